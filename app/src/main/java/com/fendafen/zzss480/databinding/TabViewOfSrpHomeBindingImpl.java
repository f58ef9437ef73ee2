/*
 * Concrete binding for tab_view_of_srp_home. mapBindings fills a three-slot array with the root
 * LinearLayout at slot 0 and the two views with ids at slots 1 and 2. The private constructor
 * passes those to the parent and keeps the root privately. There are no variables or observed
 * fields, so the bind cycle only sets, reports and clears one dirty bit under synchronized(this).
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.textview.BoldTextView;

public class TabViewOfSrpHomeBindingImpl extends TabViewOfSrpHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Numbering starts at 1 because the root takes slot 0; two entries plus the root give the
        // size 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tagTitle, 1);
        sViewsWithIds.put(R.id.tagContent, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public TabViewOfSrpHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the root plus tagTitle and tagContent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TabViewOfSrpHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes tagContent first, from slot 2, and tagTitle second, from slot 1, so the
        // parameter order is not the slot order.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (BoldTextView) bindings[1]
            );
        // The root is cast from slot 0 to LinearLayout and kept here, because the parent has no
        // field for it.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's plain tag before setRootTag attaches this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one pending bind after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, so assigning it is enough.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts any id and keeps no value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags; neither text view is written here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
