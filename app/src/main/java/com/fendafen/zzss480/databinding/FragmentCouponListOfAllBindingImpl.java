/*
 * Concrete binding for the coupon list layout. The constructor maps the inflated tree into an
 * eight-slot array and passes the slots, cast, to the base class fields. It then tags the root and
 * schedules a first bind. The layout declares no variables and no observable fields. So the single
 * dirty flag is the only state, and executeBindings just clears it without touching any view.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public class FragmentCouponListOfAllBindingImpl extends FragmentCouponListOfAllBinding {

    /**
     * Null because the layout has no included layouts to map.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the root
     * (parentView), so the ids take slots 1 to 7.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llSortView, 1);
        sViewsWithIds.put(R.id.tvSortByPrice, 2);
        sViewsWithIds.put(R.id.ivSortByPrice, 3);
        sViewsWithIds.put(R.id.tvSortByOverTime, 4);
        sViewsWithIds.put(R.id.ivSortByOverTime, 5);
        sViewsWithIds.put(R.id.baseRecyclerView, 6);
        sViewsWithIds.put(R.id.emptyView, 7);
    }

    public FragmentCouponListOfAllBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 8 is the seven id'd views plus the root; mapBindings walks the tree under root
        // and fills an Object[8] using sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCouponListOfAllBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the super constructor's parameter order, not slot order. For example,
        // bindings[6] (baseRecyclerView) comes first and bindings[0] (parentView) comes sixth.
        super(bindingComponent, root, 0
            , (com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView) bindings[6]
            , (com.fendafen.zzss480.widget.recyclerview.EmptyView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag that mapBindings read on the root. Then setRootTag stores this binding on
        // the root so that a later bind on the same view can find it.
        this.parentView.setTag(null);
        setRootTag(root);
        // Marks everything dirty and asks for a rebind, so the first executeBindings pass happens
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables or fields needing their
                // own bits.
                mDirtyFlags = 0x1L;
        }
        // requestRebind defers the actual executeBindings call rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a bind is still pending, including the all-ones start value
            // and 0x1 set by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // There are no layout variables, so nothing is stored and every id reports success.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind, because no view values depend on variables.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
