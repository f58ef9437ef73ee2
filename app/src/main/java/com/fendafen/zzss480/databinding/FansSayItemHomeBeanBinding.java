/*
 * Holds typed references to fourteen views of the fans_say_item_home_bean layout and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Every factory
 * ends in the data binding library, which builds a subclass instance that fills these final fields
 * once through the protected constructor. Callers then read the public fields instead of looking
 * views up by id.
 */
package com.fendafen.zzss480.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FansSayItemHomeBeanBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.ImageView btnComment;
    public final android.widget.ImageView ivGoodsCover;
    public final android.widget.ImageView ivHead;
    public final android.widget.ImageView ivLabelBuyGray;
    public final android.widget.ImageView labelBought;
    public final android.widget.LinearLayout llCard;
    public final android.widget.LinearLayout llGoComment;
    public final android.widget.LinearLayout llUserInfo;
    public final android.widget.RelativeLayout rlTab;
    public final android.widget.ImageView slBrandTab;
    public final android.widget.TextView tvContent;
    public final android.widget.TextView tvCount;
    public final android.widget.TextView tvScore;
    public final android.widget.TextView tvUserName;
    /**
     * Parameters arrive in alphabetical field order, not layout order. Several neighbours share a
     * type, such as five ImageViews in a row, so a subclass that passes two of them swapped still
     * compiles but wires the wrong view.
     */
    protected FansSayItemHomeBeanBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView btnComment
        , android.widget.ImageView ivGoodsCover
        , android.widget.ImageView ivHead
        , android.widget.ImageView ivLabelBuyGray
        , android.widget.ImageView labelBought
        , android.widget.LinearLayout llCard
        , android.widget.LinearLayout llGoComment
        , android.widget.LinearLayout llUserInfo
        , android.widget.RelativeLayout rlTab
        , android.widget.ImageView slBrandTab
        , android.widget.TextView tvContent
        , android.widget.TextView tvCount
        , android.widget.TextView tvScore
        , android.widget.TextView tvUserName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnComment = btnComment;
        this.ivGoodsCover = ivGoodsCover;
        this.ivHead = ivHead;
        this.ivLabelBuyGray = ivLabelBuyGray;
        this.labelBought = labelBought;
        this.llCard = llCard;
        this.llGoComment = llGoComment;
        this.llUserInfo = llUserInfo;
        this.rlTab = rlTab;
        this.slBrandTab = slBrandTab;
        this.tvContent = tvContent;
        this.tvCount = tvCount;
        this.tvScore = tvScore;
        this.tvUserName = tvUserName;
    }

    /**
     * Inflates with the default binding component. root supplies layout parameters, and
     * attachToRoot decides whether the new view is also added to root.
     */
    public static FansSayItemHomeBeanBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same inflation with an explicit component object, handed through to inflateInternal. The
     * result is cast to this binding type.
     */
    @Deprecated
    public static FansSayItemHomeBeanBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return (FansSayItemHomeBeanBinding) ViewDataBinding.inflateInternal(inflater, com.fendafen.zzss480.R.layout.fans_say_item_home_bean, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent. The layout's parent-dependent root attributes are not resolved
     * against any container, and the view is not attached.
     */
    public static FansSayItemHomeBeanBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FansSayItemHomeBeanBinding inflate(android.view.LayoutInflater inflater, Object component) {
        return (FansSayItemHomeBeanBinding) ViewDataBinding.inflateInternal(inflater, com.fendafen.zzss480.R.layout.fans_say_item_home_bean, null, false, component);
    }
    /**
     * Wraps a view that was already inflated from fans_say_item_home_bean. The view must be that
     * layout's root for the cast to this type to hold.
     */
    public static FansSayItemHomeBeanBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FansSayItemHomeBeanBinding bind(android.view.View view, Object component) {
        return (FansSayItemHomeBeanBinding)bind(component, view, com.fendafen.zzss480.R.layout.fans_say_item_home_bean);
    }
}
