/*
 * Shows closed orders in a pull-to-refresh list. Pages of limit entries are loaded by posting uid,
 * start and limit to the closed-order endpoint, and one OrdersList12Bean is added per entry. The
 * first page is requested from initView when the view is first built. Later loads come from
 * pull-to-refresh, which resets to offset 0, and from scrolling while load-more is on. start moves
 * on by limit after each page, and load-more stays on until start is above the server's total.
 */
package com.fendafen.zzss480.view.view_lists.page4.orders;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewListRefreshBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.object.json_struct.order.SrpOrderListStruct;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.view.view_pages.base.ViewPageFragment;
import com.fendafen.zzss480.widget.recyclerview.SuperSwipeRefreshLayout;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 已关闭
 */

public class OrdersFragment12 extends ViewPageFragment {

    ViewListRefreshBinding binding;

    int start = 0;
    int limit = 10;//记录10条

    BaseRecyclerView.OnLoadMoreListener onLoadMoreListener = new BaseRecyclerView.OnLoadMoreListener() {
        @Override
        public void onLoadMore() {
            addData();
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is built once and reused. On later calls it is detached from its old parent,
        // because a view can have only one parent.
        if(binding == null){
            binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.view_list_refresh, null, false);
            initView();
        }else{
            ViewGroup parent = (ViewGroup) binding.getRoot().getParent();
            if(parent != null){
                parent.removeView(binding.getRoot());
            }
        }
        return binding.getRoot();
    }

    void initView(){
        binding.empty.setTextStr("暂无已关闭订单");
        binding.empty.setImgRes(R.mipmap.ev_record);
        binding.empty.initView();

        binding.baseRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.baseRecyclerView.setEmptyView(binding.empty);//清空时显示图表

        binding.swipeRefreshLayout.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onRefresh() {
                resetData();
                addData();
            }
        });

        // initView runs only when the binding is first created, so this first load happens once.
        // onResume does not reload.
        addData();
    }

    @Override
    public void onResume() {
        super.onResume();
        S.record.rec101("14173");
    }

    /**
     * Sets the offset back to the first page and empties the list. The refresh handler calls
     * addData right after this.
     */
    void resetData(){
        start = 0;
        binding.baseRecyclerView.clearBeans();
    }

    private void addData(){

        // Load-more is off while a request runs. Only a successful reply turns it back on, so
        // after an error it stays off until pull-to-refresh.
        binding.baseRecyclerView.setOnLoadMoreListener(null);

        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("uid", G.getId());
        hashMap.put("start", start);
        hashMap.put("limit", limit);

        // The list's parent view is passed only for the first page (start 0). Later pages pass
        // null.
        GetData.getDataPost(false, U.SRP_ORDER_CLOSED,
                (start == 0) ? (ViewGroup) binding.baseRecyclerView.getParent() : null,
                hashMap, new GetData.ResponseListener() {
                    @Override
                    public void onResponse(ResponseParse responseParse) {

                        binding.swipeRefreshLayout.setRefreshing(false);

                        if(responseParse.typeIsJsonObject()){
                            try {
                                JSONObject jsonObject = responseParse.getJsonObject();
                                int total = jsonObject.getInt("total");
                                JSONArray jsonArray = jsonObject.getJSONArray("data");

                                int length = jsonArray.length();

                                // An empty first page adds nothing and leaves start at 0, so the
                                // empty view stays. An empty later page still moves start on and
                                // can turn load-more off.
                                if(start != 0 || length > 0){
                                    for(int i=0; i<length; i++){
                                        binding.baseRecyclerView.addBean(
                                                new OrdersList12Bean(getActivity(),
                                                        JCLoader.load(jsonArray.getJSONObject(i), SrpOrderListStruct.class)));
                                    }

                                    start += limit;

                                    // With total 10 and limit 10, start becomes 10, which is not
                                    // above 10, so load-more stays on. The next request gets an
                                    // empty page, start becomes 20, and load-more turns off.
                                    if(start > total){
                                        binding.baseRecyclerView.setOnLoadMoreListener(null);
                                    }else{
                                        binding.baseRecyclerView.setOnLoadMoreListener(onLoadMoreListener);
                                    }

                                    binding.baseRecyclerView.notifyDataSetChanged();
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                    }
                }, new GetData.ErrResponseListener() {
                    @Override
                    public void onErrResponse(Exception error) {
                        // An error only stops the refresh indicator. start and the list stay as
                        // they were.
                        binding.swipeRefreshLayout.setRefreshing(false);
                    }
                });
    }
}
