/*
 * Defines the abstract binding type for the buy_goods_select_red_packet_item_bean_content_view
 * layout. It exposes the layout's sixteen views that have ids as public final fields, set once in
 * the constructor. The static bind and inflate methods pass the layout id to ViewDataBinding
 * helpers, which build the concrete subclass. Use inflate to create new views and bind for a view
 * that is already inflated. The overloads without a component use the app-wide default from
 * DataBindingUtil.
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
 * Callers reach views through these fields instead of findViewById. Field values never change
 * after construction.
 */
public abstract class BuyGoodsSelectRedPacketItemBeanContentViewBinding extends ViewDataBinding {
    @NonNull
    public final com.fendafen.zzss480.widget.textview.BoldTextView desc;
    @NonNull
    public final android.widget.ImageView ivCardMulRedPacketBg;
    @NonNull
    public final android.widget.ImageView ivExpandArrow;
    @NonNull
    public final android.widget.ImageView ivRedPacketBg;
    @NonNull
    public final android.widget.LinearLayout llLookMore;
    @NonNull
    public final android.widget.LinearLayout llMutex;
    @NonNull
    public final com.fendafen.zzss480.widget.textview.PriceTextView priceRedPacket;
    @NonNull
    public final android.widget.RelativeLayout rlRedPacket;
    @NonNull
    public final android.widget.RelativeLayout rlRedPacketContent;
    @NonNull
    public final com.fendafen.zzss480.widget.select.SelectBtn selectBtn;
    @NonNull
    public final android.widget.RelativeLayout selectLayout;
    @NonNull
    public final com.fendafen.zzss480.widget.layout.SquareLayoutMini slCardMulRedPacketBg;
    @NonNull
    public final android.widget.TextView tvDate;
    @NonNull
    public final android.widget.TextView tvDaysRemaining;
    @NonNull
    public final android.widget.TextView tvMutexTips;
    @NonNull
    public final android.widget.TextView tvRedPacketCount;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. Each view argument
     * is stored in the field of the same name, so a subclass must pass views in exactly this
     * parameter order.
     */
    protected BuyGoodsSelectRedPacketItemBeanContentViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.fendafen.zzss480.widget.textview.BoldTextView desc
        , android.widget.ImageView ivCardMulRedPacketBg
        , android.widget.ImageView ivExpandArrow
        , android.widget.ImageView ivRedPacketBg
        , android.widget.LinearLayout llLookMore
        , android.widget.LinearLayout llMutex
        , com.fendafen.zzss480.widget.textview.PriceTextView priceRedPacket
        , android.widget.RelativeLayout rlRedPacket
        , android.widget.RelativeLayout rlRedPacketContent
        , com.fendafen.zzss480.widget.select.SelectBtn selectBtn
        , android.widget.RelativeLayout selectLayout
        , com.fendafen.zzss480.widget.layout.SquareLayoutMini slCardMulRedPacketBg
        , android.widget.TextView tvDate
        , android.widget.TextView tvDaysRemaining
        , android.widget.TextView tvMutexTips
        , android.widget.TextView tvRedPacketCount
    ) {
        // Registers the component, the root and the field count with ViewDataBinding before the
        // fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.desc = desc;
        this.ivCardMulRedPacketBg = ivCardMulRedPacketBg;
        this.ivExpandArrow = ivExpandArrow;
        this.ivRedPacketBg = ivRedPacketBg;
        this.llLookMore = llLookMore;
        this.llMutex = llMutex;
        this.priceRedPacket = priceRedPacket;
        this.rlRedPacket = rlRedPacket;
        this.rlRedPacketContent = rlRedPacketContent;
        this.selectBtn = selectBtn;
        this.selectLayout = selectLayout;
        this.slCardMulRedPacketBg = slCardMulRedPacketBg;
        this.tvDate = tvDate;
        this.tvDaysRemaining = tvDaysRemaining;
        this.tvMutexTips = tvMutexTips;
        this.tvRedPacketCount = tvRedPacketCount;
    }

    //region Binding Public Interface
    @NonNull
    public static BuyGoodsSelectRedPacketItemBeanContentViewBinding bind(@NonNull View root) {
        // Uses the component set through DataBindingUtil.setDefaultComponent, which is null if
        // none was set.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BuyGoodsSelectRedPacketItemBeanContentViewBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // ViewDataBinding.bind uses this layout id to pick the concrete binding for the given
        // root. The result is cast back to this abstract type.
        return (BuyGoodsSelectRedPacketItemBeanContentViewBinding)bind(bindingComponent, root, R.layout.buy_goods_select_red_packet_item_bean_content_view);
    }

    @NonNull
    public static BuyGoodsSelectRedPacketItemBeanContentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BuyGoodsSelectRedPacketItemBeanContentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout with root as the parent, attaches it only if
        // attachToRoot is true, and binds the new view.
        return (BuyGoodsSelectRedPacketItemBeanContentViewBinding)inflateInternal(inflater, R.layout.buy_goods_select_red_packet_item_bean_content_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BuyGoodsSelectRedPacketItemBeanContentViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BuyGoodsSelectRedPacketItemBeanContentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns a detached view. LayoutInflater then
        // ignores the layout params declared on the layout's root element.
        return (BuyGoodsSelectRedPacketItemBeanContentViewBinding)inflateInternal(inflater, R.layout.buy_goods_select_red_packet_item_bean_content_view, null, false, bindingComponent);
    }
    //endregion
}
