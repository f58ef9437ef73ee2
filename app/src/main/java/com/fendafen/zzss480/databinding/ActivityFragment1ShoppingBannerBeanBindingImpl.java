/*
 * Builds the shopping banner layout's binding. mapBindings scans the inflated tree into a
 * nine-slot array, with the root LinearLayout at slot 0 and the eight id-bearing views at slots 1
 * to 8, and the private constructor casts those eight into the parent's fields. No variables or
 * observable fields exist, so after construction the class only runs the standard flag cycle:
 * invalidateAll marks the binding dirty and requests a rebind, and executeBindings clears the
 * mark.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.view.ADNetworkImageView;
import com.fendafen.zzss480.view.ScrollViewIndicator;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.shopping.view.GoodsClassifyView;
import com.fendafen.zzss480.widget.imageview.NetImageView;
import com.fendafen.zzss480.widget.layout.SquareLayoutMini;

/**
 * The layout declares no variables, so binding here only wires view references.
 */
public class ActivityFragment1ShoppingBannerBeanBindingImpl extends ActivityFragment1ShoppingBannerBeanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.bannerBox, 2);
        sViewsWithIds.put(R.id.classIfyBg, 3);
        sViewsWithIds.put(R.id.classIfyIndicator, 4);
        sViewsWithIds.put(R.id.classIfyLayout, 5);
        sViewsWithIds.put(R.id.classIfyView, 6);
        sViewsWithIds.put(R.id.indicator, 7);
        // Slot order here must match the cast order in the constructor: space is mapped to 8 and
        // arrives as bindings[8], cast to plain View.
        sViewsWithIds.put(R.id.space, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityFragment1ShoppingBannerBeanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the root slot 0 plus eight mapped ids at 1 through 8; any smaller count would be
        // too small to hold index 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityFragment1ShoppingBannerBeanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[4] and bindings[5] are both cast to ConstraintLayout; their positions alone
        // decide which becomes classIfyIndicator and which becomes classIfyLayout.
        super(bindingComponent, root, 0
            , (ADNetworkImageView) bindings[1]
            , (SquareLayoutMini) bindings[2]
            , (NetImageView) bindings[3]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[5]
            , (GoodsClassifyView) bindings[6]
            , (ScrollViewIndicator) bindings[7]
            , (View) bindings[8]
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
                // Any nonzero value counts as pending; the constructor's call to invalidateAll
                // sets it to 1, so a fresh binding reports pending work until executeBindings
                // runs.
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
