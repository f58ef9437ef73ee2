package com.fendafen.zzss480.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fendafen.zzss480.JobSupport;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.object.json_struct.shopping_cart.ShoppingCartListStruct;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.goods_mix.ActivityPackage;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct.GiftGoods;
import com.fendafen.zzss480.view.view_pages.pages.page2_activity.order.ActivityConfirmOrderOfSrp;
import com.fendafen.zzss480.view.view_pages.pages.page2_activity.shopping_cart.ShoppingCartUtil;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.order.ActivityMyOrders;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.qrcode.QunaRequestSrp;
import com.fendafen.zzss480.widget.select.SelectBtn;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import zzss.server.StandInServer;
import zzss.server.Store;

/** Group F: cart, checkout, payment. The data file's user 10001 has 原味薯片 70g (a1003) of machine 249 in the cart. */
@RunWith(RobolectricTestRunner.class)
public class CartCheckoutJobsTest {

    /** Each test starts from the data file: the server of an earlier test of this class is stopped (the app's launch starts it again). */
    /** Lets the answers still on their way land while this test runs (a code page polls), then stops the server. */
    @After
    public void freshServer() throws Exception {
        JobSupport.idle();
        StandInServer.stop();
    }

    /** Goods detail of 冰红茶 500ml at machine 249, "add to cart" and the station dialog's confirm; returns the main screen. */
    static Activity addIceTeaToCart(Activity main) throws Exception {
        JumpActivity.jumpToArticleDetailSrp(main, "a1001", "249");
        Activity detail = JobSupport.follow(main);
        JobSupport.tap(detail.findViewById(R.id.addCardLayout));
        JobSupport.idle();
        // the pick-up station dialog shows once a run (G.ActionFlag.showedLocationTipsDialog)
        Dialog station = ShadowDialog.getLatestDialog();
        if (station != null && station.isShowing() && station.findViewById(R.id.btnConfirm) != null) {
            JobSupport.tap(station.findViewById(R.id.btnConfirm));
        }
        JobSupport.follow(detail);
        detail.finish();
        return JobSupport.follow(main);
    }

    static Activity cartTab(Activity main) throws Exception {
        JobSupport.tap(main.findViewById(R.id.controler_bar_btn5));
        return JobSupport.follow(main);
    }

    static void tapDialog(int id) throws InterruptedException {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue("a dialog with the button shows", d != null && d.isShowing() && d.findViewById(id) != null);
        JobSupport.tap(d.findViewById(id));
    }

    /** Cart tab: "去结算" with every line selected; returns the confirm-order screen. */
    static Activity checkout(Activity main) throws Exception {
        JobSupport.tap(main.findViewById(R.id.bottom).findViewById(R.id.pay));
        return JobSupport.follow(main);
    }

    /** Confirm-order screen: "去支付" and the pick-up place dialog's confirm; returns the screen in front after. */
    static Activity pay(Activity confirm) throws Exception {
        JobSupport.tap(confirm.findViewById(R.id.payLayout));
        JobSupport.idle();
        tapDialog(R.id.btnRight);
        return JobSupport.follow(confirm);
    }

    static Store store() {
        return StandInServer.getStore();
    }

    /**
     * The stand-alone cart (a shopping page's cart button) lists the user's cart with the coupons in force, and no log-in prompt;
     * it opens with its lines ticked and their sum; a line's − takes one off on the server and on the line, and the sum follows.
     */
    @Test
    public void standAloneCartShowsTheUsersCart() throws Exception {
        JobSupport.login();
        store().find("carts", "id", "c1").addProperty("am", 5);
        Activity cart = JobSupport.open("com.fendafen.intent.action.SHOPPINGCARTZZSS");
        List<String> texts = JobSupport.visibleTexts(cart);
        assertTrue(texts.toString(), texts.contains("原味薯片 70g"));
        assertFalse(texts.toString(), texts.contains("重新加载") || texts.contains("登录后可查看购物车") || texts.contains("购物车还是空的"));
        // the line's price and the sum each read one ¥ (the layout's label or the code's, not both)
        assertFalse(texts.toString(), String.join("", texts).contains("¥¥"));
        TextView sum = cart.findViewById(R.id.rlBottom).findViewById(R.id.price);
        assertTrue("the sum shows", sum.isShown());
        assertEquals("¥ 30.00", sum.getText().toString());
        JobSupport.tap(cart.findViewById(R.id.minus));
        assertTrue(JobSupport.waitFor(() -> "¥ 24.00".equals(sum.getText().toString())));
        assertEquals(4, (int) Store.num(store().find("carts", "id", "c1"), "am"));
        texts = JobSupport.visibleTexts(cart);
        assertTrue(texts.toString(), texts.contains("4"));
        // the sum the handler recounts, shown at the foot
        assertEquals("¥ 24.00", sum.getText().toString());
    }

