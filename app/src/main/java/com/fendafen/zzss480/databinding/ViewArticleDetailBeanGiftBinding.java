/*
 * Keeps references to the three id-bearing views of the view_article_detail_bean_gift layout, a
 * LineGridView between two plain View fields, under a LinearLayout root. Each inflate or bind path
 * ends in the constructor, which pulls the views from the mapBindings array and queues a first
 * rebind. Nothing is bound through variables, so a rebind only clears the dirty state, and callers
 * fill the grid themselves.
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

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.view.LineGridView;

public class ViewArticleDetailBeanGiftBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LineGridView articleDetailGiftGrid;
    @NonNull
    public final View lineBottom;
    @NonNull
    public final View lineTop;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags;

    static {
        // The second argument of each put is the array slot that the id's view is copied into,
        // from 1 to 3, with slot 0 left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line_top, 1);
        sViewsWithIds.put(R.id.article_detail_gift_grid, 2);
        sViewsWithIds.put(R.id.line_bottom, 3);
    }

    public ViewArticleDetailBeanGiftBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // A length of 4 covers slots 0 through 3, one for the root and three for the children.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.articleDetailGiftGrid = (LineGridView) bindings[2];
        this.lineBottom = (View) bindings[3];
        this.lineTop = (View) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // From here on the root's plain tag is null, so bind rejects this view if it is passed in
        // again.
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding find this instance from the root.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The flag write shares this lock with hasPendingBindings and executeBindings, while
     * requestRebind runs outside the lock.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Returns true from construction, or from any invalidateAll call, until the next
     * executeBindings clears the flags.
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
     * Returning false means a field change never requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets the flags to 0 without writing anything to the grid or the lines.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ViewArticleDetailBeanGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is false, the tree comes back unattached but still uses root's layout
     * params for its top view.
     */
    @NonNull
    public static ViewArticleDetailBeanGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ViewArticleDetailBeanGiftBinding) DataBindingUtil.inflate(inflater, R.layout.view_article_detail_bean_gift, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewArticleDetailBeanGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes null as the parent and then runs the same tag check as bind.
     */
    @NonNull
    public static ViewArticleDetailBeanGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_article_detail_bean_gift, null, false), bindingComponent);
    }

    @NonNull
    public static ViewArticleDetailBeanGiftBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A view tagged for any other layout, or with a null tag, leads to a RuntimeException that
     * includes the tag it found.
     */
    @NonNull
    public static ViewArticleDetailBeanGiftBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/view_article_detail_bean_gift_0".equals(view.getTag())) {
            return new ViewArticleDetailBeanGiftBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
