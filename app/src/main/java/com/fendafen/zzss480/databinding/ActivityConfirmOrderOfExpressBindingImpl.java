/*
 * Concrete binding for the express confirm-order screen, which has no variables of its own but
 * contains the bottom bar layout as a child binding. The static tables tell mapBindings to put the
 * root in slot 0, the included bar's binding in slot 1, and five id'd views in slots 2 to 6. The
 * child is watched as local field 0, and a change from it sets flag 0x1. invalidateAll sets 0x2
 * and invalidates the child too. executeBindings clears both flags before running the child's own
 * pass.
 */
package com.fendafen.zzss480.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public class ActivityConfirmOrderOfExpressBindingImpl extends ActivityConfirmOrderOfExpressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Declares one include under slot 0, the root: the bottom bar layout, whose binding lands
        // in slot 1.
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

    public ActivityConfirmOrderOfExpressBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityConfirmOrderOfExpressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field, index 0, which is the bottom bar binding handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.fendafen.zzss480.widget.layout.SquareLayoutMini) bindings[4]
            , (com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView) bindings[6]
            , (com.fendafen.zzss480.databinding.ViewBottomBarConfirmOrderBinding) bindings[1]
            , (com.fendafen.zzss480.view.view_pages.base.ActivityHeader) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.view.View) bindings[2]
            );
        // Makes this binding the child's container, so a rebind the child requests is carried out
        // through this binding.
        setContainedBinding(this.bottomBar);
        this.parentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so hasPendingBindings and the next pass both cover it.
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
        // Pending work in the child counts even when this binding's own flags are clear.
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
        // Forwarded so the child observes with the same lifecycle owner as this binding.
        this.bottomBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBottomBar((com.fendafen.zzss480.databinding.ViewBottomBarConfirmOrderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomBar(com.fendafen.zzss480.databinding.ViewBottomBarConfirmOrderBinding BottomBar, int fieldId) {
        // field id 0: the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: after construction the flags are 0x2; a change here makes them 0x3
                    // until executeBindings resets them to 0.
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
        // Runs the child's pending bindings after this binding's flags are cleared, so both finish
        // in one pass.
        executeBindingsOn(bottomBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomBar
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
