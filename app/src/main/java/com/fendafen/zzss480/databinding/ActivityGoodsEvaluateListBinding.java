package com.fendafen.zzss480.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.view.view_pages.base.ActivityHeader;
import com.fendafen.zzss480.widget.gridview.CrabGradeView;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;

/**
 * View references for R.layout.activity_goods_evaluate_list.
 * One final field per view that the code uses, and the bindings of its included layouts. The
 * concrete subclass supplies them, already cast.
 */
public abstract class ActivityGoodsEvaluateListBinding extends ViewDataBinding {
  public final BaseRecyclerView baseRecyclerView;

  public final ActivityHeader header;

  public final ImageView ivBack;

  public final ImageView ivShare;

  public final RelativeLayout parentView;

  public final CrabGradeView starView;

  public final View top;

  public final TextView tvContentTab;

  /**
   * Parameters follow field name order, not layout order.
   */
  protected ActivityGoodsEvaluateListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseRecyclerView baseRecyclerView,
      ActivityHeader header,
      ImageView ivBack,
      ImageView ivShare,
      RelativeLayout parentView,
      CrabGradeView starView,
      View top,
      TextView tvContentTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseRecyclerView = baseRecyclerView;
    this.header = header;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.parentView = parentView;
    this.starView = starView;
    this.top = top;
    this.tvContentTab = tvContentTab;
  }
}
