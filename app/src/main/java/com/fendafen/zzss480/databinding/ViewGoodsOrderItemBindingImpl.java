/*
 * Concrete binding for the goods order item. It fills a 17-slot array from the view tree and hands
 * slots 1 to 16 to the parent's public fields, while the root CardView in slot 0 is kept as a
 * private field. sViewsWithIds decides which slot each id lands in, and mapBindings uses it on
 * each construction. mDirtyFlags marks a pending rebind: invalidateAll sets it, executeBindings
 * clears it and hasPendingBindings reads it, all under the instance lock.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.button.RoundButton;
import com.fendafen.zzss480.widget.imageview.NetImageView;
import com.fendafen.zzss480.widget.lineview.DottLine;
import com.fendafen.zzss480.widget.textview.BoldTextView;
import com.fendafen.zzss480.widget.textview.PriceTextView;
import com.fendafen.zzss480.widget.textview.TextViewPlus;

public class ViewGoodsOrderItemBindingImpl extends ViewGoodsOrderItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Underscored XML ids reach camelCase fields through these slot numbers. For example,
        // R.id.ll_tags is slot 1, so llTags receives bindings[1], and ll_gift_back_tip at 12
        // becomes llGiftBackTip.
        sViewsWithIds.put(R.id.ll_tags, 1);
        sViewsWithIds.put(R.id.tagName, 2);
        sViewsWithIds.put(R.id.textNotifying, 3);
        sViewsWithIds.put(R.id.time, 4);
        sViewsWithIds.put(R.id.pic, 5);
        sViewsWithIds.put(R.id.name, 6);
        sViewsWithIds.put(R.id.remark, 7);
        sViewsWithIds.put(R.id.rPrice, 8);
        sViewsWithIds.put(R.id.price, 9);
        sViewsWithIds.put(R.id.line, 10);
        sViewsWithIds.put(R.id.fetName, 11);
        sViewsWithIds.put(R.id.ll_gift_back_tip, 12);
        sViewsWithIds.put(R.id.roundButton1, 13);
        sViewsWithIds.put(R.id.roundButton2, 14);
        sViewsWithIds.put(R.id.roundButton3, 15);
        sViewsWithIds.put(R.id.tagName2, 16);
    }

    /**
     * The root view, which has no public field in the parent; it is kept so its tag can be cleared
     * at construction.
     */
    private final CardView mboundView0;
    private long mDirtyFlags = -1L;

    public ViewGoodsOrderItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 17 covers the root at slot 0 plus the sixteen id entries, up to index 16.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ViewGoodsOrderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields. The casts follow the parent's parameter order: fetName comes
        // first from slot 11, and tagName2 from slot 16 comes right after tagName from slot 2.
        super(bindingComponent, root, 0
            , (TextView) bindings[11]
            , (DottLine) bindings[10]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[1]
            , (BoldTextView) bindings[6]
            , (NetImageView) bindings[5]
            , (TextViewPlus) bindings[9]
            , (PriceTextView) bindings[8]
            , (TextView) bindings[7]
            , (RoundButton) bindings[13]
            , (RoundButton) bindings[14]
            , (RoundButton) bindings[15]
            , (TextView) bindings[2]
            , (TextView) bindings[16]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        // Slot 0 is cast to CardView, so the layout's top element must be a CardView or this line
        // throws ClassCastException.
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // resets it to 0.
                mDirtyFlags = 1L;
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // batch finished
    }
}
