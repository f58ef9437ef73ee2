/*
 * Builds the brand detail binding from a view tree with two included layouts and keeps the nested
 * header and footer bindings in step with it. The static block says which slots hold the includes
 * and which hold the views with IDs, and the constructors map, cast and link them. Invalidation,
 * pending checks, the lifecycle owner and each rebind pass are then passed on to header and
 * footer. Changes reported by those two set dirty bits here.
 */
package com.fendafen.zzss480.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public class ActivityBrandDetailBindingImpl extends ActivityBrandDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Both includes sit under the root at index 0: the header goes into slot 1 and the bottom
        // bar into slot 2. Slots 3 to 5 then take the views with IDs, for 6 slots in all.
        sIncludes.setIncludes(0, 
            new String[] {"activity_brand_detail_header", "activity_brand_detail_bottom_bar"},
            new int[] {1, 2},
            new int[] {com.fendafen.zzss480.R.layout.activity_brand_detail_header,
                com.fendafen.zzss480.R.layout.activity_brand_detail_bottom_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.baseRecyclerView, 3);
        sViewsWithIds.put(R.id.topSpace, 4);
        sViewsWithIds.put(R.id.footerLine, 5);
    }

    public ActivityBrandDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityBrandDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of local fields: header is field 0 and footer is field 1, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView) bindings[3]
            , (com.fendafen.zzss480.databinding.ActivityBrandDetailBottomBarBinding) bindings[2]
            , (android.view.View) bindings[5]
            , (com.fendafen.zzss480.databinding.ActivityBrandDetailHeaderBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[4]
            );
        // Linking the includes sends their rebind requests through this binding, so they refresh
        // within its pass.
        setContainedBinding(this.footer);
        setContainedBinding(this.header);
        this.parentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 (0x4L) marks the whole layout invalid. Bits 0 and 1 are left to the header
                // and footer change handlers.
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated before requestRebind, so the single pass scheduled here
        // finds them dirty.
        header.invalidateAll();
        footer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending also includes work waiting in either included binding, even when this binding's
        // own flags are 0.
        if (header.hasPendingBindings()) {
            return true;
        }
        if (footer.hasPendingBindings()) {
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
        // Passed on so the included bindings observe the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        footer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids other than 0 and 1 are not observed and report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.fendafen.zzss480.databinding.ActivityBrandDetailHeaderBinding) object, fieldId);
            case 1 :
                return onChangeFooter((com.fendafen.zzss480.databinding.ActivityBrandDetailBottomBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.fendafen.zzss480.databinding.ActivityBrandDetailHeaderBinding Header, int fieldId) {
        // field id 0 marks a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooter(com.fendafen.zzss480.databinding.ActivityBrandDetailBottomBarBinding Footer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        // Running the included bindings inside this pass, header first, updates all three layouts
        // together.
        executeBindingsOn(header);
        executeBindingsOn(footer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): footer
    flag mapping end*/
}
