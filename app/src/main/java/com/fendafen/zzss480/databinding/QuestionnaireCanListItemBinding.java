/*
 * Gives typed access to the five views with ids in the questionnaire list item layout: an image
 * and four text views for title, subtitle, time and reward. All inflate overloads reach
 * DataBindingUtil.inflate with R.layout.questionnaire_can_list_item, and the bind overloads reach
 * ViewDataBinding.bind with the same id. Forms without a component fetch DataBindingUtil's default
 * and pass it along. The concrete subclass supplies the views once through the protected
 * constructor, after which the final fields never change.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.imageview.NetImageView;

public abstract class QuestionnaireCanListItemBinding extends ViewDataBinding {
  @NonNull
  public final NetImageView questionCanItemImage;
  @NonNull
  public final TextView questionCanItemQuestionreward;
  @NonNull
  public final TextView questionCanItemQuestionsontime;
  @NonNull
  public final TextView questionCanItemSubtitle;
  @NonNull
  public final TextView questionCanItemTitle;
  /**
   * Views arrive sorted by field name: Image, Questionreward, Questionsontime, Subtitle, Title.
   * This order differs from the order of the ids in the layout, so the subclass must reorder its
   * slots to match.
   */
  protected QuestionnaireCanListItemBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, NetImageView questionCanItemImage,
      TextView questionCanItemQuestionreward, TextView questionCanItemQuestionsontime,
      TextView questionCanItemSubtitle, TextView questionCanItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.questionCanItemImage = questionCanItemImage;
    this.questionCanItemQuestionreward = questionCanItemQuestionreward;
    this.questionCanItemQuestionsontime = questionCanItemQuestionsontime;
    this.questionCanItemSubtitle = questionCanItemSubtitle;
    this.questionCanItemTitle = questionCanItemTitle;
  }

  @NonNull
  public static QuestionnaireCanListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuestionnaireCanListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable androidx.databinding.DataBindingComponent component) {
    // The cast relies on DataBindingUtil creating the binding class registered for this layout id.
    // When attachToRoot is true, the new tree becomes a child of root.
    return (QuestionnaireCanListItemBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.questionnaire_can_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static QuestionnaireCanListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the parentless form with the default component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuestionnaireCanListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable androidx.databinding.DataBindingComponent component) {
    // The item is inflated with no parent and left detached. This suits callers that attach the
    // view themselves, such as a list adapter creating a row.
    return (QuestionnaireCanListItemBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.questionnaire_can_list_item, null, false, component);
  }

  @NonNull
  public static QuestionnaireCanListItemBinding bind(@NonNull View view) {
    // Attaches a binding to a view that is already inflated, using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuestionnaireCanListItemBinding bind(@NonNull View view,
      @Nullable androidx.databinding.DataBindingComponent component) {
    // The cast expects the view to come from the questionnaire list item layout.
    return (QuestionnaireCanListItemBinding)bind(component, view, R.layout.questionnaire_can_list_item);
  }
}
