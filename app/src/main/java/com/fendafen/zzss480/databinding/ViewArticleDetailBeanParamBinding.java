/*
 * Exposes the six id-bearing children of an inflated view_article_detail_bean_param layout under a
 * RelativeLayout root: two ImageViews, three TextViews and a LinearLayout. Callers build an
 * instance with inflate or bind, then fill the TextViews and the LinearLayout through the public
 * fields. The constructor maps the views, clears the root's layout tag and queues a rebind. Since
 * no variables or observed fields exist, each rebind only zeroes mDirtyFlags.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fendafen.zzss480.R;

public class ViewArticleDetailBeanParamBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps child view ids to array slots 1 through 6, interleaved as the put calls list them; slot
     * 0 holds the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView description;
    @NonNull
    private final RelativeLayout mboundView0;
    private long mDirtyFlags;
    @NonNull
    public final LinearLayout parameters;
    @NonNull
    public final TextView text1;
    @NonNull
    public final TextView text2;
    @NonNull
    public final ImageView vertical1;
    @NonNull
    public final ImageView vertical2;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vertical1, 1);
        sViewsWithIds.put(R.id.text1, 2);
        sViewsWithIds.put(R.id.description, 3);
        sViewsWithIds.put(R.id.vertical2, 4);
        sViewsWithIds.put(R.id.text2, 5);
        sViewsWithIds.put(R.id.parameters, 6);
    }

    /**
     * The casts rely on each slot holding a view of the declared type. For example, slot 6 must be
     * a LinearLayout, or the cast to parameters throws ClassCastException.
     */
    public ViewArticleDetailBeanParamBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // All bits stay set until invalidateAll, at the end, narrows the value to 1.
        this.mDirtyFlags = -1;
        // The length 7 is one above the highest slot, 6; adding an id at slot 7 would require
        // length 8.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.description = (TextView) bindings[3];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's tag so the view cannot be passed to bind a second time without an
        // exception.
        this.mboundView0.setTag(null);
        this.parameters = (LinearLayout) bindings[6];
        this.text1 = (TextView) bindings[2];
        this.text2 = (TextView) bindings[5];
        this.vertical1 = (ImageView) bindings[1];
        this.vertical2 = (ImageView) bindings[4];
        // Stores this binding on the root for lookups by view.
        setRootTag(root);
        // Queues the first rebind so hasPendingBindings reports true until it runs.
        invalidateAll();
    }

    /**
     * The write sits inside the lock because hasPendingBindings and executeBindings read the flags
     * under the same monitor.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Returns true for any nonzero flag value and false once executeBindings has cleared it.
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
     * Returns false because no observable field is registered to raise a change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Zeroes the flags while holding the lock; no view is updated here.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Fills in the default binding component and otherwise matches the four-argument inflate.
     */
    @NonNull
    public static ViewArticleDetailBeanParamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewArticleDetailBeanParamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ViewArticleDetailBeanParamBinding) DataBindingUtil.inflate(inflater, R.layout.view_article_detail_bean_param, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewArticleDetailBeanParamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent, so the returned root must be added to a container, and then
     * checks its tag through bind.
     */
    @NonNull
    public static ViewArticleDetailBeanParamBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_article_detail_bean_param, null, false), bindingComponent);
    }

    @NonNull
    public static ViewArticleDetailBeanParamBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Fails with a RuntimeException showing the tag it found unless the view carries this layout's
     * tag.
     */
    @NonNull
    public static ViewArticleDetailBeanParamBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/view_article_detail_bean_param_0".equals(view.getTag())) {
            return new ViewArticleDetailBeanParamBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
