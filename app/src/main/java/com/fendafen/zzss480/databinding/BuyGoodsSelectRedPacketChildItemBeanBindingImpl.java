/*
 * Concrete binding for the red packet child item. It maps a root, a card and one included content
 * binding into a three-slot array and registers the included binding as its only observed local
 * field. It forwards invalidation, pending checks, the lifecycle owner and execution to that
 * child. A change reported by the child sets bit 0x1, a full invalidate sets 0x2, and
 * executeBindings clears both before running the child's own pending bindings.
 */
package com.fendafen.zzss480.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BuyGoodsSelectRedPacketChildItemBeanBindingImpl extends BuyGoodsSelectRedPacketChildItemBeanBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are three slots: 0 is the root RelativeLayout, 1 is the card, and 2 is the
        // included binding. setIncludes records that the view in slot 1 holds the include and that
        // its binding goes into slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(1, 
            new String[] {"buy_goods_select_red_packet_item_bean_content_view"},
            new int[] {2},
            new int[] {com.fendafen.zzss480.R.layout.buy_goods_select_red_packet_item_bean_content_view});
        // No other views are mapped by id.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout rootView;

    public BuyGoodsSelectRedPacketChildItemBeanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BuyGoodsSelectRedPacketChildItemBeanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives slot 0 to the included binding, which onFieldChange
        // relies on.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.fendafen.zzss480.databinding.BuyGoodsSelectRedPacketItemBeanContentViewBinding) bindings[2]
            );
        this.cardRedPacket.setTag(null);
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        // Registers the child with this binding so the child's rebind requests are routed through
        // this one.
        setContainedBinding(this.redPacketView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so the next executeBindings also rebinds the child's
        // views.
        redPacketView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child keeps the answer true even when this binding's own bits are
        // clear.
        if (redPacketView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id, stores nothing and answers true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included binding observes with the same lifecycle owner.
        redPacketView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the included binding, and every other local field id is ignored.
                return onChangeRedPacketView((com.fendafen.zzss480.databinding.BuyGoodsSelectRedPacketItemBeanContentViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRedPacketView(com.fendafen.zzss480.databinding.BuyGoodsSelectRedPacketItemBeanContentViewBinding RedPacketView, int fieldId) {
        // field id 0 means any property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: after invalidateAll the flags are 0x2, and a child change makes
                    // them 0x3. Returning true tells the caller a rebind is needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs only after the bits are cleared; this binding writes no views of its own and
        // delegates to the child's pending bindings.
        executeBindingsOn(redPacketView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
