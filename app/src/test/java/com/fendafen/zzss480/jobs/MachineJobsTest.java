package com.fendafen.zzss480.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fendafen.zzss480.AppStart;
import com.fendafen.zzss480.JobSupport;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.misc.ZZSSMain;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.view.alert.ZZSSAlertNearbyMachine;
import com.fendafen.zzss480.view.view_pages.pages.page2_activity.FetComment;
import com.fendafen.zzss480.widget.gridview.GradeView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.fendafen.zzss480.view.view_pages.base.ViewPageController;
import com.fendafen.zzss480.view.view_pages.pages.page2_activity.ActivityFetDetail;
import com.fendafen.zzss480.view.view_pages.pages.page2_activity.ActivityFetList;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.goods_express.ActivityArticleDetailFet;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import zzss.server.StandInServer;
import zzss.server.Store;

/** Group E: machines (stations): the nearby list, switching the chosen machine, station detail. */
@RunWith(RobolectricTestRunner.class)
public class MachineJobsTest {
    private static final String ACTION = "com.fendafen.intent.action.";

    /** The list row (a child of a RecyclerView) that shows this text. */
    static View row(View root, String text) {
        View v = StartupJobsTest.text(root, text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /** The main screen pauses while another screen is in front, and resumes when it finishes (as the system calls it). */
    static void pause(Activity a) throws Exception {
        call(a, "onPause");
    }

    static void resume(Activity a) throws Exception {
        call(a, "onResume");
        call(a, "onPostResume");
    }

    private static void call(Activity a, String lifecycleMethod) throws Exception {
        java.lang.reflect.Method m = Activity.class.getDeclaredMethod(lifecycleMethod);
        m.setAccessible(true);
        m.invoke(a);
    }

    @After
    public void closeScreens() {
        AppStart.closeAll();
    }

    static void allowLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * Switch the chosen machine: tab 2's station bar lists the nearby stations within the 3 km its
     * footer names; picking one shows its goods, and its notices (公告) only its own.
     */
    @Test
    public void switchMachineFromTheGoodsTab() throws Exception {
        allowLocation();
        Activity main = JobSupport.start();
        Store store = StandInServer.getStore();
        // a station in the city 4.7 km away
        JsonObject far = store.add("machines", JsonParser.parseString("{'id': '103', 'name': '徐家汇站', 'longitude': 121.4365, 'latitude': 31.1955, 'cityId': '1', 'open': '00:00', 'close': '24:00', 'status': 1, 'stock': {}}").getAsJsonObject());
        JobSupport.tap(main.findViewById(R.id.controler_bar_btn2));
        JobSupport.follow(main);
        View page2 = ((ZZSSMain) main).getViewPageController().getPage(ViewPageController.FRAGMENT2).getView();

        JobSupport.tap(page2.findViewById(R.id.toolbar));
        pause(main);
        Activity list = JobSupport.follow(main);
        List<String> texts = JobSupport.visibleTexts(list);
        assertTrue(texts.toString(), texts.contains("湖滨道购物中心") && texts.contains("静安寺站"));
        assertTrue(texts.toString(), texts.contains("仅展示附近3km以内的站点") && !texts.contains("徐家汇站"));

        JobSupport.tap(row(list.getWindow().getDecorView(), "静安寺站").findViewById(R.id.cardViewFet));
        assertTrue(list.isFinishing());
        resume(main);
        JobSupport.follow(main);

        assertEquals("102", G.getFet().id);
        texts = JobSupport.visibleTexts(page2);
        assertTrue(texts.toString(), texts.contains("静安寺站") && !texts.contains("湖滨道购物中心"));
        assertTrue(texts.toString(), texts.contains("黄瓜味薯片 70g")); // sold out at 249, in stock at 102
        JobSupport.tap(page2.findViewById(R.id.tvFetNoticeInfo));
        assertTrue(JobSupport.waitFor(() -> JobSupport.dialogShows("冰红茶 1L 每周一上午补货")));
        assertFalse(JobSupport.dialogShows("新品三明治每天早上8点到货")); // 湖滨道购物中心's
        ShadowDialog.getLatestDialog().dismiss();
        store.remove("machines", far);
    }

    /**
     * 立即购买 at 湖滨道购物中心 while it is in maintenance: the tip names the nearest station in
     * service, 静安寺站 2.8km (not the nearer 新天地站, closed at this hour), and 切换趣拿站 chooses it.
     */
    @Test
    public void buyingAtAMachineInMaintenanceOffersTheNearestInService() throws Exception {
        allowLocation();
        Activity main = JobSupport.login();
        JsonObject m = StandInServer.getStore().find("machines", "id", "249");
        m.addProperty("status", 2);
        int h = java.time.LocalTime.now(java.time.ZoneId.of("Asia/Shanghai")).getHour() + 1; // open the next hour only
        JsonObject closed = StandInServer.getStore().add("machines", JsonParser.parseString(String.format("{'id': '104', 'name': '新天地站', 'longitude': 121.4747, 'latitude': 31.215, 'cityId': '1', 'open': '%02d:00', 'close': '%02d:00', 'status': 1, 'stock': {}}", h % 24, h % 24 + 1)).getAsJsonObject());
        JumpActivity.jumpToArticleDetailSrp(main, "a1005", "249");
        Activity page = JobSupport.follow(main);
        JobSupport.tap(page.findViewById(R.id.buyLayout));
        assertTrue(JobSupport.waitFor(() -> JobSupport.dialogShows("本机正在维护中，请勿下单购买")));
        assertTrue(JobSupport.dialogShows("附近体验站：静安寺站") && JobSupport.dialogShows("2.8km"));
        JobSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnSwitchStation));
        assertEquals("102", G.getFet().id);
        m.addProperty("status", 1);
        StandInServer.getStore().remove("machines", closed);
    }

