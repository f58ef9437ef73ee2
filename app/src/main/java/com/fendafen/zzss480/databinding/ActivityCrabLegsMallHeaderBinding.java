/*
 * Gives typed access to the activity_crab_legs_mall_header layout, which the mall screen includes
 * and reaches through its header field. The class holds the layout's views as public final fields,
 * with topBar being the root ConstraintLayout. Static factories bind an existing tree or inflate a
 * new one for this layout id. Each short overload adds DataBindingUtil's default component and
 * forwards to a longer one.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public abstract class ActivityCrabLegsMallHeaderBinding extends ViewDataBinding {
    public final ImageView ivBack;

    public final LinearLayout llTab;

    /**
     * Root of the header layout; the concrete subclass passes slot 0 here.
     */
    public final ConstraintLayout topBar;

    public final TextView tvAboutLegs;

    public final TextView tvLegs;

    public final TextView tvTitle;

    public final View viewBg;

    /**
     * Stores the references passed by position from the subclass, with no checks. Reordering the
     * parameters needs the same change in its super call.
     */
    protected ActivityCrabLegsMallHeaderBinding(Object bindingComponent, View view, int localFieldCount, ImageView ivBack, LinearLayout llTab, ConstraintLayout topBar, TextView tvAboutLegs, TextView tvLegs, TextView tvTitle, View viewBg) {
        super(bindingComponent, view, localFieldCount);
        this.ivBack = ivBack;
        this.llTab = llTab;
        this.topBar = topBar;
        this.tvAboutLegs = tvAboutLegs;
        this.tvLegs = tvLegs;
        this.tvTitle = tvTitle;
        this.viewBg = viewBg;
    }

    /**
     * Binds an existing header tree with the default component.
     */
    public static ActivityCrabLegsMallHeaderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached, with no parent, via the default-component overload.
     */
    public static ActivityCrabLegsMallHeaderBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCrabLegsMallHeaderBinding bind(View view, Object bindingComponent) {
        // The cast assumes the view came from activity_crab_legs_mall_header, so the library
        // returns the matching binding.
        return (ActivityCrabLegsMallHeaderBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_crab_legs_mall_header);
    }

    /**
     * viewGroup supplies the root's layout params, and attachToParent decides whether the tree is
     * also added to it.
     */
    public static ActivityCrabLegsMallHeaderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCrabLegsMallHeaderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        return (ActivityCrabLegsMallHeaderBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_crab_legs_mall_header, viewGroup, attachToParent, bindingComponent);
    }

    @Deprecated
    public static ActivityCrabLegsMallHeaderBinding inflate(LayoutInflater layoutInflater, Object bindingComponent) {
        // A null parent and false give an unattached root with no parent layout params.
        return (ActivityCrabLegsMallHeaderBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_crab_legs_mall_header, null, false, bindingComponent);
    }
}
