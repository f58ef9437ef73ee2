/*
 * Declares the typed fields for a layout holding a SelectBtn and a TextView inside a LinearLayout,
 * plus the factory methods that inflate or bind it. The non-deprecated factories pass
 * DataBindingUtil's default component into the deprecated ones. Those in turn call ViewDataBinding
 * with R.layout.view_page_4_questionnaire_view_item_matrix_select_single and cast the result to
 * this type. Field values come only from the protected constructor, which the generated subclass
 * calls.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.select.SelectBtn;

public abstract class ViewPage4QuestionnaireViewItemMatrixSelectSingleBinding extends ViewDataBinding {
    public final SelectBtn selectBtn;
    public final LinearLayout selectLayout;
    public final TextView tvSingleText;

    /**
     * The int becomes the superclass's observed-field count, and the subclass passes 0. The three
     * views are stored as given.
     */
    protected ViewPage4QuestionnaireViewItemMatrixSelectSingleBinding(Object obj, View view, int i, SelectBtn selectBtn, LinearLayout linearLayout, TextView textView) {
        super(obj, view, i);
        this.selectBtn = selectBtn;
        this.selectLayout = linearLayout;
        this.tvSingleText = textView;
    }

    /**
     * Binds an existing view from this layout with the default component.
     */
    public static ViewPage4QuestionnaireViewItemMatrixSelectSingleBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The boolean is handed on unchanged as the attach-to-parent flag.
     */
    public static ViewPage4QuestionnaireViewItemMatrixSelectSingleBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The Object is the binding component. The cast narrows the base type that
     * ViewDataBinding.bind returns.
     */
    @Deprecated
    public static ViewPage4QuestionnaireViewItemMatrixSelectSingleBinding bind(View view, Object obj) {
        return (ViewPage4QuestionnaireViewItemMatrixSelectSingleBinding) ViewDataBinding.bind(obj, view, R.layout.view_page_4_questionnaire_view_item_matrix_select_single);
    }

    /**
     * Inflates this layout into viewGroup, attaching it only when the flag is true.
     */
    @Deprecated
    public static ViewPage4QuestionnaireViewItemMatrixSelectSingleBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ViewPage4QuestionnaireViewItemMatrixSelectSingleBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_page_4_questionnaire_view_item_matrix_select_single, viewGroup, z, obj);
    }

    /**
     * Unparented inflation with the default component, routed through the overload below.
     */
    public static ViewPage4QuestionnaireViewItemMatrixSelectSingleBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A null parent and attachment off mean the root gets no layout params from any container.
     */
    @Deprecated
    public static ViewPage4QuestionnaireViewItemMatrixSelectSingleBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (ViewPage4QuestionnaireViewItemMatrixSelectSingleBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_page_4_questionnaire_view_item_matrix_select_single, (ViewGroup) null, false, obj);
    }
}
