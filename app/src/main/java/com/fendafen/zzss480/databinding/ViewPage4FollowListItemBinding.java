/*
 * Exposes typed references to the avatar image, name text and round button of the
 * view_page_4_follow_list_item layout, plus static factories that inflate it or bind an existing
 * row view. Overloads without a component forward to their twins with DataBindingUtil's default
 * component. The twins call ViewDataBinding's inflateInternal or bind with this layout id. The
 * concrete subclass sets the final fields once.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.button.RoundButton;

public abstract class ViewPage4FollowListItemBinding extends ViewDataBinding {
    /**
     * Filled from slot 2 of the mapped views, by id btn.
     */
    @NonNull
    public final RoundButton btn;
    /**
     * Filled from slot 1, by id head.
     */
    @NonNull
    public final ImageView head;
    /**
     * Filled from slot 3, by id name.
     */
    @NonNull
    public final TextView name;

    /**
     * _localFieldCount is 0 from ViewPage4FollowListItemBindingImpl, since nothing is observed.
     */
    protected ViewPage4FollowListItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RoundButton btn, ImageView head, TextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btn = btn;
        this.head = head;
        this.name = name;
    }

    @NonNull
    public static ViewPage4FollowListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // For a list row, root is usually the parent list with attachToRoot false, so layout
        // parameters apply without adding the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewPage4FollowListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewPage4FollowListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Explicit-component path using the view_page_4_follow_list_item layout id.
        return ViewDataBinding.<ViewPage4FollowListItemBinding>inflateInternal(inflater, R.layout.view_page_4_follow_list_item, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ViewPage4FollowListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Parentless, unattached variant of the path above.
        return ViewDataBinding.<ViewPage4FollowListItemBinding>inflateInternal(inflater, R.layout.view_page_4_follow_list_item, null, false, component);
    }

    /**
     * The view must be the root of an inflated view_page_4_follow_list_item layout.
     */
    public static ViewPage4FollowListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewPage4FollowListItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on the layout id resolving to a subclass of this type.
        return (ViewPage4FollowListItemBinding)bind(component, view, R.layout.view_page_4_follow_list_item);
    }
}
