/*
 * Concrete binding for the mall layout, which embeds the header layout through an include. Mapping
 * fills six slots: the ConstraintLayout root at 0, the included header binding at 1, and four
 * id-bearing views at 2 to 5. The header is registered as a contained binding, and invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to it. Bit 0x2 marks a
 * full invalidation, while bit 0x1 is set when the header reports a change through observed field
 * slot 0.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;
import com.fendafen.zzss480.widget.recyclerview.SuperSwipeRefreshLayout;

public class ActivityCrabLegsMallBindingImpl extends ActivityCrabLegsMallBinding {

    /**
     * Describes the single include: under the root (index 0), the activity_crab_legs_mall_header
     * layout is mapped into slot 1 as a nested binding.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    /**
     * Holds the root, since the parent class exposes no field for it.
     */
    private final ConstraintLayout mboundView0;
    /**
     * Bit 0x1 means the header changed and bit 0x2 means a full invalidation. The constructor sets
     * the flags to -1 first, so the binding counts as pending from the start.
     */
    private long mDirtyFlags;

    static {
        // 6 matches the array size passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"activity_crab_legs_mall_header"}, new int[] {1}, new int[] {R.layout.activity_crab_legs_mall_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivTopBg, 2);
        sViewsWithIds.put(R.id.topSpace, 3);
        sViewsWithIds.put(R.id.superSwipeRefreshLayout, 4);
        sViewsWithIds.put(R.id.baseRecyclerView, 5);
    }

    public ActivityCrabLegsMallBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityCrabLegsMallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1, giving one observable slot, index 0, which onFieldChange maps to
        // the header.
        super(bindingComponent, root, 1
            , (BaseRecyclerView) bindings[5]
            , (ActivityCrabLegsMallHeaderBinding) bindings[1]
            , (ImageView) bindings[2]
            , (SuperSwipeRefreshLayout) bindings[4]
            , (View) bindings[3]
            );
        // Everything counts as dirty until invalidateAll below narrows the flags to 0x2.
        this.mDirtyFlags = -1L;
        // Makes this binding the header's container, so rebind requests from the header are routed
        // through this binding.
        setContainedBinding(this.header);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidates the header too, so the next executeBindings here has work to run in it.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, even when this binding's own flags
        // are clear.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the included header observes the same lifecycle as this binding.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the header, the only observed field.
                return onChangeHeader((ActivityCrabLegsMallHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(ActivityCrabLegsMallHeaderBinding Header, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true. Other ids return false, which the base
        // class treats as no change.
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
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings after this binding's flags are cleared; the header's
        // own executeBindings then clears its flags.
        ViewDataBinding.executeBindingsOn(header);
    }
}
