package com.fendafen.zzss480.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;

/**
 * View references for R.layout.activity_detail_srp_bean_header_gift.
 * One final field per view that the code uses, and the bindings of its included layouts. The
 * concrete subclass supplies them, already cast.
 */
public abstract class ActivityDetailSrpBeanHeaderGiftBinding extends ViewDataBinding {
  public final BaseRecyclerView giftList;

  /**
   * Parameters follow field name order, not layout order.
   */
  protected ActivityDetailSrpBeanHeaderGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseRecyclerView giftList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftList = giftList;
  }
}
