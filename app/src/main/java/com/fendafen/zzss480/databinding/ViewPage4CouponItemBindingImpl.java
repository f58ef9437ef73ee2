/*
 * Builds the coupon item binding from a nineteen-slot array that mapBindings fills in one walk of
 * the view tree. Slot 0 is the root RelativeLayout, and slots 1 to 18 are the views whose ids
 * sViewsWithIds lists. The private constructor casts each slot to its view type and passes the
 * views to the superclass in field order, which differs from slot order. With no includes,
 * variables or observed fields, the rest only tracks whether a rebind was requested: invalidateAll
 * sets flag 0x1, hasPendingBindings checks it, and executeBindings clears it without touching any
 * view.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.layout.RoundWaveLayout;
import com.fendafen.zzss480.widget.lineview.DottLine;
import com.fendafen.zzss480.widget.textview.BoldTextView;
import com.fendafen.zzss480.widget.textview.PriceTextView;

public class ViewPage4CouponItemBindingImpl extends ViewPage4CouponItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout mboundView0;

    static {
        sIncludes = null;
        // Slot numbers follow the order of this map, not the superclass parameter order; for
        // example, btnUse is slot 13 although it is the first view argument of the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llCouponCard, 1);
        sViewsWithIds.put(R.id.llPriceLayout, 2);
        sViewsWithIds.put(R.id.tvRmb, 3);
        sViewsWithIds.put(R.id.price, 4);
        sViewsWithIds.put(R.id.tvDiscountValue, 5);
        sViewsWithIds.put(R.id.tvDiscountEnd, 6);
        sViewsWithIds.put(R.id.max, 7);
        sViewsWithIds.put(R.id.line, 8);
        sViewsWithIds.put(R.id.rlContent, 9);
        sViewsWithIds.put(R.id.desc, 10);
        sViewsWithIds.put(R.id.ivCouponType, 11);
        sViewsWithIds.put(R.id.time, 12);
        sViewsWithIds.put(R.id.btnUse, 13);
        sViewsWithIds.put(R.id.status, 14);
        sViewsWithIds.put(R.id.type, 15);
        sViewsWithIds.put(R.id.left, 16);
        sViewsWithIds.put(R.id.center, 17);
        sViewsWithIds.put(R.id.selected, 18);
    }

    public ViewPage4CouponItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the root's slot 0 plus the 18 slots listed above; adding an id to the map means
        // raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ViewPage4CouponItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the type of the view in that slot; for example, the second view
        // argument, center, comes from slot 17, and the last, type, comes from slot 15.
        super(bindingComponent, root, 0
            , (Button) bindings[13]
            , (ImageView) bindings[17]
            , (TextView) bindings[10]
            , (ImageView) bindings[11]
            , (LinearLayout) bindings[16]
            , (DottLine) bindings[8]
            , (RoundWaveLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[7]
            , (PriceTextView) bindings[4]
            , (RelativeLayout) bindings[9]
            , (ImageView) bindings[18]
            , (ImageView) bindings[14]
            , (TextView) bindings[12]
            , (BoldTextView) bindings[6]
            , (BoldTextView) bindings[5]
            , (BoldTextView) bindings[3]
            , (TextView) bindings[15]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's mapping tag so it behaves as a plain view from now on.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer set the flags to all ones before this body ran; this call narrows
        // them to 0x1 and requests the first rebind.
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

    /**
     * localFieldCount 0 means no field is observed, so every call returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id without storing anything.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Read-and-zero under the lock pairs with invalidateAll's write, so a request landing
            // after this sets a new flag instead of being wiped.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
