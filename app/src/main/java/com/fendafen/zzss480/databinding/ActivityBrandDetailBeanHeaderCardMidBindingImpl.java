/*
 * Connects the middle card's view tree to the abstract binding. The public constructor maps four
 * view IDs into a bindings array. The private constructor casts each slot into a base field and
 * keeps the CardView in slot 0 as the root. No variables are bound, so the dirty flag is the only
 * state and a rebind pass just clears it.
 */
package com.fendafen.zzss480.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public class ActivityBrandDetailBeanHeaderCardMidBindingImpl extends ActivityBrandDetailBeanHeaderCardMidBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4 follow the order in this map, not the order of the base constructor's
        // parameters. So ivQues comes from slot 4 and tvName from slot 1.
        sViewsWithIds.put(R.id.tvName, 1);
        sViewsWithIds.put(R.id.llCardTest, 2);
        sViewsWithIds.put(R.id.tvQuesPoint, 3);
        sViewsWithIds.put(R.id.ivQues, 4);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView rootView;

    public ActivityBrandDetailBeanHeaderCardMidBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus four IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityBrandDetailBeanHeaderCardMidBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (com.fendafen.zzss480.widget.textview.BoldTextView) bindings[1]
            , (com.fendafen.zzss480.widget.textview.MarqueeTextView) bindings[3]
            );
        this.rootView = (androidx.cardview.widget.CardView) bindings[0];
        // The plain tag is cleared after mapping, then setRootTag links the root to this binding.
        // A later bind on the same view can then find this binding.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
