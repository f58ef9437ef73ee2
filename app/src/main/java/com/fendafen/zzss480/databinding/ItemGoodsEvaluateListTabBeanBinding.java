/*
 * Gives typed access to six views of the item_goods_evaluate_list_tab_bean layout: three
 * RoundButtons, two containers and a bold count text. The inflate and bind overloads without a
 * component add DataBindingUtil's default one and forward to the deprecated overloads, which pass
 * the layout id to the library. The view fields are final and fixed at construction.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.button.RoundButton;
import com.fendafen.zzss480.widget.textview.BoldTextView;

public abstract class ItemGoodsEvaluateListTabBeanBinding extends ViewDataBinding {
    public final RoundButton btnAll;
    public final RoundButton btnLatest;
    public final RoundButton btnPic;
    public final RelativeLayout llMagicTabLayout;
    public final LinearLayout llTab;
    public final BoldTextView tvEvaluateCount;
    /**
     * The three buttons arrive as btnAll, btnLatest, btnPic, and a subclass must keep that order
     * whatever slots the views hold.
     */
    protected ItemGoodsEvaluateListTabBeanBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RoundButton btnAll, RoundButton btnLatest, RoundButton btnPic, RelativeLayout llMagicTabLayout,
        LinearLayout llTab, BoldTextView tvEvaluateCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAll = btnAll;
        this.btnLatest = btnLatest;
        this.btnPic = btnPic;
        this.llMagicTabLayout = llMagicTabLayout;
        this.llTab = llTab;
        this.tvEvaluateCount = tvEvaluateCount;
    }

    /**
     * With attachToRoot false, root only lends layout parameters, and the caller attaches the
     * returned view.
     */
    public static ItemGoodsEvaluateListTabBeanBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without any parent container.
     */
    public static ItemGoodsEvaluateListTabBeanBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an already inflated view of this layout.
     */
    public static ItemGoodsEvaluateListTabBeanBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every inflating overload ends in inflateInternal with
     * R.layout.item_goods_evaluate_list_tab_bean.
     */
    @Deprecated
    public static ItemGoodsEvaluateListTabBeanBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_goods_evaluate_list_tab_bean, root, attachToRoot, component);
    }

    /**
     * Same as the overload above, with a null root and attachToRoot false.
     */
    @Deprecated
    public static ItemGoodsEvaluateListTabBeanBinding inflate(LayoutInflater inflater,
        Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_goods_evaluate_list_tab_bean, null, false, component);
    }

    @Deprecated
    public static ItemGoodsEvaluateListTabBeanBinding bind(View view, Object component) {
        // Looks up the binding for this layout id on the view and casts it to this class.
        return (ItemGoodsEvaluateListTabBeanBinding)bind(component, view, R.layout.item_goods_evaluate_list_tab_bean);
    }
}
