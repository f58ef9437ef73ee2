/*
 * Gives callers typed handles to the seventeen views with ids in the
 * activity_fans_say_detail_header layout, plus goodsLayout, the binding of a layout this one
 * includes. Callers get an instance through the static bind or inflate methods, which pass this
 * layout's id to the data binding library. The concrete binding then resolves the views, creates
 * the nested binding, and passes all of them to the protected constructor. Because goodsLayout is
 * itself a binding, its inner views are reached through it, for example through
 * goodsLayout.getRoot(), rather than as fields here.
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
import androidx.viewpager.widget.ViewPager;

import com.pixelcan.inkpageindicator.InkPageIndicator;
import com.fendafen.zzss480.R;

@SuppressWarnings("unchecked")
public abstract class ActivityFansSayDetailHeaderBinding extends ViewDataBinding {

    @NonNull
    public final InkPageIndicator bezierBannerDot;
    @NonNull
    public final TextView createTime;
    /**
     * This is the binding of the included post_detail_goods_item_layout, not a view. The subclass
     * registers it as a contained binding, so its pending work is run together with this binding's
     * work.
     */
    @NonNull
    public final PostDetailGoodsItemLayoutBinding goodsLayout;
    @NonNull
    public final ImageView ivFollow;
    @NonNull
    public final ImageView ivLikeIcon;
    @NonNull
    public final ImageView level;
    @NonNull
    public final LinearLayout llFollow;
    @NonNull
    public final LinearLayout llUserInfo;
    @NonNull
    public final RelativeLayout rlViewPager;
    /**
     * Filled from the view whose id is tv_comment_like_num; the field name drops the underscores
     * of the id.
     */
    @NonNull
    public final TextView tvCommentLikeNum;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvFollow;
    @NonNull
    public final TextView tvImageIndex;
    @NonNull
    public final TextView userName;
    @NonNull
    public final ImageView userPic;
    /**
     * Typed as a plain View, so only general View calls such as setVisibility are available on it
     * without a cast.
     */
    @NonNull
    public final View viewNoPicsSpace;
    @NonNull
    public final View viewSpaceUserInfo;
    @NonNull
    public final ViewPager viewpager;

    /**
     * The subclass passes a _localFieldCount of 1, because the included goodsLayout binding is
     * observed as local field 0.
     */
    protected ActivityFansSayDetailHeaderBinding(Object _bindingComponent, View _root,
                                                 int _localFieldCount, InkPageIndicator bezierBannerDot, TextView createTime, PostDetailGoodsItemLayoutBinding goodsLayout, ImageView ivFollow, ImageView ivLikeIcon, ImageView level, LinearLayout llFollow, LinearLayout llUserInfo, RelativeLayout rlViewPager, TextView tvCommentLikeNum, TextView tvContent, TextView tvFollow, TextView tvImageIndex, TextView userName, ImageView userPic, View viewNoPicsSpace, View viewSpaceUserInfo, ViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bezierBannerDot = bezierBannerDot;
        this.createTime = createTime;
        this.goodsLayout = goodsLayout;
        this.ivFollow = ivFollow;
        this.ivLikeIcon = ivLikeIcon;
        this.level = level;
        this.llFollow = llFollow;
        this.llUserInfo = llUserInfo;
        this.rlViewPager = rlViewPager;
        this.tvCommentLikeNum = tvCommentLikeNum;
        this.tvContent = tvContent;
        this.tvFollow = tvFollow;
        this.tvImageIndex = tvImageIndex;
        this.userName = userName;
        this.userPic = userPic;
        this.viewNoPicsSpace = viewNoPicsSpace;
        this.viewSpaceUserInfo = viewSpaceUserInfo;
        this.viewpager = viewpager;
    }

    /**
     * Uses the default component, which is null unless it was set through
     * DataBindingUtil.setDefaultComponent.
     */
    @NonNull
    public static ActivityFansSayDetailHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, the inflated root takes root's layout parameters, but the caller
     * must add it to a parent.
     */
    @NonNull
    public static ActivityFansSayDetailHeaderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFansSayDetailHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout instead of inflating a new one, and hands
        // component through unchanged.
        return (ActivityFansSayDetailHeaderBinding) bind(component, view, R.layout.activity_fans_say_detail_header);
    }

    @NonNull
    @Deprecated
    public static ActivityFansSayDetailHeaderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityFansSayDetailHeaderBinding) inflateInternal(layoutInflater, R.layout.activity_fans_say_detail_header, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root gets no parent layout parameters and stays detached.
     */
    @NonNull
    public static ActivityFansSayDetailHeaderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFansSayDetailHeaderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        return (ActivityFansSayDetailHeaderBinding) inflateInternal(layoutInflater, R.layout.activity_fans_say_detail_header, null, false, component);
    }
}
