package com.fendafen.zzss480.jobs;

import static com.fendafen.zzss480.jobs.CommunityJobsTest.idle;
import static com.fendafen.zzss480.jobs.CommunityJobsTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.webkit.WebView;

import com.fendafen.zzss480.JobSupport;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.jsaction.JavaScriptActionImpl;
import com.fendafen.zzss480.misc.ZZSSBrowser;
import com.fendafen.zzss480.utility.activity.JumpActivity;
import com.fendafen.zzss480.utils.pic_util.BitmapUtil;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/** Web and media pages: the in-app browser, the image preview. */
@RunWith(RobolectricTestRunner.class)
public class WebMediaJobsTest {
    @Before
    public void server() throws Exception {
        JobSupport.server();
    }

    @Test
    public void browserLoadsTheLinkWithTheJavaScriptBridge() throws Exception {
        String url = "http://127.0.0.1:" + Integer.getInteger("zzss.server.port", 8480) + "/h5/notice.html";
        Activity main = JobSupport.start();
        com.fendafen.zzss480.utils.jump_util.JumpActivity.jumpToUrl(main, url);
        Activity browser = startNext();
        assertEquals(ZZSSBrowser.class, browser.getClass());
        WebView web = browser.findViewById(R.id.webView);
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().startsWith(url));
        assertNotNull(shadowOf(web).getJavascriptInterface("demo"));

