/*
 * Holds typed references to the eight views of the order_detail_bottom_bean layout: a copy icon,
 * two LinearLayout rows and five text views. Static inflate methods create the layout through the
 * data binding base class, and bind methods wrap a tree that is already inflated. The variants
 * without a component argument substitute DataBindingUtil's default component before delegating. A
 * subclass that has already found each view sets the fields once in the protected constructor, so
 * callers read them directly after obtaining a binding.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public abstract class OrderDetailBottomBeanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final LinearLayout llPayTime;

  @NonNull
  public final LinearLayout llPayWay;

  @NonNull
  public final TextView tvFetOrPayInfo;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPayWay;

  /**
   * All eight views are required by the parameter list, and the subclass decides which tree slot
   * feeds each one.
   */
  protected OrderDetailBottomBeanBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, ImageView ivCopy, LinearLayout llPayTime, LinearLayout llPayWay,
      TextView tvFetOrPayInfo, TextView tvOrderId, TextView tvOrderTime, TextView tvPayTime,
      TextView tvPayWay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCopy = ivCopy;
    this.llPayTime = llPayTime;
    this.llPayWay = llPayWay;
    this.tvFetOrPayInfo = tvFetOrPayInfo;
    this.tvOrderId = tvOrderId;
    this.tvOrderTime = tvOrderTime;
    this.tvPayTime = tvPayTime;
    this.tvPayWay = tvPayWay;
  }

  @NonNull
  public static OrderDetailBottomBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is one of the two non-deprecated inflate entry points. Both end in inflateInternal with
    // R.layout.order_detail_bottom_bean.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderDetailBottomBeanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderDetailBottomBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type. The base class does the inflation and creates the
    // binding that matches the layout id.
    return ViewDataBinding.<OrderDetailBottomBeanBinding>inflateInternal(inflater, R.layout.order_detail_bottom_bean, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OrderDetailBottomBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<OrderDetailBottomBeanBinding>inflateInternal(inflater, R.layout.order_detail_bottom_bean, null, false, component);
  }

  public static OrderDetailBottomBeanBinding bind(@NonNull View view) {
    // Inflates nothing, so the view tree must already exist.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderDetailBottomBeanBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base class's result to this binding type.
    return (OrderDetailBottomBeanBinding)bind(component, view, R.layout.order_detail_bottom_bean);
  }
}
