/*
 * Wires the srp confirm-order layout into its binding fields and keeps its included bottom bar
 * binding in step with it. mapBindings fills a seven-slot array: the root at 0, the bar's binding
 * at 1 from the include table, and the five id'd views at 2 through 6. The private constructor
 * casts these slots in its own argument order. Bit 0x1 marks a change reported by the bar, and bit
 * 0x2 marks a full invalidate. executeBindings zeroes both and then runs the bar's pass, so no
 * view of this layout is written to directly.
 */
package com.fendafen.zzss480.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public class ActivityConfirmOrderOfSrpBindingImpl extends ActivityConfirmOrderOfSrpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Parent slot 0 holds one include, view_bottom_bar_confirm_order, placed in slot 1.
        sIncludes.setIncludes(0
            , new String[] {"view_bottom_bar_confirm_order"}
            , new int[] {1}
            , new int[] {com.fendafen.zzss480.R.layout.view_bottom_bar_confirm_order});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topSpace, 2);
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.bannerViewParent, 4);
        sViewsWithIds.put(R.id.rlOrderContent, 5);
        sViewsWithIds.put(R.id.baseRecyclerView, 6);
    }

    public ActivityConfirmOrderOfSrpBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 = the root, the included binding and five ids, matching the highest slot used plus
        // one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityConfirmOrderOfSrpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.fendafen.zzss480.widget.layout.SquareLayoutMini) bindings[4]
            , (com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView) bindings[6]
            , (com.fendafen.zzss480.databinding.ViewBottomBarConfirmOrderBinding) bindings[1]
            , (com.fendafen.zzss480.view.view_pages.base.ActivityHeader) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.view.View) bindings[2]
            );
        // Ties the bar to this binding as its container before the first invalidate, so its
        // rebinds go through here.
        setContainedBinding(this.bottomBar);
        this.parentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidate sets bit 0x2; the bar is then invalidated so it also rebinds.
                mDirtyFlags = 0x2L;
        }
        bottomBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the bar counts even when this binding's own flags are zero.
        if (bottomBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The bar gets the same lifecycle owner as this binding.
        this.bottomBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the bar; any other id returns false and schedules nothing.
                return onChangeBottomBar((com.fendafen.zzss480.databinding.ViewBottomBarConfirmOrderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomBar(com.fendafen.zzss480.databinding.ViewBottomBarConfirmOrderBinding BottomBar, int fieldId) {
        // field id 0: the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: flags of 0x2 after construction become 0x3 here and stay nonzero
                    // until executeBindings.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs after the flags are cleared, so pending work in the bar is executed in this same
        // pass.
        executeBindingsOn(bottomBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomBar
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
