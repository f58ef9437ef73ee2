/*
 * Implements the brand-detail-images binding. mapBindings fills a four-slot array with the
 * LinearLayout root at 0 and three id-bearing children. The constructor hands those children to
 * the base class in its own parameter order. No variables or observable fields are bound, so the
 * dirty-flag methods only record and clear a pending rebind.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.countdownview.CountDownArticleDetailView;

public class ViewDetailBrandDetailImagesBeanBindingImpl extends ViewDetailBrandDetailImagesBeanBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ivBrandImage to 1, timeBox to 2 and llLookAllImages to 3. Slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.ivBrandImage, 1);
        sViewsWithIds.put(R.id.timeBox, 2);
        sViewsWithIds.put(R.id.llLookAllImages, 3);
    }

    public ViewDetailBrandDetailImagesBeanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ViewDetailBrandDetailImagesBeanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered for the super constructor: 1 is ivBrandImage, 3 is llLookAllImages
        // and 2 is timeBox. Keep these indexes in step with sViewsWithIds whenever either changes.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (LinearLayout) bindings[3], (CountDownArticleDetailView) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag; setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Copies and zeroes the flags in one locked step, so a concurrent invalidateAll is not lost
     * between the read and the reset.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Accepts every variable id and keeps no value.
     */
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Always returns false, because no observable field is registered, as localFieldCount 0 shows.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
