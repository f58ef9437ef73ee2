/*
 * Shows a paged history list under a header count in an activity that checks login. The count
 * comes from the intent's "legs" extra, or from S.vip when that extra is empty. Each successful
 * reply appends its rows, each given its position in the whole list, and raises pageIndex. A full
 * page of 10 attaches this activity as the load-more listener, whose onLoadMore fetches the next
 * page without a refresh.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.crab_legs;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewPage4CrabLegsHistoryBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.object.json_struct.Vip;
import com.fendafen.zzss480.object.struct.RequestMap;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.view.view_pages.base.ViewPageCheckLoginActivity;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.crab_legs.beans.HistoryListBean;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.crab_legs.struct.HistoryListBeanStruct;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;

import java.util.AbstractMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivityCrabLegsHistory extends ViewPageCheckLoginActivity implements BaseRecyclerView.OnLoadMoreListener {

    private ViewPage4CrabLegsHistoryBinding binding;

    /**
     * Number of pages loaded so far; the request offset is pageIndex * pageLimit, so after two
     * pages start is 20.
     */
    private int pageIndex = 0;
    private final int pageLimit = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.view_page_4_crab_legs_history);

        initView();
        initLegs();

        loadData(true);
    }

    private void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.view_page_4_crab_legs_history);
        binding.baseRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    private void initLegs() {
        // The extra is used as-is when present; otherwise the count is taken from the fetched Vip,
        // and a null Vip leaves the header unchanged.
        String currentLegs = getIntent().getStringExtra("legs");
        if (TextUtils.isEmpty(currentLegs)) {
            S.vip(new S.VipCallBack() {
                @Override
                public void callBack(Vip vip) {
                    if (vip != null) {
                        addHeader(vip.legs + "");
                    }
                }
            });
        } else {
            addHeader(currentLegs);
        }
    }

    private void addHeader(String legsCount) {
        // Guards the header text, since this can run from the S.vip callback as well as during
        // setup.
        if (binding != null) {
            binding.legsView.tvLegsCount.setText(legsCount);
        }
    }

    public void loadData(boolean isRefresh) {
        if (isRefresh) {
            pageIndex = 0;

            // A refresh starts again at offset 0, and any rows already shown are cleared first.
            if (binding.baseRecyclerView.getCount() > 0) {
                binding.baseRecyclerView.clearBeans();
                binding.baseRecyclerView.notifyDataSetChanged();
            }
        }

        AbstractMap<String, Object> params = new RequestMap();
        params.put("uid", G.getId());
        params.put("start", pageIndex * pageLimit);
        params.put("limit", pageLimit);
        params.put("show", "zs");

        // The list's parent is passed only while the list has no rows; once rows exist, later
        // pages pass null.
        GetData.getDataJson(false, U.MY_CRAB_LEGS_CONVERT_HISTORY,
                binding.baseRecyclerView.getCount() != 0 ? null : (ViewGroup) binding.baseRecyclerView.getParent(),

                params, new GetData.ResponseListener() {
                    @Override
                    public void onResponse(ResponseParse responseParse) {
                        if (!responseParse.typeIsJsonObject()) return;

                        JSONObject json = responseParse.getJsonObject();
                        try {
                            boolean success = json.getBoolean("success");
                            if (success) {
                                JSONArray data = json.getJSONArray("data");
                                int count = data.length();
                                // Rows already listed, used to number the new rows so the
                                // numbering runs on from the previous page.
                                int base = binding.baseRecyclerView.getCount();

                                for (int i = 0; i < count; i++) {
                                    // base + i is the position within the whole list, so it
                                    // continues across pages.
                                    binding.baseRecyclerView.addBean(new HistoryListBean(
                                            ActivityCrabLegsHistory.this, JCLoader.load(data.getJSONObject(i), HistoryListBeanStruct.class), base + i));
                                }
                                binding.baseRecyclerView.notifyDataSetChanged();



                                // 10 equals pageLimit, so only a full page attaches load-more; a
                                // shorter page attaches nothing.
                                if (count == 10) {
                                    binding.baseRecyclerView.setOnLoadMoreListener(ActivityCrabLegsHistory.this);
                                }

                                // Raised only after a successful reply, so a page that fails keeps
                                // its offset when asked for again.
                                pageIndex++;
                            }
                        } catch (JSONException ignored) {

                        }
                    }
                }, null);
    }

    @Override
    protected void onResume() {
        super.onResume();

        S.record.rec101("13248", "", G.getId());
    }

    @Override
    public void onLoadMore() {
        loadData(false);
    }
}
