/*
 * Exposes typed references to the quna_request_pay_success_page layout: fourteen views plus
 * layoutWxFollow, the binding of an included layout. Instances are made through DataBindingUtil,
 * either by inflating the layout or by binding a tree already inflated from it. The constructor
 * registers layoutWxFollow as contained, so this binding drives that child's rebinding and
 * lifecycle. The overloads that lack a DataBindingComponent fill in the default one and delegate,
 * so every path ends in a cast of what DataBindingUtil returns.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.button.RoundButton;
import com.fendafen.zzss480.widget.layout.SquareLayoutMini;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;
import com.fendafen.zzss480.widget.scrollview.MyScrollView;

/**
 * The constructor is protected; QunaRequestPaySuccessPageBindingImpl resolves the views and passes
 * them in, and callers use the static factories.
 */
public abstract class QunaRequestPaySuccessPageBinding extends ViewDataBinding {
    @NonNull
    public final SquareLayoutMini adLayout;
    @NonNull
    public final SquareLayoutMini bannerLayout;
    @NonNull
    public final BaseRecyclerView baseRecyclerView;
    @NonNull
    public final RoundButton btnBackHome;
    @NonNull
    public final Button btnPickUpGoods;
    @NonNull
    public final ImageView ivAdImage;
    /**
     * Binding of the included view_wx_follow_layout, not a view; in the Impl it comes from the
     * include inside rlWxFollow.
     */
    @NonNull
    public final ViewWxFollowLayoutBinding layoutWxFollow;
    @NonNull
    public final LinearLayout llBtnContent;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final LinearLayout llRecommendTab;
    /**
     * Container whose include supplies layoutWxFollow.
     */
    @NonNull
    public final RelativeLayout rlWxFollow;
    @NonNull
    public final MyScrollView scrollView;
    @NonNull
    public final TextView tvMachineName;
    @NonNull
    public final TextView tvPayPrice;
    @NonNull
    public final TextView tvPicKUpTime;

    /**
     * _localFieldCount sizes the slots kept for observed fields; the Impl passes 1, for
     * layoutWxFollow.
     */
    protected QunaRequestPaySuccessPageBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , SquareLayoutMini adLayout, SquareLayoutMini bannerLayout, BaseRecyclerView baseRecyclerView
        , RoundButton btnBackHome, Button btnPickUpGoods, ImageView ivAdImage
        , ViewWxFollowLayoutBinding layoutWxFollow, LinearLayout llBtnContent, LinearLayout llContent
        , LinearLayout llRecommendTab, RelativeLayout rlWxFollow, MyScrollView scrollView
        , TextView tvMachineName, TextView tvPayPrice, TextView tvPicKUpTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adLayout = adLayout;
        this.bannerLayout = bannerLayout;
        this.baseRecyclerView = baseRecyclerView;
        this.btnBackHome = btnBackHome;
        this.btnPickUpGoods = btnPickUpGoods;
        this.ivAdImage = ivAdImage;
        this.layoutWxFollow = layoutWxFollow;
        // Makes this binding the parent of layoutWxFollow, so that child's rebinding is driven
        // from here.
        setContainedBinding(this.layoutWxFollow);
        this.llBtnContent = llBtnContent;
        this.llContent = llContent;
        this.llRecommendTab = llRecommendTab;
        this.rlWxFollow = rlWxFollow;
        this.scrollView = scrollView;
        this.tvMachineName = tvMachineName;
        this.tvPayPrice = tvPayPrice;
        this.tvPicKUpTime = tvPicKUpTime;
    }

    @NonNull
    public static QunaRequestPaySuccessPageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With no component given, the one from DataBindingUtil.getDefaultComponent() is passed on.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the inflated tree is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static QunaRequestPaySuccessPageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil builds the class belonging to
        // R.layout.quna_request_pay_success_page.
        return (QunaRequestPaySuccessPageBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.quna_request_pay_success_page, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static QunaRequestPaySuccessPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot() to a
     * hierarchy.
     */
    @NonNull
    public static QunaRequestPaySuccessPageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (QunaRequestPaySuccessPageBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.quna_request_pay_success_page, null, false, bindingComponent);
    }

    @NonNull
    public static QunaRequestPaySuccessPageBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of a tree inflated from quna_request_pay_success_page; the layout id
     * tells DataBindingUtil which binding to build.
     */
    @NonNull
    public static QunaRequestPaySuccessPageBinding bind(@NonNull View view,
        @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (QunaRequestPaySuccessPageBinding)bind(bindingComponent, view, R.layout.quna_request_pay_success_page);
    }
}
