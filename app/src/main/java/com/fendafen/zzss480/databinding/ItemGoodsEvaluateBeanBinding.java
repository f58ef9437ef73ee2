/*
 * Holds typed references to the seventeen views of a goods-evaluation list item, so callers reach
 * each view as a field instead of looking it up. The concrete binding finds the views, casts them
 * and passes them to the constructor in field-name order. The constructor hands the binding
 * component, root and observed-field count to ViewDataBinding, then assigns each final field
 * exactly once.
 */
package com.fendafen.zzss480.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;
import com.fendafen.zzss480.widget.seekbar.CrabStarView;
import com.ms.square.android.expandabletextview.ExpandableTextView;
import com.sackcentury.shinebuttonlib.ShineButton;

/**
 * View references for R.layout.item_goods_evaluate_bean.
 * One final field per view that the code uses, and the bindings of its included layouts. The
 * concrete subclass supplies them, already cast.
 */
public abstract class ItemGoodsEvaluateBeanBinding extends ViewDataBinding {
  public final BaseRecyclerView baseRecyclerView;

  public final Button btnCancel;

  public final TextView commentNumber;

  public final CrabStarView crabStarView;

  public final ImageView essence;

  public final ExpandableTextView expandContent;

  /**
   * Typed as plain View, so only View members are available here without a cast.
   */
  public final View expandableText;

  public final ImageView ivDefLikeIcon;

  /**
   * Two like views exist: this ShineButton and ivDefLikeIcon, which is a plain ImageView.
   */
  public final ShineButton ivLikeIcon;

  public final ImageView ivReport;

  public final ImageView level;

  /**
   * Same type as baseRecyclerView; the two are told apart only by their ids in the layout.
   */
  public final BaseRecyclerView picList;

  public final TextView tvDays;

  public final TextView tvLikeNum;

  public final TextView tvPubTime;

  public final ImageView userIcon;

  public final TextView userName;

  /**
   * Parameters follow field name order, not layout order.
   */
  protected ItemGoodsEvaluateBeanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseRecyclerView baseRecyclerView,
      Button btnCancel,
      TextView commentNumber,
      CrabStarView crabStarView,
      ImageView essence,
      ExpandableTextView expandContent,
      View expandableText,
      ImageView ivDefLikeIcon,
      ShineButton ivLikeIcon,
      ImageView ivReport,
      ImageView level,
      BaseRecyclerView picList,
      TextView tvDays,
      TextView tvLikeNum,
      TextView tvPubTime,
      ImageView userIcon,
      TextView userName) {
    // ViewDataBinding must be set up first, as Java requires. The concrete binding passes 0 as
    // _localFieldCount because it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.baseRecyclerView = baseRecyclerView;
    this.btnCancel = btnCancel;
    this.commentNumber = commentNumber;
    this.crabStarView = crabStarView;
    this.essence = essence;
    this.expandContent = expandContent;
    this.expandableText = expandableText;
    this.ivDefLikeIcon = ivDefLikeIcon;
    this.ivLikeIcon = ivLikeIcon;
    this.ivReport = ivReport;
    this.level = level;
    this.picList = picList;
    this.tvDays = tvDays;
    this.tvLikeNum = tvLikeNum;
    this.tvPubTime = tvPubTime;
    this.userIcon = userIcon;
    this.userName = userName;
  }
}
