/*
 * Declares typed handles to nine views of the view_srp_detail_fet_switch layout. They are text
 * views, two bold text views, an image, a plain divider view, a linear container and a relative
 * container. It also declares the static factories that inflate or bind that layout. The overloads
 * without a component pass the default component on to the deprecated overloads. Those call the
 * library with R.layout.view_srp_detail_fet_switch and cast the result to this type.
 * ViewSrpDetailFetSwitchBindingImpl fills the fields through the protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.textview.BoldTextView;

/**
 * Fields are final and set once in the constructor, so a handle always refers to the view found
 * when binding.
 */
public abstract class ViewSrpDetailFetSwitchBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  @NonNull
  public final ImageView arrows;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llFetNoAndDistance;

  @NonNull
  public final RelativeLayout rlSwitchFet;

  @NonNull
  public final TextView tvFetDistance;

  @NonNull
  public final BoldTextView tvFetName;

  @NonNull
  public final TextView tvFetNo;

  @NonNull
  public final BoldTextView type;

  /**
   * The handles arrive in alphabetical order, not layout order. The subclass supplies each one
   * from the matching slot.
   */
  protected ViewSrpDetailFetSwitchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView amount, ImageView arrows, View line,
      LinearLayout llFetNoAndDistance, RelativeLayout rlSwitchFet, TextView tvFetDistance,
      BoldTextView tvFetName, TextView tvFetNo, BoldTextView type) {
    // The subclass passes 0, so the base class observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.arrows = arrows;
    this.line = line;
    this.llFetNoAndDistance = llFetNoAndDistance;
    this.rlSwitchFet = rlSwitchFet;
    this.tvFetDistance = tvFetDistance;
    this.tvFetName = tvFetName;
    this.tvFetNo = tvFetNo;
    this.type = type;
  }

  @NonNull
  public static ViewSrpDetailFetSwitchBinding bind(@NonNull View view) {
    // The view must come from view_splash… no, from view_srp_detail_fet_switch, because that
    // layout id drives the lookup and the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSrpDetailFetSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSrpDetailFetSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the tree detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSrpDetailFetSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // component may be null. The library builds the binding for this layout id, and the cast
    // narrows it to this type.
    return (ViewSrpDetailFetSwitchBinding)bind(component, view, R.layout.view_srp_detail_fet_switch);
  }

  @Deprecated
  @NonNull
  public static ViewSrpDetailFetSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates its binding in one call.
    return (ViewSrpDetailFetSwitchBinding)inflateInternal(inflater, R.layout.view_srp_detail_fet_switch, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewSrpDetailFetSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return (ViewSrpDetailFetSwitchBinding)inflateInternal(inflater, R.layout.view_srp_detail_fet_switch, null, false, component);
  }
}
