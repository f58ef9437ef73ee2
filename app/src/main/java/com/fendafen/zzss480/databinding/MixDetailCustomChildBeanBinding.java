package com.fendafen.zzss480.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.widget.select.SelectBtn;

/**
 * View references for R.layout.mix_detail_custom_child_bean.
 * One final field per view that the code uses, and the bindings of its included layouts. The
 * concrete subclass supplies them, already cast.
 */
public abstract class MixDetailCustomChildBeanBinding extends ViewDataBinding {
  public final TextView name;

  public final ImageView netImage;

  public final SelectBtn selectBtn;

  public final LinearLayout sellOutLayout;

  /**
   * Parameters follow field name order, not layout order.
   */
  protected MixDetailCustomChildBeanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name,
      ImageView netImage,
      SelectBtn selectBtn,
      LinearLayout sellOutLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.netImage = netImage;
    this.selectBtn = selectBtn;
    this.sellOutLayout = sellOutLayout;
  }
}
