/*
 * Gives callers typed handles to fifteen views with ids in the activity_forum_details layout.
 * Among them are a recycler list, a reply bar of type TopicBottomView, a back image, and views for
 * the user's picture, name, creation time and follow state. An instance comes only from the static
 * bind or inflate methods. These pass the layout id to the data binding library and get back the
 * concrete binding for that layout, whose constructor resolves each view and passes it to the
 * protected constructor here. All fields are final, so each keeps the same view for the life of
 * the binding.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.view.view_pages.pages.page3_activity.view.TopicBottomView;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;

@SuppressWarnings("unchecked")
public abstract class ActivityForumDetailsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView back;
    @NonNull
    public final TextView createTime;
    @NonNull
    public final BaseRecyclerView detailsRecyclerView;
    @NonNull
    public final RelativeLayout headerView;
    @NonNull
    public final ImageView ivFollow;
    @NonNull
    public final ImageView level;
    @NonNull
    public final LinearLayout llFollow;
    @NonNull
    public final LinearLayout llTopUserInfo;
    @NonNull
    public final RelativeLayout parentView;
    @NonNull
    public final TopicBottomView replyView;
    @NonNull
    public final RelativeLayout rlTopUserInfo;
    /**
     * Typed as a plain View, so only general View methods are available on it without a cast.
     */
    @NonNull
    public final View top;
    @NonNull
    public final TextView tvFollow;
    @NonNull
    public final TextView userName;
    @NonNull
    public final ImageView userPic;

    /**
     * Stores each resolved view once. _localFieldCount goes to the base class, which sizes its
     * array of field observers from it.
     */
    protected ActivityForumDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          ImageView back, TextView createTime, BaseRecyclerView detailsRecyclerView, RelativeLayout headerView, ImageView ivFollow, ImageView level, LinearLayout llFollow, LinearLayout llTopUserInfo, RelativeLayout parentView, TopicBottomView replyView, RelativeLayout rlTopUserInfo, View top, TextView tvFollow, TextView userName, ImageView userPic) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.createTime = createTime;
        this.detailsRecyclerView = detailsRecyclerView;
        this.headerView = headerView;
        this.ivFollow = ivFollow;
        this.level = level;
        this.llFollow = llFollow;
        this.llTopUserInfo = llTopUserInfo;
        this.parentView = parentView;
        this.replyView = replyView;
        this.rlTopUserInfo = rlTopUserInfo;
        this.top = top;
        this.tvFollow = tvFollow;
        this.userName = userName;
        this.userPic = userPic;
    }

    /**
     * Binds a view already inflated from this layout, using the default component, which is null
     * unless it was set through DataBindingUtil.setDefaultComponent.
     */
    @NonNull
    public static ActivityForumDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only provides layout parameters, and the caller must add
     * getRoot() to a parent.
     */
    @NonNull
    public static ActivityForumDetailsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityForumDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // component is handed unchanged to the library call, together with this layout's id.
        return (ActivityForumDetailsBinding) bind(component, view, R.layout.activity_forum_details);
    }

    @NonNull
    @Deprecated
    public static ActivityForumDetailsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityForumDetailsBinding) inflateInternal(layoutInflater, R.layout.activity_forum_details, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the root is left detached and without parent layout
     * parameters.
     */
    @NonNull
    public static ActivityForumDetailsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityForumDetailsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        return (ActivityForumDetailsBinding) inflateInternal(layoutInflater, R.layout.activity_forum_details, null, false, component);
    }
}
