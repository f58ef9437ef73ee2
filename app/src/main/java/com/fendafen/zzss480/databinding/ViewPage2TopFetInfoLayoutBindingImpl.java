/*
 * Finds the views of the fet-info layout, including an included location bar layout, and ties the
 * included binding's lifecycle, invalidation and pending state to this one. mapBindings fills 12
 * slots: slot 0 is the root, slot 1 the RelativeLayout that hosts the include, slot 2 the included
 * binding, and slots 3–11 come from the id table. Two dirty bits are kept: 0x2 for a full
 * invalidation and 0x1 for a change reported by the included binding. executeBindings clears both
 * and then runs the included binding's pending work.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public class ViewPage2TopFetInfoLayoutBindingImpl extends ViewPage2TopFetInfoLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 12 to match the slot count; setIncludes records that the view in slot 1 holds one
        // include of location_bar_view_home, whose binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"location_bar_view_home"},
            new int[] {2},
            new int[] {com.fendafen.zzss480.R.layout.location_bar_view_home});
        sViewsWithIds = new SparseIntArray();
        // Ids start at slot 3 because slots 0–2 are already taken by the root, the include host
        // and the included binding.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.ivLabelFetRest, 4);
        sViewsWithIds.put(R.id.tvTopFetName, 5);
        sViewsWithIds.put(R.id.tvLabelUsed, 6);
        sViewsWithIds.put(R.id.tvDistance, 7);
        sViewsWithIds.put(R.id.ivCouponEntrance, 8);
        sViewsWithIds.put(R.id.tvFetNoticeIcon, 9);
        sViewsWithIds.put(R.id.tvFetNotice, 10);
        sViewsWithIds.put(R.id.tvFetNoticeInfo, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ViewPage2TopFetInfoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ViewPage2TopFetInfoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves the one observed slot that setContainedBinding uses
        // for locationView.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (com.fendafen.zzss480.databinding.LocationBarViewHomeBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (com.fendafen.zzss480.widget.textview.BoldTextView) bindings[5]
            );
        // Registers locationView as observed field 0, so its changes reach onFieldChange with
        // localFieldId 0.
        setContainedBinding(this.locationView);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // rlLocationView has no entry in the id table and is found through its layout tag, so that
        // marker is cleared as well.
        this.rlLocationView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set here; bit 0x1 is kept for changes coming from the included
                // binding.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so both rebind in the same pass.
        locationView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here even when this binding's own
        // flags are zero.
        if (locationView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes the same lifecycle owner as this one.
        locationView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLocationView((com.fendafen.zzss480.databinding.LocationBarViewHomeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLocationView(com.fendafen.zzss480.databinding.LocationBarViewHomeBinding LocationView, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets flag 0x1 and returns true; any other id returns false and
            // schedules nothing.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs after this binding's flags are cleared, so the included views update during the
        // same executeBindings call.
        executeBindingsOn(locationView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): locationView
        flag 1 (0x2L): null
    flag mapping end*/
}
