/*
 * Exposes the ten views of view_page_2_bottom_reduce_layout as public final fields, set once by a
 * subclass constructor. Instances come from the static inflate or bind methods. The short
 * overloads supply DataBindingUtil's default component and delegate to deprecated overloads, which
 * pass R.layout.view_page_2_bottom_reduce_layout to ViewDataBinding and cast the result.
 * ViewPage2Binding holds one of these as its reduceLayout field when the layout is included there.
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
import com.fendafen.zzss480.widget.textview.BoldTextView;
import com.yc.roundcorner.viewgroup.RoundLinearLayout;

public abstract class ViewPage2BottomReduceLayoutBinding extends ViewDataBinding {

    public final ImageView ivBtnArrow;

    public final ImageView ivTitle;

    public final RoundLinearLayout llBtnMoreReduce;

    public final LinearLayout llReduceDetail;

    public final LinearLayout llReduceHelper;

    public final BoldTextView tvCanReduce;

    public final BoldTextView tvReduceContent;

    public final TextView tvReduceDetail;

    public final TextView tvReduceTips;

    public final View viewLine;

    /**
     * Fields are assigned in declaration order with no null checks; _localFieldCount is passed up
     * to ViewDataBinding for field observation.
     */
    protected ViewPage2BottomReduceLayoutBinding(Object _bindingComponent, View _root,int _localFieldCount
        , ImageView ivBtnArrow,ImageView ivTitle,RoundLinearLayout llBtnMoreReduce,LinearLayout llReduceDetail,LinearLayout llReduceHelper
        ,BoldTextView tvCanReduce,BoldTextView tvReduceContent,TextView tvReduceDetail,TextView tvReduceTips,View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBtnArrow = ivBtnArrow;
        this.ivTitle = ivTitle;
        this.llBtnMoreReduce = llBtnMoreReduce;
        this.llReduceDetail = llReduceDetail;
        this.llReduceHelper = llReduceHelper;
        this.tvCanReduce = tvCanReduce;
        this.tvReduceContent = tvReduceContent;
        this.tvReduceDetail = tvReduceDetail;
        this.tvReduceTips = tvReduceTips;
        this.viewLine = viewLine;
    }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the
   * view.
   */
  public static ViewPage2BottomReduceLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and unattached.
   */
  public static ViewPage2BottomReduceLayoutBinding inflate(LayoutInflater inflater) {

    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to an existing view inflated from this layout instead of inflating a new one.
   */
  public static ViewPage2BottomReduceLayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on inflateInternal creating the binding registered for this layout id.
   */
  @Deprecated
  public static ViewPage2BottomReduceLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ViewPage2BottomReduceLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_page_2_bottom_reduce_layout, root, attachToRoot, component);
  }

  /**
   * Equivalent to the root-taking form with a null root and attachToRoot false.
   */
  @Deprecated
  public static ViewPage2BottomReduceLayoutBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ViewPage2BottomReduceLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_page_2_bottom_reduce_layout, null, false, component);
  }

  /**
   * Lookup is keyed by this layout's id, so the view should be the layout's root.
   */
  @Deprecated
  public static ViewPage2BottomReduceLayoutBinding bind(View view, Object component) {
    return (ViewPage2BottomReduceLayoutBinding)bind(component, view, R.layout.view_page_2_bottom_reduce_layout);
  }
}
