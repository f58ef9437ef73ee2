/*
 * Holds typed references to the twelve views of the activity_layer_header layout and offers static
 * factories that produce them. The inflate overloads load that layout through
 * ViewDataBinding.inflateInternal, and bind wraps a view already inflated from it. Both cast the
 * result to this abstract type, so callers always receive a subclass instance. Overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent(), and the deprecated overloads
 * take the component explicitly. Every field is final and set once in the constructor.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.view.RoundTips;
import com.fendafen.zzss480.widget.imageview.NetImageView;
import com.fendafen.zzss480.widget.textview.BoldTextView;

public abstract class ActivityLayerHeaderBinding extends ViewDataBinding {
  public final ImageView backBtn;

  public final View bottomLine;

  public final NetImageView centerImage;

  public final ImageView closeBtn;

  public final TextView finishBtn;

  public final RelativeLayout header;

  public final ImageView img;

  public final RoundTips ivRedTipsHead;

  public final ImageView menu;

  public final FrameLayout moreBox;

  public final ImageView share;

  public final BoldTextView title;

  /**
   * Subclasses must pass the views in exactly this parameter order; swapping two arguments of the
   * same type, such as the ImageView ones, still compiles but points each field at the wrong view.
   */
  protected ActivityLayerHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, View bottomLine, NetImageView centerImage, ImageView closeBtn,
      TextView finishBtn, RelativeLayout header, ImageView img, RoundTips ivRedTipsHead,
      ImageView menu, FrameLayout moreBox, ImageView share, BoldTextView title) {
    // _localFieldCount tells the base class how many observable slots to track for change
    // listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.bottomLine = bottomLine;
    this.centerImage = centerImage;
    this.closeBtn = closeBtn;
    this.finishBtn = finishBtn;
    this.header = header;
    this.img = img;
    this.ivRedTipsHead = ivRedTipsHead;
    this.menu = menu;
    this.moreBox = moreBox;
    this.share = share;
    this.title = title;
  }

  /**
   * Inflates without a parent, so the returned root has no parent layout params until the caller
   * adds it to a container.
   */
  @NonNull
  public static ActivityLayerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityLayerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityLayerHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_layer_header, null, false, component);
  }

  /**
   * With attachToRoot true the root view is added to root at once; with false, root only supplies
   * layout params and may be null.
   */
  @NonNull
  public static ActivityLayerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityLayerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityLayerHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_layer_header, root, attachToRoot, component);
  }

  /**
   * Meant for a view inflated from activity_layer_header; the cast assumes the binding found for
   * that view is of this type.
   */
  public static ActivityLayerHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLayerHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityLayerHeaderBinding)bind(component, view, R.layout.activity_layer_header);
  }
}
