/*
 * Gives typed access to the five views with ids in the questionnaire_already_list_item layout: one
 * NetImageView and four TextViews. Callers get an instance in one of two ways. They can inflate
 * the layout through a static inflate overload, or wrap a root that was already inflated by
 * calling bind. Both paths hand the layout id to the data binding library, which builds the
 * concrete subclass and fills these final fields through the protected constructor. The layout
 * declares no variables, so callers write content straight into the views.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.imageview.NetImageView;

public abstract class QuestionnaireAlreadyListItemBinding extends ViewDataBinding {
  @NonNull
  public final NetImageView questionItemImage;

  @NonNull
  public final TextView questionItemQuestionreward;

  @NonNull
  public final TextView questionItemQuestionsontime;

  @NonNull
  public final TextView questionItemSubtitle;

  @NonNull
  public final TextView questionItemTitle;

  /**
   * Called by the concrete subclass with views it found by id; _localFieldCount is how many
   * observable fields the binding watches, and the subclass passes 0.
   */
  protected QuestionnaireAlreadyListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NetImageView questionItemImage, TextView questionItemQuestionreward,
      TextView questionItemQuestionsontime, TextView questionItemSubtitle,
      TextView questionItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.questionItemImage = questionItemImage;
    this.questionItemQuestionreward = questionItemQuestionreward;
    this.questionItemQuestionsontime = questionItemQuestionsontime;
    this.questionItemSubtitle = questionItemSubtitle;
    this.questionItemTitle = questionItemTitle;
  }

  @NonNull
  public static QuestionnaireAlreadyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component registered through DataBindingUtil.setDefaultComponent,
    // which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuestionnaireAlreadyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout, then picks the binding class by layout id; with
    // attachToRoot true the view is added to root before returning.
    return ViewDataBinding.<QuestionnaireAlreadyListItemBinding>inflateInternal(inflater, R.layout.questionnaire_already_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static QuestionnaireAlreadyListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuestionnaireAlreadyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root is detached and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<QuestionnaireAlreadyListItemBinding>inflateInternal(inflater, R.layout.questionnaire_already_list_item, null, false, component);
  }

  public static QuestionnaireAlreadyListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuestionnaireAlreadyListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated questionnaire_already_list_item layout, because the
    // library chooses the binding class from that layout id; the cast narrows the generic result.
    return (QuestionnaireAlreadyListItemBinding)bind(component, view, R.layout.questionnaire_already_list_item);
  }
}
