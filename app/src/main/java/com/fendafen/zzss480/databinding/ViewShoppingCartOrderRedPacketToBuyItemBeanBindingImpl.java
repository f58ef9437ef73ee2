/*
 * Wires the "to buy" red-packet layout: a CardView root with a RelativeLayout that includes a
 * nested red-packet content binding, plus the rule row views. The constructor maps eight view
 * slots, registers the nested binding as local field 0, and calls invalidateAll. Invalidation,
 * pending checks, lifecycle owner and execution are all passed on to the nested binding. A field-0
 * change from it sets dirty bit 0x1, so hasPendingBindings stays true until executeBindings clears
 * the flags and runs the child's pending bindings.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public class ViewShoppingCartOrderRedPacketToBuyItemBeanBindingImpl extends ViewShoppingCartOrderRedPacketToBuyItemBeanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the eight binding slots so that include data can be stored by slot index.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Slot 1 (the RelativeLayout) holds the include. The included layout's binding goes into
        // slot 2 and is created from the named content layout.
        sIncludes.setIncludes(1, 
            new String[] {"view_shopping_cart_order_red_packet_content_new_item_bean"},
            new int[] {2},
            new int[] {R.layout.view_shopping_cart_order_red_packet_content_new_item_bean});
        sViewsWithIds = new SparseIntArray();
        // Ids for the views outside the include use slots 3 to 7. Slots 0 to 2 are held by the
        // root, the include parent and the included binding.
        sViewsWithIds.put(R.id.lineBottom, 3);
        sViewsWithIds.put(R.id.llRuleView, 4);
        sViewsWithIds.put(R.id.selectLayoutRule, 5);
        sViewsWithIds.put(R.id.selectBtnRule, 6);
        sViewsWithIds.put(R.id.tvRedPacketRule, 7);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView rootCardView;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ViewShoppingCartOrderRedPacketToBuyItemBeanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 covers slots 0 to 7 listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewShoppingCartOrderRedPacketToBuyItemBeanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the included binding is observed as local field 0,
        // which onFieldChange dispatches on.
        super(bindingComponent, root, 1
            , (com.fendafen.zzss480.databinding.ViewShoppingCartOrderRedPacketContentNewItemBeanBinding) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.fendafen.zzss480.widget.select.SelectBtn) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Links the child binding to this one so that its changes reach onFieldChange and its
        // rebinds go through this binding.
        setContainedBinding(this.layoutRedPacket);
        this.rootCardView = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCardView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[1];
        // Clears the include parent's mapping tag, in the same way as the root's.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1 (0x2). Bit 0 marks a child change, and invalidating the child
                // below covers that case.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the nested binding as well, so one call refreshes both levels.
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
        // Also pending when only the child has work. For example, flags 0 with a child that has
        // pending bindings still returns true.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included layoutRedPacket. Any other id is not tracked and returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutRedPacket((com.fendafen.zzss480.databinding.ViewShoppingCartOrderRedPacketContentNewItemBeanBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutRedPacket(com.fendafen.zzss480.databinding.ViewShoppingCartOrderRedPacketContentNewItemBeanBinding LayoutRedPacket, int fieldId) {
        // Only field id 0, meaning the whole included binding, sets bit 0x1 and asks for a rebind.
        // Other field ids return false and change nothing.
        switch (fieldId) {
            // field id 0: the whole included binding changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so that the child's LiveData observers follow the same lifecycle.
        layoutRedPacket.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags before running the child, so a change raised during that run sets
            // them again and is not lost.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings in the same pass. No expressions of this layout are
        // evaluated.
        executeBindingsOn(layoutRedPacket);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutRedPacket
        flag 1 (0x2L): null
    flag mapping end*/
}
