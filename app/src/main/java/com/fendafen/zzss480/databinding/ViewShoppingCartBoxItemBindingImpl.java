/*
 * Concrete binding for the cart box item layout, whose root is a CardView. The constructor runs
 * mapBindings over ten slots, casts slots 1 to 9 into the parent's alphabetical argument order,
 * and keeps slot 0 as the root field. The class has no variables or observed fields, so
 * executeBindings only clears the dirty flag, and setVariable and onFieldChange have nothing to
 * act on.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;
import com.fendafen.zzss480.widget.select.SelectBtn;

public class ViewShoppingCartBoxItemBindingImpl extends ViewShoppingCartBoxItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to its slot in the bindings array. The highest slot is 9, so
        // mapBindings is asked for 10 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlSelectAllGoods, 1);
        sViewsWithIds.put(R.id.selectBtn, 2);
        sViewsWithIds.put(R.id.baseRecyclerView, 3);
        sViewsWithIds.put(R.id.address, 4);
        sViewsWithIds.put(R.id.mobile, 5);
        sViewsWithIds.put(R.id.usr, 6);
        sViewsWithIds.put(R.id.addressLayout, 7);
        sViewsWithIds.put(R.id.noAddressLayout, 8);
        sViewsWithIds.put(R.id.boxLayout, 9);
    }
    // views
    @NonNull
    private final CardView mboundView0;

    public ViewShoppingCartBoxItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewShoppingCartBoxItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument, address, comes from slot 4, and the last, usr, from slot 6. The slot
        // comes from sViewsWithIds, and the position comes from the parent constructor.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (LinearLayout) bindings[7]
            , (BaseRecyclerView) bindings[3]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[8]
            , (RelativeLayout) bindings[1]
            , (SelectBtn) bindings[2]
            , (TextView) bindings[6]
            );
        mboundView0 = (CardView) bindings[0];
        // The root tag is cleared after lookup, and setRootTag then stores this binding on the
        // root view.
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A value of 1 marks a full rebind as pending. requestRebind schedules
                // executeBindings, which zeroes the flag.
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
