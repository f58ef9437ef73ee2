/*
 * Declares the binding type for the activity_detail_srp_bean_header_card_mix layout, which exposes
 * a LinearLayout named groupLayout and a BoldTextView tab label as final fields set once in the
 * constructor. Every static bind and inflate overload resolves to ViewDataBinding.bind or
 * inflateInternal with this layout id and casts the result. Overloads without a component argument
 * use DataBindingUtil's default component.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.textview.BoldTextView;

public abstract class ActivityDetailSrpBeanHeaderCardMixBinding extends ViewDataBinding {

  public final LinearLayout groupLayout;

  public final BoldTextView tvTab;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged.
   * ActivityDetailSrpBeanHeaderCardMixBindingImpl passes 0.
   */
  protected ActivityDetailSrpBeanHeaderCardMixBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout groupLayout, BoldTextView tvTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupLayout = groupLayout;
    this.tvTab = tvTab;
  }

  public static ActivityDetailSrpBeanHeaderCardMixBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot as in LayoutInflater: when it is false, root only provides layout params.
   */
  public static ActivityDetailSrpBeanHeaderCardMixBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailSrpBeanHeaderCardMixBinding bind(View view, Object component) {
    return (ActivityDetailSrpBeanHeaderCardMixBinding)bind(component, view, R.layout.activity_detail_srp_bean_header_card_mix);
  }

  @Deprecated
  public static ActivityDetailSrpBeanHeaderCardMixBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ActivityDetailSrpBeanHeaderCardMixBinding)inflateInternal(inflater, R.layout.activity_detail_srp_bean_header_card_mix, root, attachToRoot, component);
  }

  /**
   * Uses no parent and does not attach, so the caller must add the root view itself.
   */
  public static ActivityDetailSrpBeanHeaderCardMixBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailSrpBeanHeaderCardMixBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ActivityDetailSrpBeanHeaderCardMixBinding)inflateInternal(inflater, R.layout.activity_detail_srp_bean_header_card_mix, null, false, component);
  }
}
