/*
 * Gives typed access to activity_view_page5_home_fragment_header, exposing a Banner and the
 * SquareLayoutMini that holds it. Instances come from the static bind and inflate methods. The
 * overloads without a component add DataBindingUtil's default one and forward to deprecated
 * overloads. Those pass the layout id to ViewDataBinding, so the concrete subclass for this layout
 * is created and its found views reach these two fields.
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
import com.fendafen.zzss480.widget.layout.SquareLayoutMini;
import com.youth.banner.Banner;

public abstract class ActivityViewPage5HomeFragmentHeaderBinding extends ViewDataBinding {
    @NonNull
    public final Banner banner;

    @NonNull
    public final SquareLayoutMini bannerBox;

    /**
     * Receives views the subclass has already located and stores them unchanged. The final fields
     * therefore always point to the same views for the life of the binding.
     */
    protected ActivityViewPage5HomeFragmentHeaderBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Banner banner, SquareLayoutMini bannerBox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.bannerBox = bannerBox;
    }

    @NonNull
    public static ActivityViewPage5HomeFragmentHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityViewPage5HomeFragmentHeaderBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityViewPage5HomeFragmentHeaderBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityViewPage5HomeFragmentHeaderBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id tells the library which concrete binding to build around the given view.
        return (ActivityViewPage5HomeFragmentHeaderBinding)ViewDataBinding.<ActivityViewPage5HomeFragmentHeaderBinding>bind(
                component, view, R.layout.activity_view_page5_home_fragment_header);
    }

    @NonNull
    @Deprecated
    public static ActivityViewPage5HomeFragmentHeaderBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (ActivityViewPage5HomeFragmentHeaderBinding)ViewDataBinding.<ActivityViewPage5HomeFragmentHeaderBinding>inflateInternal(
                inflater, R.layout.activity_view_page5_home_fragment_header, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityViewPage5HomeFragmentHeaderBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned tree has no parent until the caller adds
        // its root somewhere.
        return (ActivityViewPage5HomeFragmentHeaderBinding)ViewDataBinding.<ActivityViewPage5HomeFragmentHeaderBinding>inflateInternal(
                inflater, R.layout.activity_view_page5_home_fragment_header, null, false, component);
    }
}