    /** Machine list (from the mine tab): the nearby stations, nearest first, with their hours and distance. */
    @Test
    public void machineListShowsNearbyStations() throws Exception {
        allowLocation();
        JobSupport.start();
        Activity list = JobSupport.open(ACTION + "ACTIVITY_MACHINE_LIST");
        List<String> texts = JobSupport.visibleTexts(list);
        assertTrue(texts.toString(), texts.indexOf("湖滨道购物中心") >= 0 && texts.indexOf("湖滨道购物中心") < texts.indexOf("静安寺站"));
        assertTrue(texts.toString(), texts.contains("2.8km"));
    }

    /** Set the default machine: the setting page, its switch page, then the station list (from the server); picking one saves it. */
    @Test
    public void setDefaultMachineFromTheStationList() throws Exception {
        allowLocation();
        JobSupport.start();
        Activity setting = JobSupport.open(ACTION + "ACTIVITY_SET_DEFAULT_MACHINE");
        assertTrue(JobSupport.visibleTexts(setting).toString(), JobSupport.visibleTexts(setting).contains("湖滨道购物中心>"));

        JobSupport.tap(setting.findViewById(R.id.llMachineOfSrp));
        Activity switchPage = JobSupport.follow(setting);
        JobSupport.tap(switchPage.findViewById(R.id.llBtnSwitch));
        Activity list = JobSupport.follow(switchPage);
        JobSupport.tap(row(list.getWindow().getDecorView(), "【上海市】静安寺站"));
        JobSupport.follow(list);
        assertTrue(list.isFinishing() && switchPage.isFinishing());
        assertTrue(JobSupport.visibleTexts(setting).toString(), JobSupport.visibleTexts(setting).contains("【上海市】静安寺站>"));
        assertEquals("102", G.getFet().id);
    }

    /** Machine search: typing a name and pressing enter lists the matching stations from the server. */
    @Test
    public void searchMachinesByName() throws Exception {
        allowLocation();
        JobSupport.start();
        Activity search = JobSupport.open(ACTION + "ACTIVITYFETSEARCH");
        View field = search.findViewById(R.id.evSearch);
        JobSupport.type(field, "静安");
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        Activity result = JobSupport.follow(search);

        List<String> texts = JobSupport.visibleTexts(result);
        assertTrue(texts.toString(), texts.contains("静安寺站") && !texts.contains("湖滨道购物中心"));
    }

    /** Machine search with no match says so. */
    @Test
    public void searchMachinesWithNoMatchSaysSo() throws Exception {
        allowLocation();
        JobSupport.start();
        Activity search = JobSupport.open(ACTION + "ACTIVITYFETSEARCH");
        View field = search.findViewById(R.id.evSearch);
        JobSupport.type(field, "没有这个站");
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertTrue(JobSupport.visibleTexts(JobSupport.follow(search)).contains("暂无相关体验站"));
    }

