/*
 * Concrete binding for the goods list card: one mapBindings pass yields five slots, with the root
 * CardView kept privately and four child views handed to the parent's fields. Nothing is bound
 * from data, so the binding's state is just mDirtyFlags. invalidateAll sets it, hasPendingBindings
 * reads it and executeBindings clears it, each under the instance monitor.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;
import com.fendafen.zzss480.widget.textview.BoldTextView;

public class ViewOrderDetailGoodsListBeanBindingImpl extends ViewOrderDetailGoodsListBeanBinding  {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Slots are 1 for ivSrpLabel, 2 for tvPayTime, 3 for tvOrderStatus and 4 for goodsList; 0 is
     * the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivSrpLabel, 1);
        sViewsWithIds.put(R.id.tvPayTime, 2);
        sViewsWithIds.put(R.id.tvOrderStatus, 3);
        sViewsWithIds.put(R.id.goodsList, 4);
    }
    // views
    private final CardView mboundView0;

    /**
     * Starts with all bits set and becomes 0x1L when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ViewOrderDetailGoodsListBeanBindingImpl(DataBindingComponent bindingComponent,
        View root) {
        // An array size of 5 holds the root plus the four id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewOrderDetailGoodsListBeanBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // Each cast must match the view at its slot; goodsList comes from slot 4 even though it is
        // the first view parameter.
        super(bindingComponent, root, 0
            , (BaseRecyclerView) bindings[4]
            , (ImageView) bindings[1]
            , (BoldTextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (CardView) bindings[0];
        // The root card is held privately and used only to clear its mapping tag.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root for later lookup through DataBindingUtil.getBinding.
        setRootTag(root);
        // Marks the first rebind as pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock orders this write against the reads in hasPendingBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Example: 0x1 after construction gives true; 0 after executeBindings gives false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts every id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field observation is set up, so changes never schedule a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Marks the binding clean; no view is updated.
            mDirtyFlags = 0;
        }
    }
}
