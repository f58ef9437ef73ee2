/*
 * Concrete bottom bar binding that maps five views with ids, plus the root, into a six-slot array
 * and hands them to the parent constructor. The static id table decides the slot order, so that
 * table and the casts in the private constructor must stay in step. No variables or observed
 * fields exist. setVariable and onFieldChange store and observe nothing, invalidateAll flags one
 * pending pass, and executeBindings only clears that flag.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public class OrderDetailBottomBarViewBindingImpl extends OrderDetailBottomBarViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The five ids take slots 1 to 5. Slot 0 is the root, which gives the size 6 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.viewLeft, 1);
        sViewsWithIds.put(R.id.llContact, 2);
        sViewsWithIds.put(R.id.viewLine, 3);
        sViewsWithIds.put(R.id.btnLeft, 4);
        sViewsWithIds.put(R.id.btnRight, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public OrderDetailBottomBarViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private OrderDetailBottomBarViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks its slot from the table: btnLeft slot 4, btnRight slot 5, llContact slot
        // 2, viewLeft slot 1 and viewLine slot 3.
        super(bindingComponent, root, 0
            , (com.fendafen.zzss480.widget.button.RoundButton) bindings[4]
            , (com.fendafen.zzss480.widget.button.RoundButton) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup of the same root can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                // Reads under the same lock as the writes in invalidateAll and executeBindings, so
                // a check from another thread sees the latest flag.
                return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }



    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class no rebind is needed. With zero local fields there
        // is nothing to observe.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, since there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
