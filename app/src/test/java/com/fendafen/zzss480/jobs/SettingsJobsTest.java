package com.fendafen.zzss480.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.fendafen.zzss480.JobSupport;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.misc.ZZSSMain;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.ActivityAbout;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.ActivitySetting;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.security.ActivityPrivacySetting;
import com.fendafen.zzss480.widget.itemview.MineItem;
import com.fendafen.zzss480.widget.switchview.SwitchView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import zzss.server.StandInServer;
import zzss.server.Store;

/** Settings and info: the settings page, about, clear cache, log out. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

    /** Each test starts from the data file's store. */
    @Before
    public void freshServer() {
        StandInServer.stop();
    }

    /** The logged-in user opens settings (Mine tab's entry): its rows, with log out for a logged-in user. */
    @Test
    public void settingsPageShowsItsRowsAndLogOut() throws Exception {
        Activity settings = settings();
        assertEquals(ActivitySetting.class, settings.getClass());
        List<String> texts = JobSupport.visibleTexts(settings);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("设置", "清除缓存", "签到提醒", "关于", "退出登录")));
    }

    /** Settings, then About: the app's version, and "check update" asks the server (already the latest). */
    @Test
    public void aboutShowsVersionAndChecksForUpdate() throws Exception {
        Activity settings = settings();
        JobSupport.tap(settings.findViewById(R.id.y_about));
        Activity about = JobSupport.follow(settings);
        assertEquals(ActivityAbout.class, about.getClass());
        assertTrue(JobSupport.visibleTexts(about).contains("版本 10.12.28"));

        JobSupport.tap(about.findViewById(R.id.checkUpdate));
        JobSupport.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(JobSupport.visibleTexts(dialog.getWindow().getDecorView()).contains("当前已经是最新版本"));
    }

    /** Settings, "clear cache": the row shows the cache's size; tapping it deletes the cached files. */
    @Test
    public void clearCacheDeletesCachedFiles() throws Exception {
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "h18-cached.bin");
        Files.write(cached.toPath(), new byte[4096]);
        Activity settings = settings();
        TextView size = settings.findViewById(R.id.y_clearCache).findViewById(R.id.mineItemSubText);
        assertNotEquals("0K", size.getText().toString());

        JobSupport.tap(settings.findViewById(R.id.y_clearCache));
        JobSupport.idle();
        assertEquals("缓存清除成功", ShadowToast.getTextOfLatestToast());
        assertFalse(cached.exists());
        assertEquals("0K", size.getText().toString());
    }

    /** Settings, "log out", confirm: the server is told, the app forgets the user and shows the main screen. */
    @Test
    public void logOutForgetsTheUser() throws Exception {
        Activity settings = settings();
        assertEquals(JobSupport.USER_ID, JobSupport.loggedInId());
        JobSupport.tap(settings.findViewById(R.id.logoutBtn));
        JobSupport.idle();
        JobSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnLogout));
        Activity front = JobSupport.follow(settings);

        assertFalse(G.isLogging());
        assertTrue(settings.isFinishing());
        assertEquals(ZZSSMain.class, front.getClass());
    }

    /** Settings, "privacy settings": personalised recommendation is on; switching it off tells the server. */
    @Test
    public void privacySettingsTurnPersonalisedRecommendationOff() throws Exception {
        Activity settings = settings();
        JobSupport.tap(settings.findViewById(R.id.itemPrivacy));
        Activity privacy = JobSupport.follow(settings);
        assertEquals(ActivityPrivacySetting.class, privacy.getClass());
        assertTrue(JobSupport.visibleTexts(privacy).toString(), JobSupport.waitForText(privacy, "《算法推荐服务说明》"));
        // the window gains focus as the system gives it: the page reads the switch from the server
        privacy.onWindowFocusChanged(true);
        JobSupport.idle();
        SwitchView recommend = ((MineItem) privacy.findViewById(R.id.privacySet)).getSubSwitch();
        assertTrue(recommend.isChecked());

        JobSupport.tap(recommend);
        assertFalse(recommend.isChecked());
        // the page shows nothing more once the server has the choice: the test waits for the server's record
        assertTrue(JobSupport.waitFor(() -> StandInServer.getStore().find("features", "key", JobSupport.USER_ID + "/0") != null));
        assertEquals(0, (int) Store.num(StandInServer.getStore().find("features", "key", JobSupport.USER_ID + "/0"), "value"));
    }

    private static Activity settings() throws Exception {
        Activity main = JobSupport.login();
        JumpActivity.jump(main, "com.fendafen.intent.action.SETTINGZZSS");
        return JobSupport.follow(main);
    }
}
