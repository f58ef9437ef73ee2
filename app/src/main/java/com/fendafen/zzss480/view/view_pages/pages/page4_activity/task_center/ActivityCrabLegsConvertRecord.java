/*
 * Shows the user's conversion records as a paged list, fetching ten at a time from a history
 * endpoint and adding each entry as a row item in a load-more recycler view. initView builds the
 * layout and requests the first page. Reaching the end of the list calls onLoadMore, which reuses
 * loadData, and the shared start offset moves on only after a successful page. openAddressList
 * remembers a record and opens either the add-address screen or the address-list screen. When this
 * activity resumes with an address flagged as chosen, updateAddress uploads it for that record and
 * reloads the list from the first page.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.task_center;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ActivityCrabLegsConvertRecordBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.request.GetTaskData;
import com.fendafen.zzss480.utils.jump_util.JumpAction;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.utils.view_util.ScreenUtil;
import com.fendafen.zzss480.view.view_pages.base.ViewPageCheckLoginActivity;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.task_center.itembeans.mall.CrabLegsConvertRecordItem;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.task_center.struct.TaskCenterPrizeListStruct;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivityCrabLegsConvertRecord extends ViewPageCheckLoginActivity implements BaseRecyclerView.OnLoadMoreListener, JumpAction {
    private final String TAG = "ActivityTaskPrizeList";
    private ActivityCrabLegsConvertRecordBinding binding;
    /**
     * Offset of the next page to request. A value of 0 marks the first page, which is the only
     * case that can show the empty view.
     */
    private int start = 0;
    private final int limit = 10;
    /**
     * Record waiting for an address: set by openAddressList, then read and cleared by
     * updateAddress.
     */
    private TaskCenterPrizeListStruct struct;

    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_crab_legs_convert_record);

        ScreenUtil.setTopBarHeight(binding.topSpace);

        binding.baseRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.baseRecyclerView.setOnLoadMoreListener(this);
        loadData();
    }

    public void loadData() {
        // The load-more listener is detached for the duration of each request so scrolling cannot
        // start a second load with the same start. It is reattached when a full page arrives or the
        // request fails.
        binding.baseRecyclerView.setOnLoadMoreListener(null);
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("uid", G.getId());
        hashMap.put("did", G.getDeviceId());
        hashMap.put("show", "zs");
        hashMap.put("cid", G.getCityId());
        hashMap.put("start", start);
        hashMap.put("limit", limit);

        // Only the first request passes binding.parentView; later pages pass null.
        GetData.getDataJson(false, U.MALL_GOODS_CONVERT_HISTORY,
                start == 0 ? binding.parentView : null, hashMap,
                new GetData.ResponseListener() {
                    @Override
                    public void onResponse(ResponseParse rp) {
                        // A non-object response or success=false returns without reattaching the
                        // load-more listener, so no further pages load until updateAddress resets
                        // the list.
                        if (!rp.typeIsJsonObject()) return;
                        try {
                            JSONObject jsonObject = (JSONObject) rp.getResponseObject();
                            Log.e(TAG, jsonObject.toString() + "");
                            boolean success = jsonObject.getBoolean("success");
                            if (!success) return;

                            JSONArray jsonArray = jsonObject.getJSONArray("data");
                            // The empty view is shown only for an empty first page. An empty later
                            // page adds nothing, and because 0 < limit, load-more stays off.
                            if ((start == 0) && (jsonArray.length() <= 0)) {
                                binding.emptyview.setVisibility(View.VISIBLE);
                                binding.baseRecyclerView.setVisibility(View.GONE);
                                return;
                            }
                            int count = jsonArray.length();
                            for (int i = 0; i < count; i++) {
                                binding.baseRecyclerView.addBean(new CrabLegsConvertRecordItem(ActivityCrabLegsConvertRecord.this,
                                        JCLoader.load(jsonArray.getJSONObject(i), TaskCenterPrizeListStruct.class)));
                            }
                            binding.baseRecyclerView.notifyDataSetChanged();
                            // A short page marks the end: 7 items keeps the listener null, while
                            // exactly 10 reattaches it so the next scroll requests start+10. If
                            // the total is a multiple of 10, one extra request returns an empty
                            // page before loading stops.
                            if (count < limit)
                                binding.baseRecyclerView.setOnLoadMoreListener(null);
                            else
                                binding.baseRecyclerView.setOnLoadMoreListener(ActivityCrabLegsConvertRecord.this);

                            // Adding limit rather than count is enough, because only the final
                            // page can be short.
                            start += limit;
                        } catch (JSONException e) {
                        }
                    }

                },
                new GetData.ErrResponseListener() {
                    @Override
                    public void onErrResponse(Exception e) {
                        // start was not advanced, so a retry through scrolling requests the same
                        // page again.
                        binding.baseRecyclerView.setOnLoadMoreListener(ActivityCrabLegsConvertRecord.this);
                        toast(getResources().getString(R.string.text_network_error_tips));
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    public void onLoadMore() {
        loadData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is consumed once, and the stored address is cleared too, so a later resume does
        // not upload it again.
        if (G.ActionFlag.chooseAddress) {
            G.ActionFlag.chooseAddress = false;
            String address = G.getChooseAddress();
            updateAddress(address);
            G.setChooseAddress("");
        }
    }

    public void openAddressList(TaskCenterPrizeListStruct struct) {
        this.struct = struct;
        JSONArray addressss = G.getLocalAddressList();
        // With no saved addresses the user goes to the add-address screen, otherwise to the
        // address list. Both jumps carry isFrom naming this screen.
        if ((addressss == null) || (addressss.length() == 0)) {
            JumpPara jumpPara = new JumpPara();
            jumpPara.put("isFrom", "com.fendafen.intent.action.ACTIVITY_CRAB_LEGS_CONVERT_RECORD");
            JumpActivity.jump(this, "com.fendafen.intent.action.ADDADDRESSZZSS", jumpPara);
            return;
        }
        JumpPara jumpPara = new JumpPara();
        jumpPara.put("isFrom", "com.fendafen.intent.action.ACTIVITY_CRAB_LEGS_CONVERT_RECORD");
        JumpActivity.jump(this, "com.fendafen.intent.action.ADDRESSZZSS", jumpPara);
    }

    public void updateAddress(String address) {
        // Returns without uploading if the address is empty or no record is waiting.
        if(TextUtils.isEmpty(address)) return;
        if(struct==null) return;
        GetTaskData.uploadAddress(address, struct.rid, new GetTaskData.RequestCallback() {
            @Override
            public void onFailed(String msg) {
                toast(msg);
            }

            @Override
            public void onSuccess() {
                // After a successful upload the rows are cleared and the offset is reset, so the
                // list is fetched again from the first page.
                binding.baseRecyclerView.clearBeans();
                binding.baseRecyclerView.notifyDataSetChanged();
                start = 0;
                loadData();
            }
        });
        // Cleared right after the upload starts, before its callback runs, so each further address
        // needs another call to openAddressList.
        struct = null;
    }

}