    /** Machines with stock for a goods: the stations near the user that still hold it, from the server's stock. */
    @Test
    public void lookMachinesInStockOfAGoods() throws Exception {
        allowLocation();
        Activity main = JobSupport.start();
        JumpPara para = new JumpPara();
        para.put("aid", "a1006"); // in stock at 102 (and in Nanjing), not at 249
        JumpActivity.jump(main, ACTION + "LOOK_MACHINES_IN_STOCK", para);
        Activity page = JobSupport.follow(main);

        List<String> texts = JobSupport.visibleTexts(page);
        assertTrue(texts.toString(), texts.contains("静安寺站") && !texts.contains("湖滨道购物中心"));
        assertTrue(texts.toString(), texts.contains("7")); // its stock of the goods
    }

    /**
     * The nearby-machines dialog of a goods, as an order row's 查看库存 opens it on the screen in front
     * (no screen of the program opens it by touch): under 我的关注 the user's machine and the followed
     * 静安寺站 each show their own count of the goods, as the store holds it.
     */
    @Test
    public void nearbyMachinesDialogShowsTheGoodsCountOfFollowedMachines() throws Exception {
        allowLocation();
        Activity main = JobSupport.login();
        JsonObject follow = new JsonObject();
        follow.addProperty("key", JobSupport.USER_ID + "/102");
        StandInServer.getStore().add("machineFollows", follow);
        ZZSSAlertNearbyMachine dialog = new ZZSSAlertNearbyMachine(main, "a1001", "", "249");
        dialog.show();
        assertTrue(JobSupport.waitFor(() -> JobSupport.dialogShows("静安寺站")));

        View root = dialog.getWindow().getDecorView();
        for (String[] m : new String[][] {{"249", "湖滨道购物中心"}, {"102", "静安寺站"}}) {
            int stock = StandInServer.getStore().find("machines", "id", m[0]).getAsJsonObject("stock").get("a1001").getAsInt();
            assertEquals(m[1], String.valueOf(stock), ((TextView) row(root, m[1]).findViewById(R.id.count)).getText().toString());
        }
        assertTrue(JobSupport.visibleTexts(root).contains("我的关注"));
        dialog.dismiss();
    }

    /** The station list, once closed, leaves no network listener behind to reload its list on each change. */
    @Test
    public void closedStationListStopsListeningForTheNetwork() throws Exception {
        allowLocation();
        JobSupport.start();
        int listeners = S.Network.networkChangeArrayList.size();
        ActivityController<ActivityFetList> list = Robolectric.buildActivity(ActivityFetList.class, new Intent(ACTION + "FETLISTZZSS")).setup();
        JobSupport.follow(list.get());
        list.get().finish(); // back
        list.pause().stop().destroy();
        assertEquals(listeners, S.Network.networkChangeArrayList.size());
    }

    /** 地图 on a nearby machine's row opens the map screen on that machine. */
    @Test
    public void mapOfANearbyMachineShowsIt() throws Exception {
        allowLocation();
        Activity main = JobSupport.start();
        ZZSSAlertNearbyMachine dialog = new ZZSSAlertNearbyMachine(main, "a1001", "", "249");
        dialog.show();
        assertTrue(JobSupport.waitFor(() -> JobSupport.dialogShows("湖滨道购物中心")));
        JobSupport.tap(row(dialog.getWindow().getDecorView(), "湖滨道购物中心").findViewById(R.id.map));
        Activity map = JobSupport.follow(main);
        assertEquals("ActivityFetMap", map.getClass().getSimpleName());
        assertTrue(JobSupport.visibleTexts(map).contains("湖滨道购物中心"));
    }

    /** Change the pickup machine of a goods: the nearby stations holding it; picking one saves it and closes the page. */
    @Test
    public void changePickupMachineOfAGoods() throws Exception {
        allowLocation();
        Activity main = JobSupport.start();
        JumpPara para = new JumpPara(); // as the goods detail's machine dialog opens it
        para.put("aid", "a1001");
        para.put("mid", "249");
        para.put("from", "1");
        JumpActivity.jump(main, ACTION + "RETAIL_FET_CHANGE", para);
        Activity page = JobSupport.follow(main);
        List<String> texts = JobSupport.visibleTexts(page);
        // 249 is the current one; 102 holds a1001; Nanjing's 201 does not
        assertTrue(texts.toString(), texts.contains("静安寺站") && !texts.contains("新街口站"));

        JobSupport.tap(row(page.getWindow().getDecorView(), "静安寺站").findViewById(R.id.llFetTop));
        assertTrue(page.isFinishing());
        assertEquals("102", G.getFet().id);
    }

