/*
 * Lists the goods that a coupon, named by the rid intent extra, can be used on. onCreate reads the
 * rid, sets up the recycler with its empty view, and sends one POST request. On success each entry
 * of the response's data array is mapped to a Goods object, and showData wraps each one in a
 * MyCouponGoodsItem row. There is no paging, and a network error only shows a toast.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.coupon;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ActivityCouponGoodsLayoutBinding;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.object.Goods;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.view.view_lists.page4.coupon.MyCouponGoodsItem;
import com.fendafen.zzss480.view.view_pages.base.ViewPageCheckLoginActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivityCouponsGoods extends ViewPageCheckLoginActivity {

    /**
     * 优惠券rid
     */
    private String rid = "";
    private ActivityCouponGoodsLayoutBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        initView();
    }

    private void initData() {
        rid = getIntent().getStringExtra("rid");
    }

    private void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_coupon_goods_layout);
        binding.baseRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.baseRecyclerView.setEmptyView(binding.emptyView);

        loadData();
    }

    private void loadData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("rid", rid);
        params.put("show", "zs");
        params.put("key", "def");
        GetData.getDataPost(false, U.LIMIT_COUPON_SKU, null, params, new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse response) {
                if (!response.typeIsJsonObject()) {
                    return;
                }
                JSONObject json = response.getJsonObject();
                try {
                    boolean loadSuccess = json.getBoolean("success");
                    if (loadSuccess) {
                        // The whole list arrives in one response; a false success flag or a
                        // non-object response leaves the list empty.
                        JSONArray dataArray = json.getJSONArray("data");
                        List<Goods> list = new ArrayList<>();
                        for (int i = 0; i < dataArray.length(); i++) {
                            JSONObject detail = dataArray.getJSONObject(i);
                            // The Goods objects are collected first and handed to showData in one
                            // batch once the array is fully parsed.
                            Goods good = JCLoader.load(detail, Goods.class);
                            list.add(good);
                        }
                        showData(list);
                    }
                } catch (JSONException e) {
                }
            }
        }, new GetData.ErrResponseListener() {
            @Override
            public void onErrResponse(Exception error) {
                toast("网络错误，请稍后重试");
            }
        });
    }

    /**
     * Appends rather than replaces, which fits the single load made in each onCreate; the rows
     * appear once notifyDataSetChanged runs after all of them are added.
     */
    private void showData(List<Goods> goodItemBeans) {
        for (int i = 0; i < goodItemBeans.size(); i++) {
            MyCouponGoodsItem coupon = new MyCouponGoodsItem(this, goodItemBeans.get(i));
            binding.baseRecyclerView.addBean(coupon);
        }
        binding.baseRecyclerView.notifyDataSetChanged();
    }
}
