package com.fendafen.zzss480.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.fendafen.zzss480.JobSupport;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.misc.ZZSSMain;
import com.fendafen.zzss480.view.view_pages.base.ViewPageController;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import zzss.server.StandInServer;

/** Tasks: the task centre's browse task. Its own class, so that it starts in a fresh JVM (the community tab keeps its state in static fields). */
@RunWith(RobolectricTestRunner.class)
public class BrowseTaskJobsTest {
    @After
    public void freshServer() throws Exception {
        JobSupport.idle();
        StandInServer.stop();
    }

    /** 去浏览 of 浏览商品15秒 brings back the main screen on its community tab, where the 15 seconds count down and finish the task. */
    @Test
    public void browseTaskCountsDownOnTheCommunityTabAndFinishes() throws Exception {
        Activity main = JobSupport.login();
        Activity centre = TaskSigninJobsTest.taskCentre(main);
        assertTrue(JobSupport.waitForText(centre, "浏览商品15秒"));
        JobSupport.tap(MachineJobsTest.row(centre.getWindow().getDecorView(), "浏览商品15秒").findViewById(R.id.rlBtnView));
        assertSame(main, JobSupport.follow(centre));
        ViewPageController tabs = ((ZZSSMain) main).getViewPageController();
        assertEquals(tabs.getPage(ViewPageController.FRAGMENT3), tabs.getCurrentPage());
        // the 15 seconds count down in the tab's float
        assertTrue(JobSupport.waitForText(main, "蟹粉说"));
        // and once they have (15 s, longer than one wait for a text), the task is done
        assertTrue(JobSupport.waitForText(main, "浏览任务已完成") || JobSupport.waitForText(main, "浏览任务已完成"));
    }

}