        // the page shares a link to WeChat, which is not here: nothing is shared, the page is not told so
        ((JavaScriptActionImpl) shadowOf(web).getJavascriptInterface("demo")).shareLink("desc", "title", "", url, "shared");
        idle();
        assertNotEquals("shared('1')", shadowOf(web).getLastEvaluatedJavascript());
        // WeChat's answer to it reaches the page once; a later answer (of the header's own share) does not
        weChatAnswers(browser, BaseResp.ErrCode.ERR_OK);
        assertEquals("shared('1')", shadowOf(web).getLastEvaluatedJavascript());
        weChatAnswers(browser, BaseResp.ErrCode.ERR_USER_CANCEL);
        assertEquals("shared('1')", shadowOf(web).getLastEvaluatedJavascript());
    }

    /** The header's share (the page asked for it with no callback): WeChat's answer reaches no callback of an unanswered share. */
    @Test
    public void headerShareAnswersNoPageCallback() throws Exception {
        String url = "http://127.0.0.1:" + Integer.getInteger("zzss.server.port", 8480) + "/h5/notice.html";
        com.fendafen.zzss480.utils.jump_util.JumpActivity.jumpToUrl(JobSupport.start(), url);
        Activity browser = startNext();
        WebView web = browser.findViewById(R.id.webView);
        JavaScriptActionImpl page = (JavaScriptActionImpl) shadowOf(web).getJavascriptInterface("demo");
        page.shareLink("desc", "title", "", url, "shared");
        idle();
        MachineJobsTest.resume(browser); // the user comes back from WeChat, which gave no answer
        idle();
        page.addMenuShareItem("{\"title\":\"title\",\"desc\":\"desc\",\"url\":\"" + url + "\"}");
        idle();
        JobSupport.tap(browser.findViewById(R.id.share));
        weChatAnswers(browser, BaseResp.ErrCode.ERR_OK);
        assertNotEquals("shared('1')", shadowOf(web).getLastEvaluatedJavascript());
    }

    /** The page shares a mini program: WeChat (here) gets it with the page's address, and the page hears WeChat's answer. */
    @Test
    public void pageSharesAMiniProgramWithItsAddress() throws Exception {
        weChatInstalled();
        String url = "http://127.0.0.1:" + Integer.getInteger("zzss.server.port", 8480) + "/h5/notice.html";
        com.fendafen.zzss480.utils.jump_util.JumpActivity.jumpToUrl(JobSupport.start(), url);
        Activity browser = startNext();
        WebView web = browser.findViewById(R.id.webView);
        ((JavaScriptActionImpl) shadowOf(web).getJavascriptInterface("demo")).shareMiniProgram("title", "desc", "", "gh_mini", "pages/index/index", "shared");
        idle();
        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing went to WeChat", sent);
        assertEquals("com.tencent.mm", sent.getComponent().getPackageName());
        WXMiniProgramObject program = (WXMiniProgramObject) new SendMessageToWX.Req(sent.getExtras()).message.mediaObject;
        assertEquals(url, program.webpageUrl);
        assertNotEquals("shared('1')", shadowOf(web).getLastEvaluatedJavascript());
        weChatAnswers(browser, BaseResp.ErrCode.ERR_OK);
        assertEquals("shared('1')", shadowOf(web).getLastEvaluatedJavascript());
    }

    /** The page shares a link to 朋友圈和微信好友: the sheet offers both, and 朋友圈 sends it to WeChat's timeline (scene 1). */
    @Test
    public void pageSharesALinkToMomentsThroughTheSheet() throws Exception {
        weChatInstalled();
        String url = "http://127.0.0.1:" + Integer.getInteger("zzss.server.port", 8480) + "/h5/notice.html";
        com.fendafen.zzss480.utils.jump_util.JumpActivity.jumpToUrl(JobSupport.start(), url);
        WebView web = startNext().findViewById(R.id.webView);
        ((JavaScriptActionImpl) shadowOf(web).getJavascriptInterface("demo")).shareLinkByChatAndDiscover("title", "desc", "", url, "shared");
        idle();
        assertTrue(JobSupport.dialogShows("朋友圈") && JobSupport.dialogShows("微信好友"));
        JobSupport.tap(JobSupport.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "朋友圈"));
        idle();
        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing went to WeChat", sent);
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, new SendMessageToWX.Req(sent.getExtras()).scene);
    }

    /** The page shares a link whose picture is gone (404): WeChat still gets the link, with the default thumbnail. */
    @Test
    public void pageSharesALinkWhosePictureIsGone() throws Exception {
        weChatInstalled();
        String url = "http://127.0.0.1:" + Integer.getInteger("zzss.server.port", 8480) + "/h5/notice.html";
        com.fendafen.zzss480.utils.jump_util.JumpActivity.jumpToUrl(JobSupport.start(), url);
        WebView web = startNext().findViewById(R.id.webView);
        String picture = url.replace("/h5/notice.html", "/static/data/gone.jpg");
        ((JavaScriptActionImpl) shadowOf(web).getJavascriptInterface("demo")).shareLink("desc", "title", picture, url, "shared");
        Application app = RuntimeEnvironment.getApplication();
        assertTrue("nothing went to WeChat", JobSupport.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null));
        Intent sent = shadowOf(app).getNextStartedActivity();
        assertEquals("com.tencent.mm", sent.getComponent().getPackageName());
        assertEquals(url, ((WXWebpageObject) new SendMessageToWX.Req(sent.getExtras()).message.mediaObject).webpageUrl);
    }

    /** A page's file input: the user picks 拍照 before allowing the camera, allows it and takes the photo; the page gets it. */
    @Test
    public void pageFileInputGetsThePhotoTakenOnceTheCameraIsAllowed() throws Exception {
        String url = "http://127.0.0.1:" + Integer.getInteger("zzss.server.port", 8480) + "/h5/notice.html";
        com.fendafen.zzss480.utils.jump_util.JumpActivity.jumpToUrl(JobSupport.start(), url);
        Activity browser = startNext();
        WebView web = browser.findViewById(R.id.webView);
        Uri[][] picked = new Uri[1][];
        shadowOf(web).getWebChromeClient().onShowFileChooser(web, value -> picked[0] = value, null);
        Application app = RuntimeEnvironment.getApplication();
        JobSupport.tap(shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.photoupload));
        ShadowActivity.PermissionsRequest ask = shadowOf(browser).getLastRequestedPermission();
        shadowOf(app).grantPermissions(ask.requestedPermissions);
        browser.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent camera = shadowOf(browser).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        shadowOf(browser).receiveResult(camera, Activity.RESULT_OK, null);
        assertNotNull("the page got no photo", picked[0]);
        assertEquals(1, picked[0].length);
    }

    /** WeChat (a version that takes shares) is on the phone. */
    static void weChatInstalled() {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.applicationInfo = new ApplicationInfo();
        weChat.applicationInfo.packageName = weChat.packageName;
        weChat.applicationInfo.metaData = new Bundle();
        weChat.applicationInfo.metaData.putInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION", 0x28000000);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
    }

    /** A WeChat link share's thumbnail (ShareUtil.sendLink): the app's logo compressed within WeChat's 32 KB. */
    @Test
    public void shareThumbnailCarriesTheCompressedLogo() {
        Bitmap logo = BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), R.mipmap.iconnew);
        byte[] thumb = BitmapUtil.compressByQuality(logo, 32768, true);
        assertTrue(thumb.length > 0 && thumb.length <= 32768);
        assertNotNull(BitmapFactory.decodeByteArray(thumb, 0, thumb.length));
    }

    /** WeChat's answer to a share, as its SDK hands it to WXEntryActivity; then the screen is in front again. */
    static void weChatAnswers(Activity back, int errCode) throws Exception {
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = errCode;
        JobSupport.weChatAnswers(back, resp, null);
        startNext();
        MachineJobsTest.resume(back);
        idle();
    }

    @Test
    public void imagePreviewShowsWhichOfTheImagesIsInFront() throws Exception {
        Activity main = JobSupport.start();
        JumpActivity.jumpToPreviewImage(main, Arrays.asList("/img/p1_1.png", "/img/s1001_1.png"), 1);
        Activity preview = startNext();
        assertTrue(texts(preview.getWindow().getDecorView()).toString(), texts(preview.getWindow().getDecorView()).contains("2/2"));
    }

    /** An image the server doesn't have: its preview's loading spinner goes once the load has failed. */
    @Test
    public void imagePreviewOfAMissingImageEndsItsLoading() throws Exception {
        Activity main = JobSupport.start();
        JumpActivity.jumpToPreviewImage(main, Arrays.asList("/img/none_1.png"), 0);
        startNext();
        android.app.Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(JobSupport.waitFor(() -> !loading.isShowing()));
    }

    /** Starts the activity the app asked for last, as the system would, and lets it load. */
    static Activity startNext() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = shadowOf(app).getNextStartedActivity();
        String name = intent.resolveActivity(app.getPackageManager()).getClassName();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(name);
        Activity screen = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return screen;
    }
}
