/*
 * Declares the typed view holder for the quna_request_finish layout. Twelve final fields give
 * direct access to the header, scroll view, image, text, share and button views. The constructor
 * sets each of them once, and nothing reassigns them. The static factories either inflate the
 * layout or attach to a view that is already inflated. The overloads without a component supply
 * DataBindingUtil's default component and forward to the component-taking overloads, which pass
 * the layout id to ViewDataBinding to create the binding.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.view.view_pages.base.ActivityHeader;
import com.fendafen.zzss480.widget.button.RoundButton;
import com.fendafen.zzss480.widget.scrollview.MyScrollView;
import com.fendafen.zzss480.widget.textview.BoldTextView;

public abstract class QunaRequestFinishBinding extends ViewDataBinding {
  public final LinearLayout advice;

  public final RoundButton btnLeft;

  public final RoundButton btnRight;

  public final TextView code;

  public final ImageView finishImg;

  public final LinearLayout finishShare0;

  public final LinearLayout finishShare2;

  public final TextView freeNum;

  public final ActivityHeader header;

  public final MyScrollView scrollView;

  public final LinearLayout shareContent;

  public final BoldTextView shareTitle;

  /**
   * Receives the views already found in the inflated tree and stores each one unchanged, so a null
   * argument leaves its field null. _localFieldCount tells the base class how many observed-object
   * slots to reserve.
   */
  protected QunaRequestFinishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout advice, RoundButton btnLeft, RoundButton btnRight, TextView code, ImageView finishImg,
      LinearLayout finishShare0, LinearLayout finishShare2, TextView freeNum, ActivityHeader header,
      MyScrollView scrollView, LinearLayout shareContent, BoldTextView shareTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advice = advice;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.code = code;
    this.finishImg = finishImg;
    this.finishShare0 = finishShare0;
    this.finishShare2 = finishShare2;
    this.freeNum = freeNum;
    this.header = header;
    this.scrollView = scrollView;
    this.shareContent = shareContent;
    this.shareTitle = shareTitle;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters, and the caller must add the
   * returned root view to a container.
   */
  public static QunaRequestFinishBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QunaRequestFinishBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.quna_request_finish, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, the same as passing a null root and false.
   */
  public static QunaRequestFinishBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QunaRequestFinishBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.quna_request_finish, null, false, component);
  }

  /**
   * Attaches to a view already inflated from quna_request_finish instead of inflating a new tree,
   * using the default component.
   */
  public static QunaRequestFinishBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QunaRequestFinishBinding bind(View view, Object component) {
    return (QunaRequestFinishBinding)bind(component, view, R.layout.quna_request_finish);
  }
}
