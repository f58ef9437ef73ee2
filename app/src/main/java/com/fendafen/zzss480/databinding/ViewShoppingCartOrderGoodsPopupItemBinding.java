/*
 * Gives typed, final references to the views of the view_shopping_cart_order_goods_popup_item
 * layout, so callers never look views up by id. Callers obtain an instance through the static bind
 * or inflate factories. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin. That twin hands the layout id to
 * ViewDataBinding, which builds the concrete subclass. The subclass then feeds the located views
 * into the protected constructor in field order.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.imageview.NetImageView;
import com.fendafen.zzss480.widget.layout.RoundWaveLayout;
import com.fendafen.zzss480.widget.textview.TextViewPlus;
import com.yc.roundcorner.viewgroup.RoundRelativeLayout;

public abstract class ViewShoppingCartOrderGoodsPopupItemBinding extends ViewDataBinding {
    public final RoundWaveLayout childAndGiftLayout;
    public final LinearLayout expandLayout;
    public final RelativeLayout layout1;
    public final LinearLayout lineOneItem;
    public final TextViewPlus market;
    public final TextView name;
    public final LinearLayout otherLayout;
    public final NetImageView pic;
    public final TextView price;
    public final RoundRelativeLayout rlGoodsCover;
    public final TextView tvCompose;
    public final TextView tvCount;
    public final TextView tvCouponUseLabel;
    public final TextView tvGifts;

    /**
     * The int goes to ViewDataBinding as its count of observed local fields. Each view argument is
     * stored once in the field of the same position, so the argument order must match the field
     * list exactly.
     */
    protected ViewShoppingCartOrderGoodsPopupItemBinding(Object obj, View view, int i, RoundWaveLayout roundWaveLayout, LinearLayout linearLayout, RelativeLayout relativeLayout, LinearLayout linearLayout2, TextViewPlus textViewPlus, TextView textView, LinearLayout linearLayout3, NetImageView netImageView, TextView textView2, RoundRelativeLayout roundRelativeLayout, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        super(obj, view, i);
        this.childAndGiftLayout = roundWaveLayout;
        this.expandLayout = linearLayout;
        this.layout1 = relativeLayout;
        this.lineOneItem = linearLayout2;
        this.market = textViewPlus;
        this.name = textView;
        this.otherLayout = linearLayout3;
        this.pic = netImageView;
        this.price = textView2;
        this.rlGoodsCover = roundRelativeLayout;
        this.tvCompose = textView3;
        this.tvCount = textView4;
        this.tvCouponUseLabel = textView5;
        this.tvGifts = textView6;
    }

    /**
     * Attaches a binding to a view already inflated from this layout instead of inflating a new
     * one.
     */
    public static ViewShoppingCartOrderGoodsPopupItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewShoppingCartOrderGoodsPopupItemBinding bind(View view, Object obj) {
        // The cast relies on the layout id passed here being the one this binding type belongs to.
        return (ViewShoppingCartOrderGoodsPopupItemBinding) ViewDataBinding.bind(obj, view, R.layout.view_shopping_cart_order_goods_popup_item);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot() to a
     * hierarchy itself.
     */
    public static ViewShoppingCartOrderGoodsPopupItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewShoppingCartOrderGoodsPopupItemBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // With a null parent, LayoutInflater has no container against which to resolve the root's
        // layout_* attributes.
        return (ViewShoppingCartOrderGoodsPopupItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_shopping_cart_order_goods_popup_item, (ViewGroup) null, false, obj);
    }

    @Deprecated
    public static ViewShoppingCartOrderGoodsPopupItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // viewGroup supplies the layout params for the root. z decides whether the root is also
        // added to viewGroup, as LayoutInflater's attachToRoot does.
        return (ViewShoppingCartOrderGoodsPopupItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_shopping_cart_order_goods_popup_item, viewGroup, z, obj);
    }

    /**
     * Convenience overload that fills in the default component and forwards to the deprecated
     * form.
     */
    public static ViewShoppingCartOrderGoodsPopupItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }
}
