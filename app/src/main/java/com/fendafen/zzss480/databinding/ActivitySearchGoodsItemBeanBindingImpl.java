/*
 * Concrete binding for activity_search_goods_item_bean that only resolves views. mapBindings fills
 * a 17-slot array from the root plus the sixteen ids in sViewsWithIds. The private constructor
 * then casts those slots into the superclass parameter order, which differs from slot order. There
 * are no variables or observed fields, so the only state is mDirtyFlags. invalidateAll sets it to
 * 1 and requests a rebind, executeBindings clears it, and hasPendingBindings reads it, each under
 * the lock on this.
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
import com.fendafen.zzss480.widget.imageview.NetImageView;
import com.fendafen.zzss480.widget.layout.RoundWaveLayout;
import com.fendafen.zzss480.widget.textview.BoldTextView;

public class ActivitySearchGoodsItemBeanBindingImpl extends ActivitySearchGoodsItemBeanBinding {

    private static final IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;

    private final LinearLayout mboundView0;

    static {
        sIncludes = null;
        // Slots follow the order of this table, not field order. For example, tvTab is slot 3 but
        // the last constructor argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topLine, 1);
        sViewsWithIds.put(R.id.llCard, 2);
        sViewsWithIds.put(R.id.tvTab, 3);
        sViewsWithIds.put(R.id.rlCard, 4);
        sViewsWithIds.put(R.id.rlGoodsCover, 5);
        sViewsWithIds.put(R.id.ivGoodsCover, 6);
        sViewsWithIds.put(R.id.llName, 7);
        sViewsWithIds.put(R.id.tvGoodsName, 8);
        sViewsWithIds.put(R.id.labelBought, 9);
        sViewsWithIds.put(R.id.tvRemark, 10);
        sViewsWithIds.put(R.id.tvCommentNumber, 11);
        sViewsWithIds.put(R.id.llComment, 12);
        sViewsWithIds.put(R.id.ivCrab, 13);
        sViewsWithIds.put(R.id.tvGoComment, 14);
        sViewsWithIds.put(R.id.llExpandAll, 15);
        sViewsWithIds.put(R.id.bottomLine, 16);
    }

    public ActivitySearchGoodsItemBeanBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 17 is the root at slot 0 plus the sixteen mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ActivitySearchGoodsItemBeanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument takes the slot its id was given above, for example bottomLine from 16 and
        // topLine from 1. Moving a table entry without changing its cast would bind the wrong view
        // or fail the cast.
        super(bindingComponent, root, 0
            , (View) bindings[16]
            , (ImageView) bindings[13]
            , (NetImageView) bindings[6]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[7]
            , (RelativeLayout) bindings[4]
            , (RoundWaveLayout) bindings[5]
            , (View) bindings[1]
            , (TextView) bindings[11]
            , (TextView) bindings[14]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (BoldTextView) bindings[3]
            );
        // No public field names the root, so it is kept privately.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the library that no observed value changed, which fits the zero
        // local field count passed to super.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, a pass only resets the pending flag.
            mDirtyFlags = 0;
        }
    }
}
