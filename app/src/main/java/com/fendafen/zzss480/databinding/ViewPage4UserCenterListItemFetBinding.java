/*
 * Holds the views of one user center list entry as final typed fields: three comment images in
 * their own layout, content, time and type text, and a quote block with a title, two texts and
 * images. Inflate overloads build the item layout, and bind overloads wrap an existing root.
 * Overloads without a component supply DataBindingUtil's default, so every path reaches the
 * library with the same layout id and ends in the protected constructor.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.imageview.NetImageView;

public abstract class ViewPage4UserCenterListItemFetBinding extends ViewDataBinding {
  @NonNull
  public final NetImageView commentImg1;

  @NonNull
  public final NetImageView commentImg2;

  @NonNull
  public final NetImageView commentImg3;

  @NonNull
  public final RelativeLayout commentImgLayout;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView quoteContent1;

  @NonNull
  public final TextView quoteContent2;

  @NonNull
  public final NetImageView quoteImg;

  @NonNull
  public final ImageView quoteImg1;

  @NonNull
  public final ImageView quoteImg2;

  @NonNull
  public final RelativeLayout quoteLayout;

  @NonNull
  public final TextView quoteTitle;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView type;

  /**
   * Stores the fourteen views once. quoteImg is a NetImageView while quoteImg1 and quoteImg2 are
   * plain ImageViews, so only quoteImg offers NetImageView's own methods.
   */
  protected ViewPage4UserCenterListItemFetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NetImageView commentImg1, NetImageView commentImg2,
      NetImageView commentImg3, RelativeLayout commentImgLayout, TextView content,
      TextView quoteContent1, TextView quoteContent2, NetImageView quoteImg, ImageView quoteImg1,
      ImageView quoteImg2, RelativeLayout quoteLayout, TextView quoteTitle, TextView time,
      TextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentImg1 = commentImg1;
    this.commentImg2 = commentImg2;
    this.commentImg3 = commentImg3;
    this.commentImgLayout = commentImgLayout;
    this.content = content;
    this.quoteContent1 = quoteContent1;
    this.quoteContent2 = quoteContent2;
    this.quoteImg = quoteImg;
    this.quoteImg1 = quoteImg1;
    this.quoteImg2 = quoteImg2;
    this.quoteLayout = quoteLayout;
    this.quoteTitle = quoteTitle;
    this.time = time;
    this.type = type;
  }

  @NonNull
  public static ViewPage4UserCenterListItemFetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller attaches the
    // returned root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPage4UserCenterListItemFetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the list item layout id, which the library uses to choose
    // the binding class to build.
    return ViewDataBinding.<ViewPage4UserCenterListItemFetBinding>inflateInternal(inflater, R.layout.view_page_4_user_center_list_item_fet, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPage4UserCenterListItemFetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPage4UserCenterListItemFetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root has no parent layout params until the caller adds it to a
    // container.
    return ViewDataBinding.<ViewPage4UserCenterListItemFetBinding>inflateInternal(inflater, R.layout.view_page_4_user_center_list_item_fet, null, false, component);
  }

  public static ViewPage4UserCenterListItemFetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPage4UserCenterListItemFetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of the list item layout. The component argument
    // reaches the base bind unchanged.
    return (ViewPage4UserCenterListItemFetBinding)bind(component, view, R.layout.view_page_4_user_center_list_item_fet);
  }
}
