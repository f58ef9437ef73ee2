/*
 * Builds the single-goods cart row binding by locating its views and handing them to the parent's
 * fields. The static table gives each view id a slot from 1 to 14. The public constructor has the
 * base fill a 15-slot array from the root, and the private one casts each slot, keeping the root
 * LinearLayout in a private field. Nothing is bound from data, so the dirty flag only signals a
 * pending rebind, which executeBindings clears.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import com.fendafen.zzss480.widget.textview.PriceTextView;
import com.fendafen.zzss480.widget.imageview.NetImageView;
import com.fendafen.zzss480.widget.select.SelectBtn;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.button.RoundButton;

public class ViewShoppingCartGoodSingleItemBindingImpl extends ViewShoppingCartGoodSingleItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the indexes read in the private constructor. For example,
        // R.id.selectBtn is 13, and bindings[13] is cast to SelectBtn.
        sViewsWithIds.put(R.id.llLabel, 1);
        sViewsWithIds.put(R.id.tvLabelName, 2);
        sViewsWithIds.put(R.id.ivLabelIcon, 3);
        sViewsWithIds.put(R.id.rlCover, 4);
        sViewsWithIds.put(R.id.pic, 5);
        sViewsWithIds.put(R.id.empty, 6);
        sViewsWithIds.put(R.id.name, 7);
        sViewsWithIds.put(R.id.tvRemainStock, 8);
        sViewsWithIds.put(R.id.price, 9);
        sViewsWithIds.put(R.id.am, 10);
        sViewsWithIds.put(R.id.mark, 11);
        sViewsWithIds.put(R.id.market, 12);
        sViewsWithIds.put(R.id.selectBtn, 13);
        sViewsWithIds.put(R.id.selectLayout, 14);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ViewShoppingCartGoodSingleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the root slot plus the 14 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ViewShoppingCartGoodSingleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts line up with the parent's parameters by position. For example, empty receives
        // bindings[6], the RoundButton mapped from R.id.empty.
        super(bindingComponent, root, 0
            , (TextView) bindings[10]
            , (RoundButton) bindings[6]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[7]
            , (NetImageView) bindings[5]
            , (PriceTextView) bindings[9]
            , (RelativeLayout) bindings[4]
            , (SelectBtn) bindings[13]
            , (LinearLayout) bindings[14]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            );
        // The root has no id entry, so it sits in slot 0 and is kept only in this private field.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flag at 0x1 so that a first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices because there are no variables.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag means a rebind is still outstanding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable fields exist, so nothing is stored and every id reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are watched, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the pending flag, under the same lock hasPendingBindings uses.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
