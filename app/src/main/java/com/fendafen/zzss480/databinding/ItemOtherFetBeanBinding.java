/*
 * Gives typed references to the fifteen views of the item_other_fet_bean layout and static
 * factories that either inflate that layout or attach to a view already inflated from it. The
 * non-deprecated inflate overloads and the one-argument bind fill in DataBindingUtil's default
 * component and forward to the deprecated overloads. Those overloads hand the layout id to
 * ViewDataBinding, which builds the object. The class is abstract with a protected constructor, so
 * every instance a factory returns is a concrete subclass, and each view field is set once in that
 * constructor.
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
import com.fendafen.zzss480.widget.layout.RoundWaveLayout;
import com.fendafen.zzss480.widget.textview.BoldTextView;

public abstract class ItemOtherFetBeanBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewFet;

  @NonNull
  public final ImageView ivFetCover;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ImageView ivIconLocation;

  @NonNull
  public final ImageView ivStockLabel;

  @NonNull
  public final RelativeLayout llFetTop;

  @NonNull
  public final LinearLayout llLabel;

  @NonNull
  public final LinearLayout llWorkTime;

  @NonNull
  public final RoundWaveLayout rvFetCover;

  @NonNull
  public final TextView tvDetailAddress;

  @NonNull
  public final TextView tvFetDesc;

  @NonNull
  public final TextView tvFetDistance;

  @NonNull
  public final BoldTextView tvFetName;

  @NonNull
  public final TextView tvFetNo;

  @NonNull
  public final TextView tvFetType;

  protected ItemOtherFetBeanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewFet, ImageView ivFetCover, ImageView ivHelp, ImageView ivIconLocation,
      ImageView ivStockLabel, RelativeLayout llFetTop, LinearLayout llLabel,
      LinearLayout llWorkTime, RoundWaveLayout rvFetCover, TextView tvDetailAddress,
      TextView tvFetDesc, TextView tvFetDistance, BoldTextView tvFetName, TextView tvFetNo,
      TextView tvFetType) {
    // Java requires the superclass call first, so the component and root are recorded before any
    // view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewFet = cardViewFet;
    this.ivFetCover = ivFetCover;
    this.ivHelp = ivHelp;
    this.ivIconLocation = ivIconLocation;
    this.ivStockLabel = ivStockLabel;
    this.llFetTop = llFetTop;
    this.llLabel = llLabel;
    this.llWorkTime = llWorkTime;
    this.rvFetCover = rvFetCover;
    this.tvDetailAddress = tvDetailAddress;
    this.tvFetDesc = tvFetDesc;
    this.tvFetDistance = tvFetDistance;
    this.tvFetName = tvFetName;
    this.tvFetNo = tvFetNo;
    this.tvFetType = tvFetType;
  }

  @NonNull
  public static ItemOtherFetBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters and the caller adds the view later, as list adapters usually do.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOtherFetBeanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is not attached and gets no layout parameters from
    // a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOtherFetBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated. The explicit type argument lets the library's
    // generic result come back as this class without a cast.
    return ViewDataBinding.<ItemOtherFetBeanBinding>inflateInternal(inflater, R.layout.item_other_fet_bean, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemOtherFetBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ItemOtherFetBeanBinding>inflateInternal(inflater, R.layout.item_other_fet_bean, null, false, component);
  }

  public static ItemOtherFetBeanBinding bind(@NonNull View view) {
    // Use this when the view already exists, for example after inflating item_other_fet_bean
    // yourself.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOtherFetBeanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from item_other_fet_bean. The layout id tells the
    // library which binding type to build for it.
    return (ItemOtherFetBeanBinding)bind(component, view, R.layout.item_other_fet_bean);
  }
}
