/*
 * Gives typed access to the thirteen views of the item_goods_evaluate_list_info layout through
 * final fields that are set once in the constructor. The static inflate and bind overloads that
 * take no component fill in DataBindingUtil's default component. They then forward to the
 * deprecated overloads that take one, and those are the only methods that name the layout id.
 * Every path returns a binding whose view fields never change after construction.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sackcentury.shinebuttonlib.ShineButton;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.layout.ZZSSLable;
import com.fendafen.zzss480.widget.textview.BoldTextView;
import com.fendafen.zzss480.widget.textview.TextViewPlus;

public abstract class ItemGoodsEvaluateListInfoBinding extends ViewDataBinding {
    public final LinearLayout goodsMid;
    public final ImageView ivDefLikeIcon;
    public final ImageView ivGoodsCover;
    public final ShineButton ivLikeIcon;
    public final ZZSSLable labelList;
    public final LinearLayout llWant;
    public final TextViewPlus marketPrice;
    public final RelativeLayout rlLookGoods;
    public final RelativeLayout rlPic;
    public final TextView tvGoodsName;
    public final BoldTextView tvLook;
    public final BoldTextView tvPrice;
    public final TextView tvRecommend;
    /**
     * A subclass supplies every view already cast to its declared type. _localFieldCount goes to
     * ViewDataBinding as the number of observable fields the binding tracks.
     */
    protected ItemGoodsEvaluateListInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout goodsMid, ImageView ivDefLikeIcon, ImageView ivGoodsCover, ShineButton ivLikeIcon,
        ZZSSLable labelList, LinearLayout llWant, TextViewPlus marketPrice, RelativeLayout rlLookGoods,
        RelativeLayout rlPic, TextView tvGoodsName, BoldTextView tvLook, BoldTextView tvPrice, TextView tvRecommend) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goodsMid = goodsMid;
        this.ivDefLikeIcon = ivDefLikeIcon;
        this.ivGoodsCover = ivGoodsCover;
        this.ivLikeIcon = ivLikeIcon;
        this.labelList = labelList;
        this.llWant = llWant;
        this.marketPrice = marketPrice;
        this.rlLookGoods = rlLookGoods;
        this.rlPic = rlPic;
        this.tvGoodsName = tvGoodsName;
        this.tvLook = tvLook;
        this.tvPrice = tvPrice;
        this.tvRecommend = tvRecommend;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters, and the caller must add the
     * returned root view to a parent itself.
     */
    public static ItemGoodsEvaluateListInfoBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root view has no layout parameters from a container until
     * something adds it.
     */
    public static ItemGoodsEvaluateListInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view that was already inflated from this layout instead of inflating a new one.
     */
    public static ItemGoodsEvaluateListInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * All inflating overloads end here, where inflateInternal inflates
     * R.layout.item_goods_evaluate_list_info and builds the binding through the given component.
     */
    @Deprecated
    public static ItemGoodsEvaluateListInfoBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_goods_evaluate_list_info, root, attachToRoot, component);
    }

    /**
     * Same as the overload above, with a null root and attachToRoot false.
     */
    @Deprecated
    public static ItemGoodsEvaluateListInfoBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_goods_evaluate_list_info, null, false, component);
    }

    @Deprecated
    public static ItemGoodsEvaluateListInfoBinding bind(View view, Object component) {
        // Looks up the binding for this layout id on the given view and casts it to this class.
        return (ItemGoodsEvaluateListInfoBinding)bind(component, view, R.layout.item_goods_evaluate_list_info);
    }
}
