/*
 * Binds buy_goods_list_show_cover_view, whose RelativeLayout root is also one of the public
 * fields. The static table maps seven child ids to slots 1 to 7 of an eight-slot array that
 * mapBindings fills. The private constructor casts each slot to the parent's field type and passes
 * slot 0 as parentView instead of keeping a separate root field. Because the layout has no
 * variables, invalidateAll, hasPendingBindings and executeBindings only manage the dirtyFlags bit.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;
import com.fendafen.zzss480.widget.recyclerview.EmptyView;
import com.fendafen.zzss480.widget.textview.BoldTextView;

public class BuyGoodsListShowCoverViewBindingImpl extends BuyGoodsListShowCoverViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        // The id is iv_close while the field is ivClose; slot 3 is what links them.
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.tvSelectCoupon, 4);
        sViewsWithIds.put(R.id.flCouponList, 5);
        sViewsWithIds.put(R.id.baseRecyclerView, 6);
        sViewsWithIds.put(R.id.empty, 7);
    }

    private long dirtyFlags = -1L;

    public BuyGoodsListShowCoverViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus seven mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private BuyGoodsListShowCoverViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, so it becomes parentView. The other slots follow the parent's
        // alphabetical parameters; for example, baseRecyclerView is slot 6.
        super(bindingComponent, root, 0
                , (BaseRecyclerView) bindings[6]
                , (EmptyView) bindings[7]
                , (FrameLayout) bindings[5]
                , (ImageView) bindings[3]
                , (RelativeLayout) bindings[0]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[4]
                , (BoldTextView) bindings[2]
        );
        // Goes through parentView because no separate root field exists here.
        this.parentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the pending flag; no view values are set.
            this.dirtyFlags = 0;
        }
    }
}
