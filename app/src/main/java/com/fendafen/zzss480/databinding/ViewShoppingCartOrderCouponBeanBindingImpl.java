/*
 * Binds the order coupon layout, which holds 27 views with ids and one included other-coupon
 * layout, and keeps that included binding in step with this one. mapBindings fills a 29-slot
 * array: the root in slot 0, the id views in slots 1 to 27 from the static table, and the included
 * binding in slot 28. The private constructor casts every slot into the superclass fields,
 * registers the included binding as contained and invalidates both. After that, invalidation,
 * pending checks, the lifecycle owner and execution are all passed on to the included binding. A
 * whole-binding change it reports sets bit 0x1 here.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fendafen.zzss480.BR;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.select.SelectBtn;
import com.yc.roundcorner.view.RoundView;

/**
 * The layout declares no variables, so binding here only wires view references and keeps the
 * included bindings in step with this one.
 */
public class ViewShoppingCartOrderCouponBeanBindingImpl extends ViewShoppingCartOrderCouponBeanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 29 covers the root, the 27 ids and one included binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        // Index 0 places the include inside the root view, and its binding goes to slot 28, the
        // last one.
        sIncludes.setIncludes(0, new String[]{"view_shopping_cart_order_other_coupon"}, new int[]{28}, new int[]{R.layout.view_shopping_cart_order_other_coupon});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.expandOther, 1);
        sViewsWithIds.put(R.id.ivCouponArrow, 2);
        sViewsWithIds.put(R.id.ivCouponRule, 3);
        sViewsWithIds.put(R.id.ivLegsSwitch, 4);
        sViewsWithIds.put(R.id.ivSwitchReduce, 5);
        sViewsWithIds.put(R.id.lineFullReduce, 6);
        sViewsWithIds.put(R.id.lineLeg, 7);
        sViewsWithIds.put(R.id.llCoupon, 8);
        sViewsWithIds.put(R.id.llFullReduce, 9);
        sViewsWithIds.put(R.id.llLegs, 10);
        sViewsWithIds.put(R.id.llOtherCoupon, 11);
        sViewsWithIds.put(R.id.llPrizeLegs, 12);
        sViewsWithIds.put(R.id.redPointOfCoupon, 13);
        sViewsWithIds.put(R.id.rlLegs, 14);
        sViewsWithIds.put(R.id.rlLegsQuestion, 15);
        sViewsWithIds.put(R.id.rlLegsSwitch, 16);
        sViewsWithIds.put(R.id.rlSelectFullReduce, 17);
        sViewsWithIds.put(R.id.tvCouponNum, 18);
        sViewsWithIds.put(R.id.tvCouponValue, 19);
        sViewsWithIds.put(R.id.tvFullReduce, 20);
        sViewsWithIds.put(R.id.tvLegsPrice, 21);
        sViewsWithIds.put(R.id.tvLegsTips, 22);
        sViewsWithIds.put(R.id.tvOtherCouponPrice, 23);
        sViewsWithIds.put(R.id.tvPrefix, 24);
        sViewsWithIds.put(R.id.tvPriceOrLegs, 25);
        sViewsWithIds.put(R.id.tvTab, 26);
        // Slots 1 to 27 follow the alphabetical order of the ids, which matches the order the
        // superclass constructor takes its view parameters.
        sViewsWithIds.put(R.id.tvTipsEnd, 27);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ViewShoppingCartOrderCouponBeanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ViewShoppingCartOrderCouponBeanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow field name order, so the included binding from slot 28 sits between
        // slots 12 and 13, in the otherCouponView position. The 1 reserves observed field 0 for
        // it. Each cast throws at construction if the layout's view type differs. For example,
        // slot 3 (ivCouponRule) must be a RelativeLayout, and slots 4 and 5 must be SelectBtn.
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[1]
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[3]
            , (SelectBtn) bindings[4]
            , (SelectBtn) bindings[5]
            , (View) bindings[6]
            , (View) bindings[7]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[12]
            , (ViewShoppingCartOrderOtherCouponBinding) bindings[28]
            , (RoundView) bindings[13]
            , (LinearLayout) bindings[14]
            , (RelativeLayout) bindings[15]
            , (RelativeLayout) bindings[16]
            , (RelativeLayout) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (TextView) bindings[26]
            , (TextView) bindings[27]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's leftover inflation tag before this binding is stored on it.
        this.mboundView0.setTag(null);
        // Registers this binding as the container of otherCouponView, so the library routes the
        // included binding's rebind requests through this one.
        setContainedBinding(this.otherCouponView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, and 0x1 is left for changes reported by
                // otherCouponView.
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the included binding, so a full refresh reaches its views too.
        otherCouponView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding is checked only after this binding's own flags are found clear.
        if (otherCouponView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id and stores nothing, since the layout declares no variables.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included binding observes the same lifecycle.
        otherCouponView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Observed slot 0 is the included binding, as reserved by the local field count of 1
            // in the constructor.
            case 0 :
                return onChangeOtherCouponView((ViewShoppingCartOrderOtherCouponBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOtherCouponView(ViewShoppingCartOrderOtherCouponBinding OtherCouponView, int fieldId) {
        // Only BR._all from the included binding dirties this one. Other field ids return false
        // and leave the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are reset under the lock before any other work, so a change reported
            // afterwards sets them again and is not lost.
            mDirtyFlags = 0;
        }
        // Hands execution to the included binding once this binding's own flags are cleared.
        executeBindingsOn(otherCouponView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
