/*
 * Concrete binding for the mid card. It maps an 8-slot array in which slot 1 hosts the included
 * coupon layout, whose binding goes into slot 2. The coupon binding is contained and observed as
 * local field 0, so its change signals set bit 0x1 here. Invalidation, pending checks, lifecycle
 * owner and rebinding are all passed on to the coupon, and this binding's own 0x2 bit stands for a
 * full invalidation.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.textview.BoldTextView;
import com.fendafen.zzss480.widget.textview.MarqueeTextView;

public class ActivityExpressDetailBeanHeaderCardMidBindingImpl extends ActivityExpressDetailBeanHeaderCardMidBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Host slot 1 (rlCouponCard) holds the include activity_detail_srp_bean_header_coupon, and
        // its binding goes into slot 2 (cardCoupon).
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"activity_detail_srp_bean_header_coupon"},
            new int[] {2},
            new int[] {R.layout.activity_detail_srp_bean_header_coupon});
        // Slots 3 to 7 are found by id. The root (0) and rlCouponCard (1) are not listed, so they
        // are reached through their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.tvSubTitle, 4);
        sViewsWithIds.put(R.id.ivQues, 5);
        sViewsWithIds.put(R.id.llCardTest, 6);
        sViewsWithIds.put(R.id.tvQuesPoint, 7);
    }
    // views
    private final androidx.cardview.widget.CardView mboundView0;

    /**
     * Requests 8 slots, 0 through 7, then passes the filled array to the private constructor.
     */
    public ActivityExpressDetailBeanHeaderCardMidBindingImpl(DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityExpressDetailBeanHeaderCardMidBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // One observed local field, cardCoupon with id 0. Each cast must match the slot numbers in
        // the tables above.
        super(bindingComponent, root, 1
            , (ActivityDetailSrpBeanHeaderCouponBinding) bindings[2]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[6]
            , (RelativeLayout) bindings[1]
            , (BoldTextView) bindings[3]
            , (MarqueeTextView) bindings[7]
            , (TextView) bindings[4]
            );
        // Registering the coupon as contained makes this card its container, so the coupon's
        // notifications reach onFieldChange.
        setContainedBinding(this.cardCoupon);
        // The CardView root and rlCouponCard were found by tag. Those tags are cleared here, and
        // setRootTag marks root as owned by this binding.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.rlCouponCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with bit 1 (0x2), invalidates the coupon binding, then schedules a
     * rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        cardCoupon.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this card's flags are nonzero under the lock, or otherwise if the coupon
     * reports pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cardCoupon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Stores nothing and returns true for every id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Passes the owner on to the coupon binding so that both use the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        cardCoupon.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0 (the coupon) is handled; any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCardCoupon((ActivityDetailSrpBeanHeaderCouponBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 from the coupon counts; it sets bit 0x1 and returns true. Other fieldIds
     * leave the flags unchanged.
     */
    private boolean onChangeCardCoupon(ActivityDetailSrpBeanHeaderCouponBinding CardCoupon,
            int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears all bits, then makes the coupon run its own pending bindings; this card has no
     * expressions of its own.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(cardCoupon);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardCoupon
        flag 1 (0x2L): null
    flag mapping end*/
}
