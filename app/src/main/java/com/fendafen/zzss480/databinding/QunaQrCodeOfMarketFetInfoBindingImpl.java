/*
 * Concrete binding for the fet info layout: it fills an 11-slot array from the inflated tree,
 * passes the typed views to the parent, and keeps a one-bit pending mask. The layout has no
 * variables, expressions or included layouts. For that reason executeBindings only clears the
 * mask, and onFieldChange never asks for a rebind.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public class QunaQrCodeOfMarketFetInfoBindingImpl extends QunaQrCodeOfMarketFetInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No layouts are included, so there is nothing to resolve into included bindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 10 are located by id; slot 0 is the root, found by its binding tag, for 11
        // slots in all.
        sViewsWithIds.put(R.id.llFetNormal, 1);
        sViewsWithIds.put(R.id.llFetInfoCard, 2);
        sViewsWithIds.put(R.id.tvLookMore, 3);
        sViewsWithIds.put(R.id.llFetList, 4);
        sViewsWithIds.put(R.id.llFetNormalOfSrp, 5);
        sViewsWithIds.put(R.id.tvFetName, 6);
        sViewsWithIds.put(R.id.tvFetDistance, 7);
        sViewsWithIds.put(R.id.tvFetWorkTime, 8);
        sViewsWithIds.put(R.id.tvFetAddress, 9);
        sViewsWithIds.put(R.id.llNoMachineInfo, 10);
    }

    public QunaQrCodeOfMarketFetInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 covers slots 0 to 10, which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private QunaQrCodeOfMarketFetInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing is observed, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
        );
        // llTopInfo is the root (slot 0); the tag that mapping used to find it is cleared once it
        // is resolved.
        this.llTopInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; hasPendingBindings reports true until executeBindings
                // zeroes it.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Zeroing the mask under the lock is the whole effect; a later invalidateAll sets the bit
     * again.
     */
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
