/*
 * Holds typed, non-null references to the questionnaire list screen's views and offers static
 * factories that create them from R.layout.activity_questionnaire_list. The inflate overloads
 * converge on ViewDataBinding.inflateInternal and the bind overloads on ViewDataBinding.bind. Each
 * uses DataBindingUtil.getDefaultComponent() when no component is given. The concrete subclass
 * then passes the views it finds into the protected constructor.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.view.view_pages.base.ActivityHeader;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;
import com.fendafen.zzss480.widget.recyclerview.EmptyView;

public abstract class ActivityQuestionnaireListBinding extends ViewDataBinding {
  @NonNull
  public final BaseRecyclerView baseRecyclerView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ActivityHeader header;

  /**
   * The subclass passes bindings[0] here, so parentView is the same view as the binding's root
   * rather than a child of it.
   */
  @NonNull
  public final RelativeLayout parentView;

  @NonNull
  public final View topSpace;

  /**
   * Parameter order must match the casts in the subclass. Mixing up the two View-typed slots would
   * compile but wire the wrong view.
   */
  protected ActivityQuestionnaireListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseRecyclerView baseRecyclerView, EmptyView emptyView,
      ActivityHeader header, RelativeLayout parentView, View topSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseRecyclerView = baseRecyclerView;
    this.emptyView = emptyView;
    this.header = header;
    this.parentView = parentView;
    this.topSpace = topSpace;
  }

  @NonNull
  public static ActivityQuestionnaireListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so parent layout params are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityQuestionnaireListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuestionnaireListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding tied to the freshly inflated list layout.
    return ViewDataBinding.<ActivityQuestionnaireListBinding>inflateInternal(inflater, R.layout.activity_questionnaire_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityQuestionnaireListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityQuestionnaireListBinding>inflateInternal(inflater, R.layout.activity_questionnaire_list, null, false, component);
  }

  public static ActivityQuestionnaireListBinding bind(@NonNull View view) {
    // Attaches to an already inflated view, which must come from activity_questionnaire_list for
    // the cast below to succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuestionnaireListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityQuestionnaireListBinding)bind(component, view, R.layout.activity_questionnaire_list);
  }
}
