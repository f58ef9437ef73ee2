/*
 * Concrete binding for the red packet item. It maps the root, the card, an included new-style
 * content binding and five id-mapped views into an eight-slot array. The included binding is its
 * only observed local field. Invalidation, pending checks, the lifecycle owner and execution are
 * forwarded to that child, while this binding writes no views itself. Bit 0x2 marks a full
 * invalidate, bit 0x1 marks a change reported by the child, and executeBindings clears both before
 * running the child's pending bindings.
 */
package com.fendafen.zzss480.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fendafen.zzss480.R;

public class BuyGoodsSelectRedPacketItemBeanBindingImpl extends BuyGoodsSelectRedPacketItemBeanBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eight slots: 0 is the root, 1 is the card, 2 is the included binding, and 3 to
        // 7 are the id-mapped views below. The include sits inside the view in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"buy_goods_select_red_packet_item_bean_content_new_view"},
            new int[] {2},
            new int[] {com.fendafen.zzss480.R.layout.buy_goods_select_red_packet_item_bean_content_new_view});
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids start at 3 because slots 0 to 2 are taken by the root, the card and the include.
        sViewsWithIds.put(R.id.llLookMore, 3);
        sViewsWithIds.put(R.id.tvRedPacketCount, 4);
        sViewsWithIds.put(R.id.ivExpandArrow, 5);
        sViewsWithIds.put(R.id.baseRecyclerView, 6);
        sViewsWithIds.put(R.id.rou_view, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout rootView;

    public BuyGoodsSelectRedPacketItemBeanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 must stay one more than the highest slot in use, which is 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BuyGoodsSelectRedPacketItemBeanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast follows the id table, e.g. bindings[6] is the recycler view and bindings[7] is
        // the rou_view image, in the parent constructor's parameter order.
        super(bindingComponent, root, 1
            , (com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (com.fendafen.zzss480.widget.layout.RoundRelativeLayout) bindings[3]
            , (com.fendafen.zzss480.databinding.BuyGoodsSelectRedPacketItemBeanContentNewViewBinding) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags on the card and the root before setRootTag stores this binding on the
        // root.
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
        // The child is invalidated too, so the next executeBindings also rebinds its views.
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
        // The answer is true while either this binding or the child still owes a rebind.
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
                // Only local field 0, the included binding, is observed; any other id returns
                // false.
                return onChangeRedPacketView((com.fendafen.zzss480.databinding.BuyGoodsSelectRedPacketItemBeanContentNewViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRedPacketView(com.fendafen.zzss480.databinding.BuyGoodsSelectRedPacketItemBeanContentNewViewBinding RedPacketView, int fieldId) {
        // field id 0 means any property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: if the flags were 0 after an execute, a child change sets them to
                    // 0x1, so hasPendingBindings turns true again.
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
        // Delegates to the child's pending bindings after the flags are cleared.
        executeBindingsOn(redPacketView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
