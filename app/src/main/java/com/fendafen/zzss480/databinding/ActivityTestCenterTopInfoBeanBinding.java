package com.fendafen.zzss480.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * View references for R.layout.activity_test_center_top_info_bean.
 * One final field per view that the code uses, and the bindings of its included layouts. The
 * concrete subclass supplies them, already cast.
 */
public abstract class ActivityTestCenterTopInfoBeanBinding extends ViewDataBinding {
  public final CardView cardInfo;

  public final TextView tvLevel;

  public final TextView tvPoint;

  /**
   * Parameters follow field name order, not layout order.
   */
  protected ActivityTestCenterTopInfoBeanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardInfo,
      TextView tvLevel,
      TextView tvPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardInfo = cardInfo;
    this.tvLevel = tvLevel;
    this.tvPoint = tvPoint;
  }
}
