/*
 * Concrete binding for the popup goods item layout. It locates the root and fourteen id-bearing
 * views, then hands them to the abstract parent's fields. It holds no binding variables, so after
 * construction its only state is mDirtyFlags: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it. Construction runs mapBindings first, then the parent constructor,
 * then the tag setup and the first rebind request.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.imageview.NetImageView;
import com.fendafen.zzss480.widget.layout.RoundWaveLayout;
import com.fendafen.zzss480.widget.textview.TextViewPlus;
import com.yc.roundcorner.viewgroup.RoundRelativeLayout;

public class ViewShoppingCartOrderGoodsPopupItemBindingImpl extends ViewShoppingCartOrderGoodsPopupItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is reserved for
     * the root, so the ids use slots 1 to 14.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, with every bit set, so the binding counts as pending even before the
     * constructor's invalidateAll narrows it to 1.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // No observed fields exist, since the count passed up is 0, so a field change never
        // triggers a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        return true;
    }

    static {
        sViewsWithIds.put(R.id.lineOneItem, 1);
        sViewsWithIds.put(R.id.rlGoodsCover, 2);
        sViewsWithIds.put(R.id.pic, 3);
        sViewsWithIds.put(R.id.tvCompose, 4);
        sViewsWithIds.put(R.id.tvGifts, 5);
        sViewsWithIds.put(R.id.layout1, 6);
        sViewsWithIds.put(R.id.name, 7);
        sViewsWithIds.put(R.id.market, 8);
        sViewsWithIds.put(R.id.price, 9);
        sViewsWithIds.put(R.id.tvCount, 10);
        sViewsWithIds.put(R.id.tvCouponUseLabel, 11);
        sViewsWithIds.put(R.id.childAndGiftLayout, 12);
        sViewsWithIds.put(R.id.expandLayout, 13);
        sViewsWithIds.put(R.id.otherLayout, 14);
    }

    public ViewShoppingCartOrderGoodsPopupItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 15 is the array size: index 0 for the root plus indexes 1 to 14 from sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, sIncludes, sViewsWithIds));
    }

    private ViewShoppingCartOrderGoodsPopupItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slots are picked by registered index rather than position. For example,
        // R.id.childAndGiftLayout was registered as 12, so objArr[12] becomes the first view
        // argument and lands in childAndGiftLayout.
        super(bindingComponent, view, 0, (RoundWaveLayout) objArr[12], (LinearLayout) objArr[13], (RelativeLayout) objArr[6], (LinearLayout) objArr[1], (TextViewPlus) objArr[8], (TextView) objArr[7], (LinearLayout) objArr[14], (NetImageView) objArr[3], (TextView) objArr[9], (RoundRelativeLayout) objArr[2], (TextView) objArr[4], (TextView) objArr[10], (TextView) objArr[11], (TextView) objArr[5]);
        this.mboundView0 = (LinearLayout) objArr[0];
        // Clears the root's plain tag once mapBindings has read it.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, where DataBindingUtil.getBinding can find it.
        setRootTag(view);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            // With nothing to write into the views, a pass only clears the pending state.
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single flag this binding uses while holding the lock. requestRebind runs
            // only after the lock is released.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
