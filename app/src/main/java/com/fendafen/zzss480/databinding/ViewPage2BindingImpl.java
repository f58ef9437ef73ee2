/*
 * Fills the ViewPage2Binding fields from an inflated view_page_2 tree and keeps its four included
 * bindings in step with it. Static tables map include positions and view ids to slots in a
 * 21-entry array; mapBindings fills that array by walking the tree, and the private constructor
 * casts each slot to its field. The long mask mDirtyFlags records pending work: bits 0x1 to 0x8
 * are set when an included binding reports a change to all its fields, and 0x10 is set on full
 * invalidation. executeBindings clears the mask and runs each child's pending bindings.
 * Invalidation, lifecycle owner and pending checks are also forwarded to all four children.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.fendafen.zzss480.BR;
import com.fendafen.zzss480.R;

public class ViewPage2BindingImpl extends ViewPage2Binding  {

    /**
     * Slots 1 to 4 are the tagged views that contain the includes, and slots 5 to 8 receive the
     * included bindings. For example, the include inside slot 1 (rlTopFetInfo) lands in slot 5 and
     * becomes fetLayout.
     */
    private static final IncludedLayouts sIncludes;

    /**
     * Maps views that have an id but no binding tag to slots 9 to 20; slot 0 is the root and slots
     * 1 to 4 are the tagged views.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(21);
        sIncludes.setIncludes(1, new String[]{"view_page_2_top_fet_info_layout",  },
            new int[]{5},new int[]{ R.layout.view_page_2_top_fet_info_layout});sIncludes.setIncludes(2, new String[]{"tab_view_of_srp_home",  },
            new int[]{6},new int[]{ R.layout.tab_view_of_srp_home});sIncludes.setIncludes(3, new String[]{"view_page_2_top_coupon_layout",  },
            new int[]{7},new int[]{ R.layout.view_page_2_top_coupon_layout});sIncludes.setIncludes(4, new String[]{"view_page_2_bottom_reduce_layout",  },
            new int[]{8},new int[]{ R.layout.view_page_2_bottom_reduce_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.errorLayout, 9);
        sViewsWithIds.put(R.id.superSwipeRefreshLayout, 10);
        sViewsWithIds.put(R.id.coordinatorLayout, 11);
        sViewsWithIds.put(R.id.appbarLayout, 12);
        sViewsWithIds.put(R.id.topSpaceToolBar, 13);
        sViewsWithIds.put(R.id.linePop, 14);
        sViewsWithIds.put(R.id.id_sticky_layout_content_view, 15);
        sViewsWithIds.put(R.id.viewLineOfList, 16);
        sViewsWithIds.put(R.id.typeView, 17);
        sViewsWithIds.put(R.id.shimmerRecyclerView, 18);
        sViewsWithIds.put(R.id.skuView, 19);
        sViewsWithIds.put(R.id.floatCart, 20);
    }
    /**
     * -1 sets every bit, so the binding counts as pending until the constructor's invalidateAll
     * narrows the mask to 0x10.
     */
    private long mDirtyFlags = -1L;
    public ViewPage2BindingImpl(DataBindingComponent bindingComponent, View root) {
        // 21 is the number of binding slots, indexes 0 to 20, and must cover the highest index
        // used in both tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ViewPage2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, matching ids 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[12]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[11]
            , (com.fendafen.zzss480.databinding.ViewPage2TopCouponLayoutBinding) bindings[7]
            , (com.fendafen.zzss480.widget.errorview.CustomErrorView) bindings[9]
            , (com.fendafen.zzss480.databinding.ViewPage2TopFetInfoLayoutBinding) bindings[5]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.view.View) bindings[14]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.fendafen.zzss480.databinding.ViewPage2BottomReduceLayoutBinding) bindings[8]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.cooltechworks.views.shimmer.ShimmerRecyclerView) bindings[18]
            , (com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView) bindings[19]
            , (com.fendafen.zzss480.widget.recyclerview.SuperSwipeRefreshLayout) bindings[10]
            , (com.fendafen.zzss480.databinding.TabViewOfSrpHomeBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[13]
            , (com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView) bindings[17]
            , (android.view.View) bindings[16]
            );
        // Registers the included binding as a child of this one, so its change notifications and
        // rebind requests go through this binding.
        setContainedBinding(this.doTaskBar);
        setContainedBinding(this.fetLayout);
        // Binding tags on mapped views are cleared once their slots are filled, so they do not
        // remain on the views.
        this.mainLayout.setTag(null);
        setContainedBinding(this.reduceLayout);
        this.rlBottomDoTask.setTag(null);
        this.rlReduceLayout.setTag(null);
        this.rlTopFetInfo.setTag(null);
        setContainedBinding(this.tabTypeView);
        this.tag.setTag(null);
        // Stores this binding on the root view so that a later bind call on the same view can find
        // it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any child-change bits already set are replaced by
                // the single full-rebind bit.
                mDirtyFlags = 0x10L;
        }
        // Children are invalidated before requestRebind, so their pending state is already set
        // when this binding schedules its pass.
        fetLayout.invalidateAll();
        tabTypeView.invalidateAll();
        doTaskBar.invalidateAll();
        reduceLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's mask first, then each child in turn, and returns at the first
        // pending one; it returns false only when all five are clean.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (fetLayout.hasPendingBindings()) {
            return true;
        }
        if (tabTypeView.hasPendingBindings()) {
            return true;
        }
        if (doTaskBar.hasPendingBindings()) {
            return true;
        }
        if (reduceLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No value is stored anywhere; the method returns true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Each of the four children is given the same owner, so observation inside them follows
        // the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        fetLayout.setLifecycleOwner(lifecycleOwner);
        tabTypeView.setLifecycleOwner(lifecycleOwner);
        doTaskBar.setLifecycleOwner(lifecycleOwner);
        reduceLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId identifies which child changed: 0 is reduceLayout, 1 tabTypeView, 2
        // doTaskBar, 3 fetLayout. Any other id returns false, which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeReduceLayout((com.fendafen.zzss480.databinding.ViewPage2BottomReduceLayoutBinding) object, fieldId);
            case 1 :
                return onChangeTabTypeView((com.fendafen.zzss480.databinding.TabViewOfSrpHomeBinding) object, fieldId);
            case 2 :
                return onChangeDoTaskBar((com.fendafen.zzss480.databinding.ViewPage2TopCouponLayoutBinding) object, fieldId);
            case 3 :
                return onChangeFetLayout((com.fendafen.zzss480.databinding.ViewPage2TopFetInfoLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReduceLayout(com.fendafen.zzss480.databinding.ViewPage2BottomReduceLayoutBinding ReduceLayout, int fieldId) {
        // Only a change to all fields (BR._all) sets bit 0x1 and returns true. Any other field id
        // leaves the mask alone and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTabTypeView(com.fendafen.zzss480.databinding.TabViewOfSrpHomeBinding TabTypeView, int fieldId) {
        // Bit 0x2 belongs to tabTypeView, following the same BR._all rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDoTaskBar(com.fendafen.zzss480.databinding.ViewPage2TopCouponLayoutBinding DoTaskBar, int fieldId) {
        // Bit 0x4 belongs to doTaskBar.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFetLayout(com.fendafen.zzss480.databinding.ViewPage2TopFetInfoLayoutBinding FetLayout, int fieldId) {
        // Bit 0x8 belongs to fetLayout.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is cleared under the lock before any work runs, so a change that arrives during
        // execution sets fresh bits and is not lost. No view of this layout is written directly;
        // only the four children's bindings run.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(fetLayout);
        executeBindingsOn(tabTypeView);
        executeBindingsOn(doTaskBar);
        executeBindingsOn(reduceLayout);
    }
}
