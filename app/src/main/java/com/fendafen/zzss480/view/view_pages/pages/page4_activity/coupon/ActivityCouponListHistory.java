/*
 * Shows the used history of coupons and red packets, in pages of limit rows. The FROM intent
 * extra, read once in onCreate, chooses the sign value sent with each request and whether the
 * response's coupons array is read at all; the redBags array is always read. loadData appends each
 * page's rows, and the load-more listener advances start by limit before calling it again. The
 * error listener steps start back so a failed page can be retried. When a later page brings no
 * rows, an end-of-list item is added and load-more stays off.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.coupon;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ActivityMyCouponHistoryListBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.object.entity.ShoppingCartCoupon;
import com.fendafen.zzss480.view.view_lists.page4.coupon.MyCouponItemBean;
import com.fendafen.zzss480.view.view_lists.page4.coupon.MyCouponListEndLookMoreItemBean;
import com.fendafen.zzss480.view.view_lists.page4.coupon.MyRedPacketItemBean;
import com.fendafen.zzss480.view.view_pages.base.ViewPageActivity;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 优惠券.红包.使用历史
 */
public class ActivityCouponListHistory extends ViewPageActivity {

    /**
     * Key of the intent extra that holds one of the FROM_OF_ values; loadData calls equals on the
     * value read, so the launching intent must carry it.
     */
    public static final String FROM = "go_into_coupon_history_from";

    public static final String FROM_OF_COUPON = "from_red_packet";
    public static final String FROM_OF_RED_PACKET = "from_red_packet";
    public static final String FROM_OF_ALL = "from_all";

    private ActivityMyCouponHistoryListBinding binding;
    private ActivityCouponListHistory activity;
    private String from = "";
    /**
     * Offset of the page being requested; the load-more listener raises it before the request, not
     * after the response.
     */
    private int start = 0;
    private final int limit = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        initData();
        initView();
    }

    private void initData() {
        from = getIntent().getStringExtra(FROM);
    }

    private void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_coupon_history_list);
        binding.baseRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        loadData();
    }

    private void loadData() {
        // Load-more is disabled for the duration of the request. It is switched back on below when
        // rows arrive, or when a further page fails to load.
        binding.baseRecyclerView.setOnLoadMoreListener(null);
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", G.getId());
        params.put("start", start);
        params.put("limit", limit);
        // The first two checks send 2 and 1; any value other than these two sends 0.
        if (from.equals(FROM_OF_ALL)) {
            params.put("sign", "2");
        } else if (from.equals(FROM_OF_COUPON)) {
            params.put("sign", "1");
        } else {
            params.put("sign", "0");
        }
        GetData.getDataNormal(false, false, U.MY_COUPON_HISTORY, null, params, new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse response) {
                if (!response.typeIsJsonObject()) {
                    return;
                }
                JSONObject object = response.getJsonObject();
                try {
                    boolean success = object.getBoolean("success");
                    if (success) {
                        JSONObject bigObject = object.getJSONObject("data");
                        // Starts as an empty array, so couponSize is 0 whenever the coupons array
                        // is not read.
                        JSONArray couponArray = new JSONArray();
                        if (from.equals(FROM_OF_ALL)) {
                            couponArray = bigObject.getJSONArray("coupons");
                        }
                        JSONArray redArray = bigObject.getJSONArray("redBags");
                        int redSize = redArray.length();
                        int couponSize = couponArray.length();

                        // An empty first page shows the empty view and leaves load-more off, as it
                        // was set at the start of loadData.
                        if (start == 0 && redSize <= 0 && couponSize <= 0) {
                            binding.emptyView.setVisibility(View.VISIBLE);
                            return;
                        }
                        binding.emptyView.setVisibility(View.GONE);

                        // Any coupon or red-packet row re-enables load-more, since another page
                        // may follow.
                        if (couponSize > 0) {
                            binding.baseRecyclerView.setOnLoadMoreListener(onLoadMoreListener);
                            for (int i = 0; i < couponSize; i++) {
                                JSONObject detail = couponArray.getJSONObject(i);
                                ShoppingCartCoupon coupon = new ShoppingCartCoupon(detail);
                                coupon.isAvailable = false;
                                MyCouponItemBean item = new MyCouponItemBean(activity, coupon);
                                binding.baseRecyclerView.addBean(item);
                            }
                        }
                        if (redSize > 0) {
                            binding.baseRecyclerView.setOnLoadMoreListener(onLoadMoreListener);
                            for (int i = 0; i < redSize; i++) {
                                JSONObject detail = redArray.getJSONObject(i);
                                ShoppingCartCoupon coupon = new ShoppingCartCoupon(detail);
                                coupon.isAvailable = false;
                                MyRedPacketItemBean redItem = new MyRedPacketItemBean(activity, coupon);
                                binding.baseRecyclerView.addBean(redItem);
                            }
                        }
                        if (couponSize >= limit || redSize >= limit) {
                            binding.baseRecyclerView.setOnLoadMoreListener(onLoadMoreListener);
                        }

                        // Reached only when start > 0, because an empty first page has already
                        // returned above. For example, a page at start 20 with no rows ends the
                        // list with the look-more item and no further load-more.
                        if (redSize <= 0 && couponSize <= 0) {
                            binding.baseRecyclerView.setOnLoadMoreListener(null);
                            binding.baseRecyclerView.addBean(new MyCouponListEndLookMoreItemBean(activity, 2));
                        }
                        binding.baseRecyclerView.notifyDataSetChanged();
                    } else {
                        toast(object.getString("msg"));
                    }
                } catch (JSONException e) {
                }
            }
        }, new GetData.ErrResponseListener() {
            @Override
            public void onErrResponse(Exception error) {
                error.printStackTrace();
                // Undoes the listener's offset step. For example, a failed request at start 10
                // returns start to 0, so the next scroll asks for offset 10 again; a failed first
                // page leaves load-more off.
                if (start > 0) {
                    start -= limit;
                    binding.baseRecyclerView.setOnLoadMoreListener(onLoadMoreListener);
                }
            }
        });
    }

    /**
     * Advances the offset before requesting, so start always names the page in flight.
     */
    private BaseRecyclerView.OnLoadMoreListener onLoadMoreListener = () -> {
        start += limit;
        loadData();
    };
}
