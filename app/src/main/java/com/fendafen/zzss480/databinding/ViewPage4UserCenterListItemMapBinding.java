package com.fendafen.zzss480.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.widget.imageview.NetImageView;

/**
 * View references for R.layout.view_page_4_user_center_list_item_map.
 * One final field per view that the code uses, and the bindings of its included layouts. The
 * concrete subclass supplies them, already cast.
 */
public abstract class ViewPage4UserCenterListItemMapBinding extends ViewDataBinding {
  public final NetImageView img;

  public final TextView time;

  public final TextView type;

  /**
   * Parameters follow field name order, not layout order.
   */
  protected ViewPage4UserCenterListItemMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NetImageView img,
      TextView time,
      TextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.time = time;
    this.type = type;
  }
}
