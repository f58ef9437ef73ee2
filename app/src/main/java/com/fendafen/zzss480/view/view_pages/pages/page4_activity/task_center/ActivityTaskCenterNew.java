/*
 * Activity that shows a task center as one recycler list of row beans and refreshes it on
 * pull-to-refresh and on resume. initView adds the user-info row and starts two requests, for the
 * new-user task and for the order (legs) task. The legs callback then chains loadTaskPrizeList,
 * which appends the task row and the sign-in row and then asks for the goods area, which is
 * appended last. Refreshes re-run the same requests with force flags, updating, removing or
 * re-inserting the kept row beans in place. Two RxBus subscriptions open a follow-guide dialog,
 * and the flags in G.ActionFlag carry task and notification state between this screen and others.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.task_center;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ActivityTaskCenterBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.object.json_struct.brand.MachineSKU;
import com.fendafen.zzss480.request.GetTaskData;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.rxbus.events.login.EventOnSubscribeMsgInsidePageWXCallBack;
import com.fendafen.zzss480.rxbus.events.login.EventOnWxSubscribeNotifyShowDialogCallBack;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.dialog_util.DialogUtil;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.log_util.ZZSSLog;
import com.fendafen.zzss480.utils.notify_util.NotificationSetUtil;
import com.fendafen.zzss480.utils.view_util.ScreenUtil;
import com.fendafen.zzss480.view.alert.ZZSSAlertWxFollowGuide;
import com.fendafen.zzss480.view.view_pages.base.ViewPageCheckLoginActivity;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.task_center.itembeans.taskcenter.CrabLegsChangeGoodsArea;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.task_center.itembeans.taskcenter.TaskCenterItemBuyGoodsTask;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.task_center.itembeans.taskcenter.TaskCenterItemDoTask;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.task_center.itembeans.taskcenter.TaskCenterItemNewUserTask;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.task_center.itembeans.taskcenter.TaskCenterItemSignInAndCrabLegs;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.task_center.itembeans.taskcenter.TaskCenterItemUserInfo;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.task_center.struct.TaskCenterLegsStruct;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.task_center.struct.TaskCenterListStruct;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.task_center.struct.TaskCenterNewUserStruct;
import com.fendafen.zzss480.widget.loadingview.LoadingView;
import com.fendafen.zzss480.widget.recyclerview.SuperSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import v1.ClickTracker;
import rx.Subscription;

public class ActivityTaskCenterNew extends ViewPageCheckLoginActivity implements SuperSwipeRefreshLayout.OnPullRefreshListener {

    /**
     * Row beans are kept so refreshes can update or remove them; each stays null until its first
     * successful load creates it.
     */
    private TaskCenterItemUserInfo userInfoItemBean;
    private TaskCenterItemNewUserTask newUserTaskItemBean;
    private TaskCenterItemDoTask doTaskItemBean;
    private TaskCenterItemBuyGoodsTask buyGoodsTaskItemBean;

    private ActivityTaskCenterBinding binding;
    private LoadingView loadingView;
    /**
     * Replaced as a whole on every task-list success and handed to doTaskItemBean.refreshData in
     * onResume.
     */
    private final List<String> tempIdsList = new ArrayList<>();//临时保存的任务id列表

    /*订阅消息*/
    Subscription eventOnSubscribeMessageWXCallBack;//订阅消息回调
    Subscription eventOnWxSubscribeNotifyShowDialogCallBack;//订阅消息回调，弹出关注弹窗
    /**
     * Set true only when a new-user response has show set, and never set back to false here; the
     * first legs load reads it to pick position 2 or 1.
     */
    private boolean hasNewUserTask = false;

    /**
     * Passed to DialogUtil.finishBrowserTimer when the follow dialog's button is clicked.
     */
    public String tempAttentionWxRid = "";//公众号的回调action

    /**
     * Set in onCreate after initView and register; read for the dwell time in onDestroy and for
     * the focus log.
     */
    private long intoPageTime;
    /**
     * Set by the finishBrowserTimer callback; onResume consumes it to refresh the page and then
     * clears it.
     */
    private boolean isFollowingWxAccount = false;

    private void hideLoadingView() {
        if (loadingView != null && loadingView.isShow()) {
            loadingView.dismiss();
        }
    }

    private void initView() {
        loadingView = new LoadingView(this);

        // binding must exist before any other step here, since every row and listener below goes
        // through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_task_center);
        ScreenUtil.setTopBarHeight(binding.topSpace);

        //设置跳转到赚钱明细
        binding.header.setOnClickFinishBtn(() -> JumpActivity.jump(ActivityTaskCenterNew.this, "com.fendafen.intent.action.TASKPRIZELIST"));

        binding.header.setOnClickBack(() -> {
            S.record.rec101("21071502", "", G.getId());
            finish();
            return false;
        });
        binding.baseRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Added first, so it holds index 0 and the later inserts at positions 1 and 2 land after
        // it.
        userInfoItemBean = new TaskCenterItemUserInfo(this);
        binding.baseRecyclerView.addBean(userInfoItemBean);

        showLoadingView();

        // The loading view is dismissed after a fixed 1000 ms, whether or not the requests have
        // finished.
        new Handler(Looper.getMainLooper()).postDelayed(this::hideLoadingView, 1000);

        // 新用户任务
        getNewUserTask(false, false);

        // 下单任务,即蟹脚任务
        loadLegsPrizeList(false);

        binding.superSwipeRefreshLayout.setOnPullRefreshListener(this);
    }

    /**
     * On failure nothing changes, so any goods area already in the list stays as it was.
     */
    private void loadCrabLegsGoods(boolean isRefresh) {
        GetTaskData.loadCrabLegsGoods(new GetTaskData.CrabLegsGoodsCallback() {
            @Override
            public void onSuccess(List<MachineSKU> goodsList) {
                S.record.rec101("21071513", "", G.getId());
                showMachineGoods(goodsList, isRefresh);
            }

            @Override
            public void onFailed() {

            }
        });
    }

    /**
     * When the new-user row exists, the legs refresh is chained after the new-user response
     * (isRefreshLegs = true) instead of running directly. The task list is refreshed only if its
     * row was ever created, so a first load that produced no task row is never filled in by a
     * refresh.
     */
    private void refreshData() {
        //刷新用户信息
        updateUserInfo();

        // 刷新新用户任务
        if (newUserTaskItemBean != null) {
            getNewUserTask(true, true);
        } else { // 刷新下单任务
            loadLegsPrizeList(true);
        }


        if (doTaskItemBean != null) {
            loadTaskPrizeList(true, true);
        }
        //刷新蟹脚项目
        loadCrabLegsGoods(true);
    }

    /**
     * 刷新状态
     */
    public static void refreshStatus() {
        // finishedTask is set only while doingTaskCenter is already true; onResume reads and
        // clears finishedTask.
        if (G.ActionFlag.doingTaskCenter) {
            G.ActionFlag.finishedTask = true;
        }
    }

    /**
     * 注册消息
     */
    private void register() {
        // 关注公众号消息
        eventOnSubscribeMessageWXCallBack = RxBus.getInstance().register(EventOnSubscribeMsgInsidePageWXCallBack.class, (EventOnSubscribeMsgInsidePageWXCallBack eventOnSubscribeMsgInsidePageWXCallBack) -> {
            // false selects the dialog variant that gets a click handler.
            showWxFollowDialog(false);
        });

        //关注公众号
        eventOnWxSubscribeNotifyShowDialogCallBack = RxBus.getInstance().register(EventOnWxSubscribeNotifyShowDialogCallBack.class, (EventOnWxSubscribeNotifyShowDialogCallBack eventOnWxSubscribeNotifyShowDialogCallBack) -> {
            // true selects the variant built without a click handler.
            showWxFollowDialog(true);
        });
    }

    private void showLoadingView() {
        if (loadingView != null && !loadingView.isShow()) {
            loadingView.show();
        }
    }

    private void showMachineGoods(List<MachineSKU> goodsList, boolean isRefresh) {
        // Every goods-area bean is removed before one is added. After a removal the later beans
        // shift down one place, so i-- makes the loop check the same index again: for [user,
        // goods, goods], removing at 1 brings i back to 1, which now holds the second goods bean.
        if (isRefresh) {
            int i;
            for (i = 0; i < binding.baseRecyclerView.getBeans().size(); i++) {
                if (binding.baseRecyclerView.getBean(i) instanceof CrabLegsChangeGoodsArea) {
                    binding.baseRecyclerView.removeBean(binding.baseRecyclerView.getBean(i));
                    i--;
                }
            }
        }

        // An empty refresh result leaves the list with no goods area at all.
        if (Util.isListNonEmpty(goodsList)) {
            binding.baseRecyclerView.addBean(new CrabLegsChangeGoodsArea(ActivityTaskCenterNew.this, goodsList));
        }
        binding.baseRecyclerView.notifyDataSetChanged();
    }

    private void showWxFollowDialog(boolean isShowSub) {
        ZZSSAlertWxFollowGuide alert;
        // The two branches differ in the first constructor argument, and only the non-sub variant
        // gets a click handler.
        if (isShowSub) {
            alert = new ZZSSAlertWxFollowGuide(this, 1, 6);
        } else {
            alert = new ZZSSAlertWxFollowGuide(this, 2, 6, view -> {
                ClickTracker.onViewClicked(view);
                // The callback sets isFollowingWxAccount whatever success it reports, so the next
                // onResume refreshes the page.
                DialogUtil.finishBrowserTimer(this, tempAttentionWxRid, (success, cmd, code) -> isFollowingWxAccount = true);
            });
        }
        alert.show();
    }

    public void changeTaskIdList(List<String> taskNotifyList) {
        // The list is final, so it is cleared and refilled instead of reassigned; a null argument
        // would make addAll throw.
        tempIdsList.clear();
        tempIdsList.addAll(taskNotifyList);
    }

    public void getNewUserTask(boolean isForceRefresh, boolean isRefreshLegs) {
        GetTaskData.getNewUserTask(new GetTaskData.NewUserTaskCallback() {
            @Override
            public void onSuccess(TaskCenterNewUserStruct taskCenterNewUserStruct) {
                // A forced call only updates an existing bean, so a show response arriving when no
                // bean exists adds nothing. A non-forced call creates the bean and inserts it at
                // position 1, right after the user-info row.
                if (taskCenterNewUserStruct.show) {
                    hasNewUserTask = true;
                    if (isForceRefresh) {
                        if (newUserTaskItemBean != null) {
                            newUserTaskItemBean.updateData(taskCenterNewUserStruct);
                        }
                    } else {
                        newUserTaskItemBean = new TaskCenterItemNewUserTask(ActivityTaskCenterNew.this, taskCenterNewUserStruct);
                        binding.baseRecyclerView.addBeanToPosition(newUserTaskItemBean, 1);
                        binding.baseRecyclerView.notifyDataSetChanged();
                    }
                } else {
                    // 如果新用户任务已经不用展示
                    if (newUserTaskItemBean != null) {
                        // The bean is removed from the list but the field is not cleared, so
                        // refreshData keeps taking the chained new-user path afterwards.
                        binding.baseRecyclerView.removeBean(newUserTaskItemBean);
                        binding.baseRecyclerView.notifyDataSetChanged();
                    }
                }
                // The chained legs refresh runs after both success and failure, so it still
                // happens when the new-user request fails.
                if (isRefreshLegs) { // 拉取下单任务
                    loadLegsPrizeList(true);
                }
            }

            @Override
            public void onFailed() {
                if (isRefreshLegs) { // 拉取下单任务
                    loadLegsPrizeList(true);
                }
            }
        });
    }

    public void loadLegsPrizeList(boolean isForceRefresh) {
        GetTaskData.loadLegsTasks(new GetTaskData.LegsTaskCallback() {
            @Override
            public void onSuccess(TaskCenterLegsStruct info) {
                // On a forced refresh without an existing row, the new row goes where the first
                // load puts it: after user info, and after the new-user row if it is shown.
                if (isForceRefresh) {
                    // A non-empty progress list keeps the row. An empty one removes it, stops its
                    // executor and nulls the field, so a later refresh can create it again.
                    if (buyGoodsTaskItemBean != null) {
                        if (Util.isListNonEmpty(info.progress)) {
                            buyGoodsTaskItemBean.showList(info);
                        } else {
                            binding.baseRecyclerView.removeBean(buyGoodsTaskItemBean);
                            buyGoodsTaskItemBean.destroyExecutorService();
                            buyGoodsTaskItemBean = null;
                        }
                        binding.baseRecyclerView.notifyDataSetChanged();
                    } else { // 第一次进来
                        if (Util.isListNonEmpty(info.progress)) {
                            buyGoodsTaskItemBean = new TaskCenterItemBuyGoodsTask(ActivityTaskCenterNew.this, info);
                            binding.baseRecyclerView.addBeanToPosition(buyGoodsTaskItemBean,
                                    binding.baseRecyclerView.getBeans().contains(newUserTaskItemBean) ? 2 : 1);
                            binding.baseRecyclerView.notifyDataSetChanged();
                        }
                    }
                } else {// 第一次进来
                    // First load: position 2 when a new-user row was reported, otherwise 1. The
                    // task list is chained afterwards whether or not this row was added.
                    if (Util.isListNonEmpty(info.progress)) {
                        buyGoodsTaskItemBean = new TaskCenterItemBuyGoodsTask(ActivityTaskCenterNew.this, info);
                        if (hasNewUserTask) { // 优先从position 2 加下单任务
                            binding.baseRecyclerView.addBeanToPosition(buyGoodsTaskItemBean, 2);
                            //如果没有新用户任务
                        } else {
                            binding.baseRecyclerView.addBeanToPosition(buyGoodsTaskItemBean, 1);
                        }
                        binding.baseRecyclerView.notifyDataSetChanged();
                    }
                    loadTaskPrizeList(true, false);
                }
            }

            @Override
            public void onFailed() {
                // On failure only the first load still chains the task list, so the sign-in row
                // and the goods area are still built; a failed forced refresh leaves the legs row
                // as it was.
                if (!isForceRefresh) {
                    loadTaskPrizeList(true, false);
                }
            }
        });

    }

    public void loadTaskPrizeList(boolean refreshRequest, boolean isForceRefresh) {
        // refreshRequest is passed straight to GetTaskData; isForceRefresh picks between updating
        // kept rows and building them for the first time.
        GetTaskData.loadTaskList(this, refreshRequest, new GetTaskData.TaskListCallback() {
            @Override
            public void onSuccess(List<String> taskNotifyList, List<TaskCenterListStruct> normalTaskList, boolean hasNext) {
                changeTaskIdList(taskNotifyList);
                if (isForceRefresh) {
                    // A forced refresh with no task row does nothing. An empty list removes the
                    // row but keeps the field, so a later non-empty refresh updates it and puts it
                    // back just before the sign-in row.
                    if (doTaskItemBean != null) {
                        if (Util.isListNonEmpty(normalTaskList)) {
                            doTaskItemBean.updateData(normalTaskList, hasNext);
                            if (!binding.baseRecyclerView.getBeans().contains(doTaskItemBean)) {
                                binding.baseRecyclerView.addBeanToPosition(doTaskItemBean, signInRowPosition());
                            }
                        } else {
                            binding.baseRecyclerView.removeBean(doTaskItemBean);
                        }
                        binding.baseRecyclerView.notifyDataSetChanged();
                    }
                } else {
                    // Resulting order after the first load: user info, optional new-user row,
                    // optional legs row, optional task row, sign-in row, then the goods area
                    // appended once its request succeeds.
                    if (Util.isListNonEmpty(normalTaskList)) {
                        doTaskItemBean = new TaskCenterItemDoTask(ActivityTaskCenterNew.this, normalTaskList, hasNext);
                        binding.baseRecyclerView.addBean(doTaskItemBean);
                    }
                    //签到任务和蟹脚兑换
                    TaskCenterItemSignInAndCrabLegs taskCenterItemSignInAndCrabLegs = new TaskCenterItemSignInAndCrabLegs(ActivityTaskCenterNew.this);
                    binding.baseRecyclerView.addBean(taskCenterItemSignInAndCrabLegs);
                    loadCrabLegsGoods(false);
                    binding.baseRecyclerView.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailed() {
                // On the first load, the sign-in row and the goods area are added even when the
                // task list fails.
                if (!isForceRefresh) {
                    TaskCenterItemSignInAndCrabLegs taskCenterItemSignInAndCrabLegs = new TaskCenterItemSignInAndCrabLegs(ActivityTaskCenterNew.this);
                    binding.baseRecyclerView.addBean(taskCenterItemSignInAndCrabLegs);
                    loadCrabLegsGoods(false);
                    binding.baseRecyclerView.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Returns the index of the first sign-in row, or the list size when there is none, so
     * inserting there appends at the end. For [user, legs, signIn, goods] it returns 2.
     */
    private int signInRowPosition() {
        for (int i = 0; i < binding.baseRecyclerView.getBeans().size(); i++) {
            if (binding.baseRecyclerView.getBean(i) instanceof TaskCenterItemSignInAndCrabLegs) {
                return i;
            }
        }
        return binding.baseRecyclerView.getBeans().size();
    }

    @Override
    public void onClick(View v) {
        ClickTracker.onViewClicked(v);
        super.onClick(v);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();

        register();

        // Taken after initView and register, so the dwell time and the focus delay are counted
        // from this point.
        intoPageTime = System.currentTimeMillis();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Dwell time in milliseconds, recorded as a string.
        long timeExist = System.currentTimeMillis() - intoPageTime;
        S.record.rec101("21071537", "", timeExist + "", G.getId());

        // Stops the legs row's executor; the same call is made when a refresh drops that row.
        if (buyGoodsTaskItemBean != null) {
            buyGoodsTaskItemBean.destroyExecutorService();
        }

        //解除订阅
        if (eventOnSubscribeMessageWXCallBack != null) {
            eventOnSubscribeMessageWXCallBack.unsubscribe();
        }

        //解除订阅
        if (eventOnWxSubscribeNotifyShowDialogCallBack != null) {
            eventOnWxSubscribeNotifyShowDialogCallBack.unsubscribe();
        }
    }



    @Override
    public void onRefresh() {
        //当前只刷新两秒
        new Handler(Looper.getMainLooper()).postDelayed(() -> binding.superSwipeRefreshLayout.setRefreshing(false), 2000);

        //刷新数据
        refreshData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        S.record.rec101("21071505", "", G.getId());
        S.record.rec101("202107210001", "", G.getId());
        // After a trip to the system notification settings, the task row is refreshed and the
        // flags are cleared only if notifications are now enabled; otherwise doingOpenNotify stays
        // set and is checked again on the next resume.
        if (G.ActionFlag.doingOpenNotify) {//如果是在开启通知跳转到系统设置的flag
            if (NotificationSetUtil.isNotificationEnabled(this)) {
                if (doTaskItemBean != null) {
                    doTaskItemBean.refreshData(tempIdsList);
                }
                G.ActionFlag.finishedTask = false;
                G.ActionFlag.doingTaskCenter = false;
                G.ActionFlag.doingOpenNotify = false;
                G.ActionFlag.startBrowserFansSayFragment = false;
            }
        } else {
            // This branch clears doingPublishTask, while the notification branch clears
            // doingOpenNotify instead.
            if (G.ActionFlag.finishedTask) {//其余情况
                if (doTaskItemBean != null) {
                    doTaskItemBean.refreshData(tempIdsList);
                }
                G.ActionFlag.finishedTask = false;
                G.ActionFlag.doingTaskCenter = false;
                G.ActionFlag.doingPublishTask = false;
                G.ActionFlag.startBrowserFansSayFragment = false;
            }
        }

        // Set by the follow dialog callback: re-runs the task flag update and the full data
        // refresh, then clears both flags so this happens once per follow.
        if (isFollowingWxAccount) {
            refreshStatus();
            refreshData();
            G.ActionFlag.needRefreshFragment4 = false;
            isFollowingWxAccount = false;
        }
    }

    // 记录页面获得焦点的耗时
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Logs the time since intoPageTime on every focus gain, not only the first one.
        long intoPageEndTime = System.currentTimeMillis();

        if (hasFocus) {
            ZZSSLog.e("focusedTime", "focusedTime==" + (intoPageEndTime - intoPageTime));
        }
    }

    //更新用户信息
    public void updateUserInfo() {
        // Does nothing before initView has created the user-info row.
        if (userInfoItemBean != null) {
            userInfoItemBean.refreshData();
        }
    }
}
