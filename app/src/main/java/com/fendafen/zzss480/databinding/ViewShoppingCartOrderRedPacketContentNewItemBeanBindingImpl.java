/*
 * Concrete binding for the new content-item layout. It collects the layout's views that have ids
 * into a 28-slot array, passes them positionally to the abstract parent, and records itself on the
 * root view. The class has no variables or observed fields, so binding passes do nothing beyond
 * clearing the single dirty flag that invalidateAll sets. mDirtyFlags is guarded by the instance
 * lock because requestRebind can cause executeBindings to run later, separate from the call that
 * set the flag.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;
import com.fendafen.zzss480.widget.select.SelectBtn;
import com.fendafen.zzss480.widget.textview.BoldTextView;
import com.fendafen.zzss480.widget.textview.PriceTextView;
import com.fendafen.zzss480.widget.textview.TextViewPlus;

public class ViewShoppingCartOrderRedPacketContentNewItemBeanBindingImpl extends ViewShoppingCartOrderRedPacketContentNewItemBeanBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids are numbered 1 to 27, with index 0 reserved for the root, which gives the 28-entry
        // array passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llDesc, 1);
        sViewsWithIds.put(R.id.tvRpPrice, 2);
        sViewsWithIds.put(R.id.tvMarket, 3);
        sViewsWithIds.put(R.id.llTopTips, 4);
        sViewsWithIds.put(R.id.tvCanReduce, 5);
        sViewsWithIds.put(R.id.llPriceAndSelectBtn, 6);
        sViewsWithIds.put(R.id.priceMax, 7);
        sViewsWithIds.put(R.id.tvOriginalPrice, 8);
        sViewsWithIds.put(R.id.selectLayout, 9);
        sViewsWithIds.put(R.id.selectBtn, 10);
        sViewsWithIds.put(R.id.llRpDetail, 11);
        sViewsWithIds.put(R.id.rlRpList, 12);
        sViewsWithIds.put(R.id.rpList, 13);
        sViewsWithIds.put(R.id.llRuleView, 14);
        sViewsWithIds.put(R.id.tvRedPacketRule, 15);
        sViewsWithIds.put(R.id.llRedPacketContent, 16);
        sViewsWithIds.put(R.id.rlRedPacket, 17);
        sViewsWithIds.put(R.id.ivRedPacketBg, 18);
        sViewsWithIds.put(R.id.priceRedPacket, 19);
        sViewsWithIds.put(R.id.rlContent, 20);
        sViewsWithIds.put(R.id.desc, 21);
        sViewsWithIds.put(R.id.llPriceArea, 22);
        sViewsWithIds.put(R.id.tvDiscountLabel, 23);
        sViewsWithIds.put(R.id.llCouponPriceView, 24);
        sViewsWithIds.put(R.id.tvCanReducePrefix, 25);
        sViewsWithIds.put(R.id.tvReducePrice, 26);
        sViewsWithIds.put(R.id.tvReducePayPrice, 27);
    }

    /**
     * All bits set at construction, so hasPendingBindings is true from the start.
     */
    private long mDirtyFlags = -1L;

    public ViewShoppingCartOrderRedPacketContentNewItemBeanBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings scans the root once and stores each view at the index that sViewsWithIds
        // assigns to its id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ViewShoppingCartOrderRedPacketContentNewItemBeanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index here must match sViewsWithIds. For example, llDesc comes from bindings[1]
        // because R.id.llDesc was put with 1, and rpList from bindings[13] for the same reason.
        // llRedPacket uses bindings[0], the root.
        super(bindingComponent, root, 0
            , (BoldTextView) bindings[21]
            , (ImageView) bindings[18]
            , (LinearLayout) bindings[24]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[16]
            , (RelativeLayout) bindings[11]
            , (LinearLayout) bindings[14]
            , (ImageView) bindings[4]
            , (TextView) bindings[7]
            , (PriceTextView) bindings[19]
            , (RelativeLayout) bindings[20]
            , (RelativeLayout) bindings[17]
            , (RelativeLayout) bindings[12]
            , (BaseRecyclerView) bindings[13]
            , (SelectBtn) bindings[10]
            , (RelativeLayout) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[25]
            , (TextView) bindings[23]
            , (TextView) bindings[3]
            , (TextViewPlus) bindings[8]
            , (TextView) bindings[15]
            , (TextView) bindings[27]
            , (TextView) bindings[26]
            , (TextView) bindings[2]
            );
        // Drops the root's plain tag before setRootTag stores this binding on the root, so the
        // view can later be mapped back to this instance.
        llRedPacket.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and queues the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One flag, 0x1, is enough because there are no variables whose changes need separate
            // bits.
            mDirtyFlags = 0x1L;
        }
        // Called outside the synchronized block, so scheduling the pass never happens while
        // holding the lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean invalidateAll ran and no pass has cleared them yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets the flags to 0, which is all a pass does because no view expressions exist.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
