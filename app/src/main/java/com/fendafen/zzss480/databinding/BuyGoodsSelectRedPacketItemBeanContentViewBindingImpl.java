/*
 * Builds the concrete binding for the red-packet item content layout, whose root is a
 * RelativeLayout. The static table places the sixteen id'd views into a 17-slot array, and the
 * constructor passes them to the abstract parent's public fields in its parameter order. There are
 * no variables or observed fields, so the dirty-flag methods only set and clear one bit and never
 * write to views.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public class BuyGoodsSelectRedPacketItemBeanContentViewBindingImpl extends BuyGoodsSelectRedPacketItemBeanContentViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the ids take slots 1 to 16 in the order listed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.slCardMulRedPacketBg, 1);
        sViewsWithIds.put(R.id.ivCardMulRedPacketBg, 2);
        sViewsWithIds.put(R.id.rlRedPacket, 3);
        sViewsWithIds.put(R.id.ivRedPacketBg, 4);
        sViewsWithIds.put(R.id.priceRedPacket, 5);
        sViewsWithIds.put(R.id.rlRedPacketContent, 6);
        sViewsWithIds.put(R.id.desc, 7);
        sViewsWithIds.put(R.id.tvDate, 8);
        sViewsWithIds.put(R.id.tvDaysRemaining, 9);
        sViewsWithIds.put(R.id.llMutex, 10);
        sViewsWithIds.put(R.id.tvMutexTips, 11);
        sViewsWithIds.put(R.id.llLookMore, 12);
        sViewsWithIds.put(R.id.tvRedPacketCount, 13);
        sViewsWithIds.put(R.id.ivExpandArrow, 14);
        sViewsWithIds.put(R.id.selectLayout, 15);
        sViewsWithIds.put(R.id.selectBtn, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public BuyGoodsSelectRedPacketItemBeanContentViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the root slot plus 16 id slots. mapBindings fills the array from the inflated
        // tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private BuyGoodsSelectRedPacketItemBeanContentViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order. For example, desc is first and comes from
        // bindings[7], the slot given to R.id.desc above, and slCardMulRedPacketBg comes from slot
        // 1.
        super(bindingComponent, root, 0
            , (com.fendafen.zzss480.widget.textview.BoldTextView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (com.fendafen.zzss480.widget.textview.PriceTextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.fendafen.zzss480.widget.select.SelectBtn) bindings[16]
            , (android.widget.RelativeLayout) bindings[15]
            , (com.fendafen.zzss480.widget.layout.SquareLayoutMini) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag; setRootTag then ties this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit, since no variables exist to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id reports success and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so changes are always ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags; all view updates come from code using the public fields.
            mDirtyFlags = 0;
        }
    }
}
