/*
 * Holds typed references to the views of the user-info screen, namely text fields for address,
 * birthday, mobile, nickname, sex and account, a photo ImageView, a LinearLayout and six edit-item
 * rows. A concrete subclass builds the views and passes them into the constructor, which stores
 * each one in a public final field.
 */
package com.fendafen.zzss480.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * View references for R.layout.view_page_4_userinfo.
 * One final field per view that the code uses, and the bindings of its included layouts. The
 * concrete subclass supplies them, already cast.
 */
public abstract class ViewPage4UserinfoBinding extends ViewDataBinding {
  public final TextView address;

  public final LinearLayout llArrowOfWx;

  public final TextView tvBirthday;

  public final TextView tvMobile;

  public final TextView tvNickName;

  public final TextView tvUserSex;

  /**
   * The item rows here are typed as plain View, so callers reach only View methods such as
   * setOnClickListener without casting.
   */
  public final View userBirthdayItem;

  public final View userMobileEditItem;

  public final View userNameEditItem;

  public final ImageView userPhoto;

  public final View userPhotoEditItem;

  public final View userSexEditItem;

  public final TextView userWxAccount;

  public final View userWxAccountItem;

  /**
   * Parameters follow field name order, not layout order.
   */
  protected ViewPage4UserinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address,
      LinearLayout llArrowOfWx,
      TextView tvBirthday,
      TextView tvMobile,
      TextView tvNickName,
      TextView tvUserSex,
      View userBirthdayItem,
      View userMobileEditItem,
      View userNameEditItem,
      ImageView userPhoto,
      View userPhotoEditItem,
      View userSexEditItem,
      TextView userWxAccount,
      View userWxAccountItem) {
    // The parent receives the binding component, root and observable-field count before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.llArrowOfWx = llArrowOfWx;
    this.tvBirthday = tvBirthday;
    this.tvMobile = tvMobile;
    this.tvNickName = tvNickName;
    this.tvUserSex = tvUserSex;
    this.userBirthdayItem = userBirthdayItem;
    this.userMobileEditItem = userMobileEditItem;
    this.userNameEditItem = userNameEditItem;
    this.userPhoto = userPhoto;
    this.userPhotoEditItem = userPhotoEditItem;
    this.userSexEditItem = userSexEditItem;
    this.userWxAccount = userWxAccount;
    this.userWxAccountItem = userWxAccountItem;
  }
}
