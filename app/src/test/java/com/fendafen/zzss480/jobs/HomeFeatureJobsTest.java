package com.fendafen.zzss480.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.fendafen.zzss480.AppStart;
import com.fendafen.zzss480.JobSupport;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.view.alert.coupon.ZZSSAlertNewUserPrizeDialog;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.ActivityInfoCenter;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.ActivityNewProductFirstLook;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.ActivitySearchResultForHome;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.ActivitySearchResultLookAllForHome;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.goods_new.ActivityGoodsNew;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.goods_express.ActivityArticleDetailFet;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.goods_srp.ActivityArticleDetailSrp;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.goods_taste_gift.ActivityTasteNewGift;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.goods_taste_gift.ActivityTasteNewGiftDetail;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.goods_taste_gift.ActivityTasteNewGiftLevel;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.brand_zone.ActivityBrandZone;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.brand_zone.ActivityBrandZoneDetail;
import com.fendafen.zzss480.widget.gridview.GradeView;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.test_goods.ActivityTestProductCenter;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.coupon.ActivityNewUserGift;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import com.google.gson.JsonObject;
import zzss.server.StandInServer;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Group C: home features and discovery, each reached from the main screen as the app jumps there. */
@RunWith(RobolectricTestRunner.class)
public class HomeFeatureJobsTest {

    /** Each test starts from the data file: the next start reloads the server's store. */
    @After
    public void closeAll() {
        AppStart.closeAll();
        StandInServer.stop();
    }

    /** Opens a screen from the main screen by the action the app jumps with. */
    private static Activity jumpFromMain(String action) throws Exception {
        Activity main = JobSupport.start();
        JumpActivity.jump(main, action);
        return JobSupport.follow(main);
    }

    private static Activity search(String keyword) throws Exception {
        Activity page = jumpFromMain("com.fendafen.intent.action.SEARCH_RESULT_FOR_HOME");
        assertEquals(ActivitySearchResultForHome.class, page.getClass());
        EditText field = page.findViewById(R.id.evSearch);
        field.setText(keyword);
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        JobSupport.idle();
        return page;
    }

    @Test
    public void homeSearchShowsTheGoodsMatchingTheKeyword() throws Exception {
        Activity page = search("薯片");
        List<String> texts = JobSupport.visibleTexts(page);
        assertTrue(texts.toString(), texts.contains("原味薯片 70g"));
        assertTrue(texts.toString(), texts.contains("黄瓜味薯片 70g"));
        assertTrue(texts.toString(), texts.contains("¥6")); // sold at machines: at its price
        assertFalse(texts.toString(), texts.contains("冰红茶 500ml"));
    }

    /** A topic found by the home search shows its likes: p1 has one. */
    @Test
    public void homeSearchShowsATopicsLikes() throws Exception {
        Activity main = JobSupport.start();
        JobSupport.tap(main.findViewById(R.id.ivSearch));
        Activity page = JobSupport.follow(main);
        JobSupport.type(page.findViewById(R.id.evSearch), "湖滨道");
        ((EditText) page.findViewById(R.id.evSearch)).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        assertTrue(JobSupport.waitForText(page, "早上买的"));
        View row = CommunityJobsTest.rowOf(JobSupport.withText(page.getWindow().getDecorView(), "早上买的"));
        assertEquals("1", ((TextView) row.findViewById(R.id.tvLikeNum)).getText().toString());
    }

    /** A home banner of type detail opens its goods (the banner's spusid), as the home tab shows it. */
    @Test
    public void homeBannerOpensItsGoods() throws Exception {
        Activity main = JobSupport.start();
        JobSupport.tap(main.findViewById(R.id.topBanner));
        Activity detail = JobSupport.follow(main);
        assertEquals(ActivityArticleDetailFet.class, detail.getClass());
        List<String> texts = JobSupport.visibleTexts(detail);
        assertTrue(texts.toString(), texts.contains("冰红茶") || texts.contains("薯片") || texts.contains("原味酸奶"));
    }

