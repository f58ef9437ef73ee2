/*
 * Gives typed access to the dialog_evaluate_goods layout through fourteen final view fields,
 * including custom label, satisfied-degree and bold text widgets. A subclass constructor supplies
 * each view once, and the static inflate and bind helpers create or attach the binding for that
 * layout id, using the default component unless one is given.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.layout.SatisfiedDegreeLayout;
import com.fendafen.zzss480.widget.layout.ZZSSLable;
import com.fendafen.zzss480.widget.textview.BoldTextView;

public abstract class DialogEvaluateGoodsBinding extends ViewDataBinding {
  public final Button btnSubmit;

  public final ImageView ivGoodsCover;

  public final ImageView ivPrizeIcon;

  public final ZZSSLable labelList;

  public final LinearLayout llPrizeInfo;

  public final LinearLayout llToWriteComment;

  public final RelativeLayout rlClose;

  public final RelativeLayout rlGoodsCover;

  public final RelativeLayout rlLabelList;

  public final RelativeLayout rlTitleBar;

  public final SatisfiedDegreeLayout satisfiedView;

  public final BoldTextView tvPrizeInfo;

  public final BoldTextView tvTitle;

  /**
   * viewLine is typed as a plain View, so only general view calls work on it without a cast.
   */
  public final View viewLine;

  protected DialogEvaluateGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, ImageView ivGoodsCover, ImageView ivPrizeIcon, ZZSSLable labelList,
      LinearLayout llPrizeInfo, LinearLayout llToWriteComment, RelativeLayout rlClose,
      RelativeLayout rlGoodsCover, RelativeLayout rlLabelList, RelativeLayout rlTitleBar,
      SatisfiedDegreeLayout satisfiedView, BoldTextView tvPrizeInfo, BoldTextView tvTitle,
      View viewLine) {
    // Parameters come in field-name order, not layout order; several share a type, so a subclass
    // that swaps two RelativeLayouts still compiles but wires the wrong views.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.ivGoodsCover = ivGoodsCover;
    this.ivPrizeIcon = ivPrizeIcon;
    this.labelList = labelList;
    this.llPrizeInfo = llPrizeInfo;
    this.llToWriteComment = llToWriteComment;
    this.rlClose = rlClose;
    this.rlGoodsCover = rlGoodsCover;
    this.rlLabelList = rlLabelList;
    this.rlTitleBar = rlTitleBar;
    this.satisfiedView = satisfiedView;
    this.tvPrizeInfo = tvPrizeInfo;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  public static DialogEvaluateGoodsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes on the default component; with attachToRoot true, the dialog tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEvaluateGoodsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_evaluate_goods, root, attachToRoot, component);
  }

  public static DialogEvaluateGoodsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEvaluateGoodsBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates without a parent, so the result is detached and the XML root's layout parameters
    // are not applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_evaluate_goods, null, false, component);
  }

  public static DialogEvaluateGoodsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEvaluateGoodsBinding bind(View view, Object component) {
    // Returns the binding for a view already inflated from this layout, narrowed to this type.
    return (DialogEvaluateGoodsBinding)bind(component, view, R.layout.dialog_evaluate_goods);
  }
}
