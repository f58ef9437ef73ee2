package com.fendafen.zzss480.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.fendafen.zzss480.AppStart;
import com.fendafen.zzss480.JobSupport;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480._lanuchActivitys.StartActivity;
import com.fendafen.zzss480.misc.ZZSSBrowser;
import com.fendafen.zzss480.misc.ZZSSMain;
import com.fendafen.zzss480.view.view_lists.page2.srp.SrpSkuBean;
import com.fendafen.zzss480.view.view_pages.base.ViewPageController;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.task_center.ActivityTaskCenterNew;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import zzss.server.StandInServer;

/** Group B: the main screen's bottom tabs, each showing its page with data from the server. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsJobsTest {

    @After
    public void closeScreens() {
        AppStart.closeAll();
    }

    /** Taps a bottom tab button and returns the texts its page shows. */
    static List<String> tab(Activity main, int button, int page) throws Exception {
        JobSupport.tap(main.findViewById(button));
        JobSupport.follow(main);
        ViewPageController controller = ((ZZSSMain) main).getViewPageController();
        assertEquals(controller.getPage(page), controller.getCurrentPage());
        return JobSupport.visibleTexts(controller.getPage(page).getView());
    }

    /** Tab 2: the goods of the chosen machine (249, the nearest), by category, sold-out ones last. */
    @Test
    public void machineGoodsTabShowsTheChosenMachinesGoods() throws Exception {
        Activity main = JobSupport.start();
        List<String> texts = tab(main, R.id.controler_bar_btn2, ViewPageController.FRAGMENT2);
        assertTrue(texts.toString(), texts.contains("湖滨道购物中心"));
        assertTrue(texts.toString(), texts.contains("冰红茶 500ml"));
        // the user scrolls down to the foot of the goods list
        RecyclerView goods = ((ZZSSMain) main).getViewPageController().getPage(ViewPageController.FRAGMENT2).getView().findViewById(R.id.skuView);
        CommunityJobsTest.scrollTo(goods, goods.getAdapter().getItemCount() - 1);
        texts = JobSupport.visibleTexts(goods);
        assertTrue(texts.toString(), texts.indexOf("黄瓜味薯片 70g") > texts.indexOf("以下商品已售罄"));
    }

    /** Tab 2: a sold-out goods with a discount label (ptype 3, "8折") shows among the sold-out goods, with its label. */
    @Test
    public void soldOutGoodsWithADiscountShowsItsLabel() throws Exception {
        Activity main = JobSupport.start();
        tab(main, R.id.controler_bar_btn2, ViewPageController.FRAGMENT2);
        BaseRecyclerView goods = ((ZZSSMain) main).getViewPageController().getPage(ViewPageController.FRAGMENT2).getView().findViewById(R.id.skuView);
        boolean soldOut = false;
        for (BaseRecyclerViewBean bean : goods.getBeans()) {
            // the sold-out rows are the ones without a category
            if (bean instanceof SrpSkuBean && ((SrpSkuBean) bean).typeStruct == null) {
                ((SrpSkuBean) bean).sku.ptype = "3";
                ((SrpSkuBean) bean).sku.pvalue = "8折";
                soldOut = true;
            }
        }
        assertTrue("a sold-out goods is listed", soldOut);
        goods.notifyDataSetChanged();
        CommunityJobsTest.scrollTo(goods, goods.getAdapter().getItemCount() - 1);
        List<String> texts = JobSupport.visibleTexts(goods);
        assertTrue(texts.toString(), texts.indexOf("黄瓜味薯片 70g") > texts.indexOf("以下商品已售罄") && texts.contains("8折"));
    }

    /** Tab 3: the community page with its recommended fans-say posts. */
    @Test
    public void communityTabShowsPostsFromTheServer() throws Exception {
        Activity main = JobSupport.start();
        List<String> texts = tab(main, R.id.controler_bar_btn3, ViewPageController.FRAGMENT3);
        assertTrue(texts.toString(), texts.contains("推荐"));
        assertTrue(texts.toString(), texts.contains("很解渴，冰镇的"));
        assertFalse(texts.toString(), texts.contains("重新加载"));
    }

    /** Tab 4 (cart): the logged-in user's cart items from the server. */
    @Test
    public void cartTabShowsTheUsersCart() throws Exception {
        Activity main = JobSupport.login();
        List<String> texts = tab(main, R.id.controler_bar_btn5, ViewPageController.FRAGMENT5);
        assertTrue(texts.toString(), texts.contains("原味薯片 70g")); // the data file's cart of user 10001
        assertTrue(texts.toString(), texts.contains("去结算(1)"));
    }

    /** Tab 5 (mine): the logged-in user's name and numbers. */
    /** The logged-in user's order-gift dialog over the goods tab shows both its gifts. */
    @Test
    public void orderGiftDialogShowsBothGifts() throws Exception {
        tab(JobSupport.login(), R.id.controler_bar_btn2, ViewPageController.FRAGMENT2);
        List<String> texts = JobSupport.visibleTexts(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("1单礼") && texts.contains("3单礼"));
        assertTrue(texts.toString(), texts.contains("2单礼")); // the steps one order apart
        assertTrue(texts.toString(), texts.contains("再下1单领10蟹腿")); // 2单礼's legs: the user's one paid order reached 1单礼, not it
    }

    /**
     * The goods tab's 下单得蟹腿 bar, for a user logged in as the app starts with a step of the order ladder left: it names
     * the legs the next order earns (2单礼's) and the least an order must pay to count, and 去查看 opens 任务中心.
     */
    @Test
    public void orderLegsBarOpensTheTaskCentre() throws Exception {
        JobSupport.login();
        AppStart.closeAll();
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity main = JobSupport.follow(Robolectric.buildActivity(StartActivity.class, launcher).setup().get());
        JobSupport.skipGuide(main);
        tab(main, R.id.controler_bar_btn2, ViewPageController.FRAGMENT2);
        JobSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.ivClose)); // the ladder's pop over the tab
        View look = main.findViewById(R.id.btnLookPrize);
        assertEquals(List.of("下单得", "10", "蟹腿", "(实付金额≥3)", "去查看", "关闭"), JobSupport.visibleTexts((View) look.getParent()));
        JobSupport.tap(look);
        assertEquals(ActivityTaskCenterNew.class, JobSupport.follow(main).getClass());
    }

    @Test
    public void mineTabShowsTheLoggedInUser() throws Exception {
        Activity main = JobSupport.login();
        List<String> texts = tab(main, R.id.controler_bar_btn4, ViewPageController.FRAGMENT4);
        assertTrue(texts.toString(), texts.contains("小趣"));
        assertTrue(texts.toString(), texts.contains("138****0001"));
        assertTrue(texts.toString(), texts.contains("距离Lv3还差680好奇心")); // as the task centre counts it
    }

    /** Tab 5 (mine): a user holding more 好奇心 (legs) than Lv3's cost (800) is at Lv3, the table's top, and misses none. */
    @Test
    public void mineTabLevelFollowsTheLegsHeld() throws Exception {
        Activity page = JobSupport.loginPage();
        StandInServer.getStore().find("users", "id", JobSupport.USER_ID).addProperty("legs", 900);
        Activity main = JobSupport.submitCode(page, JobSupport.requestCode(page, JobSupport.USER_MOBILE));
        List<String> texts = tab(main, R.id.controler_bar_btn4, ViewPageController.FRAGMENT4);
        assertTrue(texts.toString(), texts.contains("Lv3") && texts.contains("距离Lv4还差0好奇心"));
    }

    /** Tab 5 (mine): 阿拿 at 197 好奇心 signs in (+5) from 我的's 任务中心, past Lv2's 200; 我的 entered again reads Lv2 and its figure. */
    @Test
    public void mineTabReadsTheLevelReachedInTheSession() throws Exception {
        Activity authorize = JobSupport.login("13800000002");
        StandInServer.getStore().find("users", "id", "10002").addProperty("legs", 197);
        JobSupport.tap(authorize.findViewById(R.id.btnNoAuthorize)); // no WeChat
        Activity main = JobSupport.follow(authorize);
        List<String> texts = tab(main, R.id.controler_bar_btn4, ViewPageController.FRAGMENT4);
        assertTrue(texts.toString(), texts.contains("Lv1") && texts.contains("距离Lv2还差3好奇心"));
        Activity centre = TaskSigninJobsTest.taskCentre(main);
        RecyclerView list = centre.findViewById(R.id.baseRecyclerView); // the sign-in row stands below the 新人任务 card
        assertTrue(JobSupport.waitFor(() -> { list.scrollBy(0, 300); return centre.findViewById(R.id.signInView) != null; }));
        JobSupport.tap(centre.findViewById(R.id.signInView));
        Activity signin = JobSupport.follow(centre);
        JobSupport.tap(signin.findViewById(R.id.signin_bg));
        assertTrue(JobSupport.waitForText(signin, "下次签到可获得"));
        signin.finish();
        centre.finish();
        tab(main, R.id.controler_bar_btn1, ViewPageController.FRAGMENT1);
        texts = tab(main, R.id.controler_bar_btn4, ViewPageController.FRAGMENT4);
        assertTrue(texts.toString(), texts.contains("Lv2") && texts.contains("距离Lv3还差598好奇心"));
    }

    /** Tab 5 (mine): 数字周边 tells the user's goods to collect and opens their page. */
    @Test
    public void mineTabDigitalRowOpensItsPage() throws Exception {
        Activity main = JobSupport.login();
        List<String> texts = tab(main, R.id.controler_bar_btn4, ViewPageController.FRAGMENT4);
        assertTrue(texts.toString(), texts.contains("有2个周边待领取"));
        JobSupport.tap(main.findViewById(R.id.digitalItem));
        Activity page = JobSupport.follow(main);
        assertEquals(ZZSSBrowser.class, page.getClass());
        String url = shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl();
        assertTrue(url, url.endsWith(":" + Integer.getInteger("zzss.server.port", 8480) + "/qunaweb/webview/digital/index.html"));
    }

    /** Tabs 5 (mine) and 4 (cart) for a guest: each asks to log in. */
    @Test
    public void mineAndCartTabsAskAGuestToLogIn() throws Exception {
        Activity main = JobSupport.start();
        List<String> texts = tab(main, R.id.controler_bar_btn4, ViewPageController.FRAGMENT4);
        assertTrue(texts.toString(), texts.contains("登录/注册"));
        texts = tab(main, R.id.controler_bar_btn5, ViewPageController.FRAGMENT5);
        assertTrue(texts.toString(), texts.contains("登录后可查看购物车"));
    }
}
