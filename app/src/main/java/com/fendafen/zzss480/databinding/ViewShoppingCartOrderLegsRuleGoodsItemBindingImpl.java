/*
 * Concrete binding for the legs rule goods item layout. mapBindings places the root and nine
 * id-bearing views into a ten-slot array, and the private constructor hands them to the parent in
 * field order. No variables or observed fields exist. The dirty flag, guarded by a lock on this,
 * is the only state: invalidateAll raises it and requests a rebind, and executeBindings lowers it
 * without touching any view.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.imageview.NetImageView;
import com.fendafen.zzss480.widget.layout.RoundWaveLayout;
import com.fendafen.zzss480.widget.lineview.DottLine;
import com.fendafen.zzss480.widget.textview.BoldTextView;

public class ViewShoppingCartOrderLegsRuleGoodsItemBindingImpl extends ViewShoppingCartOrderLegsRuleGoodsItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 9 run from rlGoodsCover to bottomLine in the order listed. Slot 0 is kept for the
     * root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Begins at -1 so a binding is pending from construction onward.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // No observed fields exist because the count passed up is 0.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        return true;
    }

    static {
        sViewsWithIds.put(R.id.rlGoodsCover, 1);
        sViewsWithIds.put(R.id.pic, 2);
        sViewsWithIds.put(R.id.layout1, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.price, 5);
        sViewsWithIds.put(R.id.layout2, 6);
        sViewsWithIds.put(R.id.count, 7);
        sViewsWithIds.put(R.id.tvLegsPrice, 8);
        sViewsWithIds.put(R.id.bottomLine, 9);
    }

    public ViewShoppingCartOrderLegsRuleGoodsItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 10 slots hold the root at 0 plus the nine ids registered above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    private ViewShoppingCartOrderLegsRuleGoodsItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // For example, bottomLine was registered as 9, so objArr[9] becomes the first view
        // argument. rlGoodsCover from slot 1 is the eighth argument.
        super(bindingComponent, view, 0, (DottLine) objArr[9], (TextView) objArr[7], (LinearLayout) objArr[3], (LinearLayout) objArr[6], (BoldTextView) objArr[4], (NetImageView) objArr[2], (TextView) objArr[5], (RoundWaveLayout) objArr[1], (TextView) objArr[8]);
        this.mboundView0 = (LinearLayout) objArr[0];
        // Clears the root's plain tag after mapping, and setRootTag then ties this binding to the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(view);
        // Starts the first rebind request.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            // The pass has no view work, so it only marks the state clean.
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Writes the single flag under the lock. requestRebind follows outside it.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                // Reports pending for any nonzero value, whether the initial -1 or the 1 from
                // invalidateAll.
                return true;
            }
            return false;
        }
    }
}
