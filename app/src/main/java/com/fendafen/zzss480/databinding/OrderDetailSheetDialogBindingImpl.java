/*
 * Binds the order detail bottom-sheet layout: a root ConstraintLayout, a title bar with a title
 * and a close icon, a BaseRecyclerView, and an included bottom-bar layout that keeps its own
 * nested binding. It declares no variables. Its only state is mDirtyFlags, where bit 0x1 marks a
 * change reported by the nested bottomBar and bit 0x2 is set by invalidateAll. Invalidation,
 * pending checks, the lifecycle owner and binding execution are each passed on to bottomBar, so
 * the outer and nested bindings rebind together.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;
import com.fendafen.zzss480.widget.textview.BoldTextView;

public class OrderDetailSheetDialogBindingImpl extends OrderDetailSheetDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized to the six binding slots. setIncludes on slot 0 (the root) records that it holds
        // the include tagged "order_detail_bottom_bar_view", whose binding goes into slot 1 with
        // layout order_detail_bottom_bar_view.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"order_detail_bottom_bar_view"}, new int[]{1}, new int[]{R.layout.order_detail_bottom_bar_view});
        // Maps view ids to slots 2 to 5 of the bindings array. The constructor's casts read these
        // exact indexes, so renumbering here means changing the matching cast too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.ivClose, 4);
        sViewsWithIds.put(R.id.baseRecyclerView, 5);
    }
    /**
     * Starts at -1L, with every bit set, so the binding reports pending work until executeBindings
     * first clears it.
     */
    private long mDirtyFlags = -1L;

    public OrderDetailSheetDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 6 is the total slot count: the root (0), the include (1) and the four id'd views (2
        // to 5).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private OrderDetailSheetDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: the bottomBar binding, which is local
        // field 0 in onFieldChange.
        super(bindingComponent, root, 1, (BaseRecyclerView) bindings[5], (OrderDetailBottomBarViewBinding) bindings[1], (ConstraintLayout) bindings[0]
                , (ImageView) bindings[4], (RelativeLayout) bindings[2]
                , (BoldTextView) bindings[3]);
        // Registers the nested binding as contained in this one, so that its changes come back
        // through onFieldChange.
        this.setContainedBinding(this.bottomBar);
        // Clears the tag that mapBindings read from the root view. setRootTag then stores this
        // binding on the root.
        this.designBottomSheet.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2 rather than ORing it in, so any pending 0x1 bit is replaced. The nested
            // binding is invalidated on the next line anyway.
            mDirtyFlags = 2;
        }
        // Without this call only the outer binding would be marked dirty, and the bottom bar would
        // keep stale values.
        bottomBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the nested binding counts as pending here, so a caller that waits on
        // hasPendingBindings also waits for the bottom bar.
        if (bottomBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottomBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 (bottomBar) is the only observed field. Any other id returns false, so no
        // rebind is scheduled.
        switch (localFieldId) {
            case 0:
                return onChangeBottomBar((OrderDetailBottomBarViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomBar(OrderDetailBottomBarViewBinding BottomBar, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized (this) {
                    // Sets bit 0x1. Returning true tells the base class that the change matters,
                    // which schedules a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears all flags before binding. With no variables, this binding writes nothing to
            // its own views.
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending work in the same pass, so the bottom bar updates
        // together with the sheet.
        ViewDataBinding.executeBindingsOn(bottomBar);
    }

    /* flag mapping
        flag 0 (0x1L): bottomBar
        flag 1 (0x2L): null
        flag mapping end*/
}
