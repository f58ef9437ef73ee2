/*
 * Gives typed access to the four id-bearing views of the view_page_4_order_detail_of_red_packet
 * layout, and offers static methods that inflate that layout or wrap a root view that is already
 * inflated. Each factory ends in ViewDataBinding, which builds the binding for the layout id. The
 * subclass ViewPage4OrderDetailOfRedPacketBindingImpl fills the final fields through the protected
 * constructor, and they are not reassigned afterwards.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.view.view_pages.base.ActivityHeader;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;

public abstract class ViewPage4OrderDetailOfRedPacketBinding extends ViewDataBinding {
  public final BaseRecyclerView baseRecyclerView;

  public final ActivityHeader header;

  public final RelativeLayout rlOrderContent;

  public final TextView tvOrderTips;

  /**
   * Only subclasses call this, with views already found in the inflated tree. _localFieldCount
   * tells the base class how many observed fields to track; the subclass passes 0.
   */
  protected ViewPage4OrderDetailOfRedPacketBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseRecyclerView baseRecyclerView, ActivityHeader header,
      RelativeLayout rlOrderContent, TextView tvOrderTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseRecyclerView = baseRecyclerView;
    this.header = header;
    this.rlOrderContent = rlOrderContent;
    this.tvOrderTips = tvOrderTips;
  }

  public static ViewPage4OrderDetailOfRedPacketBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a container itself.
   */
  public static ViewPage4OrderDetailOfRedPacketBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPage4OrderDetailOfRedPacketBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ViewPage4OrderDetailOfRedPacketBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_page_4_order_detail_of_red_packet, root, attachToRoot, component);
  }

  @Deprecated
  public static ViewPage4OrderDetailOfRedPacketBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ViewPage4OrderDetailOfRedPacketBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_page_4_order_detail_of_red_packet, null, false, component);
  }

  /**
   * The view must be the root of the red-packet order-detail layout for the cast to this type to
   * hold.
   */
  public static ViewPage4OrderDetailOfRedPacketBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPage4OrderDetailOfRedPacketBinding bind(View view,
      Object component) {
    return (ViewPage4OrderDetailOfRedPacketBinding)bind(component, view, R.layout.view_page_4_order_detail_of_red_packet);
  }
}
