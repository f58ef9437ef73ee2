package com.fendafen.zzss480.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.view.RoundTips;
import com.fendafen.zzss480.widget.imageview.NetImageView;

/**
 * View references for R.layout.view_info_center_item_chat.
 * One final field per view that the code uses, and the bindings of its included layouts. The
 * concrete subclass supplies them, already cast.
 */
public abstract class ViewInfoCenterItemChatBinding extends ViewDataBinding {
  public final NetImageView infoIcon;

  public final TextView infoText;

  public final TextView infoTitle;

  public final RoundTips readTip;

  /**
   * Parameters follow field name order, not layout order.
   */
  protected ViewInfoCenterItemChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NetImageView infoIcon,
      TextView infoText,
      TextView infoTitle,
      RoundTips readTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoIcon = infoIcon;
    this.infoText = infoText;
    this.infoTitle = infoTitle;
    this.readTip = readTip;
  }
}
