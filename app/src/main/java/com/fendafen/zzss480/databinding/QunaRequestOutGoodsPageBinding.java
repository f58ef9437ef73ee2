/*
 * Declares the typed view holder for the quna_request_out_goods_page layout. It holds twenty views
 * plus one nested binding, all assigned once in the constructor. They cover a loading area, ad
 * images, a status icon and text, a recycler list, scan and back-home buttons, and a follow
 * section. layoutWxFollow is not a view but the binding of an included layout, so that layout's
 * views are reached through it rather than directly. The factory overloads without a component
 * pass DataBindingUtil's default component to the component-taking overloads, which hand the
 * layout id to ViewDataBinding.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.layout.SquareLayoutMini;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;
import com.fendafen.zzss480.widget.scrollview.MyScrollView;
import com.fendafen.zzss480.widget.textview.BoldTextView;

public abstract class QunaRequestOutGoodsPageBinding extends ViewDataBinding {
  public final SquareLayoutMini adLayout;

  public final BaseRecyclerView baseRecyclerView;

  public final Button btnBackHome;

  public final Button btnBackHomeOfOuting;

  public final Button btnScan;

  public final ImageView gifOutGoods;

  public final ImageView ivAdImage;

  public final ImageView ivAdPic;

  public final ImageView ivOutStatus;

  /**
   * Binding for the included view_wx_follow_layout. Its root sits inside rlWxFollow, and the
   * subclass keeps its invalidation, pending checks, lifecycle owner and rebinds in step with this
   * binding.
   */
  public final ViewWxFollowLayoutBinding layoutWxFollow;

  public final LinearLayout llBtnContent;

  public final LinearLayout llContent;

  public final LinearLayout llRecommendTab;

  public final LinearLayout llScanLayout;

  public final LinearLayout llService;

  public final SquareLayoutMini outGoodsLoading;

  /**
   * Container of the included follow layout. It has no entry in the subclass's id table and is
   * found because it holds the include.
   */
  public final RelativeLayout rlWxFollow;

  public final MyScrollView scrollView;

  public final SquareLayoutMini slAdPic;

  public final TextView tvOutCount;

  public final BoldTextView tvOutStatus;

  /**
   * _localFieldCount reserves observed-object slots in the base class. The subclass passes 1 and
   * treats slot 0 as the nested binding.
   */
  protected QunaRequestOutGoodsPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SquareLayoutMini adLayout, BaseRecyclerView baseRecyclerView, Button btnBackHome,
      Button btnBackHomeOfOuting, Button btnScan, ImageView gifOutGoods, ImageView ivAdImage,
      ImageView ivAdPic, ImageView ivOutStatus, ViewWxFollowLayoutBinding layoutWxFollow,
      LinearLayout llBtnContent, LinearLayout llContent, LinearLayout llRecommendTab,
      LinearLayout llScanLayout, LinearLayout llService, SquareLayoutMini outGoodsLoading,
      RelativeLayout rlWxFollow, MyScrollView scrollView, SquareLayoutMini slAdPic, TextView tvOutCount,
      BoldTextView tvOutStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.baseRecyclerView = baseRecyclerView;
    this.btnBackHome = btnBackHome;
    this.btnBackHomeOfOuting = btnBackHomeOfOuting;
    this.btnScan = btnScan;
    this.gifOutGoods = gifOutGoods;
    this.ivAdImage = ivAdImage;
    this.ivAdPic = ivAdPic;
    this.ivOutStatus = ivOutStatus;
    this.layoutWxFollow = layoutWxFollow;
    this.llBtnContent = llBtnContent;
    this.llContent = llContent;
    this.llRecommendTab = llRecommendTab;
    this.llScanLayout = llScanLayout;
    this.llService = llService;
    this.outGoodsLoading = outGoodsLoading;
    this.rlWxFollow = rlWxFollow;
    this.scrollView = scrollView;
    this.slAdPic = slAdPic;
    this.tvOutCount = tvOutCount;
    this.tvOutStatus = tvOutStatus;
  }

  /**
   * root supplies layout parameters, and attachToRoot decides whether the inflated tree is also
   * added to it.
   */
  public static QunaRequestOutGoodsPageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QunaRequestOutGoodsPageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout by its id and returns the binding created for that
    // layout as this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.quna_request_out_goods_page, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, leaving the caller to add binding.getRoot() to a container.
   */
  public static QunaRequestOutGoodsPageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QunaRequestOutGoodsPageBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.quna_request_out_goods_page, null, false, component);
  }

  /**
   * Use this for a view already inflated from this layout, such as a fragment's view. It uses the
   * default component.
   */
  public static QunaRequestOutGoodsPageBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QunaRequestOutGoodsPageBinding bind(View view, Object component) {
    return (QunaRequestOutGoodsPageBinding)bind(component, view, R.layout.quna_request_out_goods_page);
  }
}
