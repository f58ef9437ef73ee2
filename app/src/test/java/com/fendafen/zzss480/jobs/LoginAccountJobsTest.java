package com.fendafen.zzss480.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.TextView;

import com.fendafen.zzss480.AppStart;
import com.fendafen.zzss480.JobSupport;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.misc.ZZSSMain;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.face_info.ActivityFaceDetection;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.face_info.FaceTrackerActivity;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.login.ActivityLogin;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.login.ActivityLoginInitPassword;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.security.ActivitySecurity;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.security.ActivitySecurityQuestion;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.user_login.ActivityLoginByPassword;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.user_login.ActivityValidateMobileByCode;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.user_login.ActivityResetPasswordOneKeyVerify;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.user_login.ActivityResetPasswordLastPage;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.user_login.ActivityModifyMobileOneKeyVerify;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.user_login.ActivityModifyMobileBindNew;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.user_login.ActivityLoginBySmsCode;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.user_login.ActivityLoginFindPassword;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.user_login.ActivityLoginSuccessByCodeAndSetPwd;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.user_login.ActivityWXLoginAndBindMobile;
import com.fendafen.zzss480.widget.edittext.ClearEditText;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import zzss.server.StandInServer;
import zzss.server.Store;

/** Group N: login and account security. */
@RunWith(RobolectricTestRunner.class)
public class LoginAccountJobsTest {

    /**
     * The server keeps its store while it runs: stopped here, the next test's start() seeds it afresh.
     * The pages' SMS countdowns tick from their own threads until the page is destroyed: closed here,
     * so that no tick reaches the next test's start.
     */
    @After
    public void stopServer() {
        AppStart.closeAll();
        StandInServer.stop();
    }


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

    /** Log in by password: from the SMS login page's header to the password page (mobile carried over). */
    @Test
    public void logInByPassword() throws Exception {
        Activity sms = JobSupport.loginPage();
        JobSupport.type(sms.findViewById(R.id.etPhone), JobSupport.USER_MOBILE);
        JobSupport.tap(sms.findViewById(R.id.rlSelectBtn));
        JobSupport.tap(sms.findViewById(R.id.header).findViewById(R.id.finishBtn));
        Activity page = JobSupport.follow(sms);
        assertEquals(ActivityLoginByPassword.class, page.getClass());
        assertEquals("138 0000 0001", ((ClearEditText) page.findViewById(R.id.et_phone)).getText());

        JobSupport.type(page.findViewById(R.id.etPassword), "abc12345");
        JobSupport.tap(page.findViewById(R.id.btnLogin));
        Activity front = JobSupport.follow(page);
        assertEquals(ZZSSMain.class, front.getClass());
        assertEquals(JobSupport.USER_ID, G.getId());
    }

    /** Password typed before the mobile: once both are right, 登录 logs in (not "手机号或密码不正确"). */
    @Test
    public void logInByPasswordTypedBeforeTheMobile() throws Exception {
        Activity main = JobSupport.start();
        Activity page = JobSupport.jump(main, "com.fendafen.intent.action.JUMP_ACTIVITY_LOGIN_BY_PASSWORD");
        assertEquals(ActivityLoginByPassword.class, page.getClass());
        JobSupport.type(page.findViewById(R.id.etPassword), "abc12345"); // the mobile is still empty
        JobSupport.type(page.findViewById(R.id.et_phone), JobSupport.USER_MOBILE);
        JobSupport.tap(page.findViewById(R.id.rlSelectBtn));
        JobSupport.tap(page.findViewById(R.id.btnLogin));
        Activity front = JobSupport.follow(page);
        assertEquals(ZZSSMain.class, front.getClass());
        assertEquals(JobSupport.USER_ID, G.getId());
    }

    /** Forgot password: SMS code on the find-password page, then a new password, which logs in. */
    @Test
    public void forgotPasswordSetsNewPasswordAndLogsIn() throws Exception {
        Activity sms = JobSupport.loginPage();
        JobSupport.type(sms.findViewById(R.id.etPhone), JobSupport.USER_MOBILE);
        JobSupport.tap(sms.findViewById(R.id.header).findViewById(R.id.finishBtn));
        Activity pwd = JobSupport.follow(sms);
        JobSupport.tap(pwd.findViewById(R.id.tv_forgot_pwd));
        Activity find = JobSupport.follow(pwd);
        assertEquals(ActivityLoginFindPassword.class, find.getClass());

        JobSupport.tap(find.findViewById(R.id.btnCode));
        assertTrue(JobSupport.waitFor(() -> StandInServer.sentCode(JobSupport.USER_MOBILE) != null)); // the SMS the user reads
        String code = StandInServer.sentCode(JobSupport.USER_MOBILE);
        JobSupport.type(find.findViewById(R.id.et_code), code);
        JobSupport.tap(find.findViewById(R.id.btnConfirm));
        Activity set = JobSupport.follow(find);
        assertEquals(ActivityLoginSuccessByCodeAndSetPwd.class, set.getClass());

        JobSupport.type(set.findViewById(R.id.etPassword), "newpass88");
        JobSupport.type(set.findViewById(R.id.etPasswordAgain), "newpass88");
        JobSupport.tap(set.findViewById(R.id.btnFinish));
        JobSupport.follow(set);
        assertEquals("newpass88", Store.str(StandInServer.getStore().find("users", "id", JobSupport.USER_ID), "pwd"));
        assertEquals(JobSupport.USER_ID, G.getId());
        assertTrue(set.isFinishing());
    }