    @Test
    public void homeSearchWithoutMatchesShowsTheNoResultTip() throws Exception {
        Activity page = search("不存在的商品");
        TextView tip = page.findViewById(R.id.tvNoRecord);
        assertTrue(tip.isShown());
        assertEquals(page.getString(R.string.tips_no_search_result), tip.getText().toString());
        assertFalse(page.findViewById(R.id.baseRecyclerView).isShown());
    }

    @Test
    public void homeSearchSeeAllListsTheGoodsPageByPage() throws Exception {
        Activity page = search("冰红茶");
        JobSupport.tap(page.findViewById(R.id.llTabLookAll));
        Activity all = JobSupport.follow(page);
        assertEquals(ActivitySearchResultLookAllForHome.class, all.getClass());
        List<String> texts = JobSupport.visibleTexts(all);
        assertTrue(texts.toString(), texts.contains("冰红茶 500ml"));
        assertTrue(texts.toString(), texts.contains("冰红茶 1L"));
    }

    /** New goods of the nearest machine, each with its description; one sold at its price opens its goods detail at the machine. */
    @Test
    public void newGoodsShowTheNearestMachinesNewProducts() throws Exception {
        Activity page = jumpFromMain("com.fendafen.intent.action.ACTIVITY_GOODS_NEW");
        assertEquals(ActivityGoodsNew.class, page.getClass());
        List<String> texts = JobSupport.visibleTexts(page);
        assertTrue(texts.toString(), texts.containsAll(List.of("冰红茶 500ml", "柠檬味")));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        JobSupport.tap(MachineJobsTest.row(page.getWindow().getDecorView(), "冰红茶 500ml"));
        Activity detail = JobSupport.follow(page);
        assertEquals(ActivityArticleDetailSrp.class, detail.getClass());
        assertTrue(JobSupport.visibleTexts(detail).toString(), JobSupport.visibleTexts(detail).containsAll(List.of("冰红茶 500ml", "湖滨道购物中心")));
    }

    /** 金枪鱼三明治, whose trial is a draw (kept on its home card), is a new good sold at its price: its row opens its goods detail at the machine. */
    @Test
    public void newGoodsDrawArticleOpensItsGoodsDetail() throws Exception {
        Activity page = jumpFromMain("com.fendafen.intent.action.ACTIVITY_GOODS_NEW");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        JobSupport.tap(MachineJobsTest.row(page.getWindow().getDecorView(), "金枪鱼三明治"));
        Activity detail = JobSupport.follow(page);
        assertEquals(ActivityArticleDetailSrp.class, detail.getClass());
        List<String> texts = JobSupport.visibleTexts(detail);
        assertTrue(texts.toString(), texts.containsAll(List.of("金枪鱼三明治", "¥12.9", "湖滨道购物中心")));
    }

    @Test
    public void newProductFirstLookListsTheNewProducts() throws Exception {
        Activity page = jumpFromMain("com.fendafen.intent.action.NEW_PRODUCT_FIRST_LOOK");
        assertEquals(ActivityNewProductFirstLook.class, page.getClass());
        List<String> texts = JobSupport.visibleTexts(page);
        assertTrue(texts.toString(), texts.contains("原味酸奶 200g"));
        assertTrue(texts.toString(), texts.contains("冷藏风味发酵乳"));
    }

