package com.fendafen.zzss480.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.fendafen.zzss480.JobSupport;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.utils.sys_util.SysUtil;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.coupon.ActivityMyCouponList;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import zzss.server.StandInServer;

/**
 * Coupons: the home pop-up of expiring coupons. Its own class, so that it starts in a fresh JVM (the main screens of
 * earlier tests still hear the app's event bus, and would take the home pop-ups).
 */
@RunWith(RobolectricTestRunner.class)
public class CouponPopUpJobsTest {
    @After
    public void stopServer() {
        StandInServer.stop();
    }

    /** The user's two coupons end in two days: the home pop-up lists them, and 去使用 under them opens my coupons. */
    @Test
    public void expiringCouponsPopUpOpensMyCoupons() throws Exception {
        JobSupport.server();
        for (JsonObject cp : StandInServer.getStore().where("coupons", "uid", JobSupport.USER_ID)) {
            cp.addProperty("et", System.currentTimeMillis() + 2 * 24 * 3600 * 1000L);
        }
        // the pop-ups before it in the home queue (test-centre guide, one-buy goods) showed earlier today
        SysUtil.recordShowedDialogs("home_show_dialogs_point_flag", "home_show_dialogs_point_time");
        SysUtil.recordShowedDialogs("home_show_dialogs_try_flag", "home_show_dialogs_try_time");
        // the home tab's refresh after the login (its new-user area reported) starts the home pop-ups
        Activity main = JobSupport.login();
        for (int i = 0; i < 3; i++) JobSupport.idle();
        Dialog tips = ShadowDialog.getLatestDialog();
        assertTrue(JobSupport.visibleTexts(tips.getWindow().getDecorView()).containsAll(List.of("满10减3", "饮品立减1元", "去使用")));
        JobSupport.tap(tips.findViewById(R.id.btnUse));
        assertEquals(ActivityMyCouponList.class, JobSupport.follow(main).getClass());
    }
}
