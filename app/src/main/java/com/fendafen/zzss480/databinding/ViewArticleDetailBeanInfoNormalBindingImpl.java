/*
 * Fills the normal goods-info binding. Static tables place the gift-list include and thirteen
 * id-mapped views into a sixteen-slot array, and the constructor passes those slots to the
 * parent's fields. A change reported by llGiftCard sets bit 0x1, and invalidateAll sets the
 * whole-layout bit 0x2. The invalidation, pending check, lifecycle owner and bind pass are also
 * forwarded to that child. With no variables here, a bind pass only runs the child's pending
 * bindings.
 */
package com.fendafen.zzss480.databinding;

import android.view.View;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.textview.BoldTextView;
import com.fendafen.zzss480.widget.textview.PriceTextView;
import com.fendafen.zzss480.widget.textview.TextViewPlus;

public class ViewArticleDetailBeanInfoNormalBindingImpl extends ViewArticleDetailBeanInfoNormalBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots: the gift-list include sits inside view 1 (rlGiftArea) and lands in slot
        // 2. The id table then fills slots 3 to 15, and slot 0 is the root card.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, new String[]{"item_goods_detail_gift_list_bean"}, new int[]{2}, new int[]{com.fendafen.zzss480.R.layout.item_goods_detail_gift_list_bean});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rPrice, 3);
        sViewsWithIds.put(R.id.marketPrice, 4);
        sViewsWithIds.put(R.id.tvLabelLegsFree, 5);
        sViewsWithIds.put(R.id.llPrizeLegs, 6);
        sViewsWithIds.put(R.id.tvPrizeLegs, 7);
        sViewsWithIds.put(R.id.llShare, 8);
        sViewsWithIds.put(R.id.llLabelOneBuy, 9);
        sViewsWithIds.put(R.id.ivLabelOneBuy, 10);
        sViewsWithIds.put(R.id.tvFirstBuyTips, 11);
        sViewsWithIds.put(R.id.name, 12);
        sViewsWithIds.put(R.id.remark, 13);
        sViewsWithIds.put(R.id.tags, 14);
        sViewsWithIds.put(R.id.childList, 15);
    }
    // views
    private final androidx.cardview.widget.CardView mboundView0;

    public ViewArticleDetailBeanInfoNormalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 16 must equal the IncludedLayouts size and exceed the highest slot in the
        // tables, which is 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ViewArticleDetailBeanInfoNormalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves local field id 0, which onFieldChange routes to llGiftCard. Each argument
        // reads the slot that the static tables gave its view; for example, rPrice comes from slot
        // 3 because R.id.rPrice maps to 3.
        super(bindingComponent, root, 1
            , (com.fendafen.zzss480.widget.gridview.LineGridView) bindings[15]
            , (android.widget.ImageView) bindings[10]
            , (com.fendafen.zzss480.databinding.ItemGoodsDetailGiftListBeanBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (TextViewPlus) bindings[4]
            , (BoldTextView) bindings[12]
            , (PriceTextView) bindings[3]
            , (TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[14]
            , (TextView) bindings[11]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // rlGiftArea has no id entry, so its tag located it for slot 1. The tag is cleared now
        // that it is mapped.
        this.rlGiftArea.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the whole-layout bit. Bit 0x1 stays for gift card changes, so both
                // can be pending at once as 0x3.
                mDirtyFlags = 0x2L;
        } 
        llGiftCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked only when this binding's own flags are clear, so a pending gift-list child still
        // counts as pending work.
        if (llGiftCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Handing the owner to the child lets its LiveData bindings follow the same lifecycle.
        llGiftCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeLlGiftCard((com.fendafen.zzss480.databinding.ItemGoodsDetailGiftListBeanBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole included binding changed
    private boolean onChangeLlGiftCard(com.fendafen.zzss480.databinding.ItemGoodsDetailGiftListBeanBinding LlGiftCard, int fieldId) {
        // ORs in 0x1 so an earlier whole-layout mark survives. For example, 0x2 left by
        // invalidateAll becomes 0x3.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llGiftCard
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset share one lock, so a change reported mid-pass sets a fresh bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the gift-list child's pending bindings as part of this pass.
        executeBindingsOn(llGiftCard);
    }
}
