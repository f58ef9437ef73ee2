/*
 * Exposes the views of the questionnaire detail layout as typed, non-null fields, and supplies
 * static factories that either inflate R.layout.activity_questionnaire_detail or attach to a view
 * already inflated from it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout id, and every bind overload ends in ViewDataBinding.bind. The concrete subclass then
 * fills the fields through the protected constructor. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so a default component set elsewhere applies to them too.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.view.view_pages.base.ActivityHeader;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.questionnaire.custom_view.QuestionnaireSeekBar;
import com.fendafen.zzss480.widget.button.RoundButton;
import com.fendafen.zzss480.widget.textview.BoldTextView;

public abstract class ActivityQuestionnaireDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout all;

  /**
   * This RoundButton is the project's own widget.button class, not the com.yc.roundcorner one that
   * the reset-password bindings use.
   */
  @NonNull
  public final RoundButton btn;

  @NonNull
  public final RelativeLayout btnLayout;

  @NonNull
  public final ActivityHeader header;

  @NonNull
  public final ImageView ivLeftArrow;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final LinearLayout llBottomBtn;

  @NonNull
  public final LinearLayout llBtnLeft;

  @NonNull
  public final LinearLayout llBtnRight;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Custom seek bar from the questionnaire package, held inside seekBarLayout in the same way as
   * the plain views.
   */
  @NonNull
  public final QuestionnaireSeekBar seekBar;

  @NonNull
  public final LinearLayout seekBarLayout;

  @NonNull
  public final View topSpace;

  @NonNull
  public final TextView tvBackText;

  @NonNull
  public final TextView tvFinishedTips;

  @NonNull
  public final BoldTextView tvNextText;

  /**
   * Stores each view exactly as passed, so the parameter order must match the casts in the
   * subclass constructor. Swapping two arguments of the same type, such as llBtnLeft and
   * llBtnRight, would still compile but would wire the wrong view.
   */
  protected ActivityQuestionnaireDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout all, RoundButton btn, RelativeLayout btnLayout,
      ActivityHeader header, ImageView ivLeftArrow, ImageView ivRightArrow,
      LinearLayout llBottomBtn, LinearLayout llBtnLeft, LinearLayout llBtnRight,
      ScrollView scrollView, QuestionnaireSeekBar seekBar, LinearLayout seekBarLayout,
      View topSpace, TextView tvBackText, TextView tvFinishedTips, BoldTextView tvNextText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.all = all;
    this.btn = btn;
    this.btnLayout = btnLayout;
    this.header = header;
    this.ivLeftArrow = ivLeftArrow;
    this.ivRightArrow = ivRightArrow;
    this.llBottomBtn = llBottomBtn;
    this.llBtnLeft = llBtnLeft;
    this.llBtnRight = llBtnRight;
    this.scrollView = scrollView;
    this.seekBar = seekBar;
    this.seekBarLayout = seekBarLayout;
    this.topSpace = topSpace;
    this.tvBackText = tvBackText;
    this.tvFinishedTips = tvFinishedTips;
    this.tvNextText = tvNextText;
  }

  @NonNull
  public static ActivityQuestionnaireDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, by way of the two-argument component
    // overload, so the root's layout params from a parent are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityQuestionnaireDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is false, root only supplies layout params for the
    // inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuestionnaireDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the given layout id and returns the binding tied to the new views;
    // the type argument only fixes the return type.
    return ViewDataBinding.<ActivityQuestionnaireDetailBinding>inflateInternal(inflater, R.layout.activity_questionnaire_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityQuestionnaireDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityQuestionnaireDetailBinding>inflateInternal(inflater, R.layout.activity_questionnaire_detail, null, false, component);
  }

  public static ActivityQuestionnaireDetailBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating. The view must come from
    // activity_questionnaire_detail for the cast in the two-argument overload to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuestionnaireDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityQuestionnaireDetailBinding)bind(component, view, R.layout.activity_questionnaire_detail);
  }
}
