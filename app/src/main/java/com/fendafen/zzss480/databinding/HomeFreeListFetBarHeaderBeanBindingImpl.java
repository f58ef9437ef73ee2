/*
 * Holds direct references to a header row's store name text, arrow icon, location icon and
 * distance text, and tracks whether a rebind is pending. The constructor maps the root's views
 * into a five-slot array, passes the typed slots to the parent, then marks everything dirty.
 * executeBindings only clears that mark, because no variables or expressions are bound here.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.textview.BoldTextView;

public class HomeFreeListFetBarHeaderBeanBindingImpl extends HomeFreeListFetBarHeaderBeanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers index the array that mapBindings fills. Slot 0 is the RelativeLayout root,
        // so the id-tagged views start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvStoreFetName, 1);
        sViewsWithIds.put(R.id.iconArrow, 2);
        sViewsWithIds.put(R.id.iconLocation, 3);
        sViewsWithIds.put(R.id.tvDistance, 4);
    }

    public HomeFreeListFetBarHeaderBeanBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover the root plus the four ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HomeFreeListFetBarHeaderBeanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields. Each cast must match the slot its id was given; for example,
        // the distance TextView sits at slot 4 and the bold store-name text at slot 1.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[4]
            , (BoldTextView) bindings[1]
            );
        // The root's tag is cleared once mapping has read it.
        this.llStoreFetInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses, and it stands for a full refresh.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
