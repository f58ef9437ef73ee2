/*
 * Declares typed view references for the activity_machine_list layout, among them a MagicIndicator
 * and a ViewPager, along with the static inflate and bind entry points. Every inflate overload
 * reaches ViewDataBinding.inflateInternal with this layout ID, and every bind overload reaches
 * ViewDataBinding.bind. Overloads without a component use DataBindingUtil.getDefaultComponent().
 * The protected constructor stores the views the subclass looked up.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class ActivityMachineListBinding extends ViewDataBinding {

      // views
    @NonNull
    public final android.widget.RelativeLayout headerLayout;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.LinearLayout llMagicTabLayout;
    @NonNull
    public final android.widget.LinearLayout llTabFirst;
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;
    @NonNull
    public final android.widget.RelativeLayout parentView;
    @NonNull
    public final android.widget.RelativeLayout rlTabParent;
    @NonNull
    public final android.widget.ImageView tab3;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final com.fendafen.zzss480.widget.textview.BoldTextView tvTabTitleNear;
    @NonNull
    public final android.view.View viewLine1;
    @NonNull
    public final android.widget.LinearLayout viewList;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * The thirteen views come by position from the subclass, so this order must match the order it
     * passes them in. Several share a type, for example ivBack and tab3 are both ImageViews, so
     * swapping them would still compile but would bind the wrong view.
     */
    protected ActivityMachineListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout headerLayout
        , android.widget.ImageView ivBack
        , android.widget.LinearLayout llMagicTabLayout
        , android.widget.LinearLayout llTabFirst
        , net.lucode.hackware.magicindicator.MagicIndicator magicIndicator
        , android.widget.RelativeLayout parentView
        , android.widget.RelativeLayout rlTabParent
        , android.widget.ImageView tab3
        , android.widget.TextView titleText
        , com.fendafen.zzss480.widget.textview.BoldTextView tvTabTitleNear
        , android.view.View viewLine1
        , android.widget.LinearLayout viewList
        , androidx.viewpager.widget.ViewPager viewPager
    ) {
        // _localFieldCount sizes the superclass's observed-field table; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.ivBack = ivBack;
        this.llMagicTabLayout = llMagicTabLayout;
        this.llTabFirst = llTabFirst;
        this.magicIndicator = magicIndicator;
        this.parentView = parentView;
        this.rlTabParent = rlTabParent;
        this.tab3 = tab3;
        this.titleText = titleText;
        this.tvTabTitleNear = tvTabTitleNear;
        this.viewLine1 = viewLine1;
        this.viewList = viewList;
        this.viewPager = viewPager;
    }

    /**
     * With attachToRoot false, a non-null root lends its layout parameters without adding the
     * view.
     */
    @NonNull
    public static ActivityMachineListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * component is passed through unchanged and may be null.
     */
    @NonNull
    @Deprecated
    public static ActivityMachineListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot
    , @Nullable Object component) {
        return (ActivityMachineListBinding)androidx.databinding.ViewDataBinding.<ActivityMachineListBinding>inflateInternal(inflater,
                com.fendafen.zzss480.R.layout.activity_machine_list, root, attachToRoot, component);
    }

    /**
     * With no parent, the top view gets no parent layout parameters until it is attached.
     */
    @NonNull
    public static ActivityMachineListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMachineListBinding inflate(@NonNull LayoutInflater inflater
    , @Nullable Object component) {
        return (ActivityMachineListBinding)androidx.databinding.ViewDataBinding.<ActivityMachineListBinding>inflateInternal(inflater,
                com.fendafen.zzss480.R.layout.activity_machine_list, null, false, component);
    }

    /**
     * For a view already inflated from this layout, using the default component.
     */
    public static ActivityMachineListBinding bind(@NonNull View view)  {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout ID tells ViewDataBinding.bind which layout the view is expected to come from.
     */
    @Deprecated
    public static ActivityMachineListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMachineListBinding)bind(component, view, com.fendafen.zzss480.R.layout.activity_machine_list);
    }
}
