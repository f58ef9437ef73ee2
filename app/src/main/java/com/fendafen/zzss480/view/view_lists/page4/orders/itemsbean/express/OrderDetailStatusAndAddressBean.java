/*
 * Fills the status banner and receiver address at the top of an express order detail page. On
 * bind, showOrderStatus picks a status message. For status 1 it also starts a single-thread
 * scheduled task. Every second that task posts to the UI thread, shows the time left until
 * orderDetailStruct.et, and finishes the activity once none is left. destroyExecutorService stops
 * the task. initLocalJsonAddressData copies a locally stored address into the shared struct and
 * saves it as the selected address, but shows it only when showAddress runs again.
 */
package com.fendafen.zzss480.view.view_lists.page4.orders.itemsbean.express;

import android.app.Activity;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ItemOrderDetailStatusAddressBeanBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.object.json_struct.order.OrderDetailStruct;
import com.fendafen.zzss480.utils.time_util.TimeUtil;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 订单详情页-状态栏&收货地址
 */
public class OrderDetailStatusAndAddressBean extends BaseRecyclerViewBean implements NetKey {
    private final Activity activity;
    private final OrderDetailStruct orderDetailStruct;
    private ItemOrderDetailStatusAddressBeanBinding binding;
    /**
     * Null until initTimer creates it, and reset to null on destroy so that a later initTimer can
     * start a fresh one.
     */
    private ScheduledExecutorService executorService;

    public OrderDetailStatusAndAddressBean(Activity activity, OrderDetailStruct struct) {
        orderDetailStruct = struct;
        this.activity = activity;
    }

    /**
     * 执行倒计时
     */
    private void initTimer() {
        // A non-positive et means there is nothing to count down, so no task is created.
        if (orderDetailStruct.et <= 0) return;

        // The null check keeps a rebind from starting a second ticking task.
        if (executorService == null) {
            executorService = new ScheduledThreadPoolExecutor(1);
            // The first tick runs at once and then repeats every 1000 ms until shutdown.
            executorService.scheduleAtFixedRate(() -> {
                try {
                    // The task runs on the pool thread, so the view updates are posted to the main
                    // thread here.
                    activity.runOnUiThread(() -> {
                        try {
                            long curTimeSys = System.currentTimeMillis(); // 当前系统时间
                            long profit = orderDetailStruct.et - curTimeSys;  // 结束时间-当前时间=剩余时间
                            String disTime = TimeUtil.getTimeDiff(profit);
                            // With et 90000 ms ahead of now, profit is 90000 and its getTimeDiff
                            // text is shown. At zero or below, the task is shut down and the page
                            // closes.
                            if (profit > 0)
                                binding.tvTimePay.setText(disTime);
                            else {
                                destroyExecutorService();
                                activity.finish(); // 倒计时结束，关闭页面
                            }
                        } catch (NullPointerException ignore) {
                        }
                    });
                } catch (Exception ignored) {
                }
            }, 0, 1000, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * 显示收货人、手机号与收货地址
     */
    private void showAddress() {
        // The receiver and mobile are joined by a single space on one line.
        String addrExpress = orderDetailStruct.receiver + " " + orderDetailStruct.mobile;
        binding.tvUserNameAndTel.setText(addrExpress);
        binding.tvAddress.setText(orderDetailStruct.address);
    }

    private void showOrderStatus() {
        // Hidden by default, and only status 1 turns it back on along with the countdown.
        binding.tvTimePay.setVisibility(View.GONE);

        switch (orderDetailStruct.status) {
            case 1:
                binding.tvTimePay.setVisibility(View.VISIBLE);
                initTimer();
                binding.tvStatusInfo.setText("剩余支付时间");
                break;

            case 3:
                binding.tvStatusInfo.setText("订单已取消，若产生退款或退券、蟹腿等，将在订单取消后2个工作日到账，请留意账户信息。");
                break;

            case 5:
                binding.tvStatusInfo.setText("订单已签收，感谢您在示例商城购物，欢迎您再次光临！");
                break;

            case 6:
            case 7:
                binding.tvStatusInfo.setText("退款金额已原路返回至您的账户，请您及时查看");
                break;

            case 8:
                binding.tvStatusInfo.setText("商品正在出库中，请您耐心等待");
                break;

            case 9:
                binding.tvStatusInfo.setText("商品已经发货，请留意物流信息");
                break;

            default:
                break;
        }
    }

    public void destroyExecutorService() {
        if (executorService != null && !executorService.isShutdown()) {
            executorService.shutdown();
            executorService = null;
        }
    }

    @Override
    public int getViewType() {
        return R.layout.item_order_detail_status_address_bean;
    }

    /**
     * 从本地json收货地址中获取用户收货地址并保存
     */
    public void initLocalJsonAddressData() {
        // Returns early before the view is bound, even though the body below writes only to the
        // struct and the saved address.
        if (binding == null)
            return;

        // Every field starts as an empty string, so a missing key saves "" for that field.
        String code = "";
        String receiver = "";  // 收件人
        String mobile = "";  // 手机号
        String addressDetail = "";  // 收货地址
        String post = "";   // 邮编

        try {
            // A null result means no stored address, and then the struct is left unchanged.
            JSONObject jsonObject = G.getExpressAddress(); // 从json中获取用户收货地址信息
            if (jsonObject == null)
                return;

            // Each key is read in its own try, so one missing key does not stop the others from
            // loading.
            try {
                receiver = jsonObject.getString("usr");
            } catch (JSONException ignored) {
            }
            try {
                mobile = jsonObject.getString("mobile");
            } catch (JSONException ignored) {
            }
            try {
                addressDetail = jsonObject.getString("addr");
            } catch (JSONException ignored) {
            }
            try {
                code = jsonObject.getString("code");
            } catch (JSONException ignored) {
            }
            try {
                post = jsonObject.getString("post");
            } catch (JSONException ignored) {
            }

            // Only address, receiver and mobile go into the struct. The code and post are only
            // passed on to the save call.
            orderDetailStruct.address = addressDetail;
            orderDetailStruct.receiver = receiver; // 收货人
            orderDetailStruct.mobile = mobile;
            // The values are saved even when some of them stayed empty.
            G.saveSelectedAddress(code, receiver, mobile, addressDetail, post);

        } catch (NullPointerException e) {
        }
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        // The status is set first, which may start the countdown, and the address is filled after
        // it.
        if (binding instanceof ItemOrderDetailStatusAddressBeanBinding) {
            this.binding = (ItemOrderDetailStatusAddressBeanBinding) binding;
            showOrderStatus();
            showAddress();  // 更新快递收货地址
        }
    }
}
