/*
 * Concrete binding for the bottom bean layout. It numbers eight views with ids from 1 to 8 in a
 * static table, lets mapBindings collect them with the root into a nine-slot array, and casts each
 * slot into the parent's field in constructor parameter order. The layout has no variables, so the
 * only state is a dirty flag. That flag is set at construction, reported by hasPendingBindings and
 * cleared by executeBindings.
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

public class OrderDetailBottomBeanBindingImpl extends OrderDetailBottomBeanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the order of the puts, not the field names: tvOrderId is slot 1,
        // ivCopy slot 2, and so on up to tvPayTime at slot 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvOrderId, 1);
        sViewsWithIds.put(R.id.ivCopy, 2);
        sViewsWithIds.put(R.id.tvOrderTime, 3);
        sViewsWithIds.put(R.id.llPayWay, 4);
        sViewsWithIds.put(R.id.tvPayWay, 5);
        sViewsWithIds.put(R.id.llPayTime, 6);
        sViewsWithIds.put(R.id.tvFetOrPayInfo, 7);
        sViewsWithIds.put(R.id.tvPayTime, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public OrderDetailBottomBeanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 counts the eight ids plus the root in slot 0. Adding a view id to the table
        // requires raising this count as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private OrderDetailBottomBeanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, the parent's tvFetOrPayInfo parameter comes from slot 7 and tvPayWay from
        // slot 5, exactly as the table assigns them.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root is kept in mboundView0, and its tag is reset here once mapping is done.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings. The flag is set first, so the pending
        // state is already visible when that pass runs.
        requestRebind();
    }



    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Returns true for every id, because there are no variables to match against.
            return true;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
