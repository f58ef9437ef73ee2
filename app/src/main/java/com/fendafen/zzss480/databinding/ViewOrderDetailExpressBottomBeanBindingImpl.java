/*
 * Concrete binding for the bottom-strip layout: it walks the inflated tree once, fills the
 * parent's view fields and then keeps only a dirty flag. No variable values are applied and no
 * fields are observed, so a rebind only clears the flag. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags under the object's monitor.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.layout.RoundWaveLayout;

public class ViewOrderDetailExpressBottomBeanBindingImpl extends ViewOrderDetailExpressBottomBeanBinding  {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the
     * four ids take slots 1 to 4 and the array needs 5 entries.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnService, 1);
        sViewsWithIds.put(R.id.iconLeft, 2);
        sViewsWithIds.put(R.id.btnLookLogistics, 3);
        sViewsWithIds.put(R.id.iconRight, 4);
    }
    // views
    private final LinearLayout mboundView0;

    /**
     * -1L starts with every bit set; the constructor's invalidateAll narrows it to 0x1L and
     * executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public ViewOrderDetailExpressBottomBeanBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewOrderDetailExpressBottomBeanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order differs from slot order, with btnLookLogistics from slot 3 and
        // btnService from slot 1, so each index must follow sViewsWithIds. A local field count of
        // 0 means nothing is observed.
        super(bindingComponent, root, 0
            , (RoundWaveLayout) bindings[3]
            , (RoundWaveLayout) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that was used to locate the root while mapping.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can return it later.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until
        // the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The write is made under the monitor because hasPendingBindings and executeBindings read
        // and write the same field, possibly from other threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Example: right after construction the flags are 0x1, so this returns true; after
            // executeBindings they are 0 and it returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports success for any id without storing the value, since the class holds no variable
        // fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so no observed change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind; no view property is set here.
            mDirtyFlags = 0;
        }
    }
}
