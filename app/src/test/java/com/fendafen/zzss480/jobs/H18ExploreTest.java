package com.fendafen.zzss480.jobs;

import android.app.Activity;

import com.fendafen.zzss480.JobSupport;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class H18ExploreTest {
    @Test
    public void explore() throws Exception {
        Activity main;
        try { main = JobSupport.login(); } catch (Throwable t) { System.out.println("H18 login failed " + t); main = JobSupport.start(); com.fendafen.zzss480.global.G.setS("idZZSS", "10001"); com.fendafen.zzss480.global.G.setS("userMobileZZSS", "13800000001"); }
        System.out.println("H18 MAIN " + main.getClass().getName() + " id=" + JobSupport.loggedInId());
        String[] actions = System.getProperty("h18.actions", "SETTINGZZSS,ABOUTZZSS,ACTIVITY_TASK_CENTER_NEW,ACTIVITYUSERSIGNIN,ACTIVITY_CRAB_LEG_MALL,QUESTIONNAIRELIST,TASKPRIZELIST").split(",");
        for (String a : actions) {
            try {
                JumpActivity.jump(main, "com.fendafen.intent.action." + a);
                Activity front = JobSupport.follow(main);
                System.out.println("H18 " + a + " -> " + front.getClass().getName());
                System.out.println("H18 TEXTS " + JobSupport.visibleTexts(front));
            } catch (Throwable t) {
                System.out.println("H18 " + a + " FAILED");
                t.printStackTrace(System.out);
            }
        }
    }
}
