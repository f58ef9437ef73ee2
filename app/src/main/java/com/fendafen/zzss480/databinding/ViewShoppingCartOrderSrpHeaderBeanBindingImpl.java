/*
 * Wires the header layout, whose root is a LinearLayout. Twelve id-bearing views are passed to the
 * parent class's fields, and no variables or observables exist. The constructor maps thirteen
 * slots and calls invalidateAll. invalidateAll, hasPendingBindings and executeBindings share one
 * dirty-flag word held under the instance lock, and executeBindings only clears it.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public class ViewShoppingCartOrderSrpHeaderBeanBindingImpl extends ViewShoppingCartOrderSrpHeaderBeanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout includes no other layouts.
        sIncludes = null;
        // The ids take slots 1 to 12, and slot 0 is the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardViewFet, 1);
        sViewsWithIds.put(R.id.llFetTop, 2);
        sViewsWithIds.put(R.id.tvFetName, 3);
        sViewsWithIds.put(R.id.favourButton, 4);
        sViewsWithIds.put(R.id.favourToggle, 5);
        sViewsWithIds.put(R.id.favourText, 6);
        sViewsWithIds.put(R.id.llMap, 7);
        sViewsWithIds.put(R.id.tvDetailAddress, 8);
        sViewsWithIds.put(R.id.llWorkTime, 9);
        sViewsWithIds.put(R.id.tvDistance, 10);
        sViewsWithIds.put(R.id.tvDesc, 11);
        sViewsWithIds.put(R.id.ivHelp, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ViewShoppingCartOrderSrpHeaderBeanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 13 is the root slot plus twelve id slots. A new mapped id would need this size
        // raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ViewShoppingCartOrderSrpHeaderBeanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields. The casts follow the parent constructor's parameter order, so
        // slot 12 (ivHelp) comes fifth.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.fendafen.zzss480.widget.layout.UndispatchLinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ToggleButton) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (com.fendafen.zzss480.widget.textview.TagTextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's mapping tag after mapBindings has placed it at slot 0.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag 0x1 and schedules a rebind pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending while the flag set by invalidateAll has not yet been cleared.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports any variable as set without storing it, because the layout has none.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags. No view is updated in this pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
