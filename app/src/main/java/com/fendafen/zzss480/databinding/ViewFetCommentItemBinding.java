/*
 * Typed handle over the view_fet_comment_item layout that holds one final reference per named
 * view, so callers reach views as fields instead of looking each one up. Callers get an instance
 * through the static inflate or bind methods. Each overload without a component argument fills in
 * DataBindingUtil's default component and forwards to the deprecated overload, which hands this
 * layout's id to the data binding runtime. The runtime builds the concrete subclass, which finds
 * the views and passes them up through the protected constructor, so every field is set once at
 * construction and stays fixed.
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

import com.sackcentury.shinebuttonlib.ShineButton;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.commentview.CommentForComment;
import com.fendafen.zzss480.widget.gridview.GradeView;
import com.fendafen.zzss480.widget.listview.HorizontalListView;

public abstract class ViewFetCommentItemBinding extends ViewDataBinding {

    /**
     * Takes the views by position and stores each under the field of the same name. A caller must
     * keep exactly this parameter order: swapping two views of one type, such as the TextViews
     * comment and messageText, would still compile but point the fields at the wrong views.
     * localFieldCount goes to ViewDataBinding, which uses it as the number of observable fields it
     * tracks.
     */
    protected ViewFetCommentItemBinding(Object bindingComponent, View root, int localFieldCount, TextView comment, CommentForComment commentForComment, ImageView essence, ImageView headImg, RelativeLayout itemLayout, ImageView ivDefLikeIcon, ShineButton ivLikeIcon, ImageView level, LinearLayout like, LinearLayout message, ImageView messageIcon, TextView messageText, LinearLayout rlBtn, RelativeLayout rlUserInfo, GradeView star, TextView time, TextView tvLikeNum, HorizontalListView uploadImgListView, TextView userName) {
        super(bindingComponent, root, localFieldCount);
        this.comment = comment;
        this.commentForComment = commentForComment;
        this.essence = essence;
        this.headImg = headImg;
        this.itemLayout = itemLayout;
        this.ivDefLikeIcon = ivDefLikeIcon;
        this.ivLikeIcon = ivLikeIcon;
        this.level = level;
        this.like = like;
        this.message = message;
        this.messageIcon = messageIcon;
        this.messageText = messageText;
        this.rlBtn = rlBtn;
        this.rlUserInfo = rlUserInfo;
        this.star = star;
        this.time = time;
        this.tvLikeNum = tvLikeNum;
        this.uploadImgListView = uploadImgListView;
        this.userName = userName;
    }

    /**
     * With attachToRoot false, the parent only supplies layout parameters and the caller adds the
     * view itself, which is the usual pattern for list adapters.
     */
    public static ViewFetCommentItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewFetCommentItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ViewFetCommentItemBinding>inflateInternal(inflater, R.layout.view_fet_comment_item, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes from the XML take no effect until
     * the view is added to a parent.
     */
    public static ViewFetCommentItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewFetCommentItemBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ViewFetCommentItemBinding>inflateInternal(inflater, R.layout.view_fet_comment_item, null, false, component);
    }

    /**
     * Wraps a view already inflated from view_fet_comment_item; the cast relies on the runtime
     * returning this layout's binding type for that layout id.
     */
    public static ViewFetCommentItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewFetCommentItemBinding bind(View view, Object component) {
        return (ViewFetCommentItemBinding)bind(component, view, R.layout.view_fet_comment_item);
    }

    public final TextView comment;
    public final CommentForComment commentForComment;
    public final ImageView essence;
    public final ImageView headImg;
    public final RelativeLayout itemLayout;
    public final ImageView ivDefLikeIcon;
    public final ShineButton ivLikeIcon;
    public final ImageView level;
    public final LinearLayout like;
    public final LinearLayout message;
    public final ImageView messageIcon;
    public final TextView messageText;
    public final LinearLayout rlBtn;
    public final RelativeLayout rlUserInfo;
    public final GradeView star;
    public final TextView time;
    public final TextView tvLikeNum;
    public final HorizontalListView uploadImgListView;
    public final TextView userName;
}
