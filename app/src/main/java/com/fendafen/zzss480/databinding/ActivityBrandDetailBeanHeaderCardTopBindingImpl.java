/*
 * Connects the top card's inflated tree to its abstract binding. The public constructor asks
 * mapBindings for an 8-slot array: the ConstraintLayout root in slot 0 and seven views with IDs in
 * slots 1 to 7. The private constructor casts each slot and passes it to the base. After that only
 * a dirty flag is kept, and each rebind clears it because the layout binds nothing.
 */
package com.fendafen.zzss480.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public class ActivityBrandDetailBeanHeaderCardTopBindingImpl extends ActivityBrandDetailBeanHeaderCardTopBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // rlTopInfo takes slot 1 and is cast to RelativeLayout below, and giftPrice takes slot 5
        // and is cast to RoundButton. These casts must match the view types in the layout, or
        // construction throws ClassCastException.
        sViewsWithIds.put(R.id.rlTopInfo, 1);
        sViewsWithIds.put(R.id.llPrice, 2);
        sViewsWithIds.put(R.id.tvPriceOrLegs, 3);
        sViewsWithIds.put(R.id.tvType, 4);
        sViewsWithIds.put(R.id.giftPrice, 5);
        sViewsWithIds.put(R.id.llTime, 6);
        sViewsWithIds.put(R.id.tvCountDownTime, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public ActivityBrandDetailBeanHeaderCardTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityBrandDetailBeanHeaderCardTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.fendafen.zzss480.widget.button.RoundButton) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (com.fendafen.zzss480.widget.textview.PriceTextView) bindings[3]
            , (com.fendafen.zzss480.widget.textview.BoldTextView) bindings[4]
            );
        // This root is a ConstraintLayout, while the other cards use a CardView. The cast here
        // must change if the layout's root element changes.
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag and then calling requestRebind schedules one pass. That pass
                // runs executeBindings, which resets the flag to 0.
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
