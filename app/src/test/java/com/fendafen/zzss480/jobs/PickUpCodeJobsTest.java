package com.fendafen.zzss480.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.fendafen.zzss480.JobSupport;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.misc.ZZSSMain;
import com.fendafen.zzss480.service.PickUpDialogService;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.ActivityQrCodeList;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.qrcode.QunaRequestSrp;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import zzss.server.StandInServer;

/** Group G: pick-up codes and machine dispensing. */
@RunWith(RobolectricTestRunner.class)
public class PickUpCodeJobsTest {

    @Before
    public void freshServer() {
        StandInServer.stop();
    }

    /**
     * A paid order of user 10001 waiting at machine 249, as the server holds it once paid (a paid
     * order can't come from the app here: the pay stand-ins never pay).
     */
    static JsonObject paidOrder() {
        JsonObject o = StandInServer.getStore().find("orders", "oid", "o9001").deepCopy();
        o.addProperty("oid", "o9002");
        o.addProperty("status", 4);
        o.addProperty("code", "246810");
        o.addProperty("ct", System.currentTimeMillis());
        return StandInServer.getStore().add("orders", o);
    }

    /** Logs in, opens "my pick-up codes" and taps the order's "pick up"; returns the code page. */
    static Activity openCodeOfPaidOrder(JsonObject order) throws Exception {
        Activity list = JobSupport.open("com.fendafen.intent.action.ACTIVITY_QR_CODE_LIST");
        assertEquals(ActivityQrCodeList.class, list.getClass());
        List<String> texts = JobSupport.visibleTexts(list);
        assertTrue(texts.toString(), texts.contains("湖滨道购物中心"));
        assertTrue(texts.toString(), texts.contains("冰红茶 500ml"));
        list.findViewById(R.id.btnPickUp).performClick();
        return JobSupport.follow(list);
    }

    @Test
    public void codeListShowsPaidOrderAndItsPickUpCode() throws Exception {
        JobSupport.login();
        Activity code = openCodeOfPaidOrder(paidOrder());

        assertEquals(QunaRequestSrp.class, code.getClass());
        List<String> texts = JobSupport.visibleTexts(code);
        assertTrue(texts.toString(), texts.contains("246 810"));
        assertTrue(texts.toString(), texts.contains("订单编号：o9002"));
    }

    @Test
    public void machineDispensingEndsTheCodePage() throws Exception {
        JobSupport.login();
        JsonObject order = paidOrder();
        Activity code = openCodeOfPaidOrder(order);
        assertEquals(QunaRequestSrp.class, code.getClass());

        order.addProperty("status", 5); // the machine took the code and dispensed the goods
        Thread.sleep(3500); // the code page polls the order every 3 s
        Activity front = JobSupport.follow(code);

        assertEquals(ZZSSMain.class, front.getClass());
        assertTrue(code.isFinishing());
        Intent service;
        do {
            service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        } while (service != null && !PickUpDialogService.class.getName().equals(service.getComponent().getClassName()));
        assertTrue("the dispensing dialog service is started", service != null);
        assertEquals("o9002", service.getStringExtra("oid"));
    }
}
