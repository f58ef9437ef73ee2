/*
 * Binds a bottom sheet layout whose view in slot 1 holds an included button bar, and keeps that
 * bar's own binding in step with the outer one. The constructor maps the view tree into a
 * seven-slot array, passes the typed views to the parent class, then marks the binding dirty.
 * Invalidation, pending checks, lifecycle owner and rebinds are each passed on to the included
 * bar, so callers drive only the outer object.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fendafen.zzss480.R;

public class CommonSheetDialogBindingImpl extends CommonSheetDialogBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots match the size given to mapBindings: 0 is the root, 1 the include host, 2
        // the included binding, and 3 to 6 the views with ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Slot 1 contains one include of the button bar layout, and its binding is stored in slot
        // 2.
        sIncludes.setIncludes(1, new String[] {"bottom_sheet_dialog_button_view"}, new int[] {2}, new int[] {R.layout.bottom_sheet_dialog_button_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.ivClose, 5);
        sViewsWithIds.put(R.id.baseRecyclerView, 6);
    }
    private final ConstraintLayout mboundView0;

    public CommonSheetDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CommonSheetDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the slot that onFieldChange reads as id 0 for the
        // button bar.
        super(bindingComponent, root, 1
            , (com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView) bindings[6]
            , (com.fendafen.zzss480.databinding.BottomSheetDialogButtonViewBinding) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.fendafen.zzss480.widget.textview.BoldTextView) bindings[4]
            );
        // Registers the bar as a child of this binding so that its rebinds run through this one.
        setContainedBinding(this.bottomBar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Layout tags are cleared before the root is tagged with this binding, so a lookup from
        // the root view returns this object.
        this.mboundView0.setTag(null);
        this.rlBottomBar.setTag(null);
        setRootTag(root);
        // The field initializer has already set every bit; this call narrows the flags to 0x2 and
        // schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Without this step the included bar would keep its old state when the sheet is fully
        // invalidated.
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
        // A clean sheet still reports pending work while the bar has some: flags of 0 here with a
        // dirty bar still give true.
        if (bottomBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // The layout declares no variables, so nothing is stored and true is returned for any id.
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
        switch (localFieldId) {
            case 0 :
                return onChangeBottomBar((com.fendafen.zzss480.databinding.BottomSheetDialogButtonViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomBar(com.fendafen.zzss480.databinding.BottomSheetDialogButtonViewBinding BottomBar, int fieldId) {
        // field id 0: the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing first lets changes that arrive during the run mark the binding dirty again;
            // the only work done is running the bar's pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(bottomBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomBar
        flag 1 (0x2L): null
    flag mapping end*/
}
