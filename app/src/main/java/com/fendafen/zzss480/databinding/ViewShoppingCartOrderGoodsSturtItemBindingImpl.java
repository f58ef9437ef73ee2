/*
 * Concrete binding for the sturt item layout. It finds the root and four id-bearing views, stores
 * them through the parent constructor and keeps only a dirty flag. With no observed fields and no
 * variables, a rebind does no view work. The flag only tracks whether invalidateAll has run since
 * the last executeBindings, and every access to it is under a lock on this.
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
import com.yc.roundcorner.viewgroup.RoundRelativeLayout;

public class ViewShoppingCartOrderGoodsSturtItemBindingImpl extends ViewShoppingCartOrderGoodsSturtItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table: rlGoodsCover 1, pic 2, tvCompose 3, tvGifts 4. Slot 0 stays free for the
     * root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 so the binding is pending from the moment it exists.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // Always false, because the parent was told there are zero observed fields.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        return true;
    }

    static {
        sViewsWithIds.put(R.id.rlGoodsCover, 1);
        sViewsWithIds.put(R.id.pic, 2);
        sViewsWithIds.put(R.id.tvCompose, 3);
        sViewsWithIds.put(R.id.tvGifts, 4);
    }

    public ViewShoppingCartOrderGoodsSturtItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Array size 5: the root in slot 0 and slots 1 to 4 from sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private ViewShoppingCartOrderGoodsSturtItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // For example, pic was registered as 2, so objArr[2] fills the first view parameter. The
        // rounded cover comes from objArr[1].
        super(bindingComponent, view, 0, (NetImageView) objArr[2], (RoundRelativeLayout) objArr[1], (TextView) objArr[3], (TextView) objArr[4]);
        this.mboundView0 = (LinearLayout) objArr[0];
        // Drops the root's plain tag after mapBindings has consumed it.
        this.mboundView0.setTag(null);
        // setRootTag attaches this binding to the root. invalidateAll then requests the first
        // pass.
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            // The lock keeps this write from racing a concurrent invalidateAll.
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // The value 1 is the only flag in use. requestRebind is called outside the lock.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Both -1 and 1 report pending. Only executeBindings brings the flag back to 0.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