    /** Verify mobile by SMS (the page both account changes pass): asks a code for the user's mobile and checks it. */
    private static Activity verifyBySms(Activity verify) throws Exception {
        assertEquals(ActivityValidateMobileByCode.class, verify.getClass());
        JobSupport.tap(verify.findViewById(R.id.btnCode));
        assertTrue(JobSupport.waitFor(() -> StandInServer.sentCode(JobSupport.USER_MOBILE) != null)); // the SMS the user reads
        String code = StandInServer.sentCode(JobSupport.USER_MOBILE);
        JobSupport.type(verify.findViewById(R.id.etCode), code);
        JobSupport.tap(verify.findViewById(R.id.btnConfirm));
        return JobSupport.follow(verify);
    }

    /** Change bound mobile: user info, SMS check of the old number, then the new number with its own code. */
    @Test
    public void changeBoundMobile() throws Exception {
        Activity main = JobSupport.login();
        G.setS("NOTIFY_CODE_TIME", String.valueOf(System.currentTimeMillis() - 60000)); // the login's code went a minute ago: the app's 60 s wait for the next is over
        JumpActivity.jump(main, "com.fendafen.intent.action.USERINFOZZSS");
        Activity info = JobSupport.follow(main);
        JobSupport.tap(info.findViewById(R.id.userMobileEditItem));
        Activity oneKey = JobSupport.follow(info);
        assertEquals(ActivityModifyMobileOneKeyVerify.class, oneKey.getClass());
        JobSupport.tap(oneKey.findViewById(R.id.tvSmsCodeVerify));
        Activity bindNew = verifyBySms(JobSupport.follow(oneKey));
        assertEquals(ActivityModifyMobileBindNew.class, bindNew.getClass());

        String newMobile = "13900000009";
        JobSupport.type(bindNew.findViewById(R.id.et_phone), newMobile);
        JobSupport.tap(bindNew.findViewById(R.id.btnCode));
        assertTrue(JobSupport.waitFor(() -> StandInServer.sentCode(newMobile) != null)); // the SMS the user reads
        String code = StandInServer.sentCode(newMobile);
        JobSupport.type(bindNew.findViewById(R.id.et_code), code);
        JobSupport.tap(bindNew.findViewById(R.id.btnModify));
        assertTrue(JobSupport.waitFor(bindNew::isFinishing));

        assertEquals(newMobile, Store.str(StandInServer.getStore().find("users", "id", JobSupport.USER_ID), "userMobile"));
        assertEquals(newMobile, G.getMobile());
        assertTrue(oneKey.isFinishing());
    }

