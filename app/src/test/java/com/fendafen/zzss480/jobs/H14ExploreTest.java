package com.fendafen.zzss480.jobs;

import android.app.Activity;

import com.fendafen.zzss480.JobSupport;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.misc.ZZSSMain;
import com.fendafen.zzss480.view.view_pages.base.ViewPageController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class H14ExploreTest {
    @Test
    public void tabs() throws Exception {
        Activity main = JobSupport.login();
        System.out.println("H14 front " + main.getClass() + " id=" + JobSupport.loggedInId());
        int[] ids = {R.id.controler_bar_btn2, R.id.controler_bar_btn3, R.id.controler_bar_btn5, R.id.controler_bar_btn4};
        int[] pages = {ViewPageController.FRAGMENT2, ViewPageController.FRAGMENT3, ViewPageController.FRAGMENT5, ViewPageController.FRAGMENT4};
        for (int i = 0; i < 4; i++) {
            main.findViewById(ids[i]).performClick();
            Activity f = JobSupport.follow(main);
            System.out.println("H14 TAB " + i + " front " + f.getClass().getSimpleName() + " " + JobSupport.visibleTexts(((ZZSSMain) main).getViewPageController().getPage(pages[i]).getView()));
        }
    }
}
