/*
 * Builds ViewPage3RefundNewBinding over a LinearLayout root. One mapBindings walk fills a 33-slot
 * array: the root at 0, 31 id-mapped views at 1 to 31, and the included goods card's child binding
 * at 32. The private constructor casts these slots into the parent's fields. The card is
 * registered as a contained binding, and invalidation, pending checks, the lifecycle owner and
 * binding passes are forwarded to it after this binding's own flags are handled. Bit 0x1 records a
 * full change reported by the card and bit 0x2 a full rebind of this binding.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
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
import com.fendafen.zzss480.view.TextViewPlus;
import com.fendafen.zzss480.view.view_pages.base.ActivityHeader;
import com.fendafen.zzss480.widget.imageview.NetImageView;
import com.fendafen.zzss480.widget.textview.PriceTextView;

/**
 * The layout declares no variables, so binding here only wires view references and keeps the
 * included bindings in step with this one.
 */
public class ViewPage3RefundNewBindingImpl extends ViewPage3RefundNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 33 equals the mapBindings count, so the include's slot index 32 fits.
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        // The include lives inside slot 0, the root, and its binding goes to slot 32, after the 31
        // id slots.
        sIncludes.setIncludes(0, new String[]{"view_page_3_refund_new_goods_card"}, new int[]{32}, new int[]{R.layout.view_page_3_refund_new_goods_card});
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 31 sorted by name, the same order as the parent's constructor
        // parameters. The only exception is the cardGoodsInfo parameter, which is fed from slot
        // 32.
        sViewsWithIds.put(R.id.addPhoto, 1);
        sViewsWithIds.put(R.id.arrow, 2);
        sViewsWithIds.put(R.id.buyTime, 3);
        sViewsWithIds.put(R.id.certificateLayout, 4);
        sViewsWithIds.put(R.id.certificateLeft, 5);
        sViewsWithIds.put(R.id.certificateRight, 6);
        sViewsWithIds.put(R.id.explain, 7);
        sViewsWithIds.put(R.id.getFet, 8);
        sViewsWithIds.put(R.id.getTime, 9);
        sViewsWithIds.put(R.id.header, 10);
        sViewsWithIds.put(R.id.imageLayout, 11);
        sViewsWithIds.put(R.id.line, 12);
        sViewsWithIds.put(R.id.market, 13);
        sViewsWithIds.put(R.id.name, 14);
        sViewsWithIds.put(R.id.photoLayout, 15);
        sViewsWithIds.put(R.id.pic, 16);
        sViewsWithIds.put(R.id.price, 17);
        sViewsWithIds.put(R.id.reason, 18);
        sViewsWithIds.put(R.id.reasonLayout, 19);
        sViewsWithIds.put(R.id.reasonRemark, 20);
        sViewsWithIds.put(R.id.refundFail, 21);
        sViewsWithIds.put(R.id.refundSuccess, 22);
        sViewsWithIds.put(R.id.refunding, 23);
        sViewsWithIds.put(R.id.remarkFail, 24);
        sViewsWithIds.put(R.id.remarkSuccess, 25);
        sViewsWithIds.put(R.id.rprice, 26);
        sViewsWithIds.put(R.id.serviceFail, 27);
        sViewsWithIds.put(R.id.serviceSuccess, 28);
        sViewsWithIds.put(R.id.submit, 29);
        sViewsWithIds.put(R.id.subname, 30);
        sViewsWithIds.put(R.id.tvRefundPrice, 31);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ViewPage3RefundNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Example: slot 17 holds the view with id price and is cast to PriceTextView below. A
        // count under 33 would leave no slot for the card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ViewPage3RefundNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 gives cardGoodsInfo field id 0, the single case in onFieldChange.
        // Slot 32 is passed fourth because the parameters follow field-name order, where
        // cardGoodsInfo falls between buyTime and certificateLayout.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (View) bindings[2]
            , (TextView) bindings[3]
            , (ViewPage3RefundNewGoodsCardBinding) bindings[32]
            , (View) bindings[4]
            , (TextView) bindings[5]
            , (View) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (ActivityHeader) bindings[10]
            , (RelativeLayout) bindings[11]
            , (View) bindings[12]
            , (TextViewPlus) bindings[13]
            , (TextView) bindings[14]
            , (LinearLayout) bindings[15]
            , (NetImageView) bindings[16]
            , (PriceTextView) bindings[17]
            , (TextView) bindings[18]
            , (View) bindings[19]
            , (TextView) bindings[20]
            , (View) bindings[21]
            , (View) bindings[22]
            , (View) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (PriceTextView) bindings[26]
            , (View) bindings[27]
            , (View) bindings[28]
            , (Button) bindings[29]
            , (TextView) bindings[30]
            , (TextView) bindings[31]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Cleared before setRootTag stores this binding on the root, which is this same view.
        this.mboundView0.setTag(null);
        // Makes this binding the card's container, so the card's rebind requests go through this
        // one.
        setContainedBinding(this.cardGoodsInfo);
        setRootTag(root);
        // Schedules the first pass for this binding and for the card.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the full-rebind bit. Plain assignment also drops a stale 0x1, which is
                // fine because the card is invalidated right after.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the card too means a full rebind here also re-runs the card's bindings.
        cardGoodsInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the card makes this binding pending even when its own flags are 0.
        if (cardGoodsInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing, since the layout has no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the card, so both bindings use the same one.
        cardGoodsInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field id 0, cardGoodsInfo, is handled. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCardGoodsInfo((ViewPage3RefundNewGoodsCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCardGoodsInfo(ViewPage3RefundNewGoodsCardBinding CardGoodsInfo, int fieldId) {
        // Only BR._all, the notice that the whole card changed, sets bit 0x1 and reports a change.
        // Narrower ids are ignored.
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
            // Flags are cleared under the lock before the card runs, so a change marked in the
            // meantime survives for the next pass.
            mDirtyFlags = 0;
        }
        // The card's pending bindings run on every pass, whatever bits were set.
        executeBindingsOn(cardGoodsInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