    /** Security centre -> reset password: SMS check of the user's mobile, then the new password twice. */
    @Test
    public void resetPasswordFromSecurityCentre() throws Exception {
        Activity main = JobSupport.login();
        G.setS("NOTIFY_CODE_TIME", String.valueOf(System.currentTimeMillis() - 60000)); // the login's code went a minute ago: the app's 60 s wait for the next is over
        JumpActivity.jump(main, "com.fendafen.intent.action.SECURITYZZSS");
        Activity security = JobSupport.follow(main);
        assertEquals(ActivitySecurity.class, security.getClass());
        assertTrue(JobSupport.visibleTexts(security).containsAll(java.util.Arrays.asList("安全中心", "登录密码")));
        JobSupport.tap(security.findViewById(R.id.loginPassword));
        Activity oneKey = JobSupport.follow(security);
        assertEquals(ActivityResetPasswordOneKeyVerify.class, oneKey.getClass());
        JobSupport.tap(oneKey.findViewById(R.id.tvSmsCodeVerify));
        Activity last = verifyBySms(JobSupport.follow(oneKey));
        assertEquals(ActivityResetPasswordLastPage.class, last.getClass());

        JobSupport.type(last.findViewById(R.id.et_password), "reset9988");
        JobSupport.type(last.findViewById(R.id.et_password_again), "reset9988");
        JobSupport.tap(last.findViewById(R.id.btnConfirm));
        assertTrue(JobSupport.waitFor(() -> "重置密码成功".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("reset9988", Store.str(StandInServer.getStore().find("users", "id", JobSupport.USER_ID), "pwd"));
        assertTrue(last.isFinishing());
    }

    /** Legacy login (the older page the cart's pay page opens): shows its words; mobile and password log the user in. */
    @Test
    public void legacyLoginByPassword() throws Exception {
        Activity main = JobSupport.start();
        JumpActivity.jump(main, "com.fendafen.intent.action.LOGINZZSS");
        Activity page = JobSupport.follow(main);
        assertEquals(ActivityLogin.class, page.getClass());
        List<String> texts = JobSupport.visibleTexts(page);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("登录", "注册", "验证码登录", "《用户协议》")));
        assertEquals("请输入密码", ((EditText) page.findViewById(R.id.passWordValue)).getHint().toString());
        JobSupport.tap(page.findViewById(R.id.login_regist));
        texts = JobSupport.visibleTexts(JobSupport.follow(page));
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("注册", "获取验证码", "《用户协议》")));
        JobSupport.type(page.findViewById(R.id.mobileNum), JobSupport.USER_MOBILE);
        JobSupport.type(page.findViewById(R.id.passWordValue), "abc12345");
        JobSupport.tap(page.findViewById(R.id.loginBtn));
        JobSupport.follow(page);

        assertEquals(JobSupport.USER_ID, G.getId());
        assertEquals("小趣", G.getNickName());
        assertTrue(page.isFinishing());
    }

    /** From the SMS login page's WeChat button: WeChat hands back the code of the data file's account u30001, not yet bound. */
    static Activity weChatBindPage() throws Exception {
        Activity sms = JobSupport.loginPage();
        JobSupport.tap(sms.findViewById(R.id.rlSelectBtn));
        JobSupport.tap(sms.findViewById(R.id.ivWxLogin));
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "wxcode-30001";
        resp.state = "quna_android_wx_login";
        JobSupport.weChatAnswers(sms, resp, null);
        return JobSupport.follow(sms);
    }

    /**
     * WeChat log-in of a new WeChat user: from the SMS login page's WeChat button, WeChat (not on this
     * machine) hands the app back the code of the data file's account u30001, as its SDK delivers a
     * SendAuth answer to WXEntryActivity; the app asks to bind a mobile, and the binding logs the new
     * user in with that WeChat id on the server.
     */
    @Test
    public void weChatLogInOfANewUserBindsAMobile() throws Exception {
        Activity bind = weChatBindPage();
        assertEquals(ActivityWXLoginAndBindMobile.class, bind.getClass());

        String code = JobSupport.requestCode(bind, "13900000003");
        JobSupport.type(bind.findViewById(R.id.etCode), code);
        JobSupport.tap(bind.findViewById(R.id.btnVerifyLogin));
        assertTrue(JobSupport.waitFor(bind::isFinishing));
        JsonObject user = StandInServer.getStore().find("users", "userMobile", "13900000003");
        assertEquals("u30001", Store.str(user, "unionid"));
        assertEquals(Store.str(user, "id"), G.getId());
    }

    /** WeChat log-in, then a wrong SMS code on the bind page: the server's refusal is shown, no user is held. */
    @Test
    public void weChatBindWithAWrongCodeShowsTheRefusal() throws Exception {
        Activity bind = weChatBindPage();
        String sent = JobSupport.requestCode(bind, "13900000003");
        JobSupport.type(bind.findViewById(R.id.etCode), sent.equals("1111") ? "2222" : "1111");
        JobSupport.tap(bind.findViewById(R.id.btnVerifyLogin));
        JobSupport.idle();
        assertEquals("验证码错误或已失效", ShadowToast.getTextOfLatestToast());
        assertEquals("", G.getId());
    }

    /** Legacy "set a password" page (the legacy mobile login opens it for a user without one): the password is saved. */
    @Test
    public void legacyInitPasswordSavesThePassword() throws Exception {
        Activity main = JobSupport.login();
        JumpActivity.jump(main, "com.fendafen.intent.action.LOGININITPASSWORDZZSS");
        Activity page = JobSupport.follow(main);
        assertEquals(ActivityLoginInitPassword.class, page.getClass());
        assertTrue(JobSupport.visibleTexts(page).contains("设置密码"));
        JobSupport.type(page.findViewById(R.id.passWordValue), "init5566");
        JobSupport.tap(page.findViewById(R.id.submitBtn));
        assertTrue(JobSupport.waitFor(() -> "设置密码成功".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("init5566", Store.str(StandInServer.getStore().find("users", "id", JobSupport.USER_ID), "pwd"));
        assertTrue(page.isFinishing());
    }

    /** Security questions (no screen links the page: opened by its action): three questions picked from the list, answered, confirmed by an SMS code; the server keeps the answers. */
    @Test
    public void securityQuestionsAreSaved() throws Exception {
        Activity main = JobSupport.login();
        JumpActivity.jump(main, "com.fendafen.intent.action.SECURITYQUESTIONZZSS");
        Activity page = JobSupport.follow(main);
        assertEquals(ActivitySecurityQuestion.class, page.getClass());
        int[] slots = {R.id.ql0, R.id.ql1, R.id.ql2}, questions = {R.id.q0, R.id.q1, R.id.q2}, answers = {R.id.a0, R.id.a1, R.id.a2};
        String[] asked = {"你的出生地是？", "你最喜欢的食物是？", "你小学的校名是？"};
        for (int i = 0; i < 3; i++) {
            JobSupport.tap(page.findViewById(slots[i]));
            JobSupport.idle();
            JobSupport.tap(JobSupport.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), asked[i]));
            JobSupport.idle();
            assertEquals(asked[i], ((TextView) page.findViewById(questions[i])).getText().toString());
            JobSupport.type(page.findViewById(answers[i]), "答" + i);
            // 下一步 shows its state: the light colour while an answer is empty, the main colour once all three are filled
            assertEquals(page.getColor(i < 2 ? R.color.theme_color_green_light : R.color.theme_color_main), drawnColour(page.findViewById(R.id.next)));
        }
        JobSupport.tap(page.findViewById(R.id.next));
        JobSupport.tap(page.findViewById(R.id.getVerificationCodeBtn));
        assertTrue(JobSupport.waitFor(() -> StandInServer.sentCode(JobSupport.USER_MOBILE) != null));
        JobSupport.type(page.findViewById(R.id.verificationCode), StandInServer.sentCode(JobSupport.USER_MOBILE));
        JobSupport.tap(page.findViewById(R.id.registBtn));
        assertTrue(JobSupport.waitForText(page, "已设置成功，不可修改"));

        JsonObject safe = StandInServer.getStore().find("users", "id", JobSupport.USER_ID).getAsJsonObject("safe");
        assertEquals(3, safe.size());
        assertEquals(Arrays.asList("答0", "答1", "答2"), Arrays.asList(Store.str(safe, "sq1"), Store.str(safe, "sq2"), Store.str(safe, "sq3")));
    }

    /** The colour a user sees on a view, beside its words (the middle of its left tenth). */
    private static int drawnColour(View v) {
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        return b.getPixel(v.getWidth() / 10, v.getHeight() / 2);
    }

    /**
     * Robolectric plays a view animation frame by frame until it ends, and the face tracker's scan
     * line starts each pass from the end of the last: here each pass plays once, so the looper rests.
     */
    @Implements(Animation.class)
    public static class OnePassAnimation {
        @Implementation
        protected void setAnimationListener(Animation.AnimationListener listener) {
        }
    }

    /** Face sign-in: "开始认证" records the user's consent on the server and opens the face recording, which tells the user what to do. */
    @Test
    @Config(shadows = OnePassAnimation.class)
    public void faceDetectionOpensTheFaceRecording() throws Exception {
        Activity main = JobSupport.login();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        JumpActivity.jump(main, "com.fendafen.intent.action.ACTIVITY_FACE_DETECTION");
        Activity page = JobSupport.follow(main);
        assertEquals(ActivityFaceDetection.class, page.getClass());
        JobSupport.tap(JobSupport.withText(page.getWindow().getDecorView(), "开始认证"));
        Activity tracker = JobSupport.follow(page);

        assertEquals(FaceTrackerActivity.class, tracker.getClass());
        assertTrue(Store.bool(StandInServer.getStore().find("users", "id", JobSupport.USER_ID), "faceAgreed"));
        assertTrue(JobSupport.waitForText(tracker, "请眨眨眼"));
    }

    /** Face recording on a phone with no low-quality video profile: the recorder cannot start, so the page says 录制失败 instead of sending the clip an earlier try left. */
    @Test
    @Config(shadows = OnePassAnimation.class)
    public void faceRecordingThatCannotStartSaysSo() throws Exception {
        Activity main = JobSupport.login();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Files.write(new File(main.getCacheDir(), "face_record.mp4").toPath(), new byte[]{1, 2, 3});
        Activity tracker = JobSupport.jump(main, "com.fendafen.intent.action.ACTIVITY_FACE_TRACKER");
        // the phone gives the camera preview its surface
        SurfaceView preview = surfaceView(tracker.getWindow().getDecorView());
        for (SurfaceHolder.Callback c : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) c.surfaceCreated(preview.getHolder());
        assertTrue(JobSupport.waitFor(() -> JobSupport.dialogShows("录制失败")));
    }

    private static SurfaceView surfaceView(View v) {
        if (v instanceof SurfaceView) return (SurfaceView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                SurfaceView s = surfaceView(((ViewGroup) v).getChildAt(i));
                if (s != null) return s;
            }
        }
        return null;
    }
}
