/*
 * Concrete binding for srp_detail_gift_child. mapBindings walks the root into a six-slot array,
 * with the root ConstraintLayout at slot 0 and the five views with ids at the slots in the static
 * table. The private constructor passes those slots to the parent in its parameter order. It keeps
 * the root privately as mboundView0, because the parent has no field for it. With no variables and
 * no observed fields, binding comes down to one dirty bit. invalidateAll sets it,
 * hasPendingBindings reports it, and executeBindings clears it, all under synchronized(this).
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public class SrpDetailGiftChildBindingImpl extends SrpDetailGiftChildBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Numbering starts at 1 because slot 0 belongs to the root. These five views plus the root
        // give the 6 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlGoodsCover, 1);
        sViewsWithIds.put(R.id.ivGoodsCover, 2);
        sViewsWithIds.put(R.id.llInfo, 3);
        sViewsWithIds.put(R.id.tvGiftName, 4);
        sViewsWithIds.put(R.id.tvGiftCount, 5);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public SrpDetailGiftChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SrpDetailGiftChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order differs from the slot order: ivGoodsCover comes first but reads slot
        // 2, and rlGoodsCover reads slot 1. Adding a view needs both a table entry and a matching
        // position here.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[3]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        // Slot 0 is the root, cast to ConstraintLayout; this cast fails if the layout's root
        // becomes another type.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's plain tag before setRootTag attaches this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks one pending bind, so the first executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit this class uses, so a plain assignment is enough.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts any variableId and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind step, since the method writes no views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
