/*
 * Gives typed access to eight views of the item_goods_evaluate_list_score layout: a CrabStarView,
 * five ProgressBars and two text views. The component-free inflate and bind overloads insert
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those deprecated
 * overloads are the only ones that name the layout id. The view fields are final and assigned once
 * in the constructor.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.seekbar.CrabStarView;
import com.fendafen.zzss480.widget.textview.BoldTextView;

public abstract class ItemGoodsEvaluateListScoreBinding extends ViewDataBinding {
    public final CrabStarView crabStarView;
    public final ProgressBar progress1;
    public final ProgressBar progress2;
    public final ProgressBar progress3;
    public final ProgressBar progress4;
    public final ProgressBar progress5;
    public final TextView tvCount;
    public final BoldTextView tvHigh;
    /**
     * Each progress bar comes in its own parameter, so a subclass must pass progress1 through
     * progress5 in this order for the fields to hold the right views.
     */
    protected ItemGoodsEvaluateListScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CrabStarView crabStarView, ProgressBar progress1, ProgressBar progress2, ProgressBar progress3,
        ProgressBar progress4, ProgressBar progress5, TextView tvCount, BoldTextView tvHigh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.crabStarView = crabStarView;
        this.progress1 = progress1;
        this.progress2 = progress2;
        this.progress3 = progress3;
        this.progress4 = progress4;
        this.progress5 = progress5;
        this.tvCount = tvCount;
        this.tvHigh = tvHigh;
    }

    /**
     * With attachToRoot false, root only gives layout parameters, and the caller adds the returned
     * view to a parent itself.
     */
    public static ItemGoodsEvaluateListScoreBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent container.
     */
    public static ItemGoodsEvaluateListScoreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view already inflated from this layout rather than creating one.
     */
    public static ItemGoodsEvaluateListScoreBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * All inflating overloads reach inflateInternal here with
     * R.layout.item_goods_evaluate_list_score.
     */
    @Deprecated
    public static ItemGoodsEvaluateListScoreBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_goods_evaluate_list_score, root, attachToRoot, component);
    }

    /**
     * Same as the overload above, with a null root and attachToRoot false.
     */
    @Deprecated
    public static ItemGoodsEvaluateListScoreBinding inflate(LayoutInflater inflater,
        Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_goods_evaluate_list_score, null, false, component);
    }

    @Deprecated
    public static ItemGoodsEvaluateListScoreBinding bind(View view, Object component) {
        // Looks up the binding for this layout id on the view and casts it to this class.
        return (ItemGoodsEvaluateListScoreBinding)bind(component, view, R.layout.item_goods_evaluate_list_score);
    }
}
