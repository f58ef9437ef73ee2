package com.fendafen.zzss480.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;
import com.fendafen.zzss480.widget.textview.BoldTextView;

/**
 * View references for R.layout.view_page_1_splash_goods.
 * One final field per view that the code uses, and the bindings of its included layouts. The
 * concrete subclass supplies them, already cast.
 */
public abstract class ViewPage1SplashGoodsBinding extends ViewDataBinding {
  public final BaseRecyclerView goodsList;

  public final BoldTextView tvSplashMachineName;

  /**
   * Parameters follow field name order, not layout order.
   */
  protected ViewPage1SplashGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseRecyclerView goodsList,
      BoldTextView tvSplashMachineName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsList = goodsList;
    this.tvSplashMachineName = tvSplashMachineName;
  }
}
