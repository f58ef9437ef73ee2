/*
 * Holds typed references to the view_page_1_splash_view layout: images, texts, a ViewFlipper,
 * custom layouts, and three nested ItemHomeSplashBeanBinding instances for included
 * item_home_splash_bean layouts. The inflate overloads go through DataBindingUtil.inflate with
 * that layout resource. The bind overloads attach to a root that was already inflated, and the
 * short forms use the default component. The constructor registers each nested binding as
 * contained by this one, so the nested bindings' rebind requests flow through this binding.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.layout.RoundWaveLayout;
import com.fendafen.zzss480.widget.layout.SquareLayoutMini;
import com.fendafen.zzss480.widget.textview.BoldTextView;

public abstract class ViewPage1SplashViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSplashFirst;

  @NonNull
  public final ImageView ivSplashTabBg;

  @NonNull
  public final RoundWaveLayout llCouponCard;

  @NonNull
  public final LinearLayout llSplashTab;

  @NonNull
  public final RelativeLayout rlSplashGoods1;

  @NonNull
  public final SquareLayoutMini slSplashTab;

  /**
   * A binding of the first included item_home_splash_bean layout rather than a plain view;
   * splashGoods2 and splashGoods3 below hold the second and third includes of that same item
   * layout.
   */
  @NonNull
  public final ItemHomeSplashBeanBinding splashGoods1;

  @NonNull
  public final ItemHomeSplashBeanBinding splashGoods2;

  @NonNull
  public final ItemHomeSplashBeanBinding splashGoods3;

  @NonNull
  public final TextView tvSplashMachineDistance;

  @NonNull
  public final BoldTextView tvSplashMachineName;

  @NonNull
  public final ViewFlipper viewFlipper;

  /**
   * The subclass passes objects in this parameter order; several share a type (two ImageViews,
   * three ItemHomeSplashBeanBinding), so a swap would compile and store the wrong object behind a
   * field.
   */
  protected ViewPage1SplashViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSplashFirst, ImageView ivSplashTabBg, RoundWaveLayout llCouponCard,
      LinearLayout llSplashTab, RelativeLayout rlSplashGoods1, SquareLayoutMini slSplashTab,
      ItemHomeSplashBeanBinding splashGoods1, ItemHomeSplashBeanBinding splashGoods2,
      ItemHomeSplashBeanBinding splashGoods3, TextView tvSplashMachineDistance,
      BoldTextView tvSplashMachineName, ViewFlipper viewFlipper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSplashFirst = ivSplashFirst;
    this.ivSplashTabBg = ivSplashTabBg;
    this.llCouponCard = llCouponCard;
    this.llSplashTab = llSplashTab;
    this.rlSplashGoods1 = rlSplashGoods1;
    this.slSplashTab = slSplashTab;
    this.splashGoods1 = splashGoods1;
    // Marks this binding as the container of the nested one, so the nested binding's requestRebind
    // goes to this binding instead of being scheduled on its own; each of the three includes gets
    // the same call.
    setContainedBinding(this.splashGoods1);
    this.splashGoods2 = splashGoods2;
    setContainedBinding(this.splashGoods2);
    this.splashGoods3 = splashGoods3;
    setContainedBinding(this.splashGoods3);
    this.tvSplashMachineDistance = tvSplashMachineDistance;
    this.tvSplashMachineName = tvSplashMachineName;
    this.viewFlipper = viewFlipper;
  }

  @NonNull
  public static ViewPage1SplashViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument overload, using the component from
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPage1SplashViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent component) {
    // The cast holds because DataBindingUtil returns the binding type tied to this layout
    // resource; with attachToParent true the inflated root is added to parent.
    return ((ViewPage1SplashViewBinding)DataBindingUtil.inflate(inflater, R.layout.view_page_1_splash_view, parent, attachToParent, component));
  }

  @NonNull
  public static ViewPage1SplashViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, using the component from
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPage1SplashViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent the LayoutInflater builds no layout parameters for the root from its XML,
    // so they apply only once a caller adds the view to a container.
    return ((ViewPage1SplashViewBinding)DataBindingUtil.inflate(inflater, R.layout.view_page_1_splash_view, null, false, component));
  }

  @NonNull
  public static ViewPage1SplashViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPage1SplashViewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of an inflated view_page_1_splash_view layout for the lookup by
    // layout id to return this binding type.
    return ((ViewPage1SplashViewBinding)bind(component, view, R.layout.view_page_1_splash_view));
  }
}