    /** A finger on a cart line's name (its card) opens that goods' detail. */
    @Test
    public void cartLineOpensItsGoods() throws Exception {
        Activity main = cartTab(JobSupport.login());
        JobSupport.tap(JobSupport.withText(main.findViewById(R.id.content), "原味薯片 70g"));
        Activity detail = JobSupport.follow(main);
        assertEquals("ActivityArticleDetailSrp", detail.getClass().getSimpleName());
        assertTrue(JobSupport.visibleTexts(detail).contains("原味薯片 70g"));
    }

    /**
     * Checkout of a line the machine holds too few of: the line is named in the stock alert;
     * refreshing cuts it to the stock, and checkout then goes on to the confirm-order screen.
     */
    @Test
    public void checkoutOfALineShortOfStockGoesOnOnceRefreshed() throws Exception {
        Activity main = JobSupport.login();
        store().find("carts", "id", "c1").addProperty("am", 5); // 249 holds 3 原味薯片 70g
        main = cartTab(main);
        assertEquals(main, checkout(main));
        Dialog alert = ShadowDialog.getLatestDialog();
        assertEquals("原味薯片 70g", ((TextView) alert.findViewById(R.id.tvGoodsInfo)).getText().toString());
        tapDialog(R.id.btnRefresh);
        JobSupport.follow(main);
        assertEquals(3, (int) Store.num(store().find("carts", "id", "c1"), "am"));
        assertTrue(JobSupport.visibleTexts(main.findViewById(R.id.bottom)).contains("18")); // the sum of the 3 left
        assertEquals(ActivityConfirmOrderOfSrp.class, checkout(main).getClass());
    }

    /**
     * 去支付 when the machine has come to hold fewer than a line since checkout: the stock-changed dialog names the line
     * with its count (x2); 返回购物车 closes the confirm page, and no order is made.
     */
    @Test
    public void payOfALineThatRanShortShowsTheStockChangedDialog() throws Exception {
        Activity main = JobSupport.login();
        store().find("carts", "id", "c1").addProperty("am", 2);
        Activity confirm = checkout(cartTab(main));
        store().find("machines", "id", "249").getAsJsonObject("stock").addProperty("a1003", 1);
        assertEquals(confirm, pay(confirm));
        assertTrue(JobSupport.dialogShows("商品库存有变化"));
        View row = ShadowDialog.getLatestDialog().findViewById(R.id.plusGoodsList);
        List<String> texts = JobSupport.visibleTexts(row);
        assertTrue(texts.toString(), texts.containsAll(List.of("原味薯片 70g", "x2")));
        tapDialog(R.id.btnAdd);
        assertTrue(confirm.isFinishing());
        assertEquals(1, store().where("orders", "uid", JobSupport.USER_ID).size());
    }

    /** A line's + on the cart tab (the list under its pull-to-refresh) adds one on the server and on the row. */
    @Test
    public void plusOnACartLineAddsOne() throws Exception {
        View line = cartTab(JobSupport.login()).findViewById(R.id.content);
        JobSupport.tap(line.findViewById(R.id.plus));
        assertTrue(JobSupport.waitFor(() -> "2".equals(((TextView) line.findViewById(R.id.amount)).getText().toString())));
        assertEquals(2, (int) Store.num(store().find("carts", "id", "c1"), "am"));
    }

