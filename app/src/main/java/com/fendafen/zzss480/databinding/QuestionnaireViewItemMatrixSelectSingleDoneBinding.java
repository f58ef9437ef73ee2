/*
 * Wraps the questionnaire_view_item_matrix_select_single_done layout in a typed binding with three
 * view fields: a SelectBtn, the LinearLayout root, and a TextView. A binding is created either by
 * inflating the layout through one of four inflate overloads or by attaching to an existing root
 * through bind. In both cases the data binding library selects and constructs the concrete
 * subclass from the layout id. The overloads without a component argument supply DataBindingUtil's
 * default component and delegate to the deprecated overloads that take one.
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

public abstract class QuestionnaireViewItemMatrixSelectSingleDoneBinding extends ViewDataBinding {
  @NonNull
  public final SelectBtn selectBtn;

  @NonNull
  public final LinearLayout selectLayout;

  @NonNull
  public final TextView tvSingleText;

  /**
   * The subclass supplies the three views it located plus a local field count of 0, and the base
   * class keeps the root.
   */
  protected QuestionnaireViewItemMatrixSelectSingleDoneBinding(Object _bindingComponent,
      View _root, int _localFieldCount, SelectBtn selectBtn, LinearLayout selectLayout,
      TextView tvSingleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectBtn = selectBtn;
    this.selectLayout = selectLayout;
    this.tvSingleText = tvSingleText;
  }

  @NonNull
  public static QuestionnaireViewItemMatrixSelectSingleDoneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, null if none was registered, and keeps the caller's parent and
    // attach flag unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuestionnaireViewItemMatrixSelectSingleDoneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // A non-null root with attachToRoot false still lets root provide layout params for the
    // inflated view.
    return ViewDataBinding.<QuestionnaireViewItemMatrixSelectSingleDoneBinding>inflateInternal(inflater, R.layout.questionnaire_view_item_matrix_select_single_done, root, attachToRoot, component);
  }

  @NonNull
  public static QuestionnaireViewItemMatrixSelectSingleDoneBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuestionnaireViewItemMatrixSelectSingleDoneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false mean the root comes back detached.
    return ViewDataBinding.<QuestionnaireViewItemMatrixSelectSingleDoneBinding>inflateInternal(inflater, R.layout.questionnaire_view_item_matrix_select_single_done, null, false, component);
  }

  public static QuestionnaireViewItemMatrixSelectSingleDoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuestionnaireViewItemMatrixSelectSingleDoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Only works for a view inflated as the root of this layout, since the layout id selects the
    // binding class; the cast narrows the result.
    return (QuestionnaireViewItemMatrixSelectSingleDoneBinding)bind(component, view, R.layout.questionnaire_view_item_matrix_select_single_done);
  }
}
