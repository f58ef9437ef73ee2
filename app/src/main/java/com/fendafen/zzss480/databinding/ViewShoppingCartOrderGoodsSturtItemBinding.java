/*
 * Exposes four views of the view_shopping_cart_order_goods_sturt_item layout as final fields: a
 * rounded cover container, its image and two text views. Every bind and inflate factory ends in
 * ViewDataBinding.bind or ViewDataBinding.inflateInternal with this layout id. The overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated ones.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.imageview.NetImageView;
import com.yc.roundcorner.viewgroup.RoundRelativeLayout;

public abstract class ViewShoppingCartOrderGoodsSturtItemBinding extends ViewDataBinding {
    public final NetImageView pic;
    public final RoundRelativeLayout rlGoodsCover;
    public final TextView tvCompose;
    public final TextView tvGifts;

    /**
     * Arguments arrive in field order (pic, rlGoodsCover, tvCompose, tvGifts). That order differs
     * from the index order the subclass registers, so the subclass reorders them.
     */
    protected ViewShoppingCartOrderGoodsSturtItemBinding(Object obj, View view, int i, NetImageView netImageView, RoundRelativeLayout roundRelativeLayout, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.pic = netImageView;
        this.rlGoodsCover = roundRelativeLayout;
        this.tvCompose = textView;
        this.tvGifts = textView2;
    }

    /**
     * Reuses views already inflated from this layout rather than creating new ones.
     */
    public static ViewShoppingCartOrderGoodsSturtItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewShoppingCartOrderGoodsSturtItemBinding bind(View view, Object obj) {
        // The cast relies on this layout id resolving to this binding type.
        return (ViewShoppingCartOrderGoodsSturtItemBinding) ViewDataBinding.bind(obj, view, R.layout.view_shopping_cart_order_goods_sturt_item);
    }

    /**
     * The result is detached, with no parent and not attached, so the caller adds getRoot() to a
     * container.
     */
    public static ViewShoppingCartOrderGoodsSturtItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewShoppingCartOrderGoodsSturtItemBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (ViewShoppingCartOrderGoodsSturtItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_shopping_cart_order_goods_sturt_item, (ViewGroup) null, false, obj);
    }

    @Deprecated
    public static ViewShoppingCartOrderGoodsSturtItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // If z is true, the root is added to viewGroup at once. If z is false, viewGroup only
        // supplies the root's layout params.
        return (ViewShoppingCartOrderGoodsSturtItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_shopping_cart_order_goods_sturt_item, viewGroup, z, obj);
    }

    public static ViewShoppingCartOrderGoodsSturtItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Forwards to the deprecated form with the default component.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }
}
