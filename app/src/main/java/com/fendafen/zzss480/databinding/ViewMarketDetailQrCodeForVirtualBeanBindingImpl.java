/*
 * Concrete binding for the QR code detail layout; it looks its views up once and holds no data
 * variables. mapBindings fills an array using the sViewsWithIds slot table. The private
 * constructor then casts each slot into the parent's fields, tags the root with this binding and
 * marks it dirty. The one non-final field, a dirty-flag long guarded by synchronized(this), links
 * the rest: invalidateAll sets it, hasPendingBindings tests it and executeBindings clears it.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.imageview.NetImageView;
import com.fendafen.zzss480.widget.textview.BoldTextView;

public class ViewMarketDetailQrCodeForVirtualBeanBindingImpl extends ViewMarketDetailQrCodeForVirtualBeanBinding {

    /**
     * No included layouts are registered, so mapBindings resolves only the view ids listed below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Each view id gets a slot in the array that mapBindings fills; slots run from 1 to 24 and
     * slot 0 is the root, hence the size 25 passed in the public constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvTabTitle, 1);
        sViewsWithIds.put(R.id.bg, 2);
        sViewsWithIds.put(R.id.rlCard, 3);
        sViewsWithIds.put(R.id.barcode, 4);
        sViewsWithIds.put(R.id.pic, 5);
        sViewsWithIds.put(R.id.tvUseCodeTips, 6);
        sViewsWithIds.put(R.id.llNumber, 7);
        sViewsWithIds.put(R.id.tvNumber, 8);
        sViewsWithIds.put(R.id.tvCopyNumber, 9);
        sViewsWithIds.put(R.id.llPassWord, 10);
        sViewsWithIds.put(R.id.tvPassWord, 11);
        sViewsWithIds.put(R.id.tvCopyPassWord, 12);
        sViewsWithIds.put(R.id.llDeadline, 13);
        sViewsWithIds.put(R.id.tvDeadLine, 14);
        sViewsWithIds.put(R.id.tvMerchantName, 15);
        sViewsWithIds.put(R.id.tvMerchantAddress, 16);
        sViewsWithIds.put(R.id.tvMerchantPhone, 17);
        sViewsWithIds.put(R.id.tvDetailTitle, 18);
        sViewsWithIds.put(R.id.tvExchangeDetail, 19);
        sViewsWithIds.put(R.id.tvExplainTitle, 20);
        sViewsWithIds.put(R.id.tvExchangeExplain, 21);
        sViewsWithIds.put(R.id.llLookStation, 22);
        sViewsWithIds.put(R.id.tv_look_station, 23);
        sViewsWithIds.put(R.id.iv_help, 24);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ViewMarketDetailQrCodeForVirtualBeanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * For example, R.id.barcode is slot 4, so bindings[4] is cast to RelativeLayout and becomes
     * the barcode field; a view of another class in a slot throws ClassCastException here.
     */
    private ViewMarketDetailQrCodeForVirtualBeanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (com.fendafen.zzss480.widget.imageview.NetImageView) bindings[2]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (com.fendafen.zzss480.widget.textview.BoldTextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (com.fendafen.zzss480.widget.textview.BoldTextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (com.fendafen.zzss480.widget.textview.BoldTextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // Slot 0 is the root LinearLayout, which has no public field in the parent.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding(root) can return it later.
        setRootTag(root);
        // The field initializer has already set the flags to all ones by now; this call replaces
        // them with 0x1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the single flag, mapped to null below, which marks a full rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, so the initial all-ones value also reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored: the id and value are ignored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no observed change schedules a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the same lock keeps an invalidateAll that lands
        // after this block for the next pass; no view is written in this method.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
