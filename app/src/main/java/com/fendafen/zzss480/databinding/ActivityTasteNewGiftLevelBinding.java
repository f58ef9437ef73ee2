package com.fendafen.zzss480.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;

/**
 * View references for R.layout.activity_taste_new_gift_level.
 * One final field per view that the code uses, and the bindings of its included layouts. The
 * concrete subclass supplies them, already cast.
 */
public abstract class ActivityTasteNewGiftLevelBinding extends ViewDataBinding {
  public final BaseRecyclerView baseRecyclerView;

  public final ImageView ivClose;

  public final ImageView ivTopBg;

  public final View topSpace;

  public final TextView tvRule;

  /**
   * Parameters follow field name order, not layout order.
   */
  protected ActivityTasteNewGiftLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseRecyclerView baseRecyclerView,
      ImageView ivClose,
      ImageView ivTopBg,
      View topSpace,
      TextView tvRule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseRecyclerView = baseRecyclerView;
    this.ivClose = ivClose;
    this.ivTopBg = ivTopBg;
    this.topSpace = topSpace;
    this.tvRule = tvRule;
  }
}
