package com.fendafen.zzss480.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.widget.RoundNetworkImageView;
import com.fendafen.zzss480.widget.imageview.NetImageView;

/**
 * View references for R.layout.view_page_4_chat_item_friend_image.
 * One final field per view that the code uses, and the bindings of its included layouts. The
 * concrete subclass supplies them, already cast.
 */
public abstract class ViewPage4ChatItemFriendImageBinding extends ViewDataBinding {
  public final RoundNetworkImageView head;

  public final NetImageView image;

  /**
   * Parameters follow field name order, not layout order.
   */
  protected ViewPage4ChatItemFriendImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundNetworkImageView head,
      NetImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
    this.image = image;
  }
}
