/*
 * Holds typed references for the top section of the payment page: a nested binding for the
 * recommend-station include, a tips container and a bold time label. It also offers static inflate
 * and bind entry points for layout view_page_3_shopping_cart_pay_srp_top. These entry points go
 * through DataBindingUtil, which builds the concrete subclass; that subclass calls the protected
 * constructor with views it has already found.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.textview.BoldTextView;

public abstract class ViewPage3ShoppingCartPaySrpTopBinding extends ViewDataBinding {
    @NonNull
    public final LayoutOfPayGoodsRecommendStationBinding llRecommendStation;
    @NonNull
    public final LinearLayout llTips;
    @NonNull
    public final BoldTextView time;

    protected ViewPage3ShoppingCartPaySrpTopBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount
         ,@NonNull LayoutOfPayGoodsRecommendStationBinding llRecommendStation
         ,@NonNull LinearLayout llTips
         ,@NonNull BoldTextView time
        ) {
        super(bindingComponent, root, localFieldCount);
        this.llRecommendStation = llRecommendStation;
        // Records this binding as the include's container so the include's rebind requests pass
        // through it; it reads the field, so it has to follow the assignment.
        setContainedBinding(this.llRecommendStation);
        this.llTips = llTips;
        this.time = time;
    }
    @NonNull
    public static ViewPage3ShoppingCartPaySrpTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewPage3ShoppingCartPaySrpTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ViewPage3ShoppingCartPaySrpTopBinding)DataBindingUtil.inflate(inflater, R.layout.view_page_3_shopping_cart_pay_srp_top, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewPage3ShoppingCartPaySrpTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewPage3ShoppingCartPaySrpTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attach, so the caller must add the returned root view to a hierarchy
        // itself.
        return (ViewPage3ShoppingCartPaySrpTopBinding)DataBindingUtil.inflate(inflater, R.layout.view_page_3_shopping_cart_pay_srp_top, null, false, bindingComponent);
    }
    @NonNull
    public static ViewPage3ShoppingCartPaySrpTopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewPage3ShoppingCartPaySrpTopBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ViewPage3ShoppingCartPaySrpTopBinding)bind(bindingComponent, view, R.layout.view_page_3_shopping_cart_pay_srp_top);
    }
}
