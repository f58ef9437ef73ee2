package com.fendafen.zzss480.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fendafen.zzss480.AppStart;
import com.fendafen.zzss480.JobSupport;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.url.UrlC_ZZSS;
import com.fendafen.zzss480.request.GetQuna;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.ActivityArticleCommentDetail;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.goods_brand.ActivityBrandDetail;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.goods_express.ActivityArticleDetailFet;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.goods_srp.ActivityArticleDetailSrp;
import com.fendafen.zzss480.view.view_pages.pages.page2_activity.order.ActivityConfirmOrderOfExpress;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.order.ActivityMyOrders;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.qrcode.QunaRequest;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import zzss.server.StandInServer;
import zzss.server.Store;

/** Group D: goods detail pages, opened the way the app opens them, and adding to the cart from them. */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailJobsTest {

    /** Opens the vending detail of an article in a machine as the app does (the detail is fetched first). */
    private static Activity srpDetail(Activity from, String aid, String mid) throws Exception {
        JumpActivity.jumpToArticleDetailSrp(from, aid, mid);
        Activity page = JobSupport.follow(from);
        assertEquals(ActivityArticleDetailSrp.class, page.getClass());
        return page;
    }

    /** Each test starts from the data file: the next start reloads the server's store. */
    @After
    public void stopServer() {
        AppStart.closeAll(); // a trial's ticket page polls from its own threads until destroyed
        StandInServer.stop();
    }

    @Test
    public void vendingDetailShowsTheArticleOfTheMachine() throws Exception {
        Activity page = srpDetail(JobSupport.login(), "a1005", "249");
        List<String> texts = JobSupport.visibleTexts(page);
        assertTrue(texts.toString(), texts.contains("金枪鱼三明治"));
        assertTrue(texts.toString(), texts.contains("¥12.9"));
        assertTrue(texts.toString(), texts.contains("湖滨道购物中心"));
        assertTrue(texts.toString(), texts.contains("满10可用")); // the machine's coupon offer
        // 立即领取 takes it (once per user): the button then reads 已领取
        TextView receive = page.findViewById(R.id.tvReceiveBtn);
        JobSupport.tap(receive);
        JobSupport.idle();
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        assertEquals("已领取", receive.getText().toString());
        // the one comment on the SPU in the data file, below the goods card: the 评论 tab scrolls to it
        JobSupport.tap(page.findViewById(R.id.llTab2));
        JobSupport.idle();
        texts = JobSupport.visibleTexts(page);
        assertTrue(texts.toString(), texts.contains("面包很新鲜"));
    }

    /** The review card under 商品评价 (金枪鱼三明治's one review): a tap on it opens the review's page with its words. */
    @Test
    public void reviewCardOpensTheReviewsPage() throws Exception {
        Activity page = srpDetail(JobSupport.login(), "a1005", "249");
        JobSupport.tap(page.findViewById(R.id.llTab2)); // 评论 scrolls to the card
        JobSupport.idle();
        JobSupport.tap(JobSupport.withText(page.getWindow().getDecorView(), "面包很新鲜"));
        Activity review = JobSupport.follow(page);
        assertEquals(ActivityArticleCommentDetail.class, review.getClass());
        assertTrue(JobSupport.waitForText(review, "面包很新鲜"));
    }

    /** A goods tap whose detail request is answered with a web page, not JSON: the user stays, and the loading dialog goes. */
    @Test
    public void vendingDetailAnsweredWithAPageClosesTheLoadingDialog() throws Exception {
        Activity main = JobSupport.start();
        UrlC_ZZSS detail = U.ARTICLE_DETAIL_SRP;
        U.ARTICLE_DETAIL_SRP = new UrlC_ZZSS("/qunaweb/webview/first/share.html");
        try {
            com.fendafen.zzss480.utility.activity.JumpActivity.jumpToArticleDetailSrp(main, "a1005", "249");
            assertEquals(main, JobSupport.follow(main));
        } finally {
            U.ARTICLE_DETAIL_SRP = detail;
        }
        for (Dialog d : ShadowDialog.getShownDialogs()) assertFalse(d.isShowing() && d.findViewById(R.id.loadingParent) != null);
    }

    /** 金枪鱼三明治's review 面包很新鲜 with two replies in the store: the card's 评论 reads 2. */
    @Test
    public void reviewCardCountsTheReviewsReplies() throws Exception {
        Activity main = JobSupport.login();
        for (String id : new String[] {"rp9101", "rp9102"}) {
            StandInServer.getStore().add("commentReplies", JsonParser.parseString("{\"id\":\"" + id + "\",\"uid\":\"10002\",\"cid\":\"r3\",\"con\":\"同感\"}").getAsJsonObject());
        }
        Activity page = srpDetail(main, "a1005", "249");
        TextView count = (TextView) ((android.view.View) JobSupport.withText(page.getWindow().getDecorView(), "面包很新鲜").getParent()).findViewById(R.id.comment_number);
        assertEquals("2", count.getText().toString());
    }

    @Test
    public void addToCartFromTheVendingDetailPutsTheArticleInTheUsersCart() throws Exception {
        Activity page = srpDetail(JobSupport.login(), "a1005", "249");
        JobSupport.tap(page.findViewById(R.id.addCardLayout));
        JobSupport.idle();
        // with location off the app first shows the machine the goods come from; the user confirms it
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip != null && tip.isShowing());
        assertTrue(JobSupport.visibleTexts(tip.getWindow().getDecorView()).contains("营业时间：00:00-24:00"));
        JobSupport.tap(tip.findViewById(R.id.btnConfirm));
        assertTrue(JobSupport.waitFor(() -> "已加入购物车".equals(ShadowToast.getTextOfLatestToast())));
        Store store = StandInServer.getStore();
        JsonObject line = null;
        for (JsonObject c : store.where("carts", "uid", JobSupport.USER_ID)) {
            if ("a1005".equals(Store.str(c, "aid"))) line = c;
        }
        assertTrue("no cart line for a1005", line != null);
        assertEquals("249", Store.str(line, "mid"));
        assertEquals(1, (int) Store.num(line, "am"));
    }

    @Test
    public void soldOutVendingDetailSetsARestockReminder() throws Exception {
        // a1004 has no stock at machine 249 in the data file
        Activity page = srpDetail(JobSupport.login(), "a1004", "249");
        TextView buy = page.findViewById(R.id.buy);
        assertEquals("等待补货，打开到货提醒", buy.getText().toString());
        // the pick-a-machine dialog: 静安寺站 holds it, at its price
        List<String> texts = JobSupport.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("静安寺站") && texts.contains("参考价：¥6"));
        JobSupport.tap(page.findViewById(R.id.buyLayout));
        assertTrue(JobSupport.waitFor(() -> "已订阅到货提醒".equals(buy.getText().toString())));
        assertTrue(StandInServer.getStore().find("restockReminds", "key", JobSupport.USER_ID + "/249/a1004") != null);
        // turning the phone rebuilds the page with its pick-a-machine dialog
        page.recreate();
        JobSupport.idle();
        assertTrue(JobSupport.dialogShows("静安寺站"));
    }

    /** The restock reminder of a sold-out detail that the user closes at once: the late answer still leaves it set, and the app stands. */
    @Test
    public void restockReminderAnsweredAfterTheDetailClosedIsSet() throws Exception {
        Activity page = srpDetail(JobSupport.login(), "a1004", "249");
        JobSupport.tap(page.findViewById(R.id.buyLayout));
        AppStart.closeAll(); // the user leaves before the answer comes
        JobSupport.idle();
        assertTrue(StandInServer.getStore().find("restockReminds", "key", JobSupport.USER_ID + "/249/a1004") != null);
    }

    /** No other machine holds the sold-out a1004 within 1 km (静安寺站 is 2.8 km away): no pick-a-machine dialog. */
    @Test
    public void soldOutVendingDetailWithNoMachineNearOffersNone() throws Exception {
        JobSupport.server();
        StandInServer.getStore().find("sysConfig", "confkey", "near_machine").addProperty("v", "1");
        Activity page = srpDetail(JobSupport.login(), "a1004", "249");
        assertTrue(JobSupport.waitForText(page, "等待补货，打开到货提醒"));
        JobSupport.idle();
        assertFalse(JobSupport.dialogShows("静安寺站"));
    }

    @Test
    public void brandDetailShowsTheSpuWithItsFreeTrial() throws Exception {
        Activity main = JobSupport.login();
        JumpActivity.jumpToDetail(main, "s1004", "a1006", "1");
        Activity page = JobSupport.follow(main);
        List<String> texts = JobSupport.visibleTexts(page);
        assertEquals(ActivityBrandDetail.class, page.getClass());
        assertTrue(texts.toString(), texts.contains("原味酸奶"));
        assertTrue(texts.toString(), texts.contains("新品价值¥4.5"));
        // the data file's trial of a1006 has 5 left
        assertFalse(texts.toString(), texts.contains("已领完"));
        // 立即试用: the trial stands at the user's 湖滨道购物中心, which gives its ticket
        JobSupport.tap(page.findViewById(R.id.rlBtnJoin));
        Activity ticket = JobSupport.follow(page);
        assertEquals(QunaRequest.class, ticket.getClass());
        texts = JobSupport.visibleTexts(ticket);
        assertTrue(texts.toString(), texts.containsAll(List.of("原味酸奶 200g", "湖滨道购物中心")));
        assertEquals(4, (int) Store.num(StandInServer.getStore().find("trials", "id", "tr1"), "stock"));
        // back on the trial, a second try is refused
        ticket.finish();
        JobSupport.follow(ticket);
        JobSupport.tap(page.findViewById(R.id.rlBtnJoin));
        JobSupport.idle();
        assertEquals("已经领取过了", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Scrolling the brand detail to its foot reveals the join button after the fade (1.2 s); a user
     * who goes back before it ends leaves the page without a crash.
     */
    @Test
    public void brandDetailLeftRightAfterScrollingToItsFootCloses() throws Exception {
        JobSupport.server();
        // its detail pictures make the page taller than the screen
        StandInServer.getStore().find("spus", "sid", "s1004").add("info", JsonParser.parseString("['/img/s1004_1.png', '/img/s1004_1.png', '/img/s1004_1.png', '/img/s1004_1.png']"));
        Activity main = JobSupport.login();
        JumpActivity.jumpToDetail(main, "s1004", "a1006", "1");
        Activity page = JobSupport.follow(main);
        assertEquals(ActivityBrandDetail.class, page.getClass());
        RecyclerView list = page.findViewById(R.id.baseRecyclerView);
        list.scrollBy(0, 100000);
        page.onBackPressed(); // the phone's back key, at once
        AppStart.closeAll();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertTrue(page.isDestroyed());
    }

    /** Taps the home tab's card of the trial of this article (location allowed); returns the trial page it opens. */
    private static Activity homeTrial(Activity main, String name) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        JobSupport.tap(MachineJobsTest.row(main.getWindow().getDecorView(), name));
        Activity page = JobSupport.follow(main);
        assertEquals(ActivityBrandDetail.class, page.getClass());
        return page;
    }

    /**
     * A trial of an SPU's second article (黄瓜味薯片 70g) whose stock stands at 静安寺站, not at the
     * user's 湖滨道购物中心: its home card opens that article, and 立即试用 makes 静安寺站 the user's
     * default and gives the ticket there.
     */
    @Test
    public void homeTrialCardOfAnotherArticleGivesItsTicketWhereItsStockIs() throws Exception {
        JobSupport.server();
        Store store = StandInServer.getStore();
        store.add("trials", JsonParser.parseString("{'id': 'tr3', 'aid': 'a1004', 'gid': '1', 'stime': 1790000000000, "
                + "'etime': 1830000000000, 'status': 1, 'mid': '102', 'stock': 2}").getAsJsonObject());
        Activity page = homeTrial(JobSupport.login(), "黄瓜味薯片 70g");
        JobSupport.tap(page.findViewById(R.id.rlBtnJoin));
        Activity ticket = JobSupport.follow(page);
        assertEquals(QunaRequest.class, ticket.getClass());
        List<String> texts = JobSupport.visibleTexts(ticket);
        assertTrue(texts.toString(), texts.containsAll(List.of("黄瓜味薯片 70g", "静安寺站")));
        assertEquals("102", Store.str(store.find("users", "id", JobSupport.USER_ID), "mid"));
    }

    /**
     * The data file's 冰红茶 1L trial costs 20 蟹腿: its home card opens it at that price, 继续兑换
     * takes the legs for its ticket at 静安寺站, and a second exchange is refused.
     */
    @Test
    public void legTrialTakesItsLegsOnce() throws Exception {
        Activity page = homeTrial(JobSupport.login(), "冰红茶 1L");
        List<String> texts = JobSupport.visibleTexts(page);
        assertTrue(texts.toString(), texts.containsAll(List.of("20", "蟹腿", "新品价值¥5.5")));
        JobSupport.tap(page.findViewById(R.id.rlBtnJoin));
        assertTrue(JobSupport.waitFor(() -> JobSupport.dialogShows("继续兑换")));
        JobSupport.tap(StartupJobsTest.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "继续兑换"));
        Activity ticket = JobSupport.follow(page);
        assertTrue(JobSupport.visibleTexts(ticket).toString(), JobSupport.visibleTexts(ticket).containsAll(List.of("冰红茶 1L", "静安寺站")));
        assertEquals(100, (int) Store.num(StandInServer.getStore().find("users", "id", JobSupport.USER_ID), "legs"));
        ticket.finish();
        JobSupport.follow(ticket);
        JobSupport.tap(page.findViewById(R.id.rlBtnJoin));
        assertTrue(JobSupport.waitFor(() -> JobSupport.dialogShows("继续兑换")));
        JobSupport.tap(StartupJobsTest.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "继续兑换"));
        assertTrue(JobSupport.waitFor(() -> JobSupport.dialogShows("兑换失败，本产品仅限兑换一次")));
    }

    /**
     * The data file's 冰红茶 1L has a first-piece offer (1.9 元 + 10 尝新值): its detail's button
     * offers it, buying by that button makes an order of one piece at 1.9 that takes the 10 尝新值,
     * and the detail then reads 已享受 with its share link and the original price.
     */
    @Test
    public void firstPieceIsBoughtAtItsSpecialPriceWithItsTastePoints() throws Exception {
        Activity main = JobSupport.login();
        Store store = StandInServer.getStore();
        JsonObject user = store.find("users", "id", JobSupport.USER_ID);
        user.addProperty("tasteInvited", true); // a taster whose level was shown: no taste pop-up
        user.addProperty("tasteShownLevel", 2);
        Activity page = srpDetail(main, "a1002", "249");
        assertEquals("1.9元+10尝新值", ((TextView) page.findViewById(R.id.buy)).getText().toString());
        // the one-buy tip; after it, the other machines that hold the goods within the tip's 3 km
        assertTrue(JobSupport.waitFor(() -> JobSupport.dialogShows("+10尝新值")));
        JobSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnKnow));
        assertTrue(JobSupport.waitFor(() -> JobSupport.dialogShows("静安寺站")));
        assertTrue(JobSupport.waitFor(() -> JobSupport.dialogShows("为您推荐附近3km有货站点")));
        List<String> rows = JobSupport.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(rows.toString(), rows.contains("2.8km") && !rows.contains("新街口站")); // 新街口站 holds it 270 km away
        // its 更多站点: the stations with it within the 3 km its footer names
        JobSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.llMoreStations));
        Activity more = JobSupport.follow(page);
        assertTrue(JobSupport.waitForText(more, "仅展示附近3km以内的站点"));
        rows = JobSupport.visibleTexts(more);
        assertTrue(rows.toString(), rows.containsAll(List.of("湖滨道购物中心", "静安寺站")) && !rows.contains("新街口站"));
        // its search (the field's hint 搜索站点): 静安 and Enter list 静安寺站, beside the field's 清除
        EditText field = more.findViewById(R.id.evSearch);
        assertEquals("搜索站点", String.valueOf(field.getHint()));
        JobSupport.type(field, "静安");
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        assertTrue(JobSupport.waitFor(() -> !JobSupport.visibleTexts(more).contains("湖滨道购物中心")));
        JobSupport.idle();
        rows = JobSupport.visibleTexts(more);
        assertTrue(rows.toString(), rows.contains("静安寺站") && rows.contains("清除"));
        JobSupport.tap(more.findViewById(R.id.cancel));

        JobSupport.tap(page.findViewById(R.id.buyLayout));
        JobSupport.idle();
        CartCheckoutJobsTest.tapDialog(R.id.btnConfirm); // the machine to pick it up at
        Activity confirm = JobSupport.follow(page);
        assertTrue(JobSupport.visibleTexts(confirm).toString(), JobSupport.visibleTexts(confirm).contains("¥1.9+10尝新值"));
        CartCheckoutJobsTest.pay(confirm);
        JsonObject order = CartCheckoutJobsTest.newestOrder();
        JsonObject item = order.getAsJsonArray("items").get(0).getAsJsonObject();
        assertEquals("a1002", Store.str(item, "aid"));
        assertEquals(1, (int) Store.num(item, "am"));
        assertEquals(1.9, Store.num(order, "price"), 0.001);
        assertEquals(10, (int) Store.num(order, "point"));
        assertEquals(20, (int) Store.num(user, "tastePoint"));

        page = srpDetail(JobSupport.follow(confirm), "a1002", "249");
        assertTrue(JobSupport.waitFor(() -> JobSupport.dialogShows("您已享受过此商品的首件试用资格")));
        List<String> texts = JobSupport.visibleTexts(page);
        assertTrue(texts.toString(), texts.containsAll(List.of("原价购买¥5.5", "分享获得更多次数")));
    }

    /**
     * A first piece bought within the new-user plan, whose 免单券 (3 元) the user holds: the confirm page
     * takes the piece's whole 1.9 off, to pay 0.
     */
    @Test
    public void firstPieceWithTheNewUserFreeVoucherIsFree() throws Exception {
        Activity main = JobSupport.login();
        JsonObject user = StandInServer.getStore().find("users", "id", JobSupport.USER_ID);
        user.addProperty("tasteInvited", true);
        user.addProperty("tasteShownLevel", 2);
        user.addProperty("createTime", System.currentTimeMillis()); // within the plan: its 免单券 are hers
        Activity page = srpDetail(main, "a1002", "249");
        assertTrue(JobSupport.waitFor(() -> JobSupport.dialogShows("+10尝新值")));
        JobSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnKnow));
        assertTrue(JobSupport.waitFor(() -> JobSupport.dialogShows("静安寺站")));
        ShadowDialog.getLatestDialog().dismiss();
        JobSupport.tap(page.findViewById(R.id.buyLayout));
        JobSupport.idle();
        CartCheckoutJobsTest.tapDialog(R.id.btnConfirm);
        Activity confirm = JobSupport.follow(page);
        TextView pay = confirm.findViewById(R.id.countPrice);
        assertTrue(JobSupport.waitFor(() -> "0".equals(pay.getText().toString())));
    }

    /**
     * The offer's taste pop-up for the data file's user (level 2, not yet a taster): the invitation,
     * declined by the back key, closes the detail and leaves her level unshown; on the next visit the
     * invitation, her level dialogs (1级 to 2级), and 知道了 plays the upgrade animation to its end,
     * whose level dialog shows; she is then a taster with her level's 20 尝新值 and her level shown.
     */
    @Test
    public void firstPieceTastePopUpInvitesAndPlaysTheUpgrade() throws Exception {
        Activity main = JobSupport.login();
        Activity declined = srpDetail(main, "a1002", "249");
        assertTrue(JobSupport.waitFor(() -> JobSupport.dialogShows("接受邀请")));
        ShadowDialog.getLatestDialog().onBackPressed();
        assertTrue(JobSupport.waitFor(declined::isFinishing)); // declined: the detail closes
        Activity page = srpDetail(main, "a1002", "249");
        assertTrue(JobSupport.waitFor(() -> JobSupport.dialogShows("接受邀请")));
        JobSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnInvite));
        assertTrue(JobSupport.waitFor(() -> JobSupport.dialogShows("1级尝新官")));
        JobSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnDO));
        assertTrue(JobSupport.waitFor(() -> JobSupport.dialogShows("2级尝新官") && JobSupport.dialogShows("20尝新值")));
        JobSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnDO)); // 知道了
        assertTrue(JobSupport.waitFor(() -> JobSupport.dialogShows("x1.5倍尝新值")));
        assertTrue(JobSupport.dialogShows("9折"));
        JsonObject user = StandInServer.getStore().find("users", "id", JobSupport.USER_ID);
        assertTrue(Store.bool(user, "tasteInvited"));
        assertTrue(JobSupport.waitFor(() -> Store.num(user, "tastePoint") == 50)); // the reward's answer may come after the dialog
        assertEquals(2, Store.num(user, "tasteShownLevel"), 0); // the chain gone through: her level is shown
        assertFalse(page.isFinishing());
    }

    /**
     * The data file's 金枪鱼三明治 draw (tr4): its home card (参与抽取) opens its page, which reads
     * 浏览完页面后参与抽取 until the user has scrolled to its foot, then 参与抽取; taking part records
     * the user's entry without a ticket and the page reads 已参与; a second try is refused.
     */
    @Test
    public void drawTrialTakesTheUsersEntryOnce() throws Exception {
        Activity page = homeTrial(JobSupport.login(), "金枪鱼三明治");
        TextView button = page.findViewById(R.id.btnText);
        assertEquals("浏览完页面后参与抽取", button.getText().toString());
        RecyclerView list = page.findViewById(R.id.baseRecyclerView);
        while (list.canScrollVertically(1)) { // the user's swipes down to the foot
            list.scrollBy(0, list.getHeight() / 2);
            JobSupport.idle();
        }
        assertTrue(JobSupport.waitFor(() -> "参与抽取".equals(button.getText().toString())));
        JobSupport.tap(page.findViewById(R.id.rlBtnJoin));
        assertTrue(JobSupport.waitFor(() -> "已参与".equals(button.getText().toString())));
        assertEquals("参与成功，等待开奖", ShadowToast.getTextOfLatestToast());
        assertFalse(page.findViewById(R.id.rlBtnJoin).isEnabled());
        Store store = StandInServer.getStore();
        assertTrue(store.find("drawEntries", "key", JobSupport.USER_ID + "/tr4") != null);
        assertTrue(store.where("tickets", "uid", JobSupport.USER_ID).isEmpty());
        // the page's own request again: refused, and still one entry
        GetQuna.getQuna(page, "a1005", "", false, new GetQuna.GetQunaCallBack() {
            public void onSuccess(String data) {
            }

            public void onFailure(String msg) {
            }
        });
        assertTrue(JobSupport.waitFor(() -> "您已参与过本次抽取".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(1, store.all("drawEntries").size());
    }

    /**
     * Express goods: its detail (the data file's 每日坚果 30袋, mailed, not sold at machines) shows
     * its price; "add to cart" puts it in the user's cart, and the cart's checkout makes a mail
     * order to the user's address and asks Alipay (whose stand-in answers cancelled) to pay it.
     */
    @Test
    public void expressGoodsIsAddedToTheCartAndCheckedOutAsAMailOrder() throws Exception {
        StandInServer.stop(); // from the data file
        Activity main = JobSupport.login();
        Store store = StandInServer.getStore();
        store.remove("carts", store.find("carts", "id", "c1")); // the cart holds only the express goods

        JumpActivity.jumpToDetail(main, "s1005", "a1007", "2");
        Activity detail = JobSupport.follow(main);
        assertEquals(ActivityArticleDetailFet.class, detail.getClass());
        List<String> texts = JobSupport.visibleTexts(detail);
        assertTrue(texts.toString(), texts.containsAll(List.of("每日坚果礼盒", "¥59.9", "立即购买")));
        JobSupport.tap(detail.findViewById(R.id.addCardLayout));
        JobSupport.follow(detail);
        JsonObject line = store.find("carts", "aid", "a1007");
        assertTrue("no cart line for a1007", line != null && Store.str(line, "mid").isEmpty());

        detail.finish();
        main = CartCheckoutJobsTest.cartTab(JobSupport.follow(main));
        JobSupport.tap(main.findViewById(R.id.bottom).findViewById(R.id.pay)); // 去结算
        Activity confirm = JobSupport.follow(main); // its best-coupon answer comes after its first frame, as on a phone
        assertEquals(ActivityConfirmOrderOfExpress.class, confirm.getClass());
        // the best coupon and red packet (3 + 2) start chosen, to pay 59.9 - 5; 已优惠 adds its 19.1 below the market price
        assertTrue(JobSupport.visibleTexts(confirm).toString(), JobSupport.visibleTexts(confirm).containsAll(List.of("小趣", "上海市上海市黄浦区人民大道200号", "每日坚果 30袋", "优惠券-¥5", "54.9", "已优惠¥24.1")));
        RecyclerView items = confirm.findViewById(R.id.baseRecyclerView);
        items.scrollToPosition(items.getAdapter().getItemCount() - 1); // down to the pay ways
        JobSupport.idle();
        JobSupport.tap(confirm.findViewById(R.id.alipayLayout));
        JobSupport.tap(confirm.findViewById(R.id.payLayout));
        JobSupport.idle();
        CartCheckoutJobsTest.tapDialog(R.id.rlBtnRight); // the privacy notice of mail orders: agree and go on
        Activity after = JobSupport.follow(confirm);
        assertEquals(ActivityMyOrders.class, after.getClass()); // Alipay answered cancelled

        List<JsonObject> orders = store.where("mailOrders", "uid", JobSupport.USER_ID);
        assertEquals(1, orders.size());
        assertEquals("上海市上海市黄浦区人民大道200号", Store.str(orders.get(0), "address"));
        assertEquals(54.9, Store.num(orders.get(0), "price"), 0.001);
        assertEquals(2, orders.get(0).getAsJsonArray("usedCoupons").size()); // 满10减3 and 新人红包
        assertEquals(1, (int) Store.num(orders.get(0), "status")); // unpaid
        assertEquals(49, (int) Store.num(store.find("skus", "aid", "a1007"), "mailStock"));
        assertTrue(store.where("carts", "uid", JobSupport.USER_ID).isEmpty());
    }

    /** Express goods bought at once (立即购买): as through the cart, the best way starts chosen and 已优惠 counts the market price, no first-order cut named. */
    @Test
    public void expressGoodsBoughtAtOnceStartsWithTheBestWay() throws Exception {
        StandInServer.stop(); // from the data file
        Activity main = JobSupport.login();
        for (JsonObject o : StandInServer.getStore().where("orders", "uid", JobSupport.USER_ID)) StandInServer.getStore().remove("orders", o); // no machine order yet
        JumpActivity.jumpToDetail(main, "s1005", "a1007", "2");
        Activity detail = JobSupport.follow(main);
        JobSupport.tap(detail.findViewById(R.id.buyLayout));
        Activity confirm = JobSupport.follow(detail);
        assertEquals(ActivityConfirmOrderOfExpress.class, confirm.getClass());
        List<String> texts = JobSupport.visibleTexts(confirm);
        assertTrue(texts.toString(), texts.containsAll(List.of("优惠券-¥5", "54.9", "已优惠¥24.1")));
    }

    /** Express goods whose only article is off sale (no SKUs): its page opens, and 加入购物车 and 立即购买 stay on it with no cart line. */
    @Test
    public void expressGoodsWithNoArticleLeftStaysOnItsPage() throws Exception {
        StandInServer.stop(); // from the data file
        Activity main = JobSupport.login();
        Store store = StandInServer.getStore();
        store.remove("skus", store.find("skus", "aid", "a1007"));
        store.remove("carts", store.find("carts", "id", "c1"));

        JumpActivity.jumpToDetail(main, "s1005", "a1007", "2");
        Activity detail = JobSupport.follow(main);
        assertEquals(ActivityArticleDetailFet.class, detail.getClass());
        assertTrue(JobSupport.waitForText(detail, "每日坚果礼盒"));
        JobSupport.tap(detail.findViewById(R.id.addCardLayout));
        JobSupport.idle();
        JobSupport.tap(detail.findViewById(R.id.buyLayout));
        JobSupport.idle();
        assertEquals(detail, JobSupport.follow(detail));
        assertTrue(store.where("carts", "uid", JobSupport.USER_ID).isEmpty());
    }

    /** Home 搜索 of an express goods (每日坚果, mailed, 50 left): its row opens its goods page, with 立即购买. */
    @Test
    public void homeSearchRowOfExpressGoodsOpensItsGoodsPage() throws Exception {
        Activity main = JobSupport.login();
        JobSupport.tap(main.findViewById(R.id.ivSearch));
        Activity search = JobSupport.follow(main);
        EditText field = search.findViewById(R.id.evSearch);
        JobSupport.type(field, "每日坚果");
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertTrue(JobSupport.waitForText(search, "每日坚果 30袋"));
        JobSupport.tap(MachineJobsTest.row(search.getWindow().getDecorView(), "每日坚果 30袋"));
        Activity page = JobSupport.follow(search);
        assertEquals(ActivityArticleDetailFet.class, page.getClass());
        assertTrue(JobSupport.waitForText(page, "立即购买"));
        assertTrue(JobSupport.visibleTexts(page).toString(), JobSupport.visibleTexts(page).contains("每日坚果礼盒"));
    }

    /** A fast jump to the goods detail that parks only the SPU id: the page fetches the detail from the server. */
    @Test
    public void fastJumpToGoodsDetailWithoutItsDataFetchesIt() throws Exception {
        Activity main = JobSupport.login();
        String action = "com.fendafen.intent.action.ARTICLE_DETAIL";
        com.fendafen.zzss480.utils.jump_util.JumpPara para = new com.fendafen.zzss480.utils.jump_util.JumpPara();
        para.put("spuScheduleId", "s1001");
        com.fendafen.zzss480.utility.activity.JumpActivity.fastHashSet.add(action);
        com.fendafen.zzss480.utility.activity.JumpActivity.jump(main, action, para);
        com.fendafen.zzss480.utility.activity.JumpActivity.fastHashSet.remove(action);
        assertTrue(JobSupport.waitForText(JobSupport.follow(main), "冰红茶"));
    }

    /** A goods detail handed over with the older versions' empty gid: the page shows it with its buy button. */
    @Test
    public void goodsDetailWithAnEmptyGidShowsItsBuyButton() throws Exception {
        Activity main = JobSupport.login();
        java.net.URLConnection c = new java.net.URL("http://127.0.0.1:" + StandInServer.getPort() + "/open-fet/spu/one/post/detail?sid=s1001").openConnection();
        String detail = new String(c.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        String action = "com.fendafen.intent.action.ARTICLE_DETAIL";
        com.fendafen.zzss480.utils.jump_util.JumpPara para = new com.fendafen.zzss480.utils.jump_util.JumpPara();
        para.put("data", detail.replace("\"gid\":\"3\"", "\"gid\":\"\""));
        com.fendafen.zzss480.utility.activity.JumpActivity.fastHashSet.add(action);
        com.fendafen.zzss480.utility.activity.JumpActivity.jump(main, action, para);
        com.fendafen.zzss480.utility.activity.JumpActivity.fastHashSet.remove(action);
        Activity page = JobSupport.follow(main);
        assertTrue(JobSupport.waitForText(page, "冰红茶"));
        assertTrue(page.findViewById(R.id.btnLayout).isShown());
    }
}
