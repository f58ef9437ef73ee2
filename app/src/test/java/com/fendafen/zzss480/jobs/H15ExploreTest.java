package com.fendafen.zzss480.jobs;

import android.app.Activity;

import com.fendafen.zzss480.utils.jump_util.JumpActivity;

import com.fendafen.zzss480.JobSupport;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class H15ExploreTest {
    @Test
    public void explore() throws Exception {
        Activity main = JobSupport.start();
        System.out.println("H15 MAIN " + main.getClass().getName());
        String[] actions = System.getProperty("h15.actions", "SEARCH_RESULT_FOR_HOME").split(",");
        for (String a : actions) {
            try {
                Activity front;
                if (a.startsWith("srp:")) {
                    String[] p = a.split(":");
                    JumpActivity.jumpToArticleDetailSrp(main, p[1], p[2]);
                } else if (a.startsWith("det:")) {
                    String[] p = a.split(":");
                    JumpActivity.jumpToDetail(main, p[1], p[2], p[3]);
                } else {
                    JumpActivity.jump(main, "com.fendafen.intent.action." + a);
                }
                front = JobSupport.follow(main);
                System.out.println("H15 " + a + " -> " + front.getClass().getName());
                System.out.println("H15 TEXTS " + JobSupport.visibleTexts(front));
            } catch (Throwable t) {
                System.out.println("H15 " + a + " FAILED");
                t.printStackTrace(System.out);
            }
        }
    }
}
