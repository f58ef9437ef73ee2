/*
 * Exposes typed references to the two bold text views of the
 * view_page_4_crab_legs_history_header_bean layout, plus static factories that inflate that layout
 * or bind an existing view of it. Each overload without a component forwards to its twin with
 * DataBindingUtil's default component. That twin calls ViewDataBinding's inflateInternal or bind
 * with this layout id. ViewPage4CrabLegsHistoryBinding also holds an instance of this type as its
 * legsView.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.textview.BoldTextView;

public abstract class ViewPage4CrabLegsHistoryHeaderBeanBinding extends ViewDataBinding {
    /**
     * Text view with id tvLegsCount, filled from slot 2 of the mapped view array.
     */
    @NonNull
    public final BoldTextView tvLegsCount;
    /**
     * Text view with id tvStartTab, filled from slot 1 of the mapped view array.
     */
    @NonNull
    public final BoldTextView tvStartTab;

    /**
     * The concrete subclass passes 0 for _localFieldCount, because this binding observes no
     * fields.
     */
    protected ViewPage4CrabLegsHistoryHeaderBeanBinding(Object _bindingComponent, View _root,
            int _localFieldCount, BoldTextView tvLegsCount, BoldTextView tvStartTab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLegsCount = tvLegsCount;
        this.tvStartTab = tvStartTab;
    }

    @NonNull
    public static ViewPage4CrabLegsHistoryHeaderBeanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the tree stays
        // detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewPage4CrabLegsHistoryHeaderBeanBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent; the caller must add the returned root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewPage4CrabLegsHistoryHeaderBeanBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Explicit-component path that inflates the header layout by its resource id.
        return ViewDataBinding.<ViewPage4CrabLegsHistoryHeaderBeanBinding>inflateInternal(inflater, R.layout.view_page_4_crab_legs_history_header_bean, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ViewPage4CrabLegsHistoryHeaderBeanBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as above with no parent and no attachment.
        return ViewDataBinding.<ViewPage4CrabLegsHistoryHeaderBeanBinding>inflateInternal(inflater, R.layout.view_page_4_crab_legs_history_header_bean, null, false, component);
    }

    /**
     * The view must be the root of an inflated header layout, for example one reached through an
     * include.
     */
    public static ViewPage4CrabLegsHistoryHeaderBeanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewPage4CrabLegsHistoryHeaderBeanBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on the layout id resolving to a subclass of this type.
        return (ViewPage4CrabLegsHistoryHeaderBeanBinding)bind(component, view, R.layout.view_page_4_crab_legs_history_header_bean);
    }
}
