/*
 * Lists vending machines near the user that stock the article named by the "aid" intent extra, ten
 * per request, paged with an indexA/indexB cursor the server returns. Each page appends machine
 * items and reattaches the load-more listener only when the page was non-empty. A reply with zero
 * cursors and no machines adds a no-stock item instead. onResume loads once when isStartedLocation
 * is false, showing a prompt that opens the app's settings. Otherwise it hides the prompt and, on
 * every resume after the first load, clears the list and starts again from the first page.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ActivityLookMachinesInStockBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.object.entity.Fet;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.location_util.LocationUtil;
import com.fendafen.zzss480.utils.permisson_util.PermissionHelper;
import com.fendafen.zzss480.view.view_lists.page1.ItemFetInStockForMarketBean;
import com.fendafen.zzss480.view.view_lists.page1.ItemFetNoStockBean;
import com.fendafen.zzss480.view.view_pages.base.ViewPageActivity;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import v1.ClickTracker;

public class ActivityLookMachinesInStock extends ViewPageActivity {
    private ActivityLookMachinesInStockBinding binding;

    /**
     * Replaced by the intent extra in onCreate, which is null if the extra is missing.
     */
    private String aid = "";
    /**
     * indexA and indexB form the paging cursor: each reply's values are sent back on the next
     * request, and setDefaultStatus resets both to 0.
     */
    private int indexA = 0;
    private int indexB = 0;

    public static final String PART_NEARBY = "nearby";

    /**
     * Counts requests started; onResume treats a value of 1 or more as a repeat visit.
     */
    private int loadCount = 0;

    private void addNearByMarketMachineList(){
        loadCount++;
        // The listener is detached while a request is in flight so scrolling cannot start a second
        // load for the same page.
        binding.baseRecyclerView.setOnLoadMoreListener(null);
        HashMap<String, Object> params = new HashMap<>();
        params.put("articleId", aid);
        // Ten machines per page.
        params.put("limit", 10);
        params.put("cid", G.getCityId());
        params.put("longitude", LocationUtil.getInstance().getBdLocation().getLongitude());
        params.put("latitude", LocationUtil.getInstance().getBdLocation().getLatitude());
        params.put("uid", G.getId());
        // indexA、indexB为上次搜索最后一页的位置
        params.put("indexA", indexA);
        params.put("indexB", indexB);
        GetData.getDataJson(false, U.MACHINE_NEARBY_AVAILABLE, null, params, new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse parse) {
                if (!parse.typeIsJsonObject()) return;
                JSONObject object = parse.getJsonObject();

                JSONObject data = null;
                try{
                    data = object.getJSONObject("data");
                }catch (JSONException ignored){}

                // Without a "data" object the listener stays detached, so paging stops.
                if (data == null) return;

                // Each cursor is read on its own; a missing key keeps the previous value.
                try{
                    indexA = data.getInt("indexA");
                }catch (JSONException ignored){}

                try{
                    indexB = data.getInt("indexB");
                }catch (JSONException ignored){}

                try {
                    JSONArray machines = data.getJSONArray("data");
                    int length = machines.length();

                    /*
                    全部返回0则没有更多
                     */
                    if (indexA == 0 && indexB == 0 && length == 0){
                        addNoStockBean(1, PART_NEARBY);
                        return;
                    }

                    for (int i = 0; i < length; i++) {
                        JSONObject machineOb = machines.getJSONObject(i);
                        Fet fet = new Fet(machineOb);
                        binding.baseRecyclerView.addBean(new ItemFetInStockForMarketBean(ActivityLookMachinesInStock.this, fet));
                    }

                    /*
                    此次搜索到的机器为0，则取消监听
                     */
                    if (length <= 0){
                        binding.baseRecyclerView.setOnLoadMoreListener(null);
                    } else {
                        binding.baseRecyclerView.setOnLoadMoreListener(onLoadMoreListener);
                    }
                    binding.baseRecyclerView.notifyDataSetChanged();

                } catch (JSONException ignored) {}
            }
        }, null);
    }

    /**
     * Shared listener that the response handler attaches after each non-empty page.
     */
    private final BaseRecyclerView.OnLoadMoreListener onLoadMoreListener = new BaseRecyclerView.OnLoadMoreListener() {
        @Override
        public void onLoadMore() {
            addNearByMarketMachineList();
        }
    };

    /**
     * Detaches paging and appends the no-data item, with type 1 and the "nearby" part in the only
     * call here.
     */
    private void addNoStockBean(int noDataType, String part){
        binding.baseRecyclerView.setOnLoadMoreListener(null);
        binding.baseRecyclerView.addBean(new ItemFetNoStockBean(noDataType, part));
        binding.baseRecyclerView.notifyDataSetChanged();
    }

    private void initIntentData(){
        aid = getIntent().getStringExtra("aid");
    }

    private void initView(){
        binding = DataBindingUtil.setContentView(this, R.layout.activity_look_machines_in_stock);
        binding.baseRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * 返回前台时，重置界面内容
     */
    private void setDefaultStatus(){
        // Clears items and headers and zeroes the cursor so the next load starts at the first
        // page. loadCount is not reset.
        binding.baseRecyclerView.clearBeans();
        binding.baseRecyclerView.clearHeaders();
        indexA = 0;
        indexB = 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initIntentData();
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (!PermissionHelper.isStartedLocation(this)){
            // Without location, only the first resume loads; later resumes return early, so pages
            // are not appended again.
            if (loadCount >= 1) return;
            binding.rlLocationView.setVisibility(View.VISIBLE);
            binding.locationView.btnGoLocation.setOnClickListener(v -> {
                ClickTracker.track(v);
                JumpActivity.jumpToAppDetails(ActivityLookMachinesInStock.this);
            });

            // A page is still requested without location, using whatever position LocationUtil
            // holds.
            addNearByMarketMachineList();
        } else {
            binding.rlLocationView.setVisibility(View.GONE);
            // The first resume (loadCount 0) skips clearing; later ones clear before reloading so
            // the list is not duplicated.
            if (loadCount >= 1)
                setDefaultStatus();
            addNearByMarketMachineList();
        }
    }
}
