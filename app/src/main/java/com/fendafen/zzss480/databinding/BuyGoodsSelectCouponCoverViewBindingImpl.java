/*
 * Fills the coupon cover binding's view fields from a layout that has no data expressions,
 * includes or observed fields. The constructor collects eleven views in one mapBindings pass and
 * passes them to the base constructor. It then tags the root with this binding and marks it dirty.
 * The single dirty bit lets hasPendingBindings report work until executeBindings clears it, and
 * executeBindings has nothing else to update.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public class BuyGoodsSelectCouponCoverViewBindingImpl extends BuyGoodsSelectCouponCoverViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout includes no other layouts; ids map to indexes 1 to 10, and index
        // 0 is left for the root.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.ivCouponRule, 3);
        sViewsWithIds.put(R.id.liner_select_coupon, 4);
        sViewsWithIds.put(R.id.tvSelectCoupon, 5);
        sViewsWithIds.put(R.id.tvSelectCouponPrice, 6);
        sViewsWithIds.put(R.id.flCouponList, 7);
        sViewsWithIds.put(R.id.baseRecyclerView, 8);
        sViewsWithIds.put(R.id.empty, 9);
        sViewsWithIds.put(R.id.btnConfirm, 10);
    }

    public BuyGoodsSelectCouponCoverViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: the root plus the ten ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private BuyGoodsSelectCouponCoverViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, which is why onFieldChange always returns false; each cast must match
        // the view type in its slot, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView) bindings[8]
            , (android.widget.Button) bindings[10]
            , (com.fendafen.zzss480.widget.recyclerview.EmptyView) bindings[9]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.fendafen.zzss480.widget.textview.BoldTextView) bindings[2]
            );
        // parentView is the root (bindings[0]); its tag is cleared before setRootTag stores this
        // binding on root.
        this.parentView.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id.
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
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
