/*
 * Gives typed access to 24 views of the activity_topic_detail_header layout. Among them are a view
 * pager with an ink page indicator and an image index label, user information and follow controls,
 * content and topic label text, recommended goods, reward controls and a details tab layout.
 * Callers get an instance through the static inflate or bind methods. The non-deprecated ones look
 * up the default binding component and forward it to deprecated overloads that pass the layout id
 * to ViewDataBinding. The constructor stores each view argument in a final field and performs no
 * lookups itself.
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
import com.fendafen.zzss480.view.view_pages.pages.page3_activity.view.DetailsTabLayout;

public abstract class ActivityTopicDetailHeaderBinding extends ViewDataBinding {
  /**
   * Each field's type must match the cast applied to its slot in the subclass. If a view in the
   * layout changes class, both the field type and the cast must change together.
   */
  @NonNull
  public final InkPageIndicator bezierBannerDot;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final DetailsTabLayout detailsTabLayout;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivLevelCircle;

  @NonNull
  public final ImageView ivLevelNo;

  @NonNull
  public final ImageView ivRewardButton;

  @NonNull
  public final ImageView ivUserHead;

  @NonNull
  public final TextView lineText;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final LinearLayout llRecommendGoods;

  @NonNull
  public final LinearLayout llRewardUsers;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final LinearLayout rewardLayout;

  /**
   * The view pager, its indicator and the image index label are separate fields. Code that pages
   * images has to keep the indicator and the label in step with the pager.
   */
  @NonNull
  public final RelativeLayout rlViewPager;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvImageIndex;

  @NonNull
  public final TextView tvRewardNumber;

  @NonNull
  public final TextView tvTopicLabel;

  @NonNull
  public final TextView userName;

  @NonNull
  public final View viewNoPicsSpace;

  @NonNull
  public final View viewSpaceUserInfo;

  @NonNull
  public final ViewPager viewpager;

  /**
   * The view parameters are in alphabetical order of field name, not in layout order. Many
   * parameters share a type, for example seven TextViews, so passing two of them in swapped order
   * would still compile but bind the wrong views.
   */
  protected ActivityTopicDetailHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, InkPageIndicator bezierBannerDot, TextView createTime,
      DetailsTabLayout detailsTabLayout, ImageView ivFollow, ImageView ivLevelCircle,
      ImageView ivLevelNo, ImageView ivRewardButton, ImageView ivUserHead, TextView lineText,
      LinearLayout llFollow, LinearLayout llRecommendGoods, LinearLayout llRewardUsers,
      LinearLayout llUserInfo, LinearLayout rewardLayout, RelativeLayout rlViewPager,
      TextView tvContent, TextView tvFollow, TextView tvImageIndex, TextView tvRewardNumber,
      TextView tvTopicLabel, TextView userName, View viewNoPicsSpace, View viewSpaceUserInfo,
      ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bezierBannerDot = bezierBannerDot;
    this.createTime = createTime;
    this.detailsTabLayout = detailsTabLayout;
    this.ivFollow = ivFollow;
    this.ivLevelCircle = ivLevelCircle;
    this.ivLevelNo = ivLevelNo;
    this.ivRewardButton = ivRewardButton;
    this.ivUserHead = ivUserHead;
    this.lineText = lineText;
    this.llFollow = llFollow;
    this.llRecommendGoods = llRecommendGoods;
    this.llRewardUsers = llRewardUsers;
    this.llUserInfo = llUserInfo;
    this.rewardLayout = rewardLayout;
    this.rlViewPager = rlViewPager;
    this.tvContent = tvContent;
    this.tvFollow = tvFollow;
    this.tvImageIndex = tvImageIndex;
    this.tvRewardNumber = tvRewardNumber;
    this.tvTopicLabel = tvTopicLabel;
    this.userName = userName;
    this.viewNoPicsSpace = viewNoPicsSpace;
    this.viewSpaceUserInfo = viewSpaceUserInfo;
    this.viewpager = viewpager;
  }

  /**
   * With attachToRoot true the header view is added to root. With false, root only supplies layout
   * parameters and may be null.
   */
  @NonNull
  public static ActivityTopicDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view, for
   * example as a list header.
   */
  @NonNull
  public static ActivityTopicDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates nothing; view is expected to be the root of an already inflated
   * activity_topic_detail_header layout.
   */
  @NonNull
  public static ActivityTopicDetailHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The explicit type argument fixes the generic return type of inflateInternal. component may be
   * null and is passed on unchanged.
   */
  @Deprecated
  @NonNull
  public static ActivityTopicDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTopicDetailHeaderBinding>inflateInternal(inflater, R.layout.activity_topic_detail_header, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with a null root and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static ActivityTopicDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTopicDetailHeaderBinding>inflateInternal(inflater, R.layout.activity_topic_detail_header, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityTopicDetailHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for view; the result is cast to
    // this type.
    return (ActivityTopicDetailHeaderBinding)bind(component, view, R.layout.activity_topic_detail_header);
  }
}
