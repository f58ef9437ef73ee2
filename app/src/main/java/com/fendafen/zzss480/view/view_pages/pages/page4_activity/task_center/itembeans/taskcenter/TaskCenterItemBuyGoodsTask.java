/*
 * Renders the "buy goods" task card: a tip naming the minimum order amount, a horizontal list of
 * progress steps, an order button and a countdown to struct.et. Only the first binding is handled;
 * it starts a one-thread scheduler that posts to the UI thread every second to update the
 * countdown. Once the end time passes, the scheduler stops and the activity refreshes. showList
 * can be called again with a new struct to rebuild the list and button, and because the timer
 * reads the struct field, the new end time takes effect on the next tick. The owner can call
 * destroyExecutorService to stop the timer.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.task_center.itembeans.taskcenter;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.TaskCenterItemBuyGoodsTaskBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.time_util.TimeUtil;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.task_center.ActivityTaskCenterNew;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.task_center.struct.TaskCenterLegsStruct;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import v1.ClickTracker;

public class TaskCenterItemBuyGoodsTask extends BaseRecyclerViewBean implements View.OnClickListener, NetKey {

  private TaskCenterItemBuyGoodsTaskBinding binding;
  private TaskCenterLegsStruct struct;
  private final ActivityTaskCenterNew activity;
  /**
   * Null whenever no countdown is running.
   */
  private ScheduledExecutorService executorService;

  public TaskCenterItemBuyGoodsTask(ActivityTaskCenterNew activity, TaskCenterLegsStruct struct) {

    this.activity = activity;
    this.struct = struct;
  }

  private void initTimer() {

    // The null check stops a second scheduler from starting while one is running.
    if (executorService == null) {
      executorService = new ScheduledThreadPoolExecutor(1);
      executorService.scheduleAtFixedRate(new Runnable() {
        @Override
        public void run() {

          try {
            activity.runOnUiThread(new Runnable() {
              @Override
              public void run() {

                try {
                  // et is compared with System.currentTimeMillis, so it is epoch milliseconds;
                  // with et 5000 ms ahead, diff is 5000 and the text updates, and once diff
                  // reaches 0 the timer stops and the page refreshes.
                  long diff = struct.et - System.currentTimeMillis();
                  String time = TimeUtil.getTimeDiff(diff) + "后活动结束";

                  if (diff > 0) {
                    binding.tvEndTime.setText(time);
                  } else {

                    // 活动结束，停止计时并刷新页面
                    destroyExecutorService();
                    activity.onRefresh();
                  }
                } catch (NullPointerException ignored) {
                }
              }
            });
          } catch (Exception ignored) {
          }
        }
      }, 0, 1000, TimeUnit.MILLISECONDS);
    }
  }

  private void showData() {

    LinearLayoutManager manager = new LinearLayoutManager(activity);
    manager.setOrientation(LinearLayoutManager.HORIZONTAL);
    binding.taskList.setLayoutManager(manager);

    showList(struct);
  }

  public void destroyExecutorService() {

    // Nulled after shutdown so a later initTimer can start a fresh scheduler.
    if (executorService != null && !executorService.isShutdown()) {
      executorService.shutdown();
      executorService = null;
    }
  }

  @Override
  public int getViewType() {

    return R.layout.task_center_item_buy_goods_task;
  }

  @Override
  public void onClick(View v) {

    ClickTracker.track(v);
    S.record.rec101("21071506", "", G.getId());
    // Leaves the task center for the main screen, passing a flag that names a fragment there.
    JumpActivity.jumpToZZSSMain(activity, "JUMP_FLAG_ZZSSMAIN_FRAGMENT2");
  }

  @Override
  public void onViewDataBinding(ViewDataBinding binding) {

    // Later bindings are ignored, so the timer and list setup run at most once per bean.
    if (this.binding == null && binding instanceof TaskCenterItemBuyGoodsTaskBinding) {
      this.binding = (TaskCenterItemBuyGoodsTaskBinding) binding;

      initTimer();
      showData();
    }
  }

  public void showList(TaskCenterLegsStruct struct) {

    this.struct = struct;

    String tips = "单笔订单实付金额≥" + Util.setFormatPriceValue(struct.fee) + "，完成取货后发放";
    binding.tvTips.setText(tips);

    binding.taskList.clearBeans();

    if (Util.isListNonEmpty(struct.progress)) {

      for (int i = 0; i < struct.progress.size(); i++) {
        // The first argument is true when there are more than three steps, and i + 1 gives a
        // one-based step position; each step's update callback reloads the user info in the
        // activity.
        ItemChildBuyGoodsTask bean = new ItemChildBuyGoodsTask(
            struct.progress.size() > 3, i + 1, 2, struct.sid,
            struct.progress.get(i), activity, new ItemChildBuyGoodsTask.UpdateLegsDataCallback() {
              @Override
              public void update() {

                activity.updateUserInfo();
              }
            });
        binding.taskList.addBean(bean);
      }

      binding.taskList.notifyDataSetChanged();
    }

    // A finished task shows a grey, inactive button; removing the listener stops it from
    // navigating.
    if (struct.finish) {

      binding.btnBuy.setText("已完成");
      binding.btnBuy.setTextColor(activity.getResources().getColor(R.color.white));
      binding.btnBuy.setBackgroundResource(R.drawable.bg_btn_round_corner_gray);
      binding.btnBuy.setOnClickListener(null);
    } else {

      binding.btnBuy.setText("去下单");
      binding.btnBuy.setTextColor(activity.getResources().getColor(R.color.theme_text_title_1));
      binding.btnBuy.setBackgroundResource(R.drawable.bg_btn_round_corner_gradient_yellow);
      binding.btnBuy.setOnClickListener(this);
    }
  }
}
