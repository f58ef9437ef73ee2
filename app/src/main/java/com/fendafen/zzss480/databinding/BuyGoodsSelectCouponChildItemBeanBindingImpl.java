/*
 * Binds the coupon child item layout: a RoundFrameLayout root that holds one included coupon
 * content layout and an ImageView with id rou_view. The constructor maps the views into a
 * three-slot array and hands them to the base class. It then registers the included binding and
 * marks everything dirty. mDirtyFlags holds the dirty state, and invalidateAll, onChangeCouponView
 * and executeBindings change it only under the object lock. executeBindings only clears the flags
 * and forwards to the included binding, since this layout binds no expressions of its own.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fendafen.zzss480.R;

public class BuyGoodsSelectCouponChildItemBeanBindingImpl extends BuyGoodsSelectCouponChildItemBeanBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has three slots: 0 is the root, 1 is the included binding and 2 is the
        // rou_view image; setIncludes says the include sits inside the view at index 0 and that
        // its binding goes to index 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"buy_goods_select_coupon_item_bean_content_view"}, new int[] {1}, new int[] {R.layout.buy_goods_select_coupon_item_bean_content_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rou_view, 2);
    }
    private final com.yc.roundcorner.viewgroup.RoundFrameLayout mboundView0;

    public BuyGoodsSelectCouponChildItemBeanBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BuyGoodsSelectCouponChildItemBeanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of local observed fields; its single slot, id 0, is couponView, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.fendafen.zzss480.databinding.BuyGoodsSelectCouponItemBeanContentViewBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // Registers couponView as a child of this binding, matching local field 0.
        setContainedBinding(this.couponView);
        this.mboundView0 = (com.yc.roundcorner.viewgroup.RoundFrameLayout) bindings[0];
        // Clears the root's tag once it has been mapped; setRootTag then stores this binding on
        // root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 1 is set here; the included binding is refreshed by its own
                // invalidateAll call on the next line, not through flag 0.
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
        // Pending work in the included layout also counts, so the result is true if either binding
        // is dirty.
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
        // bit again instead of being lost.
        executeBindingsOn(couponView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): couponView
        flag 1 (0x2L): null
    flag mapping end*/
}
