/*
 * Renders one Goods entry as a list row (rounded cover image, name, introduction, price and market
 * price) and opens a detail screen when the row or its buy button is tapped. onViewDataBinding
 * stores the binding and calls initData, which fills the views and attaches both tap listeners.
 * Each tap goes to startJumpDetail, which chooses the target by goods.type. For type 0 the target
 * is fetched first: getNearestMachine posts the current location with goods.aid, and only a
 * success response reaches jumpToDetail. Types 1 and 2 jump at once, and any other type does
 * nothing.
 */
package com.fendafen.zzss480.view.view_lists.page4.coupon;

import android.app.Activity;
import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ItemMyCouponListGoodsBeanBinding;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.object.Goods;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.utils.location_util.LocationUtil;
import com.fendafen.zzss480.utils.view_util.PriceShowUtil;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import v1.ClickTracker;

public class MyCouponGoodsItem extends BaseRecyclerViewBean implements NetKey {

    /**
     * Used for image loading and cast to Activity for every jump, so it must be an Activity when a
     * tap happens or the cast throws ClassCastException.
     */
    private final Context context;

    /**
     * Null until the first onViewDataBinding; initData reads it, so it only runs after the binding
     * is set.
     */
    private ItemMyCouponListGoodsBeanBinding binding;

    private final Goods goods;

    public MyCouponGoodsItem(Context context, Goods goods) {

        this.context = context;

        this.goods = goods;

    }

    // 获取最近的自贩机
    private void getNearestMachine() {

        // The location is read at tap time, not bind time, so the request carries the coordinates
        // LocationUtil holds at that moment.
        LocationUtil.BDLocation bdLocation = LocationUtil.getInstance().getBdLocation();

        // A raw HashMap lets string ids and numeric coordinates share one map.
        HashMap map = new HashMap<>();

        map.put("aid", goods.aid);

        map.put("mid", G.getFet().id);

        map.put("cid", G.getCityId());

        map.put("longitude", bdLocation.getLongitude());

        map.put("latitude", bdLocation.getLatitude());

        map.put("show", "zs");

        // The error callback only prints the stack trace, so a failed request gives the user no
        // feedback and no navigation.
        GetData.getDataPost(false, U.LIMIT_COUPON_NEAREST, null, map, restItem -> {

            // Any response that is not a JSON object is dropped silently.
            if (!restItem.typeIsJsonObject()) return;

            JSONObject jsonObject = restItem.getJsonObject();

            try {

                // getBoolean and getString throw JSONException when a key is missing; the empty
                // catch below means a malformed reply just leaves the user on this screen.
                boolean success = jsonObject.getBoolean("success");

                if (success) {

                    String data = jsonObject.getString("data");

                    jumpToDetail(data);

                }

            } catch (JSONException e) {

            }

        }, Throwable::printStackTrace);

    }

    @Override
    public int getViewType() {

        return R.layout.item_my_coupon_list_goods_bean;

    }

    @Override
    public void onViewDataBinding(ViewDataBinding viewDataBinding) {

        // The instanceof check makes a binding for another layout a no-op, leaving binding and the
        // listeners unset.
        if (viewDataBinding instanceof ItemMyCouponListGoodsBeanBinding ) {

            binding = (ItemMyCouponListGoodsBeanBinding) viewDataBinding;

            initData();

        }

    }

    private void initData() {

        GlideUtils.loadRoundImage(context, goods.pic, binding.ivGoodsCover, 0, 5);

        binding.tvGoodsName.setText(goods.aname);

        binding.tvDesc.setText(goods.introduce);

        PriceShowUtil.showNormalGoodsPrice(goods.price, goods.market, false, binding.tvPrice, binding.tvMarketPrice);

        // The button and the whole row share one action, and for type 0 every tap sends a fresh
        // nearest-machine request.
        binding.btnBuy.setOnClickListener(v -> {

            ClickTracker.track(v);

            startJumpDetail();

        });

        binding.getRoot().setOnClickListener(v -> {

            ClickTracker.track(v);

            startJumpDetail();

        });

    }

    /**
     * url is the "data" string from the nearest-machine reply, passed on unchanged together with
     * goods.aid.
     */
    private void jumpToDetail(String url) {

        JumpActivity.jumpToArticleDetailSrp((Activity) context, goods.aid, url);

    }

    private void startJumpDetail() {

        switch (goods.type) {

            case 0:

                getNearestMachine();

                break;

            case 1:

                // The jump parameters pair goods.aid, as groupID, with the id, no and name from
                // G.getFet() at tap time.
                JumpPara para = new JumpPara();

                para.put("groupID", goods.aid);
                para.put("mid", G.getFet().id);
                para.put("mno", G.getFet().no);
                para.put("mname", G.getFet().name);

                JumpActivity.jump((Activity) context, "com.fendafen.intent.action.ACTIVITYPACKAGE", para);

                break;

            case 2:

                // This case keys the jump on goods.ssid rather than goods.aid.
                JumpActivity.jumpToDetail((Activity) context, goods.ssid, "", "3");
                break;

        }

    }

}