    /** The home tab's tasting banner leads to the gift list; 原价购买 takes no taste points; short of points, the shortfall shows. */
    @Test
    public void tasteNewGiftListOpensTheGiftDetail() throws Exception {
        Activity main = JobSupport.login();
        View banner = JobSupport.withText(main.getWindow().getDecorView(), "鲜食尝鲜礼包");
        while (!banner.hasOnClickListeners()) banner = (View) banner.getParent();
        JobSupport.tap(banner);
        Activity page = JobSupport.follow(main);
        assertEquals(ActivityTasteNewGift.class, page.getClass());
        assertTrue(JobSupport.visibleTexts(page).contains("鲜食尝鲜礼包"));
        JobSupport.skipGuide(page); // the list's first-run guide over the window
        JobSupport.tap(page.findViewById(R.id.rlBuy));
        Activity detail = JobSupport.follow(page);
        assertEquals(ActivityTasteNewGiftDetail.class, detail.getClass());
        List<String> texts = JobSupport.visibleTexts(detail);
        assertTrue(texts.toString(), texts.contains("鲜食尝鲜礼包"));

        JsonObject user = StandInServer.getStore().find("users", "id", JobSupport.USER_ID);
        user.addProperty("tastePoint", 5);
        JobSupport.tap(detail.findViewById(R.id.rlBuyOriginal));
        assertNotSame(detail, JobSupport.follow(detail));
        JobSupport.tap(detail.findViewById(R.id.rlBuy));
        JobSupport.idle();
        // the gift takes 20 points, the user has 5
        assertTrue(JobSupport.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("还差 15 即可兑换"));
    }

    /** The brands, hottest first, marking those the user has bought; 排序 → 时间排序 puts the newest (每日坚果礼盒) first. */
    @Test
    public void brandZoneListsTheBrandsMarkingThoseTheUserHasBoughtAndSortsThemByTime() throws Exception {
        Activity main = JobSupport.login();
        JumpActivity.jump(main, "com.fendafen.intent.action.BRANDZONEZZSS");
        Activity page = JobSupport.follow(main);
        assertEquals(ActivityBrandZone.class, page.getClass());
        List<String> texts = JobSupport.visibleTexts(page);
        assertTrue(texts.toString(), texts.contains("冰红茶") && texts.contains("薯片"));
        // user 10001's one order holds 冰红茶 500ml, of the SPU 冰红茶
        View bought = (View) JobSupport.withText(page.getWindow().getDecorView(), "冰红茶").getParent();
        View other = (View) JobSupport.withText(page.getWindow().getDecorView(), "薯片").getParent();
        assertEquals(View.VISIBLE, bought.findViewById(R.id.joined).getVisibility());
        assertEquals(View.INVISIBLE, other.findViewById(R.id.joined).getVisibility());
        assertTrue(texts.toString(), texts.indexOf("冰红茶") < texts.indexOf("每日坚果礼盒"));
        JobSupport.tap(page.findViewById(R.id.finishBtn));
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        JobSupport.tap((View) JobSupport.withText(menu, "时间排序").getParent());
        JobSupport.idle();
        texts = JobSupport.visibleTexts(page);
        assertTrue(texts.toString(), texts.indexOf("每日坚果礼盒") < texts.indexOf("冰红茶"));
    }

    /** A brand's zone (as a topic's goods opens it, by SPU): its rating in words and in stars. */
    @Test
    public void brandZoneDetailShowsTheRatingWithStars() throws Exception {
        Activity main = JobSupport.login();
        JumpPara para = new JumpPara();
        para.put("SPUID", "s1001");
        JumpActivity.jump(main, "com.fendafen.intent.action.BRANDZONEDETAILZZSS", para, false);
        Activity page = JobSupport.follow(main);
        assertEquals(ActivityBrandZoneDetail.class, page.getClass());
        // s1001's two comments, of 5 and 4 stars
        assertTrue(JobSupport.visibleTexts(page).toString(), JobSupport.waitForText(page, "好评率: 100"));
        assertEquals(4.5f, ((GradeView) page.findViewById(R.id.stars)).getGrade(), 0.01f);
        // 热度: the sold figure, as on the brand list (one order of 2)
        assertTrue(JobSupport.visibleTexts(page).toString(), JobSupport.visibleTexts(page).contains("热度:2"));
    }

