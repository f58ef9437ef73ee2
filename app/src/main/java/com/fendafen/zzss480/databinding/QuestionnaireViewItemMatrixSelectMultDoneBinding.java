/*
 * Holds the three views of the questionnaire_view_item_matrix_select_mult_done layout: a
 * SelectBtn, the LinearLayout that serves as the layout root, and a TextView. Each static inflate
 * and bind method passes this layout id to the data binding library, which creates the concrete
 * subclass and fills the final fields. The overloads that take an explicit component are
 * deprecated. The other overloads forward to them with DataBindingUtil's default component. No
 * variables are declared, so all content is set on the views directly.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.select.SelectBtn;

public abstract class QuestionnaireViewItemMatrixSelectMultDoneBinding extends ViewDataBinding {
  @NonNull
  public final SelectBtn selectBtn;

  @NonNull
  public final LinearLayout selectLayout;

  @NonNull
  public final TextView tvSingleText;

  /**
   * Only the generated subclass calls this; it passes selectLayout as the root view itself and 0
   * for _localFieldCount, since nothing observable is tracked.
   */
  protected QuestionnaireViewItemMatrixSelectMultDoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SelectBtn selectBtn, LinearLayout selectLayout, TextView tvSingleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectBtn = selectBtn;
    this.selectLayout = selectLayout;
    this.tvSingleText = tvSingleText;
  }

  @NonNull
  public static QuestionnaireViewItemMatrixSelectMultDoneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds only the default component, which is
    // null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuestionnaireViewItemMatrixSelectMultDoneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is false but root is given, root supplies layout params for the inflated
    // view without adding it.
    return ViewDataBinding.<QuestionnaireViewItemMatrixSelectMultDoneBinding>inflateInternal(inflater, R.layout.questionnaire_view_item_matrix_select_mult_done, root, attachToRoot, component);
  }

  @NonNull
  public static QuestionnaireViewItemMatrixSelectMultDoneBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuestionnaireViewItemMatrixSelectMultDoneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root in a
    // hierarchy.
    return ViewDataBinding.<QuestionnaireViewItemMatrixSelectMultDoneBinding>inflateInternal(inflater, R.layout.questionnaire_view_item_matrix_select_mult_done, null, false, component);
  }

  public static QuestionnaireViewItemMatrixSelectMultDoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuestionnaireViewItemMatrixSelectMultDoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for a view that is the root of this layout, since the library resolves the
    // binding class from the layout id; the cast narrows the result.
    return (QuestionnaireViewItemMatrixSelectMultDoneBinding)bind(component, view, R.layout.questionnaire_view_item_matrix_select_mult_done);
  }
}