    /**
     * Comment on a machine (the comment list's header button): a rating for each item (1, 2 and 3
     * stars), a few words, a picture, submit; the list shows it with the mean of its ratings and the picture.
     */
    @Test
    public void commentOnAMachineRatesEachItemAndSubmits() throws Exception {
        Activity main = JobSupport.login();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        JumpPara para = new JumpPara(); // as the machine's comment list opens it
        para.put("fetid", "249");
        para.put("fetname", "湖滨道购物中心");
        JumpActivity.jump(main, ACTION + "FETCOMMENT", para);
        Activity page = JobSupport.follow(main);
        assertEquals(FetComment.class, page.getClass());
        ViewGroup items = page.findViewById(R.id.starsLayout);
        assertEquals(3, items.getChildCount());
        for (int i = 0; i < items.getChildCount(); i++) {
            JobSupport.touch(items.getChildAt(i).findViewById(R.id.gradeView), 0.2f * (i + 1));
        }
        JobSupport.type(page.findViewById(R.id.content), "取货很快");
        JobSupport.tap(page.findViewById(R.id.addPhoto)); // a picture from the system's picker
        shadowOf(page).receiveResult(shadowOf(page).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(JobSupport.picture(page, "machine.png")));
        JobSupport.tap(page.findViewById(R.id.header).findViewById(R.id.finishBtn));
        JobSupport.follow(page);

        JsonObject remark = StandInServer.getStore().find("machineRemarks", "uid", JobSupport.USER_ID);
        assertEquals("取货很快", Store.str(remark, "con"));
        assertEquals("249", Store.str(remark, "mid"));
        assertEquals(3, remark.getAsJsonArray("items").size());
        // the machine's comment list shows it, under its writer's name
        Activity list = JobSupport.jump(main, ACTION + "FETARTICLECOMMENT", "fetid", "249");
        List<String> texts = JobSupport.visibleTexts(list);
        assertTrue(texts.toString(), texts.contains("取货很快") && texts.contains("小趣"));
        assertEquals(2f, ((GradeView) list.findViewById(R.id.star)).getGrade(), 0f);
        String pictures = com.fendafen.zzss480.AppStart.shown(list.getWindow().getDecorView(), true).toString();
        assertTrue(pictures, pictures.contains("/img/" + Store.str(remark, "id") + "_1.png"));
    }

    /**
     * A machine comment with a small picture, which the compressor hands back as it is: the
     * picture the user picked is still in its place after the submit.
     */
    @Test
    public void commentOnAMachineKeepsThePickedPicture() throws Exception {
        Activity main = JobSupport.login();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        JumpPara para = new JumpPara();
        para.put("fetid", "249");
        para.put("fetname", "湖滨道购物中心");
        JumpActivity.jump(main, ACTION + "FETCOMMENT", para);
        Activity page = JobSupport.follow(main);
        ViewGroup items = page.findViewById(R.id.starsLayout);
        for (int i = 0; i < items.getChildCount(); i++) {
            JobSupport.touch(items.getChildAt(i).findViewById(R.id.gradeView), 0.9f);
        }
        JobSupport.tap(page.findViewById(R.id.addPhoto));
        android.net.Uri picture = JobSupport.picture(page, "kept.png");
        shadowOf(page).receiveResult(shadowOf(page).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(picture));
        JobSupport.tap(page.findViewById(R.id.header).findViewById(R.id.finishBtn));
        JobSupport.follow(page);

        assertTrue(page.isFinishing()); // submitted
        assertTrue(new java.io.File(picture.getPath()).isFile());
    }