    /** A brand's 用户评价 scrolled to its end: the list sizes its filler, and each row keeps showing its own comment. */
    @Test
    public void brandZoneDetailCommentsKeepTheirTextsWhenScrolledToTheEnd() throws Exception {
        Activity main = JobSupport.login();
        List<String> comments = new ArrayList<>(List.of("很解渴，冰镇的", "甜度刚好"));
        for (int i = 1; i <= 20; i++) {
            JsonObject comment = StandInServer.getStore().find("comments", "id", "r1").deepCopy();
            comment.addProperty("id", "r1-" + i);
            comment.addProperty("con", "评论" + i);
            StandInServer.getStore().add("comments", comment);
            comments.add("评论" + i);
        }
        JumpPara para = new JumpPara();
        para.put("SPUID", "s1001");
        JumpActivity.jump(main, "com.fendafen.intent.action.BRANDZONEDETAILZZSS", para, false);
        Activity page = JobSupport.follow(main);
        JobSupport.tap(JobSupport.withText(page.getWindow().getDecorView(), "用户评价"));
        assertTrue(JobSupport.waitForText(page, "很解渴，冰镇的"));
        View row = JobSupport.withText(page.getWindow().getDecorView(), "很解渴，冰镇的");
        while (!(row instanceof ListView)) row = (View) row.getParent();
        ListView list = (ListView) row;
        for (int swipe = 0; swipe < 20; swipe++) { // the user's swipes down to the foot
            list.scrollListBy(list.getHeight() / 2);
            list.requestLayout(); // a layout pass follows, as on a phone
            JobSupport.idle();
        }
        for (int i = 0; i < list.getChildCount(); i++) { // the rows follow the list's head
            TextView text = list.getChildAt(i).findViewById(R.id.comment);
            if (text != null) assertEquals(comments.get(list.getFirstVisiblePosition() + i - 1), text.getText().toString());
        }
        assertTrue(JobSupport.withText(list, "评论20") != null);
    }

