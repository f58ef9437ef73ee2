/*
 * Gives typed access to nine views of new_product_free_list_bean: two RoundNetworkImageView
 * images, two label ImageViews, the start-time LinearLayout and four text views, name, remark,
 * tvLvTips and tvPreviewStartTime. The four inflate overloads create the tree from
 * R.layout.new_product_free_list_bean through DataBindingUtil, and the two bind overloads wrap a
 * tree inflated earlier. Each of them casts the binding to this type. Every field is final and set
 * once in the constructor, and the layout's root is reached through getRoot().
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.RoundNetworkImageView;

public abstract class NewProductFreeListBeanBinding extends ViewDataBinding {

    @NonNull
    public final RoundNetworkImageView image;
    @NonNull
    public final RoundNetworkImageView imgThumb;
    @NonNull
    public final ImageView ivFreeAdLabel;
    @NonNull
    public final ImageView ivNoOnLineLabel;
    @NonNull
    public final LinearLayout llStartTime;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView remark;
    @NonNull
    public final TextView tvLvTips;
    @NonNull
    public final TextView tvPreviewStartTime;

    /**
     * Nine views in alphabetical field order. Four of them are TextView and two are
     * RoundNetworkImageView, so arguments of the same type can be swapped without a compile error
     * and must be matched by name.
     */
    protected NewProductFreeListBeanBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, RoundNetworkImageView image, RoundNetworkImageView imgThumb,
        ImageView ivFreeAdLabel, ImageView ivNoOnLineLabel, LinearLayout llStartTime,
        TextView name, TextView remark, TextView tvLvTips, TextView tvPreviewStartTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.imgThumb = imgThumb;
        this.ivFreeAdLabel = ivFreeAdLabel;
        this.ivNoOnLineLabel = ivNoOnLineLabel;
        this.llStartTime = llStartTime;
        this.name = name;
        this.remark = remark;
        this.tvLvTips = tvLvTips;
        this.tvPreviewStartTime = tvPreviewStartTime;
    }

    /**
     * root supplies layout params for the new view, which is added to root only when attachToRoot
     * is true.
     */
    @NonNull
    public static NewProductFreeListBeanBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, with the component supplied by
        // DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast relies on DataBindingUtil building the binding registered for
     * R.layout.new_product_free_list_bean; component is passed through to it.
     */
    @NonNull
    public static NewProductFreeListBeanBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (NewProductFreeListBeanBinding)DataBindingUtil.inflate(inflater, R.layout.new_product_free_list_bean, root, attachToRoot, component);
    }

    /**
     * Same as the two-argument overload, with the default component.
     */
    @NonNull
    public static NewProductFreeListBeanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent is given, so the layout_ attributes on the layout's root are dropped and must be
     * replaced by params when the caller adds the view.
     */
    @NonNull
    public static NewProductFreeListBeanBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent component) {
        return (NewProductFreeListBeanBinding)DataBindingUtil.inflate(inflater, R.layout.new_product_free_list_bean, null, false, component);
    }

    /**
     * Wraps an existing tree using the default component.
     */
    public static NewProductFreeListBeanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a tree already inflated from this layout instead of inflating again.
     */
    public static NewProductFreeListBeanBinding bind(@NonNull View view,
        @Nullable DataBindingComponent component) {
        return (NewProductFreeListBeanBinding)bind(component, view, R.layout.new_product_free_list_bean);
    }
}
