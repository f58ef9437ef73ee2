/*
 * Connects the item_goods_evaluate_list_info layout to its binding by finding each view once and
 * handing it to the parent constructor. A static table maps each view id to a slot in the array
 * that mapBindings fills, with the root in slot 0. The private constructor then reads the slots
 * back in the parent's parameter order. No variables or observable fields exist, so the
 * invalidateAll, requestRebind and executeBindings cycle only sets and clears a flag.
 */
package com.fendafen.zzss480.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public class ItemGoodsEvaluateListInfoBindingImpl extends ItemGoodsEvaluateListInfoBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so there is no include table.
        sIncludes = null;
        // Slot numbers must be unique and below the 14 passed to mapBindings. For example,
        // R.id.goodsMid goes to slot 4, and the constructor passes bindings[4] as goodsMid.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlPic, 1);
        sViewsWithIds.put(R.id.ivGoodsCover, 2);
        sViewsWithIds.put(R.id.tvGoodsName, 3);
        sViewsWithIds.put(R.id.goodsMid, 4);
        sViewsWithIds.put(R.id.tvPrice, 5);
        sViewsWithIds.put(R.id.marketPrice, 6);
        sViewsWithIds.put(R.id.llWant, 7);
        sViewsWithIds.put(R.id.ivLikeIcon, 8);
        sViewsWithIds.put(R.id.ivDefLikeIcon, 9);
        sViewsWithIds.put(R.id.tvRecommend, 10);
        sViewsWithIds.put(R.id.rlLookGoods, 11);
        sViewsWithIds.put(R.id.tvLook, 12);
        sViewsWithIds.put(R.id.labelList, 13);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before invalidateAll
     * runs. After that the value only moves between 1 and 0.
     */
    private long mDirtyFlags = -1L;

    public ItemGoodsEvaluateListInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 14 is the array size: the root in slot 0 plus the 13 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemGoodsEvaluateListInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are tracked, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (com.sackcentury.shinebuttonlib.ShineButton) bindings[8]
            , (com.fendafen.zzss480.widget.layout.ZZSSLable) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (com.fendafen.zzss480.widget.textview.TextViewPlus) bindings[6]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.fendafen.zzss480.widget.textview.BoldTextView) bindings[12]
            , (com.fendafen.zzss480.widget.textview.BoldTextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag the root carried, after mapBindings has already placed the root in slot
        // 0.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup from that view returns this
        // instance.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes to the flag happen under the instance lock, so hasPendingBindings and
        // executeBindings see a consistent value whichever thread calls them.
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
    public boolean setVariable(int variableId, Object variable)  {
        // No variables are declared here, so any id is reported as accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no observed fields exist, so no change ever asks for a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the dirty flags; there are no expressions to evaluate, so the views keep
        // what the layout gave them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
