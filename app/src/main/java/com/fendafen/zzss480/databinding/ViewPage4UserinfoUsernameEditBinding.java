package com.fendafen.zzss480.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * View references for R.layout.view_page_4_userinfo_username_edit.
 * One final field per view that the code uses, and the bindings of its included layouts. The
 * concrete subclass supplies them, already cast.
 */
public abstract class ViewPage4UserinfoUsernameEditBinding extends ViewDataBinding {
  public final EditText etUserName;

  public final TextView submitBtn;

  /**
   * Parameters follow field name order, not layout order.
   */
  protected ViewPage4UserinfoUsernameEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etUserName,
      TextView submitBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etUserName = etUserName;
    this.submitBtn = submitBtn;
  }
}
