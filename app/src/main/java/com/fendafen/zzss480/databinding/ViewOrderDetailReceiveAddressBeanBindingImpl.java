/*
 * Concrete binding for the receive-address layout. It walks the inflated tree once, puts each view
 * in a slot array, and passes the two text views up to the abstract class. Slot 0 is the CardView
 * root, and the static table maps tvUserNameAndTel to slot 1 and tvAddress to slot 2. No variables
 * or observable fields are declared, so the dirty-flag cycle only schedules a pass that clears the
 * flag.
 */
package com.fendafen.zzss480.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public class ViewOrderDetailReceiveAddressBeanBindingImpl extends ViewOrderDetailReceiveAddressBeanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must match the bindings indexes cast in the private constructor.
        // Changing one without the other hands the wrong view to a field or fails the cast.
        sViewsWithIds.put(R.id.tvUserNameAndTel, 1);
        sViewsWithIds.put(R.id.tvAddress, 2);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ViewOrderDetailReceiveAddressBeanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 3 counts the root slot plus the two ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewOrderDetailReceiveAddressBeanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.fendafen.zzss480.widget.textview.BoldTextView) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the root's tag now that the lookup that read it is done; setRootTag then stores
        // this binding on the root.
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

    /**
     * No variables are declared, so nothing is stored and the result is true for every id.
     */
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
    /**
     * Starts as all ones. The constructor's invalidateAll replaces it with 0x1 and executeBindings
     * resets it to 0, so any nonzero value means a pass is still pending.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
