/*
 * Declares the seven view fields of the header's top card and the static entry points that create
 * an instance. The fields cover a price row, a type label, a round button and a countdown row.
 * Inflation goes through inflateInternal with the top card's layout ID, and binding an existing
 * view goes through ViewDataBinding.bind. Overloads without a component pass DataBindingUtil's
 * default. The fields are public and final, so callers reach the views directly once inflation is
 * done.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.button.RoundButton;
import com.fendafen.zzss480.widget.textview.BoldTextView;
import com.fendafen.zzss480.widget.textview.PriceTextView;

public abstract class ActivityBrandDetailBeanHeaderCardTopBinding extends ViewDataBinding {

    @NonNull
    public final RoundButton giftPrice;

    @NonNull
    public final LinearLayout llPrice;

    @NonNull
    public final LinearLayout llTime;

    @NonNull
    public final RelativeLayout rlTopInfo;

    @NonNull
    public final TextView tvCountDownTime;

    @NonNull
    public final PriceTextView tvPriceOrLegs;

    @NonNull
    public final BoldTextView tvType;

    /**
     * Parameters come in alphabetical field order, but the subclass takes them from other array
     * slots. Adding a view means changing both this parameter list and the slot casts in the
     * subclass, in step.
     */
    protected ActivityBrandDetailBeanHeaderCardTopBinding(Object _bindingComponent, View _root,
                                                          int _localFieldCount, RoundButton giftPrice, LinearLayout llPrice, LinearLayout llTime,
                                                          RelativeLayout rlTopInfo, TextView tvCountDownTime, PriceTextView tvPriceOrLegs,
                                                          BoldTextView tvType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.giftPrice = giftPrice;
        this.llPrice = llPrice;
        this.llTime = llTime;
        this.rlTopInfo = rlTopInfo;
        this.tvCountDownTime = tvCountDownTime;
        this.tvPriceOrLegs = tvPriceOrLegs;
        this.tvType = tvType;
    }

    @NonNull
    public static ActivityBrandDetailBeanHeaderCardTopBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortest form: default component, no parent, not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBrandDetailBeanHeaderCardTopBinding inflate(@NonNull LayoutInflater inflater,
                                                                      @Nullable Object component) {
        return ViewDataBinding.<ActivityBrandDetailBeanHeaderCardTopBinding>inflateInternal(inflater, R.layout.activity_brand_detail_bean_header_card_top, null, false, component);
    }

    @NonNull
    public static ActivityBrandDetailBeanHeaderCardTopBinding inflate(@NonNull LayoutInflater inflater,
                                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        // Pass the intended parent as root even when attachToRoot is false, so the card's XML
        // layout params are resolved against it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBrandDetailBeanHeaderCardTopBinding inflate(@NonNull LayoutInflater inflater,
                                                                      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout with this ID and builds its binding. The type
        // argument types that result as this class.
        return ViewDataBinding.<ActivityBrandDetailBeanHeaderCardTopBinding>inflateInternal(inflater, R.layout.activity_brand_detail_bean_header_card_top, root, attachToRoot, component);
    }

    public static ActivityBrandDetailBeanHeaderCardTopBinding bind(@NonNull View view) {
        // Use this on a view already inflated from the top card layout, for example one found
        // inside a larger tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBrandDetailBeanHeaderCardTopBinding bind(@NonNull View view,
                                                                   @Nullable Object component) {
        return (ActivityBrandDetailBeanHeaderCardTopBinding)bind(component, view, R.layout.activity_brand_detail_bean_header_card_top);
    }
}
