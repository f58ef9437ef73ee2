/*
 * Creates the store list banner header binding by mapping the inflated tree into a three-slot
 * array and handing those views to the parent constructor. Slot 0 is the root, found by its tag,
 * and slots 1 and 2 come from the id table. With no variables and no observed fields, the
 * dirty-flag methods only schedule one empty binding pass, which clears the flag when it runs.
 */
package com.fendafen.zzss480.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fendafen.zzss480.R;

@SuppressWarnings("ALL")
public class StoreListHeaderBannerBeanBindingImpl extends StoreListHeaderBannerBeanBinding  {

    /**
     * No include tags, so no included binding needs its own slot.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids of bannerBox and bannerStoreList mapped to slots 1 and 2.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bannerBox, 1);
        sViewsWithIds.put(R.id.bannerStoreList, 2);
    }

    public StoreListHeaderBannerBeanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root plus the two ids. For example, R.id.bannerStoreList maps to 2, so
        // bindings[2] is cast to Banner.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private StoreListHeaderBannerBeanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor; the root in slot 0 is passed last, as
        // parentView.
        super(bindingComponent, root, 0
            , (com.fendafen.zzss480.widget.layout.SquareLayoutMini) bindings[1]
            , (com.youth.banner.Banner) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the marker tag on the root once mapBindings has used it.
        this.parentView.setTag(null);
        // Stores this binding on the root view so a later bind call on it returns this object.
        setRootTag(root);
        // The mDirtyFlags initializer runs after super() returns, so this call replaces its
        // all-ones value with 0x1 and queues the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag; the lock is shared with executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a pass has been requested but not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false every time, since the parent was given 0 observed fields.
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clears the flags under the lock, and then the pass ends, so hasPendingBindings reports
        // false until the next invalidateAll.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
