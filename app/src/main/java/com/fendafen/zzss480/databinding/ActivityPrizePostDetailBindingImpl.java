/*
 * Wraps an inflated activity_prize_post_detail view tree. mapBindings fills a ten-slot array: slot
 * 0 is the root LinearLayout and slots 1 to 9 are the IDs listed below. The private constructor
 * casts those slots in order to the superclass parameters, from header through tvUserName. A
 * dirty-flag long is the only state: invalidateAll sets bit 0x1 and requests a rebind,
 * hasPendingBindings reports any set bit, and executeBindings clears it.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.view.view_pages.base.ActivityHeader;

/**
 * The layout declares no variables, so binding here only wires view references.
 */
public class ActivityPrizePostDetailBindingImpl extends ActivityPrizePostDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // header is mapped as a plain ActivityHeader view, not as an included binding. For that
        // reason sIncludes stays null.
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.ivGoodsCover, 2);
        sViewsWithIds.put(R.id.topSpace, 3);
        sViewsWithIds.put(R.id.tvAddress, 4);
        sViewsWithIds.put(R.id.tvGoodsName, 5);
        sViewsWithIds.put(R.id.tvLegsCost, 6);
        // R.id.tv_phone goes to slot 7. Slot 7 is the seventh view argument, which the superclass
        // stores as tvPhone.
        sViewsWithIds.put(R.id.tv_phone, 7);
        sViewsWithIds.put(R.id.tvTime, 8);
        sViewsWithIds.put(R.id.tvUserName, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityPrizePostDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 10 is the root slot plus the nine mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityPrizePostDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is cast to View, so any view type with R.id.topSpace is accepted. The other slots
        // need the exact types shown.
        super(bindingComponent, root, 0
            , (ActivityHeader) bindings[1]
            , (ImageView) bindings[2]
            , (View) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
