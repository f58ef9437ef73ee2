/*
 * Concrete binding for the list layout, whose root is a ConstraintLayout kept in mboundView0. The
 * constructor maps the root and ten id-tagged views into an 11-slot array, passes the ten views to
 * the superclass in its parameter order and marks the binding dirty. The layout has no variables
 * or observed fields, so executeBindings only resets mDirtyFlags, which every method touches under
 * the instance's monitor.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public class ActivityTestCenterListBeanBindingImpl extends ActivityTestCenterListBeanBinding  {

    /**
     * Null because no other layouts are included.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The ten ids take slots 1 to 10 and the root takes slot 0, which gives the 11 used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llBar, 1);
        sViewsWithIds.put(R.id.viewFlipper, 2);
        sViewsWithIds.put(R.id.llTab, 3);
        sViewsWithIds.put(R.id.tvTab, 4);
        sViewsWithIds.put(R.id.llRecord, 5);
        sViewsWithIds.put(R.id.tvTestCount, 6);
        sViewsWithIds.put(R.id.ivArrow, 7);
        sViewsWithIds.put(R.id.baseRecyclerView, 8);
        sViewsWithIds.put(R.id.llNullView, 9);
        sViewsWithIds.put(R.id.btnTaste, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityTestCenterListBeanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityTestCenterListBeanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: baseRecyclerView from slot 8 comes first and
        // viewFlipper from slot 2 comes last, following the superclass parameters.
        super(bindingComponent, root, 0
            , (com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView) bindings[8]
            , (com.fendafen.zzss480.widget.button.RoundButton) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ViewFlipper) bindings[2]
            );
        // The root lives in this class only, because the superclass has no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first pass so the dirty flag is later cleared.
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

    @SuppressWarnings("unused")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted and ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
