/*
 * Shows a page of purchase orders that loads in pages and supports pull-to-refresh. It pages with
 * three server-issued cursors that are sent with each request and replaced from each successful
 * response. Loading more stays enabled while any cursor is non-negative. initView raises a shared
 * refresh flag, so the first onResume loads page one, and payment-result flags read in onResume
 * can trigger reloads. Refund reasons are fetched into one list handed to every order row, and
 * cancelTimer stops the rows' timers before a refresh and on destroy.
 */
package com.fendafen.zzss480.view.view_lists.page4.orders;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewListRefreshBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.constants.GlobalConstants;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.url.UrlC_ZZSS;
import com.fendafen.zzss480.object.KV;
import com.fendafen.zzss480.object.json_struct.order.OrderListStruct;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.view.view_lists.page4.orders.itemsbean.OrderListItemBean;
import com.fendafen.zzss480.view.view_pages.base.ViewPageFragment;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 综合订单列表-购物订单
 */
public class OrdersFragmentPurchaseRecords extends ViewPageFragment implements GlobalConstants {

    /**
     * Sent as limit on every request.
     */
    private static final int PAGE_LIMIT = 10;
    /**
     * Together with packetIndex and mailIndex, 0 means the first page. After each success the
     * server's values replace these, and all three negative means there is nothing left to load.
     */
    private int srpIndex = 0;
    private int packetIndex = 0;
    private int mailIndex = 0;

    private ViewListRefreshBinding binding;

    /**
     * The same list object is passed to every OrderListItemBean, and it fills asynchronously once
     * the settings call returns.
     */
    private final List<KV> refundReasonList = new ArrayList<>();

    public static OrdersFragmentPurchaseRecords newInstance(String title) {
        OrdersFragmentPurchaseRecords fragment = new OrdersFragmentPurchaseRecords();
        Bundle args = new Bundle();
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding outlives view recreation. On reuse, the root is detached from its old parent
        // first, because a View that still has a parent cannot be added to another.
        if (binding == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.view_list_refresh, null, false);
            initView();
        } else {
            ViewGroup parent = (ViewGroup) binding.getRoot().getParent();
            if (parent != null) {
                parent.removeView(binding.getRoot());
            }
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Shuts down the per-row timers so they do not keep running after the page is gone.
        cancelTimer();
    }

    @Override
    public void onResume() {
        super.onResume();

        // 页面统计
        S.record.rec101("14172");

        // The flag is cleared before loading, so later resumes do not reload unless something sets
        // it again.
        if (G.ActionFlag.needRefreshSrpOrderList) {
            G.ActionFlag.needRefreshSrpOrderList = false;
            loadData(true);
        }

        if (G.ActionFlag.WXPaySuccess) {// 微信支付
            G.ActionFlag.WXPaySuccess = false;
            loadData(true);
        } else if (G.ActionFlag.WXPayFalse) {
            G.ActionFlag.WXPayFalse = false;
            toast("支付未成功");
            G.setB("home_remind_status_show", true);
        }
    }

    // ---------------------------------------------------------------------------------------------

    private void initView() {
        binding.empty.setTextStr("暂无购买记录");
        binding.empty.setImgRes(R.mipmap.ev_record);
        binding.empty.initView();

        binding.baseRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        binding.swipeRefreshLayout.setOnPullRefreshListener(() -> loadData(true));

        // Makes the first onResume after creation load the first page.
        G.ActionFlag.needRefreshSrpOrderList = true;  //默认需要加载订单列表

        // 获取退款理由
        getRefundReasonsConfig();
    }

    ///
    /// 获取退款理由
    ///
    private void getRefundReasonsConfig() {
        // Clearing first keeps a repeated fetch from duplicating entries.
        if (Util.isListNonEmpty(refundReasonList)) {
            refundReasonList.clear();
        }

        final String setting_sign = "order_refund_reason";
        S.getCommonSetting(setting_sign, new S.KVArrayCallback() {
            @Override
            public void callback(List<KV> result) {
                // On error nothing is added, so rows get an empty reason list.
                refundReasonList.addAll(result);
            }
            @Override
            public void error(String errStr) {
            }
        });
    }

