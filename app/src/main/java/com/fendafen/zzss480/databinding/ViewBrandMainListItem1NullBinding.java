/*
 * Holds direct references to the three views of view_brand_main_list_item_1_null: a FrameLayout
 * root, a SquareLayout and an ImageView. The static inflate and bind paths check the root tag and
 * build the binding. Its constructor resolves the views in one pass over the tree and then
 * requests a rebind. No data is bound to these views here; the dirty flag only tracks whether a
 * rebind is still pending.
 */
package com.fendafen.zzss480.databinding;

import androidx.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fendafen.zzss480.R;

public class ViewBrandMainListItem1NullBinding extends androidx.databinding.ViewDataBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only two ids are needed, because the root FrameLayout gets slot 0 from its layout tag
        // rather than from this map.
        sViewsWithIds.put(R.id.roundLayout1, 1);
        sViewsWithIds.put(R.id.nullBrick1, 2);
    }
    // non-zero while a rebind is pending
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.FrameLayout listBrick1;
    @NonNull
    public final android.widget.ImageView nullBrick1;
    @NonNull
    public final com.fendafen.zzss480.widget.layout.SquareLayout roundLayout1;

    public ViewBrandMainListItem1NullBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root at 0, roundLayout1 at 1 and nullBrick1 at 2, matching the indices
        // put into sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.listBrick1 = (android.widget.FrameLayout) bindings[0];
        // Unlike the root in the other bindings here, this root is public as listBrick1. Its tag
        // is cleared so bind cannot match it again.
        this.listBrick1.setTag(null);
        this.nullBrick1 = (android.widget.ImageView) bindings[2];
        this.roundLayout1 = (com.fendafen.zzss480.widget.layout.SquareLayout) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks bit 0 dirty before requestRebind, so the scheduled pass has a set flag to clear. Calls
     * made while a pass is pending only rewrite the same value.
     */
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
     * Accepts any id and returns true; nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    /**
     * Returns false because the binding was built with zero observable fields, so no field change
     * can call for a rebind.
     */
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
    @NonNull
    public static ViewBrandMainListItem1NullBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewBrandMainListItem1NullBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<ViewBrandMainListItem1NullBinding>inflate(inflater, R.layout.view_brand_main_list_item_1_null, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewBrandMainListItem1NullBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Parentless inflation, followed by the same tag check as bind(view).
     */
    @NonNull
    public static ViewBrandMainListItem1NullBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_brand_main_list_item_1_null, null, false), bindingComponent);
    }
    @NonNull
    public static ViewBrandMainListItem1NullBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewBrandMainListItem1NullBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // A tag mismatch, including a null tag, makes equals return false and throws a
        // RuntimeException naming the tag found.
        if (!"layout/view_brand_main_list_item_1_null_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewBrandMainListItem1NullBinding(bindingComponent, view);
    }
}
