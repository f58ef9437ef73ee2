/*
 * Concrete binding for switch_station_item_bean. mapBindings fills a six-slot array with the root
 * CardView at slot 0 and five views with ids at slots 1 to 5. The private constructor reorders
 * those slots into the parent's parameters and keeps the root as mboundView0. No variables or
 * observables are bound, so invalidateAll, hasPendingBindings and executeBindings only set, test
 * and clear one dirty bit under synchronized(this).
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.RoundNetworkImageView;
import com.fendafen.zzss480.widget.textview.BoldTextView;

public class SwitchStationItemBeanBindingImpl extends SwitchStationItemBeanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is left for the root, so these five entries plus the root give the size 6 used
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.thumb, 1);
        sViewsWithIds.put(R.id.ivSrpFlag, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.tvCoordinates, 4);
        sViewsWithIds.put(R.id.btnSwitch, 5);
    }
    @NonNull
    private final CardView mboundView0;

    public SwitchStationItemBeanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 equals the root plus the five table entries; a new view with an id needs both a table
        // entry and a bigger size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SwitchStationItemBeanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parameter order: btnSwitch reads slot 5 and thumb reads
        // slot 1.
        super(bindingComponent, root, 0
            , (Button) bindings[5]
            , (ImageView) bindings[2]
            , (BoldTextView) bindings[3]
            , (RoundNetworkImageView) bindings[1]
            , (TextView) bindings[4]
            );
        // Casts slot 0, the root, to CardView; this breaks if the layout's root type changes.
        this.mboundView0 = (CardView) bindings[0];
        // Clears the root's plain tag, then setRootTag attaches this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one bind pending after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class uses, so it is assigned rather than ORed.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero until executeBindings resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Every id is accepted and no value is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields means no change notification ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the bit; no view content is written here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
