/*
 * Builds the concrete binding by collecting the layout's views into a five-slot array with
 * mapBindings and handing them, cast, to the abstract constructor. The root CardView sits in slot
 * 0 and the four views with ids sit in slots 1 to 4. The rebind cycle only tracks a dirty flag:
 * construction sets it and executeBindings clears it, and there are no variables or observed
 * fields.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.imageview.NetImageView;

public class ViewShoppingCartOrderExtraGoodsNoStockBeanBindingImpl extends ViewShoppingCartOrderExtraGoodsNoStockBeanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the indexes the private constructor reads. For example,
        // tvGoodsName is slot 3 and tvBuyCount is slot 4.
        sViewsWithIds.put(R.id.ivGoodsCover, 1);
        sViewsWithIds.put(R.id.ivNoStock, 2);
        sViewsWithIds.put(R.id.tvGoodsName, 3);
        sViewsWithIds.put(R.id.tvBuyCount, 4);
    }

    public ViewShoppingCartOrderExtraGoodsNoStockBeanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: four mapped ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewShoppingCartOrderExtraGoodsNoStockBeanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor lists tvBuyCount before tvGoodsName, so slot 4 is passed ahead of
        // slot 3.
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (NetImageView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        // The root is both the cardExtraGoods field and the view given to setRootTag.
        this.cardExtraGoods.setTag(null);
        setRootTag(root);
        // Starts the first rebind. Until executeBindings runs, hasPendingBindings returns true.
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
            return false;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
