package com.fendafen.zzss480.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fendafen.zzss480.JobSupport;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.utils.jump_util.JumpAction;
import com.fendafen.zzss480.view.view_lists.page4.orders.OrdersFragment21;
import com.fendafen.zzss480.view.view_lists.page4.orders.OrdersFragment22;
import com.fendafen.zzss480.view.view_lists.page4.orders.OrdersFragmentPurchaseRecords;
import com.fendafen.zzss480.view.view_lists.page4.orders.OrdersFragmentReceivedRecords;
import com.fendafen.zzss480.view.view_pages.base.ViewPageController;
import com.fendafen.zzss480.view.view_pages.pages.page2_activity.shopping_cart.ActivityShoppingCartPaySuccess;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.order.ActivityOrderDetailOfExpress;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.order.ActivityOrderDetailOfMarket;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.order.ActivityOrderDetailOfRedPacket;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.ActivityBarcodeUsedDetail;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.ActivityPayAfterUse;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.ActivityExpressDetails;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.order.ActivityOrderDetailOfSrp;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.refund.ActivityRefundNew;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import zzss.server.StandInServer;

/**
 * Group H: orders and after-sales. The data file's user 10001 has one order, o9001 (2 x 冰红茶 500ml
 * at machine 249, ¥7, picked up); a test that needs it in another state sets that state in the
 * server's store before the user opens the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {
    private static final int UNPAID = 1, CANCELLED = 3, TO_PICK_UP = 4, REFUNDED = 7;

    /** The user of the data file, logged in on the main screen. */
    private static void user() throws Exception {
        JobSupport.login();
        assertEquals(JobSupport.USER_ID, G.getId());
    }

    /** Each test starts from the data file: the next start reloads the server's store. */
    @After
    public void stopServer() {
        StandInServer.stop();
    }

    private static JsonObject order() {
        return StandInServer.getStore().find("orders", "oid", "o9001");
    }

    private static Activity myOrders() throws Exception {
        return JobSupport.open(JumpAction.JUMP_ACTIVITY_MY_ORDERS);
    }

    /** My orders: the purchase records list the user's order with its state, goods and total. */
    @Test
    public void orderList() throws Exception {
        user();
        Activity page = myOrders();
        List<String> texts = JobSupport.visibleTexts(page);
        assertTrue(texts.toString(), texts.containsAll(List.of("购买记录", "o9001", "已完成", "冰红茶 500ml", "¥3.5", "共2件，合计", "¥7")));
        assertFalse(texts.toString(), texts.contains("暂无购买记录"));
    }

    /**
     * My orders with none yet: a pull that still finds none stops its spinner; once the user has an
     * order, the next refresh lists it and the empty note goes.
     */
    @Test
    public void purchaseRecordsRefreshAfterNone() throws Exception {
        user();
        order().addProperty("uid", "10002"); // the user has no order yet
        Activity page = myOrders();
        assertTrue(JobSupport.visibleTexts(page).toString(), JobSupport.visibleTexts(page).contains("暂无购买记录"));
        OrdersFragmentPurchaseRecords records = (OrdersFragmentPurchaseRecords) fragment((FragmentActivity) page, OrdersFragmentPurchaseRecords.class);
        SwipeRefreshLayout swipe = records.getView().findViewById(R.id.swipeRefreshLayout);
        swipe.setRefreshing(true); // a pull: the spinner turns and the list reloads
        records.loadData(true);
        JobSupport.idle();
        assertFalse(swipe.isRefreshing());
        order().addProperty("uid", JobSupport.USER_ID); // now the user has one
        records.loadData(true);
        JobSupport.idle();
        List<String> texts = JobSupport.visibleTexts(page);
        assertTrue(texts.toString(), texts.contains("o9001"));
        assertFalse(texts.toString(), texts.contains("暂无购买记录"));
    }

    /** Order detail: tapping the order's row opens its detail with the goods, the pick-up machine and the sum paid. */
    @Test
    public void orderDetail() throws Exception {
        user();
        Activity page = myOrders();
        JobSupport.tap(rowOf(page.findViewById(R.id.tvOrderId)));
        Activity detail = JobSupport.follow(page);
        assertEquals(ActivityOrderDetailOfSrp.class, detail.getClass());
        List<String> texts = JobSupport.visibleTexts(detail);
        assertTrue(texts.toString(), texts.containsAll(List.of("冰红茶 500ml", "x2", "实付款：", "¥7", "取货站点", "湖滨道购物中心", "o9001")));
    }

    /** Order detail of an unpaid order with a ¥5 coupon: the line shows its unit price, 优惠券 and 已优惠 say the 5 once each, no other discount, 需付款 the rest. */
    @Test
    public void orderDetailShowsItsCouponOnce() throws Exception {
        user();
        order().addProperty("status", UNPAID);
        order().addProperty("ct", System.currentTimeMillis());
        order().addProperty("discount", 5);
        order().addProperty("price", 2);
        Activity page = myOrders();
        assertTrue(JobSupport.visibleTexts(page).contains("¥3.5")); // the row's unit price
        JobSupport.tap(rowOf(page.findViewById(R.id.tvOrderId)));
        List<String> texts = JobSupport.visibleTexts(JobSupport.follow(page));
        assertTrue(texts.toString(), texts.containsAll(List.of("x2", "¥3.5", "优惠券", "已优惠", "需付款：", "¥2")));
        assertEquals(texts.toString(), 2, java.util.Collections.frequency(texts, "- ¥5"));
        assertFalse(texts.toString(), texts.contains("其他优惠") || texts.contains("立减券"));
    }

    /**
     * Express (mail) order detail and logistics: a mail order of the user, shipped (its shipment
     * set in the store as the merchant would), is listed in My orders; its row opens the detail with
     * its state, address and goods with their picture, 商品总价 less 优惠券 as 实付款 (申请退款 offers the
     * line's unit price, as the line's code hands it); "查看物流" opens the logistics page
     * with the courier, the number and the trace.
     */
    @Test
    public void expressOrderDetailAndLogistics() throws Exception {
        user();
        StandInServer.getStore().add("mailOrders", JsonParser.parseString("{\"oid\":\"o9101\",\"uid\":\"10001\","
                + "\"items\":[{\"aid\":\"a1007\",\"name\":\"每日坚果 30袋\",\"price\":59.9,\"pic\":\"/img/a1007.png\",\"am\":2}],"
                + "\"total\":119.8,\"discount\":5,\"price\":114.8,\"usedCoupons\":[],\"type\":3,\"status\":9,"
                + "\"ct\":1797000000000,\"nt\":1797000060000,\"receiver\":\"小趣\",\"mobile\":\"13800000001\","
                + "\"address\":\"上海市上海市黄浦区人民大道200号\",\"express\":{\"company\":\"顺丰速运\",\"number\":\"SF1000000001\","
                + "\"trace\":[{\"time\":\"2026-12-14 18:00\",\"status\":\"上海转运中心已发出\"},{\"time\":\"2026-12-14 09:00\",\"status\":\"已揽收\"}]}}").getAsJsonObject());
        StandInServer.getStore().remove("orders", order()); // the mail order's row first, in view
        Activity page = myOrders();
        JobSupport.tap(rowOf(JobSupport.withText(page.getWindow().getDecorView(), "o9101")));
        Activity detail = JobSupport.follow(page);
        List<String> texts = JobSupport.visibleTexts(detail);
        assertTrue(texts.toString(), texts.containsAll(List.of("待收货", "小趣 13800000001", "上海市上海市黄浦区人民大道200号",
                "每日坚果 30袋", "x2", "o9101", "¥119.8", "- ¥5", "实付款", "¥114.8")));
        assertTrue(com.fendafen.zzss480.AppStart.shown(detail.findViewById(R.id.ivGoodsCover), true).toString().contains("/img/a1007.png"));
        JobSupport.tap(detail.findViewById(R.id.tvRefundStatus));
        assertEquals("¥59.9", ((TextView) JobSupport.follow(detail).findViewById(R.id.tvRefundPrice)).getText().toString());

        assertEquals("查看物流", ((TextView) detail.findViewById(R.id.btnRight)).getText().toString());
        JobSupport.tap(detail.findViewById(R.id.btnRight));
        Activity logistics = JobSupport.follow(detail);
        assertEquals(ActivityExpressDetails.class, logistics.getClass());
        assertEquals(List.of("返回", "查看物流", "顺丰速运", "SF1000000001", "上海转运中心已发出", "2026-12-14 18:00", "已揽收", "2026-12-14 09:00"),
                JobSupport.visibleTexts(logistics));
    }

    /** An express order of the user left unpaid: 我的's 待支付 shows 1, as 我的订单 → 待支付 lists it. */
    @Test
    public void mineCountsAnUnpaidExpressOrderToPay() throws Exception {
        Activity main = JobSupport.login();
        StandInServer.getStore().add("mailOrders", JsonParser.parseString("{\"oid\":\"o9102\",\"uid\":\"10001\",\"items\":[{\"aid\":\"a1007\"}],\"status\":1,\"ct\":"
                + System.currentTimeMillis() + "}").getAsJsonObject());
        MainTabsJobsTest.tab(main, R.id.controler_bar_btn4, ViewPageController.FRAGMENT4);
        assertEquals(List.of("1", "待支付"), JobSupport.visibleTexts(main.findViewById(R.id.rlDzf)));
    }

    /** An unpaid express order: 我的 shows the live-order card (订单待支付 ¥…, 去支付), whose tap opens that order's page. */
    @Test
    public void mineShowsTheCardOfAnUnpaidExpressOrder() throws Exception {
        Activity main = JobSupport.login();
        StandInServer.getStore().add("mailOrders", JsonParser.parseString("{\"oid\":\"o9103\",\"uid\":\"10001\",\"items\":[{\"aid\":\"a1007\",\"name\":\"每日坚果 30袋\","
                + "\"price\":59.9,\"pic\":\"/img/a1007.png\",\"am\":1}],\"total\":59.9,\"price\":59.9,\"type\":3,\"status\":1,\"ct\":" + System.currentTimeMillis() + "}").getAsJsonObject());
        MainTabsJobsTest.tab(main, R.id.controler_bar_btn4, ViewPageController.FRAGMENT4);
        View card = ((com.fendafen.zzss480.misc.ZZSSMain) main).getViewPageController().getPage(ViewPageController.FRAGMENT4).getView().findViewById(R.id.preCode); // in rlPreCode
        assertTrue(JobSupport.visibleTexts(card).toString(), JobSupport.visibleTexts(card).containsAll(List.of("待支付", "订单待支付 ¥59.90", "去支付")));
        assertTrue(com.fendafen.zzss480.AppStart.shown(card.findViewById(R.id.pcGood), true).toString().contains("/img/a1007.png"));
        JobSupport.tap(JobSupport.withText(card, "去支付"));
        Activity detail = JobSupport.follow(main);
        assertEquals(ActivityOrderDetailOfExpress.class, detail.getClass());
        List<String> texts = JobSupport.visibleTexts(detail);
        assertTrue(texts.toString(), texts.containsAll(List.of("待支付", "每日坚果 30袋", "o9103", "去支付")));
    }

    /** An order left unpaid past its 15 minutes to pay is closed: 我的 shows no live-order card and no 待支付 number. */
    @Test
    public void mineDropsAnOrderLeftUnpaidPastItsPayTime() throws Exception {
        Activity main = JobSupport.login();
        CartCheckoutJobsTest.pay(CartCheckoutJobsTest.checkout(CartCheckoutJobsTest.cartTab(main))); // 原味薯片 70g, left unpaid
        CartCheckoutJobsTest.newestOrder().addProperty("ct", System.currentTimeMillis() - 20 * 60 * 1000L); // made 20 minutes ago
        MainTabsJobsTest.tab(main, R.id.controler_bar_btn4, ViewPageController.FRAGMENT4);
        assertFalse(((com.fendafen.zzss480.misc.ZZSSMain) main).getViewPageController().getPage(ViewPageController.FRAGMENT4).getView().findViewById(R.id.preCode).isShown());
        assertEquals(List.of("待支付"), JobSupport.visibleTexts(main.findViewById(R.id.rlDzf)));
    }

    /** Cancel an unpaid order: confirm in the alert; the server cancels it, returns the stock, and the row goes. */
    @Test
    public void cancelOrder() throws Exception {
        user();
        order().addProperty("status", UNPAID);
        order().addProperty("ct", System.currentTimeMillis());
        int stock = stock("a1001");
        Activity page = myOrders();
        assertTrue(JobSupport.visibleTexts(page).contains("待支付"));
        TextView cancel = page.findViewById(R.id.btnLeft);
        assertEquals("取消订单", cancel.getText().toString());
        JobSupport.tap(cancel);
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "取消订单");
        assertTrue(JobSupport.waitFor(() -> !JobSupport.visibleTexts(page).contains("o9001")));
        assertEquals(CANCELLED, (int) order().get("status").getAsDouble());
        assertEquals(stock + 2, stock("a1001"));
    }

    /** Twelve unpaid orders, each with its own pay deadline: once the list is scrolled, each row counts down to its own order's deadline. */
    @Test
    public void scrolledOrderListCountsEachRowDownToItsOwnDeadline() throws Exception {
        user();
        long now = System.currentTimeMillis();
        for (int k = 1; k <= 12; k++) { // order o95k: made k minutes ago, so it has 15 - k minutes left to pay
            JsonObject o = order().deepCopy();
            o.addProperty("oid", "o" + (9500 + k));
            o.addProperty("status", UNPAID);
            o.addProperty("ct", now - k * 60 * 1000L);
            StandInServer.getStore().add("orders", o);
        }
        RecyclerView rows = fragment((FragmentActivity) myOrders(), OrdersFragmentPurchaseRecords.class).getView().findViewById(R.id.baseRecyclerView);
        for (int i = 0; i < 20; i++) { // a finger scrolls down the list
            rows.scrollBy(0, 300);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        JobSupport.idle();
        Thread.sleep(1000); // each row's own countdown ticks within a second of the row's last binding
        JobSupport.idle();
        for (int sample = 0; sample < 8; sample++) {
            Thread.sleep(300);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            for (int i = 0; i < rows.getChildCount(); i++) {
                TextView id = rows.getChildAt(i).findViewById(R.id.tvOrderId), left = rows.getChildAt(i).findViewById(R.id.tvPayTime);
                if (left.getVisibility() != View.VISIBLE) continue; // o9001, picked up
                int k = Integer.parseInt(id.getText().toString().substring(1)) - 9500;
                String[] shown = left.getText().toString().substring(1).split(":"); // 剩mm:ss, within a few seconds of its own deadline
                long due = (now + (15 - k) * 60 * 1000L - System.currentTimeMillis()) / 1000;
                assertTrue(id.getText() + " " + left.getText(), Math.abs(Integer.parseInt(shown[0]) * 60 + Integer.parseInt(shown[1]) - due) <= 5);
            }
        }
    }

    /** Refund before pick-up: the user picks a reason; the server refunds the order in full and the list shows it refunded. */
    @Test
    public void refundBeforePickUp() throws Exception {
        user();
        order().addProperty("status", TO_PICK_UP);
        Activity page = myOrders();
        TextView refund = page.findViewById(R.id.btnLeft);
        assertEquals("申请退款", refund.getText().toString());
        JobSupport.tap(refund);
        JobSupport.idle();
        Dialog reasons = dialogFragment((FragmentActivity) page).getDialog();
        assertTrue(JobSupport.visibleTexts(reasons.getWindow().getDecorView()).contains("很抱歉未能带给您满意的体验，本单可退款金额：¥7"));
        tap(reasons.getWindow().getDecorView(), "买错了/买多了");
        JobSupport.tap(reasons.findViewById(R.id.btnConfirm));
        assertTrue(JobSupport.waitFor(() -> JobSupport.dialogShows("退款金额¥7将原路返还至您的支付账户")));
        assertEquals(REFUNDED, (int) order().get("status").getAsDouble());
        assertEquals("2", order().get("refundReason").getAsString());
        assertTrue(JobSupport.waitForText(page, "已退款")); // the list reloads after the dialog
    }

    /** Refund before pick-up: 确认 with no reason keeps the reasons dialog open; a reason then refunds. */
    @Test
    public void refundReasonsDialogWaitsForAReason() throws Exception {
        user();
        order().addProperty("status", TO_PICK_UP);
        Activity page = myOrders();
        JobSupport.tap(page.findViewById(R.id.btnLeft)); // 申请退款
        JobSupport.idle();
        Dialog reasons = dialogFragment((FragmentActivity) page).getDialog();
        JobSupport.tap(reasons.findViewById(R.id.btnConfirm)); // no reason picked
        JobSupport.idle();
        assertEquals("请选择退款原因", ShadowToast.getTextOfLatestToast());
        assertTrue(reasons.isShowing());
        assertEquals(TO_PICK_UP, (int) order().get("status").getAsDouble());
        tap(reasons.getWindow().getDecorView(), "买错了/买多了");
        JobSupport.tap(reasons.findViewById(R.id.btnConfirm));
        assertTrue(JobSupport.waitFor(() -> JobSupport.dialogShows("退款金额¥7将原路返还至您的支付账户")));
        assertEquals(REFUNDED, (int) order().get("status").getAsDouble());
    }

    /** Refund apply and detail: from the order's detail, the refund page shows the goods and the sum; with a reason the server refunds it. */
    @Test
    public void refundApplyFromDetail() throws Exception {
        user();
        order().addProperty("status", TO_PICK_UP);
        Activity detail = openDetail();
        TextView apply = detail.findViewById(R.id.tvRefundStatus);
        assertEquals("申请退款", apply.getText().toString());
        JobSupport.tap(apply);
        Activity refund = JobSupport.follow(detail);
        assertEquals(ActivityRefundNew.class, refund.getClass());
        assertTrue(JobSupport.visibleTexts(refund).containsAll(List.of("冰红茶 500ml", "¥7")));
        JobSupport.tap(refund.findViewById(R.id.reasonLayout));
        tap(refund.getWindow().getDecorView(), "不想要了");
        JobSupport.tap(refund.findViewById(R.id.submit));
        assertTrue(JobSupport.waitFor(() -> "退款申请提交成功，我们会在72小时内尽快处理".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(REFUNDED, (int) order().get("status").getAsDouble());
        assertEquals("1", order().get("refundReason").getAsString());
        assertTrue(refund.isFinishing());
    }

    /** The refund page sends nothing until a reason is picked. */
    @Test
    public void refundNeedsAReason() throws Exception {
        user();
        order().addProperty("status", TO_PICK_UP);
        Intent intent = new Intent(JumpAction.JUMP_ACTIVITY_REFUND_NEW);
        intent.putExtra("apid", "o9001");
        Activity refund = JobSupport.open(intent);
        JobSupport.tap(refund.findViewById(R.id.submit));
        JobSupport.idle();
        assertEquals("请选择退款原因", ShadowToast.getTextOfLatestToast());
        assertEquals(TO_PICK_UP, (int) order().get("status").getAsDouble());
        assertFalse(refund.isFinishing());
    }

    /** Market records: the 超值体验记录 tab lists the user's trial ticket; its row opens the market order detail. */
    @Test
    public void marketRecords() throws Exception {
        user();
        JsonObject t = new JsonObject();
        t.addProperty("apid", "ap1");
        t.addProperty("uid", JobSupport.USER_ID);
        t.addProperty("aid", "a1006");
        t.addProperty("mid", "249");
        t.addProperty("barcode", "135790");
        t.addProperty("status", 1);
        t.addProperty("ct", System.currentTimeMillis());
        t.addProperty("et", System.currentTimeMillis() + 3600000L);
        StandInServer.getStore().add("tickets", t);
        Activity page = myOrders();
        tap(page.getWindow().getDecorView(), "超值体验记录");
        page.findViewById(R.id.viewPager).computeScroll(); // the next frame (Robolectric draws none): the pager ends on the tab's page
        View list = fragment((FragmentActivity) page, OrdersFragmentReceivedRecords.class).getView();
        assertTrue(JobSupport.visibleTexts(list).toString(), JobSupport.visibleTexts(list).containsAll(List.of("原味酸奶 200g", "待取货")));
        JobSupport.tap(rowOf(list.findViewById(R.id.tvGoodsName)));
        Activity detail = JobSupport.follow(page);
        assertEquals(ActivityOrderDetailOfMarket.class, detail.getClass());
        List<String> texts = JobSupport.visibleTexts(detail);
        assertTrue(texts.toString(), texts.containsAll(List.of("待取货", "任意有库存体验站均可领取", "原味酸奶 200g", "¥0", "¥5")));
    }

    /**
     * Trial records (the orders screen's second tab): 领取记录 lists a picked-up trial and its row opens
     * the pick-up detail; 随心付 lists it to pay for.
     */
    @Test
    public void trialRecords() throws Exception {
        user();
        JsonObject t = PickUpCodeJobsTest.validTicket();
        t.addProperty("status", 2);
        t.addProperty("ftime", System.currentTimeMillis());
        Activity page = JobSupport.open("com.fendafen.intent.action.ORDERSZZSS");
        JobSupport.tap(page.findViewById(R.id.tab2));
        JobSupport.idle();
        tap(page.findViewById(R.id.tabLayout), "随心付");
        assertTrue(JobSupport.visibleTexts(page).toString(), JobSupport.visibleTexts(page).contains("原味酸奶 200g"));
        tap(page.findViewById(R.id.tabLayout), "领取记录");
        View list = fragment((FragmentActivity) page, OrdersFragment21.class).getView();
        assertTrue(JobSupport.visibleTexts(list).toString(), JobSupport.visibleTexts(list).contains("原味酸奶 200g"));
        JobSupport.tap(list.findViewById(R.id.see));
        assertEquals(ActivityBarcodeUsedDetail.class, JobSupport.follow(page).getClass());
    }

    /** The pay-after-use list turned with the phone (the system builds it anew): the old screen listens for no pay-back after it is gone. */
    @Test
    public void payAfterUseListTurnedLeavesNoOldListener() throws Exception {
        user();
        ActivityController<ActivityPayAfterUse> page = Robolectric.buildActivity(ActivityPayAfterUse.class,
                new Intent("com.fendafen.intent.action.PAYAFTERUSEZZSS")).setup();
        ActivityPayAfterUse old = page.get();
        page.recreate();
        java.lang.reflect.Field listener = ActivityPayAfterUse.class.getDeclaredField("eventDoGetEnvelopeAfterPayBack");
        listener.setAccessible(true);
        assertTrue(((rx.Subscription) listener.get(old)).isUnsubscribed());
    }

    /**
     * Red-packet order: a bundle bought and left unpaid (as CouponJobsTest's purchase leaves it) shows in My orders;
     * cancelled there, its detail shows it closed.
     */
    @Test
    public void redPacketOrder() throws Exception {
        user();
        JsonObject bought = new JsonObject();
        String oid = "po1";
        bought.addProperty("oid", oid);
        bought.addProperty("uid", JobSupport.USER_ID);
        bought.addProperty("kind", "bundle");
        bought.addProperty("ref", "rb1");
        bought.addProperty("name", "5元红包礼包");
        bought.addProperty("price", 1.0);
        bought.addProperty("status", UNPAID);
        bought.addProperty("ct", System.currentTimeMillis());
        StandInServer.getStore().add("payOrders", bought);

        Activity page = myOrders();
        List<String> texts = scrollToLast(page);
        assertTrue(texts.toString(), texts.containsAll(List.of(oid, "5元红包礼包", "待支付", "共1件，合计", "¥1")));
        View row = rowOf(JobSupport.withText(page.getWindow().getDecorView(), "5元红包礼包"));
        tap(row, "取消订单");
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "取消订单");
        assertTrue(JobSupport.waitFor(() -> !row.isShown())); // the row leaves the list
        assertEquals(CANCELLED, bought.get("status").getAsInt());

        page = myOrders();
        assertTrue(scrollToLast(page).contains("已取消"));
        JobSupport.tap(rowOf(JobSupport.withText(page.getWindow().getDecorView(), "5元红包礼包")));
        Activity detail = JobSupport.follow(page);
        assertEquals(ActivityOrderDetailOfRedPacket.class, detail.getClass());
        texts = JobSupport.visibleTexts(detail);
        assertTrue(texts.toString(), texts.containsAll(List.of("已关闭", "5元红包礼包", oid)));
    }

    /**
     * Purchase records (the trial records' 购买记录 tab): a paid order of the user, its goods and the
     * sum paid; 查看详情 shows its lines and sums.
     */
    @Test
    public void purchaseRecordDetail() throws Exception {
        user();
        StandInServer.getStore().add("orders", JsonParser.parseString("{\"oid\":\"o9002\",\"uid\":\"10001\",\"mid\":\"201\","
                + "\"items\":[{\"aid\":\"a1006\",\"name\":\"原味酸奶 200g\",\"am\":2,\"price\":4.5},{\"aid\":\"a1002\",\"name\":\"冰红茶 1L\",\"am\":1,\"price\":5.5}],"
                + "\"total\":14.5,\"discount\":3.0,\"price\":11.5,\"type\":1,\"status\":4,\"ct\":1797000000000,\"code\":\"246810\"}").getAsJsonObject());
        Activity page = JobSupport.open("com.fendafen.intent.action.ORDERSZZSS");
        JobSupport.tap(page.findViewById(R.id.tab2));
        JobSupport.idle();
        tap(page.findViewById(R.id.tabLayout), "购买记录");
        page.findViewById(R.id.viewPager).computeScroll(); // the next frame (Robolectric draws none): the pager ends on the tab's page
        View row = rowOf(JobSupport.withText(fragment((FragmentActivity) page, OrdersFragment22.class).getView(), "原味酸奶 200g、冰红茶 1L"));
        assertTrue(JobSupport.visibleTexts(row).toString(), JobSupport.visibleTexts(row).contains("实际支付：¥11.50"));
        JobSupport.tap(row.findViewById(R.id.see));
        Activity detail = JobSupport.follow(page);
        assertEquals(ActivityShoppingCartPaySuccess.class, detail.getClass());
        List<String> texts = JobSupport.visibleTexts(detail);
        assertTrue(texts.toString(), texts.containsAll(List.of("订单编号：o9002", "原味酸奶 200g", "X2", "¥4.5", "冰红茶 1L", "X1", "¥5.5", "-¥3", "¥11.5")));
    }

    /** The orders page lists the user's closed order without a 去支付 button. */
    @Test
    public void closedOrderOffersNoPay() throws Exception {
        user();
        List<String> texts = JobSupport.visibleTexts(JobSupport.open("com.fendafen.intent.action.ORDERSZZSS"));
        assertTrue(texts.toString(), texts.contains("冰红茶 500ml") && !texts.contains("去支付"));
    }

    /** The older order detail (opened with the order's id) lists the order's goods with the price paid. */
    @Test
    public void legacyOrderDetail() throws Exception {
        user();
        Intent intent = new Intent("com.fendafen.intent.action.ORDERSRPDETAILZZSS");
        intent.putExtra("oid", "o9001");
        Activity detail = JobSupport.open(intent);
        List<String> texts = JobSupport.visibleTexts(detail);
        assertTrue(texts.toString(), texts.containsAll(List.of("冰红茶 500ml", "柠檬味", "¥ 7.00", "¥8.00", "申请售后")));
    }

    // ---------------------------------------------------------------------------------------------

    private static Activity openDetail() throws Exception {
        Intent intent = new Intent(JumpAction.JUMP_ACTIVITY_ORDER_DETAIL_OF_SRP);
        intent.putExtra("oid", "o9001");
        return JobSupport.open(intent);
    }

    private static int stock(String aid) {
        JsonObject m = StandInServer.getStore().find("machines", "id", "249");
        return m.getAsJsonObject("stock").get(aid).getAsInt();
    }

    /** The list row a view of it sits in (the row's root is the recycler's child). */
    private static View rowOf(View v) {
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /** Scrolls the purchase records to their last row, as a user would; the texts shown then. */
    private static List<String> scrollToLast(Activity page) throws Exception {
        RecyclerView list = fragment((FragmentActivity) page, OrdersFragmentPurchaseRecords.class).getView().findViewById(R.id.baseRecyclerView);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        JobSupport.idle();
        return JobSupport.visibleTexts(page);
    }

    private static Fragment fragment(FragmentActivity page, Class<?> type) {
        for (Fragment f : page.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return f;
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static DialogFragment dialogFragment(FragmentActivity page) {
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) return (DialogFragment) f;
        }
        throw new AssertionError("no dialog shown");
    }

    /** Taps the shown text as a user would: the nearest clickable view holding it. */
    static void tap(View root, String text) throws Exception {
        View v = find(root, text);
        assertNotNull("no \"" + text + "\" shown", v);
        while (!v.isClickable()) v = (View) v.getParent();
        JobSupport.tap(v);
        JobSupport.idle();
    }

    private static View find(View v, String text) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View r = find(((ViewGroup) v).getChildAt(i), text);
                if (r != null) return r;
            }
        }
        return null;
    }
}
