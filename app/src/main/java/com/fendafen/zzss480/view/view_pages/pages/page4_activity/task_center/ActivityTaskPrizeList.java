/*
 * Shows the logged-in user's task-center prizes as a paged list and lets them attach a delivery
 * address to a physical prize. onCreate builds the view and requests the first page; each
 * scroll-triggered load-more calls loadPrizeCanData again, which wraps every JSON item in a
 * TaskPrizeListBean. A bean's click can call openAddressList, which remembers the prize in struct
 * and opens an address screen. When onResume later finds the global address-chosen flag set,
 * updateAddress uploads that address for the remembered prize and reloads the list from offset 0.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.task_center;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ActivityTaskPrizeListBinding;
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
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.task_center.struct.TaskCenterPrizeListStruct;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivityTaskPrizeList extends ViewPageCheckLoginActivity implements BaseRecyclerView.OnLoadMoreListener, JumpAction {
    private final String TAG = "ActivityTaskPrizeList";
    /**
     * Paging offset sent as "start"; it advances by limit only after a successful page and is
     * reset to 0 when an address upload succeeds.
     */
    private int start = 0;
    private final int limit = 10;
    private ActivityTaskPrizeListBinding binding;
    /**
     * Prize awaiting an address, set by openAddressList and read and cleared by updateAddress
     * after the user returns from the address screen.
     */
    private TaskCenterPrizeListStruct struct;


    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_task_prize_list);
        ScreenUtil.setTopBarHeight(binding.topSpace);
        binding.baseRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Scrolling to the end calls onLoadMore, which requests the next page at the current
        // offset.
        binding.baseRecyclerView.setOnLoadMoreListener(this);
    }

    /**
     * 请求我的奖励列表
     **/
    public void loadPrizeCanData() {
        // Load-more is detached while a request is in flight, so scrolling can't start a second
        // request for the same offset. It is reattached when a full page arrives or the request
        // fails.
        binding.baseRecyclerView.setOnLoadMoreListener(null);
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", G.getId());
        params.put("did", G.getDeviceId());
        params.put("show", "zs");
        params.put("start", start);
        params.put("limit", limit);
        // Only the first page (start 0) passes the parent view to GetData.getDataJson; later pages
        // pass null.
        GetData.getDataJson(false, U.TASK_CENTER_PRIZE_LIST, start == 0 ? binding.parentView : null, params, new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse response) {
                if (!response.typeIsJsonObject()) {
                    return;
                }
                try {
                    JSONObject jsonObject = (JSONObject) response.getResponseObject();
                    Log.e(TAG, jsonObject.toString() + "");
                    if (jsonObject.getBoolean("success")) {
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        // The empty view replaces the list only when the very first page has no
                        // items; an empty later page just ends paging through the length check
                        // below.
                        if (start == 0 && jsonArray.length() <= 0) {
                            binding.emptyview.setVisibility(View.VISIBLE);
                            binding.baseRecyclerView.setVisibility(View.GONE);
                            return;
                        }
                        int length = jsonArray.length();
                        for (int i = 0; i < length; i++) {
                            binding.baseRecyclerView.addBean(new TaskPrizeListBean(ActivityTaskPrizeList.this, JCLoader.load(jsonArray.getJSONObject(i), TaskCenterPrizeListStruct.class)));
                        }
                        binding.baseRecyclerView.notifyDataSetChanged();
                        //加载完，判断是不是还有加载更多的属性
                        if (length < limit) {
                            binding.baseRecyclerView.setOnLoadMoreListener(null);
                        } else {
                            binding.baseRecyclerView.setOnLoadMoreListener(ActivityTaskPrizeList.this);
                        }
                        start += limit;
                    }
                } catch (JSONException ignored) {
                }
            }
        }, new GetData.ErrResponseListener() {
            @Override
            public void onErrResponse(Exception ex) {
                // start was not advanced, so reattaching lets the next scroll retry the same
                // offset.
                binding.baseRecyclerView.setOnLoadMoreListener(ActivityTaskPrizeList.this);
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        loadPrizeCanData();
    }

    /**
     * 加载更多
     **/
    @Override
    public void onLoadMore() {
        loadPrizeCanData();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The flag and the stored address are both reset here, so one chosen address is applied
        // once even if onResume runs again.
        if (G.ActionFlag.chooseAddress) {
            G.ActionFlag.chooseAddress = false;
            String globalChooseAddress = G.getChooseAddress();
            updateAddress(globalChooseAddress);
            G.setChooseAddress("");
        }
    }


    /**
     * 更新快递地址
     **/
    private void updateAddress(String addressId) {
        // Nothing is sent unless an address was chosen and a prize is waiting for one.
        if (!TextUtils.isEmpty(addressId) && struct != null) {
            GetTaskData.uploadAddress(addressId, struct.rid, new GetTaskData.RequestCallback() {
                @Override
                public void onFailed(String msg) {
                    toast(msg);
                }

                @Override
                public void onSuccess() {
                    // On success the whole list is rebuilt from offset 0, so the updated prize
                    // shows its new address state.
                    binding.baseRecyclerView.clearBeans();
                    binding.baseRecyclerView.notifyDataSetChanged();
                    start = 0;
                    loadPrizeCanData();
                }
            });
            // Cleared as soon as the upload starts, whatever its outcome, so a later resume cannot
            // resend for the same prize.
            struct = null;
        }
    }


    /**
     * 判断是否进行地址选择页面
     **/
    void openAddressList(TaskCenterPrizeListStruct struct) {
        this.struct = struct;
        JSONArray address = G.getLocalAddressList();

        // A missing or empty local address list opens the add-address screen; otherwise the
        // address list opens. Both pass the same isFrom value.
        if (address == null || address.length() == 0) {
            JumpPara para = new JumpPara();
            para.put("isFrom", "com.fendafen.intent.action.TASKPRIZELIST");
            JumpActivity.jump(this, "com.fendafen.intent.action.ADDADDRESSZZSS", para);
        } else {
            JumpPara para = new JumpPara();
            para.put("isFrom", "com.fendafen.intent.action.TASKPRIZELIST");
            JumpActivity.jump(this, "com.fendafen.intent.action.ADDRESSZZSS", para);
        }
    }

}
