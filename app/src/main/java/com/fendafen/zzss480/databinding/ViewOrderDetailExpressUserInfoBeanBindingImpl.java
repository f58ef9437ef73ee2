/*
 * Concrete binding for the express user info card: mapBindings fills three slots, the root card
 * and the two text views, which go straight to the parent's constructor. No values are written to
 * them. A dirty flag, guarded by the instance lock, tracks whether a rebind is pending, and
 * executeBindings only clears it.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.textview.BoldTextView;

public class ViewOrderDetailExpressUserInfoBeanBindingImpl extends ViewOrderDetailExpressUserInfoBeanBinding  {

    private static final IncludedLayouts sIncludes = null;
    /**
     * tvExpressCompany takes slot 1 and tvExpressId slot 2; slot 0 is left for the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvExpressCompany, 1);
        sViewsWithIds.put(R.id.tvExpressId, 2);
    }

    /**
     * The initial all-ones value is overwritten with 0x1L by the constructor.
     */
    private long mDirtyFlags = -1L;

    public ViewOrderDetailExpressUserInfoBeanBindingImpl(DataBindingComponent bindingComponent,
        View root) {
        // Three slots, for the root and the two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewOrderDetailExpressUserInfoBeanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast types must match the views at each slot: slot 1 is a TextView and slot 2 a
        // BoldTextView.
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (TextView) bindings[1]
            , (BoldTextView) bindings[2]
            );
        // The root is the public card field, so its mapping tag is cleared through it.
        this.cardHomeItemBean.setTag(null);
        setRootTag(root);
        // Leaves one dirty bit set and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Synchronized so that flag writes are visible to other threads checking for
                // pending bindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true whenever the flags have not been reset by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Always reports the variable as set, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the complete rebind.
            mDirtyFlags = 0;
        }
    }
}
