/*
 * Concrete binding for the market layout, whose ConstraintLayout root is held in mboundView0 next
 * to the five id-tagged views given to the superclass. mapBindings fills a 6-slot array with the
 * root at slot 0, the constructor hands slots 1 to 5 up in parameter order, and invalidateAll
 * marks the binding pending. The layout has no variables, so binding passes only clear
 * mDirtyFlags, which is always accessed under the instance's monitor.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public class ActivityTestCenterMarketBeanBindingImpl extends ActivityTestCenterMarketBeanBinding  {

    /**
     * Null because no other layouts are included.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five ids in slots 1 to 5 plus the root in slot 0 make the 6 slots requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlTab, 1);
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.tvUserCount, 3);
        sViewsWithIds.put(R.id.cardShadow, 4);
        sViewsWithIds.put(R.id.goodsList, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityTestCenterMarketBeanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityTestCenterMarketBeanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // banner from slot 2 leads and rlTab from slot 1 comes fourth, following the superclass
        // parameter order.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[2]
            , (com.fendafen.zzss480.widget.layout.ShadowLayoutView) bindings[4]
            , (com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag registers the binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first pass, which only resets the flag.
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
        // Any id and value are accepted and ignored.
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
            // With nothing to bind, zeroing the flag ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
