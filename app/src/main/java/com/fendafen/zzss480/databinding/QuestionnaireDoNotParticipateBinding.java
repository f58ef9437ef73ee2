/*
 * Gives typed access to the two views with ids in the first questionnaire participation layout, an
 * EmptyView and a BaseRecyclerView. Callers inflate R.layout.questionnaire_do_not_participate
 * through the inflate overloads or wrap an existing view with bind. The overloads without a
 * component fetch DataBindingUtil's default component and hand it on. The subclass fills both
 * public fields once through the protected constructor.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;
import com.fendafen.zzss480.widget.recyclerview.EmptyView;

public abstract class QuestionnaireDoNotParticipateBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView doNotEmpty;
  @NonNull
  public final BaseRecyclerView doNotParticipateIn;
  /**
   * The parameter order is doNotEmpty then doNotParticipateIn, alphabetical by field name. The
   * subclass passes its views to match this order.
   */
  protected QuestionnaireDoNotParticipateBinding(androidx.databinding.DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, EmptyView doNotEmpty,
      BaseRecyclerView doNotParticipateIn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doNotEmpty = doNotEmpty;
    this.doNotParticipateIn = doNotParticipateIn;
  }

  @NonNull
  public static QuestionnaireDoNotParticipateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuestionnaireDoNotParticipateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable androidx.databinding.DataBindingComponent component) {
    // The cast assumes the binding created for this layout id is this type. With attachToRoot
    // true, the layout is added to root.
    return (QuestionnaireDoNotParticipateBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.questionnaire_do_not_participate, root, attachToRoot, component);
  }

  @NonNull
  public static QuestionnaireDoNotParticipateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the parentless overload with the default component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuestionnaireDoNotParticipateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable androidx.databinding.DataBindingComponent component) {
    // Inflates without a parent and without attaching. The caller must place the returned root
    // itself, for example as a fragment's view.
    return (QuestionnaireDoNotParticipateBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.questionnaire_do_not_participate, null, false, component);
  }

  @NonNull
  public static QuestionnaireDoNotParticipateBinding bind(@NonNull View view) {
    // Uses the default component to bind a view that already exists.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuestionnaireDoNotParticipateBinding bind(@NonNull View view,
      @Nullable androidx.databinding.DataBindingComponent component) {
    // The cast requires the view to come from this layout.
    return (QuestionnaireDoNotParticipateBinding)bind(component, view, R.layout.questionnaire_do_not_participate);
  }
}
