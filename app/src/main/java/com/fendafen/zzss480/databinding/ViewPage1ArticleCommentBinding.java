/*
 * Holds typed references to the views of the article comment page layout,
 * R.layout.view_page_1_article_comment. This includes the nested binding of an included
 * questionnaire card. The static inflate and bind methods get an instance either by inflating the
 * layout or by wrapping an existing view, and the short overloads forward with DataBindingUtil's
 * default component. The concrete subclass supplies every view through the protected constructor.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.view.view_pages.base.ActivityHeader;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;
import com.fendafen.zzss480.widget.recyclerview.EmptyView;

public abstract class ViewPage1ArticleCommentBinding extends ViewDataBinding {
    public final BaseRecyclerView baseRecyclerView;
    /**
     * This is a binding, not a view: the card's own views are reached through its fields. In the
     * subclass its root sits inside flQuestion (slot 1).
     */
    public final ViewCardQuestionnaireEntryGradientBinding cardQuestion;
    public final EmptyView empty;
    public final FrameLayout flQuestion;
    public final ActivityHeader header;
    /**
     * The layout's root view, which the subclass takes from slot 0.
     */
    public final RelativeLayout parent;

    protected ViewPage1ArticleCommentBinding(Object obj, View view, int localFieldCount, BaseRecyclerView baseRecyclerView, ViewCardQuestionnaireEntryGradientBinding viewCardQuestionnaireEntryGradientBinding, EmptyView emptyView, FrameLayout frameLayout, ActivityHeader activityHeader, RelativeLayout relativeLayout) {
        // The subclass passes 1 here because the included card binding is tracked as observed
        // field 0.
        super(obj, view, localFieldCount);
        this.baseRecyclerView = baseRecyclerView;
        this.cardQuestion = viewCardQuestionnaireEntryGradientBinding;
        this.empty = emptyView;
        this.flQuestion = frameLayout;
        this.header = activityHeader;
        this.parent = relativeLayout;
    }

    public static ViewPage1ArticleCommentBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent view.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewPage1ArticleCommentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // viewGroup supplies the layout params, and it receives the root only when attachToParent
        // is true.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewPage1ArticleCommentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        // obj is used as the DataBindingComponent, and the cast holds because this layout id maps
        // to this binding type.
        return (ViewPage1ArticleCommentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_page_1_article_comment, viewGroup, attachToParent, obj);
    }

    public static ViewPage1ArticleCommentBinding bind(View view) {
        // Wraps a view already inflated from this layout without inflating it again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewPage1ArticleCommentBinding bind(View view, Object obj) {
        return (ViewPage1ArticleCommentBinding) ViewDataBinding.bind(obj, view, R.layout.view_page_1_article_comment);
    }

    @Deprecated
    public static ViewPage1ArticleCommentBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Inflates with no parent and no attachment.
        return (ViewPage1ArticleCommentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_page_1_article_comment, null, false, obj);
    }
}
