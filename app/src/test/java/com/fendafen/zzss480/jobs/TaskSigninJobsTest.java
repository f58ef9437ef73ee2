package com.fendafen.zzss480.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import com.fendafen.zzss480.AppStart;
import com.fendafen.zzss480.JobSupport;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.qrcode.QunaRequestSrp;
import com.fendafen.zzss480.misc.ZZSSMain;
import com.fendafen.zzss480.view.view_pages.base.ViewPageController;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.task_center.ActivityCrabLegMall;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.task_center.ActivityTaskPrizeList;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.task_centre.ActivityTaskCenter;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.task_center.ActivityCrabLegsConvertCouponDetail;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.task_center.ActivityCrabLegsConvertDetail;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.user_signin.ActivityUserSignin;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;

import zzss.server.Store;
import zzss.server.StandInServer;

/** Tasks, sign-in and crab-leg points: the task centre, the daily sign-in, the points mall exchange. */
@RunWith(RobolectricTestRunner.class)
public class TaskSigninJobsTest {

    /** Each test starts from the data file's store. */
    /** Lets the answers still on their way land while this test runs (a code page polls), then stops the server. */
    @After
    public void freshServer() throws Exception {
        JobSupport.idle();
        AppStart.closeAll(); // a pick-up code page polls from its own thread until destroyed
        StandInServer.stop();
    }

    /** The logged-in user opens the task centre (Mine tab's entry): their points, level progress and today's tasks from the server. */
    @Test
    public void taskCentreShowsPointsAndTodaysTasks() throws Exception {
        Activity centre = taskCentre();
        assertTrue(JobSupport.waitForText(centre, "浏览商品15秒"));
        List<String> texts = JobSupport.visibleTexts(centre);
        assertTrue(texts.toString(), texts.contains("120"));
        assertTrue(texts.toString(), texts.contains("好奇心120，距离Lv.3还需680"));
        assertTrue(texts.toString(), texts.contains("每日签到(0/1)"));
        assertTrue(texts.toString(), texts.contains("+3蟹腿"));
    }

    /** The order gift ladder: the data file's user has one paid order, so 1单礼 can be taken, and its tap adds its 5 legs and opens the gift dialog (恭喜你). */
    @Test
    public void orderGiftStepReachedIsTaken() throws Exception {
        Activity centre = taskCentre();
        assertTrue(JobSupport.waitForText(centre, "1单礼"));
        assertTrue(JobSupport.visibleTexts(centre).contains("单笔订单实付金额≥3，完成取货后发放")); // the ladder's least paid amount per order
        View receive = centre.findViewById(R.id.ivReceive);
        assertTrue(receive.getHeight() >= 48 * receive.getResources().getDisplayMetrics().density); // 领取, for a finger
        JobSupport.tap(receive);
        assertTrue(JobSupport.waitFor(() -> JobSupport.dialogShows("恭喜你")));
        assertEquals(125, legs());
        assertTrue(!centre.findViewById(R.id.ivReceive).isShown());
    }

    /** A paid order counts toward the order ladder once its goods are picked up: 2单礼 (1单礼 taken) shows 领取 only after the second order is dispensed. */
    @Test
    public void orderGiftStepWaitsForThePickUp() throws Exception {
        Activity main = JobSupport.login();
        PickUpCodeJobsTest.record("marks", "key", "orderLeg/" + JobSupport.USER_ID + "/1"); // 1单礼's legs taken
        JsonObject order = PickUpCodeJobsTest.paidOrder(); // a second order of 7 yuan, paid and 待取货
        Activity centre = taskCentre(main);
        assertTrue(JobSupport.waitForText(centre, "2单礼"));
        assertFalse(MachineJobsTest.row(centre.getWindow().getDecorView(), "2单礼").findViewById(R.id.ivReceive).isShown()); // no 领取
        centre.finish();
        order.addProperty("status", 5); // dispensed at the machine
        Activity again = taskCentre(main);
        assertTrue(JobSupport.waitForText(again, "2单礼"));
        assertTrue(MachineJobsTest.row(again.getWindow().getDecorView(), "2单礼").findViewById(R.id.ivReceive).isShown()); // 领取
    }

