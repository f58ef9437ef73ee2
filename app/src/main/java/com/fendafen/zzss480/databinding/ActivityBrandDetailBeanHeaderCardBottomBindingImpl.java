/*
 * Sets up the bindings for the bottom card in the brand detail header. The constructor puts the
 * tab text view and the guide image view into the fields of the abstract base, and after that the
 * only state is a dirty flag. The layout has no variables or expressions, so a rebind pass only
 * clears that flag.
 */
package com.fendafen.zzss480.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public class ActivityBrandDetailBeanHeaderCardBottomBindingImpl extends ActivityBrandDetailBeanHeaderCardBottomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each view ID maps to its slot in the bindings array. Slot 0 is kept for the root, so
        // tvTab goes into slot 1 and ivTestGuide into slot 2.
        sViewsWithIds.put(R.id.tvTab, 1);
        sViewsWithIds.put(R.id.ivTestGuide, 2);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView rootView;

    public ActivityBrandDetailBeanHeaderCardBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 3 is one root slot plus the two mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityBrandDetailBeanHeaderCardBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.fendafen.zzss480.widget.textview.BoldTextView) bindings[1]
            );
        // Slot 0 holds the CardView root. Its plain tag is cleared once mapping has read the tree,
        // and setRootTag then links the root view to this binding.
        this.rootView = (androidx.cardview.widget.CardView) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, so setting 0x1L marks the whole layout for rebinding. The
                // field starts as all ones, which hasPendingBindings also reports as pending until
                // the first pass.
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
