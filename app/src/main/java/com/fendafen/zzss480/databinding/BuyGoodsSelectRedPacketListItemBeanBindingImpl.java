/*
 * Builds the concrete binding for a card item that embeds the red-packet content layout through an
 * include. The included binding is observed as local field 0. Invalidation, pending checks, the
 * lifecycle owner and execution are all forwarded to it, so parent and child always rebind
 * together. Bit 0x1 records a change reported by the child, and bit 0x2 records a full
 * invalidation of this binding.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fendafen.zzss480.R;

public class BuyGoodsSelectRedPacketListItemBeanBindingImpl extends BuyGoodsSelectRedPacketListItemBeanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table is sized to the 9 binding slots. setIncludes(1, ...) puts the include
        // inside the view at slot 1 (the RelativeLayout) and stores its binding at slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, new String[] {"view_shopping_cart_order_red_packet_content_item_bean"},
                        new int[] {2},
                        new int[] {R.layout.view_shopping_cart_order_red_packet_content_item_bean});
        sViewsWithIds = new SparseIntArray();
        // Id slots start at 3 because slot 0 is the card root, slot 1 is the RelativeLayout
        // holding the include, and slot 2 is the include itself.
        sViewsWithIds.put(R.id.slBgBottom, 3);
        sViewsWithIds.put(R.id.lineBottom, 4);
        sViewsWithIds.put(R.id.llRuleView, 5);
        sViewsWithIds.put(R.id.selectLayoutRule, 6);
        sViewsWithIds.put(R.id.selectBtnRule, 7);
        sViewsWithIds.put(R.id.tvRedPacketRule, 8);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public BuyGoodsSelectRedPacketListItemBeanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: root, container, include, then the 6 ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BuyGoodsSelectRedPacketListItemBeanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field count 1 makes room for observing the included binding, which is cast from slot 2.
        super(bindingComponent, root, 1
            , (com.fendafen.zzss480.databinding.ViewShoppingCartOrderRedPacketContentItemBeanBinding) bindings[2]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.fendafen.zzss480.widget.select.SelectBtn) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.fendafen.zzss480.widget.layout.SquareLayoutMini) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        // Makes this binding the container of layoutRedPacket, so the child's rebind requests are
        // routed through this binding instead of scheduling on their own.
        setContainedBinding(this.layoutRedPacket);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        // The container view has no id field, so it is kept privately and only its tag is cleared.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidation bit; the child's bit 0x1 is set later only if it
                // reports a change.
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the child, so a full refresh covers the embedded views in the same
        // pass.
        layoutRedPacket.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if either this binding or the included one is dirty.
        if (layoutRedPacket.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the child the same owner, so anything it observes follows the same lifecycle as
        // this binding.
        layoutRedPacket.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the included binding, the only observed field.
                return onChangeLayoutRedPacket((com.fendafen.zzss480.databinding.ViewShoppingCartOrderRedPacketContentItemBeanBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutRedPacket(com.fendafen.zzss480.databinding.ViewShoppingCartOrderRedPacketContentItemBeanBinding LayoutRedPacket, int fieldId) {
        // fieldId 0 is the data binding code for a change to the whole object (BR._all). It sets
        // bit 0x1 and returns true so a rebind is requested; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears both bits in one step.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings after this binding's own, even when only the child's
        // bit was set.
        ViewDataBinding.executeBindingsOn(layoutRedPacket);
    }
}
