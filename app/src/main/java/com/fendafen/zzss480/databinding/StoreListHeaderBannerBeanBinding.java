/*
 * Gives typed access to the three views of the store_list_header_banner_bean layout: the root
 * LinearLayout, a SquareLayoutMini, and a com.youth.banner Banner inside it. It also offers the
 * standard static inflate and bind entry points. Inflate overloads either attach to or only
 * measure against a parent. Bind wraps a view whose tree was inflated elsewhere. Overloads without
 * a component argument all forward DataBindingUtil.getDefaultComponent(), and every path ends in a
 * data binding library call that builds the concrete binding and passes the views into the
 * protected constructor.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.layout.SquareLayoutMini;
import com.youth.banner.Banner;

@SuppressWarnings("ALL")
public abstract class StoreListHeaderBannerBeanBinding extends ViewDataBinding {
  @NonNull
  public final SquareLayoutMini bannerBox;

  @NonNull
  public final Banner bannerStoreList;

  @NonNull
  public final LinearLayout parentView;

  /**
   * Subclasses pass the views already located in the tree; parentView is the layout root, and the
   * other two are found by id.
   */
  protected StoreListHeaderBannerBeanBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, SquareLayoutMini bannerBox, Banner bannerStoreList,
      LinearLayout parentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerBox = bannerBox;
    this.bannerStoreList = bannerStoreList;
    this.parentView = parentView;
  }

  @NonNull
  public static StoreListHeaderBannerBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the header is added to root. Otherwise root,
    // if given, only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoreListHeaderBannerBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
    // R.layout.store_list_header_banner_bean is the one layout this binding type can inflate.
    return (StoreListHeaderBannerBeanBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.store_list_header_banner_bean, root, attachToRoot, component);
  }

  @NonNull
  public static StoreListHeaderBannerBeanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not applied until the caller
    // adds the view with its own parameters.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoreListHeaderBannerBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable androidx.databinding.DataBindingComponent component) {
    // The null parent and false attach flag are fixed here, so this view is never attached during
    // inflation.
    return (StoreListHeaderBannerBeanBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.store_list_header_banner_bean, null, false, component);
  }

  public static StoreListHeaderBannerBeanBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; the view passed must be that layout's root.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static StoreListHeaderBannerBeanBinding bind(@NonNull View view,
      @Nullable androidx.databinding.DataBindingComponent component) {
    // Reuses a binding already recorded on the view for this layout id, or creates one, then
    // narrows the type with a cast.
    return (StoreListHeaderBannerBeanBinding)bind(component, view, R.layout.store_list_header_banner_bean);
  }
}
