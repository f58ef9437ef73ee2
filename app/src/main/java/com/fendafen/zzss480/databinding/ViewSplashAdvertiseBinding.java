/*
 * Declares typed handles to six views of the view_splash_advertise layout: a text view, a label
 * image, a countdown button, a still image, a video view and a square bottom container. It also
 * declares the static factories that inflate or bind that layout. The overloads without a
 * component fetch the default component and call the deprecated overloads. Those pass
 * R.layout.view_splash_advertise to the library and cast the result to this type.
 * ViewSplashAdvertiseBindingImpl supplies the views through the protected constructor.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.video.Splash_ADVideoView;
import com.fendafen.zzss480.view.CountDownCircleButton;
import com.fendafen.zzss480.widget.layout.SquareLayoutMini;

/**
 * Every field is final and assigned once in the constructor, so a handle cannot be repointed after
 * binding.
 */
public abstract class ViewSplashAdvertiseBinding extends ViewDataBinding {
  @NonNull
  public final TextView adwifitext;

  @NonNull
  public final ImageView ivAdLabel;

  @NonNull
  public final CountDownCircleButton skipBtn;

  @NonNull
  public final AppCompatImageView splashAdvertise;

  @NonNull
  public final Splash_ADVideoView splashAdvideo;

  @NonNull
  public final SquareLayoutMini splashBottom;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The subclass passes
   * 0.
   */
  protected ViewSplashAdvertiseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adwifitext, ImageView ivAdLabel, CountDownCircleButton skipBtn,
      AppCompatImageView splashAdvertise, Splash_ADVideoView splashAdvideo,
      SquareLayoutMini splashBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adwifitext = adwifitext;
    this.ivAdLabel = ivAdLabel;
    this.skipBtn = skipBtn;
    this.splashAdvertise = splashAdvertise;
    this.splashAdvideo = splashAdvideo;
    this.splashBottom = splashBottom;
  }

  @NonNull
  public static ViewSplashAdvertiseBinding bind(@NonNull View view) {
    // Binds a view that is already inflated. The lookup uses the view_splash_advertise id, and the
    // result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSplashAdvertiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root, when given, is the parent for the new tree, and attachToRoot decides whether the tree
    // is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSplashAdvertiseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned tree is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSplashAdvertiseBinding bind(@NonNull View view, @Nullable Object component) {
    // component may be null. The library builds the binding for this layout id, and the cast
    // narrows it to this type.
    return (ViewSplashAdvertiseBinding)bind(component, view, R.layout.view_splash_advertise);
  }

  @Deprecated
  @NonNull
  public static ViewSplashAdvertiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates its binding in one call.
    return (ViewSplashAdvertiseBinding)inflateInternal(inflater, R.layout.view_splash_advertise, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewSplashAdvertiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return (ViewSplashAdvertiseBinding)inflateInternal(inflater, R.layout.view_splash_advertise, null, false, component);
  }
}
