/*
 * Shows a pull-to-refresh list of rows fetched ten at a time, where each row carries its end time
 * as formatted text. The binding is inflated once. initView wires the empty view, layout manager
 * and refresh listener, then loads the first page. index is the offset shared by resetData,
 * addData and both reply handlers, and onLoadMoreListener feeds scroll-triggered loads back into
 * addData. Each row is copied into a map and wrapped in an OrdersList24Bean.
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
import com.fendafen.zzss480.utility.Util;
import com.fendafen.zzss480.view.view_pages.base.ViewPageFragment;
import com.fendafen.zzss480.widget.recyclerview.SuperSwipeRefreshLayout;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrdersFragment24 extends ViewPageFragment {
    /**
     * Reused across view recreation, so loaded rows and paging survive a rebuilt view.
     */
    ViewListRefreshBinding binding;

    int index = 0;
    int limit = 10;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only the first call inflates and loads. Later calls detach the kept root from its old
        // parent, since Android will not add a view that already has one.
        if (binding == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.view_list_refresh, null,false);
            initView();
        } else {
            ViewGroup parent = (ViewGroup) binding.getRoot().getParent();
            if (parent != null) { parent.removeView(binding.getRoot()); }
        }
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        S.record.rec101("14182");
    }

    void initView() {
        binding.empty.setTextStr("暂无失效记录");
        binding.empty.setImgRes(R.mipmap.ev_record);
        binding.empty.initView();

        binding.baseRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.baseRecyclerView.setEmptyView(binding.empty);
        binding.swipeRefreshLayout.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onRefresh() {
                resetData();
                addData();
            }
        });
        addData();
    }

    void resetData() {
        // Rewinds index so the next addData asks for offset 0, and drops the loaded rows.
        index = 0;
        binding.baseRecyclerView.clearBeans();
    }
    private void addData() {
        // Cleared before the request so a scroll cannot start a duplicate page. It is set again
        // when more rows remain or when a later page fails.
        binding.baseRecyclerView.setOnLoadMoreListener(null);
        // A reply is used only while index still holds its start, so a load-more reply that comes
        // after a pull refresh is dropped.
        final int start = index;
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", G.getId());
        params.put("start", index);
        params.put("limit", limit);
        // No parent view is passed to the request for any page.
        GetData.getData(false, false, 2, U.MY_HISTORY_EXPIRED, null, params, new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse responseParse) {
                if (start != index) return;
                binding.swipeRefreshLayout.setRefreshing(false);
                if (responseParse.typeIsJsonObject()) {
                    JSONObject object;
                    JSONArray jsonArray;
                    final int t;
                    try {
                        object = responseParse.getJsonObject();
                        jsonArray = object.getJSONArray("data");
                        // t is the last valid offset. With totalCount 15, t is 14: the first page
                        // moves index to 10 and keeps load-more, and the second moves it to 20,
                        // past 14, and removes it.
                        t = object.getInt("totalCount") - 1;

                        int len = jsonArray.length();
                        // An empty first page leaves index at 0 and load-more cleared. An empty
                        // later page still advances index.
                        if ((index != 0)||(len > 0)) {
                            for (int i = 0; i < len; i++) {
                                JSONObject data = jsonArray.getJSONObject(i);

                                HashMap<String, Object> map = new HashMap<>();
                                map.put("name", data.getString("name"));
                                map.put("info", data.getString("introduce"));
                                map.put("price", "¥"+data.getString("rPrice"));
                                map.put("img", data.getString("pic"));

                                String s;
                                String txt2;
                                // etime is formatted by Util.makeTimeDate and wrapped in fixed
                                // text to make the row's time line.
                                s = Util.makeTimeDate(data.getLong("etime"));
                                txt2 = "已于"+s+"过期";
                                map.put("cardTime", txt2);
                                // gid is read with getString, so a row without it throws like any
                                // other missing field. The catch then ends the page: earlier rows
                                // stay added, index is not advanced, and load-more stays cleared.
                                map.put("gid", data.getString("gid"));

                                binding.baseRecyclerView.addBean(new OrdersList24Bean(getActivity(), map));
                            }

                            index += limit;
                            if (index > t) {
                                binding.baseRecyclerView.setOnLoadMoreListener(null);
                            } else {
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
            public void onErrResponse(Exception e) {
                if (start != index) return;
                binding.swipeRefreshLayout.setRefreshing(false);
                // The listener comes back with index unchanged, so the next scroll asks for the
                // same offset again. A failed first page waits for a pull refresh.
                if (index != 0) {
                    binding.baseRecyclerView.setOnLoadMoreListener(onLoadMoreListener);
                }
            }
        });
    }

    /**
     * Every scroll-triggered load goes through addData with the current index.
     */
    BaseRecyclerView.OnLoadMoreListener onLoadMoreListener= new BaseRecyclerView.OnLoadMoreListener() {
        @Override
        public void onLoadMore() {
            addData();
        }
    };
}