    public void loadData(final boolean isRefresh) {
        // A refresh restarts every cursor at 0 and stops the current rows' timers before those
        // rows are replaced.
        if (isRefresh) {
            srpIndex = 0;
            packetIndex = 0;
            mailIndex = 0;
            cancelTimer();
        }

        // Load-more is detached while a request is in flight, so a scroll cannot resend the same
        // cursors. It is reattached only after a successful response that parses.
        binding.baseRecyclerView.setOnLoadMoreListener(null);

        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("uid", G.getId());
        hashMap.put("did", G.getDeviceId());
        hashMap.put("show", "zs");
        hashMap.put("limit", PAGE_LIMIT);
        hashMap.put("srpIndex", srpIndex);
        hashMap.put("packetIndex", packetIndex);
        hashMap.put("mailIndex", mailIndex);
        hashMap.put("key", "def");

        UrlC_ZZSS url = U.ORDER_PURCHASE_RECORDS;
        ViewGroup loadingViewGroup = null;
        // The loading overlay is used only when srpIndex is 0, i.e. for the first page.
        if (srpIndex == 0) {
            loadingViewGroup = (ViewGroup) binding.baseRecyclerView.getParent();
        }
        GetData.getDataJson(false, url, loadingViewGroup, hashMap, responseParse -> {
            // A response that is not a JSON object only stops the spinner, and load-more stays off
            // until the next refresh.
            if (!responseParse.typeIsJsonObject()) {
                binding.swipeRefreshLayout.setRefreshing(false);
                return;
            }

            try {
                JSONObject jsonObject = responseParse.getJsonObject();
                boolean success = jsonObject.getBoolean("success");
                if (success) {
                    // Old rows are cleared only after a successful response, so a failed refresh
                    // keeps the list on screen.
                    if (isRefresh) {
                        binding.baseRecyclerView.clearBeans();
                    }

                    JSONObject dataJsonObject = jsonObject.getJSONObject("data");
                    // The cursors are overwritten before the rows are added, so the next request
                    // continues from the server's position.
                    srpIndex = dataJsonObject.getInt("srpIndex");
                    packetIndex = dataJsonObject.getInt("packetIndex");
                    mailIndex = dataJsonObject.getInt("mailIndex");

                    JSONArray orderList = dataJsonObject.getJSONArray("orderList");
                    int length = orderList.length();
                    // On a refresh with no orders, the empty view is shown and the method returns
                    // early.
                    if (isRefresh && length <= 0) {
                        binding.empty.setVisibility(View.VISIBLE);
                        binding.swipeRefreshLayout.setRefreshing(false);
                        binding.baseRecyclerView.notifyDataSetChanged();
                        return;
                    }
                    binding.empty.setVisibility(View.GONE);
                    for (int i = 0; i < length; i++) {
                        OrderListStruct orderStruct = JCLoader.load(orderList.getJSONObject(i), OrderListStruct.class);
                        // Each order is wrapped with this fragment, the activity and the shared
                        // refund-reason list.
                        OrderListItemBean itemBean = new OrderListItemBean(OrdersFragmentPurchaseRecords.this, getActivity(), orderStruct, refundReasonList);
                        binding.baseRecyclerView.addBean(itemBean);
                    }

                    // Paging stops only when all three are negative. For example, srpIndex -1,
                    // packetIndex 5 and mailIndex -1 keeps load-more on.
                    if (srpIndex < 0 && packetIndex < 0 && mailIndex < 0) {
                        binding.baseRecyclerView.setOnLoadMoreListener(null);
                    } else {
                        binding.baseRecyclerView.setOnLoadMoreListener(onLoadMoreListener);
                    }

                } else if (srpIndex <= 0){
                    // With success false, the empty view is shown only when srpIndex is 0 or less.
                    // Existing rows are left in place.
                    binding.empty.setVisibility(View.VISIBLE);
                }
            } catch (JSONException ignored) {}

            binding.swipeRefreshLayout.setRefreshing(false);
            binding.baseRecyclerView.notifyDataSetChanged();
        }, voleError -> {
            binding.swipeRefreshLayout.setRefreshing(false);
        });

    }
    // 加载更多监听
    private final BaseRecyclerView.OnLoadMoreListener onLoadMoreListener = () -> loadData(false);

    /**
     * For each OrderListItemBean row, the timer is shut down and its task cancelled when present.
     * Rows of other types are skipped, and a null or empty list returns at once.
     */
    private void cancelTimer() {
        List<BaseRecyclerViewBean> dataList = binding.baseRecyclerView.getBeans();
        if (!Util.isListNonEmpty(dataList)){
            return;
        }

        // 关闭定时器
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i) instanceof OrderListItemBean) {
                OrderListItemBean orderItemBean = (OrderListItemBean) dataList.get(i);

                if (orderItemBean.getTimer() != null) {
                    orderItemBean.getTimer().shutdown();
                }

                if (orderItemBean.getTimerTask() != null) {
                    orderItemBean.getTimerTask().cancel();
                }
            }
        }
    }

}
