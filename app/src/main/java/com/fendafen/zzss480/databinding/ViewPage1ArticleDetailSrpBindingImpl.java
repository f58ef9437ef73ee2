/*
 * Implements the srp article-detail binding. Static tables map each view to an array slot, the
 * constructor unpacks that array into the parent's fields, and mDirtyFlags tracks whether a rebind
 * is due. Nothing is bound from variables here. A pass only clears the flags and runs the nested
 * header and footer bindings. When either nested binding reports a whole-binding change, its bit
 * is set and a rebind follows.
 */
package com.fendafen.zzss480.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public class ViewPage1ArticleDetailSrpBindingImpl extends ViewPage1ArticleDetailSrpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 root (parentView), 1 bottom bar, 2 header, 3 footer, 4 to 6 id-only views; the
        // header include sits in slot 0 and the footer include in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"activity_brand_detail_header"},
            new int[] {2},
            new int[] {com.fendafen.zzss480.R.layout.activity_brand_detail_header});
        sIncludes.setIncludes(1, 
            new String[] {"goods_detail_bottom_bar"},
            new int[] {3},
            new int[] {com.fendafen.zzss480.R.layout.goods_detail_bottom_bar});
        // Id-only views are looked up by their id and placed in the listed slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.baseRecyclerView, 4);
        sViewsWithIds.put(R.id.topSpace, 5);
        sViewsWithIds.put(R.id.footerLine, 6);
    }

    public ViewPage1ArticleDetailSrpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the root once and fills the seven-slot array the private constructor
        // reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewPage1ArticleDetailSrpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from the fet variant: slot 0 goes to parentView in fifth
        // position, so each cast must match its slot and parameter position.
        super(bindingComponent, root, 2
            , (com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView) bindings[4]
            , (com.fendafen.zzss480.databinding.GoodsDetailBottomBarBinding) bindings[3]
            , (android.view.View) bindings[6]
            , (com.fendafen.zzss480.databinding.ActivityBrandDetailHeaderBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.view.View) bindings[5]
            );
        // Footer and header route their rebind requests through this binding once it is set as
        // their container.
        setContainedBinding(this.footer);
        setContainedBinding(this.header);
        // Clears the mapping tags left on parentView and the bottom bar after they are stored.
        this.parentView.setTag(null);
        this.rlBottomBar.setTag(null);
        // Records this binding on the root so bind on that view returns the same instance.
        setRootTag(root);
        // Triggers the first pass, which also invalidates and runs both nested bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the ownerless bit from the flag mapping; any nonzero value means a pass
                // is pending.
                mDirtyFlags = 0x4L;
        }
        header.invalidateAll();
        footer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if the own flags are nonzero, otherwise if the header or then the footer has
        // pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
        // The layout declares no variables; every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Header and footer get the same lifecycle owner so their observed data follows this
        // binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        footer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only ids 0 (header) and 1 (footer) are observed; others return false and trigger no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.fendafen.zzss480.databinding.ActivityBrandDetailHeaderBinding) object, fieldId);
            case 1 :
                return onChangeFooter((com.fendafen.zzss480.databinding.GoodsDetailBottomBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.fendafen.zzss480.databinding.ActivityBrandDetailHeaderBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooter(com.fendafen.zzss480.databinding.GoodsDetailBottomBarBinding Footer, int fieldId) {
        // Only fieldId 0, a whole-binding change, marks the footer bit 0x2; other ids are ignored.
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
            // Cleared first, so a change reported during the nested passes sets a new bit and
            // schedules another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
        executeBindingsOn(footer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): footer
        flag 2 (0x4L): null
    flag mapping end*/
}
