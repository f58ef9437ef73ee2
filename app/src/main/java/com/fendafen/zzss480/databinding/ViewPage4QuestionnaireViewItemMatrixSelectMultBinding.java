/*
 * Declares the typed fields for one layout (a SelectBtn, its LinearLayout container and a
 * TextView) and the static factories that create its binding. The non-deprecated bind and inflate
 * overloads supply DataBindingUtil's default component and delegate to the deprecated overloads.
 * Those call ViewDataBinding directly with
 * R.layout.view_page_4_questionnaire_view_item_matrix_select_mult and cast the result. The
 * generated subclass provides the view instances through the protected constructor.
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

public abstract class ViewPage4QuestionnaireViewItemMatrixSelectMultBinding extends ViewDataBinding {
    public final SelectBtn selectBtn;
    public final LinearLayout selectLayout;
    public final TextView tvSingleText;

    /**
     * The int is forwarded to ViewDataBinding as its count of observed fields, and the subclass
     * passes 0. The views arrive already located, so no lookup happens here.
     */
    protected ViewPage4QuestionnaireViewItemMatrixSelectMultBinding(Object obj, View view, int i, SelectBtn selectBtn, LinearLayout linearLayout, TextView textView) {
        super(obj, view, i);
        this.selectBtn = selectBtn;
        this.selectLayout = linearLayout;
        this.tvSingleText = textView;
    }

    /**
     * For a view that was already inflated from this layout, using the default component.
     */
    public static ViewPage4QuestionnaireViewItemMatrixSelectMultBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The boolean is forwarded unchanged as the attach-to-parent flag of the four-argument
     * overload.
     */
    public static ViewPage4QuestionnaireViewItemMatrixSelectMultBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The Object argument is the binding component, typed loosely. The cast is needed because
     * ViewDataBinding.bind returns the base binding type.
     */
    @Deprecated
    public static ViewPage4QuestionnaireViewItemMatrixSelectMultBinding bind(View view, Object obj) {
        return (ViewPage4QuestionnaireViewItemMatrixSelectMultBinding) ViewDataBinding.bind(obj, view, R.layout.view_page_4_questionnaire_view_item_matrix_select_mult);
    }

    /**
     * Inflates the layout with viewGroup as parent and attaches it only when the flag is true.
     */
    @Deprecated
    public static ViewPage4QuestionnaireViewItemMatrixSelectMultBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ViewPage4QuestionnaireViewItemMatrixSelectMultBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_page_4_questionnaire_view_item_matrix_select_mult, viewGroup, z, obj);
    }

    /**
     * Creates an unparented binding through the two-argument overload below.
     */
    public static ViewPage4QuestionnaireViewItemMatrixSelectMultBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent with attachment off, so the inflated root receives no layout params
     * from a container.
     */
    @Deprecated
    public static ViewPage4QuestionnaireViewItemMatrixSelectMultBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (ViewPage4QuestionnaireViewItemMatrixSelectMultBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_page_4_questionnaire_view_item_matrix_select_mult, (ViewGroup) null, false, obj);
    }
}
