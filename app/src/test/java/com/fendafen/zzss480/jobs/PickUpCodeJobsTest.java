package com.fendafen.zzss480.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fendafen.zzss480.AppStart;
import com.fendafen.zzss480.JobSupport;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.misc.ZZSSMain;
import com.fendafen.zzss480.service.PickUpDialogService;
import com.fendafen.zzss480.utility.Util;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.view.view_pages.base.ViewPageController;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.ActivityBarcodeUsedDetail;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.ActivityQrCodeList;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.qrcode.QunaRequest;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.qrcode.QunaActivationRequest;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.qrcode.QunaRequestFinish;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.qrcode.QunaRequestOutGoodsPage;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.qrcode.QunaRequestOutGoodsPageOfMarket;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.qrcode.QunaRequestSrp;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import zzss.server.StandInServer;
import zzss.server.Store;

/** Group G: pick-up codes and machine dispensing. */
@RunWith(RobolectricTestRunner.class)
public class PickUpCodeJobsTest {

    /** Lets the answers still on their way land while this test runs (a code page polls), then stops the server. */
    @After
    public void freshServer() throws Exception {
        JobSupport.idle();
        StandInServer.stop();
    }

    /**
     * A paid order of user 10001 waiting at machine 249, as the server holds it once paid (a paid
     * order can't come from the app here: the pay stand-ins never pay).
     */
    static JsonObject paidOrder() {
        JsonObject o = StandInServer.getStore().find("orders", "oid", "o9001").deepCopy();
        o.addProperty("oid", "o9002");
        o.addProperty("status", 4);
        o.addProperty("code", "246810");
        o.addProperty("ct", System.currentTimeMillis());
        return StandInServer.getStore().add("orders", o);
    }

    /** Logs in, opens "my pick-up codes" and taps the order's "pick up"; returns the code page. */
    static Activity openCodeOfPaidOrder(JsonObject order) throws Exception {
        Activity list = JobSupport.open("com.fendafen.intent.action.ACTIVITY_QR_CODE_LIST");
        assertEquals(ActivityQrCodeList.class, list.getClass());
        List<String> texts = JobSupport.visibleTexts(list);
        assertTrue(texts.toString(), texts.contains("湖滨道购物中心"));
        assertTrue(texts.toString(), texts.contains("共2件")); // the order's two bottles
        JobSupport.tap(list.findViewById(R.id.btnPickUp));
        return JobSupport.follow(list);
    }

    @Test
    public void codeListShowsPaidOrderAndItsPickUpCode() throws Exception {
        JobSupport.login();
        Activity code = openCodeOfPaidOrder(paidOrder());

        assertEquals(QunaRequestSrp.class, code.getClass());
        List<String> texts = JobSupport.visibleTexts(code);
        assertTrue(texts.toString(), texts.contains("246 810"));
        assertTrue(texts.toString(), texts.contains("订单编号：o9002"));
        // the order's two bottles, each its own line at its price
        assertTrue(texts.toString(), texts.contains("共2件，合计"));
        assertTrue(texts.toString(), texts.contains("x1") && texts.contains("¥3.5"));
        assertEquals(2, ((RecyclerView) code.findViewById(R.id.goodsList)).getAdapter().getItemCount());
    }

    /** An order of 3 原味酸奶 and 1 冰红茶: the code page lists each of its 4 pieces on a line. */
    @Test
    public void codePageListsEveryPieceOfTheOrder() throws Exception {
        JobSupport.login();
        paidOrder().add("items", JsonParser.parseString("[{\"aid\":\"a1006\",\"name\":\"原味酸奶 200g\",\"am\":3,\"price\":4.5},"
                + "{\"aid\":\"a1001\",\"name\":\"冰红茶 500ml\",\"am\":1,\"price\":3.5}]"));
        Activity list = JobSupport.open("com.fendafen.intent.action.ACTIVITY_QR_CODE_LIST");
        JobSupport.tap(list.findViewById(R.id.btnPickUp));
        List<String> texts = JobSupport.visibleTexts(JobSupport.follow(list));
        assertTrue(texts.toString(), texts.contains("共4件，合计"));
        assertEquals(texts.toString(), 3, Collections.frequency(texts, "原味酸奶 200g"));
        assertEquals(texts.toString(), 1, Collections.frequency(texts, "冰红茶 500ml"));
    }

