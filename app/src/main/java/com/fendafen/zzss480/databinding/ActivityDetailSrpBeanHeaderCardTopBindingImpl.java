/*
 * Connects the views of a header card layout to typed fields and to four included card bindings.
 * The static tables map view ids and include containers to indexes in the 27-slot array that
 * mapBindings fills. The private constructor hands those entries to the superclass in a fixed
 * order. Each included binding reports a whole change through onFieldChange, which raises one
 * dirty bit. executeBindings clears the bits and runs each included binding.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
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
import com.fendafen.zzss480.widget.textview.BoldTextView;
import com.fendafen.zzss480.widget.textview.PriceTextView;
import com.fendafen.zzss480.widget.textview.TextViewPlus;

/**
 * The layout declares no variables, so binding here only wires view references and keeps the
 * included bindings in step with this one.
 */
public class ActivityDetailSrpBeanHeaderCardTopBindingImpl extends ActivityDetailSrpBeanHeaderCardTopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 27 slots: index 0 is the root, 1 to 22 are the views and containers, and 23 to 26 are
        // the four included layouts.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        // Each call names a container index and the slot its included layout is stored in: 9 holds
        // slot 24, 10 slot 23, 11 slot 26 and 12 slot 25.
        sIncludes.setIncludes(9, new String[]{"activity_detail_mix_bean_header_child_goods_fixed"}, new int[]{24}, new int[]{R.layout.activity_detail_mix_bean_header_child_goods_fixed});
        sIncludes.setIncludes(10, new String[]{"activity_detail_srp_bean_header_coupon"}, new int[]{23}, new int[]{R.layout.activity_detail_srp_bean_header_coupon});
        sIncludes.setIncludes(11, new String[]{"activity_detail_srp_bean_header_gift"}, new int[]{26}, new int[]{R.layout.activity_detail_srp_bean_header_gift});
        sIncludes.setIncludes(12, new String[]{"activity_detail_srp_bean_header_taste_new"}, new int[]{25}, new int[]{R.layout.activity_detail_srp_bean_header_taste_new});
        sViewsWithIds = new SparseIntArray();
        // These views are found by id. The number is each view's slot in the bindings array.
        sViewsWithIds.put(R.id.llFirstBuyTips, 1);
        sViewsWithIds.put(R.id.llLabelMid, 2);
        sViewsWithIds.put(R.id.llPointPriceArea, 3);
        sViewsWithIds.put(R.id.llReduce, 4);
        sViewsWithIds.put(R.id.marketPrice, 5);
        sViewsWithIds.put(R.id.name, 6);
        sViewsWithIds.put(R.id.rPrice, 7);
        sViewsWithIds.put(R.id.remark, 8);
        sViewsWithIds.put(R.id.tvFirstBuyTips2, 13);
        sViewsWithIds.put(R.id.tvFirstBuyTipsLabel, 14);
        sViewsWithIds.put(R.id.tvLabelLegsFree, 15);
        sViewsWithIds.put(R.id.tvLabelQues, 16);
        sViewsWithIds.put(R.id.tvPlus, 17);
        sViewsWithIds.put(R.id.tvPoint, 18);
        sViewsWithIds.put(R.id.tvPointSign, 19);
        sViewsWithIds.put(R.id.tvPrizeLegs, 20);
        sViewsWithIds.put(R.id.tvReducePrice, 21);
        sViewsWithIds.put(R.id.tvSign, 22);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityDetailSrpBeanHeaderCardTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the array that the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityDetailSrpBeanHeaderCardTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, one per included binding, matching ids 0 to 3
        // in onFieldChange. The argument order must follow the superclass constructor's parameter
        // order.
        super(bindingComponent, root, 4
            , (ActivityDetailSrpBeanHeaderCouponBinding) bindings[23]
            , (ActivityDetailMixBeanHeaderChildGoodsFixedBinding) bindings[24]
            , (ActivityDetailSrpBeanHeaderTasteNewBinding) bindings[25]
            , (ActivityDetailSrpBeanHeaderGiftBinding) bindings[26]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (TextViewPlus) bindings[5]
            , (TextView) bindings[6]
            , (PriceTextView) bindings[7]
            , (TextView) bindings[8]
            , (RelativeLayout) bindings[9]
            , (RelativeLayout) bindings[10]
            , (RelativeLayout) bindings[11]
            , (RelativeLayout) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (BoldTextView) bindings[22]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tags that mapBindings read from the root and the four containers.
        this.mboundView0.setTag(null);
        this.rlCardMixChildList.setTag(null);
        this.rlCouponCard.setTag(null);
        this.rlGiftArea.setTag(null);
        this.rlTestCard.setTag(null);
        // Registers each included binding as a child, so its changes and rebinds run through this
        // binding.
        setContainedBinding(this.cardCoupon);
        setContainedBinding(this.cardMix);
        setContainedBinding(this.cardTest);
        setContainedBinding(this.giftCard);
        // Tags the root with this binding so the binding can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces, rather than ORs into, the field, which starts with every bit set until
                // the constructor calls this. 0x10 marks a full invalidate, and each included
                // binding is invalidated too.
                mDirtyFlags = 0x10L;
        }
        cardCoupon.invalidateAll();
        cardMix.invalidateAll();
        cardTest.invalidateAll();
        giftCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending when any own bit is set or when any included binding still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cardCoupon.hasPendingBindings()) {
            return true;
        }
        if (cardMix.hasPendingBindings()) {
            return true;
        }
        if (cardTest.hasPendingBindings()) {
            return true;
        }
        if (giftCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each included binding gets the same owner, so its observers follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        cardCoupon.setLifecycleOwner(lifecycleOwner);
        cardMix.setLifecycleOwner(lifecycleOwner);
        cardTest.setLifecycleOwner(lifecycleOwner);
        giftCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps local field ids 0 to 3 to the coupon, mix, taste and gift bindings. Any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCardCoupon((ActivityDetailSrpBeanHeaderCouponBinding) object, fieldId);
            case 1 :
                return onChangeCardMix((ActivityDetailMixBeanHeaderChildGoodsFixedBinding) object, fieldId);
            case 2 :
                return onChangeCardTest((ActivityDetailSrpBeanHeaderTasteNewBinding) object, fieldId);
            case 3 :
                return onChangeGiftCard((ActivityDetailSrpBeanHeaderGiftBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCardCoupon(ActivityDetailSrpBeanHeaderCouponBinding CardCoupon, int fieldId) {
        // Only a whole-binding change sets a bit, here 0x1, and returns true so that a rebind is
        // scheduled. Other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardMix(ActivityDetailMixBeanHeaderChildGoodsFixedBinding CardMix, int fieldId) {
        // Handled the same way as the coupon card, with bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardTest(ActivityDetailSrpBeanHeaderTasteNewBinding CardTest, int fieldId) {
        // Handled the same way, with bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGiftCard(ActivityDetailSrpBeanHeaderGiftBinding GiftCard, int fieldId) {
        // Handled the same way, with bit 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The bits are cleared before the children run, so a change raised during their
            // bindings sets a new bit for a later pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(cardCoupon);
        executeBindingsOn(cardMix);
        executeBindingsOn(cardTest);
        executeBindingsOn(giftCard);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
