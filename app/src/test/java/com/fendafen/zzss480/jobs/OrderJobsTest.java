package com.fendafen.zzss480.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.fendafen.zzss480.JobSupport;
import com.fendafen.zzss480.utils.jump_util.JumpAction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Group H: orders and after-sales. */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {

    @Test
    public void orderList() throws Exception {
        JobSupport.server();
        com.fendafen.zzss480.global.G.setS("idZZSS", "10001");
        Activity page = JobSupport.open(JumpAction.JUMP_ACTIVITY_MY_ORDERS);
        System.out.println("FRONT " + page.getClass().getName());
        System.out.println("TEXTS " + JobSupport.visibleTexts(page));
    }
}
