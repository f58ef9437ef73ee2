/*
 * Renders the task-list card of the task center as a recycler item, with one ItemChildDoTaskBean
 * row per TaskCenterListStruct in a nested list. Rows come from three places: the constructor or
 * updateData, a new batch that GetTaskData.loadTaskList fetches when llChange is tapped, or a JSON
 * reply to refreshData. Each path ends in showItemBeans, which writes through the binding field,
 * and that field is set only in onViewDataBinding.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.task_center.itembeans.taskcenter;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.TaskCenterItemDoTaskBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.request.GetTaskData;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.utils.notify_util.NotificationSetUtil;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.task_center.ActivityTaskCenterNew;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.task_center.struct.TaskCenterListStruct;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import v1.ClickTracker;

public class TaskCenterItemDoTask extends BaseRecyclerViewBean implements View.OnClickListener, NetKey {
    private TaskCenterItemDoTaskBinding binding;
    private final ActivityTaskCenterNew activity;

    /**
     * Holds the data given before the view exists, so that showData can draw it at bind time.
     */
    private List<TaskCenterListStruct> taskList;
    private boolean display;

    public TaskCenterItemDoTask(ActivityTaskCenterNew activity, List<TaskCenterListStruct> taskList, boolean display) {
        this.activity = activity;
        this.taskList = taskList;
        this.display = display;
    }

    @Override
    public int getViewType() {
        return R.layout.task_center_item_do_task;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        // Only the first matching binding is kept and later calls are ignored, so the listener and
        // layout manager are set up once.
        if (this.binding == null && binding instanceof TaskCenterItemDoTaskBinding) {
            this.binding = (TaskCenterItemDoTaskBinding) binding;
            this.showData();
        }
    }

    private void changeList() {
        // On success the activity receives the new task ids before the rows are redrawn, and a
        // failure leaves the current rows as they are.
        GetTaskData.loadTaskList(this.activity, false, new GetTaskData.TaskListCallback() {
            @Override
            public void onSuccess(List<String> taskIdList, List<TaskCenterListStruct> taskList, boolean display) {
                activity.changeTaskIdList(taskIdList);
                showTaskListData(taskList, display);
            }

            @Override
            public void onFailed() {

            }
        });
    }

    private void showData() {
        this.binding.llChange.setOnClickListener(this);
        this.binding.taskList.setLayoutManager(new LinearLayoutManager(this.activity));
        this.showTaskListData(this.taskList, this.display);
    }

    private void showTaskListData(List<TaskCenterListStruct> taskList, boolean display) {
        // A list that fails Util.isListNonEmpty returns here, so the old rows and the llChange
        // visibility stay as they were.
        if (!Util.isListNonEmpty(taskList)) return;

        if (display) {
            S.record.rec101("21071510", "", G.getId());
        }

        this.binding.llChange.setVisibility(display ? View.VISIBLE : View.GONE);
        this.showItemBeans(taskList);
    }

    public void updateData(List<TaskCenterListStruct> taskList, boolean display) {
        this.taskList = taskList;
        this.display = display;
        this.showTaskListData(this.taskList, this.display);
    }

    /**
     * Unlike the other paths, this one skips the display flag and the non-empty check, so a
     * successful reply with an empty data array clears every row.
     */
    public void refreshData(List<String> taskIdList) {
        HashMap<String, Object> dataMap = new HashMap<>();
        dataMap.put("uid", G.getId());
        dataMap.put("did", G.getDeviceId());
        dataMap.put("show", "zs");
        dataMap.put("cid", G.getCityId());
        dataMap.put("idList", taskIdList);
        dataMap.put("notify", NotificationSetUtil.isNotificationEnabled(this.activity));

        GetData.getDataJson(false, U.TASK_CENTER_REFRESH_LIST, null, dataMap, new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse response) {
                if (!response.typeIsJsonObject()) return;

                JSONObject jsonObject = response.getJsonObject();

                try {
                    // Rows are replaced only when success is true and data exists; a reply that is
                    // not an object, or a JSONException such as a missing success key, changes
                    // nothing.
                    if (jsonObject.getBoolean("success") && jsonObject.has("data")) {
                        JSONArray array = jsonObject.getJSONArray("data");
                        List<TaskCenterListStruct> structs = new ArrayList<>();

                        if (array.length() > 0) {
                            for (int i = 0; i < array.length(); i++) {
                                // Each element becomes one struct in array order, so row order
                                // follows the reply.
                                TaskCenterListStruct struct = JCLoader.load(array.getJSONObject(i), TaskCenterListStruct.class);
                                structs.add(struct);
                            }
                        }

                        showItemBeans(structs);
                    }
                } catch (JSONException ignored) {}
            }
        }, null);
    }

    private void showItemBeans(List<TaskCenterListStruct> list) {
        // Clearing first makes every call replace the rows instead of appending to them.
        this.binding.taskList.clearBeans();

        for (int i = 0; i < list.size(); i++) {
            this.binding.taskList.addBean(new ItemChildDoTaskBean(this.activity, list.get(i)));
        }

        this.binding.taskList.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        ClickTracker.trackClick(v);

        /*  换一批  */
        S.record.rec101("21071509", "", G.getId(), "123456");
        // The tap only starts a fetch, and the rows change later in changeList's success callback.
        this.changeList();
    }
}
