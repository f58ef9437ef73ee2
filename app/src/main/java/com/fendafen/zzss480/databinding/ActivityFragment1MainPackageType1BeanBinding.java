package com.fendafen.zzss480.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.view.LineGridView;

/**
 * View references for R.layout.activity_fragment1_main_package_type1_bean.
 * One final field per view that the code uses, and the bindings of its included layouts. The
 * concrete subclass supplies them, already cast.
 */
public abstract class ActivityFragment1MainPackageType1BeanBinding extends ViewDataBinding {
  public final LineGridView gridView;

  /**
   * Parameters follow field name order, not layout order.
   */
  protected ActivityFragment1MainPackageType1BeanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LineGridView gridView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridView = gridView;
  }
}
