/*
 * Gives typed access to the twenty-five views of the fet_article_comment_detail layout, from plain
 * text and image views to app widgets such as a grade view, a horizontal image list and a
 * comment-for-comment view. Instances come only from the static inflate and bind methods, which
 * hand off to the data binding library. The library builds the subclass that passes each view into
 * the protected constructor once, after which the final fields never change.
 */
package com.fendafen.zzss480.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FetArticleCommentDetailBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.LinearLayout bottomLayout;
    public final android.widget.TextView comment;
    public final com.fendafen.zzss480.widget.commentview.CommentForComment commentForComment;
    public final android.widget.RelativeLayout commentLayout;
    public final android.widget.ImageView essence;
    public final android.widget.ImageView headImg;
    public final com.fendafen.zzss480.view.view_pages.base.ActivityHeader header;
    public final android.widget.RelativeLayout inner;
    public final android.widget.ImageView level;
    /**
     * like and likeIcon are separate image views: the implementation fills like from slot 4 and
     * likeIcon from slot 18.
     */
    public final android.widget.ImageView like;
    public final android.widget.ImageView likeIcon;
    public final android.widget.RelativeLayout likeLayout;
    public final android.widget.TextView likeText;
    public final android.widget.LinearLayout likeTop;
    public final android.widget.ImageView messageIcon;
    public final android.widget.TextView messageText;
    public final android.widget.LinearLayout messageTop;
    /**
     * The layout's root view, which the implementation takes from slot 0.
     */
    public final android.widget.RelativeLayout parentView;
    public final android.widget.LinearLayout rlBtn;
    public final android.widget.RelativeLayout rlUserInfo;
    public final android.widget.ScrollView scrollView;
    public final com.fendafen.zzss480.widget.gridview.GradeView star;
    public final android.widget.TextView time;
    public final com.fendafen.zzss480.widget.listview.HorizontalListView uploadImgListView;
    public final android.widget.TextView userName;
    /**
     * Parameters run alphabetically, and many share a type, such as six ImageViews, five TextViews
     * and five RelativeLayouts. A subclass that swaps two same-typed arguments still compiles but
     * wires the wrong view.
     */
    protected FetArticleCommentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout bottomLayout
        , android.widget.TextView comment
        , com.fendafen.zzss480.widget.commentview.CommentForComment commentForComment
        , android.widget.RelativeLayout commentLayout
        , android.widget.ImageView essence
        , android.widget.ImageView headImg
        , com.fendafen.zzss480.view.view_pages.base.ActivityHeader header
        , android.widget.RelativeLayout inner
        , android.widget.ImageView level
        , android.widget.ImageView like
        , android.widget.ImageView likeIcon
        , android.widget.RelativeLayout likeLayout
        , android.widget.TextView likeText
        , android.widget.LinearLayout likeTop
        , android.widget.ImageView messageIcon
        , android.widget.TextView messageText
        , android.widget.LinearLayout messageTop
        , android.widget.RelativeLayout parentView
        , android.widget.LinearLayout rlBtn
        , android.widget.RelativeLayout rlUserInfo
        , android.widget.ScrollView scrollView
        , com.fendafen.zzss480.widget.gridview.GradeView star
        , android.widget.TextView time
        , com.fendafen.zzss480.widget.listview.HorizontalListView uploadImgListView
        , android.widget.TextView userName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.comment = comment;
        this.commentForComment = commentForComment;
        this.commentLayout = commentLayout;
        this.essence = essence;
        this.headImg = headImg;
        this.header = header;
        this.inner = inner;
        this.level = level;
        this.like = like;
        this.likeIcon = likeIcon;
        this.likeLayout = likeLayout;
        this.likeText = likeText;
        this.likeTop = likeTop;
        this.messageIcon = messageIcon;
        this.messageText = messageText;
        this.messageTop = messageTop;
        this.parentView = parentView;
        this.rlBtn = rlBtn;
        this.rlUserInfo = rlUserInfo;
        this.scrollView = scrollView;
        this.star = star;
        this.time = time;
        this.uploadImgListView = uploadImgListView;
        this.userName = userName;
    }

    /**
     * Inflates under root with the default component. With attachToRoot true, the returned
     * binding's root is already a child of root.
     */
    public static FetArticleCommentDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Variant with an explicit component. Any Object is accepted here and passed to
     * inflateInternal.
     */
    @Deprecated
    public static FetArticleCommentDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return (FetArticleCommentDetailBinding) ViewDataBinding.inflateInternal(inflater, com.fendafen.zzss480.R.layout.fet_article_comment_detail, root, attachToRoot, component);
    }
    /**
     * Parentless inflation, equal to inflating with a null root and attachToRoot false.
     */
    public static FetArticleCommentDetailBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FetArticleCommentDetailBinding inflate(android.view.LayoutInflater inflater, Object component) {
        return (FetArticleCommentDetailBinding) ViewDataBinding.inflateInternal(inflater, com.fendafen.zzss480.R.layout.fet_article_comment_detail, null, false, component);
    }
    /**
     * Attaches to an existing fet_article_comment_detail root view instead of inflating a new one.
     */
    public static FetArticleCommentDetailBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FetArticleCommentDetailBinding bind(android.view.View view, Object component) {
        return (FetArticleCommentDetailBinding)bind(component, view, com.fendafen.zzss480.R.layout.fet_article_comment_detail);
    }
}
