package com.fendafen.zzss480.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.fendafen.zzss480.JobSupport;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.misc.ZZSSMain;
import com.fendafen.zzss480.utils.jump_util.JumpAction;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.user_login.ActivityLoginBySmsCode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import zzss.server.StandInServer;

/** Group N: login and account security. */
@RunWith(RobolectricTestRunner.class)
public class LoginAccountJobsTest {

    /** Log in by SMS code: a code that was sent logs the user in; the app then holds the user. */
    @Test
    public void logInBySmsCode() throws Exception {
        Activity front = JobSupport.login(JobSupport.USER_MOBILE);
        assertEquals(ZZSSMain.class, front.getClass());
        assertEquals(JobSupport.USER_ID, G.getId());
        assertEquals(JobSupport.USER_MOBILE, G.getS("userMobileZZSS"));
    }

    /** A wrong code does not log in: the screen stays, the server's message is shown, no user is held. */
    @Test
    public void logInBySmsCodeWrongCodeFails() throws Exception {
        Activity page = JobSupport.loginPage();
        assertEquals(ActivityLoginBySmsCode.class, page.getClass());
        String sent = JobSupport.requestCode(page, JobSupport.USER_MOBILE);
        String wrong = sent.equals("1111") ? "2222" : "1111";
        Activity front = JobSupport.submitCode(page, wrong);
        assertEquals(ActivityLoginBySmsCode.class, front.getClass());
        assertEquals("", G.getId());
        assertEquals("验证码错误或已失效", ShadowToast.getTextOfLatestToast());
        // the code sent is still good
        assertEquals(sent, StandInServer.sentCode(JobSupport.USER_MOBILE));
    }
}
