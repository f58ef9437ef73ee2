/*
 * Typed holder for twelve views of the activity_search_goods_item_for_result_bean layout. It has
 * the item-bean binding's fields minus llCard, llExpandAll, topLine and tvTab. The static
 * factories fetch DataBindingUtil's default component where none is supplied. They forward to
 * overloads that call the library's bind or inflateInternal with this layout id and cast the
 * result. The constructor stores references only, so whichever concrete binding the library
 * creates for this layout decides which view fills each field.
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

public abstract class ActivitySearchGoodsItemForResultBeanBinding extends ViewDataBinding {

    public final View bottomLine;

    public final ImageView ivCrab;

    public final NetImageView ivGoodsCover;

    public final ImageView labelBought;

    public final LinearLayout llComment;

    public final LinearLayout llName;

    public final RelativeLayout rlCard;

    public final RoundWaveLayout rlGoodsCover;

    public final TextView tvCommentNumber;

    public final TextView tvGoComment;

    public final TextView tvGoodsName;

    public final TextView tvRemark;

    /**
     * Parameters follow alphabetical field order. A caller must pass the two ImageViews, two
     * LinearLayouts and four TextViews in exactly this order, because swapping two views of the
     * same type still type-checks.
     */
    protected ActivitySearchGoodsItemForResultBeanBinding(Object _bindingComponent, View _root,
            int _localFieldCount, View bottomLine, ImageView ivCrab, NetImageView ivGoodsCover,
            ImageView labelBought, LinearLayout llComment, LinearLayout llName,
            RelativeLayout rlCard, RoundWaveLayout rlGoodsCover, TextView tvCommentNumber,
            TextView tvGoComment, TextView tvGoodsName, TextView tvRemark) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLine = bottomLine;
        this.ivCrab = ivCrab;
        this.ivGoodsCover = ivGoodsCover;
        this.labelBought = labelBought;
        this.llComment = llComment;
        this.llName = llName;
        this.rlCard = rlCard;
        this.rlGoodsCover = rlGoodsCover;
        this.tvCommentNumber = tvCommentNumber;
        this.tvGoComment = tvGoComment;
        this.tvGoodsName = tvGoodsName;
        this.tvRemark = tvRemark;
    }

    public static ActivitySearchGoodsItemForResultBeanBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySearchGoodsItemForResultBeanBinding inflate(LayoutInflater inflater,
            ViewGroup container, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component so callers need not hold one.
        return inflate(inflater, container, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySearchGoodsItemForResultBeanBinding bind(View view,
            Object bindingComponent) {
        // The cast assumes the view came from this layout; the layout id lets the library select
        // the matching concrete class.
        return (ActivitySearchGoodsItemForResultBeanBinding)bind(bindingComponent, view, R.layout.activity_search_goods_item_for_result_bean);
    }

    @Deprecated
    public static ActivitySearchGoodsItemForResultBeanBinding inflate(LayoutInflater inflater,
            ViewGroup container, boolean attachToRoot, Object bindingComponent) {
        return (ActivitySearchGoodsItemForResultBeanBinding)inflateInternal(inflater, R.layout.activity_search_goods_item_for_result_bean, container, attachToRoot, bindingComponent);
    }

    public static ActivitySearchGoodsItemForResultBeanBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySearchGoodsItemForResultBeanBinding inflate(LayoutInflater inflater,
            Object bindingComponent) {
        // A null container with attachToRoot false gives a detached root whose layout_ attributes
        // have no parent to apply to, so the caller supplies layout params when adding it.
        return (ActivitySearchGoodsItemForResultBeanBinding)inflateInternal(inflater, R.layout.activity_search_goods_item_for_result_bean, null, false, bindingComponent);
    }
}
