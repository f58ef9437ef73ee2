/*
 * Wraps an inflated item layout in a binding object whose typed view references come from one
 * array lookup. The static id table tells mapBindings which views to collect, and the private
 * constructor casts each array slot to its view type for the superclass. A single dirty flag,
 * guarded by the instance lock, records whether a binding pass is pending. invalidateAll sets it
 * and requests a rebind, executeBindings clears it, hasPendingBindings reads it, and no view
 * content is written during a pass.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public class ActivitySearchGoodsItemForResultBeanBindingImpl extends ActivitySearchGoodsItemForResultBeanBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout view id to its slot in the bindings array; slot 0 is kept for the root, so
     * the eleven ids fill slots 1 to 11.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rlGoodsCover, 1);
        sViewsWithIds.put(R.id.ivGoodsCover, 2);
        sViewsWithIds.put(R.id.llName, 3);
        sViewsWithIds.put(R.id.tvGoodsName, 4);
        sViewsWithIds.put(R.id.labelBought, 5);
        sViewsWithIds.put(R.id.tvRemark, 6);
        sViewsWithIds.put(R.id.tvCommentNumber, 7);
        sViewsWithIds.put(R.id.llComment, 8);
        sViewsWithIds.put(R.id.ivCrab, 9);
        sViewsWithIds.put(R.id.tvGoComment, 10);
        sViewsWithIds.put(R.id.bottomLine, 11);
    }

    public ActivitySearchGoodsItemForResultBeanBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 12 is the root plus the eleven mapped ids; a view with id tvGoodsName, for example,
        // lands in bindings[4] and reaches the superclass as a TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySearchGoodsItemForResultBeanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, so no change listeners are ever
        // registered; argument order must match the superclass constructor, while slot numbers
        // come from the id table.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (com.fendafen.zzss480.widget.imageview.NetImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.fendafen.zzss480.widget.layout.RoundWaveLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Drops the tag the layout left on this view once mapBindings has used it; setRootTag then
        // stores this binding on the root.
        this.rlCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, so any nonzero value means a pass is pending.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing whose change should trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // all bits set: everything starts out dirty
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
