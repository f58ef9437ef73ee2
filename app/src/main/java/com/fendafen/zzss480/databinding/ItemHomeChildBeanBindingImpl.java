/*
 * Builds the concrete binding for item_home_child_bean by mapping view ids to slots in an array
 * and passing those slots to the base constructor. sViewsWithIds is static and shared by every
 * instance. The public constructor runs mapBindings with it, and the private one casts each slot
 * into its field. No variables or observed fields are handled, so the dirty-flag methods only
 * record and clear a pending rebind.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public class ItemHomeChildBeanBindingImpl extends ItemHomeChildBeanBinding  {

    /**
     * Null because no included layouts are passed to mapBindings for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its index in the bindings array. Index 0 is left for the root, so
        // the ids run from 1 to 19: for example, R.id.ivCover maps to 3, and bindings[3] becomes
        // the ivCover field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardHomeItemIn, 1);
        sViewsWithIds.put(R.id.rlCoverParent, 2);
        sViewsWithIds.put(R.id.ivCover, 3);
        sViewsWithIds.put(R.id.ivFreeLabel, 4);
        sViewsWithIds.put(R.id.rlContent, 5);
        sViewsWithIds.put(R.id.tvGoodsName, 6);
        sViewsWithIds.put(R.id.tvGoodsDesc, 7);
        sViewsWithIds.put(R.id.tvTitle, 8);
        sViewsWithIds.put(R.id.ivCommentLabel, 9);
        sViewsWithIds.put(R.id.ivExpressLabel, 10);
        sViewsWithIds.put(R.id.llUserBar, 11);
        sViewsWithIds.put(R.id.ivUserHead, 12);
        sViewsWithIds.put(R.id.tvUserNickName, 13);
        sViewsWithIds.put(R.id.tvLikeNum, 14);
        sViewsWithIds.put(R.id.llBottomInfo, 15);
        sViewsWithIds.put(R.id.tvPrice, 16);
        sViewsWithIds.put(R.id.tvSoldOut, 17);
        sViewsWithIds.put(R.id.rlAddCart, 18);
        sViewsWithIds.put(R.id.addCartView, 19);
    }

    public ItemHomeChildBeanBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array size: the root at slot 0 plus the nineteen ids above. It must stay one
        // more than the highest index, or the casts below read past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemHomeChildBeanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.fendafen.zzss480.widget.imageview.SCAddView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (com.fendafen.zzss480.widget.layout.RelativeAddView) bindings[18]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.fendafen.zzss480.widget.layout.RoundWaveLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (com.fendafen.zzss480.widget.textview.BoldTextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (com.fendafen.zzss480.widget.textview.PriceTextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (com.fendafen.zzss480.widget.textview.BoldTextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            );
        // cardHomeItemBean is bindings[0], the root. Its tag is cleared before setRootTag attaches
        // this binding to the root view.
        this.cardHomeItemBean.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with a single bit; any nonzero value makes
                // hasPendingBindings return true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that executeBindings uses to clear them, so a
            // caller never sees a half-written long.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Has no case labels, so a change to any local field id is ignored and requests no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags in one locked step, so a flag set after the copy
            // survives for the next pass. No view is updated from the copy.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
