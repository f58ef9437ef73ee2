/*
 * Holds typed, final references to thirteen views of the forum fans-say detail layout. The
 * constructor assigns each one once, from arguments that a subclass supplies already cast. Callers
 * read these public fields directly to reach the views.
 */
package com.fendafen.zzss480.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;

/**
 * View references for R.layout.forum_fans_say_detail.
 * One final field per view that the code uses, and the bindings of its included layouts. The
 * concrete subclass supplies them, already cast.
 */
public abstract class ForumFansSayDetailBinding extends ViewDataBinding {
  public final ImageView back;

  public final TextView createTime;

  /**
   * This is typed as the app's BaseRecyclerView, so callers get its methods without a cast.
   */
  public final BaseRecyclerView detailsRecyclerView;

  public final ImageView ivFollow;

  public final ImageView level;

  public final LinearLayout llFollow;

  public final LinearLayout llTopUserInfo;

  /**
   * parentView is a RelativeLayout that is a separate view from the root passed as _root.
   */
  public final RelativeLayout parentView;

  public final RelativeLayout rlTopUserInfo;

  /**
   * This is a plain View, so any widget type under this id fits.
   */
  public final View top;

  public final TextView tvFollow;

  public final TextView userName;

  public final ImageView userPic;

  /**
   * Parameters follow field name order, not layout order.
   */
  protected ForumFansSayDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      TextView createTime,
      BaseRecyclerView detailsRecyclerView,
      ImageView ivFollow,
      ImageView level,
      LinearLayout llFollow,
      LinearLayout llTopUserInfo,
      RelativeLayout parentView,
      RelativeLayout rlTopUserInfo,
      View top,
      TextView tvFollow,
      TextView userName,
      ImageView userPic) {
    // The superclass call must come first. Each final field below is then set exactly once and
    // cannot be reassigned later.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.createTime = createTime;
    this.detailsRecyclerView = detailsRecyclerView;
    this.ivFollow = ivFollow;
    this.level = level;
    this.llFollow = llFollow;
    this.llTopUserInfo = llTopUserInfo;
    this.parentView = parentView;
    this.rlTopUserInfo = rlTopUserInfo;
    this.top = top;
    this.tvFollow = tvFollow;
    this.userName = userName;
    this.userPic = userPic;
  }
}
