/*
 * Shows the same paged pull-to-refresh list as the other order tabs, but each JSON row is handed
 * whole to MyOrder and wrapped in an OrdersList22Bean. The binding is inflated once and reused.
 * initView wires the list and starts the first page. A pull refresh calls resetData and then
 * addData, and a scroll calls addData through onLoadMoreListener. index and limit form the paging
 * cursor: a reply is applied only if index still equals the offset it asked for, and each applied
 * page advances index by limit.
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
import com.fendafen.zzss480.entity.MyOrder;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.view.view_pages.base.ViewPageFragment;
import com.fendafen.zzss480.widget.recyclerview.SuperSwipeRefreshLayout;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrdersFragment22 extends ViewPageFragment {
    ViewListRefreshBinding binding;

    int index = 0;
    int limit = 10;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only the first call inflates, wires up and loads. Later calls detach the kept root from
        // its previous parent before returning it, since a view cannot be added to two parents.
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
        S.record.rec101("14180");
    }

    void initView() {
        binding.empty.setTextStr("暂无购买记录");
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
        // Notifies the adapter at once, so the cleared rows disappear before the new first page
        // arrives.
        binding.baseRecyclerView.notifyDataSetChanged();
    }

    private void addData() {
        // Removing the listener here keeps a scroll from firing a second request for the same
        // offset while this one is in flight.
        binding.baseRecyclerView.setOnLoadMoreListener(null);
        // A reply is used only while index still holds its start, so a load-more reply that comes
        // after a pull refresh is dropped.
        final int start = index;
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", G.getId());
        params.put("start", index);
        params.put("limit", limit);
        // No parent view is passed to the request for any page.
        GetData.getData(false, false, 2, U.MY_HISTORY_MY, null, params, new GetData.ResponseListener() {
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
                        // t is the last valid offset. With totalCount 10, t is 9: the first page
                        // moves index to 10, which is past 9, so no load-more listener is
                        // attached.
                        t = object.getInt("totalCount") - 1;

                        int len = jsonArray.length();
                        // A first page with no rows leaves everything unchanged, and load-more
                        // stays cleared.
                        if ((index != 0)||(len > 0)) {
                            // A JSONException anywhere in this loop skips the rest of the page.
                            // Rows already added stay, index is not advanced, and load-more stays
                            // cleared.
                            for (int i = 0; i < len; i++) {
                                JSONObject data = jsonArray.getJSONObject(i);
                                MyOrder order = new MyOrder(data);
                                binding.baseRecyclerView.addBean(new OrdersList22Bean(getActivity(), order));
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
                // Only a later page restores load-more after a failure, so scrolling retries the
                // same offset. A first-page failure needs a pull refresh.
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
