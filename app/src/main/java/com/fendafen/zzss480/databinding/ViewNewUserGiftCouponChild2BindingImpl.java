/*
 * Concrete binding for the child_2 coupon layout: one mapBindings pass fills a seven-slot array,
 * with slot 0 as the root RelativeLayout and slots 1 to 6 as the views named in sViewsWithIds. It
 * has no includes, observes no fields and binds no values. Its dirty flag therefore only records
 * that an invalidation is pending, until executeBindings clears it.
 */
package com.fendafen.zzss480.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public class ViewNewUserGiftCouponChild2BindingImpl extends ViewNewUserGiftCouponChild2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes, so mapBindings needs only the id-to-slot map.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvPrice, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.ivStatus, 3);
        sViewsWithIds.put(R.id.btnUse, 4);
        sViewsWithIds.put(R.id.llNoLock, 5);
        sViewsWithIds.put(R.id.tvLock, 6);
    }

    public ViewNewUserGiftCouponChild2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewNewUserGiftCouponChild2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, which is why onFieldChange has no cases; the root in slot 0 becomes
        // cardCoupon.
        super(bindingComponent, root, 0
            , (com.fendafen.zzss480.widget.button.RoundButton) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (com.fendafen.zzss480.widget.textview.PriceTextView) bindings[1]
            );
        // Clears the root tag that mapping relied on, then stores this binding on the root view.
        this.cardCoupon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field initializer leaves all ones; the constructor's call replaces that with
                // 0x1, so hasPendingBindings stays true until the first executeBindings.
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
        // Every variable id is reported as set and none is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag; no view value is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
