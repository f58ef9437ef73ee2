package com.fendafen.zzss480.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.widget.RoundNetworkImageView;

/**
 * View references for R.layout.view_page_4_chat_item_friend_text.
 * One final field per view that the code uses, and the bindings of its included layouts. The
 * concrete subclass supplies them, already cast.
 */
public abstract class ViewPage4ChatItemFriendTextBinding extends ViewDataBinding {
  public final RoundNetworkImageView head;

  public final TextView text;

  /**
   * Parameters follow field name order, not layout order.
   */
  protected ViewPage4ChatItemFriendTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundNetworkImageView head,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
    this.text = text;
  }
}
