/*
 * Binds the view_article_detail_bean_image layout, whose only id-bearing child is a NetImageView
 * under a RelativeLayout root. Callers get an instance from inflate or bind and load images into
 * imageView directly; no variable or observable field drives it. Construction maps the two views,
 * clears the root's layout tag and queues a rebind, which resets the dirty flag without touching
 * the view.
 */
package com.fendafen.zzss480.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.imageview.NetImageView;

public class ViewArticleDetailBeanImageBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final NetImageView imageView;
    @NonNull
    private final RelativeLayout mboundView0;
    private long mDirtyFlags;

    static {
        // The single entry places imageView in slot 1, behind the root in slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 1);
    }

    /**
     * root must be this layout's top view; bind checks its layout tag before calling here.
     */
    public ViewArticleDetailBeanImageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // All bits are set until invalidateAll, at the end of the constructor, narrows the value
        // to 1.
        this.mDirtyFlags = -1;
        // Two slots are needed: slot 0 for the root and slot 1 for imageView.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.imageView = (NetImageView) bindings[1];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // With its tag cleared, the root no longer passes bind's check, so a second bind on it
        // throws.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that library lookups by view can return it.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Setting the flag to 1 and requesting a rebind makes hasPendingBindings report true until
     * executeBindings runs.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock that guards their writes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        return true;
    }

    /**
     * No fields are observed, so this always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and zeroes the flags under the lock; nothing is then written to imageView.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ViewArticleDetailBeanImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds because DataBindingUtil.inflate returns the binding created for this layout
     * id.
     */
    @NonNull
    public static ViewArticleDetailBeanImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ViewArticleDetailBeanImageBinding) DataBindingUtil.inflate(inflater, R.layout.view_article_detail_bean_image, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewArticleDetailBeanImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses a null parent, so the caller must attach the returned root to a container.
     */
    @NonNull
    public static ViewArticleDetailBeanImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_article_detail_bean_image, null, false), bindingComponent);
    }

    @NonNull
    public static ViewArticleDetailBeanImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a view whose tag equals this layout's tag and otherwise throws a
     * RuntimeException that shows the tag it found.
     */
    @NonNull
    public static ViewArticleDetailBeanImageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/view_article_detail_bean_image_0".equals(view.getTag())) {
            return new ViewArticleDetailBeanImageBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
