package com.fendafen.zzss480.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fendafen.zzss480.JobSupport;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import zzss.server.StandInServer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;


/** Community job: follow the author of a topic. Its own class, so that it starts in a fresh JVM. */
@RunWith(RobolectricTestRunner.class)
public class FollowAuthorJobsTest {
    @Before
    public void server() throws Exception {
        JobSupport.server();
    }

    @Test
    public void followTheAuthorOfATopic() throws Exception {
        Activity detail = CommunityJobsTest.openTopicLoggedIn("p2");
        // the follow button of the screen's publisher bar (the list's header has one of its own)
        ViewGroup screen = (ViewGroup) ((ViewGroup) detail.findViewById(android.R.id.content)).getChildAt(0);
        View follow = null;
        for (int i = 0; i < screen.getChildCount(); i++) {
            if (screen.getChildAt(i).getId() == R.id.llFollow) follow = screen.getChildAt(i);
        }
        JobSupport.freshApp();
        JobSupport.tap(follow);
        // the user waits for the follow to go through (the answer may take a while), at most ~10 s
        boolean follows = false;
        for (int i = 0; i < 40 && !follows; i++) {
            CommunityJobsTest.idle();
            for (JsonObject f : StandInServer.getStore().where("follows", "uid", JobSupport.USER_ID)) {
                follows |= "10002".equals(f.get("fid").getAsString());
            }
        }
        assertTrue(follows);
        assertEquals("已关注", ((TextView) screen.findViewById(R.id.tvFollow)).getText().toString());

        // opened again, the topic still shows its author followed
        JumpPara para = new JumpPara();
        para.put("topicId", "p2");
        JumpActivity.jump(detail, "com.fendafen.intent.action.ACTIVITYFORUMDETAILS", para);
        Activity again = WebMediaJobsTest.startNext();
        CommunityJobsTest.waitFor(again.getWindow().getDecorView(), "阿拿");
        screen = (ViewGroup) ((ViewGroup) again.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("已关注", ((TextView) screen.findViewById(R.id.tvFollow)).getText().toString());
    }

}
