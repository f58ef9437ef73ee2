/*
 * Gives typed access to the single ImageView of layout item_image_bean_layout through the final
 * field ivBrandImage, which the constructor sets once. inflate builds a new tree via
 * DataBindingUtil, and bind wraps an existing one. Both cast the result to this abstract type,
 * which ItemImageBeanLayoutBindingImpl extends. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their sibling.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public abstract class ItemImageBeanLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBrandImage;

    /**
     * Receives the ImageView from slot 1 of the Impl's bindings array. Slot 0, the RelativeLayout
     * root, stays with the Impl.
     */
    protected ItemImageBeanLayoutBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBrandImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBrandImage = ivBrandImage;
    }

    @NonNull
    public static ItemImageBeanLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemImageBeanLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
        // When attachToRoot is false, root is used only for layout params.
        return (ItemImageBeanLayoutBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_image_bean_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ItemImageBeanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemImageBeanLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent component) {
        // With a null parent, the caller must attach the returned root.
        return (ItemImageBeanLayoutBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_image_bean_layout, null, false, component);
    }

    public static ItemImageBeanLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemImageBeanLayoutBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent component) {
        // The layout id lets the library resolve this layout's binding before the cast.
        return (ItemImageBeanLayoutBinding)bind(component, view, R.layout.item_image_bean_layout);
    }
}
