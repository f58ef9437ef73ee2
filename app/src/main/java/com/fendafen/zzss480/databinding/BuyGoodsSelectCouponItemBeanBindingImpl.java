/*
 * Fills the coupon item binding from a RelativeLayout tree. The tree nests the coupon content
 * layout inside a second RelativeLayout, alongside six views found by id. The constructor maps
 * nine slots, keeps both RelativeLayouts privately, registers the included binding and marks
 * itself dirty. mDirtyFlags, guarded by the object lock, records either a full invalidation or a
 * change in the included binding. executeBindings clears the flags and runs the included binding's
 * pass, because no expressions are bound here.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fendafen.zzss480.R;

public class BuyGoodsSelectCouponItemBeanBindingImpl extends BuyGoodsSelectCouponItemBeanBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 and 1 are the two RelativeLayouts, 2 is the included binding, and 3 to 8
        // are the views with ids. setIncludes places the include inside the view at index 1, not
        // inside the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, new String[] {"buy_goods_select_coupon_item_bean_content_view"}, new int[] {2}, new int[] {R.layout.buy_goods_select_coupon_item_bean_content_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlLookMore, 3);
        sViewsWithIds.put(R.id.tvRedPacketCount, 4);
        sViewsWithIds.put(R.id.ivExpandArrow, 5);
        sViewsWithIds.put(R.id.baseRecyclerView, 6);
        sViewsWithIds.put(R.id.cardCoupon, 7);
        sViewsWithIds.put(R.id.rou_view, 8);
    }
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Held only so their tags can be cleared; the base class exposes neither of them.
     */
    private final android.widget.RelativeLayout mboundView1;

    public BuyGoodsSelectCouponItemBeanBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BuyGoodsSelectCouponItemBeanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (com.fendafen.zzss480.databinding.BuyGoodsSelectCouponItemBeanContentViewBinding) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (com.fendafen.zzss480.widget.layout.RoundRelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        // Registers couponView as this binding's child, matching local field 0, which
        // onFieldChange handles.
        setContainedBinding(this.couponView);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        // Both RelativeLayouts have their tags cleared; only the root then gets this binding
        // through setRootTag.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 marks a full refresh; the included binding is invalidated by its own call
                // next.
                mDirtyFlags = 0x2L;
        }
        couponView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // True when either this binding or the included one has pending work.
        if (couponView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding follows the same lifecycle as this one.
        couponView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCouponView((com.fendafen.zzss480.databinding.BuyGoodsSelectCouponItemBeanContentViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts: flags of 0x2 after construction become 0x3, and executeBindings
     * resets them to 0; any other fieldId returns false and leaves the flags unchanged.
     */
    private boolean onChangeCouponView(com.fendafen.zzss480.databinding.BuyGoodsSelectCouponItemBeanContentViewBinding CouponView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs after the flags are cleared, so a change signalled during the child's pass sets its
        // bit again.
        executeBindingsOn(couponView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): couponView
        flag 1 (0x2L): null
    flag mapping end*/
}
