/*
 * Gives typed access to the twenty views of layout item_home_child_bean, each held in a public
 * final field that the constructor fills once. The static inflate overloads build a new view tree
 * from that layout through DataBindingUtil, and the bind overloads wrap a tree that already
 * exists. Both cast the library's result to this abstract type, which ItemHomeChildBeanBindingImpl
 * extends to map the views into the fields. Each overload without a component argument forwards to
 * its sibling with DataBindingUtil.getDefaultComponent(), so each pair reaches the library through
 * a single method.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.imageview.SCAddView;
import com.fendafen.zzss480.widget.layout.RelativeAddView;
import com.fendafen.zzss480.widget.layout.RoundWaveLayout;
import com.fendafen.zzss480.widget.textview.BoldTextView;
import com.fendafen.zzss480.widget.textview.PriceTextView;

/**
 * Abstract, so instances come from ItemHomeChildBeanBindingImpl. The fields below are public and
 * final, so callers read views from them directly and no view can be replaced after construction.
 */
public abstract class ItemHomeChildBeanBinding extends ViewDataBinding {

    @NonNull
    public final SCAddView addCartView;

    /**
     * The Impl passes bindings[0], the root view, for this field, so this card is the whole item
     * rather than a child inside it.
     */
    @NonNull
    public final CardView cardHomeItemBean;

    @NonNull
    public final CardView cardHomeItemIn;

    @NonNull
    public final ImageView ivCommentLabel;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final ImageView ivExpressLabel;

    @NonNull
    public final ImageView ivFreeLabel;

    @NonNull
    public final ImageView ivUserHead;

    @NonNull
    public final LinearLayout llBottomInfo;

    @NonNull
    public final LinearLayout llUserBar;

    @NonNull
    public final RelativeAddView rlAddCart;

    @NonNull
    public final RelativeLayout rlContent;

    @NonNull
    public final RoundWaveLayout rlCoverParent;

    @NonNull
    public final TextView tvGoodsDesc;

    @NonNull
    public final BoldTextView tvGoodsName;

    @NonNull
    public final TextView tvLikeNum;

    @NonNull
    public final PriceTextView tvPrice;

    @NonNull
    public final TextView tvSoldOut;

    @NonNull
    public final BoldTextView tvTitle;

    @NonNull
    public final TextView tvUserNickName;

    /**
     * Assigns each view argument to the field of the same name, in parameter order. The Impl
     * passes 0 for _localFieldCount, which matches its onFieldChange handling no field ids.
     * Swapping two arguments of the same type, such as two of the five ImageViews, would compile
     * and silently bind the wrong view.
     */
    protected ItemHomeChildBeanBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , SCAddView addCartView, CardView cardHomeItemBean, CardView cardHomeItemIn
        , ImageView ivCommentLabel, ImageView ivCover, ImageView ivExpressLabel, ImageView ivFreeLabel
        , ImageView ivUserHead, LinearLayout llBottomInfo, LinearLayout llUserBar
        , RelativeAddView rlAddCart, RelativeLayout rlContent, RoundWaveLayout rlCoverParent
        , TextView tvGoodsDesc, BoldTextView tvGoodsName, TextView tvLikeNum, PriceTextView tvPrice
        , TextView tvSoldOut, BoldTextView tvTitle, TextView tvUserNickName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addCartView = addCartView;
        this.cardHomeItemBean = cardHomeItemBean;
        this.cardHomeItemIn = cardHomeItemIn;
        this.ivCommentLabel = ivCommentLabel;
        this.ivCover = ivCover;
        this.ivExpressLabel = ivExpressLabel;
        this.ivFreeLabel = ivFreeLabel;
        this.ivUserHead = ivUserHead;
        this.llBottomInfo = llBottomInfo;
        this.llUserBar = llUserBar;
        this.rlAddCart = rlAddCart;
        this.rlContent = rlContent;
        this.rlCoverParent = rlCoverParent;
        this.tvGoodsDesc = tvGoodsDesc;
        this.tvGoodsName = tvGoodsName;
        this.tvLikeNum = tvLikeNum;
        this.tvPrice = tvPrice;
        this.tvSoldOut = tvSoldOut;
        this.tvTitle = tvTitle;
        this.tvUserNickName = tvUserNickName;
    }

    /**
     * Uses DataBindingUtil.getDefaultComponent() as the component. The view is added to root only
     * when attachToRoot is true.
     */
    @NonNull
    public static ItemHomeChildBeanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeChildBeanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
        // Passing root lets the inflater give the new view root's layout params even when
        // attachToRoot is false. When it is true, the returned binding's root is already a child
        // of root.
        return (ItemHomeChildBeanBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_home_child_bean, root, attachToRoot, component);
    }

    @NonNull
    public static ItemHomeChildBeanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeChildBeanBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent component) {
        // A null parent with false leaves the new tree without a parent, so the caller must add
        // getRoot() to a container itself.
        return (ItemHomeChildBeanBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_home_child_bean, null, false, component);
    }

    /**
     * Wraps a view that already exists instead of inflating a new one. The no-component form
     * passes DataBindingUtil.getDefaultComponent().
     */
    public static ItemHomeChildBeanBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemHomeChildBeanBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent component) {
        // Hands the layout id to ViewDataBinding.bind so the library can resolve the binding for
        // this layout, then casts the result. The cast assumes the view was inflated from
        // item_home_child_bean.
        return (ItemHomeChildBeanBinding)bind(component, view, R.layout.item_home_child_bean);
    }
}
