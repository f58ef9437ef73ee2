/*
 * Gives typed access to the views of view_page_1_function_view, including hotNewsArea, the binding
 * of an included layout. The protected constructor stores each field once and registers
 * hotNewsArea as a contained binding so it is tied to this one. The static inflate and bind
 * overloads supply DataBindingUtil.getDefaultComponent() when it is omitted and cast the library's
 * result to this abstract type.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.layout.RoundWaveLayout;
import com.fendafen.zzss480.widget.textview.ImgTextView;

public abstract class ViewPage1FunctionViewBinding extends ViewDataBinding {
    @NonNull
    public final ImgTextView funcLegsMall;

    @NonNull
    public final ImgTextView funcLuck;

    @NonNull
    public final ImgTextView funcSignIn;

    @NonNull
    public final ImgTextView funcTaskCenter;

    /**
     * A nested binding rather than a view, filled from the included layout's slot.
     */
    @NonNull
    public final ViewPage1HotNewsViewBinding hotNewsArea;

    @NonNull
    public final RoundWaveLayout llCouponCard;

    @NonNull
    public final LinearLayout llFunctionArea;

    @NonNull
    public final RelativeLayout rlAreaHotNews;

    /**
     * Parameters follow the field order; the four ImgTextView ones share a type, so a swapped pair
     * compiles but wires the wrong views.
     */
    protected ViewPage1FunctionViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        ImgTextView funcLegsMall, ImgTextView funcLuck, ImgTextView funcSignIn, ImgTextView funcTaskCenter,
        ViewPage1HotNewsViewBinding hotNewsArea, RoundWaveLayout llCouponCard, LinearLayout llFunctionArea,
        RelativeLayout rlAreaHotNews) {
        super(_bindingComponent, _root, _localFieldCount);
        this.funcLegsMall = funcLegsMall;
        this.funcLuck = funcLuck;
        this.funcSignIn = funcSignIn;
        this.funcTaskCenter = funcTaskCenter;
        this.hotNewsArea = hotNewsArea;
        // Must follow the assignment above; it makes this binding the container of hotNewsArea, so
        // a rebind the nested binding requests is forwarded to this one.
        setContainedBinding(this.hotNewsArea);
        this.llCouponCard = llCouponCard;
        this.llFunctionArea = llFunctionArea;
        this.rlAreaHotNews = rlAreaHotNews;
    }

    @NonNull
    public static ViewPage1FunctionViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewPage1FunctionViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Null parent and attachToRoot false: the returned root stays detached until the caller
        // adds it.
        return (ViewPage1FunctionViewBinding)DataBindingUtil.inflate(inflater, R.layout.view_page_1_function_view, null, false, component);
    }

    @NonNull
    public static ViewPage1FunctionViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewPage1FunctionViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true the layout is added to root; with false, root only supplies
        // layout params.
        return (ViewPage1FunctionViewBinding)DataBindingUtil.inflate(inflater, R.layout.view_page_1_function_view, root, attachToRoot, component);
    }

    @NonNull
    public static ViewPage1FunctionViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewPage1FunctionViewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be this layout's root; the cast assumes a binding for the given resource
        // id.
        return (ViewPage1FunctionViewBinding)bind(component, view, R.layout.view_page_1_function_view);
    }
}
