/*
 * Builds the goods panel shown inside a slide-up view on the order confirmation screen. It lists
 * each cart goods item followed by that item's gift rows and its composed sub-goods rows. setList
 * is the entry point: it stores the goods and the shared sub-goods list, inflates the layout
 * through initView, and then fills the recycler through bindData, so bindData depends on the
 * binding that initView creates. The header shows the total piece count, the list height is capped
 * when there are more than five goods, and the close button hides the enclosing slide-up view.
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
import com.fendafen.zzss480.object.json_struct.shopping_cart.ShoppingCartListChildStruct;
import com.fendafen.zzss480.object.json_struct.shopping_cart.ShoppingCartListStruct;
import com.fendafen.zzss480.view.view_lists.page2.order.srp.ShoppingCartOrderGoodsPopBean;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct.GiftGoods;
import com.fendafen.zzss480.view.view_pages.pages.page2_activity.order.ActivityConfirmOrderOfSrp;
import com.fendafen.zzss480.widget.dialog.SlideUpGoodsListView;

import java.util.ArrayList;
import java.util.List;

import v1.ClickTracker;

/*
 * 购物车商品列表
 */
public class ShoppingCarGoodsList extends RelativeLayout implements C, NetKey {

    private SlideUpGoodsListView slideUpGoodsListView;
    /**
     * Top-level cart goods; gifts and composed children hang off each entry.
     */
    private List<ShoppingCartListStruct> list;
    /**
     * Shared pool of sub-goods for all entries; each entry picks its own rows from it by id, and a
     * null pool skips composed rows entirely.
     */
    private ArrayList<ShoppingCartListChildStruct> children;
    private ActivityConfirmOrderOfSrp activityConfirmOrderOfSrp;
    private BuyGoodsListShowCoverViewBinding binding;

    public ShoppingCarGoodsList(ActivityConfirmOrderOfSrp activityConfirmOrderOfSrp, SlideUpGoodsListView slideUpGoodsListView) {
        this(activityConfirmOrderOfSrp, slideUpGoodsListView, null);
    }

    public ShoppingCarGoodsList(ActivityConfirmOrderOfSrp activityConfirmOrderOfSrp, SlideUpGoodsListView slideUpGoodsListView, AttributeSet attrs) {
        super(activityConfirmOrderOfSrp, attrs);
        this.activityConfirmOrderOfSrp = activityConfirmOrderOfSrp;
        this.slideUpGoodsListView = slideUpGoodsListView;
    }

    /**
     * 初始化商品列表
     */
    public void bindData() {
        // An empty list leaves the recycler untouched, so the empty view set in initView shows
        // instead.
        if (!list.isEmpty()) {
            // Clearing first makes repeated calls rebuild the rows rather than append duplicates.
            binding.baseRecyclerView.clearBeans();
            for (ShoppingCartListStruct listStruct : list) {
                // 商品
                binding.baseRecyclerView.addBean(new ShoppingCartOrderGoodsPopBean(listStruct));
                // 赠品
                if (!listStruct.gifts.isEmpty()) {
                    for (GiftGoods giftGoods : listStruct.gifts) {
                        ShoppingCartListStruct up = new ShoppingCartListStruct();
                        up.name = giftGoods.name;
                        // Gift rows show a zero price, and the gift's own price is moved into
                        // market.
                        up.price = 0;
                        up.thumb = giftGoods.thumb;
                        up.market = giftGoods.price;
                        up.am = giftGoods.am;
                        // Marks the row as a gift for the row bean.
                        up.isgift = 1;
                        binding.baseRecyclerView.addBean(new ShoppingCartOrderGoodsPopBean(up));
                    }
                }
                // 组合商品
                if (!listStruct.children.isEmpty()) {
                    // Each composed goods lists the rows whose ids are in its own listStruct.children.
                    if (children != null) {
                        for (ShoppingCartListChildStruct child : children) {
                            if (!listStruct.children.contains(child.id)) continue;
                            ShoppingCartListStruct up = new ShoppingCartListStruct();
                            up.name = child.name;
                            // Sub-goods prices arrive as strings; a value that Float.parseFloat
                            // cannot read throws NumberFormatException and stops the rebuild.
                            up.price = Float.parseFloat(child.price);
                            up.thumb = child.thumb;
                            up.market = Float.parseFloat(child.market);
                            // Each composed row counts as a single piece.
                            up.am = 1;
                            up.iscompose = 1;
                            binding.baseRecyclerView.addBean(new ShoppingCartOrderGoodsPopBean(up));
                        }
                    }
                }
            }
            // A single refresh after all goods, gift and composed rows are added.
            binding.baseRecyclerView.notifyDataSetChanged();
        }
    }

    public void initView(ActivityConfirmOrderOfSrp activityConfirmOrderOfSrp) {
        this.setBackgroundColor(ContextCompat.getColor(activityConfirmOrderOfSrp, R.color.main_bg));
        // Setting even a null listener makes the panel clickable, so taps on it are consumed
        // instead of reaching views beneath.
        this.setOnClickListener(null);
        // Inflates into this layout and attaches, so the binding's views become children of this
        // view.
        binding = DataBindingUtil.inflate(LayoutInflater.from(activityConfirmOrderOfSrp), R.layout.buy_goods_list_show_cover_view, this, true);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Caps the list at 420 of a 769 design height; on a 1600 px tall screen that is
        // 1600*420/769 = 873 px.
        int maxHeight = S.Hardware.screenHeight * 420 / 769; // 列表最大高度
        // Counts only top-level entries: six goods get the cap, while five or fewer wrap their
        // content.
        if (list.size() > 5) {
            params.height = maxHeight;
        }
        binding.flCouponList.setLayoutParams(params);
        binding.baseRecyclerView.setLayoutManager(new LinearLayoutManager(activityConfirmOrderOfSrp));
        int goodsCount = 0;
        for (ShoppingCartListStruct listStruct : list) {
            // Sums quantities, gifts and composed children, and each gift or child counts as one
            // piece; an entry with am 2, one gift and three children adds 6.
            goodsCount += listStruct.am + listStruct.gifts.size() + listStruct.children.size();
        }
        binding.tvSelectCoupon.setText("共" + goodsCount + "件");
        binding.baseRecyclerView.setEmptyView(binding.empty);
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickTracker.recordClick(v);
                // With no slide-up view, the button only records the click.
                if (slideUpGoodsListView != null)
                    slideUpGoodsListView.hide();
            }
        });
    }

    /**
     * Must be the first call after construction, since initView and bindData both need list, and
     * bindData uses the binding that initView creates.
     */
    public void setList(List<ShoppingCartListStruct> list, ArrayList<ShoppingCartListChildStruct> children) {
        this.list = list;
        this.children = children;
        // 初始化商品列表
        initView(activityConfirmOrderOfSrp);
        // 绑定数据
        bindData();
    }
}
