/*
 * Holds typed references to the four identified views of the
 * view_shopping_cart_order_legs_rule_bean layout: a bold title, a content container and two text
 * views. Callers use the static factories, which pass this layout id so that ViewDataBinding
 * constructs the concrete subclass. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts.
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
import com.fendafen.zzss480.widget.textview.BoldTextView;

public abstract class ViewShoppingCartOrderLegsRuleBeanBinding extends ViewDataBinding {
    public final LinearLayout llRuleContent;
    public final BoldTextView tvLegsFirstTabTitle;
    public final TextView tvLegsNumTips;
    public final TextView tvLegsPrice;

    /**
     * The parameters follow field order: llRuleContent, tvLegsFirstTabTitle, tvLegsNumTips,
     * tvLegsPrice. The int is the observed-field count handed to ViewDataBinding.
     */
    protected ViewShoppingCartOrderLegsRuleBeanBinding(Object obj, View view, int i, LinearLayout linearLayout, BoldTextView boldTextView, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.llRuleContent = linearLayout;
        this.tvLegsFirstTabTitle = boldTextView;
        this.tvLegsNumTips = textView;
        this.tvLegsPrice = textView2;
    }

    /**
     * Binds an existing view tree from this layout instead of inflating one.
     */
    public static ViewShoppingCartOrderLegsRuleBeanBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewShoppingCartOrderLegsRuleBeanBinding bind(View view, Object obj) {
        // The returned object is cast on the assumption that this layout id maps to this binding
        // class.
        return (ViewShoppingCartOrderLegsRuleBeanBinding) ViewDataBinding.bind(obj, view, R.layout.view_shopping_cart_order_legs_rule_bean);
    }

    /**
     * Produces an unattached root, so the caller must insert getRoot() somewhere.
     */
    public static ViewShoppingCartOrderLegsRuleBeanBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewShoppingCartOrderLegsRuleBeanBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // A null parent with attach set to false leaves the root's layout_* attributes unresolved.
        return (ViewShoppingCartOrderLegsRuleBeanBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_shopping_cart_order_legs_rule_bean, (ViewGroup) null, false, obj);
    }

    @Deprecated
    public static ViewShoppingCartOrderLegsRuleBeanBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // z is LayoutInflater's attachToRoot: when true, the root is added to viewGroup during
        // inflation.
        return (ViewShoppingCartOrderLegsRuleBeanBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_shopping_cart_order_legs_rule_bean, viewGroup, z, obj);
    }

    public static ViewShoppingCartOrderLegsRuleBeanBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Same as the four-argument form, with the default component filled in.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }
}