    /** 去领取 of 每日签到 brings back the main screen on its home tab, where the sign-in entry is. */
    @Test
    public void signInTaskLeadsToTheHomeTab() throws Exception {
        Activity main = JobSupport.login();
        Activity centre = taskCentre(main);
        assertTrue(JobSupport.waitForText(centre, "每日签到"));
        View row = MachineJobsTest.row(centre.getWindow().getDecorView(), "每日签到(0/1)");
        assertEquals("去领取", ((TextView) row.findViewById(R.id.tvBtnText)).getText().toString());
        JobSupport.tap(row.findViewById(R.id.rlBtnView));
        assertSame(main, JobSupport.follow(centre));
        ViewPageController tabs = ((ZZSSMain) main).getViewPageController();
        assertEquals(tabs.getPage(ViewPageController.FRAGMENT1), tabs.getCurrentPage());
    }

    /** A user with no order (10002): the 新人任务 card shows its cover across the card above its 去购买, which brings back the main screen on its goods tab. */
    @Test
    public void newUserTaskCardLeadsToTheGoodsTab() throws Exception {
        Activity authorize = JobSupport.login("13800000002");
        JobSupport.tap(authorize.findViewById(R.id.btnNoAuthorize)); // no WeChat
        Activity main = JobSupport.follow(authorize);
        Activity centre = taskCentre(main);
        assertTrue(JobSupport.waitForText(centre, "去购买"));
        assertTrue(JobSupport.visibleTexts(centre).contains("新人任务"));
        View cover = centre.findViewById(R.id.ivBigCover), buy = centre.findViewById(R.id.btnSingleBig);
        int[] c = new int[2], b = new int[2];
        cover.getLocationInWindow(c);
        buy.getLocationInWindow(b);
        assertTrue(cover.getWidth() > 0.8 * centre.findViewById(R.id.baseRecyclerView).getWidth() && c[1] + cover.getHeight() <= b[1]);
        assertTrue(buy.getHeight() >= 48 * buy.getResources().getDisplayMetrics().density); // for a finger
        JobSupport.tap(buy);
        assertSame(main, JobSupport.follow(centre));
        ViewPageController tabs = ((ZZSSMain) main).getViewPageController();
        assertEquals(tabs.getPage(ViewPageController.FRAGMENT2), tabs.getCurrentPage());
    }

    /**
     * A user whose only order was cancelled (10002) has bought nothing: 任务中心 still shows the 新人任务 card;
     * once an express order of theirs is paid (待发货), the reopened 任务中心 shows it no more.
     */
    @Test
    public void newUserTaskCardStaysAfterACancelledOrder() throws Exception {
        Activity authorize = JobSupport.login("13800000002");
        StandInServer.getStore().add("orders", com.google.gson.JsonParser.parseString("{\"oid\":\"o9002\",\"uid\":\"10002\",\"items\":[{\"aid\":\"a1006\"}],\"status\":3,\"ct\":"
                + System.currentTimeMillis() + "}").getAsJsonObject());
        JobSupport.tap(authorize.findViewById(R.id.btnNoAuthorize)); // no WeChat
        Activity main = JobSupport.follow(authorize), centre = taskCentre(main);
        assertTrue(JobSupport.waitForText(centre, "去购买"));
        assertTrue(JobSupport.visibleTexts(centre).contains("新人任务"));
        centre.finish();
        StandInServer.getStore().add("mailOrders", com.google.gson.JsonParser.parseString("{\"oid\":\"o9003\",\"uid\":\"10002\",\"items\":[{\"aid\":\"a1007\"}],\"status\":8,\"ct\":"
                + System.currentTimeMillis() + "}").getAsJsonObject());
        centre = taskCentre(main);
        JobSupport.idle();
        assertFalse(JobSupport.visibleTexts(centre).contains("新人任务"));
    }

