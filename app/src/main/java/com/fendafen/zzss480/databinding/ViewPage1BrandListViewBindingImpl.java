/*
 * Binds the brand-list CardView layout to three child views found by ID and passes them to the
 * superclass: the slBrandTab TextView, the brandList BaseRecyclerView and the ShimmerRecyclerView.
 * The constructor maps the view tree once, tags the root, marks the binding dirty and requests a
 * rebind. The layout has no variables and no observed fields, so executeBindings only clears the
 * dirty flags.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;

public class ViewPage1BrandListViewBindingImpl extends ViewPage1BrandListViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its slot in the bindings array. Slot 0 is reserved for the root, so
     * these IDs take slots 1 to 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.slBrandTab, 1);
        sViewsWithIds.put(R.id.brandList, 2);
        sViewsWithIds.put(R.id.shimmerRecyclerView, 3);
    }
    // all bindings start dirty until the first executeBindings
    private long mDirtyFlags = -1L;
    private final CardView rootView;

    public ViewPage1BrandListViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size of 4 is the root plus the three ID-mapped views. It must grow if an ID is added
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewPage1BrandListViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order: brandList (slot 2)
        // comes first, then slot 3, then slot 1. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (BaseRecyclerView) bindings[2]
            , (ShimmerRecyclerView) bindings[3]
            , (TextView) bindings[1]
            );
        this.rootView = (CardView) bindings[0];
        // Clears the root's tag after the mapping that needs it. setRootTag then stores this
        // binding on the root so it can be looked up from that view.
        this.rootView.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, because the rebind it requests may reach
        // executeBindings.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
