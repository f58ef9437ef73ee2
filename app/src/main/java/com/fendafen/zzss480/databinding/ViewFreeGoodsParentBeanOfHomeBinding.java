/*
 * Exposes six views of the view_free_goods_parent_bean_of_home layout, among them a
 * BaseRecyclerView, as public final fields set once by the subclass constructor. The static
 * inflate and bind overloads all funnel into DataBindingUtil with that layout id and cast the
 * result back to this type. When no component is given, they use the default one.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;
import com.fendafen.zzss480.widget.textview.BoldTextView;

@SuppressWarnings("deprecation")
public abstract class ViewFreeGoodsParentBeanOfHomeBinding extends ViewDataBinding {

  @NonNull
  public final BaseRecyclerView baseRecyclerView;

  @NonNull
  public final ImageView iconArrow;

  @NonNull
  public final ImageView iconLocation;

  @NonNull
  public final RelativeLayout llFetInfo;

  @NonNull
  public final TextView tvFetDistance;

  @NonNull
  public final BoldTextView tvFetName;

  /**
   * The view arguments must follow the field order. The subclass supplies them from its bindings
   * array and passes 0 local fields.
   */
  protected ViewFreeGoodsParentBeanOfHomeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, BaseRecyclerView baseRecyclerView, ImageView iconArrow,
      ImageView iconLocation, RelativeLayout llFetInfo, TextView tvFetDistance,
      BoldTextView tvFetName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseRecyclerView = baseRecyclerView;
    this.iconArrow = iconArrow;
    this.iconLocation = iconLocation;
    this.llFetInfo = llFetInfo;
    this.tvFetDistance = tvFetDistance;
    this.tvFetName = tvFetName;
  }

  @NonNull
  public static ViewFreeGoodsParentBeanOfHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, then inflates into root, attaching only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewFreeGoodsParentBeanOfHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return ((ViewFreeGoodsParentBeanOfHomeBinding)DataBindingUtil.inflate(inflater, R.layout.view_free_goods_parent_bean_of_home, root, attachToRoot, component));
  }

  @NonNull
  public static ViewFreeGoodsParentBeanOfHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the returned root is unattached and its XML layout parameters
   * are not applied.
   */
  @NonNull
  public static ViewFreeGoodsParentBeanOfHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return ((ViewFreeGoodsParentBeanOfHomeBinding)DataBindingUtil.inflate(inflater, R.layout.view_free_goods_parent_bean_of_home, null, false, component));
  }

  /**
   * For a view already inflated from this layout; uses the default component.
   */
  public static ViewFreeGoodsParentBeanOfHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewFreeGoodsParentBeanOfHomeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Builds the binding through ViewDataBinding's static bind for this layout id.
    return (ViewFreeGoodsParentBeanOfHomeBinding)bind(component, view, R.layout.view_free_goods_parent_bean_of_home);
  }
}
