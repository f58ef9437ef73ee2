package com.fendafen.zzss480.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.widget.layout.RoundWaveLayout;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;

/**
 * View references for R.layout.qrcode_detail_goods_item_bean.
 * One final field per view that the code uses, and the bindings of its included layouts. The
 * concrete subclass supplies them, already cast.
 */
public abstract class QrcodeDetailGoodsItemBeanBinding extends ViewDataBinding {
  public final LinearLayout expandLayout;

  public final BaseRecyclerView giftLayout;

  public final QrcodeDetailGoodsItemChildBeanBinding mainGoods;

  public final RoundWaveLayout mixChildLayout;

  /**
   * Parameters follow field name order, not layout order.
   */
  protected QrcodeDetailGoodsItemBeanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout expandLayout,
      BaseRecyclerView giftLayout,
      QrcodeDetailGoodsItemChildBeanBinding mainGoods,
      RoundWaveLayout mixChildLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandLayout = expandLayout;
    this.giftLayout = giftLayout;
    this.mainGoods = mainGoods;
    this.mixChildLayout = mixChildLayout;
  }
}
