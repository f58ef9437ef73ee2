/*
 * Fills the abstract binding's view fields by locating the views once with mapBindings, then runs
 * a rebind cycle that has nothing to bind. sViewsWithIds gives each view id a slot in the array
 * that mapBindings returns, with slot 0 holding the root. The private constructor casts each slot
 * to its field's type. mDirtyFlags tracks pending work: the constructor's invalidateAll sets it to
 * 1 and schedules a rebind, executeBindings clears it, and hasPendingBindings reports whether it
 * is nonzero.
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
import com.fendafen.zzss480.widget.layout.RelativeAddView;
import com.fendafen.zzss480.widget.layout.RoundWaveLayout;

public class ViewShoppingCartOrderExtraGoodsChildBindingImpl extends ViewShoppingCartOrderExtraGoodsChildBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers, not the ids, decide where each view lands in the bindings array. Changing
        // a number here means changing the matching index in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivGoodsCover, 1);
        sViewsWithIds.put(R.id.tvGoodsName, 2);
        sViewsWithIds.put(R.id.extraGoodsPrice, 3);
        sViewsWithIds.put(R.id.controller, 4);
        sViewsWithIds.put(R.id.minus, 5);
        sViewsWithIds.put(R.id.amount, 6);
        sViewsWithIds.put(R.id.plus, 7);
        sViewsWithIds.put(R.id.ivPlus, 8);
    }

    public ViewShoppingCartOrderExtraGoodsChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count: eight ids mapped to slots 1 to 8, plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewShoppingCartOrderExtraGoodsChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // amount comes first but from slot 6, and the root card from slot 0 comes second. The 0 is
        // the local field count, since nothing is observed.
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (RoundWaveLayout) bindings[0]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[3]
            , (ImageView) bindings[1]
            , (ImageView) bindings[8]
            , (RelativeAddView) bindings[5]
            , (RelativeAddView) bindings[7]
            , (TextView) bindings[2]
            );
        // Clears the layout tag that the root carried for mapBindings. setRootTag then attaches
        // this binding to the root view.
        this.cardExtraGoods.setTag(null);
        setRootTag(root);
        // Field initializers have run by now, so this turns the all-ones start value into 1 and
        // requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // All three methods that touch mDirtyFlags lock on this, so each read or write of the flag
        // happens as one step.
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
