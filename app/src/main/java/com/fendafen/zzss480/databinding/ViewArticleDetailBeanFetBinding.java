/*
 * Holds the root and the seven id-bearing child views of one inflated view_article_detail_bean_fet
 * layout as final fields, so callers can reach them without searching the tree. Every inflate and
 * bind path ends in the constructor, which copies the views out of the array that mapBindings
 * builds and then schedules a first rebind. No variables or observable fields feed these views, so
 * a rebind only resets the dirty flags, and callers must set any text or images through the fields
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fendafen.zzss480.R;

public class ViewArticleDetailBeanFetBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child view id to its slot in the bindings array. Slot 0 is reserved for the root,
     * so the slots here run from 1 to 7.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView amount;
    @NonNull
    public final ImageView arrows;
    @NonNull
    public final TextView distance;
    @NonNull
    public final ImageView location;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Holds the pending-rebind bits and is read or written only under this object's monitor. Any
     * nonzero value means a rebind is still due.
     */
    private long mDirtyFlags;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView select;
    @NonNull
    public final TextView type;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.type, 1);
        sViewsWithIds.put(R.id.amount, 2);
        sViewsWithIds.put(R.id.arrows, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.select, 5);
        sViewsWithIds.put(R.id.distance, 6);
        sViewsWithIds.put(R.id.location, 7);
    }

    /**
     * Normally reached through bind, which has already checked the root's layout tag.
     */
    public ViewArticleDetailBeanFetBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // -1 sets every bit while the fields are still unassigned; the invalidateAll call at the
        // end replaces it with 1.
        this.mDirtyFlags = -1;
        // The length 8 is one more than the highest slot in sViewsWithIds. A new id given slot 8
        // would need this length raised to 9, or the array write would go out of bounds.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.amount = (TextView) bindings[2];
        this.arrows = (ImageView) bindings[3];
        this.distance = (TextView) bindings[6];
        this.location = (ImageView) bindings[7];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clearing the root's layout tag means a later bind on this same view fails the tag check
        // and throws.
        this.mboundView0.setTag(null);
        this.name = (TextView) bindings[4];
        this.select = (TextView) bindings[5];
        this.type = (TextView) bindings[1];
        // Stores this binding on the root so that DataBindingUtil.getBinding can return it later.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single flag bit under the lock shared with hasPendingBindings and executeBindings,
     * then asks the base class to schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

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
     * No observable fields are registered, so a field change never marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads and clears the flags under the lock and writes nothing to the views, because no
     * expressions are bound to them.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Uses the default binding component. A non-null root supplies layout params for the top view,
     * and attachToRoot decides whether the tree is added to root.
     */
    @NonNull
    public static ViewArticleDetailBeanFetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewArticleDetailBeanFetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ViewArticleDetailBeanFetBinding) DataBindingUtil.inflate(inflater, R.layout.view_article_detail_bean_fet, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewArticleDetailBeanFetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent, so the top view's layout_* attributes have no parent to resolve
     * against, and the caller must add the result to a container. The view then goes through the
     * same tag check as bind.
     */
    @NonNull
    public static ViewArticleDetailBeanFetBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_article_detail_bean_fet, null, false), bindingComponent);
    }

    @NonNull
    public static ViewArticleDetailBeanFetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws a RuntimeException naming the tag it found when the tag is not this layout's. Two
     * examples: a view from another layout, or a root whose tag an earlier bind already cleared.
     */
    @NonNull
    public static ViewArticleDetailBeanFetBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/view_article_detail_bean_fet_0".equals(view.getTag())) {
            return new ViewArticleDetailBeanFetBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
