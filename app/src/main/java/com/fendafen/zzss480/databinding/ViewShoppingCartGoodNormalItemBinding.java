/*
 * Gives typed access to the 27 views of the view_shopping_cart_good_normal_item layout as final
 * fields set once by the constructor. Instances come from the static bind and inflate methods.
 * Forms without a component argument use DataBindingUtil's default component. The deprecated forms
 * pass this layout's resource id to ViewDataBinding and cast the result. A subclass must pass the
 * views in the constructor's parameter order, which is alphabetical by field name.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.imageview.NetImageView;
import com.fendafen.zzss480.view.MaxWHLinearLayout;
import com.fendafen.zzss480.widget.layout.RelativeAddView;
import com.fendafen.zzss480.widget.layout.SquareLayoutMini;
import com.fendafen.zzss480.widget.select.SelectBtn;
import com.fendafen.zzss480.widget.textview.BoldTextView;
import com.fendafen.zzss480.widget.textview.PriceTextView;
import com.fendafen.zzss480.widget.textview.TextViewPlus;

/**
 * Abstract; a subclass maps the inflated views into the constructor and implements the rebinding
 * hooks.
 */
public abstract class ViewShoppingCartGoodNormalItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView amount;

    /**
     * controller is a MaxWHLinearLayout, a LinearLayout subclass from this app's view package,
     * exposed here with its own type.
     */
    @NonNull
    public final MaxWHLinearLayout controller;

    @NonNull
    public final TextView coupon;

    @NonNull
    public final LinearLayout couponLayout;

    @NonNull
    public final TextView error;

    @NonNull
    public final ImageView expandArrows;

    @NonNull
    public final LinearLayout expandBtn;

    @NonNull
    public final LinearLayout expandLayout;

    @NonNull
    public final TextView expandText;

    /**
     * iv123Stock and ivNoStock are both SquareLayoutMini containers, each paired with an ImageView
     * field: iv123StockImg and ivNoStockFront.
     */
    @NonNull
    public final SquareLayoutMini iv123Stock;

    @NonNull
    public final ImageView iv123StockImg;

    @NonNull
    public final SquareLayoutMini ivNoStock;

    @NonNull
    public final ImageView ivNoStockFront;

    @NonNull
    public final ImageView ivSubscribe;

    /**
     * line is typed as a plain View, so callers can only use View methods on it without casting.
     */
    @NonNull
    public final View line;

    @NonNull
    public final RelativeLayout llClickArea;

    @NonNull
    public final LinearLayout llGoodsCartOfBox;

    @NonNull
    public final TextViewPlus market;

    /**
     * minus and plus share the RelativeAddView type, so nothing in the types stops a caller from
     * mixing them up.
     */
    @NonNull
    public final RelativeAddView minus;

    @NonNull
    public final BoldTextView name;

    @NonNull
    public final NetImageView pic;

    @NonNull
    public final RelativeAddView plus;

    @NonNull
    public final PriceTextView price;

    @NonNull
    public final TextView remark;

    /**
     * selectBtn is the app's SelectBtn widget; selectLayout is a separate LinearLayout field.
     */
    @NonNull
    public final SelectBtn selectBtn;

    @NonNull
    public final LinearLayout selectLayout;

    @NonNull
    public final TextView tvRemainStock;

    /**
     * Takes 27 views after _localFieldCount, which the base class uses as its count of tracked
     * observable fields. The body assigns in a different order from the parameters. That is
     * harmless, because the Java compiler requires each final field to be assigned exactly once.
     */
    protected ViewShoppingCartGoodNormalItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView amount, MaxWHLinearLayout controller, TextView coupon, LinearLayout couponLayout, TextView error, ImageView expandArrows, LinearLayout expandBtn, LinearLayout expandLayout, TextView expandText,
        SquareLayoutMini iv123Stock, ImageView iv123StockImg, SquareLayoutMini ivNoStock,
        ImageView ivNoStockFront, ImageView ivSubscribe, View line, RelativeLayout llClickArea,
        LinearLayout llGoodsCartOfBox, TextViewPlus market, RelativeAddView minus, BoldTextView name,
        NetImageView pic, RelativeAddView plus, PriceTextView price, TextView remark, SelectBtn selectBtn,
        LinearLayout selectLayout, TextView tvRemainStock) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amount = amount;
        this.controller = controller;
        this.iv123Stock = iv123Stock;
        this.iv123StockImg = iv123StockImg;
        this.ivNoStock = ivNoStock;
        this.ivNoStockFront = ivNoStockFront;
        this.ivSubscribe = ivSubscribe;
        this.line = line;
        this.llClickArea = llClickArea;
        this.llGoodsCartOfBox = llGoodsCartOfBox;
        this.market = market;
        this.minus = minus;
        this.name = name;
        this.pic = pic;
        this.plus = plus;
        this.price = price;
        this.selectBtn = selectBtn;
        this.selectLayout = selectLayout;
        this.tvRemainStock = tvRemainStock;
        this.error = error;
        this.expandLayout = expandLayout;
        this.coupon = coupon;
        this.couponLayout = couponLayout;
        this.expandBtn = expandBtn;
        this.remark = remark;
        this.expandArrows = expandArrows;
        this.expandText = expandText;
    }

    /**
     * Wraps an existing view; the base bind chooses the binding class by the layout id.
     */
    public static ViewShoppingCartGoodNormalItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToRoot false takes only LayoutParams from root, which suits RecyclerView adapters that
     * attach item views themselves.
     */
    @NonNull
    public static ViewShoppingCartGoodNormalItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes wait until the view joins a
     * container.
     */
    @NonNull
    public static ViewShoppingCartGoodNormalItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewShoppingCartGoodNormalItemBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The cast is valid only for a view inflated from view_shopping_cart_good_normal_item.
        return (ViewShoppingCartGoodNormalItemBinding)bind(bindingComponent, view, R.layout.view_shopping_cart_good_normal_item);
    }

    @Deprecated
    @NonNull
    public static ViewShoppingCartGoodNormalItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewShoppingCartGoodNormalItemBinding)inflateInternal(inflater, R.layout.view_shopping_cart_good_normal_item, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ViewShoppingCartGoodNormalItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Null parent and attachToRoot false; the caller must add the returned root itself.
        return (ViewShoppingCartGoodNormalItemBinding)inflateInternal(inflater, R.layout.view_shopping_cart_good_normal_item, null, false, bindingComponent);
    }
}
