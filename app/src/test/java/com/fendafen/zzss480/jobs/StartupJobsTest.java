package com.fendafen.zzss480.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fendafen.zzss480.JobSupport;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.goods_express.ActivityArticleDetailFet;
import com.fendafen.zzss480._lanuchActivitys.StartActivity;
import com.fendafen.zzss480._lanuchActivitys.cityselect.CityPickerActivity;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.misc.ZZSSMain;
import com.fendafen.zzss480.view.view_pages.pages.page3_activity.ActivitySearchGoodsDefPage;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import zzss.server.StandInServer;

/** Group A: start-up, onboarding, location and city selection (the launcher itself: StartToMainTest). */
@RunWith(RobolectricTestRunner.class)
public class StartupJobsTest {
    private static final String ACTION = "com.fendafen.intent.action.";

    /** The first view under root that shows this text. */
    static View text(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = text(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    /**
     * A first run's agreement shows its two buttons' words; rejecting it shows the reject-back
     * dialog's message and buttons; 再次查看协议 shows the agreement again, without letting the user in.
     */
    @Test
    public void firstRunAgreementAndItsRejectDialogShowWords() throws Exception {
        JobSupport.server();
        Application app = RuntimeEnvironment.getApplication();
        Activity guide = JobSupport.open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        Dialog agreement = ShadowDialog.getLatestDialog();
        List<String> texts = JobSupport.visibleTexts(agreement.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("同意", "不同意")));

        JobSupport.tap(agreement.findViewById(R.id.tvReject));
        texts = JobSupport.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertEquals(Arrays.asList("不同意协议将无法使用趣拿的全部功能，您可再次查看协议，或仅浏览", "不同意并仅浏览", "再次查看协议"), texts);

        JobSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnLookAgreementAgain));
        assertEquals(guide, JobSupport.follow(guide));
        assertTrue(agreement.isShowing());
        assertFalse("1".equals(G.getS("installed_and_opened_home")));
    }

    /**
     * A first start when no machine of the city is in service (249 and 102 in maintenance): the guide
     * gets the nearest machine of any state and the start goes on to the home.
     */
    @Test
    public void firstStartWithNoMachineOfTheCityInServiceReachesTheHome() throws Exception {
        JobSupport.server();
        List<JsonObject> city = StandInServer.getStore().where("machines", "cityId", "1");
        for (JsonObject m : city) m.addProperty("status", 2);
        Activity main = JobSupport.start();
        assertEquals(ZZSSMain.class, main.getClass());
        assertTrue(JobSupport.visibleTexts(main).toString(), JobSupport.visibleTexts(main).contains("任务中心"));
        for (JsonObject m : city) m.addProperty("status", 1); // the store lives on for this class's other tests
    }

    /** A first start when the server finds no machine near at all (it answers success false): the guide opens the city picker. */
    @Test
    public void firstStartWithNoMachineNearOpensTheCityPicker() throws Exception {
        JobSupport.server();
        List<JsonObject> machines = StandInServer.getStore().all("machines");
        for (JsonObject m : machines) StandInServer.getStore().remove("machines", m);
        try {
            assertEquals(CityPickerActivity.class, JobSupport.start().getClass());
        } finally {
            for (JsonObject m : machines) StandInServer.getStore().add("machines", m); // the store lives on for this class's other tests
        }
    }

    /** City selection: the picker lists the cities; picking one stores the city and its machine and opens the main screen. */
    @Test
    public void pickCityOpensMainWithThatCitysMachine() throws Exception {
        MachineJobsTest.allowLocation();
        JobSupport.start();
        // 新街口站 (08:00-20:00) open at any hour of the test: the home then takes the nearest machine open now
        JsonObject nanjing = StandInServer.getStore().find("machines", "id", "201");
        nanjing.addProperty("open", "00:00");
        nanjing.addProperty("close", "24:00");
        Activity picker = JobSupport.open(ACTION + "JUMP_ACTIVITY_CITY_PICKER");
        List<String> texts = JobSupport.visibleTexts(picker);
        assertTrue(texts.toString(), texts.contains("南京市") && texts.contains("上海市"));

        JobSupport.tap(text(picker.getWindow().getDecorView(), "南京市"));
        Activity front = JobSupport.follow(picker);

        assertEquals(ZZSSMain.class, front.getClass());
        assertEquals("南京市", G.getS("city_choose"));
        assertEquals("201", G.getFet().id); // the data file's machine in Nanjing
        assertEquals("新街口站", G.getFet().name);
        nanjing.addProperty("open", "08:00");
        nanjing.addProperty("close", "20:00");
    }

    /** Legacy guide: the location page recommends the nearest machine and saves it as the chosen one; "start" opens the main screen. */
    @Test
    public void guideLocationRecommendsAndSavesTheNearestMachine() throws Exception {
        MachineJobsTest.allowLocation();
        JobSupport.start();
        Activity page = JobSupport.open(ACTION + "ZZSS_GUIDE_LOCATION");
        List<String> texts = JobSupport.visibleTexts(page);
        assertTrue(texts.toString(), texts.contains("湖滨道购物中心")); // nearest to the stand-in location
        assertEquals("249", G.getFet().id);
        assertTrue(G.getB("fet_choose_flag"));

        JobSupport.tap(page.findViewById(R.id.start));
        assertEquals(ZZSSMain.class, JobSupport.follow(page).getClass());
    }

    /** A second start (after the first run's agreement) shows the server's splash ad with its skip countdown, then the main screen. */
    @Test
    public void secondStartShowsTheSplashAdThenTheMainScreen() throws Exception {
        JobSupport.start();
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(StartActivity.class, launcher).setup().get();

        ImageView ad = splash.findViewById(R.id.splashAdvertise);
        for (int i = 0; i < 100 && ad.getDrawable() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        // the data file's start-page ad (position 5), its picture from the stand-in server
        assertTrue(ad.isShown() && ad.getDrawable() != null);
        Object load = ad.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        assertTrue(String.valueOf(load), String.valueOf(load).contains("/img/splash1.png"));
        List<String> texts = JobSupport.visibleTexts(splash);
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("跳过广告 ")));

        // tapped, the ad leads on (past the main screen) to its goods
        JobSupport.tap(ad);
        Activity goods = JobSupport.follow(splash);
        assertEquals(ActivityArticleDetailFet.class, goods.getClass());
        assertTrue(JobSupport.waitForText(goods, "金枪鱼三明治"));
    }

    /** A second start whose splash ad is a .jpeg picture: the skip countdown still runs and leads to the main screen. */
    @Test
    public void secondStartWithAJpegAdCountsDownToTheMainScreen() throws Exception {
        JobSupport.server();
        JsonObject ad = StandInServer.getStore().find("ads", "id", "ad-s1");
        ad.addProperty("pic", "/img/splash1.jpeg");
        ad.addProperty("img", "/img/splash1.jpeg");
        try {
            JobSupport.start();
            Application app = RuntimeEnvironment.getApplication();
            Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity splash = Robolectric.buildActivity(StartActivity.class, launcher).setup().get();
            assertEquals(ZZSSMain.class, JobSupport.follow(splash).getClass());
        } finally {
            ad.addProperty("pic", "/img/splash1.png"); // the store lives on for this class's other tests
            ad.addProperty("img", "/img/splash1.png");
        }
    }

    /** Starts the splash as the launcher does and gives the load of its ad picture once it shows. */
    static String splashAd() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ImageView ad = Robolectric.buildActivity(StartActivity.class, launcher).setup().get().findViewById(R.id.splashAdvertise);
        for (int i = 0; i < 100 && ad.getDrawable() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        return String.valueOf(ad.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
    }

    /**
     * Three splash ads, the last start having stored the second at its index (as when an ad that
     * starts later joins ahead of it): the next starts show the third ad, then the first again.
     */
    @Test
    public void splashAdsTakeTurnsPastTheEndOfTheList() throws Exception {
        JobSupport.server();
        JsonObject first = StandInServer.getStore().find("ads", "id", "ad-s1");
        List<JsonObject> more = new ArrayList<>();
        for (int n = 2; n <= 3; n++) {
            JsonObject ad = first.deepCopy();
            ad.addProperty("id", "ad-s" + n);
            ad.addProperty("pic", "/img/splash" + n + ".png");
            ad.addProperty("img", "/img/splash" + n + ".png");
            more.add(StandInServer.getStore().add("ads", ad));
        }
        try {
            JobSupport.start();
            splashAd(); // fetches the ads
            G.setS("last_start_page_ad_index", "1");
            G.setS("last_start_page_ad_id", "ad-s2");
            String third = splashAd();
            assertTrue(third, third.contains("/img/splash3.png"));
            String next = splashAd();
            assertTrue(next, next.contains("/img/splash1.png"));
        } finally {
            for (JsonObject ad : more) StandInServer.getStore().remove("ads", ad); // the store lives on for this class's other tests
        }
    }

    /** A splash the system restores after killing the app (it hands on at once and sets no layout) is destroyed without a crash. */
    @Test
    public void restoredSplashIsDestroyedWithoutACrash() {
        Robolectric.buildActivity(StartActivity.class).create(new Bundle()).destroy();
    }

    /**
     * Browse mode: a user who refuses the agreement and browses, then agrees on the home tab (as a tab
     * tap asks), has search and the mine tab after the app restarts, without being asked again.
     */
    @Test
    public void agreeingOnTheHomeTabEndsBrowseMode() throws Exception {
        JobSupport.server();
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity guide = JobSupport.follow(Robolectric.buildActivity(StartActivity.class, launcher).setup().get());
        JobSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvReject));
        JobSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvRefuseAndView));
        Activity main = JobSupport.follow(guide);
        JobSupport.skipGuide(main); // the home tab's first-run guide lies over the window in browse mode too
        JobSupport.tap(main.findViewById(R.id.controler_bar_btn4));
        JobSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnAgree));
        main = JobSupport.follow(main); // the app restarts
        JobSupport.skipGuide(main);

        JobSupport.tap(main.findViewById(R.id.ivPublish));
        Activity search = JobSupport.follow(main);
        assertEquals(ActivitySearchGoodsDefPage.class, search.getClass());
        search.finish();
        JobSupport.tap(main.findViewById(R.id.controler_bar_btn4));
        JobSupport.follow(main);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
