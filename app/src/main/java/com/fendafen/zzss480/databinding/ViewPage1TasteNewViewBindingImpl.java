/*
 * Builds ViewPage1TasteNewViewBinding for a LinearLayout root holding three included card layouts.
 * Each card gets its own child binding in slots 1 to 3 of the mapped array. The constructor
 * registers the children as contained bindings. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings all handle this binding's own state and then pass the call
 * on to the three children. Bits 0x1, 0x2 and 0x4 record each child reporting a full change, bit
 * 0x8 records a full rebind of this binding, and every flag access locks on this.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fendafen.zzss480.BR;
import com.fendafen.zzss480.R;

/**
 * The layout declares no variables, so binding here only wires view references and keeps the
 * included bindings in step with this one.
 */
public class ViewPage1TasteNewViewBindingImpl extends ViewPage1TasteNewViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 4 to match the mapBindings count: the root plus three children.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Index 0 is the view holding the includes, which is the root. The three layouts go to
        // slots 1, 2 and 3 in the order given, and the constructor reads them from those slots.
        sIncludes.setIncludes(0, new String[]{"view_card_taste_goods", "view_card_cxlb", "view_card_xppc"}, new int[]{1, 2, 3}, new int[]{R.layout.view_card_taste_goods, R.layout.view_card_cxlb, R.layout.view_card_xppc});
        // Null because no plain views are referenced by id, only the included bindings.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ViewPage1TasteNewViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Count 4 gives slot 0 to the root and slots 1 to 3 to the child bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewPage1TasteNewViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 gives the three children field ids 0 to 2, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (ViewCardTasteGoodsBinding) bindings[1]
            , (ViewCardCxlbBinding) bindings[2]
            , (ViewCardXppcBinding) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of each child, so their rebind requests go through this
        // one.
        setContainedBinding(this.goodsCard);
        setContainedBinding(this.goodsCxlb);
        setContainedBinding(this.goodsXppc);
        setRootTag(root);
        // Schedules the first pass for this binding and, through invalidateAll, for its children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full rebind is bit 0x8, above the three per-child bits. Assignment also clears
                // any child bits, which is fine because the children are invalidated next anyway.
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated too, so a full rebind of this layout also re-runs each
        // card's bindings.
        goodsCard.invalidateAll();
        goodsCxlb.invalidateAll();
        goodsXppc.invalidateAll();
        // Requested last, after every flag is set, so the scheduled pass sees all of them.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with its own pending work makes this binding pending even when its flags are 0.
        // The checks stop at the first true.
        if (goodsCard.hasPendingBindings()) {
            return true;
        }
        if (goodsCxlb.hasPendingBindings()) {
            return true;
        }
        if (goodsXppc.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id without storing it, since the layout has no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner to each child, so all four bindings share one owner.
        super.setLifecycleOwner(lifecycleOwner);
        goodsCard.setLifecycleOwner(lifecycleOwner);
        goodsCxlb.setLifecycleOwner(lifecycleOwner);
        goodsXppc.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Example: a change from goodsCxlb arrives as localFieldId 1 and goes to
        // onChangeGoodsCxlb. Any id outside 0 to 2 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeGoodsCard((ViewCardTasteGoodsBinding) object, fieldId);
            case 1 :
                return onChangeGoodsCxlb((ViewCardCxlbBinding) object, fieldId);
            case 2 :
                return onChangeGoodsXppc((ViewCardXppcBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGoodsCard(ViewCardTasteGoodsBinding GoodsCard, int fieldId) {
        // Only BR._all, the notice that the whole child changed, marks it dirty. Any narrower
        // field id returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // OR keeps the bits set by the other children. goodsCard owns 0x1.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGoodsCxlb(ViewCardCxlbBinding GoodsCxlb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGoodsXppc(ViewCardXppcBinding GoodsXppc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared under the lock before the children run. A change marked while they
        // execute therefore keeps its bit for the next pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The children run on every pass, whatever bits were set, in field order.
        executeBindingsOn(goodsCard);
        executeBindingsOn(goodsCxlb);
        executeBindingsOn(goodsXppc);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
