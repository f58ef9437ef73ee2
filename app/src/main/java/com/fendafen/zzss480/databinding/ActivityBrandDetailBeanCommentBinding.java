/*
 * Declares the data binding class for the activity_brand_detail_bean_comment layout. It keeps one
 * final, non-null reference per view that has an id, assigned once in the constructor by the
 * concrete subclass, which casts them out of the array that mapBindings fills. The static inflate
 * and bind factories all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that
 * layout resource, and the shorter overloads only add DataBindingUtil's default component. The
 * layout declares no binding variables, so callers read and set the views directly through these
 * fields.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.gridview.GradeView;
import com.fendafen.zzss480.widget.layout.ZZSSLable;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;
import com.fendafen.zzss480.widget.textview.BoldTextView;

public abstract class ActivityBrandDetailBeanCommentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout commentLayout;

  /**
   * Bound to the view with id comment_number; field names are the camel-cased ids, so this name
   * differs from the id's spelling.
   */
  @NonNull
  public final TextView commentNumber;

  @NonNull
  public final GradeView gvGrade;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivDefLikeIcon;

  @NonNull
  public final ImageView ivGoodsFlag;

  @NonNull
  public final ImageView ivLevelCircle;

  @NonNull
  public final ImageView ivLevelNo;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final ImageView ivUserHead;

  @NonNull
  public final ZZSSLable labelList;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llLikeAndComment;

  @NonNull
  public final LinearLayout llLookAll;

  @NonNull
  public final LinearLayout llName;

  /**
   * Root of the layout, a CardView; the subclass passes bindings[0], the slot mapBindings reserves
   * for the root view.
   */
  @NonNull
  public final CardView parentView;

  /**
   * The binding sets nothing on this list, so the caller must attach its adapter and layout
   * manager.
   */
  @NonNull
  public final BaseRecyclerView picList;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvLookAll;

  @NonNull
  public final BoldTextView tvSubTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * The subclass passes 0 for _localFieldCount because it watches no observable objects. The
   * parameter order must match the positional casts in the subclass constructor, or views end up
   * in the wrong fields.
   */
  protected ActivityBrandDetailBeanCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout commentLayout, TextView commentNumber, GradeView gvGrade,
      ImageView ivArrow, ImageView ivDefLikeIcon, ImageView ivGoodsFlag, ImageView ivLevelCircle,
      ImageView ivLevelNo, ImageView ivReport, ImageView ivUserHead, ZZSSLable labelList,
      LinearLayout llLike, LinearLayout llLikeAndComment, LinearLayout llLookAll,
      LinearLayout llName, CardView parentView, BaseRecyclerView picList, RelativeLayout rlHead,
      TextView tvContent, TextView tvLikeNum, TextView tvLookAll, BoldTextView tvSubTitle,
      TextView tvTime, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentLayout = commentLayout;
    this.commentNumber = commentNumber;
    this.gvGrade = gvGrade;
    this.ivArrow = ivArrow;
    this.ivDefLikeIcon = ivDefLikeIcon;
    this.ivGoodsFlag = ivGoodsFlag;
    this.ivLevelCircle = ivLevelCircle;
    this.ivLevelNo = ivLevelNo;
    this.ivReport = ivReport;
    this.ivUserHead = ivUserHead;
    this.labelList = labelList;
    this.llLike = llLike;
    this.llLikeAndComment = llLikeAndComment;
    this.llLookAll = llLookAll;
    this.llName = llName;
    this.parentView = parentView;
    this.picList = picList;
    this.rlHead = rlHead;
    this.tvContent = tvContent;
    this.tvLikeNum = tvLikeNum;
    this.tvLookAll = tvLookAll;
    this.tvSubTitle = tvSubTitle;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ActivityBrandDetailBeanCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBrandDetailBeanCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBrandDetailBeanCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters and the caller adds the view.
    return ViewDataBinding.<ActivityBrandDetailBeanCommentBinding>inflateInternal(inflater, R.layout.activity_brand_detail_bean_comment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBrandDetailBeanCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root gets no parent layout parameters and is
    // not attached anywhere.
    return ViewDataBinding.<ActivityBrandDetailBeanCommentBinding>inflateInternal(inflater, R.layout.activity_brand_detail_bean_comment, null, false, component);
  }

  public static ActivityBrandDetailBeanCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBrandDetailBeanCommentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view passed in must be the root of this layout.
    return (ActivityBrandDetailBeanCommentBinding)bind(component, view, R.layout.activity_brand_detail_bean_comment);
  }
}
