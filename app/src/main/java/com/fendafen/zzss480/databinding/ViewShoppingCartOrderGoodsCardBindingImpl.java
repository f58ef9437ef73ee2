/*
 * Collects the card layout's views into a five-slot array with mapBindings and passes four of them
 * to the abstract constructor. The root RoundWaveLayout is kept in a private field, since the base
 * class has none for it. A dirty flag drives the binding cycle: invalidateAll sets it to 1 during
 * construction, executeBindings clears it, and hasPendingBindings reads it. There are no variables
 * or observed fields, so nothing else changes on a rebind.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.layout.RoundWaveLayout;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;

public class ViewShoppingCartOrderGoodsCardBindingImpl extends ViewShoppingCartOrderGoodsCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The numbers are slots in the bindings array; index 0 is left for the root.
        sViewsWithIds.put(R.id.llTitleTab, 1);
        sViewsWithIds.put(R.id.tvCardTabTitle, 2);
        sViewsWithIds.put(R.id.ivExpressLabel, 3);
        sViewsWithIds.put(R.id.baseRecyclerView, 4);
    }
    // views
    @NonNull
    private final RoundWaveLayout mboundView0;

    public ViewShoppingCartOrderGoodsCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is four ids plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewShoppingCartOrderGoodsCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // baseRecyclerView comes first in the base constructor but from slot 4. The root at slot 0
        // is not passed up.
        super(bindingComponent, root, 0
            , (BaseRecyclerView) bindings[4]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            );
        // The root is read from slot 0, the one slot not filled through sViewsWithIds.
        this.mboundView0 = (RoundWaveLayout) bindings[0];
        // Clears the root's layout tag before setRootTag ties this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with 1, so hasPendingBindings is true
                // until the next executeBindings.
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
