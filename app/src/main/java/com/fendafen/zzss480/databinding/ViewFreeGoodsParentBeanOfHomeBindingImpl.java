/*
 * Concrete binding for the parent layout. It collects the root and six id'd views from the tree in
 * one pass, passes the six to the base fields, and keeps the root in mboundView0, since the base
 * declares no field for it. With no variables or observed fields, its rebind cycle reduces to one
 * dirty bit guarded by synchronized(this).
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.fendafen.zzss480.R;

@SuppressWarnings("deprecation")
public class ViewFreeGoodsParentBeanOfHomeBindingImpl extends ViewFreeGoodsParentBeanOfHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 6 are keyed by view id, and slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llFetInfo, 1);
        sViewsWithIds.put(R.id.tvFetName, 2);
        sViewsWithIds.put(R.id.iconArrow, 3);
        sViewsWithIds.put(R.id.iconLocation, 4);
        sViewsWithIds.put(R.id.tvFetDistance, 5);
        sViewsWithIds.put(R.id.baseRecyclerView, 6);
    }

    public ViewFreeGoodsParentBeanOfHomeBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the six ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewFreeGoodsParentBeanOfHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, R.id.baseRecyclerView maps to 6, so bindings[6] becomes baseRecyclerView.
        super(bindingComponent, root, 0
            , (com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.fendafen.zzss480.widget.textview.BoldTextView) bindings[2]
            );
        // The root reaches this class only through the array, so it is kept here rather than in
        // the base class.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag after mapping has read it. setRootTag then attaches this
        // binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and schedules the first pass.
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
            // True from construction until executeBindings first runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Used only for the tag reset in the constructor.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
}
