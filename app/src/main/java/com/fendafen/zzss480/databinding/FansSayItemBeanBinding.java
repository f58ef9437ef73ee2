/*
 * Gives typed access to the twelve named views of the fans_say_item_bean layout. They are four
 * ImageViews, three TextViews, two LinearLayouts, a Button, a BoldTextView and a SquareLayoutMini.
 * A subclass constructor assigns each final field once. Static inflate overloads route to
 * ViewDataBinding.inflateInternal and bind overloads to ViewDataBinding.bind with this layout id,
 * using DataBindingUtil's default component when none is passed.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.layout.SquareLayoutMini;
import com.fendafen.zzss480.widget.textview.BoldTextView;

public abstract class FansSayItemBeanBinding extends ViewDataBinding {
  @NonNull
  public final Button btnComment;

  @NonNull
  public final ImageView ivGoodsCover;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivLabelBuyGray;

  @NonNull
  public final ImageView labelBought;

  @NonNull
  public final LinearLayout llGoComment;

  @NonNull
  public final LinearLayout llUserInfo;

  /**
   * Typed as the app's SquareLayoutMini, so its own methods are reachable without a cast.
   */
  @NonNull
  public final SquareLayoutMini rlGoodsCover;

  /**
   * Typed as the app's BoldTextView rather than a plain TextView.
   */
  @NonNull
  public final BoldTextView tvContent;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvUserName;

  /**
   * Arguments arrive in field-declaration order. Several share a type (four ImageViews, three
   * TextViews), so passing two of them in the wrong order still compiles and binds the wrong view.
   */
  protected FansSayItemBeanBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull Button btnComment, @NonNull ImageView ivGoodsCover,
      @NonNull ImageView ivHead, @NonNull ImageView ivLabelBuyGray, @NonNull ImageView labelBought,
      @NonNull LinearLayout llGoComment, @NonNull LinearLayout llUserInfo,
      @NonNull SquareLayoutMini rlGoodsCover, @NonNull BoldTextView tvContent,
      @NonNull TextView tvCount, @NonNull TextView tvScore, @NonNull TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnComment = btnComment;
    this.ivGoodsCover = ivGoodsCover;
    this.ivHead = ivHead;
    this.ivLabelBuyGray = ivLabelBuyGray;
    this.labelBought = labelBought;
    this.llGoComment = llGoComment;
    this.llUserInfo = llUserInfo;
    this.rlGoodsCover = rlGoodsCover;
    this.tvContent = tvContent;
    this.tvCount = tvCount;
    this.tvScore = tvScore;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static FansSayItemBeanBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's attach choice and supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FansSayItemBeanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FansSayItemBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fans_say_item_bean, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FansSayItemBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the item view comes back unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fans_say_item_bean, null, false, component);
  }

  public static FansSayItemBeanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FansSayItemBeanBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the binding for view; the result is cast to this type.
    return (FansSayItemBeanBinding)bind(component, view, R.layout.fans_say_item_bean);
  }
}
