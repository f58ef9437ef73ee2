/*
 * Concrete binding for the content-item layout. It collects the layout's views that have ids into
 * a 17-slot array and hands them positionally to the abstract parent. It then records itself on
 * the root view so the binding can be found from that view. The class binds no variables and
 * observes no fields, so its dirty-flag cycle is short: invalidation sets one bit and
 * executeBindings clears it. mDirtyFlags is the only mutable state, and it is read and written
 * under the instance lock.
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
import com.fendafen.zzss480.widget.select.SelectBtn;
import com.fendafen.zzss480.widget.textview.BoldTextView;
import com.fendafen.zzss480.widget.textview.PriceTextView;
import com.fendafen.zzss480.widget.textview.TextViewPlus;

public class ViewShoppingCartOrderRedPacketContentItemBeanBindingImpl extends ViewShoppingCartOrderRedPacketContentItemBeanBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to its index in the bindings array. Index 0 is reserved for the root,
        // which is why numbering starts at 1 and the array holds 17 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llRedPacketContent, 1);
        sViewsWithIds.put(R.id.rlRedPacket, 2);
        sViewsWithIds.put(R.id.ivRedPacketBg, 3);
        sViewsWithIds.put(R.id.priceRedPacket, 4);
        sViewsWithIds.put(R.id.rlContent, 5);
        sViewsWithIds.put(R.id.desc, 6);
        sViewsWithIds.put(R.id.llPriceArea, 7);
        sViewsWithIds.put(R.id.priceMax, 8);
        sViewsWithIds.put(R.id.tvDiscountLabel, 9);
        sViewsWithIds.put(R.id.tvOriginalPrice, 10);
        sViewsWithIds.put(R.id.llCouponPriceView, 11);
        sViewsWithIds.put(R.id.tvCanReducePrefix, 12);
        sViewsWithIds.put(R.id.tvReducePrice, 13);
        sViewsWithIds.put(R.id.tvReducePayPrice, 14);
        sViewsWithIds.put(R.id.selectLayout, 15);
        sViewsWithIds.put(R.id.selectBtn, 16);
    }

    /**
     * Starts with every bit set, so a rebind counts as pending even before invalidateAll narrows
     * the value to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ViewShoppingCartOrderRedPacketContentItemBeanBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated root once and fills a 17-entry array, placing each view
        // at the index sViewsWithIds gives for its id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ViewShoppingCartOrderRedPacketContentItemBeanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes must agree with sViewsWithIds. For example, desc is bindings[6] because
        // R.id.desc was put with 6, and llRedPacket takes bindings[0], the root.
        super(bindingComponent, root, 0
            , (BoldTextView) bindings[6]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[8]
            , (PriceTextView) bindings[4]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[2]
            , (SelectBtn) bindings[16]
            , (RelativeLayout) bindings[15]
            , (TextView) bindings[12]
            , (TextView) bindings[9]
            , (TextViewPlus) bindings[10]
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            );
        // Clears the plain tag on the root. setRootTag then records this binding on the root view,
        // so a lookup from that view returns this instance.
        llRedPacket.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag this binding uses; any nonzero value means a pass is pending.
            mDirtyFlags = 0x1L;
        }
        // Scheduling happens after the lock is released, so the lock is never held while the base
        // class queues executeBindings.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to apply, a pass only clears the flags, after which
        // hasPendingBindings reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
