/*
 * Concrete binding for the pre-code item layout. mapBindings fills seven slots: the FrameLayout
 * root in slot 0 and the six id-bearing views in slots 1 to 6. The constructor hands them to the
 * parent in its parameter order. Nothing is observed, so a rebind only resets mDirtyFlags, which
 * each method reads or writes under the instance lock.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.fendafen.zzss480.R;

public class ViewPage4PreCodeItemBindingImpl extends ViewPage4PreCodeItemBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the indexes cast in the private constructor. For example,
        // pcGood in slot 1 is read back as bindings[1] and passed as the fourth view argument.
        sViewsWithIds.put(R.id.pcGood, 1);
        sViewsWithIds.put(R.id.pcName, 2);
        sViewsWithIds.put(R.id.pcCode, 3);
        sViewsWithIds.put(R.id.pcInfo, 4);
        sViewsWithIds.put(R.id.pcBtn, 5);
        sViewsWithIds.put(R.id.pcClose, 6);
    }
    private final FrameLayout boundRootLayout;

    public ViewPage4PreCodeItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewPage4PreCodeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.boundRootLayout = (android.widget.FrameLayout) bindings[0];
        // The root tag is cleared before setRootTag records this binding on the root view.
        this.boundRootLayout.setTag(null);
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so the pass only clears the flag, and
        // hasPendingBindings returns false afterwards.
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
