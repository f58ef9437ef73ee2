/*
 * Shows a pull-to-refresh list that is filled from a server request, ten rows at a time.
 * onCreateView inflates the binding once and reuses it. initView wires the empty view, layout
 * manager and refresh listener, then starts the first load. addData sends one request per page.
 * index is the shared cursor: resetData rewinds it, each applied reply advances it by limit, and
 * the load-more listener is attached only while the server's totalCount says rows remain. Each
 * JSON row becomes a key map wrapped in an OrdersList21Bean.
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

public class OrdersFragment21 extends ViewPageFragment {
    /**
     * Kept across view recreation, so loaded rows and the paging state survive when the fragment's
     * view is rebuilt.
     */
    ViewListRefreshBinding binding;

    /**
     * Offset of the next page to request. It moves in steps of limit, and replies also read it to
     * recognise stale results.
     */
    int index = 0;
    int limit = 10;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initView, and with it the first request, runs only on the first call. Later calls detach
        // the saved root from its old parent first, because Android refuses to add a view that
        // already has a parent.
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
        S.record.rec101("14179");
    }

    void initView() {
        binding.empty.setTextStr("暂无领取记录");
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
        index = 0;
        binding.baseRecyclerView.clearBeans();
    }

    private void addData() {
        // Cleared before the request so a scroll cannot start a second copy of the same page. The
        // reply sets it again when more rows remain or when a later page fails.
        binding.baseRecyclerView.setOnLoadMoreListener(null);
        // A reply is used only while index still holds its start, so a load-more reply that comes
        // after a pull refresh is dropped. A deduplicated request of the same start shares it.
        final int start = index;
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", G.getId());
        params.put("start", index);
        params.put("limit", limit);
        // Only the first page passes the list's parent to the request; later pages pass null.
        GetData.getData(false, false, 2, U.MY_HISTORY_USED, (index == 0) ? ((ViewGroup) binding.baseRecyclerView.getParent()) : null, params, new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse responseParse) {
                if (start != index) return;
                binding.swipeRefreshLayout.setRefreshing(false);
                if (responseParse.typeIsJsonObject()) {
                    JSONObject object;
                    JSONArray jsonArray;
                    int t;
                    try {
                        object = responseParse.getJsonObject();
                        jsonArray = object.getJSONArray("data");
                        // t is the last valid row offset. With totalCount 25, t is 24: after the
                        // pages at 0, 10 and 20, index becomes 30, which is past 24, so paging
                        // stops.
                        t = object.getInt("totalCount") - 1;

                        int len = jsonArray.length();
                        // An empty first page changes nothing: index stays 0 and load-more stays
                        // cleared. An empty later page still advances index and goes through the
                        // check below.
                        if ((index != 0)||(len > 0)) {
                            for (int i = 0; i < len; i++) {
                                JSONObject data = jsonArray.getJSONObject(i);

                                String price = "¥"+data.getString("rPrice");

                                String gid;
                                // A row without gid is kept with an empty gid instead of ending
                                // the page.
                                try {
                                    gid = data.getString("gid");
                                } catch (JSONException e) {
                                    gid = "";
                                    e.printStackTrace();
                                }
                                // A gid of "1" replaces the ¥-prefixed price with a fixed label.
                                if ("1".equals(gid)) {
                                    price = "随心付";
                                }

                                HashMap<String, Object> map = new HashMap<>();
                                map.put("id", data.getString("id"));
                                map.put("name", data.getString("name"));
                                map.put("info", data.getString("introduce"));
                                map.put("price", price);
                                map.put("img", data.getString("pic"));
                                map.put("cardTime", Util.getTimeStr(data.getLong("ftime")));
                                map.put("gid", gid);

                                // Any other missing field throws to the outer catch. Rows added so
                                // far stay, index does not advance, and load-more stays cleared.
                                binding.baseRecyclerView.addBean(new OrdersList21Bean(getActivity(), map));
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
                // A failed later page leaves index unchanged, so restoring the listener lets the
                // next scroll retry the same offset. A failed first page waits for a pull refresh.
                if (index != 0) {
                    binding.baseRecyclerView.setOnLoadMoreListener(onLoadMoreListener);
                }
            }
        });
    }

    BaseRecyclerView.OnLoadMoreListener onLoadMoreListener= new BaseRecyclerView.OnLoadMoreListener() {
        @Override
        public void onLoadMore() {
            addData();
        }
    };
}
