/*
 * Typed holder for the sixteen views of the activity_search_goods_item_bean layout, mixing
 * platform widgets with the app's NetImageView, RoundWaveLayout and BoldTextView. Its static
 * factories fetch DataBindingUtil's default component when none is given. They end in the
 * library's bind or inflateInternal with this layout id and cast the returned binding. The
 * constructor copies each reference unchanged, so the concrete subclass's slot mapping alone
 * decides which view fills which field.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.imageview.NetImageView;
import com.fendafen.zzss480.widget.layout.RoundWaveLayout;
import com.fendafen.zzss480.widget.textview.BoldTextView;

public abstract class ActivitySearchGoodsItemBeanBinding extends ViewDataBinding {

    public final View bottomLine;

    public final ImageView ivCrab;

    public final NetImageView ivGoodsCover;

    public final ImageView labelBought;

    public final LinearLayout llCard;

    public final LinearLayout llComment;

    public final LinearLayout llExpandAll;

    public final LinearLayout llName;

    public final RelativeLayout rlCard;

    public final RoundWaveLayout rlGoodsCover;

    public final View topLine;

    public final TextView tvCommentNumber;

    public final TextView tvGoComment;

    public final TextView tvGoodsName;

    public final TextView tvRemark;

    public final BoldTextView tvTab;

    /**
     * The sixteen view parameters follow alphabetical field order, not layout order, and a
     * subclass must match this signature exactly. Type checking catches only mismatched view
     * types; it does not catch two swapped TextViews or LinearLayouts.
     */
    protected ActivitySearchGoodsItemBeanBinding(Object _bindingComponent, View _root,
            int _localFieldCount, View bottomLine, ImageView ivCrab, NetImageView ivGoodsCover,
            ImageView labelBought, LinearLayout llCard, LinearLayout llComment,
            LinearLayout llExpandAll, LinearLayout llName, RelativeLayout rlCard,
            RoundWaveLayout rlGoodsCover, View topLine, TextView tvCommentNumber,
            TextView tvGoComment, TextView tvGoodsName, TextView tvRemark, BoldTextView tvTab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLine = bottomLine;
        this.ivCrab = ivCrab;
        this.ivGoodsCover = ivGoodsCover;
        this.labelBought = labelBought;
        this.llCard = llCard;
        this.llComment = llComment;
        this.llExpandAll = llExpandAll;
        this.llName = llName;
        this.rlCard = rlCard;
        this.rlGoodsCover = rlGoodsCover;
        this.topLine = topLine;
        this.tvCommentNumber = tvCommentNumber;
        this.tvGoComment = tvGoComment;
        this.tvGoodsName = tvGoodsName;
        this.tvRemark = tvRemark;
        this.tvTab = tvTab;
    }

    public static ActivitySearchGoodsItemBeanBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passing a parent container lets the inflated root keep its layout_ attributes even when
     * attachToRoot is false.
     */
    public static ActivitySearchGoodsItemBeanBinding inflate(LayoutInflater inflater,
            ViewGroup container, boolean attachToRoot) {
        return inflate(inflater, container, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySearchGoodsItemBeanBinding bind(View view, Object bindingComponent) {
        // The cast assumes the view was inflated from this item layout; the layout id lets the
        // library select the matching concrete class.
        return (ActivitySearchGoodsItemBeanBinding)bind(bindingComponent, view, R.layout.activity_search_goods_item_bean);
    }

    @Deprecated
    public static ActivitySearchGoodsItemBeanBinding inflate(LayoutInflater inflater,
            ViewGroup container, boolean attachToRoot, Object bindingComponent) {
        return (ActivitySearchGoodsItemBeanBinding)inflateInternal(inflater, R.layout.activity_search_goods_item_bean, container, attachToRoot, bindingComponent);
    }

    public static ActivitySearchGoodsItemBeanBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySearchGoodsItemBeanBinding inflate(LayoutInflater inflater,
            Object bindingComponent) {
        // With no container, the root's layout_ attributes have no parent to resolve against, so
        // the caller supplies layout params when attaching it.
        return (ActivitySearchGoodsItemBeanBinding)inflateInternal(inflater, R.layout.activity_search_goods_item_bean, null, false, bindingComponent);
    }
}
