package com.fendafen.zzss480.jobs;

import static com.fendafen.zzss480.jobs.CommunityJobsTest.idle;
import static com.fendafen.zzss480.jobs.WebMediaJobsTest.startNext;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.fendafen.zzss480.JobSupport;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.jsaction.JavaScriptActionImpl;
import com.fendafen.zzss480.receiver.ZZSSAlicloudReceiver;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.notify_util.SignInUtil;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.user_signin.ActivityUserSignin;
import com.fendafen.zzss480.view.view_pages.pages.page3_activity.ActivityForumDetails;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowApplication;

import java.time.Duration;

import java.util.ArrayList;
import java.util.List;

/** Background and bridges: the H5 page's JavaScript bridge, receivers. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundJobsTest {
    @Before
    public void server() throws Exception {
        JobSupport.server();
    }

    @Test
    public void pageInTheBrowserOpensATopicThroughTheJavaScriptBridge() throws Exception {
        Activity main = JobSupport.start();
        JumpActivity.jumpToUrl(main, "http://127.0.0.1:" + Integer.getInteger("zzss.server.port", 8480) + "/h5/topic.html");
        Activity browser = startNext();
        WebView web = browser.findViewById(R.id.webView);
        JavaScriptActionImpl bridge = (JavaScriptActionImpl) shadowOf(web).getJavascriptInterface("demo");
        // what the page's script calls: a push-style jump, target 13 = a topic
        bridge.jumpAppAction("{\"action\":3,\"target\":13,\"ext\":\"p1\"}");
        idle();
        Activity topic = startNext();
        assertEquals(ActivityForumDetails.class, topic.getClass());
        assertEquals("p1", topic.getIntent().getStringExtra("topicId"));
    }

    @Test
    public void signInReminderAlarmPostsANotificationWhoseTapOpensSignIn() throws Exception {
        Activity main = JobSupport.login();
        Application app = RuntimeEnvironment.getApplication();
        SignInUtil.openSignInRemind(main);
        idle();
        // the system fires the alarm the app set: AlarmReceiver posts the reminder
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        assertNotNull(alarm);
        alarm.operation.send();
        idle();
        Notification reminder = null;
        for (Notification n : shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications()) {
            if ("趣拿提醒您：记得签到哦！".equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)))) reminder = n;
        }
        assertNotNull(reminder);
        // the user taps it: NotificationClickReceiver starts the app (not in front here) with the
        // push target 99, sign-in, which the app follows to the sign-in page
        reminder.contentIntent.send();
        idle();
        Intent launch = shadowOf(app).getNextStartedActivity();
        assertEquals("{\"action\":3,\"target\":99}", launch.getStringExtra("extraMap"));
        Activity front = JobSupport.open(launch);
        assertEquals(ActivityUserSignin.class, front.getClass());
    }

    @Test
    public void inAppPushBroadcastShowsItsTitleAndTextOverTheMainScreen() throws Exception {
        Activity main = JobSupport.start();
        Application app = RuntimeEnvironment.getApplication();
        // a notification that comes while the app is open: the push receiver rebroadcasts it to the
        // app's package (Android delivers it there only); it reaches the receiver the main screen
        // registered, with the main screen as its context (as Android passes it; Robolectric would
        // pass a plain context, so the test hands it on)
        List<Intent> sent = new ArrayList<>();
        new ZZSSAlicloudReceiver().onNotification(new ContextWrapper(app) {
            @Override
            public void sendBroadcast(Intent intent) {
                sent.add(intent);
            }
        }, "取货提醒", "您的商品已出货，请及时取走", null);
        Intent push = sent.get(0);
        assertEquals(app.getPackageName(), push.getPackage());
        int delivered = 0;
        for (ShadowApplication.Wrapper w : shadowOf(app).getRegisteredReceivers()) {
            if (w.intentFilter.hasAction("push_dialog_receiver")) {
                w.broadcastReceiver.onReceive(main, push);
                delivered++;
            }
        }
        assertTrue(delivered > 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        List<String> texts = JobSupport.visibleTexts(main);
        assertTrue(texts.toString(), texts.contains("取货提醒") && texts.contains("您的商品已出货，请及时取走"));
        // it goes away by itself after 3.5 s
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        assertFalse(JobSupport.visibleTexts(main).contains("取货提醒"));
    }
}
