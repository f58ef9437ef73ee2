/*
 * Concrete binding for item_home_free_of_srp_bean that finds the thirteen id-bearing views and the
 * root LinearLayout in one pass and hands them to the abstract parent. The layout declares no
 * variables and no observables, so the dirty-flag cycle uses a single bit. invalidateAll sets that
 * bit and schedules a rebind, and executeBindings clears it without writing anything to the views.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fendafen.zzss480.R;

public class ItemHomeFreeOfSrpBeanBindingImpl extends ItemHomeFreeOfSrpBeanBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 belongs to the root, which
        // has no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tag, 1);
        sViewsWithIds.put(R.id.tag_title, 2);
        sViewsWithIds.put(R.id.tag_content, 3);
        sViewsWithIds.put(R.id.rlCardFree, 4);
        sViewsWithIds.put(R.id.image, 5);
        sViewsWithIds.put(R.id.bottomLayout, 6);
        sViewsWithIds.put(R.id.rlLogo, 7);
        sViewsWithIds.put(R.id.imgThumb, 8);
        sViewsWithIds.put(R.id.tvBrandName, 9);
        sViewsWithIds.put(R.id.llBrandType, 10);
        sViewsWithIds.put(R.id.tvTabTop, 11);
        sViewsWithIds.put(R.id.tvLvTips, 12);
        sViewsWithIds.put(R.id.tvDistance, 13);
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts at -1, with all bits set, so the binding counts as pending even before the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemHomeFreeOfSrpBeanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 14 is the root in slot 0 plus the 13 id slots from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemHomeFreeOfSrpBeanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observer slots are reserved, because nothing in this
        // layout is observed.
        super(bindingComponent, root, 0
            , (com.fendafen.zzss480.widget.layout.SquareLayoutMini) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.fendafen.zzss480.widget.textview.BoldTextView) bindings[9]
            , (com.fendafen.zzss480.widget.button.RoundButton) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (com.fendafen.zzss480.widget.textview.BoldTextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that identified the layout's root during mapBindings. setRootTag then
        // attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starting dirty makes the first pending-bindings pass run executeBindings once.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variable id and stores nothing, since no variable exists to
        // receive the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observer is registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flags are reset, under the same lock that invalidateAll and
            // hasPendingBindings use.
            mDirtyFlags = 0;
        }
    }
}
