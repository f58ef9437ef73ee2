/*
 * Creates the item binding by walking the inflated tree once. mapBindings fills a 17-slot array:
 * the root goes to slot 0 and the sixteen id-mapped views to slots 1 to 16. The private
 * constructor casts each slot to its field type and hands them to the superclass in that same
 * order. After setup the only state is mDirtyFlags, which invalidateAll sets and executeBindings
 * clears, since the binding observes nothing and writes no view values.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.textview.PriceTextView;
import com.fendafen.zzss480.widget.textview.TextViewPlus;

/**
 * The layout declares no variables, so binding here only wires view references.
 */
public class ActivityTasteNewGiftItemBeanBindingImpl extends ActivityTasteNewGiftItemBeanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number must match the bindings index cast for the same field below. Swapping
        // two entries would hand a view to the wrong field or make the cast throw.
        sViewsWithIds.put(R.id.bgBtn, 1);
        sViewsWithIds.put(R.id.ivBtnBg, 2);
        sViewsWithIds.put(R.id.ivGoodsCover, 3);
        sViewsWithIds.put(R.id.ivLevel, 4);
        sViewsWithIds.put(R.id.ivTasteLevel, 5);
        sViewsWithIds.put(R.id.rlBuy, 6);
        sViewsWithIds.put(R.id.tvGoodsDesc, 7);
        sViewsWithIds.put(R.id.tvGoodsName, 8);
        sViewsWithIds.put(R.id.tvMarket, 9);
        sViewsWithIds.put(R.id.tvPlus, 10);
        sViewsWithIds.put(R.id.tvPrice, 11);
        sViewsWithIds.put(R.id.tvSign, 12);
        sViewsWithIds.put(R.id.tvStatus, 13);
        sViewsWithIds.put(R.id.tvTasteValue, 14);
        sViewsWithIds.put(R.id.tvTasteValueEnd, 15);
        sViewsWithIds.put(R.id.viewLine, 16);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityTasteNewGiftItemBeanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is one root slot plus the sixteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityTasteNewGiftItemBeanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (RelativeLayout) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextViewPlus) bindings[9]
            , (TextView) bindings[10]
            , (PriceTextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (View) bindings[16]
            );
        // Slot 0 is the root, which mapBindings fills even though the root has no entry in
        // sViewsWithIds.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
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
        // No observable was registered (the local field count passed above is 0), so this returns
        // false and requests no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so clearing the flag is the whole pass; this is what turns
            // hasPendingBindings back to false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