    @Test
    public void evaluationCentreShowsTheUsersTasteLevelAndQuestionnaires() throws Exception {
        Activity main = JobSupport.login();
        JumpActivity.jump(main, "com.fendafen.intent.action.ACTIVITY_TEST_PRODUCT_CENTER");
        Activity page = JobSupport.follow(main);
        assertEquals(ActivityTestProductCenter.class, page.getClass());
        List<String> texts = JobSupport.visibleTexts(page);
        // user 10001: taste experience 120 (level 2 of 0/100/300), taste points 30; one questionnaire
        assertTrue(texts.toString(), texts.contains("2级尝新官"));
        assertTrue(texts.toString(), texts.contains("30"));
        assertTrue(texts.toString(), texts.contains("饮品口味调查"));
        // the market row: the data file's goods on it, with their labels; 原味酸奶 opens its article at 静安寺站
        assertTrue(texts.toString(), texts.containsAll(List.of("原味酸奶 200g", "近7天热度飙升", "金枪鱼三明治", "本周明星新品")));
        // the market row bound again (the list redrawn) keeps its goods once each
        BaseRecyclerView goods = page.findViewById(R.id.goodsList);
        int count = goods.getCount();
        ((BaseRecyclerView) page.findViewById(R.id.baseRecyclerView)).notifyDataSetChanged();
        JobSupport.idle();
        assertEquals(count, goods.getCount());
        assertTrue(JobSupport.waitFor(() -> JobSupport.dialogShows("你有测评待完成"))); // the home tab's guide to it, closed
        JobSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.ivClose));
        JobSupport.tap(JobSupport.withText(page.getWindow().getDecorView(), "原味酸奶 200g"));
        Activity article = JobSupport.follow(page);
        assertEquals(ActivityArticleDetailSrp.class, article.getClass());
        assertTrue(JobSupport.visibleTexts(article).contains("静安寺站"));
    }

    /** A user who joined today: the home tab pops the new-user prize once, 领取 shows its coupon, and the 新人礼包 area opens the gift page. */
    @Test
    public void newUserPrizePopsOnceAndTheAreaOpensTheGiftPage() throws Exception {
        JobSupport.server();
        // the user's 7-day plan in its last day, so its days left (1) differ from a coupon given now (7)
        StandInServer.getStore().find("users", "id", "10002").addProperty("createTime", System.currentTimeMillis() - 156 * 3600 * 1000L);
        Activity authorize = JobSupport.login("13800000002");
        JobSupport.tap(authorize.findViewById(R.id.btnNoAuthorize)); // no WeChat
        Activity main = JobSupport.follow(authorize);
        assertTrue(JobSupport.waitFor(() -> JobSupport.dialogShows("新人礼共")));
        JobSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.ivReceive));
        assertTrue(JobSupport.waitFor(() -> JobSupport.dialogShows("满10可用")));
        JobSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.ivClose));
        JobSupport.tap(main.findViewById(R.id.rlAreaNewUser));
        Activity gift = JobSupport.follow(main);
        assertEquals(ActivityNewUserGift.class, gift.getClass());
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof ZZSSAlertNewUserPrizeDialog).count());
        // the page shows its plan's coupons: an order coupon still locked, the 免单券 and the orders made
        assertTrue(JobSupport.waitForText(gift, "满10可用"));
        List<String> texts = JobSupport.visibleTexts(gift);
        assertTrue(texts.toString(), texts.contains("下单解锁") && texts.contains("免单券") && texts.contains("已下单0/6"));
        // the questionnaire card's task done: 去下单 shows its coupon with the days it has left in 我的优惠券, and the
        // card reads 去使用
        View card = gift.findViewById(R.id.couponView4);
        JobSupport.tap(card.findViewById(R.id.btnUse));
        JobSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnDo));
        Activity quest = JobSupport.follow(gift);
        JobSupport.tap(quest.findViewById(R.id.btn));
        assertTrue(JobSupport.waitForText(quest, "你最常买哪种饮品？"));
        JobSupport.tap((View) JobSupport.withText(quest.getWindow().getDecorView(), "果汁").getParent());
        JobSupport.tap(quest.findViewById(R.id.llBtnRight));
        assertTrue(JobSupport.waitForText(quest, "还想在机器里看到什么？"));
        ((EditText) quest.findViewById(R.id.edit)).setText("三明治");
        JobSupport.tap(quest.findViewById(R.id.llBtnRight));
        assertTrue(JobSupport.waitFor(() -> JobSupport.dialogShows("去下单") && JobSupport.dialogShows("还剩7天失效")));
        JobSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.ivClose));
        quest.finish();
        MachineJobsTest.resume(gift); // back on the gift page, which loads again
        JobSupport.follow(gift);
        assertTrue(JobSupport.waitFor(() -> JobSupport.dialogShows("开心收下") && JobSupport.dialogShows("还剩7天失效")));
        assertEquals("去使用", ((TextView) card.findViewById(R.id.btnUse)).getText().toString());
        Activity mine = JobSupport.open(com.fendafen.zzss480.utils.jump_util.JumpAction.JUMP_ACTIVITY_MY_COUPON_LIST);
        assertTrue(JobSupport.waitForText(mine, "满8可用"));
        java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyy.MM.dd");
        long now = System.currentTimeMillis();
        assertTrue(JobSupport.waitForText(mine, f.format(new java.util.Date(now)) + "-" + f.format(new java.util.Date(now + 7 * 24 * 3600 * 1000L))));
    }

    /** A plan with a single 免单券: the gift page opens and shows it on its first exchange card (card 7). */
    @Test
    public void newUserGiftPageWithOneExchangeShowsIt() throws Exception {
        Activity main = JobSupport.login();
        StandInServer.getStore().obj("settings").getAsJsonObject("retention").getAsJsonArray("exchanges").remove(1);
        JumpActivity.jump(main, "com.fendafen.intent.action.ACTIVITY_NEW_USER_GIFT");
        Activity gift = JobSupport.follow(main);
        assertEquals(ActivityNewUserGift.class, gift.getClass());
        TextView name = gift.findViewById(R.id.couponView7).findViewById(R.id.tvName);
        assertTrue(JobSupport.waitFor(() -> "免单券".equals(name.getText().toString())));
        assertFalse(gift.isFinishing());
    }

    /**
     * In the plan's last day, six of its coupons used: the gift page's 收下奖励 names the days the big coupon has, not the
     * plan's, while its 开心收下 rows name the plan's.
     */
    @Test
    public void newUserRewardPopNamesTheCouponsOwnDays() throws Exception {
        JobSupport.server();
        StandInServer.getStore().find("users", "id", JobSupport.USER_ID).addProperty("createTime", System.currentTimeMillis() - 156 * 3600 * 1000L);
        // the seed's done order, made today, used six of the plan's coupons
        JsonObject order = StandInServer.getStore().find("orders", "oid", "o9001");
        order.addProperty("ct", System.currentTimeMillis());
        order.add("usedCoupons", com.google.gson.JsonParser.parseString(
                "[{\"from\":\"rc0\"},{\"from\":\"rc1\"},{\"from\":\"rc2\"},{\"from\":\"rc3\"},{\"from\":\"rc4\"},{\"from\":\"rc5\"}]"));
        for (int i = 0; i < 6; i++) PickUpCodeJobsTest.record("marks", "key", "retention/" + JobSupport.USER_ID + "/rc" + i); // each in the account
        Activity main = JobSupport.login();
        // the home tab pops the reward, whose 查看更多新人礼 opens the gift page
        assertTrue(JobSupport.waitFor(() -> JobSupport.dialogShows("查看更多新人礼")));
        JobSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnOK));
        assertEquals(ActivityNewUserGift.class, JobSupport.follow(main).getClass());
        assertTrue(JobSupport.waitFor(() -> JobSupport.dialogShows("收下奖励") && JobSupport.dialogShows("还剩7天失效")));
        // behind it, the same load's 开心收下 of the used task coupons (no longer in the account) reads the plan's days
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing()
                && JobSupport.withText(d.getWindow().getDecorView(), "开心收下") != null
                && JobSupport.withText(d.getWindow().getDecorView(), "还剩1天失效") != null));
    }

    @Test
    public void tasteNewLevelShowsTheUsersTasteExperience() throws Exception {
        Activity main = JobSupport.login();
        JumpActivity.jump(main, "com.fendafen.intent.action.ACTIVITY_TASTE_NEW_GIFT_LEVEL");
        Activity page = JobSupport.follow(main);
        assertEquals(ActivityTasteNewGiftLevel.class, page.getClass());
        List<String> texts = JobSupport.visibleTexts(page);
        assertTrue(texts.toString(), texts.contains("120"));
        assertTrue(texts.toString(), texts.contains("兑换尝新礼包"));
        // the level holds 365 days (tasteLevelDays) after the user's last taste record (1796000000000)
        String until = new java.text.SimpleDateFormat("yyyy.MM.dd").format(new java.util.Date(1796000000000L + 365 * 24 * 3600 * 1000L));
        assertTrue(texts.toString(), texts.contains(until + "到期"));
    }

    @Test
    public void messageCentreShowsTheLatestMessageOfEachType() throws Exception {
        Activity main = JobSupport.login();
        JumpActivity.jump(main, "com.fendafen.intent.action.INFOCENTER");
        Activity page = JobSupport.follow(main);
        assertEquals(ActivityInfoCenter.class, page.getClass());
        List<String> texts = JobSupport.visibleTexts(page);
        // user 10001's two messages, of types 1 and 2
        assertTrue(texts.toString(), texts.contains("欢迎使用，新人红包已到账"));
        assertTrue(texts.toString(), texts.contains("湖滨道购物中心饮品第二件半价"));
        assertTrue(texts.toString(), texts.contains("你好，三明治是几点到货的？")); // 阿拿's chat
        // its header names it and takes the user back
        assertTrue(texts.toString(), texts.contains("消息中心"));
        JobSupport.tap(page.findViewById(R.id.back_btn));
        assertTrue(page.isFinishing());
    }

    /** Whether the red dot (readTip) of the message centre's row showing these words is shown. */
    private static boolean dotShown(Activity centre, String words) {
        View row = (View) JobSupport.withText(centre.getWindow().getDecorView(), words).getParent().getParent();
        return row.findViewById(R.id.readTip).isShown();
    }

    /**
     * A group row of the message centre opens its messages, which its edit bar marks read and deletes;
     * the red dot marks the group with an unread message; a message's page closes on a tap beside its words.
     */
    @Test
    public void messageGroupMarksAllReadAndDeletesItsMessages() throws Exception {
        Activity main = JobSupport.login();
        StandInServer.getStore().find("messages", "id", "n2").addProperty("read", true);
        JumpActivity.jump(main, "com.fendafen.intent.action.INFOCENTER");
        Activity centre = JobSupport.follow(main);
        assertTrue(dotShown(centre, "欢迎使用，新人红包已到账"));
        assertFalse(dotShown(centre, "湖滨道购物中心饮品第二件半价"));
        JobSupport.tap(JobSupport.withText(centre.getWindow().getDecorView(), "欢迎使用，新人红包已到账"));
        Activity group = JobSupport.follow(centre);
        assertTrue(JobSupport.waitForText(group, "欢迎使用，新人红包已到账"));
        // 编辑 shows the edit bar: 全部已读 → 确认 marks the group's message read
        OrderJobsTest.tap(group.getWindow().getDecorView(), "编辑");
        OrderJobsTest.tap(group.getWindow().getDecorView(), "全部已读");
        OrderJobsTest.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认");
        JsonObject n1 = StandInServer.getStore().find("messages", "id", "n1");
        assertTrue(JobSupport.waitFor(() -> n1.get("read").getAsBoolean()));
        // 消息中心 opened again has no dot on the group read
        JumpActivity.jump(main, "com.fendafen.intent.action.INFOCENTER");
        assertFalse(dotShown(JobSupport.follow(main), "欢迎使用，新人红包已到账"));
        // the message shows its words; a tap on them leaves the page, one beside them closes it
        JobSupport.tap(JobSupport.withText(group.getWindow().getDecorView(), "欢迎使用，新人红包已到账"));
        Activity detail = JobSupport.follow(group);
        JobSupport.tap(JobSupport.withText(detail.getWindow().getDecorView(), "欢迎使用，新人红包已到账"));
        assertFalse(detail.isFinishing());
        JobSupport.touch(detail.getWindow().getDecorView(), 0.5f);
        JobSupport.idle();
        assertTrue(detail.isFinishing());
        // 全选 → 清空 (删除 with all chosen) → 确认 removes it, from the store too
        OrderJobsTest.tap(group.getWindow().getDecorView(), "编辑");
        OrderJobsTest.tap(group.getWindow().getDecorView(), "全选");
        OrderJobsTest.tap(group.getWindow().getDecorView(), "清空");
        OrderJobsTest.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认");
        assertTrue(JobSupport.waitForText(group, "暂无消息"));
        assertNull(StandInServer.getStore().find("messages", "id", "n1"));
    }

    /** A goods message (action 3, target 5) whose ext holds only the goods id opens without a crash and is marked read. */
    @Test
    public void goodsMessageWithOnlyAnIdOpensAndIsMarkedRead() throws Exception {
        Activity main = JobSupport.login();
        JsonObject n1 = StandInServer.getStore().find("messages", "id", "n1");
        n1.addProperty("action", 3);
        n1.addProperty("target", 5);
        n1.addProperty("ext", "1001");
        JumpActivity.jump(main, "com.fendafen.intent.action.INFOCENTER");
        Activity centre = JobSupport.follow(main);
        JobSupport.tap(JobSupport.withText(centre.getWindow().getDecorView(), "欢迎使用，新人红包已到账"));
        Activity group = JobSupport.follow(centre);
        assertTrue(JobSupport.waitForText(group, "欢迎使用，新人红包已到账"));
        JobSupport.tap(JobSupport.withText(group.getWindow().getDecorView(), "欢迎使用，新人红包已到账"));
        assertTrue(JobSupport.waitFor(() -> n1.get("read").getAsBoolean()));
    }
}
