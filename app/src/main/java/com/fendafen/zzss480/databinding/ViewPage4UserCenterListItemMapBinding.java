package com.fendafen.zzss480.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * View references for R.layout.view_page_4_user_center_list_item_map, one final field per view that the code uses (included
 * layouts as their bindings). The concrete subclass supplies them, already cast.
 */
public abstract class ViewPage4UserCenterListItemMapBinding extends ViewDataBinding {
  public final ImageView img;

  public final TextView time;

  public final TextView type;

  /**
   * Parameters follow field name order, not layout order.
   */
  protected ViewPage4UserCenterListItemMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img,
      TextView time,
      TextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.time = time;
    this.type = type;
  }
}
