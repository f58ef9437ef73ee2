/*
 * Typed handle for the item layout that the topic-list binding includes three times: it exposes a
 * cover ImageView and two TextViews. The static methods obtain a binding either by inflating
 * R.layout.activity_new_product_list_topic_item or by binding a view that is already inflated.
 * Each path ends in DataBindingUtil or ViewDataBinding.bind with that same layout id, so the
 * library picks the concrete subclass.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public abstract class ActivityNewProductListTopicItemBinding extends ViewDataBinding {

    /**
     * localFieldCount goes straight to the parent, and the views are whatever the subclass took
     * from its mapped array.
     */
    protected ActivityNewProductListTopicItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount, @Nullable final ImageView ivInfoCover, @Nullable final TextView tvInfoDesc, @Nullable final TextView tvInfoTitle) {
        super(bindingComponent, root, localFieldCount);
        this.ivInfoCover = ivInfoCover;
        this.tvInfoDesc = tvInfoDesc;
        this.tvInfoTitle = tvInfoTitle;
    }

    @NonNull
    public static ActivityNewProductListTopicItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewProductListTopicItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The generic return type lets the library's binding be returned without an explicit cast.
        return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_new_product_list_topic_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityNewProductListTopicItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewProductListTopicItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, so the returned root carries no layout params
        // from a container.
        return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_new_product_list_topic_item, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityNewProductListTopicItemBinding bind(@NonNull View view) {
        // Shortcut for the two-argument bind, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewProductListTopicItemBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // bind receives the layout id so it can create the implementation that matches this view.
        return (ActivityNewProductListTopicItemBinding)bind(bindingComponent, view, R.layout.activity_new_product_list_topic_item);
    }

    /**
     * The three fields are final and are set once by the constructor.
     */
    @Nullable
    public final ImageView ivInfoCover;

    @Nullable
    public final TextView tvInfoDesc;

    @Nullable
    public final TextView tvInfoTitle;

}
