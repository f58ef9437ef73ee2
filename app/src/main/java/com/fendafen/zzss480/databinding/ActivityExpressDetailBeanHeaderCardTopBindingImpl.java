/*
 * Concrete binding for the express detail header card layout. It finds the views once, hands them
 * to the abstract parent, and after that only tracks whether a rebind is pending. The layout has
 * no variables or observed fields, so executeBindings just clears the dirty flag that the
 * constructor set, without touching any view.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.textview.PriceTextView;
import com.fendafen.zzss480.widget.textview.TextViewPlus;

@SuppressWarnings("unchecked")
public class ActivityExpressDetailBeanHeaderCardTopBindingImpl extends ActivityExpressDetailBeanHeaderCardTopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for
        // the layout root, so ids start at 1; for example, R.id.rPrice lands in bindings[2] and
        // becomes the rPrice field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlTopInfo, 1);
        sViewsWithIds.put(R.id.rPrice, 2);
        sViewsWithIds.put(R.id.llReduce, 3);
        sViewsWithIds.put(R.id.tvReducePrice, 4);
        sViewsWithIds.put(R.id.marketPrice, 5);
        sViewsWithIds.put(R.id.llTime, 6);
        sViewsWithIds.put(R.id.tvCountDownTime, 7);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 1, and
     * executeBindings returns it to 0, the only value hasPendingBindings treats as idle.
     */
    private long mDirtyFlags = -1L;

    public ActivityExpressDetailBeanHeaderCardTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 8 covers slot 0 for the root plus the seven mapped slots, 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityExpressDetailBeanHeaderCardTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's field order, not slot order. So llReduce comes
        // from bindings[3], while bindings[1] feeds rlTopInfo in fifth position.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[6]
                , (TextViewPlus) bindings[5]
                , (PriceTextView) bindings[2]
                , (RelativeLayout) bindings[1]
                , (TextView) bindings[7]
                , (TextView) bindings[4]
        );
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        // Stores this binding on the root view, so later lookups through DataBindingUtil find it
        // instead of building a second binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports any variable id as accepted while storing nothing, since the layout declares no
        // variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
