package com.fendafen.zzss480;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.fendafen.zzss480._lanuchActivitys.GuideActivity;
import com.fendafen.zzss480.misc.ZZSSMain;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.goods_srp.ActivityArticleDetailSrp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Job: start the app; a first run goes through the guide's agreement to the main screen's home tab. */
@RunWith(RobolectricTestRunner.class)
public class StartToMainTest {
    @Test
    public void firstRunAgreesThenShowsHomeGoodsFromTheServer() throws Exception {
        Activity front = AppStart.launch();
        assertEquals(GuideActivity.class, front.getClass());

        front = AppStart.agree(front);
        assertEquals(ZZSSMain.class, front.getClass());
        List<String> shown = AppStart.shown(front.getWindow().getDecorView(), true);
        // the server's data file: a page of the turning banner (the "app" banners and the nearby
        // one), the home entries, a free good of machine 249 (the nearest, so the chosen one) and
        // the goods it has in stock
        assertTrue(shown.toString(), shown.stream().anyMatch(s -> s.matches("\\[picture http.*/img/banner_b[124]\\.png]")));
        assertTrue(shown.toString(), shown.contains("任务中心") && shown.contains("每日签到"));
        assertTrue(shown.toString(), shown.contains("原味酸奶 200g"));
        assertTrue(shown.toString(), shown.contains("冰红茶 500ml") && shown.contains("原味薯片 70g"));

        // a tap on the first good opens its detail, once the guide's pages are tapped away
        JobSupport.skipGuide(front);
        JobSupport.tap(front.findViewById(R.id.splashArea).findViewById(R.id.flGoodsCard1));
        Activity detail = AppStart.follow(front);
        assertEquals(ActivityArticleDetailSrp.class, detail.getClass());
        assertTrue(JobSupport.visibleTexts(detail).toString(), JobSupport.visibleTexts(detail).contains("冰红茶 500ml"));
    }
}
