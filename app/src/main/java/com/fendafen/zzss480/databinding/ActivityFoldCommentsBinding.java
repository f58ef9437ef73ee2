/*
 * Gives callers typed handles to the two views with ids in the activity_fold_comments layout: a
 * header and a recycler list. Callers get an instance only through the static bind or inflate
 * methods. These pass the layout id to the data binding library and get back the concrete binding,
 * whose constructor supplies both views.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.view.view_pages.base.ActivityHeader;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;

@SuppressWarnings("unchecked")
public abstract class ActivityFoldCommentsBinding extends ViewDataBinding {

    @NonNull
    public final BaseRecyclerView baseRecyclerView;
    @NonNull
    public final ActivityHeader header;

    /**
     * The subclass for this layout passes 0 local fields, because the binding observes neither
     * view.
     */
    protected ActivityFoldCommentsBinding(Object _bindingComponent, View _root,
                                          int _localFieldCount, BaseRecyclerView baseRecyclerView, ActivityHeader header) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseRecyclerView = baseRecyclerView;
        this.header = header;
    }

    /**
     * The default component is null unless it was set through DataBindingUtil.setDefaultComponent.
     */
    @NonNull
    public static ActivityFoldCommentsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only lends its layout parameters, and the caller must add
     * getRoot() to a parent.
     */
    @NonNull
    public static ActivityFoldCommentsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFoldCommentsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout, handing component through unchanged.
        return (ActivityFoldCommentsBinding) bind(component, view, R.layout.activity_fold_comments);
    }

    @NonNull
    @Deprecated
    public static ActivityFoldCommentsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityFoldCommentsBinding) inflateInternal(layoutInflater, R.layout.activity_fold_comments, root, attachToRoot, component);
    }

    /**
     * Passes no parent, so the root stays detached and gets no parent layout parameters.
     */
    @NonNull
    public static ActivityFoldCommentsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFoldCommentsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        return (ActivityFoldCommentsBinding) inflateInternal(layoutInflater, R.layout.activity_fold_comments, null, false, component);
    }
}
