/*
 * Gives typed access to six views of new_product_first_look_item_bean: the cover and alarm icon
 * images, the remind RelativeLayout, and the name, description and reminded text views. The four
 * inflate overloads build the tree from R.layout.new_product_first_look_item_bean through
 * DataBindingUtil, and the two bind overloads wrap a tree inflated earlier. Each of them casts the
 * result to this type. The layout's root is not a field here and is reached through getRoot() from
 * ViewDataBinding.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.fendafen.zzss480.R;

public abstract class NewProductFirstLookItemBeanBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivGoodsCover;
    @NonNull
    public final ImageView ivIconAlarm;
    @NonNull
    public final RelativeLayout rlRemind;
    @NonNull
    public final TextView tvGoodsDesc;
    @NonNull
    public final TextView tvGoodsName;
    @NonNull
    public final TextView tvReminded;

    /**
     * Views arrive in alphabetical field order, with tvGoodsDesc before tvGoodsName; two TextView
     * arguments in swapped places would still compile and put text in the wrong view, so match
     * them by name.
     */
    protected NewProductFirstLookItemBeanBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, ImageView ivGoodsCover, ImageView ivIconAlarm,
        RelativeLayout rlRemind, TextView tvGoodsDesc, TextView tvGoodsName,
        TextView tvReminded) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGoodsCover = ivGoodsCover;
        this.ivIconAlarm = ivIconAlarm;
        this.rlRemind = rlRemind;
        this.tvGoodsDesc = tvGoodsDesc;
        this.tvGoodsName = tvGoodsName;
        this.tvReminded = tvReminded;
    }

    /**
     * root supplies layout params for the new view, which is added to root only when attachToRoot
     * is true.
     */
    @NonNull
    public static NewProductFirstLookItemBeanBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, with the component from
        // DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast relies on DataBindingUtil returning the binding registered for this layout id;
     * component is passed along to that binding's constructor.
     */
    @NonNull
    public static NewProductFirstLookItemBeanBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (NewProductFirstLookItemBeanBinding)DataBindingUtil.inflate(inflater, R.layout.new_product_first_look_item_bean, root, attachToRoot, component);
    }

    /**
     * Same as the two-argument overload, with the default component.
     */
    @NonNull
    public static NewProductFirstLookItemBeanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With no parent, the root's layout_ attributes are dropped, and the caller sets layout params
     * when adding the view.
     */
    @NonNull
    public static NewProductFirstLookItemBeanBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent component) {
        return (NewProductFirstLookItemBeanBinding)DataBindingUtil.inflate(inflater, R.layout.new_product_first_look_item_bean, null, false, component);
    }

    /**
     * Wraps an existing tree using the default component.
     */
    public static NewProductFirstLookItemBeanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a tree that was already inflated from this layout rather than inflating a new one.
     */
    public static NewProductFirstLookItemBeanBinding bind(@NonNull View view,
        @Nullable DataBindingComponent component) {
        return (NewProductFirstLookItemBeanBinding)bind(component, view, R.layout.new_product_first_look_item_bean);
    }
}
