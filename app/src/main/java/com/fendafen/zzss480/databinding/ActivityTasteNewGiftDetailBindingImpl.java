/*
 * Concrete binding for the taste new gift detail layout. In one mapping pass it finds the
 * ConstraintLayout root and sixteen tagged views, hands them to the parent constructor and
 * schedules a first bind. It binds no variables and observes no fields. executeBindings only
 * clears the single full-rebind flag that invalidateAll sets, and hasPendingBindings reads that
 * flag under the same lock.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;

public class ActivityTasteNewGiftDetailBindingImpl extends ActivityTasteNewGiftDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids get slots 1 to 16 in the order they are listed, and slot 0 is the root, which is why
        // the mapping array below has 17 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topSpace, 1);
        sViewsWithIds.put(R.id.baseRecyclerView, 2);
        sViewsWithIds.put(R.id.rlTitleBar, 3);
        sViewsWithIds.put(R.id.rlClose, 4);
        sViewsWithIds.put(R.id.bottomBg, 5);
        sViewsWithIds.put(R.id.viewLeft, 6);
        sViewsWithIds.put(R.id.rlBuyOriginal, 7);
        sViewsWithIds.put(R.id.tvOriginal, 8);
        sViewsWithIds.put(R.id.rlBuy, 9);
        sViewsWithIds.put(R.id.ivBtnBg, 10);
        sViewsWithIds.put(R.id.tvMix, 11);
        sViewsWithIds.put(R.id.viewRight, 12);
        sViewsWithIds.put(R.id.btnStatus, 13);
        sViewsWithIds.put(R.id.bottomLine, 14);
        sViewsWithIds.put(R.id.rlPopPrice, 15);
        sViewsWithIds.put(R.id.tvLevelTips, 16);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityTasteNewGiftDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is 16 tagged views plus the root; the highest slot, 16 for tvLevelTips, must fall
        // inside this size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityTasteNewGiftDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast indexes the slot table: for example btnStatus is slot 13 and rlPopPrice is
        // slot 15, so moving an id to another slot in the table means updating the matching cast
        // here.
        super(bindingComponent, root, 0
            , (BaseRecyclerView) bindings[2]
            , (View) bindings[5]
            , (View) bindings[14]
            , (Button) bindings[13]
            , (ImageView) bindings[10]
            , (RelativeLayout) bindings[9]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[15]
            , (RelativeLayout) bindings[3]
            , (View) bindings[1]
            , (TextView) bindings[16]
            , (TextView) bindings[11]
            , (TextView) bindings[8]
            , (View) bindings[6]
            , (View) bindings[12]
            );
        // The root is the only view kept here besides the parent's fields; its plain tag is
        // cleared before setRootTag attaches this binding under a separate key.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Because the first bind starts in the constructor, a new binding reports pending work
        // until executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag and means rebind everything; requestRebind schedules
                // executeBindings instead of running it now.
                mDirtyFlags = 1L;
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
            // Nothing is stored, and any id reports true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, since no view values are bound from
            // expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
