/*
 * Defines the abstract binding type for the buy_goods_select_red_packet_list_item_bean layout. It
 * combines an included red-packet content binding with six views of its own, including a second
 * select button and a rule text view. All of them are public final fields set once in the
 * constructor. The static bind and inflate methods hand the layout id to ViewDataBinding, which
 * creates the concrete subclass.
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

/**
 * layoutRedPacket holds a nested binding rather than a view, so its child views are reached
 * through that binding's own fields.
 */
public abstract class BuyGoodsSelectRedPacketListItemBeanBinding extends ViewDataBinding {
    // bindings
    @NonNull
    public final ViewShoppingCartOrderRedPacketContentItemBeanBinding layoutRedPacket;
    /**
     * Declared as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final android.view.View lineBottom;
    @NonNull
    public final android.widget.LinearLayout llRuleView;
    @NonNull
    public final com.fendafen.zzss480.widget.select.SelectBtn selectBtnRule;
    @NonNull
    public final android.widget.RelativeLayout selectLayoutRule;
    @NonNull
    public final com.fendafen.zzss480.widget.layout.SquareLayoutMini slBgBottom;
    @NonNull
    public final android.widget.TextView tvRedPacketRule;

    /**
     * The subclass must pass the included binding first and the views in this order.
     * _localFieldCount counts observed fields, which here includes the nested binding.
     */
    protected BuyGoodsSelectRedPacketListItemBeanBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.fendafen.zzss480.databinding.ViewShoppingCartOrderRedPacketContentItemBeanBinding layoutRedPacket
        , android.view.View lineBottom
        , android.widget.LinearLayout llRuleView
        , com.fendafen.zzss480.widget.select.SelectBtn selectBtnRule
        , android.widget.RelativeLayout selectLayoutRule
        , com.fendafen.zzss480.widget.layout.SquareLayoutMini slBgBottom
        , android.widget.TextView tvRedPacketRule
    ) {
        // Must run before the fields are set, so the base class knows the root and how many fields
        // it observes.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRedPacket = layoutRedPacket;
        this.lineBottom = lineBottom;
        this.llRuleView = llRuleView;
        this.selectBtnRule = selectBtnRule;
        this.selectLayoutRule = selectLayoutRule;
        this.slBgBottom = slBgBottom;
        this.tvRedPacketRule = tvRedPacketRule;
    }

    //region Binding Public Interface
    @NonNull
    public static BuyGoodsSelectRedPacketListItemBeanBinding bind(@NonNull View root) {
        // Uses the default component, which may be null.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BuyGoodsSelectRedPacketListItemBeanBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // ViewDataBinding resolves the concrete binding for this layout id and the given root.
        return (BuyGoodsSelectRedPacketListItemBeanBinding)bind(bindingComponent, root, R.layout.buy_goods_select_red_packet_list_item_bean);
    }

    @NonNull
    public static BuyGoodsSelectRedPacketListItemBeanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BuyGoodsSelectRedPacketListItemBeanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates into root, attaching only when attachToRoot is true, then binds the result.
        return (BuyGoodsSelectRedPacketListItemBeanBinding)inflateInternal(inflater, R.layout.buy_goods_select_red_packet_list_item_bean, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BuyGoodsSelectRedPacketListItemBeanBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BuyGoodsSelectRedPacketListItemBeanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the returned view is detached and the root element's layout
        // params are ignored.
        return (BuyGoodsSelectRedPacketListItemBeanBinding)inflateInternal(inflater, R.layout.buy_goods_select_red_packet_list_item_bean, null, false, bindingComponent);
    }
    //endregion
}
