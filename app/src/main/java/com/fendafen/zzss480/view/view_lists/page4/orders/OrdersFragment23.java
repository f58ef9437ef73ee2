/*
 * Shows a pull-to-refresh list that is loaded by one request, with no paging. initView wires the
 * empty view, layout manager and refresh listener, then makes the first request. A pull refresh
 * clears the rows and asks again. The reply must be a JSON array; each element's fields are copied
 * into a map and wrapped in an OrdersList23Bean.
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
import com.fendafen.zzss480.view.view_pages.base.ViewPageFragment;
import com.fendafen.zzss480.widget.recyclerview.SuperSwipeRefreshLayout;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrdersFragment23 extends ViewPageFragment {
    ViewListRefreshBinding binding;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating and initView happen only once. On later calls the kept root is detached from
        // its old parent so it can be returned again.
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
        S.record.rec101("14181");
    }

    void initView() {

        binding.empty.setTextStr("暂无随心付");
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

    /**
     * There is no cursor to rewind here, because each request fetches the whole list.
     */
    void resetData() {
        binding.baseRecyclerView.clearBeans();
    }

    private void addData() {
        // The request is sent with a null parameter map. Instead, the result of appending
        // G.getId() to U.MY_TRIAL_PAY is passed.
        HashMap<String, Object> map = null;
        GetData.getDataJsonArray(false, U.MY_TRIAL_PAY.append(G.getId()), null, map, new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse responseParse) {
                // Every reply is applied, with no check for a newer request. The spinner stops
                // before the body is read.
                binding.swipeRefreshLayout.setRefreshing(false);
                // response type 2 carries a JSON array
                if (responseParse.getResponseType() == 2) {
                    JSONArray jsonArray;
                    try {
                        jsonArray = (JSONArray) responseParse.getResponseObject();

                        // An empty array adds nothing and skips the adapter notification.
                        if (jsonArray.length() != 0) {

                            JSONObject jsonObject;
                            for (int i = 0; i < jsonArray.length(); i++) {
                                jsonObject = jsonArray.getJSONObject(i);

                                HashMap<String, Object> map = new HashMap<>();
                                map.put("id", jsonObject.getString("id"));
                                map.put("aid", jsonObject.getString("aid"));
                                map.put("name", jsonObject.getString("name"));
                                // price and rPrice are stored as doubles and etime as a raw long;
                                // no formatted text is built here.
                                map.put("price", jsonObject.getDouble("price"));
                                map.put("rPrice", jsonObject.getDouble("rPrice"));
                                map.put("pic", jsonObject.getString("pic"));
                                map.put("etime", jsonObject.getLong("etime"));

                                // A missing field throws to the catch below. Rows added so far
                                // stay, but notifyDataSetChanged is not called for them.
                                binding.baseRecyclerView.addBean(new OrdersList23Bean(getActivity(), map));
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
                // On failure only the spinner stops; rows already shown stay.
                binding.swipeRefreshLayout.setRefreshing(false);
            }
        });

    }

}
