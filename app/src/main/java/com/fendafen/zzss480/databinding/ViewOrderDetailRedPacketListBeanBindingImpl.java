/*
 * Binds a red-packet order detail layout whose root is a CardView, and hands eight of its child
 * views, found by id, to the parent class's public fields. The constructor maps the view tree once
 * and then queues a rebind. The class has no variables and no observed fields, so each rebind only
 * clears the dirty flag.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewOrderDetailRedPacketListBeanBindingImpl extends ViewOrderDetailRedPacketListBeanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Gives each view found by id its slot in the bindings array. Slot 0 is the root CardView,
        // so these 8 entries plus the root make the 9 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fendafen.zzss480.R.id.tvOrderStatus, 1);
        sViewsWithIds.put(com.fendafen.zzss480.R.id.goodsList, 2);
        sViewsWithIds.put(com.fendafen.zzss480.R.id.llClosedRpOrder, 3);
        sViewsWithIds.put(com.fendafen.zzss480.R.id.ivRpBg, 4);
        sViewsWithIds.put(com.fendafen.zzss480.R.id.tvRedPrice, 5);
        sViewsWithIds.put(com.fendafen.zzss480.R.id.tvRedDesc, 6);
        sViewsWithIds.put(com.fendafen.zzss480.R.id.tvCount, 7);
        sViewsWithIds.put(com.fendafen.zzss480.R.id.tvPayPrice, 8);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView cardView;

    public ViewOrderDetailRedPacketListBeanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewOrderDetailRedPacketListBeanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. The arguments follow the parent's
        // parameter order, not slot order, so goodsList from slot 2 comes first.
        super(bindingComponent, root, 0
            , (com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (com.fendafen.zzss480.widget.textview.BoldTextView) bindings[1]
            , (com.fendafen.zzss480.widget.textview.PriceTextView) bindings[8]
            , (com.fendafen.zzss480.widget.textview.BoldTextView) bindings[6]
            , (com.fendafen.zzss480.widget.textview.PriceTextView) bindings[5]
            );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        // Stores this binding on the root view, so a later bind() on the same view returns it
        // instead of mapping the tree again.
        setRootTag(root);
        // The mDirtyFlags initializer already ran right after super returned, so this call leaves
        // the flag at 0x1 and schedules the rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // The class has no variable fields, so the value is dropped and true is returned for any
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
