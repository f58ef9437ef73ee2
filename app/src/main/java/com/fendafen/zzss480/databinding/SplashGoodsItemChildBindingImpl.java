/*
 * Concrete binding for splash_goods_item_child. A static table gives each view with an id a slot
 * in a 12-entry array, mapBindings fills that array from the root view, and the private
 * constructor passes the slots to the parent in the parent's parameter order. The layout binds no
 * variables and no observables, so the rebind cycle only moves one dirty bit. invalidateAll sets
 * the bit and requests a rebind, hasPendingBindings reports it, and executeBindings clears it
 * without writing any view. Every read or write of mDirtyFlags in the methods happens inside
 * synchronized(this).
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
import com.fendafen.zzss480.widget.textview.PriceTextView;
import com.fendafen.zzss480.widget.textview.TextViewPlus;

public class SplashGoodsItemChildBindingImpl extends SplashGoodsItemChildBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root view, so the eleven views with ids take slots 1 through 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivGoodsCover, 1);
        sViewsWithIds.put(R.id.tvGoodsName, 2);
        sViewsWithIds.put(R.id.tvStock, 3);
        sViewsWithIds.put(R.id.tvSign, 4);
        sViewsWithIds.put(R.id.tvPrice, 5);
        sViewsWithIds.put(R.id.tvMarket, 6);
        sViewsWithIds.put(R.id.controller, 7);
        sViewsWithIds.put(R.id.minus, 8);
        sViewsWithIds.put(R.id.tvAddCount, 9);
        sViewsWithIds.put(R.id.plus, 10);
        sViewsWithIds.put(R.id.ivPlus, 11);
    }

    public SplashGoodsItemChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 12 counts the root at index 0 plus the eleven entries in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SplashGoodsItemChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing here is observed. Each cast reads the slot set in the
        // static table, for example controller from slot 7, ivPlus from 11, and the root
        // llGoodsCard from 0.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[7]
            , (ImageView) bindings[1]
            , (ImageView) bindings[11]
            , (LinearLayout) bindings[0]
            , (RelativeAddView) bindings[8]
            , (RelativeAddView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            , (TextViewPlus) bindings[6]
            , (PriceTextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        // Clears the root's plain tag, then setRootTag attaches this binding to root.
        this.llGoodsCard.setTag(null);
        setRootTag(root);
        // Leaves one pending bind, so executeBindings runs once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x1 is the only bit this binding ever uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means invalidateAll ran and executeBindings has not yet cleared the bit.
            // With no variables or child bindings there is nothing else to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any variableId and keeps no reference to the value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered (the field count is 0), so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags; the method has no view updates to make.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
