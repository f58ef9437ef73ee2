/*
 * Concrete binding for the legs rule bean layout. It collects the root and four id-bearing views
 * with mapBindings and passes them up in the parent's parameter order. It has no variables or
 * observed fields, so its whole state is mDirtyFlags: invalidateAll sets the flag to 1 and
 * requests a rebind, executeBindings resets it to 0 and hasPendingBindings checks it.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.textview.BoldTextView;

public class ViewShoppingCartOrderLegsRuleBeanBindingImpl extends ViewShoppingCartOrderLegsRuleBeanBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots: tvLegsFirstTabTitle 1, llRuleContent 2, tvLegsNumTips 3, tvLegsPrice 4. Slot 0 is the
     * root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The initial -1 makes hasPendingBindings true before any call.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // No field is observed, so no change is ever reported.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        return true;
    }

    static {
        sViewsWithIds.put(R.id.tvLegsFirstTabTitle, 1);
        sViewsWithIds.put(R.id.llRuleContent, 2);
        sViewsWithIds.put(R.id.tvLegsNumTips, 3);
        sViewsWithIds.put(R.id.tvLegsPrice, 4);
    }

    public ViewShoppingCartOrderLegsRuleBeanBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 5 array entries cover the root plus the four registered ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private ViewShoppingCartOrderLegsRuleBeanBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The container sits in slot 2 but is the first view argument because the parent lists
        // llRuleContent first. The title in slot 1 comes second.
        super(bindingComponent, view, 0, (LinearLayout) objArr[2], (BoldTextView) objArr[1], (TextView) objArr[3], (TextView) objArr[4]);
        this.mboundView0 = (LinearLayout) objArr[0];
        // Removes the root's plain tag after mapping, then setRootTag records the binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(view);
        // Marks the binding dirty and asks for the first pass.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flag; no view is touched.
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the single flag this binding uses, written under the lock.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                // True for any nonzero flag, including the starting -1.
                return true;
            }
            return false;
        }
    }
}
