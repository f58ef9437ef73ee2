/*
 * Exposes typed references to five views of the view_page_4_do_goods_comment layout: the root
 * RelativeLayout, a header container, a header, a submit button and a recycler view. Static
 * factories inflate that layout or bind an existing view. Overloads without a component forward to
 * their twins with DataBindingUtil's default component. The twins call ViewDataBinding's
 * inflateInternal or bind with this layout id.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.view.view_pages.base.ActivityHeader;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;

public abstract class ViewPage4DoGoodsCommentBinding extends ViewDataBinding {
    @NonNull
    public final BaseRecyclerView baseRecyclerView;
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final ActivityHeader header;
    /**
     * Root of the layout; ViewPage4DoGoodsCommentBindingImpl fills it from slot 0 of the mapped
     * views.
     */
    @NonNull
    public final RelativeLayout parentView;
    /**
     * Container filled from slot 1, by id rlHeader.
     */
    @NonNull
    public final RelativeLayout rlHeader;

    /**
     * _localFieldCount is 0 from the concrete subclass, since nothing is observed.
     */
    protected ViewPage4DoGoodsCommentBinding(Object _bindingComponent, View _root,
            int _localFieldCount, BaseRecyclerView baseRecyclerView, Button btnSubmit,
            ActivityHeader header, RelativeLayout parentView, RelativeLayout rlHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseRecyclerView = baseRecyclerView;
        this.btnSubmit = btnSubmit;
        this.header = header;
        this.parentView = parentView;
        this.rlHeader = rlHeader;
    }

    @NonNull
    public static ViewPage4DoGoodsCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the tree to root; false uses root only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewPage4DoGoodsCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewPage4DoGoodsCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Explicit-component path using the view_page_4_do_goods_comment layout id.
        return ViewDataBinding.<ViewPage4DoGoodsCommentBinding>inflateInternal(inflater, R.layout.view_page_4_do_goods_comment, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ViewPage4DoGoodsCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Parentless, unattached variant of the path above.
        return ViewDataBinding.<ViewPage4DoGoodsCommentBinding>inflateInternal(inflater, R.layout.view_page_4_do_goods_comment, null, false, component);
    }

    /**
     * The view must be the root of an inflated view_page_4_do_goods_comment layout.
     */
    public static ViewPage4DoGoodsCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewPage4DoGoodsCommentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the layout id resolving to a subclass of this type.
        return (ViewPage4DoGoodsCommentBinding)bind(component, view, R.layout.view_page_4_do_goods_comment);
    }
}