    /**
     * Machine detail, as a station row opens it: the data file's retail store s301 shows its goods
     * from the server to a logged-in user; "+" on one puts it in the cart; a follow added stays on reopening.
     */
    @Test
    public void machineDetailShowsItsGoodsAndAddsOneToTheCart() throws Exception {
        JumpActivity.jumpToFetDetail(JobSupport.login(), "s301");
        // the screen the jump asked for (a late start-up jump to the main screen may follow it)
        Activity detail = Robolectric.buildActivity(ActivityFetDetail.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        JobSupport.follow(detail); // returns only once the screen's layout settles
        assertTrue(JobSupport.visibleTexts(detail).containsAll(List.of("鼓楼便利店", "来做第一个评论的蟹粉吧~")));
        ListView list = detail.findViewById(R.id.listView);
        list.setSelection(1); // scrolled down past the store's card to its goods
        JobSupport.idle();
        List<String> texts = JobSupport.visibleTexts(detail);
        assertTrue(texts.toString(), texts.containsAll(List.of("冰红茶 500ml", "¥3.5", "原味薯片 70g", "¥6")));

        JobSupport.tap(detail.findViewById(R.id.add0));
        JobSupport.follow(detail);

        Store store = StandInServer.getStore();
        assertTrue(store.where("carts", "uid", JobSupport.USER_ID).stream()
                .anyMatch(c -> "s301".equals(Store.str(c, "mid")) && "a1001".equals(Store.str(c, "aid"))));

        // 添加关注, and the detail opened again still shows the follow
        JobSupport.tap(detail.findViewById(R.id.btn));
        JobSupport.follow(detail);
        JumpActivity.jumpToFetDetail(detail, "s301");
        Activity again = Robolectric.buildActivity(ActivityFetDetail.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        JobSupport.follow(again);
        assertTrue(JobSupport.visibleTexts(again).contains("取消关注"));
    }

    /** Machine detail of 249 in maintenance: its list keeps the page's height, with a veil over the goods below the header. */
    @Test
    public void machineDetailInMaintenanceVeilsItsGoods() throws Exception {
        Activity main = JobSupport.login();
        JsonObject m = StandInServer.getStore().find("machines", "id", "249");
        m.addProperty("status", 2);
        JumpActivity.jumpToFetDetail(main, "249");
        Activity detail = Robolectric.buildActivity(ActivityFetDetail.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        JobSupport.follow(detail);
        ListView list = detail.findViewById(R.id.listView);
        View top = detail.findViewById(R.id.top);
        assertTrue(top.isShown());
        assertEquals(((View) list.getParent()).getHeight(), list.getHeight());
        assertEquals(list.getWidth(), top.getWidth());
        m.addProperty("status", 1);
    }

    /** Machine detail of 249 under test (status 3) to a super user: no veil, and a goods card opens its goods detail. */
    @Test
    public void machineDetailUnderTestShowsItsGoodsToASuperUser() throws Exception {
        Activity main = JobSupport.login();
        Store store = StandInServer.getStore();
        JsonObject m = store.find("machines", "id", "249");
        JsonObject u = store.find("users", "id", JobSupport.USER_ID);
        m.addProperty("status", 3);
        u.addProperty("superUser", true);
        JumpActivity.jumpToFetDetail(main, "249");
        Activity detail = Robolectric.buildActivity(ActivityFetDetail.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        JobSupport.follow(detail);
        assertFalse(detail.findViewById(R.id.top).isShown());
        JobSupport.tap(detail.findViewById(R.id.layout0));
        Activity goods = JobSupport.follow(detail);
        assertEquals(ActivityArticleDetailFet.class, goods.getClass());
        assertTrue(JobSupport.waitForText(goods, "冰红茶")); // the card's 冰红茶 500ml
        m.addProperty("status", 1);
        u.remove("superUser");
    }

    /** Machine detail of 249, on which 小趣 and then 阿拿 commented: its line names its latest reviewers with their pictures. */
    @Test
    public void machineDetailNamesItsLatestReviewers() throws Exception {
        Activity main = JobSupport.login();
        Store store = StandInServer.getStore();
        JsonObject hers = store.add("machineRemarks", JsonParser.parseString("{'id': 'mr1', 'uid': '10001', 'mid': '249', 'con': '干净', 'ct': 1790000000000}").getAsJsonObject());
        JsonObject his = store.add("machineRemarks", JsonParser.parseString("{'id': 'mr2', 'uid': '10002', 'mid': '249', 'con': '方便', 'ct': 1790000060000}").getAsJsonObject());
        JumpActivity.jumpToFetDetail(main, "249");
        Activity detail = Robolectric.buildActivity(ActivityFetDetail.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        JobSupport.follow(detail);
        // the line names them, latest first, beside their two pictures (a picture that doesn't load isn't shown as one)
        String shown = com.fendafen.zzss480.AppStart.shown(detail.getWindow().getDecorView(), true).toString();
        assertTrue(shown, shown.contains("[picture], [picture], 阿拿、小趣2人评论了,点击查看"));
        store.remove("machineRemarks", hers); // the store lives on for this class's other tests
        store.remove("machineRemarks", his);
    }
}
