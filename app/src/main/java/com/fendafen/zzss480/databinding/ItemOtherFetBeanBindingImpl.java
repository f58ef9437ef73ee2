/*
 * Concrete binding for item_other_fet_bean. The public constructor collects the layout's views
 * once through mapBindings into an array and passes them by slot to the parent constructor. A
 * single dirty-flag word then drives the rebind cycle: invalidateAll sets it, hasPendingBindings
 * reads it, and executeBindings clears it. No variables or observed fields are bound here, so a
 * rebind writes nothing to the views.
 */
package com.fendafen.zzss480.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public class ItemOtherFetBeanBindingImpl extends ItemOtherFetBeanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each child view id to its slot in the bindings array. Slot 0 is not listed because
        // it holds the root, which is the card view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llFetTop, 1);
        sViewsWithIds.put(R.id.rvFetCover, 2);
        sViewsWithIds.put(R.id.ivFetCover, 3);
        sViewsWithIds.put(R.id.tvFetName, 4);
        sViewsWithIds.put(R.id.llWorkTime, 5);
        sViewsWithIds.put(R.id.tvFetDesc, 6);
        sViewsWithIds.put(R.id.ivHelp, 7);
        sViewsWithIds.put(R.id.llLabel, 8);
        sViewsWithIds.put(R.id.tvFetType, 9);
        sViewsWithIds.put(R.id.tvFetNo, 10);
        sViewsWithIds.put(R.id.ivStockLabel, 11);
        sViewsWithIds.put(R.id.ivIconLocation, 12);
        sViewsWithIds.put(R.id.tvFetDistance, 13);
        sViewsWithIds.put(R.id.tvDetailAddress, 14);
    }

    public ItemOtherFetBeanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size: the root at index 0 plus the fourteen ids mapped above, at indexes
        // 1 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemOtherFetBeanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not the slot numbers. For
        // example, ivFetCover comes from slot 3 while the next parameter, ivHelp, comes from slot
        // 7. The leading 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (com.fendafen.zzss480.widget.layout.RoundWaveLayout) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (com.fendafen.zzss480.widget.textview.BoldTextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // The root's tag is cleared, and then setRootTag stores this binding on the root. A later
        // lookup on the same view can then find this instance instead of binding again.
        this.cardViewFet.setTag(null);
        setRootTag(root);
        // Marks the new binding as needing a first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is in use, so 0x1 means "everything is dirty".
                mDirtyFlags = 0x1L;
        }
        // This schedules executeBindings to run later rather than calling it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reading under the same lock as the writers keeps the check consistent with
            // invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as accepted, but nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass. Afterwards hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