    /** A line whose machine has none left shows in the cart; in edit mode 清除无货 takes it off. */
    @Test
    public void clearNoStockTakesOffASoldOutLine() throws Exception {
        Activity main = JobSupport.login();
        store().find("machines", "id", "249").getAsJsonObject("stock").addProperty("a1003", 0);
        main = cartTab(main);
        assertTrue(JobSupport.visibleTexts(main.findViewById(R.id.content)).contains("原味薯片 70g"));
        JobSupport.tap(main.findViewById(R.id.tvEdit));
        JobSupport.tap(main.findViewById(R.id.llClearNoStock));
        assertTrue(JobSupport.waitFor(() -> "清除成功".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(store().where("carts", "uid", JobSupport.USER_ID).isEmpty());
    }

    /** A cart of one mailed line opens with its box ticked; a finger on the box's tick takes the tick off, and the count with it. */
    @Test
    public void mailedBoxTickUnticksTheBox() throws Exception {
        Activity main = JobSupport.login();
        JsonObject line = store().find("carts", "id", "c1");
        line.addProperty("aid", "a1007"); // 每日坚果 30袋, sold by express
        line.addProperty("mid", "");
        main = cartTab(main);
        View content = main.findViewById(R.id.content);
        assertTrue(JobSupport.visibleTexts(content).toString(), JobSupport.visibleTexts(content).contains("每日坚果 30袋"));
        com.fendafen.zzss480.widget.select.SelectBtn tick = content.findViewById(R.id.rlSelectAllGoods).findViewById(R.id.selectBtn);
        assertTrue("the box opens ticked", tick.getSelect());
        JobSupport.tap(content.findViewById(R.id.rlSelectAllGoods));
        assertFalse("the box's tick is off", tick.getSelect());
        List<String> texts = JobSupport.visibleTexts(main);
        assertTrue(texts.toString(), texts.contains("去结算") && !texts.contains("去结算(1)"));
    }

    /** A line whose machine is gone shows under 失效商品; 清空失效商品 takes it off, on the server and on the tab, and the other lines stay. */
    @Test
    public void clearExpiredTakesOffTheExpiredLinesOnly() throws Exception {
        Activity main = addIceTeaToCart(JobSupport.login());
        store().find("carts", "id", "c1").addProperty("mid", "999"); // 原味薯片 70g's machine is gone
        main = cartTab(main);
        assertTrue(JobSupport.visibleTexts(main.findViewById(R.id.content)).contains("1件失效商品"));
        JobSupport.tap(main.findViewById(R.id.deleteBtn));
        View content = main.findViewById(R.id.content);
        assertTrue(JobSupport.waitFor(() -> JobSupport.withText(content, "1件失效商品") == null));
        List<JsonObject> lines = store().where("carts", "uid", JobSupport.USER_ID);
        assertEquals(1, lines.size());
        assertEquals("a1001", Store.str(lines.get(0), "aid"));
        List<String> texts = JobSupport.visibleTexts(main.findViewById(R.id.content));
        assertTrue(texts.toString(), texts.contains("冰红茶 500ml"));
        assertFalse(texts.toString(), texts.contains("1件失效商品") || texts.contains("原味薯片 70g"));
    }

    /** A line whose goods are gone from the store shows under 失效商品, and the cart still works: a later add shows. */
    @Test
    public void lineOfGoneGoodsShowsUnderExpired() throws Exception {
        Activity main = JobSupport.login();
        store().remove("skus", store().find("skus", "aid", "a1003")); // the data file's line: 原味薯片 70g
        main = cartTab(main);
        assertTrue(JobSupport.visibleTexts(main.findViewById(R.id.content)).contains("1件失效商品"));
        main = cartTab(addIceTeaToCart(main));
        List<String> texts = JobSupport.visibleTexts(main.findViewById(R.id.content));
        assertTrue(texts.toString(), texts.contains("冰红茶 500ml") && texts.contains("1件失效商品"));
    }

    /** Two lines whose machine is gone: the 失效 list shows the first and 展开; a finger on 展开 shows both and the word reads 收起, which folds it back. */
    @Test
    public void expiredListOpensAndFoldsByItsWord() throws Exception {
        Activity main = addIceTeaToCart(JobSupport.login());
        for (JsonObject line : store().where("carts", "uid", JobSupport.USER_ID)) line.addProperty("mid", "999");
        View list = cartTab(main).findViewById(R.id.content);
        List<String> texts = JobSupport.visibleTexts(list);
        assertTrue(texts.toString(), texts.contains("2件失效商品") && texts.contains("展开") && !texts.contains("冰红茶 500ml"));
        JobSupport.tap(JobSupport.withText(list, "展开"));
        texts = JobSupport.visibleTexts(list);
        assertTrue(texts.toString(), texts.contains("冰红茶 500ml") && texts.contains("收起"));
        JobSupport.tap(JobSupport.withText(list, "收起"));
        texts = JobSupport.visibleTexts(list);
        assertTrue(texts.toString(), texts.contains("展开") && !texts.contains("冰红茶 500ml"));
    }

    @Test
    public void addToCartChangesServerCartAndCartTabShowsIt() throws Exception {
        Activity main = addIceTeaToCart(JobSupport.login());

        List<JsonObject> lines = store().where("carts", "uid", JobSupport.USER_ID);
        assertEquals(2, lines.size());
        assertEquals("a1001", Store.str(lines.get(1), "aid"));
        main = cartTab(main);
        List<String> texts = JobSupport.visibleTexts(main);
        assertTrue(texts.toString(), texts.contains("冰红茶 500ml"));
        assertTrue(texts.toString(), texts.contains("原味薯片 70g"));
        assertTrue(texts.toString(), texts.contains("去结算(2)"));
        assertTrue(texts.toString(), texts.contains("9.5"));
        // the server's best coupon on the lines: 饮品立减1元 applies to 冰红茶
        assertTrue(texts.toString(), texts.contains("用券再减1元"));
    }

    @Test
    public void checkoutMakesUnpaidOrderWithTotalsAndTakesStock() throws Exception {
        Activity main = cartTab(addIceTeaToCart(JobSupport.login()));
        Activity confirm = checkout(main);
        assertEquals(ActivityConfirmOrderOfSrp.class, confirm.getClass());
        List<String> texts = JobSupport.visibleTexts(confirm);
        assertTrue(texts.toString(), texts.contains("共2件"));
        // the best way starts chosen: 饮品立减1元 and 新人红包 (1 + 2), to pay 9.5 - 3; 已优惠 adds the
        // goods' 2 below the market price; the add-on offer saves 1 (冰红茶 1L) + 2.1 (金枪鱼三明治)
        assertTrue(texts.toString(), texts.containsAll(List.of("优惠券-¥3", "已优惠¥5", "6.5", "省¥3.1")));

        RecyclerView items = confirm.findViewById(R.id.baseRecyclerView);
        items.scrollToPosition(items.getAdapter().getItemCount() - 1); // down to the pay ways
        JobSupport.idle();
        JobSupport.tap(confirm.findViewById(R.id.alipayLayout));
        Activity after = pay(confirm);
        for (int i = 0; i < 20 && after == confirm; i++) { // Alipay answers on its own thread
            Thread.sleep(100);
            after = JobSupport.follow(confirm);
        }

        // the Alipay stand-in answers "cancelled": the app shows the orders, the order stays unpaid
        assertEquals(ActivityMyOrders.class, after.getClass());

        JsonObject order = newestOrder();
        assertEquals(JobSupport.USER_ID, Store.str(order, "uid"));
        assertEquals(9.5, Store.num(order, "total"), 0.001);
        assertEquals(3, Store.num(order, "discount"), 0.001);
        assertEquals(6.5, Store.num(order, "price"), 0.001);
        assertEquals(2, order.getAsJsonArray("usedCoupons").size()); // the coupon and the red packet
        assertEquals(1, (int) Store.num(order, "status")); // unpaid
        assertTrue(store().where("carts", "uid", JobSupport.USER_ID).isEmpty());
        JsonObject stock = store().find("machines", "id", "249").getAsJsonObject("stock");
        assertEquals(7, stock.get("a1001").getAsInt());
        assertEquals(2, stock.get("a1003").getAsInt());
    }

    /**
     * A best way that answers before the confirm page's list is first laid out (a fast answer): the page stays, and
     * once laid out its coupon row and sum read as when the list comes first (优惠券-¥3, to pay 6.5).
     */
    @Test
    public void confirmPageDrawsABestWayThatAnswersBeforeItsList() throws Exception {
        Activity main = cartTab(addIceTeaToCart(JobSupport.login()));
        JobSupport.tap(main.findViewById(R.id.bottom).findViewById(R.id.pay)); // 去结算
        org.robolectric.shadows.ShadowApplication app = org.robolectric.Shadows.shadowOf(main.getApplication());
        assertTrue(JobSupport.waitFor(() -> app.peekNextStartedActivity() != null));
        org.robolectric.android.controller.ActivityController<ActivityConfirmOrderOfSrp> page =
                Robolectric.buildActivity(ActivityConfirmOrderOfSrp.class, app.getNextStartedActivity()).create().start().resume();
        // the best way answers (the sum reads it) while the page is not yet shown, so its list is not laid out
        TextView sum = page.get().findViewById(R.id.countPrice);
        assertTrue(JobSupport.waitFor(() -> "6.5".equals(sum.getText().toString())));
        Activity confirm = page.visible().get();
        JobSupport.idle();
        assertFalse(confirm.isFinishing());
        List<String> texts = JobSupport.visibleTexts(confirm);
        assertTrue(texts.toString(), texts.containsAll(List.of("优惠券-¥3", "已优惠¥5", "6.5")));
    }

    /**
     * A red-packet bundle with an order: to a user who holds no red packet the confirm page offers the bundle on sale
     * (5元红包礼包: ¥1 for 满5减2 and 满10减3); its tick adds ¥1 to the sum and the order buys it; once the order is paid
     * the packets are the user's.
     */
    @Test
    public void bundleTickedOnTheConfirmPageIsBoughtWithTheOrder() throws Exception {
        Activity main = JobSupport.login();
        store().remove("redPackets", store().find("redPackets", "id", "rp1"));
        Activity confirm = checkout(cartTab(main)); // 原味薯片 70g, no coupon fits: ¥6
        assertTrue(JobSupport.waitForText(confirm, "1元购买价值"));
        TextView sum = confirm.findViewById(R.id.countPrice);
        assertEquals("6", sum.getText().toString());
        JobSupport.tap(confirm.findViewById(R.id.selectLayout)); // the bundle card's tick
        assertTrue(JobSupport.waitFor(() -> "7".equals(sum.getText().toString())));
        pay(confirm);

        JsonObject order = newestOrder();
        assertEquals("rb1", Store.str(order, "bundleId"));
        assertEquals(7.0, Store.num(order, "price"), 0.001);
        assertTrue(store().where("redPackets", "uid", JobSupport.USER_ID).isEmpty()); // not before it is paid
        payFromPurse(Store.str(order, "oid"));
        List<JsonObject> packets = store().where("redPackets", "uid", JobSupport.USER_ID);
        assertEquals(2, packets.size());
        assertEquals("满5减2红包", Store.str(packets.get(0), "name"));
        assertEquals("满10减3红包", Store.str(packets.get(1), "name"));
    }

    /**
     * 蟹腿 off an order, by the data file's rule (100 蟹腿 take ¥1 off, from 100 held, at most ¥5 an order): the user's 120
     * read 共120,可用100蟹腿 抵¥1; the question mark opens the rule; the switch takes ¥1 off 实付款; the order made takes the
     * 100 蟹腿 and the ¥1, and its detail reads 蟹腿抵扣 - ¥1.
     */
    @Test
    public void legsSwitchedOnTakeMoneyOffTheOrder() throws Exception {
        Activity confirm = checkout(cartTab(JobSupport.login())); // 原味薯片 70g less 新人红包: ¥4
        assertTrue(JobSupport.waitForText(confirm, "共120,可用100蟹腿"));
        assertTrue(JobSupport.visibleTexts(confirm).contains("抵¥1"));
        JobSupport.tap(confirm.findViewById(R.id.rlLegsQuestion));
        assertTrue(JobSupport.dialogShows("每100蟹腿可抵用现金1元"));
        tapDialog(R.id.flCloseLegsRule);
        TextView sum = confirm.findViewById(R.id.countPrice);
        assertEquals("4", sum.getText().toString());
        JobSupport.tap(confirm.findViewById(R.id.llLegs));
        assertTrue(JobSupport.waitFor(() -> "3".equals(sum.getText().toString())));
        pay(confirm);

        JsonObject order = newestOrder();
        assertEquals(3.0, Store.num(order, "price"), 0.001);
        assertEquals(1.0, Store.num(order, "ldc"), 0.001);
        assertEquals(20, (int) Store.num(store().find("users", "id", JobSupport.USER_ID), "legs"));
        payFromPurse(Store.str(order, "oid"));
        Activity orders = JobSupport.open(com.fendafen.zzss480.utils.jump_util.JumpAction.JUMP_ACTIVITY_MY_ORDERS);
        View row = JobSupport.withText(orders.getWindow().getDecorView(), Store.str(order, "oid"));
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent(); // the order's row
        JobSupport.tap(row);
        List<String> texts = JobSupport.visibleTexts(JobSupport.follow(orders));
        int at = texts.indexOf("蟹腿抵扣");
        assertTrue(texts.toString(), at >= 0 && "- ¥1".equals(texts.get(at + 1)));
    }

    /** Pays an order from the user's purse by the stand-in's own purse route (the pay stand-ins never pay). */
    static void payFromPurse(String oid) throws Exception {
        JsonObject user = store().find("users", "id", JobSupport.USER_ID);
        user.addProperty("payPwd", "123456");
        user.addProperty("purse", 100);
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL("http://127.0.0.1:" + StandInServer.getPort() + "/open-oms/purse/prepay/srp").openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(("uid=" + JobSupport.USER_ID + "&pwd=123456&oid=" + oid).getBytes(java.nio.charset.StandardCharsets.UTF_8));
        assertTrue(new String(c.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8).contains("支付成功"));
    }

    /** The order made in this test (the data file holds one older order of the user). */
    static JsonObject newestOrder() {
        List<JsonObject> orders = store().where("orders", "uid", JobSupport.USER_ID);
        assertEquals(2, orders.size());
        return orders.get(1);
    }

    @Test
    public void couponMakesFreeOrderThatCompletesWithPickUpCode() throws Exception {
        Activity main = JobSupport.login();
        // a 6-yuan coupon without threshold: 原味薯片 70g (6.0) in the cart becomes free
        store().add("coupons", JsonParser.parseString("{\"csid\":\"cp9\",\"uid\":\"10001\",\"name\":\"免单券\","
                + "\"type\":1,\"pr\":6,\"vpr\":0,\"st\":1790000000000,\"et\":1830000000000,\"platform\":\"1\",\"aids\":[]}").getAsJsonObject());
        Activity confirm = checkout(cartTab(main));

        assertTrue(JobSupport.visibleTexts(confirm).contains("优惠券-¥6")); // the best way charges 免单券
        JobSupport.tap(confirm.findViewById(R.id.llCoupon)); // the coupon picker slides up with the charged coupons ticked
        JobSupport.idle();
        View sheet = (View) confirm.findViewById(R.id.flCouponList).getParent();
        assertTrue(JobSupport.visibleTexts(sheet).toString(), JobSupport.visibleTexts(sheet).contains("已选中优惠券2张，共可抵扣"));
        JobSupport.tap(sheet.findViewById(R.id.btnConfirm));
        JobSupport.idle();
        assertTrue(JobSupport.visibleTexts(confirm).contains("优惠券-¥6"));
        Activity code = pay(confirm);

        JsonObject order = newestOrder();
        assertEquals(6.0, Store.num(order, "discount"), 0.001);
        assertEquals(0.0, Store.num(order, "price"), 0.001);
        assertEquals(4, (int) Store.num(order, "status")); // paid, waiting at the machine
        assertEquals(null, store().find("coupons", "csid", "cp9"));
        assertEquals(QunaRequestSrp.class, code.getClass());
        String six = Store.str(order, "code");
        assertTrue(JobSupport.visibleTexts(code).contains(six.substring(0, 3) + " " + six.substring(3)));
    }

    /**
     * A user within the new-user plan (新人礼包) whose first order is paid holds the gift page's first order coupon
     * (¥2 满10); checkout charges it, and once that order is paid its card reads 已使用.
     */
    @Test
    public void newUserOrderCouponUsedInAPaidOrderReadsUsed() throws Exception {
        JobSupport.server();
        store().find("users", "id", JobSupport.USER_ID).addProperty("createTime", System.currentTimeMillis());
        store().remove("coupons", store().find("coupons", "csid", "cp1"));
        store().remove("redPackets", store().find("redPackets", "id", "rp1"));
        store().find("orders", "uid", JobSupport.USER_ID).addProperty("ct", System.currentTimeMillis()); // paid since joining
        store().find("carts", "id", "c1").addProperty("am", 2); // 原味薯片 70g: ¥12
        Activity confirm = checkout(cartTab(JobSupport.login()));
        assertTrue(JobSupport.visibleTexts(confirm).toString(), JobSupport.visibleTexts(confirm).contains("优惠券-¥2"));
        pay(confirm);
        payFromPurse(Store.str(newestOrder(), "oid"));
        Activity gift = JobSupport.open("com.fendafen.intent.action.ACTIVITY_NEW_USER_GIFT");
        assertTrue(JobSupport.waitForText(gift, "满10可用"));
        View card = gift.findViewById(R.id.couponView1);
        assertEquals(View.VISIBLE, card.findViewById(R.id.ivStatus).getVisibility()); // 已使用
        assertEquals(View.GONE, card.findViewById(R.id.btnUse).getVisibility());
        assertTrue(card.findViewById(R.id.ivStatus).getTop() >= card.findViewById(R.id.tvName).getBottom()); // its stamp under its words
    }

    /**
     * Mix goods: the package page of the data file's 下午茶组合 (a fixed set of two goods, opened
     * by its id as an ad opens it, at the user's machine 249) shows its goods; "add to cart" puts
     * the mix in the cart, and "buy" makes an order of it at the machine, which takes the stock
     * of both goods; WeChat's pay answer then shows it paid.
     */
    @Test
    public void mixGoodsIsAddedToTheCartAndBought() throws Exception {
        JobSupport.login();
        Intent intent = new Intent("com.fendafen.intent.action.ACTIVITYPACKAGE"); // as an ad opens it: the mix's id only
        intent.putExtra("groupID", "mx1");
        Activity page = JobSupport.open(intent);
        assertEquals(ActivityPackage.class, page.getClass());
        List<String> texts = JobSupport.visibleTexts(page);
        assertTrue(texts.toString(), texts.containsAll(List.of("下午茶组合", "¥8.5", "(共2件商品)", "冰红茶 500ml", "原味薯片 70g", "湖滨道购物中心")));

        JobSupport.tap(page.findViewById(R.id.addCardLayout));
        JobSupport.idle();
        // with location off, once a run: the goods come from machine 249
        Dialog station = ShadowDialog.getLatestDialog();
        if (station != null && station.isShowing() && station.findViewById(R.id.btnConfirm) != null) {
            JobSupport.tap(station.findViewById(R.id.btnConfirm));
        }
        JobSupport.follow(page);
        Store store = store();
        JsonObject line = store.find("carts", "aid", "mx1");
        assertTrue("no cart line for mx1", line != null && "249".equals(Store.str(line, "mid")));

        JobSupport.tap(page.findViewById(R.id.buyLayout));
        JobSupport.idle();
        tapDialog(R.id.btnConfirm); // the machine again (buying asks each time)
        Activity confirm = JobSupport.follow(page);
        assertEquals(ActivityConfirmOrderOfSrp.class, confirm.getClass());
        JobSupport.tap(confirm.findViewById(R.id.payLayout));
        JobSupport.idle();
        tapDialog(R.id.btnRight); // the pick-up guide: go on
        JobSupport.follow(confirm);

        JsonObject order = store.where("orders", "uid", JobSupport.USER_ID).get(1);
        assertEquals("mx1", Store.str(order.getAsJsonArray("items").get(0).getAsJsonObject(), "aid"));
        assertEquals(6.5, Store.num(order, "price"), 0.001); // the best way: 新人红包 (2) off the 8.5
        assertEquals(1, (int) Store.num(order, "status")); // unpaid: WeChat, the default way, is not installed
        JsonObject stock = store.find("machines", "id", "249").getAsJsonObject("stock");
        assertEquals(7, stock.get("a1001").getAsInt());
        assertEquals(2, stock.get("a1003").getAsInt());

        // WeChat's pay answer, as its SDK hands it to WXPayEntryActivity: back on the page, the order shows paid
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        JobSupport.weChatAnswers(confirm, resp, ".wxapi.WXPayEntryActivity");
        assertTrue(JobSupport.follow(confirm).isFinishing());
        MachineJobsTest.resume(confirm);
        JobSupport.idle();
        Intent next = org.robolectric.Shadows.shadowOf(confirm.getApplication()).getNextStartedActivity();
        assertEquals(QunaRequestSrp.class.getName(), next.resolveActivity(confirm.getPackageManager()).getClassName());
        Activity code = Robolectric.buildActivity(QunaRequestSrp.class, next).setup().get();
        assertTrue(JobSupport.waitForText(code, "下单成功，已支付¥6.5")); // its banner tells the sum paid for 5 s, as the page opens
    }

    /**
     * Optional mix goods (type "2", the user picks its goods), whose answer sets no upper range:
     * a pick of one of its goods stays picked and the footer counts it.
     */
    @Test
    public void optionalMixWithNoRangeKeepsAPick() throws Exception {
        JobSupport.login();
        store().add("mixes", JsonParser.parseString("{\"aid\": \"mx2\", \"name\": \"自选下午茶\", \"sub\": \"任选\", \"type\": \"2\", "
                + "\"aids\": [\"a1001\", \"a1003\"], \"price\": 8.5, \"market\": 9.5, \"pic\": \"/img/mx1.png\"}").getAsJsonObject());
        Intent intent = new Intent("com.fendafen.intent.action.ACTIVITYPACKAGE");
        intent.putExtra("groupID", "mx2");
        Activity page = JobSupport.open(intent);
        assertEquals(ActivityPackage.class, page.getClass());
        SelectBtn pick = MachineJobsTest.row(page.getWindow().getDecorView(), "冰红茶 500ml").findViewById(R.id.selectBtn);
        int[] at = new int[2];
        pick.getLocationInWindow(at);
        ((RecyclerView) page.findViewById(R.id.baseRecyclerView)).scrollBy(0, at[1] - 300); // down to the goods to pick
        JobSupport.idle();
        JobSupport.tap(pick);
        JobSupport.idle();
        assertTrue(pick.getIsSelect());
        assertEquals("(1/0)", ((TextView) page.findViewById(R.id.buyNumber)).getText().toString());
    }

    /** The confirm page's lines keep only the gifts left in stock: two sold-out gifts side by side both go. */
    @Test
    public void soldOutGiftsSideBySideAllLeaveTheLine() {
        ShoppingCartListStruct line = new ShoppingCartListStruct();
        for (int left : new int[]{0, 0, 2}) {
            GiftGoods gift = new GiftGoods();
            gift.sid = "g" + line.gifts.size();
            gift.amEnd = left;
            line.gifts.add(gift);
        }
        List<ShoppingCartListStruct> lines = new ArrayList<>();
        lines.add(line);
        List<GiftGoods> gifts = ShoppingCartUtil.getInstance().getNewestStockList(lines).get(0).gifts;
        assertEquals(1, gifts.size());
        assertEquals("g2", gifts.get(0).sid);
    }
}
