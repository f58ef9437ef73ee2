package com.fendafen.zzss480.jobs;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import zzss.server.StandInServer;

/** Community jobs: topic detail, publish a post, topic lists, search, fans-say, my topics. */
@RunWith(RobolectricTestRunner.class)
public class CommunityJobsTest {
    @Before
    public void server() throws Exception {
        StandInServer.start(Integer.getInteger("zzss.server.port", 8480));
    }

    @Test
    public void topicDetailShowsTheTopicAndItsComments() throws Exception {
        JumpPara para = new JumpPara();
        para.put("topicId", "p1");
        Activity detail = open("com.fendafen.intent.action.ACTIVITYFORUMDETAILS", para);
        List<String> texts = texts(detail.getWindow().getDecorView());
        System.out.println("TEXTS " + texts);
        assertTrue(texts.toString(), texts.contains("明天去试试"));
    }

    // ---- the user's way in: the app's own JumpActivity.jump from a screen in front ----

    static Activity open(String action, JumpPara para) throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        JumpActivity.jump(host, action, para);
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = shadowOf(app).getNextStartedActivity();
        String name = intent.resolveActivity(app.getPackageManager()).getClassName();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(name);
        Activity screen = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return screen;
    }

    static void idle() throws Exception {
        for (int i = 0; i < 8; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(50);
        }
    }

    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (!view.isShown()) return out;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) out.add(text.toString().trim());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) out.addAll(texts(group.getChildAt(i)));
        }
        return out;
    }
}
