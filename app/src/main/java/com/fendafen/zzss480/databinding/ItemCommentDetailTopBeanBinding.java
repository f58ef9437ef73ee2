/*
 * Holds final references to the views of the comment-detail header layout, and offers static entry
 * points that either inflate that layout or bind a view already inflated from it. Every helper
 * ends in ViewDataBinding.bind or ViewDataBinding.inflateInternal with
 * R.layout.item_comment_detail_top_bean. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which cast the result to this
 * type. ItemCommentDetailTopBeanBindingImpl resolves each view and hands them all to the protected
 * constructor, so the fields are set once and never change afterwards.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.gridview.CrabGradeView;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;
import com.fendafen.zzss480.widget.seekbar.CrabStarView;
import com.fendafen.zzss480.widget.textview.BoldTextView;

public abstract class ItemCommentDetailTopBeanBinding extends ViewDataBinding {
    public final CrabStarView crabStarView;
    public final CardView goodsCard;
    public final ImageView ivArrowRight;
    public final ImageView ivGoodsCover;
    public final ImageView ivReport;
    public final ImageView level;
    public final BaseRecyclerView picList;
    public final CrabGradeView starView;
    public final BoldTextView tvAllReplyTab;
    public final TextView tvContent;
    public final TextView tvCount;
    public final TextView tvGoodsName;
    public final TextView tvPubTime;
    public final TextView tvRate;
    public final TextView tvStarWord;
    public final ImageView userIcon;
    public final LinearLayout userInfo;
    public final BoldTextView userName;
    public final View viewMidLine;

    /**
     * The views arrive in alphabetical order of field name, not in layout order, so a subclass
     * must pass every argument in exactly this position or a view lands in the wrong field.
     * localFieldCount is forwarded unchanged; the subclass passes 0, meaning no observable fields
     * are tracked.
     */
    protected ItemCommentDetailTopBeanBinding(Object bindingComponent, View view, int localFieldCount, CrabStarView crabStarView, CardView goodsCard, ImageView ivArrowRight, ImageView ivGoodsCover, ImageView ivReport, ImageView level, BaseRecyclerView picList, CrabGradeView starView, BoldTextView tvAllReplyTab, TextView tvContent, TextView tvCount, TextView tvGoodsName, TextView tvPubTime, TextView tvRate, TextView tvStarWord, ImageView userIcon, LinearLayout userInfo, BoldTextView userName, View viewMidLine) {
        super(bindingComponent, view, localFieldCount);
        this.crabStarView = crabStarView;
        this.goodsCard = goodsCard;
        this.ivArrowRight = ivArrowRight;
        this.ivGoodsCover = ivGoodsCover;
        this.ivReport = ivReport;
        this.level = level;
        this.picList = picList;
        this.starView = starView;
        this.tvAllReplyTab = tvAllReplyTab;
        this.tvContent = tvContent;
        this.tvCount = tvCount;
        this.tvGoodsName = tvGoodsName;
        this.tvPubTime = tvPubTime;
        this.tvRate = tvRate;
        this.tvStarWord = tvStarWord;
        this.userIcon = userIcon;
        this.userInfo = userInfo;
        this.userName = userName;
        this.viewMidLine = viewMidLine;
    }

    /**
     * Binds a view already inflated from this layout, using the default binding component.
     */
    public static ItemCommentDetailTopBeanBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToParent is false, viewGroup still supplies layout params for the root, but the
     * view is not added to it.
     */
    public static ItemCommentDetailTopBeanBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCommentDetailTopBeanBinding bind(View view, Object bindingComponent) {
        // The layout id tells the base class which layout the view came from, and the cast depends
        // on the binding built for that id being this type.
        return (ItemCommentDetailTopBeanBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_comment_detail_top_bean);
    }

    @Deprecated
    public static ItemCommentDetailTopBeanBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        return (ItemCommentDetailTopBeanBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_comment_detail_top_bean, viewGroup, attachToParent, bindingComponent);
    }

    /**
     * Same as the two-argument form below with the default component filled in.
     */
    public static ItemCommentDetailTopBeanBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCommentDetailTopBeanBinding inflate(LayoutInflater layoutInflater, Object bindingComponent) {
        // Null parent and false attach return a detached view, so the root's XML layout params are
        // not applied until the caller adds it to a container.
        return (ItemCommentDetailTopBeanBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_comment_detail_top_bean, null, false, bindingComponent);
    }
}
