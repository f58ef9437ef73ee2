/*
 * Concrete binding for the convert page layout. It maps the root plus twelve id-bearing views into
 * a thirteen-slot array and hands them by position to the abstract parent's constructor. The
 * layout has no variables and no observed fields, so the dirty-flag cycle only records that a
 * rebind was requested. invalidateAll sets a bit and schedules the rebind, hasPendingBindings
 * reports the bit, and executeBindings clears it without touching any view.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.view.view_pages.base.ActivityHeader;
import com.fendafen.zzss480.widget.textview.BoldTextView;

public class ActivityCrabLegsConvertPageBindingImpl extends ActivityCrabLegsConvertPageBinding {

    /**
     * Null because the layout has no include tags, so no slots are set aside for nested bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is not listed here; the
     * constructor reads the root RelativeLayout from it.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topSpace, 1);
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.cardViewAddress, 3);
        sViewsWithIds.put(R.id.rlNoAddressLayout, 4);
        sViewsWithIds.put(R.id.llAddressLayout, 5);
        sViewsWithIds.put(R.id.tvUserAndPhone, 6);
        sViewsWithIds.put(R.id.tvAddress, 7);
        sViewsWithIds.put(R.id.cardGoods, 8);
        sViewsWithIds.put(R.id.ivGoodsCover, 9);
        sViewsWithIds.put(R.id.tvGoodsName, 10);
        sViewsWithIds.put(R.id.tvLegsCost, 11);
        sViewsWithIds.put(R.id.btnConvert, 12);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows the flags to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityCrabLegsConvertPageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 is the array size: slots 1 to 12 from sViewsWithIds, plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityCrabLegsConvertPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because nothing is observed. Each cast must match the view type in
        // the layout, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (Button) bindings[12]
            , (CardView) bindings[8]
            , (CardView) bindings[3]
            , (RelativeLayout) bindings[0]
            , (ActivityHeader) bindings[2]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[5]
            , (RelativeLayout) bindings[4]
            , (View) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (BoldTextView) bindings[6]
            );
        // Clears the marker tag the root carried for mapping. setRootTag then stores this binding
        // on the root view.
        this.content.setTag(null);
        setRootTag(root);
        // Makes the binding dirty and schedules its first rebind pass.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, because there are no expressions to apply to
            // views. hasPendingBindings stays false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
