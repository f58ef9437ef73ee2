/*
 * Abstract binding for the pay_way_dialog layout, holding final references to a close icon, a
 * confirm Button and two option rows, wxLayout and alipayLayout. Each row has its own icon and
 * SelectBtn. The static inflate and bind overloads all reach the data binding library with this
 * layout id. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones that take it explicitly.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.select.SelectBtn;

public abstract class PayWayDialogBinding extends ViewDataBinding {
  public final ImageView alipayIcon;

  public final RelativeLayout alipayLayout;

  public final SelectBtn alipaySelectBtn;

  public final Button btnConfirm;

  public final ImageView ivClose;

  public final ImageView wxIcon;

  public final RelativeLayout wxLayout;

  public final SelectBtn wxSelectBtn;

  /**
   * All eight view references are assigned here once and stay fixed. _localFieldCount is how many
   * observed fields the subclass tracks.
   */
  protected PayWayDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView alipayIcon, RelativeLayout alipayLayout, SelectBtn alipaySelectBtn,
      Button btnConfirm, ImageView ivClose, ImageView wxIcon, RelativeLayout wxLayout,
      SelectBtn wxSelectBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alipayIcon = alipayIcon;
    this.alipayLayout = alipayLayout;
    this.alipaySelectBtn = alipaySelectBtn;
    this.btnConfirm = btnConfirm;
    this.ivClose = ivClose;
    this.wxIcon = wxIcon;
    this.wxLayout = wxLayout;
    this.wxSelectBtn = wxSelectBtn;
  }

  public static PayWayDialogBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PayWayDialogBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates R.layout.pay_way_dialog. attachToRoot decides whether the new view is added to root
    // or root only supplies layout params.
    return ViewDataBinding.<PayWayDialogBinding>inflateInternal(inflater, R.layout.pay_way_dialog, root, attachToRoot, component);
  }

  public static PayWayDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PayWayDialogBinding inflate(LayoutInflater inflater, Object component) {
    // With a null parent the inflated view is detached and gets no parent layout params.
    return ViewDataBinding.<PayWayDialogBinding>inflateInternal(inflater, R.layout.pay_way_dialog, null, false, component);
  }

  public static PayWayDialogBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PayWayDialogBinding bind(View view, Object component) {
    // The cast holds only for a view inflated from pay_way_dialog.
    return (PayWayDialogBinding)bind(component, view, R.layout.pay_way_dialog);
  }
}
