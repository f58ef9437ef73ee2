/*
 * Connects seven views of one list-item layout to the typed fields of its abstract parent. The
 * root sits at slot 0 and six id-bearing children sit at slots 1 to 6 of an array filled by
 * mapBindings. The layout holds no variables or observed fields, so a binding pass only copies and
 * clears the single dirty flag. The constructor ends with invalidateAll, which sets that flag and
 * requests the first pass.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.imageview.SCAddView;
import com.fendafen.zzss480.widget.layout.RelativeAddView;
import com.fendafen.zzss480.widget.textview.PriceTextView;
import com.fendafen.zzss480.widget.textview.TextViewPlus;

public class ViewSrpSkuHistoryChildItemBindingImpl extends ViewSrpSkuHistoryChildItemBinding {

    /**
     * No included layouts, so mapBindings gets null for this table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is left for the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llGoodsCover, 1);
        sViewsWithIds.put(R.id.ivGoodsCover, 2);
        sViewsWithIds.put(R.id.goodsPrice, 3);
        sViewsWithIds.put(R.id.marketPrice, 4);
        sViewsWithIds.put(R.id.rlAddCart, 5);
        sViewsWithIds.put(R.id.addCartView, 6);
    }

    public ViewSrpSkuHistoryChildItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array size 7 is the root plus six mapped ids and must be larger than the highest
        // index, 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewSrpSkuHistoryChildItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields; each cast must match the map, e.g. slot 6
        // holds the view with id addCartView.
        super(bindingComponent, root, 0
            , (SCAddView) bindings[6]
            , (PriceTextView) bindings[3]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[1]
            , (TextViewPlus) bindings[4]
            , (RelativeAddView) bindings[5]
            , (RelativeLayout) bindings[0]
            );
        // Clears the root's tag before setRootTag stores this binding on the root so later lookups
        // of the view find it.
        this.rlParentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag, listed as "null" in the flag mapping, and stands for a
                // full refresh.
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
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock so an invalidateAll racing this pass sets a fresh
            // flag instead of being lost.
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
