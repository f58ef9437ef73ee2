/*
 * Gives typed access to the expired items section of the shopping cart: two delete-related text
 * views, a LinearLayout, an image view and an expand text. The static table maps those five ids to
 * slots 1 to 5 of a six-slot array that mapBindings fills from the root. The private constructor
 * casts each slot for the superclass and keeps slot 0 as the root LinearLayout. Binding work comes
 * down to one dirty bit guarded by the instance lock.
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

/**
 * The layout declares no variables, so binding here only wires view references.
 */
public class ViewShoppingCartExpiredItemBindingImpl extends ViewShoppingCartExpiredItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.deleteBtn, 1);
        sViewsWithIds.put(R.id.deleteNums, 2);
        // expiredLayout is a LinearLayout of its own in slot 3, separate from the root
        // LinearLayout in slot 0.
        sViewsWithIds.put(R.id.expiredLayout, 3);
        sViewsWithIds.put(R.id.expiredUD, 4);
        sViewsWithIds.put(R.id.tvExpand, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ViewShoppingCartExpiredItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: slot 0 for the root and one for each id above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewShoppingCartExpiredItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which hasPendingBindings and executeBindings also read and
        // write under it.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole bind step, and no view is written here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
