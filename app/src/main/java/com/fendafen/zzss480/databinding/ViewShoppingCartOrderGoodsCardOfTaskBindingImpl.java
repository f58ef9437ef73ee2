/*
 * Locates the layout's views once with mapBindings into a seven-slot array, casts six of them into
 * the abstract class's fields, and keeps the root LinearLayout privately. Each view id in
 * sViewsWithIds owns one slot, with slot 0 reserved for the root. A single dirty flag marks
 * pending work: construction sets it through invalidateAll, executeBindings clears it, and
 * hasPendingBindings reports it. There are no variables or observed fields.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.imageview.NetImageView;
import com.fendafen.zzss480.widget.layout.RoundWaveLayout;

public class ViewShoppingCartOrderGoodsCardOfTaskBindingImpl extends ViewShoppingCartOrderGoodsCardOfTaskBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Any change to a slot number here must be matched by the index the private constructor
        // reads.
        sViewsWithIds.put(R.id.rlGoodsCover, 1);
        sViewsWithIds.put(R.id.pic, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.count, 4);
        sViewsWithIds.put(R.id.tvPrice, 5);
        sViewsWithIds.put(R.id.tvLegs, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ViewShoppingCartOrderGoodsCardOfTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: six mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewShoppingCartOrderGoodsCardOfTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: count comes from slot 4,
        // name from 3, pic from 2, rlGoodsCover from 1, tvLegs from 6 and tvPrice from 5.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (NetImageView) bindings[2]
            , (RoundWaveLayout) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            );
        // Slot 0 holds the root, which is not among the mapped ids.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout tag from the root; setRootTag then links this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first rebind, leaving the flag at 1 until executeBindings runs.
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
            // Nonzero means invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id; nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flag; no view is touched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
