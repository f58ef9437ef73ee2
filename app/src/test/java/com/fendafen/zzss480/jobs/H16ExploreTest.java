package com.fendafen.zzss480.jobs;

import android.app.Activity;

import com.fendafen.zzss480.JobSupport;
import com.fendafen.zzss480.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class H16ExploreTest {
    @Test
    public void cartTab() throws Exception {
        Activity main = JobSupport.start();
        com.fendafen.zzss480.global.G.setS("idZZSS", "10001");
        System.out.println("H16 FRONT " + main.getClass().getName());
        main.findViewById(R.id.controler_bar_btn5).performClick();
        main = JobSupport.follow(main);
        System.out.println("H16 FRONT " + main.getClass().getName());
        System.out.println("H16 TEXTS " + JobSupport.visibleTexts(main));
    }
}
