/*
 * Binds the goods section of an order detail page: it shows a colored status label, fills a nested
 * list with one SrpOrderGoodsItemBean per entry in struct.goods, and for status 1 runs a
 * one-second countdown until struct.et. The RecyclerView calls getViewType to choose the layout
 * and onViewDataBinding to fill it. onViewDataBinding stores the binding, which the timer task
 * later reads on the UI thread. When the countdown reaches zero the timer shuts itself down and
 * finishes the activity; destroyExecutorService can also be called from outside to stop it.
 */
package com.fendafen.zzss480.view.view_lists.page4.orders.itemsbean;

import android.app.Activity;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewOrderDetailGoodsListBeanBinding;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.object.json_struct.order.OrderDetailStruct;
import com.fendafen.zzss480.utils.time_util.TimeUtil;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class OrderDetailGoodsListBean extends BaseRecyclerViewBean implements NetKey {

    private final Activity activity;
    private final OrderDetailStruct struct;

    private ViewOrderDetailGoodsListBeanBinding binding;

    public OrderDetailGoodsListBean(Activity activity, OrderDetailStruct struct) {
        this.activity = activity;
        this.struct = struct;
    }

    /**
     * Single-thread scheduler for the countdown. It stays null until the first status 1 bind and
     * is set back to null when shut down, which lets initTimer create it again.
     */
    private ScheduledExecutorService executorService;

    private void initTimer() {

        // The null check stops repeated binds of the same bean from starting a second countdown
        // while one is running.
        if (executorService == null) {

            executorService = new ScheduledThreadPoolExecutor(1);

            // Refreshes the remaining payment time every second; closes the page once it runs out
            executorService.scheduleAtFixedRate(() -> {
                try {

                    // The task runs on the executor's thread, so the text change and the finish
                    // call are posted to the main thread, where views may be touched.
                    activity.runOnUiThread(() -> {
                        try {

                            // Milliseconds left, taking et on the same epoch-millisecond scale as
                            // currentTimeMillis. For example, an et 90,000 ms ahead gives a diff
                            // of 90000, and the label reads 剩 followed by TimeUtil's text for
                            // 90000.
                            long diff = struct.et - System.currentTimeMillis();
                            String time = "剩" + TimeUtil.getTimeDiff(diff);

                            if (diff > 0) {
                                binding.tvPayTime.setText(time);
                            } else {
                                // Stopping the scheduler before finishing keeps later ticks from
                                // calling finish again.
                                destroyExecutorService();
                                activity.finish();
                            }
                        } catch (NullPointerException ignored) {
                        }
                    });


                } catch (Exception ignored) {
                }

            }, 0, 1000, TimeUnit.MILLISECONDS);

        }
    }

    private void showOrderStatus() {
        // Statuses not listed here, such as 2, change neither the label nor the pay-time
        // visibility.
        switch (struct.status) {
            case 1: // 待支付
                binding.tvOrderStatus.setTextColor(activity.getResources().getColor(R.color.theme_color_main));
                binding.tvOrderStatus.setText("待支付");
                binding.tvPayTime.setVisibility(View.VISIBLE);
                initTimer();
                break;
            case 3: // 已取消
                showStatusView("已取消", R.color.theme_text_title_1);
                break;
            case 4: // 待取货
                showStatusView("待取货", R.color.color_5799fa);
                break;
            case 5: // 已完成
                showStatusView("已完成", R.color.theme_text_title_1);
                break;
            case 6: // 部分退款
                showStatusView("已完成，部分退款", R.color.theme_text_title_1);
                break;
            case 7: // 已退款
                showStatusView("已退款", R.color.theme_text_title_1);
                break;
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the pay-time view's space in the layout, so the label does
     * not shift.
     */
    private void showStatusView(String text, @ColorRes int colorId) {
        binding.tvOrderStatus.setTextColor(activity.getResources().getColor(colorId));
        binding.tvOrderStatus.setText(text);
        binding.tvPayTime.setVisibility(View.INVISIBLE);

    }

    private void showOrderGoods() {
        binding.goodsList.setLayoutManager(new LinearLayoutManager(activity));
        // Clearing first keeps a rebind from appending the same goods a second time.
        binding.goodsList.clearBeans();
        for (int i = 0; i < struct.goods.size(); i++) {
            // Only the final entry gets true; with three goods, that is the one at index 2.
            boolean isLast = i == struct.goods.size() - 1;
            binding.goodsList.addBean(new SrpOrderGoodsItemBean(activity, struct, struct.goods.get(i), isLast));
        }
        binding.goodsList.notifyDataSetChanged();
    }

    public void destroyExecutorService() {
        if (executorService != null && !executorService.isShutdown()) {
            // With the executor's default policy, shutdown cancels the periodic task. The null
            // check and the isShutdown test make repeat calls do nothing.
            executorService.shutdown();
            executorService = null;
        }
    }

    @Override
    public int getViewType() {
        return R.layout.view_order_detail_goods_list_bean;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding bind) {
        if (bind instanceof ViewOrderDetailGoodsListBeanBinding) {
            // The binding must be stored before showOrderStatus runs, because both it and the
            // timer task write through this field.
            binding = (ViewOrderDetailGoodsListBeanBinding) bind;

            binding.ivSrpLabel.setVisibility(View.VISIBLE);
            showOrderStatus();
            showOrderGoods();
        }
    }
}
