/*
 * Builds the concrete binding for the child-item layout. The static table gives rlPicView, pic,
 * name, price and amount slots 1 to 5, and mapBindings fills a six-slot array with the root
 * LinearLayout in slot 0. The private constructor casts the slots into the parent's fields.
 * Nothing is bound, so the rebind cycle only sets and clears a dirty flag.
 */
package com.fendafen.zzss480.databinding;

import android.view.View;
import com.fendafen.zzss480.widget.textview.PriceTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public class ViewShoppingCartGoodNormalChildItemBindingImpl extends ViewShoppingCartGoodNormalChildItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each slot number must match the index the private constructor reads back.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlPicView, 1);
        sViewsWithIds.put(R.id.pic, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.price, 4);
        sViewsWithIds.put(R.id.amount, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewShoppingCartGoodNormalChildItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the root slot plus five id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewShoppingCartGoodNormalChildItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // amount comes first from slot 5 because the parent constructor lists it first. name, from
        // slot 3, and amount are both TextViews, so swapping them would go unnoticed.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.fendafen.zzss480.widget.imageview.NetImageView) bindings[2]
            , (PriceTextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag so setRootTag can store this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves bit 0 set; hasPendingBindings stays true until the first executeBindings.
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
        // Nothing is kept; every variable id reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a pass does here.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist because the local field count passed up is 0.
        switch (localFieldId) {
        }
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
