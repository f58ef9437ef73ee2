/*
 * Binds the view_article_detail_bean_tab layout, a LinearLayout root holding two SelectText views
 * exposed as leftTab and rightTab. Inflating or binding runs the constructor, which takes both
 * views from the mapBindings array, clears the root's tag and schedules a rebind. With no
 * variables or observed fields, that rebind only clears the dirty flags, and callers handle the
 * two SelectText views directly.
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
import com.fendafen.zzss480.view.select.SelectText;

public class ViewArticleDetailBeanTabBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final SelectText leftTab;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags;
    @NonNull
    public final SelectText rightTab;

    static {
        // leftTab goes to slot 1 and rightTab to slot 2; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.leftTab, 1);
        sViewsWithIds.put(R.id.rightTab, 2);
    }

    /**
     * Usually reached from bind once the root's layout tag has been checked.
     */
    public ViewArticleDetailBeanTabBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // -1 marks everything dirty until invalidateAll sets the value to 1.
        this.mDirtyFlags = -1;
        // Three slots, 0 to 2, match the root plus the two tabs.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.leftTab = (SelectText) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removing the layout tag makes a second bind on this root throw.
        this.mboundView0.setTag(null);
        this.rightTab = (SelectText) bindings[2];
        // Records this binding on the root so that DataBindingUtil.getBinding can find it.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flag to 1 under the lock, then calls requestRebind outside it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Returns true from construction or invalidateAll until executeBindings zeroes the flags.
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
     * No fields are observed, so a change never marks the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flags and leaves both tabs as the caller set them.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ViewArticleDetailBeanTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil.inflate returns the binding created for this layout id, which is why the
     * cast holds.
     */
    @NonNull
    public static ViewArticleDetailBeanTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ViewArticleDetailBeanTabBinding) DataBindingUtil.inflate(inflater, R.layout.view_article_detail_bean_tab, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewArticleDetailBeanTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the caller must attach the root, and then runs bind's tag
     * check.
     */
    @NonNull
    public static ViewArticleDetailBeanTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_article_detail_bean_tab, null, false), bindingComponent);
    }

    @NonNull
    public static ViewArticleDetailBeanTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws a RuntimeException that includes the found tag when the view does not carry this
     * layout's tag, as with a root an earlier bind already cleared.
     */
    @NonNull
    public static ViewArticleDetailBeanTabBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/view_article_detail_bean_tab_0".equals(view.getTag())) {
            return new ViewArticleDetailBeanTabBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
