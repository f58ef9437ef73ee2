/*
 * Abstract typed binding for the activity_new_product_list layout, exposing its app bar,
 * collapsing toolbar, banner, tab indicator, view pager, floating cart and four nested bindings
 * for included layouts. The protected constructor stores every reference once and registers each
 * nested binding as contained, so the child's rebind requests go through this binding. The static
 * inflate and bind factories resolve this layout id through DataBindingUtil and cast the result to
 * this type, using the default component when none is passed.
 */
package com.fendafen.zzss480.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public abstract class ActivityNewProductListBinding extends ViewDataBinding {
    /**
     * Field name is capitalised like the class it holds, so inside this class the simple name
     * NestedScrollView refers to the field where a field may appear.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView NestedScrollView;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final com.youth.banner.Banner bannerNewProductTop;
    /**
     * A nested binding for an included layout rather than a view; its own views are reached
     * through its fields.
     */
    @NonNull
    public final ActivityNewProductListHotBinding cardNewProductHotList;
    @NonNull
    public final ActivityNewProductListTopicBinding cardNewProductTopicList;
    @NonNull
    public final androidx.cardview.widget.CardView cardViewBannerNewProductTopBox;
    @NonNull
    public final androidx.cardview.widget.CardView cardViewFirstLook;
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbarLayout;
    @NonNull
    public final RelativeLayout floatCart;
    @NonNull
    public final ImageView ivCart;
    @NonNull
    public final android.widget.ImageView ivNewProductConfigPic;
    @NonNull
    public final LinearLayout llMagicTabLayout;
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;
    /**
     * Both top bar fields are separate instances of the same binding class, each bound to its own
     * copy of the included layout.
     */
    @NonNull
    public final ActivityNewProductListTopBarBinding newProductTopBar;
    @NonNull
    public final ActivityNewProductListTopBarBinding outNewProductTopBar;
    /**
     * The layout root, assigned bindings slot 0 by the subclass.
     */
    @NonNull
    public final android.widget.RelativeLayout parentView;
    /**
     * Host views such as this hold the included layouts; the subclass maps the hot list include
     * into this container.
     */
    @NonNull
    public final android.widget.RelativeLayout rlNewProductHotList;
    @NonNull
    public final android.widget.RelativeLayout rlNewProductTopBar;
    @NonNull
    public final android.widget.RelativeLayout rlNewProductTopicList;
    @NonNull
    public final com.fendafen.zzss480.widget.layout.SquareLayoutMini slBgTopBannerArea;
    @NonNull
    public final com.fendafen.zzss480.widget.layout.SquareLayoutMini slFirstLook;
    @NonNull
    public final com.fendafen.zzss480.widget.layout.SquareLayoutMini slTopBarBg;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final View viewNewProductTopBar;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;
    @NonNull
    public final android.view.View viewTopLine;

    /**
     * The subclass casts its bindings array into these parameters in exactly this order, so adding
     * or moving a view means changing both lists together.
     */
    protected ActivityNewProductListBinding(androidx.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.core.widget.NestedScrollView NestedScrollView
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , com.youth.banner.Banner bannerNewProductTop
        , ActivityNewProductListHotBinding cardNewProductHotList
        , ActivityNewProductListTopicBinding cardNewProductTopicList
        , androidx.cardview.widget.CardView cardViewBannerNewProductTopBox
        , androidx.cardview.widget.CardView cardViewFirstLook
        , com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbarLayout
        , RelativeLayout floatCart
        , ImageView ivCart
        , android.widget.ImageView ivNewProductConfigPic
        , LinearLayout llMagicTabLayout
        , net.lucode.hackware.magicindicator.MagicIndicator magicIndicator
        , ActivityNewProductListTopBarBinding newProductTopBar
        , ActivityNewProductListTopBarBinding outNewProductTopBar
        , android.widget.RelativeLayout parentView
        , android.widget.RelativeLayout rlNewProductHotList
        , android.widget.RelativeLayout rlNewProductTopBar
        , android.widget.RelativeLayout rlNewProductTopicList
        , com.fendafen.zzss480.widget.layout.SquareLayoutMini slBgTopBannerArea
        , com.fendafen.zzss480.widget.layout.SquareLayoutMini slFirstLook
        , com.fendafen.zzss480.widget.layout.SquareLayoutMini slTopBarBg
        , androidx.appcompat.widget.Toolbar toolbar
        , android.view.View viewNewProductTopBar
        , androidx.viewpager.widget.ViewPager viewPager
        , android.view.View viewTopLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.NestedScrollView = NestedScrollView;
        this.appBarLayout = appBarLayout;
        this.bannerNewProductTop = bannerNewProductTop;
        this.cardNewProductHotList = cardNewProductHotList;
        // setContainedBinding makes this binding the child's container, so a rebind the child
        // requests is routed through this binding instead of scheduled on its own.
        setContainedBinding(this.cardNewProductHotList);
        this.cardNewProductTopicList = cardNewProductTopicList;
        setContainedBinding(this.cardNewProductTopicList);
        this.cardViewBannerNewProductTopBox = cardViewBannerNewProductTopBox;
        this.cardViewFirstLook = cardViewFirstLook;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.floatCart = floatCart;
        this.ivCart = ivCart;
        this.ivNewProductConfigPic = ivNewProductConfigPic;
        this.llMagicTabLayout = llMagicTabLayout;
        this.magicIndicator = magicIndicator;
        this.newProductTopBar = newProductTopBar;
        // Each nested binding is registered separately; a child left unregistered would schedule
        // its rebinds on its own.
        setContainedBinding(this.newProductTopBar);
        this.outNewProductTopBar = outNewProductTopBar;
        setContainedBinding(this.outNewProductTopBar);
        this.parentView = parentView;
        this.rlNewProductHotList = rlNewProductHotList;
        this.rlNewProductTopBar = rlNewProductTopBar;
        this.rlNewProductTopicList = rlNewProductTopicList;
        this.slBgTopBannerArea = slBgTopBannerArea;
        this.slFirstLook = slFirstLook;
        this.slTopBarBg = slTopBarBg;
        this.toolbar = toolbar;
        this.viewNewProductTopBar = viewNewProductTopBar;
        this.viewPager = viewPager;
        this.viewTopLine = viewTopLine;
    }
    @NonNull
    public static ActivityNewProductListBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNewProductListBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot, @NonNull androidx.databinding.DataBindingComponent component) {
        // Inflates through DataBindingUtil, which builds the binding for this layout id with the
        // supplied component.
        return (ActivityNewProductListBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_new_product_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityNewProductListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNewProductListBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull androidx.databinding.DataBindingComponent component) {
        // No parent and no attachment, so the caller must add the returned root view to a
        // hierarchy.
        return (ActivityNewProductListBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_new_product_list, null, false, component);
    }
    public static ActivityNewProductListBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Looks the binding up by this layout id; the cast assumes the view came from this layout.
     */
    public static ActivityNewProductListBinding bind(@NonNull android.view.View view, @NonNull androidx.databinding.DataBindingComponent component) {
        return (ActivityNewProductListBinding)bind(component, view, R.layout.activity_new_product_list);
    }
}
