/*
 * Resolves the item layout's views into a six-slot array and passes them to the superclass. It
 * declares no included layouts and observes no fields, so its dirty state is a single flag:
 * invalidateAll sets it and executeBindings clears it.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.textview.BoldTextView;

public class ActivityNewProductListHotItemBindingImpl extends ActivityNewProductListHotItemBinding {
    /**
     * Null because the item layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 5 hold the cover, title, description, top icon and button; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with all bits set, and the constructor's invalidateAll then narrows it to 1.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.ivInfoCover, 1);
        sViewsWithIds.put(R.id.tvInfoTitle, 2);
        sViewsWithIds.put(R.id.tvInfoDesc, 3);
        sViewsWithIds.put(R.id.ivTopIcon, 4);
        sViewsWithIds.put(R.id.btnLook, 5);
    }

    public ActivityNewProductListHotItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityNewProductListHotItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means onFieldChange is never given an id it must handle.
        super(bindingComponent, root, 0, (Button)bindings[5], (ImageView)bindings[1], (ImageView)bindings[4], (TextView)bindings[3], (BoldTextView)bindings[2]);
        mboundView0 = (RelativeLayout)bindings[0];
        mboundView0.setTag((Object)null);
        setRootTag(root);
        // Marks the item dirty so the first pass, whether run here or from the host binding,
        // clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 1 is the only bit this binding uses.
            mDirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is reset under the lock, which makes hasPendingBindings return false until
            // the next invalidateAll.
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
    }
}
