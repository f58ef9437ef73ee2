/*
 * Gives typed access to the views of the article comment detail layout,
 * R.layout.view_page_1_article_comment_detail. These include two BaseRecyclerViews, one for
 * pictures and one for replies, and a nested binding for the comment bottom bar. The static
 * inflate and bind methods get an instance either by inflating the layout or by wrapping an
 * already inflated view. The short overloads pass DataBindingUtil's default component to the
 * deprecated long ones, and the concrete subclass fills every field once through the protected
 * constructor.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.view.view_pages.base.ActivityHeader;
import com.fendafen.zzss480.widget.gridview.GradeView;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;
import com.fendafen.zzss480.widget.recyclerview.EmptyView;
import com.fendafen.zzss480.widget.textview.BoldTextView;

public abstract class ViewPage1ArticleCommentDetailBinding extends ViewDataBinding {
    public final LinearLayout bottomLayout;
    public final TextView comment;
    /**
     * This is a binding for the included bottom bar, and its views are reached through its own
     * fields. In the subclass its root sits directly under the layout root.
     */
    public final CommentBottomBarViewBinding commentBar;
    public final EmptyView emptyReply;
    public final ImageView essence;
    public final ImageView headImg;
    public final ActivityHeader header;
    public final LinearLayout inner;
    public final ImageView ivReport;
    public final ImageView level;
    /**
     * picList and rvReplyList share a type. The subclass reads picList from slot 15 and
     * rvReplyList from slot 18, so swapping their constructor arguments would still compile while
     * showing content in the wrong list.
     */
    public final BaseRecyclerView picList;
    public final RelativeLayout rlUserInfo;
    public final BaseRecyclerView rvReplyList;
    public final NestedScrollView scrollView;
    public final GradeView star;
    public final TextView time;
    public final BoldTextView tvAllReplyTab;
    public final TextView userName;
    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    public final View viewLine;

    /**
     * Parameters follow the field order, while the subclass draws them from scattered slots of its
     * bindings array, so the two orders must be kept in step by hand.
     */
    protected ViewPage1ArticleCommentDetailBinding(Object obj, View view, int localFieldCount, LinearLayout bottomLayout, TextView comment, CommentBottomBarViewBinding commentBar, EmptyView emptyReply, ImageView essence, ImageView headImg, ActivityHeader header, LinearLayout inner, ImageView ivReport, ImageView level, BaseRecyclerView picList, RelativeLayout rlUserInfo, BaseRecyclerView rvReplyList, NestedScrollView scrollView, GradeView star, TextView time, BoldTextView tvAllReplyTab, TextView userName, View viewLine) {
        // The subclass passes 1, which is the single observed field for the included bar.
        super(obj, view, localFieldCount);
        this.bottomLayout = bottomLayout;
        this.comment = comment;
        this.commentBar = commentBar;
        this.emptyReply = emptyReply;
        this.essence = essence;
        this.headImg = headImg;
        this.header = header;
        this.inner = inner;
        this.ivReport = ivReport;
        this.level = level;
        this.picList = picList;
        this.rlUserInfo = rlUserInfo;
        this.rvReplyList = rvReplyList;
        this.scrollView = scrollView;
        this.star = star;
        this.time = time;
        this.tvAllReplyTab = tvAllReplyTab;
        this.userName = userName;
        this.viewLine = viewLine;
    }

    public static ViewPage1ArticleCommentDetailBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent view.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewPage1ArticleCommentDetailBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Attaches the root to viewGroup only when attachToParent is true; otherwise viewGroup
        // only supplies the layout params.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewPage1ArticleCommentDetailBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        // obj is used as the DataBindingComponent, and the cast holds because this layout id maps
        // to this binding type.
        return (ViewPage1ArticleCommentDetailBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_page_1_article_comment_detail, viewGroup, attachToParent, obj);
    }

    public static ViewPage1ArticleCommentDetailBinding bind(View view) {
        // Wraps an existing view tree of this layout without inflating it again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewPage1ArticleCommentDetailBinding bind(View view, Object obj) {
        return (ViewPage1ArticleCommentDetailBinding) ViewDataBinding.bind(obj, view, R.layout.view_page_1_article_comment_detail);
    }

    @Deprecated
    public static ViewPage1ArticleCommentDetailBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Inflates with no parent and no attachment.
        return (ViewPage1ArticleCommentDetailBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_page_1_article_comment_detail, null, false, obj);
    }
}