    @Test
    public void machineDispensingEndsTheCodePage() throws Exception {
        JobSupport.login();
        JsonObject order = paidOrder();
        Activity code = openCodeOfPaidOrder(order);
        assertEquals(QunaRequestSrp.class, code.getClass());

        order.addProperty("status", 5); // the machine took the code and dispensed the goods
        Thread.sleep(3500); // the code page polls the order every 3 s
        Activity front = JobSupport.follow(code);

        assertEquals(ZZSSMain.class, front.getClass());
        assertTrue(code.isFinishing());
        Intent service;
        do {
            service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        } while (service != null && !PickUpDialogService.class.getName().equals(service.getComponent().getClassName()));
        assertTrue("the dispensing dialog service is started", service != null);
        assertEquals("o9002", service.getStringExtra("oid"));
    }

    /** Twelve paid orders, each ending at its own time: once the code list is scrolled, each row counts down to its own code's end. */
    @Test
    public void scrolledCodeListCountsEachRowDownToItsOwnEnd() throws Exception {
        JobSupport.login();
        for (int k = 1; k <= 12; k++) { // order k: k bottles, paid k hours ago, so its code ends in 24 - k hours
            JsonObject o = paidOrder();
            o.addProperty("oid", "o95" + k);
            o.addProperty("ct", System.currentTimeMillis() - k * 3600 * 1000L);
            o.add("items", JsonParser.parseString("[{\"aid\":\"a1001\",\"name\":\"冰红茶 500ml\",\"am\":" + k + ",\"price\":3.5}]"));
        }
        Activity list = JobSupport.open("com.fendafen.intent.action.ACTIVITY_QR_CODE_LIST");
        RecyclerView rows = list.findViewById(R.id.baseRecyclerView);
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
                TextView count = rows.getChildAt(i).findViewById(R.id.tvCount), end = rows.getChildAt(i).findViewById(R.id.tvEndTime);
                if (count == null || end == null) continue;
                int k = Integer.parseInt(count.getText().toString().replaceAll("\\D", ""));
                assertTrue(count.getText() + " " + end.getText(), end.getText().toString().startsWith(String.format("取货码还剩 %02d:", 23 - k)));
            }
        }
    }

    /** Adds a record (key, value, ...) to a collection of the server's store. */
    static JsonObject record(String collection, Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) o.add((String) keysAndValues[i], new Gson().toJsonTree(keysAndValues[i + 1]));
        return StandInServer.getStore().add(collection, o);
    }

    /** A valid trial ticket of user 10001 for a1006 at machine 249, as the server holds one once applied for. */
    static JsonObject validTicket() {
        long now = System.currentTimeMillis();
        return record("tickets", "apid", "ap9001", "uid", JobSupport.USER_ID, "aid", "a1006", "mid", "249", "barcode", "135790",
                "status", 1, "ct", now, "et", now + 24 * 3600 * 1000L, "refLimit", now + 60000);
    }

    @Test
    public void trialTicketCodePageShowsTheTicketUntilItIsPickedUp() throws Exception {
        Activity main = JobSupport.login();
        JsonObject ticket = validTicket();
        Activity code = JobSupport.jump(main, "com.fendafen.intent.action.FP_DETAIL_REQUEST",
                "applyId", "ap9001", "back", true, "jumpFlag", "0", "pickCount", "0");

        assertEquals(QunaRequest.class, code.getClass());
        List<String> texts = JobSupport.visibleTexts(code);
        assertTrue(texts.toString(), texts.contains("原味酸奶 200g"));
        assertTrue(texts.toString(), texts.contains("湖滨道购物中心"));
        assertTrue(texts.toString(), texts.contains("免费"));
        // the code typed at the machine: the ticket's current (refreshed) code, as 3 + 3 digits
        String now = Store.str(ticket, "barcode");
        assertTrue(texts.toString(), texts.contains(now.substring(0, 3) + " " + now.substring(3)));

        ticket.addProperty("status", 2); // the machine took the code and dispensed the goods
        ticket.addProperty("ftime", System.currentTimeMillis());
        Thread.sleep(3500); // the code page polls every 3 s
        Activity result = JobSupport.follow(code);

        assertEquals(QunaRequestOutGoodsPageOfMarket.class, result.getClass());
        assertTrue(result.findViewById(R.id.llOutSuccess).isShown());
        assertFalse(result.findViewById(R.id.llOutException).isShown());
    }

    /**
     * A trial ticket taken on the trial page (立即试用) and left is found again in 我的 → 取货码
     * (待取货): its row opens the ticket page. The page left behind still gives the ticket a new code
     * each minute, so the page in front polls with a code of a moment ago: it keeps waiting.
     */
    @Test
    public void leftTrialTicketIsFoundAgainInToPickUp() throws Exception {
        Activity main = JobSupport.login();
        JumpActivity.jumpToDetail(main, "s1004", "a1006", "1");
        Activity trial = JobSupport.follow(main);
        JobSupport.tap(trial.findViewById(R.id.rlBtnJoin));
        Activity left = JobSupport.follow(trial);
        assertEquals(QunaRequest.class, left.getClass());
        left.finish();
        trial.finish();
        MainTabsJobsTest.tab(main, R.id.controler_bar_btn4, ViewPageController.FRAGMENT4);
        JobSupport.tap(main.findViewById(R.id.rlDqh));
        Activity list = JobSupport.follow(main);
        assertEquals(ActivityQrCodeList.class, list.getClass());
        List<String> texts = JobSupport.visibleTexts(list);
        assertTrue(texts.toString(), texts.containsAll(List.of("任意有货站点可领取", "原味酸奶 200g")));
        JobSupport.tap(list.findViewById(R.id.btnPickUp));
        Activity code = JobSupport.follow(list);
        assertEquals(QunaRequest.class, code.getClass());
        assertTrue(JobSupport.visibleTexts(code).toString(), JobSupport.visibleTexts(code).contains("原味酸奶 200g"));

        for (int i = 0; i < 4; i++) { // two minutes: both pages refresh the code, each polls every 3 s
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
            JobSupport.idle();
            Thread.sleep(3500);
            JobSupport.idle();
        }
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            List<String> said = JobSupport.visibleTexts(d.getWindow().getDecorView());
            assertFalse(said.toString(), d.isShowing() && said.contains("取货码不存在"));
        }
        assertFalse(code.isFinishing());
        AppStart.closeAll(); // the pages poll from their own threads until destroyed: none reaches the next test
    }

    @Test
    public void dispenseResultShowsTheGoodsOut() throws Exception {
        Activity main = JobSupport.login();
        JsonObject order = paidOrder();
        order.addProperty("status", 5); // dispensed at the machine
        // as the code page hands over once the machine is done
        Activity result = JobSupport.jump(main, "com.fendafen.intent.action.JUMP_ACTIVITY_QUNA_REQUEST_OUT_GOODS_PAGE",
                "name", "湖滨道购物中心", "applyId", "o9002", "orderId", "o9002", "mid", "249", "mname", "湖滨道购物中心");

        assertEquals(QunaRequestOutGoodsPage.class, result.getClass());
        List<String> texts = JobSupport.visibleTexts(result);
        assertTrue(texts.toString(), texts.contains("出货成功"));
        // the order's two bottles of 冰红茶
        assertTrue(texts.toString(), texts.contains("共2件商品，请及时取走"));
    }

    /**
     * The dispense page of an order that gave legs: once its goods are out, 叮，本单奖励N个蟹腿已到账
     * names the legs the order gave (the store's), and 知道了 closes it.
     */
    @Test
    public void dispenseResultTellsTheLegsTheOrderGave() throws Exception {
        Activity main = JobSupport.login();
        JsonObject order = paidOrder();
        order.addProperty("leg", 7); // as paying its 7 yuan recorded the legs it gave
        order.addProperty("status", 5); // dispensed at the machine
        record("marks", "key", "orderLeg/" + JobSupport.USER_ID + "/1"); // the first-order step's legs taken, so no reminder of them comes first
        record("marks", "key", "orderLeg/" + JobSupport.USER_ID + "/2"); // and the second's, which this second paid order reached
        JobSupport.jump(main, "com.fendafen.intent.action.JUMP_ACTIVITY_QUNA_REQUEST_OUT_GOODS_PAGE",
                "name", "湖滨道购物中心", "applyId", "o9002", "orderId", "o9002", "mid", "249", "mname", "湖滨道购物中心");

        assertTrue(JobSupport.waitFor(() -> JobSupport.dialogShows("叮，本单奖励" + (int) Store.num(order, "leg") + "个蟹腿已到账")));
        Dialog tip = ShadowDialog.getLatestDialog();
        JobSupport.tap(JobSupport.withText(tip.getWindow().getDecorView(), "知道了"));
        assertFalse(tip.isShowing());
    }

    /**
     * 一键取货 on the code page of an order of one line: the dialog's three tiles show three numbers,
     * one of them the number the machine's screen lights (the store's); tapping it says 验证成功.
     */
    @Test
    public void oneKeyPickUpOffersThreeNumbersAndTakesTheMachinesOne() throws Exception {
        JobSupport.login();
        JsonObject order = paidOrder();
        Activity code = openCodeOfPaidOrder(order);
        JobSupport.tap(code.findViewById(R.id.llBtnPick));
        assertTrue(JobSupport.waitFor(() -> JobSupport.dialogShows("选择在机器屏幕上看到的数字")));

        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<View> tiles = List.of(dialog.findViewById(R.id.tvNumber1), dialog.findViewById(R.id.tvNumber2), dialog.findViewById(R.id.tvNumber3));
        List<String> numbers = new ArrayList<>();
        for (View t : tiles) numbers.add(((TextView) t).getText().toString());
        assertEquals(numbers.toString(), 3, new HashSet<>(numbers).size());
        assertTrue(numbers.toString(), numbers.stream().allMatch(n -> n.matches("\\d+")));
        String lit = String.valueOf((int) Store.num(order, "pickNum"));
        assertTrue(numbers + " " + lit, numbers.contains(lit));
        JobSupport.tap(tiles.get(numbers.indexOf(lit)));
        assertTrue(JobSupport.waitFor(() -> "验证成功".equals(ShadowToast.getTextOfLatestToast())));
        AppStart.closeAll(); // the code page polls from its own thread until destroyed
    }

    @Test
    public void activationCodeWaitsUntilUsedAtTheVenue() throws Exception {
        JobSupport.login();
        long now = System.currentTimeMillis();
        JsonObject a = record("activations", "id", "ac1", "uid", JobSupport.USER_ID, "title", "新品试饮会", "tag", "活动",
                "subtag", "湖滨道购物中心一楼", "rule", "凭激活码到活动现场领取", "stime", now, "etime", now + 24 * 3600 * 1000L,
                "status", "1", "barcode", "AC0001");

        Activity list = JobSupport.open("com.fendafen.intent.action.ACTIVITY_QR_CODE_LIST");
        assertTrue(JobSupport.visibleTexts(list).toString(), JobSupport.visibleTexts(list).contains("新品试饮会"));
        JobSupport.tap(list.findViewById(R.id.roundButton3));
        Activity code = JobSupport.follow(list);
        assertEquals(QunaActivationRequest.class, code.getClass());
        assertTrue(JobSupport.visibleTexts(code).toString(), JobSupport.visibleTexts(code).contains("新品试饮会"));
        assertFalse("the page waits while the code is not used", code.isFinishing());

        a.addProperty("done", true); // used at the venue
        Activity finish = JobSupport.follow(code);
        assertEquals(QunaRequestFinish.class, finish.getClass());
        assertTrue(code.isFinishing());
    }

    /** A poll of the activation page that meets no network is asked again: the code used meanwhile still ends the page. */
    @Test
    public void activationCodePageKeepsPollingAfterANetworkError() throws Exception {
        JobSupport.login();
        long now = System.currentTimeMillis();
        Object[] activation = {"id", "ac1", "uid", JobSupport.USER_ID, "title", "新品试饮会", "tag", "活动",
                "subtag", "湖滨道购物中心一楼", "rule", "凭激活码到活动现场领取", "stime", now, "etime", now + 24 * 3600 * 1000L,
                "status", "1", "barcode", "AC0001"};
        record("activations", activation);
        Activity list = JobSupport.open("com.fendafen.intent.action.ACTIVITY_QR_CODE_LIST");
        JobSupport.tap(list.findViewById(R.id.roundButton3));
        Activity code = JobSupport.follow(list);
        assertEquals(QunaActivationRequest.class, code.getClass());

        StandInServer.stop(); // the phone loses its network for a moment: a poll fails
        JobSupport.idle();
        JobSupport.server(); // back (the server starts again from its data file)
        record("activations", activation).addProperty("done", true); // used at the venue meanwhile
        Activity finish = JobSupport.follow(code);
        assertEquals(QunaRequestFinish.class, finish.getClass());
    }

    /** The activation page whose details could not load takes a tap on its service button, with nothing to show yet. */
    @Test
    public void activationPageServiceButtonWaitsForTheDetails() throws Exception {
        JobSupport.login();
        StandInServer.stop(); // no network: the details don't load
        HashMap<String, Object> map = new HashMap<>();
        map.put("activationId", "ac1");
        Activity code = JobSupport.open(new Intent("com.fendafen.intent.action.QUNAACTIVATIONREQUEST").putExtra("_map", map));
        assertTrue(JobSupport.dialogShows("网络不给力哦"));
        ShadowDialog.getLatestDialog().onBackPressed(); // the user closes the alert

        JobSupport.tap(code.findViewById(R.id.llService));
        assertFalse(code.isFinishing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** The activation page left before the server's time came in counts nothing down once it is gone. */
    @Test
    public void activationPageLeftBeforeTheServerTimeCountsNothingDown() throws Exception {
        JobSupport.login();
        long now = System.currentTimeMillis();
        record("activations", "id", "ac1", "uid", JobSupport.USER_ID, "title", "新品试饮会", "tag", "活动",
                "subtag", "湖滨道购物中心一楼", "rule", "凭激活码到活动现场领取", "stime", now, "etime", now + 24 * 3600 * 1000L,
                "status", "1", "barcode", "AC0001");
        HashMap<String, Object> map = new HashMap<>();
        map.put("activationId", "ac1");
        ActivityController<QunaActivationRequest> page = Robolectric.buildActivity(QunaActivationRequest.class,
                new Intent("com.fendafen.intent.action.QUNAACTIVATIONREQUEST").putExtra("_map", map)).setup();
        ImageView pic = page.get().findViewById(R.id.pic);
        for (int i = 0; i < 500 && pic.getDrawable() == null; i++) { // the details come in: the code shows, the server's time is asked
            if (shadowOf(Looper.getMainLooper()).isIdle()) Thread.sleep(20);
            else shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertTrue(pic.getDrawable() != null);
        page.get().finish(); // the user leaves before the server's time comes in
        page.pause().stop().destroy();

        JobSupport.idle();
        assertEquals("", ((TextView) page.get().findViewById(R.id.tvLeaveTime)).getText().toString());
    }

    /**
     * The dispensing service the code page starts polls the order until the machine is done, then
     * stops. (No screen is open: the pick-up float it feeds would take a real phone's window.)
     */
    @Test
    public void pickUpPollingEndsOnceTheGoodsAreOut() throws Exception {
        JobSupport.server();
        JsonObject order = paidOrder();
        Intent start = new Intent(RuntimeEnvironment.getApplication(), PickUpDialogService.class);
        start.putExtra("page", 0);
        start.putExtra("type", 0);
        start.putExtra("oid", "o9002");
        PickUpDialogService poller = Robolectric.buildService(PickUpDialogService.class, start).create().startCommand(0, 1).get();
        Thread.sleep(500);
        JobSupport.idle();
        assertFalse("still polling while the order waits at the machine", shadowOf(poller).isStoppedBySelf());

        order.addProperty("status", 5); // the machine took the code and dispensed the goods
        Thread.sleep(2500); // the service polls every 2 s
        JobSupport.idle();
        assertTrue(shadowOf(poller).isStoppedBySelf());
        Thread.sleep(15000); // its 15 s close countdown runs out, so no broadcast reaches the next test
        JobSupport.idle();
    }

    @Test
    public void pickedUpTicketShowsWhereAndWhenItWasPickedUp() throws Exception {
        Activity main = JobSupport.login();
        JsonObject ticket = validTicket();
        long picked = System.currentTimeMillis() - 3600 * 1000L;
        ticket.addProperty("status", 2); // picked up at machine 249 an hour ago
        ticket.addProperty("ftime", picked);
        // as a row of the picked-up list (OrdersList21Bean) opens it
        Activity detail = JobSupport.jump(main, "com.fendafen.intent.action.BARCODEUSEDDETAIL",
                "id", "ap9001", "name", "原味酸奶 200g", "img", "/img/a1006.png");

        assertEquals(ActivityBarcodeUsedDetail.class, detail.getClass());
        List<String> texts = JobSupport.visibleTexts(detail);
        assertTrue(texts.toString(), texts.contains("取货体验站：湖滨道购物中心"));
        assertTrue(texts.toString(), texts.contains("取货时间：" + Util.getTimeStr(picked)));
    }
}
