/*
 * Builds the goods panel for the express order confirmation screen inside a slide-up view, with
 * one row per cart goods item and no separate gift or composed rows. setList stores the goods,
 * inflates the layout through initView and then fills the recycler through bindData, which relies
 * on the binding initView creates. The header shows a piece count that still includes gifts and
 * composed children. The list height is capped above five goods, and the close button hides the
 * enclosing slide-up view.
 */
package com.fendafen.zzss480.view.view_pages.pages.page2_activity.view;

import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.BuyGoodsListShowCoverViewBinding;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.object.json_struct.shopping_cart.ShoppingCartListStruct;
import com.fendafen.zzss480.view.view_lists.page2.order.srp.ShoppingCartOrderGoodsPopBean;
import com.fendafen.zzss480.view.view_pages.pages.page2_activity.order.ActivityConfirmOrderOfExpress;
import com.fendafen.zzss480.widget.dialog.SlideUpGoodsListView;

import java.util.List;

import v1.ClickTracker;

/*
 * 购物车商品列表
 */
public class ShppingCarGoodsOfExpressList extends RelativeLayout implements C, NetKey {

    private SlideUpGoodsListView slideUpGoodsListView;
    /**
     * Top-level cart goods; each entry becomes exactly one row.
     */
    private List<ShoppingCartListStruct> list;
    private ActivityConfirmOrderOfExpress activity;
    private BuyGoodsListShowCoverViewBinding binding;

    public ShppingCarGoodsOfExpressList(ActivityConfirmOrderOfExpress activity, SlideUpGoodsListView slideUpGoodsListView) {
        this(activity, slideUpGoodsListView, null);
    }

    public ShppingCarGoodsOfExpressList(ActivityConfirmOrderOfExpress activity, SlideUpGoodsListView slideUpGoodsListView, AttributeSet attrs) {
        super(activity, attrs);
        this.activity = activity;
        this.slideUpGoodsListView = slideUpGoodsListView;
    }

    /**
     * 初始化商品列表
     */
    private void bindData() {
        // With no goods, nothing is added and the recycler's empty view stays visible.
        if (!list.isEmpty()) {
            // Clearing before adding keeps a repeated call from duplicating rows.
            binding.baseRecyclerView.clearBeans();
            for (ShoppingCartListStruct listStruct : list) {
                // 商品
                binding.baseRecyclerView.addBean(new ShoppingCartOrderGoodsPopBean(listStruct));
            }
            binding.baseRecyclerView.notifyDataSetChanged();
        }
    }

    public void initView(ActivityConfirmOrderOfExpress activity) {
        this.setBackgroundColor(ContextCompat.getColor(activity, R.color.main_bg));
        // A null listener still makes the panel clickable, so taps stop here instead of falling
        // through to views beneath.
        this.setOnClickListener(null);
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.buy_goods_list_show_cover_view, this, true);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 420 of a 769 design height, for example 873 px on a 1600 px tall screen.
        int maxHeight = S.Hardware.screenHeight * 420 / 769; // 列表最大高度
        // Only top-level entries count toward the cap, not the gifts or children included in the
        // header total.
        if (list.size() > 5) {
            params.height = maxHeight;
        }
        binding.flCouponList.setLayoutParams(params);
        binding.baseRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        int goodsCount = 0;
        for (ShoppingCartListStruct listStruct : list) {
            // Gifts and children are counted here even though bindData shows no rows for them; an
            // entry with am 1 and two gifts adds 3.
            goodsCount += listStruct.am + listStruct.gifts.size() + listStruct.children.size();
        }
        binding.tvSelectCoupon.setText("共" + goodsCount + "件");
        binding.baseRecyclerView.setEmptyView(binding.empty);
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickTracker.recordClick(v);
                // With no slide-up view, the tap is only recorded.
                if (slideUpGoodsListView != null)
                    slideUpGoodsListView.hide();
            }
        });
    }

    /**
     * The sole entry point: it stores the goods, then builds the view and the rows in that order,
     * using the activity given to the constructor.
     */
    public void setList(List<ShoppingCartListStruct> list) {
        this.list = list;
        // 初始化商品列表
        initView(activity);
        // 绑定数据
        bindData();
    }
}
