/*
 * Wraps the view_brand_main_list_item_title layout, whose only id-bearing view is a NetImageView
 * exposed as image; the FrameLayout root is held privately. Each static entry point leads to the
 * constructor. The constructor finds both views in one pass, clears the root's layout tag and
 * requests a rebind. The binding has no variables or observable fields, so its dirty flag simply
 * goes from set to cleared when the pending rebind runs.
 */
package com.fendafen.zzss480.databinding;

import androidx.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fendafen.zzss480.R;

public class ViewBrandMainListItemTitleBinding extends androidx.databinding.ViewDataBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // image takes slot 1; slot 0 is the root, which is found by its tag instead of an id.
        sViewsWithIds.put(R.id.image, 1);
    }
    // non-zero while a rebind is pending
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final com.fendafen.zzss480.widget.imageview.NetImageView image;
    @NonNull
    private final android.widget.FrameLayout root;

    public ViewBrandMainListItemTitleBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots, root and image. A layout whose root is not a FrameLayout fails the cast two
        // lines down.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.image = (com.fendafen.zzss480.widget.imageview.NetImageView) bindings[1];
        this.root = (android.widget.FrameLayout) bindings[0];
        // With the tag cleared, calling bind(view) again on this root throws rather than wrapping
        // it twice.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any earlier flag value is replaced, so repeated calls before a rebind leave the
                // flag at 1.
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
     * Returns true for every id and ignores variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    /**
     * Always false, since there are no observed fields to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Its only effect is resetting the flag, after which hasPendingBindings returns false.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ViewBrandMainListItemTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewBrandMainListItemTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<ViewBrandMainListItemTitleBinding>inflate(inflater, R.layout.view_brand_main_list_item_title, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewBrandMainListItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewBrandMainListItemTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Inflating without a parent and then binding means the returned view is detached, and the
        // tag is still checked.
        return bind(inflater.inflate(R.layout.view_brand_main_list_item_title, null, false), bindingComponent);
    }
    @NonNull
    public static ViewBrandMainListItemTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewBrandMainListItemTitleBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Fails with a RuntimeException when the tag differs, for example on a view already bound,
        // whose tag is now null.
        if (!"layout/view_brand_main_list_item_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewBrandMainListItemTitleBinding(bindingComponent, view);
    }
}