    /** The home tab's 每日签到 asks for location first; once the user allows it, the sign-in calendar opens. */
    @Test
    public void homeSignInOpensOnceLocationIsAllowed() throws Exception {
        Activity main = JobSupport.login();
        View entry = JobSupport.withText(main.getWindow().getDecorView(), "每日签到");
        while (!entry.hasOnClickListeners()) entry = (View) entry.getParent();
        JobSupport.tap(entry);
        ShadowActivity.PermissionsRequest ask = shadowOf(main).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ask.requestedPermissions);
        int[] granted = new int[ask.requestedPermissions.length];
        java.util.Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        main.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, granted);
        assertEquals(ActivityUserSignin.class, JobSupport.follow(main).getClass());
    }

    /** From the task centre to the sign-in calendar: signing earns the day's points once; a second tap earns nothing. */
    @Test
    public void dailySignInGivesPointsOnceADay() throws Exception {
        Activity centre = taskCentre();
        JobSupport.waitForText(centre, "浏览商品15秒");
        JobSupport.tap(centre.findViewById(R.id.signInView));
        Activity signin = JobSupport.follow(centre);
        assertEquals(ActivityUserSignin.class, signin.getClass());
        assertTrue(JobSupport.waitForText(signin, "本次签到可获得"));
        assertTrue(JobSupport.visibleTexts(signin).contains("5蟹腿"));

        JobSupport.tap(signin.findViewById(R.id.signin_bg));
        assertTrue(JobSupport.waitForText(signin, "下次签到可获得"));
        assertEquals(125, legs());

        JobSupport.tap(signin.findViewById(R.id.signin_bg));
        assertTrue(JobSupport.waitFor(() -> "今天已经签过到了哦！".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(125, legs());
    }

    /** 任务中心's 蟹腿 opens 蟹腿明细: each row names what it was for and reads +N earned or -N spent, newest first. */
    @Test
    public void legsHistoryNamesEachRowWithItsLegs() throws Exception {
        Activity centre = taskCentre();
        // a spend after the data file's 注册奖励 (+120)
        JsonObject rec = new JsonObject();
        rec.addProperty("uid", JobSupport.USER_ID);
        rec.addProperty("legs", -100);
        rec.addProperty("reason", "兑换 5元无门槛券");
        rec.addProperty("ct", System.currentTimeMillis());
        StandInServer.getStore().add("legRecords", rec);
        JobSupport.waitForText(centre, "浏览商品15秒");
        JobSupport.tap(centre.findViewById(R.id.llLegs));
        Activity history = JobSupport.follow(centre);
        assertTrue(JobSupport.waitForText(history, "注册奖励"));
        List<String> texts = JobSupport.visibleTexts(history);
        int spent = texts.indexOf("兑换 5元无门槛券"), earned = texts.indexOf("注册奖励");
        assertTrue(texts.toString(), spent >= 0 && spent < earned);
        assertEquals("-100", texts.get(spent + 2));
        assertEquals("+120", texts.get(earned + 2));
    }

    /** From the task centre to the points mall: a coupon is exchanged for 100 of the user's 120 points. */
    @Test
    public void pointsMallExchangesACouponForPoints() throws Exception {
        Activity centre = taskCentre();
        JobSupport.waitForText(centre, "浏览商品15秒");
        JobSupport.tap(centre.findViewById(R.id.legsView));
        Activity mall = JobSupport.follow(centre);
        assertEquals(ActivityCrabLegMall.class, mall.getClass());
        assertTrue(JobSupport.waitForText(mall, "100蟹腿兑换"));

        // the coupon card's button (the coupon list comes before the goods packs)
        JobSupport.tap(mall.findViewById(R.id.btnConvert));
        Activity detail = JobSupport.follow(mall);
        assertEquals(ActivityCrabLegsConvertCouponDetail.class, detail.getClass());
        assertTrue(JobSupport.waitForText(detail, "100 蟹腿"));
        JobSupport.tap(detail.findViewById(R.id.btnConvert));
        JobSupport.idle();
        // the confirm dialog: "确定兑换"
        View confirm = JobSupport.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定兑换");
        JobSupport.tap(confirm);
        assertTrue(JobSupport.waitFor(() -> JobSupport.dialogShows("兑换成功")));

        assertEquals(20, legs());
        int coupons = 0;
        for (com.google.gson.JsonObject c : StandInServer.getStore().where("coupons", "uid", JobSupport.USER_ID)) {
            if ("5元无门槛券".equals(Store.str(c, "name"))) coupons++;
        }
        assertEquals(1, coupons);
    }

    /** My prizes: a coupon and a taste gift of the user; the gift asks for an address, which a user with none adds first. */
    @Test
    public void prizesListTheUsersPrizes() throws Exception {
        JobSupport.login("13800000002");
        prize("mx1", "mg2", "5元无门槛券", System.currentTimeMillis() - 60000);
        prize("mx2", "tg1", "鲜食尝鲜礼包", System.currentTimeMillis());
        Activity prizes = JobSupport.open("com.fendafen.intent.action.TASKPRIZELIST");
        List<String> texts = JobSupport.visibleTexts(prizes);
        assertTrue(texts.toString(), texts.containsAll(List.of("鲜食尝鲜礼包", "实物奖励", "填写收货地址 >", "5元无门槛券", "优惠券奖励", "可在“我的-优惠券”中查看")));

        JobSupport.tap(JobSupport.withText(prizes.getWindow().getDecorView(), "填写收货地址 >"));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.fendafen.intent.action.ADDADDRESSZZSS", next.getAction());
        // the exchange record's row of the gift asks for its address too
        Activity record = JobSupport.open("com.fendafen.intent.action.ACTIVITY_CRAB_LEGS_CONVERT_RECORD");
        JobSupport.tap(CommunityJobsTest.rowOf(JobSupport.withText(record.getWindow().getDecorView(), "鲜食尝鲜礼包")));
        assertEquals("com.fendafen.intent.action.ADDADDRESSZZSS", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
    }

    /**
     * A goods pack of the points mall opens on its detail, with the time it can be exchanged in; a
     * station with three goods shows two, and one tap on its 展开 shows the third.
     */
    @Test
    public void pointsMallGoodsShowsWhenItCanBeExchanged() throws Exception {
        Activity main = JobSupport.login();
        mallGoods("mg3", "冰红茶1L兑换券", "a1002");
        mallGoods("mg4", "薯片兑换券", "a1003");
        com.fendafen.zzss480.utils.jump_util.JumpActivity.jump(main, "com.fendafen.intent.action.ACTIVITY_CRAB_LEG_MALL");
        Activity mall = JobSupport.follow(main);
        assertTrue(JobSupport.waitForText(mall, "冰红茶兑换券"));
        assertTrue(JobSupport.visibleTexts(mall).contains("¥4")); // struck: the market price of 冰红茶 500ml
        assertTrue(!JobSupport.visibleTexts(mall).contains("原味薯片 70g"));
        JobSupport.tap(MachineJobsTest.row(mall.getWindow().getDecorView(), "湖滨道购物中心").findViewById(R.id.llExpandAll));
        assertTrue(JobSupport.visibleTexts(mall).toString(), JobSupport.visibleTexts(mall).containsAll(List.of("原味薯片 70g", "收起")));
        // the pack's card (the row around its name)
        JobSupport.tap((View) JobSupport.withText(mall.getWindow().getDecorView(), "冰红茶兑换券").getParent());
        Activity detail = JobSupport.follow(mall);

        assertEquals(ActivityCrabLegsConvertDetail.class, detail.getClass());
        // the data file's mg1 can be exchanged from 1796000000000 to 1830000000000
        java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("yyyy.MM.dd");
        String range = day.format(new java.util.Date(1796000000000L)) + " - " + day.format(new java.util.Date(1830000000000L));
        assertTrue(JobSupport.visibleTexts(detail).toString(), JobSupport.visibleTexts(detail).contains("兑换有效期：" + range));
    }

    /** A goods pack sent by post: its exchange keeps the user's address (receiver, mobile and address), so 我的奖品 offers 查看收货地址. */
    @Test
    public void postedGoodsExchangeKeepsItsAddress() throws Exception {
        Activity main = JobSupport.login();
        mallGoods("mg3", "帆布袋", null);
        com.fendafen.zzss480.utils.jump_util.JumpActivity.jump(main, "com.fendafen.intent.action.ACTIVITY_CRAB_LEG_MALL");
        Activity mall = JobSupport.follow(main);
        assertTrue(JobSupport.waitForText(mall, "帆布袋"));
        JobSupport.tap((View) JobSupport.withText(mall.getWindow().getDecorView(), "帆布袋").getParent());
        Activity detail = JobSupport.follow(mall);
        JobSupport.tap(detail.findViewById(R.id.btnConvert));
        Activity page = JobSupport.follow(detail);
        JobSupport.tap(page.findViewById(R.id.btnConvert));
        JobSupport.idle();
        JobSupport.tap(JobSupport.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "同意并继续"));
        JobSupport.idle();
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());

        Activity prizes = JobSupport.open("com.fendafen.intent.action.TASKPRIZELIST");
        assertTrue(JobSupport.visibleTexts(prizes).toString(), JobSupport.visibleTexts(prizes).containsAll(List.of("帆布袋", "查看收货地址 >")));
    }

    /**
     * Task goods (legs and money for a goods at a machine): the confirm page the task centre's goods
     * opens makes the order, which the legs cover (50 of the user's 120), then pays its zero price;
     * the order ends paid and the pick-up page shows its code.
     */
    @Test
    public void taskGoodsExchangeEndsPaidWithItsCode() throws Exception {
        JobSupport.login();
        // as the task centre's goods (ItemChildGoodsBean) opens it for 冰红茶 500ml at 249
        Intent intent = new Intent("com.fendafen.intent.action.ACTIVITY_CONFIRM_ORDER_OF_TASK");
        String[] extras = {"mid", "249", "orderId", "", "aid", "a1001", "goodsName", "冰红茶 500ml", "thumb", "/img/a1001.png",
            "price", "3.5", "finalPrice", "", "orderLegs", "50", "userLegs", "", "legsPrice", "", "showDialog", "0"};
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        Activity confirm = JobSupport.open(intent);
        JobSupport.tap(confirm.findViewById(R.id.payLayout));
        Activity code = JobSupport.follow(confirm);

        JsonObject order = StandInServer.getStore().where("orders", "uid", JobSupport.USER_ID).get(1);
        assertEquals(0.0, Store.num(order, "price"), 0.001);
        assertEquals(4, (int) Store.num(order, "status")); // paid, waiting at the machine
        assertEquals(70, legs());
        assertEquals(QunaRequestSrp.class, code.getClass());
        String six = Store.str(order, "code");
        assertTrue(JobSupport.visibleTexts(code).contains(six.substring(0, 3) + " " + six.substring(3)));
    }

    /**
     * A task goods that takes legs and money (an entry of 冰红茶 1L for 50 legs and ¥2, its shelf
     * price 5.5): the task centre's card and the confirm page it opens show the entry's price, and
     * 立即购买 makes the order at that price, the legs taken.
     */
    @Test
    public void taskGoodsWithMoneyShowsAndChargesTheEntrysPrice() throws Exception {
        Activity main = JobSupport.login();
        mallGoods("mg3", "冰红茶1L兑换", "a1002");
        StandInServer.getStore().find("mallGoods", "id", "mg3").addProperty("price", 2);
        Activity centre = taskCentre(main);
        View card = taskGoodsCard(centre, "冰红茶 1L");
        assertEquals(List.of("冰红茶 1L", "50", "蟹腿", "+¥", "2"), JobSupport.visibleTexts(card));
        JobSupport.tap(card);
        Activity confirm = JobSupport.follow(centre);
        assertEquals(List.of("50蟹腿", "+", "¥", "2", "立即购买"), JobSupport.visibleTexts(confirm.findViewById(R.id.footer)));
        JobSupport.tap(confirm.findViewById(R.id.payLayout));
        JobSupport.follow(confirm);

        JsonObject order = StandInServer.getStore().where("orders", "uid", JobSupport.USER_ID).get(1);
        assertEquals(2.0, Store.num(order, "price"), 0.001);
        assertEquals(50, (int) Store.num(order, "usedLegs"));
        assertEquals(70, legs());
    }

    /**
     * The same entry (50 legs and ¥2) for a user with 30 legs: the confirm page offers their 30
     * (worth ¥0.3 at the legRule's 100 a yuan) and ¥2.2 to pay (¥2 and the 20 legs lacking);
     * 继续兑换 → 立即购买 makes that order, and cancelling it in 我的订单 gives the 30 back.
     */
    @Test
    public void taskGoodsForAUserShortOfLegsTakesTheirsAndChargesTheRest() throws Exception {
        Activity main = JobSupport.login();
        mallGoods("mg3", "冰红茶1L兑换", "a1002");
        StandInServer.getStore().find("mallGoods", "id", "mg3").addProperty("price", 2);
        StandInServer.getStore().find("users", "id", JobSupport.USER_ID).addProperty("legs", 30);
        Activity centre = taskCentre(main);
        JobSupport.tap(taskGoodsCard(centre, "冰红茶 1L"));
        Activity confirm = JobSupport.follow(centre);
        assertTrue(JobSupport.waitFor(() -> JobSupport.dialogShows("您账户内可用蟹腿30个，可抵扣¥0.3")));
        assertTrue(JobSupport.dialogShows("仅需继续支付 ¥2.2 即可兑换"));
        OrderJobsTest.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "继续兑换");
        JobSupport.idle();
        assertEquals(List.of("30蟹腿", "+", "¥", "2.2", "立即购买"), JobSupport.visibleTexts(confirm.findViewById(R.id.footer)));
        JobSupport.tap(confirm.findViewById(R.id.payLayout));
        JobSupport.follow(confirm);

        JsonObject order = StandInServer.getStore().where("orders", "uid", JobSupport.USER_ID).get(1);
        assertEquals(2.2, Store.num(order, "price"), 0.001);
        assertEquals(0, legs());
        Activity orders = JobSupport.open(com.fendafen.zzss480.utils.jump_util.JumpAction.JUMP_ACTIVITY_MY_ORDERS);
        OrderJobsTest.tap(CommunityJobsTest.rowOf(JobSupport.withText(orders.getWindow().getDecorView(), Store.str(order, "oid"))), "取消订单");
        OrderJobsTest.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "取消订单");
        assertTrue(JobSupport.waitFor(() -> legs() == 30));
        assertEquals(5, (int) Store.num(StandInServer.getStore().find("mallGoods", "id", "mg3"), "stock")); // its piece back
    }

    /**
     * An entry all taken (冰红茶1L兑换 at stock 0, while 湖滨道购物中心 still holds 冰红茶 1L): its card
     * shows the sold-out tip and a tap offers nothing.
     */
    @Test
    public void soldOutTaskGoodsTakesNoTap() throws Exception {
        Activity main = JobSupport.login();
        mallGoods("mg3", "冰红茶1L兑换", "a1002");
        StandInServer.getStore().find("mallGoods", "id", "mg3").addProperty("stock", 0);
        Activity centre = taskCentre(main);
        View card = taskGoodsCard(centre, "冰红茶 1L");
        assertEquals(View.VISIBLE, card.findViewById(R.id.ivLegsTips).getVisibility());
        JobSupport.tap(card);
        JobSupport.idle();
        assertTrue(!JobSupport.dialogShows("确定使用 50 个蟹腿兑换") && shadowOf(centre).getNextStartedActivity() == null);
    }

    /**
     * A legs-only entry (冰红茶兑换券, 50 legs and nothing to pay) is exchanged in the card's dialog and
     * settled then: 去取货 shows its pick-up code and the time it is kept until, as 兑换成功 said.
     */
    @Test
    public void legsOnlyTaskGoodsShowsItsCodeOnPickUp() throws Exception {
        Activity centre = taskCentre();
        JobSupport.tap(taskGoodsCard(centre, "冰红茶 500ml"));
        assertTrue(JobSupport.waitFor(() -> JobSupport.dialogShows("确定使用 50 个蟹腿兑换")));
        OrderJobsTest.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertTrue(JobSupport.waitFor(() -> JobSupport.dialogShows("兑换成功")));
        JsonObject order = StandInServer.getStore().where("orders", "uid", JobSupport.USER_ID).get(1);
        String until = new java.text.SimpleDateFormat("HH:mm").format(new java.util.Date((long) Store.num(order, "et")));
        assertTrue(JobSupport.dialogShows("商品将为您保留至 " + until));
        OrderJobsTest.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "去取货");
        Activity code = JobSupport.follow(centre);

        assertEquals(QunaRequestSrp.class, code.getClass());
        String six = Store.str(order, "code");
        List<String> texts = JobSupport.visibleTexts(code);
        assertTrue(texts.toString(), texts.containsAll(List.of(six.substring(0, 3) + " " + six.substring(3), "请在 " + until + " 前去站点取货")));
        assertEquals(70, legs());
    }

    // ---- the rules the jobs rest on ----

    /** Signing the month's last calendar entry goes the "last" way: it still earns the points and names the next prize. */
    @Test
    public void signingTheMonthsLastEntryStillEarnsPoints() throws Exception {
        Activity main = JobSupport.login();
        // every other day of this month signed already
        LocalDate today = LocalDate.now(ZoneId.of("Asia/Shanghai"));
        for (int d = 1; d <= today.lengthOfMonth(); d++) {
            if (d == today.getDayOfMonth()) continue;
            JsonObject s = new JsonObject();
            s.addProperty("uid", JobSupport.USER_ID);
            s.addProperty("day", today.withDayOfMonth(d).toString());
            StandInServer.getStore().add("signins", s);
        }
        com.fendafen.zzss480.utils.jump_util.JumpActivity.jump(main, "com.fendafen.intent.action.ACTIVITYUSERSIGNIN");
        Activity signin = JobSupport.follow(main);
        assertTrue(JobSupport.waitForText(signin, "本次签到可获得"));

        JobSupport.tap(signin.findViewById(R.id.signin_bg));
        assertTrue(JobSupport.waitForText(signin, "下次签到可获得"));
        assertTrue(JobSupport.visibleTexts(signin).contains("5蟹腿"));
        assertEquals(125, legs());
    }

    /** A mall coupon the user's points don't cover reads "蟹腿不足" and cannot be exchanged. */
    @Test
    public void tooFewPointsCannotExchange() throws Exception {
        Activity main = JobSupport.login();
        StandInServer.getStore().find("users", "id", JobSupport.USER_ID).addProperty("legs", 60);
        com.fendafen.zzss480.utils.jump_util.JumpActivity.jump(main, "com.fendafen.intent.action.ACTIVITY_CRAB_LEG_MALL");
        Activity mall = JobSupport.follow(main);
        assertTrue(JobSupport.waitForText(mall, "100蟹腿兑换"));
        JobSupport.tap(mall.findViewById(R.id.btnConvert));
        Activity detail = JobSupport.follow(mall);
        assertTrue(JobSupport.waitForText(detail, "100 蟹腿"));
        assertEquals("蟹腿不足", ((TextView) detail.findViewById(R.id.btnConvert)).getText().toString());

        JobSupport.tap(detail.findViewById(R.id.btnConvert));
        JobSupport.idle();
        assertEquals(60, legs());
        assertTrue(StandInServer.getStore().where("coupons", "name", "5元无门槛券").isEmpty());
    }

    /** The older task centre (the home header's entry): the user's name, today's tasks (each with its one button), and "我的奖品" opens their prizes. */
    @Test
    public void legacyTaskCentreShowsTheUserAndTodaysTasks() throws Exception {
        Activity main = JobSupport.login();
        JsonObject signed = new JsonObject(); // signed in today: 每日签到 is done
        signed.addProperty("uid", JobSupport.USER_ID);
        signed.addProperty("tid", "tk1");
        signed.addProperty("day", LocalDate.now(ZoneId.of("Asia/Shanghai")).toString());
        StandInServer.getStore().add("taskRecords", signed);
        com.fendafen.zzss480.utils.jump_util.JumpActivity.jump(main, "com.fendafen.intent.action.TASKCENTRE");
        Activity centre = JobSupport.follow(main);
        assertEquals(ActivityTaskCenter.class, centre.getClass());
        assertTrue(JobSupport.waitForText(centre, "浏览商品15秒"));
        assertTrue(JobSupport.visibleTexts(centre).toString(), JobSupport.visibleTexts(centre).contains("小趣"));
        View done = MachineJobsTest.row(centre.getWindow().getDecorView(), "每日签到");
        View toDo = MachineJobsTest.row(centre.getWindow().getDecorView(), "浏览商品15秒");
        assertTrue(done.findViewById(R.id.completed).isShown() && !done.findViewById(R.id.to_complete).isShown());
        assertTrue(toDo.findViewById(R.id.to_complete).isShown() && !toDo.findViewById(R.id.completed).isShown());
        assertTrue(!done.findViewById(R.id.get_prize).isShown() && !toDo.findViewById(R.id.get_prize).isShown());

        JobSupport.tap(centre.findViewById(R.id.myprize));
        assertEquals(ActivityTaskPrizeList.class, JobSupport.follow(centre).getClass());

        // 去完成 of 完成一笔订单 leads to the cart, where an order is placed
        JobSupport.tap(MachineJobsTest.row(centre.getWindow().getDecorView(), "完成一笔订单").findViewById(R.id.to_complete));
        ViewPageController tabs = ((ZZSSMain) JobSupport.follow(centre)).getViewPageController();
        assertEquals(tabs.getPage(ViewPageController.FRAGMENT5), tabs.getCurrentPage());
    }

    /** Buy crab legs: picking the server's 100-legs pack prices it, and paying leaves an unpaid order for it. */
    @Test
    public void buyLegsPricesThePickedPackAndOrdersIt() throws Exception {
        Activity main = JobSupport.login();
        com.fendafen.zzss480.utils.jump_util.JumpActivity.jump(main, "com.fendafen.intent.action.BUYLEGSZZSS");
        Activity page = JobSupport.follow(main);
        assertTrue(JobSupport.visibleTexts(page).toString(), JobSupport.visibleTexts(page).contains("100个蟹腿 |"));
        JobSupport.tap(page.findViewById(R.id.buy_leg1_layout));
        assertTrue(JobSupport.visibleTexts(page).toString(), JobSupport.visibleTexts(page).contains("¥1.00"));
        JobSupport.tap(page.findViewById(R.id.alipay));
        JobSupport.tap(page.findViewById(R.id.pay));
        JobSupport.follow(page);

        // the pay stand-in answers cancelled: the order stays unpaid
        JsonObject order = StandInServer.getStore().find("payOrders", "uid", JobSupport.USER_ID);
        assertEquals("lp1", Store.str(order, "ref"));
        assertEquals(1, (int) Store.num(order, "status"));
    }

    /** Buy crab legs from the purse by a user with no pay password (the data file's): the password set in the dialog pays the pack at once. */
    @Test
    public void buyLegsFromPurseSettingThePayPasswordPaysThePack() throws Exception {
        Activity main = JobSupport.login();
        JsonObject user = StandInServer.getStore().find("users", "id", JobSupport.USER_ID);
        user.addProperty("purse", 100);
        com.fendafen.zzss480.utils.jump_util.JumpActivity.jump(main, "com.fendafen.intent.action.BUYLEGSZZSS");
        Activity page = JobSupport.follow(main);
        JobSupport.tap(page.findViewById(R.id.buy_leg1_layout)); // the 100-legs pack, ¥1.00
        JobSupport.tap(page.findViewById(R.id.purse));
        JobSupport.tap(page.findViewById(R.id.pay));
        JobSupport.idle();
        assertTrue(JobSupport.dialogShows("设置支付密码"));
        View digits = ShadowDialog.getLatestDialog().findViewById(R.id.editText);
        JobSupport.type(digits, "123456");
        JobSupport.type(digits, "123456"); // the same again: the password is set, and the pack paid with it
        assertTrue(JobSupport.waitFor(() -> JobSupport.dialogShows("你已成功购买100只蟹腿")));
        assertEquals("123456", Store.str(user, "payPwd"));
        assertEquals(99.0, Store.num(user, "purse"), 0.001);
        assertEquals(220, legs());
    }

    /** The older legs page redeems a gift: 兑换 and 确认兑换 spend the user's legs on it and record the exchange. */
    @Test
    public void legacyLegsPageRedeemsAGift() throws Exception {
        Activity main = JobSupport.login();
        com.fendafen.zzss480.utils.jump_util.JumpActivity.jump(main, "com.fendafen.intent.action.CRABLEGSZZSS");
        Activity page = JobSupport.follow(main);
        assertTrue(JobSupport.waitForText(page, "蟹腿120个"));
        View row = JobSupport.withText(page.getWindow().getDecorView(), "冰红茶兑换券");
        while (row.findViewById(R.id.buyButt) == null) row = (View) row.getParent();
        JobSupport.tap(row.findViewById(R.id.buyButt));
        OrderJobsTest.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认兑换");
        assertTrue(JobSupport.waitFor(() -> legs() == 70)); // 50 legs spent
        assertEquals("mg1", Store.str(StandInServer.getStore().find("mallExchanges", "uid", JobSupport.USER_ID), "gid"));
    }

    /** The older legs page lists the mall's gifts by name, with their cost in legs and the goods' words. */
    @Test
    public void legacyLegsPageListsTheGiftsWithTheirCost() throws Exception {
        Activity main = JobSupport.login();
        com.fendafen.zzss480.utils.jump_util.JumpActivity.jump(main, "com.fendafen.intent.action.CRABLEGSZZSS");
        Activity page = JobSupport.follow(main);
        java.util.List<String> texts = JobSupport.visibleTexts(page);
        assertTrue(texts.toString(), texts.contains("冰红茶兑换券"));
        assertTrue(texts.toString(), texts.contains("50蟹腿"));
        assertTrue(texts.toString(), texts.contains("柠檬味"));
    }

    private static Activity taskCentre() throws Exception {
        return taskCentre(JobSupport.login());
    }

    /** A goods card of the task centre's machines (the last rows), by its name. */
    private static View taskGoodsCard(Activity centre, String name) throws Exception {
        androidx.recyclerview.widget.RecyclerView list = centre.findViewById(R.id.baseRecyclerView);
        assertTrue(JobSupport.waitFor(() -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return JobSupport.withText(centre.getWindow().getDecorView(), name) != null;
        }));
        return (View) JobSupport.withText(centre.getWindow().getDecorView(), name).getParent();
    }

    /** The mine tab's 任务中心 entry, tapped. */
    static Activity taskCentre(Activity main) throws Exception {
        MainTabsJobsTest.tab(main, R.id.controler_bar_btn4, ViewPageController.FRAGMENT4);
        JobSupport.tap(main.findViewById(R.id.userRwzx));
        return JobSupport.follow(main);
    }

    /** A prize user 10002 took (an exchange record of the store). */
    private static void prize(String id, String gid, String name, long ct) {
        JsonObject x = new JsonObject();
        x.addProperty("id", id);
        x.addProperty("uid", "10002");
        x.addProperty("gid", gid);
        x.addProperty("name", name);
        x.addProperty("ct", ct);
        StandInServer.getStore().add("mallExchanges", x);
    }

    /** A goods pack of the mall for 50 legs: an article picked up at a machine, or (aid null) goods sent by post. */
    private static void mallGoods(String id, String name, String aid) {
        JsonObject g = new JsonObject();
        g.addProperty("id", id);
        g.addProperty("name", name);
        g.addProperty("pic", "/img/mg1.png");
        g.addProperty("legs", 50);
        g.addProperty("stock", 5);
        g.addProperty("price", 0);
        if (aid != null) g.addProperty("aid", aid);
        StandInServer.getStore().add("mallGoods", g);
    }

    private static int legs() {
        return (int) Store.num(StandInServer.getStore().find("users", "id", JobSupport.USER_ID), "legs");
    }
}
