/*
 * Declares the data binding class for the activity_brand_detail_bean_header layout. It holds a
 * Banner from the com.youth.banner library, a TextView, three RelativeLayout containers, and the
 * bindings of the three card layouts included inside those containers. Included layouts are
 * exposed as their own binding objects, so their views are reached as cardTop.x and so on rather
 * than as fields here. The static inflate and bind factories match the other bindings and end in
 * inflateInternal or bind with this layout's resource.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.youth.banner.Banner;

public abstract class ActivityBrandDetailBeanHeaderBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  /**
   * Binding of the included card_bottom layout; its own fields, ivTestGuide and tvTab, hold the
   * views inside it.
   */
  @NonNull
  public final ActivityBrandDetailBeanHeaderCardBottomBinding cardBottom;

  @NonNull
  public final ActivityBrandDetailBeanHeaderCardMidBinding cardMid;

  @NonNull
  public final ActivityBrandDetailBeanHeaderCardTopBinding cardTop;

  /**
   * Containers that hold the included cards; the subclass passes bindings[3], [2] and [1] for
   * bottom, mid and top.
   */
  @NonNull
  public final RelativeLayout rlCardBottom;

  @NonNull
  public final RelativeLayout rlCardMid;

  @NonNull
  public final RelativeLayout rlCardTop;

  @NonNull
  public final TextView tvImageIndex;

  /**
   * The subclass passes 3 for _localFieldCount, matching the three ids, 0 to 2, that its
   * onFieldChange handles.
   */
  protected ActivityBrandDetailBeanHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner banner,
      ActivityBrandDetailBeanHeaderCardBottomBinding cardBottom,
      ActivityBrandDetailBeanHeaderCardMidBinding cardMid,
      ActivityBrandDetailBeanHeaderCardTopBinding cardTop, RelativeLayout rlCardBottom,
      RelativeLayout rlCardMid, RelativeLayout rlCardTop, TextView tvImageIndex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.cardBottom = cardBottom;
    this.cardMid = cardMid;
    this.cardTop = cardTop;
    this.rlCardBottom = rlCardBottom;
    this.rlCardMid = rlCardMid;
    this.rlCardTop = rlCardTop;
    this.tvImageIndex = tvImageIndex;
  }

  @NonNull
  public static ActivityBrandDetailBeanHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBrandDetailBeanHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBrandDetailBeanHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBrandDetailBeanHeaderBinding>inflateInternal(inflater, R.layout.activity_brand_detail_bean_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBrandDetailBeanHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Unattached inflation with no parent, as in the other bindings.
    return ViewDataBinding.<ActivityBrandDetailBeanHeaderBinding>inflateInternal(inflater, R.layout.activity_brand_detail_bean_header, null, false, component);
  }

  public static ActivityBrandDetailBeanHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBrandDetailBeanHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityBrandDetailBeanHeaderBinding)bind(component, view, R.layout.activity_brand_detail_bean_header);
  }
}
