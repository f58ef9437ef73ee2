/*
 * Fills the top-section binding from a five-slot array: slot 0 is the root ConstraintLayout, slot
 * 1 a LinearLayout holding the include, slot 2 the recommend-station include's binding, and slots
 * 3 and 4 llTips and time. As with the payment page one level up, the include is the one child
 * this binding works with. Invalidation, pending checks and the lifecycle owner are forwarded to
 * it, and executeBindings runs its bindings in the same pass. onFieldChange for local field 0 with
 * fieldId 0 sets flag 0x1.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.textview.BoldTextView;

public class ViewPage3ShoppingCartPaySrpTopBindingImpl extends ViewPage3ShoppingCartPaySrpTopBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    static {
        // Size 5 equals the slot count; the include inside slot 1 is
        // layout_of_pay_goods_recommend_station, and its binding is placed in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1
            , new String[] {"layout_of_pay_goods_recommend_station"}
            , new int[] {2}
            , new int[] {R.layout.layout_of_pay_goods_recommend_station});
        // llTips and time take slots 3 and 4, after the root, its LinearLayout child and the
        // include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llTips, 3);
        sViewsWithIds.put(R.id.time, 4);
    }

    public ViewPage3ShoppingCartPaySrpTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewPage3ShoppingCartPaySrpTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 gives the include local field id 0, the id onFieldChange handles.
        super(bindingComponent, root, 1
            , (LayoutOfPayGoodsRecommendStationBinding) bindings[2]
            , (LinearLayout) bindings[3]
            , (BoldTextView) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        // Both layout containers lose their mapping tags; they are held only in private fields,
        // since no public field names them.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets flag 1 (0x2), the whole-layout flag, and leaves flag 0 (0x1) for the include.
            mDirtyFlags = 0x2L;
        }
        // Cascades the full refresh into the recommend-station include.
        llRecommendStation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the include keeps this binding reporting pending too.
        if (llRecommendStation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llRecommendStation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlRecommendStation((LayoutOfPayGoodsRecommendStationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlRecommendStation(LayoutOfPayGoodsRecommendStationBinding LlRecommendStation, int fieldId) {
        // fieldId 0 ORs in 0x1; for example, flags at 0 become 0x1 and hasPendingBindings turns
        // true. Other field ids return false and change nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings as part of this pass.
        executeBindingsOn(llRecommendStation);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ll_recommend_station
        flag 1 (0x2L): null
    flag mapping end*/
}
