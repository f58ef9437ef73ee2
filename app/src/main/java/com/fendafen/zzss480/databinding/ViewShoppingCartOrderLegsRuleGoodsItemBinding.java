/*
 * Provides final references to the nine identified views of the
 * view_shopping_cart_order_legs_rule_goods_item layout. These include a dotted bottom line, a
 * wave-bordered cover holding an image, two linear rows and four text views. Instances come from
 * the static factories. Each forwards to ViewDataBinding.bind or ViewDataBinding.inflateInternal
 * with this layout id, and the component-less overloads supply
 * DataBindingUtil.getDefaultComponent(). The concrete subclass calls the protected constructor,
 * reordering its located views into the field order.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.imageview.NetImageView;
import com.fendafen.zzss480.widget.layout.RoundWaveLayout;
import com.fendafen.zzss480.widget.lineview.DottLine;
import com.fendafen.zzss480.widget.textview.BoldTextView;

public abstract class ViewShoppingCartOrderLegsRuleGoodsItemBinding extends ViewDataBinding {
    public final DottLine bottomLine;
    public final TextView count;
    public final LinearLayout layout1;
    public final LinearLayout layout2;
    public final BoldTextView name;
    public final NetImageView pic;
    public final TextView price;
    public final RoundWaveLayout rlGoodsCover;
    public final TextView tvLegsPrice;

    /**
     * The nine view parameters map one-to-one onto the fields in declaration order, starting with
     * bottomLine. The int is the observed-field count passed to ViewDataBinding.
     */
    protected ViewShoppingCartOrderLegsRuleGoodsItemBinding(Object obj, View view, int i, DottLine dottLine, TextView textView, LinearLayout linearLayout, LinearLayout linearLayout2, BoldTextView boldTextView, NetImageView netImageView, TextView textView2, RoundWaveLayout roundWaveLayout, TextView textView3) {
        super(obj, view, i);
        this.bottomLine = dottLine;
        this.count = textView;
        this.layout1 = linearLayout;
        this.layout2 = linearLayout2;
        this.name = boldTextView;
        this.pic = netImageView;
        this.price = textView2;
        this.rlGoodsCover = roundWaveLayout;
        this.tvLegsPrice = textView3;
    }

    /**
     * Binds views that were already inflated from this layout.
     */
    public static ViewShoppingCartOrderLegsRuleGoodsItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewShoppingCartOrderLegsRuleGoodsItemBinding bind(View view, Object obj) {
        // The cast holds only because this layout id belongs to this binding class.
        return (ViewShoppingCartOrderLegsRuleGoodsItemBinding) ViewDataBinding.bind(obj, view, R.layout.view_shopping_cart_order_legs_rule_goods_item);
    }

    /**
     * The root comes back with no parent and is not attached.
     */
    public static ViewShoppingCartOrderLegsRuleGoodsItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewShoppingCartOrderLegsRuleGoodsItemBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Passing null and false matches the one-argument inflate, so the root's layout_*
        // attributes are not resolved against a container.
        return (ViewShoppingCartOrderLegsRuleGoodsItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_shopping_cart_order_legs_rule_goods_item, (ViewGroup) null, false, obj);
    }

    @Deprecated
    public static ViewShoppingCartOrderLegsRuleGoodsItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // viewGroup provides the root's layout params. z adds the root to viewGroup immediately
        // when true.
        return (ViewShoppingCartOrderLegsRuleGoodsItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_shopping_cart_order_legs_rule_goods_item, viewGroup, z, obj);
    }

    public static ViewShoppingCartOrderLegsRuleGoodsItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Fills in the default component and forwards to the deprecated overload.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }
}
