/*
 * Declares typed, public final references to the views of the shopping-cart payment layout, plus
 * the binding of its included top section, along with the static inflate and bind entry points
 * that produce them. Each entry point goes through DataBindingUtil with layout
 * view_page_3_shopping_cart_pay_srp, and DataBindingUtil creates the concrete subclass. That
 * subclass reaches the protected constructor only after it has located each view. Overloads
 * without a DataBindingComponent pass DataBindingUtil.getDefaultComponent(), which is null unless
 * one was registered.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.view.view_pages.base.ActivityHeader;
import com.fendafen.zzss480.widget.select.SelectBtn;
import com.fendafen.zzss480.widget.textview.PriceTextView;

public abstract class ViewPage3ShoppingCartPaySrpBinding extends ViewDataBinding {
    @NonNull
    public final ImageView alipayIcon;
    @NonNull
    public final RelativeLayout alipayLayout;
    @NonNull
    public final SelectBtn alipaySelectBtn;
    @NonNull
    public final LinearLayout allPaySelectLayout;
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button btnPay;
    @NonNull
    public final PriceTextView countPrice;
    @NonNull
    public final LinearLayout footer;
    @NonNull
    public final ActivityHeader header;
    /**
     * Holds the binding of the included top layout rather than a plain view; the views inside the
     * include are reached through that binding's own fields.
     */
    @NonNull
    public final ViewPage3ShoppingCartPaySrpTopBinding layoutSrpPayTop;
    @NonNull
    public final RelativeLayout parentView;
    @NonNull
    public final TextView tvLegsPrice;
    @NonNull
    public final ImageView wxIcon;
    @NonNull
    public final RelativeLayout wxLayout;
    @NonNull
    public final SelectBtn wxSelectBtn;

    protected ViewPage3ShoppingCartPaySrpBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount
         ,@NonNull ImageView alipayIcon
         ,@NonNull RelativeLayout alipayLayout
         ,@NonNull SelectBtn alipaySelectBtn
         ,@NonNull LinearLayout allPaySelectLayout
         ,@NonNull Button btnCancel
         ,@NonNull Button btnPay
         ,@NonNull PriceTextView countPrice
         ,@NonNull LinearLayout footer
         ,@NonNull ActivityHeader header
         ,@NonNull ViewPage3ShoppingCartPaySrpTopBinding layoutSrpPayTop
         ,@NonNull RelativeLayout parentView
         ,@NonNull TextView tvLegsPrice
         ,@NonNull ImageView wxIcon
         ,@NonNull RelativeLayout wxLayout
         ,@NonNull SelectBtn wxSelectBtn
        ) {
        // localFieldCount comes from the subclass and sizes the base class's table of observed
        // fields.
        super(bindingComponent, root, localFieldCount);
        this.alipayIcon = alipayIcon;
        this.alipayLayout = alipayLayout;
        this.alipaySelectBtn = alipaySelectBtn;
        this.allPaySelectLayout = allPaySelectLayout;
        this.btnCancel = btnCancel;
        this.btnPay = btnPay;
        this.countPrice = countPrice;
        this.footer = footer;
        this.header = header;
        this.layoutSrpPayTop = layoutSrpPayTop;
        // Records this binding as the include's container, so the include's rebind requests are
        // routed through this binding; it reads the field, so it has to follow the assignment.
        setContainedBinding(this.layoutSrpPayTop);
        this.parentView = parentView;
        this.tvLegsPrice = tvLegsPrice;
        this.wxIcon = wxIcon;
        this.wxLayout = wxLayout;
        this.wxSelectBtn = wxSelectBtn;
    }
    @NonNull
    public static ViewPage3ShoppingCartPaySrpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewPage3ShoppingCartPaySrpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ViewPage3ShoppingCartPaySrpBinding)DataBindingUtil.inflate(inflater, R.layout.view_page_3_shopping_cart_pay_srp, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewPage3ShoppingCartPaySrpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewPage3ShoppingCartPaySrpBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ViewPage3ShoppingCartPaySrpBinding)DataBindingUtil.inflate(inflater, R.layout.view_page_3_shopping_cart_pay_srp, null, false, bindingComponent);
    }
    @NonNull
    public static ViewPage3ShoppingCartPaySrpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewPage3ShoppingCartPaySrpBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ViewPage3ShoppingCartPaySrpBinding)bind(bindingComponent, view, R.layout.view_page_3_shopping_cart_pay_srp);
    }
}
