/*
 * Builds the store list header binding by walking the inflated tree into three slots and passing
 * them to the parent constructor. The root comes from slot 0 through its tag, and the two
 * TextViews come from the id table. No variables or observed fields exist, so the dirty-flag
 * methods only schedule one empty binding pass, which clears the flag when it runs.
 */
package com.fendafen.zzss480.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fendafen.zzss480.R;

@SuppressWarnings("ALL")
public class StoreListHeaderBeanBindingImpl extends StoreListHeaderBeanBinding  {

    /**
     * No include tags in this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * tvStoreFetName takes slot 1 and tvDistance slot 2, an order that the constructor below
     * depends on.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvStoreFetName, 1);
        sViewsWithIds.put(R.id.tvDistance, 2);
    }

    public StoreListHeaderBeanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root plus two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private StoreListHeaderBeanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvDistance is taken from slot 2 and tvStoreFetName from slot 1, matching the id table.
        // Changing one side without the other swaps the two text fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Frees the root's tag after mapBindings has used it to find slot 0.
        this.llStoreFetInfo.setTag(null);
        // Records this binding on the root for later lookups by bind.
        setRootTag(root);
        // Replaces the all-ones field initializer, which runs after super() returns, with 0x1 and
        // queues the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag bit, set under the same lock executeBindings uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a requested pass has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, in line with the 0 observed fields given to the parent.
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Resetting the flags is the whole pass, so pending state ends here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
