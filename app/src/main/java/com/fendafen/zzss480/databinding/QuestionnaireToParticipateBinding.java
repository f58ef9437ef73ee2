/*
 * Gives typed access to the two views with ids in the second questionnaire participation layout,
 * an EmptyView and a BaseRecyclerView. Every inflate overload ends in DataBindingUtil.inflate with
 * R.layout.questionnaire_to_participate, and bind wraps an already inflated view with the same id.
 * Component-less overloads forward DataBindingUtil's default component.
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

public abstract class QuestionnaireToParticipateBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView toEmpty;
  @NonNull
  public final BaseRecyclerView toParticipateIn;
  /**
   * Views arrive as toEmpty then toParticipateIn, alphabetical by field name, and are assigned
   * once.
   */
  protected QuestionnaireToParticipateBinding(androidx.databinding.DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, EmptyView toEmpty, BaseRecyclerView toParticipateIn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toEmpty = toEmpty;
    this.toParticipateIn = toParticipateIn;
  }

  @NonNull
  public static QuestionnaireToParticipateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuestionnaireToParticipateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable androidx.databinding.DataBindingComponent component) {
    // The cast expects this layout id to produce this binding type. root receives the tree only
    // when attachToRoot is true.
    return (QuestionnaireToParticipateBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.questionnaire_to_participate, root, attachToRoot, component);
  }

  @NonNull
  public static QuestionnaireToParticipateBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the parentless overload.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuestionnaireToParticipateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable androidx.databinding.DataBindingComponent component) {
    // No parent means no attachment and no layout parameters from a parent. The caller places the
    // view itself.
    return (QuestionnaireToParticipateBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.questionnaire_to_participate, null, false, component);
  }

  @NonNull
  public static QuestionnaireToParticipateBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuestionnaireToParticipateBinding bind(@NonNull View view,
      @Nullable androidx.databinding.DataBindingComponent component) {
    // The view must have been inflated from this layout for the cast to hold.
    return (QuestionnaireToParticipateBinding)bind(component, view, R.layout.questionnaire_to_participate);
  }
}
