/*
 * Concrete binding for the market order detail layout. mapBindings fills sixteen slots: the root
 * in slot 0 and the fifteen id'd views in slots 1 to 15, as listed in sViewsWithIds. The private
 * constructor casts slots 1 to 15 into the base class and keeps slot 0 in its own mboundView0,
 * since the base type has no root field. No variables or observables are involved, so
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear a single dirty
 * bit under the object's lock.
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
import com.fendafen.zzss480.view.view_pages.base.ActivityHeader;
import com.fendafen.zzss480.widget.button.RoundButton;
import com.fendafen.zzss480.widget.lineview.DottLine;
import com.fendafen.zzss480.widget.textview.BoldTextView;
import com.fendafen.zzss480.widget.textview.PriceTextView;
import com.fendafen.zzss480.widget.textview.TextViewPlus;

public class ViewPage4OrderDetailOfMarketBindingImpl extends ViewPage4OrderDetailOfMarketBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot; the numbers must agree with the casts in the private
        // constructor and stay below the 16 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.rlOrderContent, 2);
        sViewsWithIds.put(R.id.tvReceiveTime, 3);
        sViewsWithIds.put(R.id.tvOrderStatus, 4);
        sViewsWithIds.put(R.id.ivGoodsCover, 5);
        sViewsWithIds.put(R.id.tvGoodsName, 6);
        sViewsWithIds.put(R.id.tvPrice, 7);
        sViewsWithIds.put(R.id.tvMarket, 8);
        sViewsWithIds.put(R.id.llTime, 9);
        sViewsWithIds.put(R.id.tvTab1, 10);
        sViewsWithIds.put(R.id.tvTime, 11);
        sViewsWithIds.put(R.id.llStation, 12);
        sViewsWithIds.put(R.id.tvFetName, 13);
        sViewsWithIds.put(R.id.line, 14);
        sViewsWithIds.put(R.id.btnPickUp, 15);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public ViewPage4OrderDetailOfMarketBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root plus the fifteen id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ViewPage4OrderDetailOfMarketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order. For example, the first
        // argument, btnPickUp, reads slot 15, and the second, header, reads slot 1.
        super(bindingComponent, root, 0
            , (RoundButton) bindings[15]
            , (ActivityHeader) bindings[1]
            , (ImageView) bindings[5]
            , (DottLine) bindings[14]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[13]
            , (TextView) bindings[6]
            , (TextViewPlus) bindings[8]
            , (BoldTextView) bindings[4]
            , (PriceTextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            );
        // The root has no entry in sViewsWithIds and no base-class field, so it is read from slot
        // 0 and held here.
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's existing tag before setRootTag attaches this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the only dirty bit under the lock and schedules a rebind.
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
        // Any id reports success; nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flags to 0 is the entire rebind, after which hasPendingBindings returns
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
