/*
 * Exposes the views of the comment detail screen layout: a header, a top view, a list, a bottom
 * container, a reply prompt label, a praise container with a count label, and two like icons, one
 * a plain ImageView and one a ShineButton. The short factories supply the default binding
 * component and forward to deprecated overloads. Those overloads pass the layout id to the data
 * binding runtime and cast its result.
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
import com.fendafen.zzss480.view.view_pages.base.ActivityHeader;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;

public abstract class ActivityCommentDetailBinding extends ViewDataBinding {

    public final BaseRecyclerView baseRecyclerView;
    public final LinearLayout bottomLayout;
    public final ActivityHeader header;
    public final ImageView ivDefLikeIcon;
    public final ShineButton ivLikeIcon;
    public final RelativeLayout parentView;
    public final LinearLayout praiseLayout;
    public final TextView praiseNumber;
    public final View topView;
    public final TextView tvClickToReplay;

    /**
     * Ten views arrive already cast by the concrete subclass. Each is stored once and never
     * reassigned, so a field always refers to the view from the tree this binding was built for.
     */
    protected ActivityCommentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BaseRecyclerView baseRecyclerView, LinearLayout bottomLayout, ActivityHeader header,
        ImageView ivDefLikeIcon, ShineButton ivLikeIcon, RelativeLayout parentView, LinearLayout praiseLayout,
        TextView praiseNumber, View topView, TextView tvClickToReplay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseRecyclerView = baseRecyclerView;
        this.bottomLayout = bottomLayout;
        this.header = header;
        this.ivDefLikeIcon = ivDefLikeIcon;
        this.ivLikeIcon = ivLikeIcon;
        this.parentView = parentView;
        this.praiseLayout = praiseLayout;
        this.praiseNumber = praiseNumber;
        this.topView = topView;
        this.tvClickToReplay = tvClickToReplay;
    }

    /**
     * When attachToRoot is true, the inflated tree is added to root. When it is false, the tree
     * stays detached, but its root view still gets layout parameters from root.
     */
    public static ActivityCommentDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCommentDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * For a view inflated elsewhere, for example by setContentView; the view must be the root of
     * this layout.
     */
    public static ActivityCommentDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCommentDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object bindingComponent) {
        return (ActivityCommentDetailBinding) ViewDataBinding.inflateInternal(inflater, com.fendafen.zzss480.R.layout.activity_comment_detail, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static ActivityCommentDetailBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ActivityCommentDetailBinding) ViewDataBinding.inflateInternal(inflater, com.fendafen.zzss480.R.layout.activity_comment_detail, null, false, bindingComponent);
    }

    @Deprecated
    public static ActivityCommentDetailBinding bind(View view, Object bindingComponent) {
        return (ActivityCommentDetailBinding)bind(bindingComponent, view, com.fendafen.zzss480.R.layout.activity_comment_detail);
    }
}
