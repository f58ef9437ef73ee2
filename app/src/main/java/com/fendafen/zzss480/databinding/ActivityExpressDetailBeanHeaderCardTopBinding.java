/*
 * Gives callers typed, non-null handles to the seven views that have ids in the
 * activity_express_detail_bean_header_card_top layout, so they read fields instead of looking
 * views up. Callers get an instance only through the static bind or inflate methods. Each of these
 * passes the layout id to the data binding library, which builds the concrete binding for that
 * layout. That binding's constructor hands the resolved views to the protected constructor here.
 * The fields are final, so they keep pointing at the same views for the whole life of the binding.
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
import com.fendafen.zzss480.widget.textview.PriceTextView;
import com.fendafen.zzss480.widget.textview.TextViewPlus;

@SuppressWarnings("unchecked")
public abstract class ActivityExpressDetailBeanHeaderCardTopBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llReduce;
    @NonNull
    public final LinearLayout llTime;
    @NonNull
    public final TextViewPlus marketPrice;
    @NonNull
    public final PriceTextView rPrice;
    @NonNull
    public final RelativeLayout rlTopInfo;
    @NonNull
    public final TextView tvCountDownTime;
    @NonNull
    public final TextView tvReducePrice;

    /**
     * Stores views that a subclass has already found and cast. _localFieldCount tells the base
     * class how many observable slots to track; the subclass for this layout passes 0 because
     * nothing here is observed.
     */
    protected ActivityExpressDetailBeanHeaderCardTopBinding(Object _bindingComponent, View _root,
                                                            int _localFieldCount, LinearLayout llReduce, LinearLayout llTime, TextViewPlus marketPrice, PriceTextView rPrice, RelativeLayout rlTopInfo, TextView tvCountDownTime, TextView tvReducePrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llReduce = llReduce;
        this.llTime = llTime;
        this.marketPrice = marketPrice;
        this.rPrice = rPrice;
        this.rlTopInfo = rlTopInfo;
        this.tvCountDownTime = tvCountDownTime;
        this.tvReducePrice = tvReducePrice;
    }

    /**
     * Binds a view already inflated from this layout instead of inflating a new one. It uses the
     * default component, which stays null unless it was set through
     * DataBindingUtil.setDefaultComponent.
     */
    @NonNull
    public static ActivityExpressDetailBeanHeaderCardTopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is false, root only lends its layout parameters, and the caller must add
     * getRoot() to a parent itself.
     */
    @NonNull
    public static ActivityExpressDetailBeanHeaderCardTopBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityExpressDetailBeanHeaderCardTopBinding bind(@NonNull View view, @Nullable Object component) {
        // component is handed unchanged to the library call, along with this layout's id.
        return (ActivityExpressDetailBeanHeaderCardTopBinding) bind(component, view, R.layout.activity_express_detail_bean_header_card_top);
    }

    @NonNull
    @Deprecated
    public static ActivityExpressDetailBeanHeaderCardTopBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityExpressDetailBeanHeaderCardTopBinding) inflateInternal(layoutInflater, R.layout.activity_express_detail_bean_header_card_top, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view gets no parent layout parameters and stays
     * detached until the caller adds it.
     */
    @NonNull
    public static ActivityExpressDetailBeanHeaderCardTopBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityExpressDetailBeanHeaderCardTopBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        return (ActivityExpressDetailBeanHeaderCardTopBinding) inflateInternal(layoutInflater, R.layout.activity_express_detail_bean_header_card_top, null, false, component);
    }
}
