/*
 * Concrete binding for the QR-code layout. mapBindings fills 21 slots: root in slot 0 and 20 views
 * by id. Each slot is cast and passed to the parent constructor. The root travels as the parent's
 * parentView field, so no extra root field is kept here. The layout has no variables, so only one
 * dirty flag is set and cleared.
 */
package com.fendafen.zzss480.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public class ViewMarketDetailQrCodeBeanBindingImpl extends ViewMarketDetailQrCodeBeanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 20. For example, R.id.barcode maps to slot 4, which becomes the parent's
        // barcode argument as a RelativeLayout.
        sViewsWithIds.put(R.id.tvTabTitle, 1);
        sViewsWithIds.put(R.id.bg, 2);
        sViewsWithIds.put(R.id.rlCard, 3);
        sViewsWithIds.put(R.id.barcode, 4);
        sViewsWithIds.put(R.id.pic, 5);
        sViewsWithIds.put(R.id.loadingLayout, 6);
        sViewsWithIds.put(R.id.loading, 7);
        sViewsWithIds.put(R.id.reload, 8);
        sViewsWithIds.put(R.id.tvUseCodeTips, 9);
        sViewsWithIds.put(R.id.tvGetTimeTip, 10);
        sViewsWithIds.put(R.id.tvDeadLine, 11);
        sViewsWithIds.put(R.id.llReceiveAddress, 12);
        sViewsWithIds.put(R.id.tvReceiveAddress, 13);
        sViewsWithIds.put(R.id.llStationInfo, 14);
        sViewsWithIds.put(R.id.ivPic, 15);
        sViewsWithIds.put(R.id.tvAddress, 16);
        sViewsWithIds.put(R.id.tvWorkTime, 17);
        sViewsWithIds.put(R.id.llLookStation, 18);
        sViewsWithIds.put(R.id.tv_look_station, 19);
        sViewsWithIds.put(R.id.iv_help, 20);
    }

    public ViewMarketDetailQrCodeBeanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the root slot plus 20 ids. Slot 20 for iv_help must fit inside that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ViewMarketDetailQrCodeBeanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed as parentView. That is why the tag below is cleared through
        // parentView instead of a separate field.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (com.fendafen.zzss480.widget.imageview.NetImageView) bindings[2]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (com.fendafen.zzss480.widget.textview.BoldTextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            );
        // Clears the tag mapBindings used on the root. setRootTag then stores this binding there.
        this.parentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit marks a pending pass. requestRebind schedules executeBindings.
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
            // Accepts any id without storing the value, since the layout declares no variables.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing under the lock keeps hasPendingBindings false until the next invalidateAll.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
