package com.fendafen.zzss480.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

/**
 * View references for R.layout.item_goods_evaluate_list_header.
 * One final field per view that the code uses, and the bindings of its included layouts. The
 * concrete subclass supplies them, already cast.
 */
public abstract class ItemGoodsEvaluateListHeaderBinding extends ViewDataBinding {
  public final RelativeLayout rlViewPager;

  public final TextView tvImageIndex;

  public final ViewPager viewPager;

  /**
   * Parameters follow field name order, not layout order.
   */
  protected ItemGoodsEvaluateListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlViewPager,
      TextView tvImageIndex,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlViewPager = rlViewPager;
    this.tvImageIndex = tvImageIndex;
    this.viewPager = viewPager;
  }
}
