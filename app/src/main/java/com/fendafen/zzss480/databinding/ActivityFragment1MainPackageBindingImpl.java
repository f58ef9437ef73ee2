/*
 * Binds the main package screen and keeps its two included bindings, header and footer, in step
 * with it. The constructor maps seven slots, two of which are included layouts. It then makes this
 * binding the container of both, clears the tags of the views that hold them, and queues a first
 * pass. Invalidation, pending checks, the lifecycle owner and each execution pass are all passed
 * on to header and footer. A change they report sets their own bit in mDirtyFlags.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fendafen.zzss480.R;

public class ActivityFragment1MainPackageBindingImpl extends ActivityFragment1MainPackageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are seven slots in all. setIncludes(0, …) says the root in slot 0 includes
        // activity_brand_detail_header into slot 2, and setIncludes(1, …) says the bottom bar in
        // slot 1 includes goods_detail_bottom_bar into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"activity_brand_detail_header"},
            new int[] {2},
            new int[] {R.layout.activity_brand_detail_header});
        sIncludes.setIncludes(1, 
            new String[] {"goods_detail_bottom_bar"},
            new int[] {3},
            new int[] {R.layout.goods_detail_bottom_bar});
        // Plain id'd views fill slots 4 to 6, after the two include slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.baseRecyclerView, 4);
        sViewsWithIds.put(R.id.topSpace, 5);
        sViewsWithIds.put(R.id.footerLine, 6);
    }

    public ActivityFragment1MainPackageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 7 must cover slots 0 to 6. Adding a slot means raising both this value and the
        // IncludedLayouts size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityFragment1MainPackageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two local observed fields: 0 for header and 1 for footer, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView) bindings[4]
            , (com.fendafen.zzss480.databinding.GoodsDetailBottomBarBinding) bindings[3]
            , (android.view.View) bindings[6]
            , (com.fendafen.zzss480.databinding.ActivityBrandDetailHeaderBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.view.View) bindings[5]
            );
        // Marks this binding as the container of each include, so a rebind request from an include
        // is routed through this binding.
        setContainedBinding(this.footer);
        setContainedBinding(this.header);
        // Clears the tags on the root and the bottom bar, the two views that hold includes.
        this.parentView.setTag(null);
        this.rlBottomBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidateAll bit. The header and footer bits stay clear because both
                // includes are invalidated directly below.
                mDirtyFlags = 0x4L;
        }
        // Each included binding keeps its own dirty state, so each must be invalidated itself for
        // its views to refresh.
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
        // This binding counts as pending while either include is, even when its own flags are
        // zero.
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
        // There are no variables, so every id returns true and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both includes so they observe under the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        footer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId tells which include changed: 0 for header and 1 for footer. Any other id is
        // ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.fendafen.zzss480.databinding.ActivityBrandDetailHeaderBinding) object, fieldId);
            case 1 :
                return onChangeFooter((com.fendafen.zzss480.databinding.GoodsDetailBottomBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.fendafen.zzss480.databinding.ActivityBrandDetailHeaderBinding Header, int fieldId) {
        // field id 0 stands for all fields
        if (fieldId == 0) {
            synchronized(this) {
                    // ORs in bit 0x1 for header, keeping any bits already set.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooter(com.fendafen.zzss480.databinding.GoodsDetailBottomBarBinding Footer, int fieldId) {
        // field id 0 stands for all fields
        if (fieldId == 0) {
            synchronized(this) {
                    // ORs in bit 0x2 for footer, keeping any bits already set.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the includes run, so a change reported during their passes
            // sets a new bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each include's pending work now, header before footer. This
        // binding itself writes no views.
        executeBindingsOn(header);
        executeBindingsOn(footer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): footer
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
