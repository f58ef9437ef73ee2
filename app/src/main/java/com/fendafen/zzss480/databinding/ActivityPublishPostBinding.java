package com.fendafen.zzss480.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;

/**
 * View references for R.layout.activity_publish_post.
 * One final field per view that the code uses, and the bindings of its included layouts. The
 * concrete subclass supplies them, already cast.
 */
public abstract class ActivityPublishPostBinding extends ViewDataBinding {
  public final BaseRecyclerView baseRecyclerView;

  public final ActivityPublishPostBottomLayoutBinding bottomLayout;

  public final EditText etPostContent;

  public final ImageView ivPublish;

  public final TextView tvCancel;

  /**
   * Parameters follow field name order, not layout order.
   */
  protected ActivityPublishPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseRecyclerView baseRecyclerView,
      ActivityPublishPostBottomLayoutBinding bottomLayout,
      EditText etPostContent,
      ImageView ivPublish,
      TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseRecyclerView = baseRecyclerView;
    this.bottomLayout = bottomLayout;
    this.etPostContent = etPostContent;
    this.ivPublish = ivPublish;
    this.tvCancel = tvCancel;
  }
}
