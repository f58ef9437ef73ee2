/*
 * Wraps an inflated view_article_detail_bean_info_tag layout, a LinearLayout root holding a single
 * TextView exposed as tag. The inflate and bind factories check or create the layout, and the
 * constructor copies the two views out of the mapBindings array and marks itself dirty. Because
 * nothing is bound to the TextView, a rebind pass only clears the flags; callers set the text
 * themselves.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fendafen.zzss480.R;

public class ViewArticleDetailBeanInfoTagBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags;
    @NonNull
    public final TextView tag;

    static {
        // Puts the TextView in slot 1; slot 0 is reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tag, 1);
    }

    /**
     * Reached through bind after the tag check, or through DataBindingUtil.inflate for this
     * layout.
     */
    public ViewArticleDetailBeanInfoTagBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Starts with all bits set; invalidateAll below replaces this with 1.
        this.mDirtyFlags = -1;
        // The array length 2 must stay one above the highest slot in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the layout tag makes a repeated bind on the same root throw.
        this.mboundView0.setTag(null);
        this.tag = (TextView) bindings[1];
        // Attaches this binding to the root so that DataBindingUtil.getBinding can find it.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks the binding dirty under the lock, then has the base class schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Returns true while any flag bit is set, which lasts from construction until the first
     * executeBindings.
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
     * No observable fields are tracked, so this never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flags; the TextView's content is left as the caller set it.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ViewArticleDetailBeanInfoTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A non-null root gives the top view its layout params, and attachToRoot true also adds the
     * tree to root.
     */
    @NonNull
    public static ViewArticleDetailBeanInfoTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ViewArticleDetailBeanInfoTagBinding) DataBindingUtil.inflate(inflater, R.layout.view_article_detail_bean_info_tag, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewArticleDetailBeanInfoTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and then goes through bind, so the tag check applies.
     */
    @NonNull
    public static ViewArticleDetailBeanInfoTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_article_detail_bean_info_tag, null, false), bindingComponent);
    }

    @NonNull
    public static ViewArticleDetailBeanInfoTagBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws a RuntimeException with the found tag for any view not tagged with this layout's tag,
     * including one that has already been bound.
     */
    @NonNull
    public static ViewArticleDetailBeanInfoTagBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/view_article_detail_bean_info_tag_0".equals(view.getTag())) {
            return new ViewArticleDetailBeanInfoTagBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
