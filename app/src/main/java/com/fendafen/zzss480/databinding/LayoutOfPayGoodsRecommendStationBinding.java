/*
 * Gives typed access to the single text view, mname, of the recommended-station layout used for
 * paid goods. The inflate overloads create the tree from
 * R.layout.layout_of_pay_goods_recommend_station, and the bind overloads wrap a view already
 * inflated from it. Overloads without a DataBindingComponent pass the default component on to the
 * full form.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public abstract class LayoutOfPayGoodsRecommendStationBinding extends ViewDataBinding {
  public final TextView mname;

  /**
   * The subclass passes its one view here, and the field is then fixed for the life of the
   * binding.
   */
  protected LayoutOfPayGoodsRecommendStationBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView mname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mname = mname;
  }

  public static LayoutOfPayGoodsRecommendStationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static LayoutOfPayGoodsRecommendStationBinding inflate(LayoutInflater inflater,
      androidx.databinding.DataBindingComponent bindingComponent) {
    // Inflates without a parent and does not attach, so the caller must place the returned root.
    return (LayoutOfPayGoodsRecommendStationBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.layout_of_pay_goods_recommend_station, null, false, bindingComponent);
  }

  public static LayoutOfPayGoodsRecommendStationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static LayoutOfPayGoodsRecommendStationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, androidx.databinding.DataBindingComponent bindingComponent) {
    // With attachToRoot true the tree joins root immediately. Otherwise root only shapes the
    // layout params.
    return (LayoutOfPayGoodsRecommendStationBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.layout_of_pay_goods_recommend_station, root, attachToRoot, bindingComponent);
  }

  public static LayoutOfPayGoodsRecommendStationBinding bind(View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static LayoutOfPayGoodsRecommendStationBinding bind(View view,
      androidx.databinding.DataBindingComponent bindingComponent) {
    // Wraps an existing view from this layout instead of inflating a new tree.
    return (LayoutOfPayGoodsRecommendStationBinding)bind(bindingComponent, view, R.layout.layout_of_pay_goods_recommend_station);
  }
}
