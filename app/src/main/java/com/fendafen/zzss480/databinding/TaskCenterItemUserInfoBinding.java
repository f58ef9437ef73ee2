/*
 * Holds eleven views of the task_center_item_user_info layout. These are images for a head, a
 * level and a circle line, a progress bar, and texts for a nickname and two counts, each count in
 * its own row. Static factories either inflate the layout or bind an existing view of it. The
 * simple forms insert DataBindingUtil's default component and call the deprecated forms, which
 * pass R.layout.task_center_item_user_info to the base class helpers. Those helpers create
 * TaskCenterItemUserInfoBindingImpl, which finds the views and passes them to the constructor
 * here. Screens then fill the texts, images and progress through these fields.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.textview.BoldTextView;

@SuppressWarnings("unused")
public abstract class TaskCenterItemUserInfoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCircleLine;
    @NonNull
    public final ImageView ivUserHead;
    @NonNull
    public final ImageView ivUserLevel;
    @NonNull
    public final LinearLayout llLegs;
    @NonNull
    public final LinearLayout llPoint;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RelativeLayout rlUserInfo;
    @NonNull
    public final TextView tvCurious;
    @NonNull
    public final BoldTextView tvLegs;
    @NonNull
    public final BoldTextView tvNick;
    @NonNull
    public final BoldTextView tvPoint;

    /**
     * Parameters are in alphabetical field order, and the subclass supplies each from its slot.
     * _localFieldCount goes to the base class unchanged; the shown subclass passes 0.
     */
    protected TaskCenterItemUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivCircleLine
            , ImageView ivUserHead
            , ImageView ivUserLevel
            , LinearLayout llLegs
            , LinearLayout llPoint
            , ProgressBar progressBar
            , RelativeLayout rlUserInfo
            , TextView tvCurious
            , BoldTextView tvLegs
            , BoldTextView tvNick
            , BoldTextView tvPoint
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCircleLine = ivCircleLine;
        this.ivUserHead = ivUserHead;
        this.ivUserLevel = ivUserLevel;
        this.llLegs = llLegs;
        this.llPoint = llPoint;
        this.progressBar = progressBar;
        this.rlUserInfo = rlUserInfo;
        this.tvCurious = tvCurious;
        this.tvLegs = tvLegs;
        this.tvNick = tvNick;
        this.tvPoint = tvPoint;
    }


    @NonNull
    public static TaskCenterItemUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and forwards. With attachToRoot true, the inflated root is
        // also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TaskCenterItemUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent. The caller must attach the root and accept default layout
        // params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Nullable
    public static TaskCenterItemUserInfoBinding bind(@NonNull View view) {
        // Wraps a view that was inflated from this layout. The result is nullable, so callers
        // check it before reading fields.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method is deprecated.
     * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @SuppressWarnings("deprecation")
    @NonNull
    public static TaskCenterItemUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates this layout id and returns its binding, cast to this abstract
        // type.
        return (TaskCenterItemUserInfoBinding) inflateInternal(inflater, R.layout.task_center_item_user_info, root, attachToRoot, bindingComponent);
    }

    /**
     * This method is deprecated.
     * Use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @SuppressWarnings("deprecation")
    @NonNull
    public static TaskCenterItemUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Forwards with a null parent and attachToRoot false, like the one-argument inflate.
        return (TaskCenterItemUserInfoBinding) inflateInternal(inflater, R.layout.task_center_item_user_info, null, false, bindingComponent);
    }


    /**
     * This method is deprecated.
     * Use {@link #bind(View)}
     */
    @Deprecated
    @SuppressWarnings("deprecation")
    @Nullable
    public static TaskCenterItemUserInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The helper's arguments are component, view and layout id; the cast relies on the view
        // belonging to this layout.
        return (TaskCenterItemUserInfoBinding) bind(bindingComponent, view, R.layout.task_center_item_user_info);
    }


}
