/*
 * Builds the price binding from its root linear layout. mapBindings collects nine slots, the root
 * at 0 and eight views at 1 through 8 by the id table, and the private constructor casts them into
 * the parent's fields. One dirty bit is kept: the constructor sets it and requests a rebind, and
 * executeBindings only clears it since nothing is bound. When this binding is nested in the top
 * info binding, the outer binding invalidates, polls and executes it through its own methods.
 */
package com.fendafen.zzss480.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public class ActivityTasteNewGiftDetailPriceViewBindingImpl extends ActivityTasteNewGiftDetailPriceViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvPrice, 1);
        sViewsWithIds.put(R.id.tvSign, 2);
        sViewsWithIds.put(R.id.tvPlus, 3);
        sViewsWithIds.put(R.id.tvTasteValue, 4);
        sViewsWithIds.put(R.id.tvUnit, 5);
        sViewsWithIds.put(R.id.ivPriceQues, 6);
        sViewsWithIds.put(R.id.tvValue, 7);
        // Slot 8 for tvGiftCount matches the cast of bindings[8] passed second to super. Adding a
        // view needs a new slot here, a larger count for mapBindings and a new cast in the right
        // argument position.
        sViewsWithIds.put(R.id.tvGiftCount, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTasteNewGiftDetailPriceViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityTasteNewGiftDetailPriceViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapBindings has placed it in slot 0.
        this.mboundView0.setTag(null);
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
