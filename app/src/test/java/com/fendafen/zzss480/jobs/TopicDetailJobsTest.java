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
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.fendafen.zzss480.JobSupport;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import zzss.server.StandInServer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;


/** Community job: a topic's detail with its comments from the server. Its own class, so that it starts in a fresh JVM. */
@RunWith(RobolectricTestRunner.class)
public class TopicDetailJobsTest {
    @Before
    public void server() throws Exception {
        JobSupport.server();
    }

    /** Each test starts from the data file: a test that changes the store leaves it to the next start. */
    @After
    public void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void topicDetailShowsTheTopicsComments() throws Exception {
        JumpPara para = new JumpPara();
        para.put("topicId", "p1");
        Activity detail = CommunityJobsTest.open("com.fendafen.intent.action.ACTIVITYFORUMDETAILS", para);
        // the topic p1's comment, under the list's header
        RecyclerView list = detail.findViewById(R.id.detailsRecyclerView);
        CommunityJobsTest.waitFor(detail.getWindow().getDecorView(), "明天去试试");
        CommunityJobsTest.scrollTo(list, 1);
        assertTrue(CommunityJobsTest.texts(list).toString(), CommunityJobsTest.texts(list).contains("明天去试试"));
    }

    /** The author's head in a topic's header opens the author's user center. */
    @Test
    public void authorsHeadOpensTheirUserCenter() throws Exception {
        JumpPara para = new JumpPara();
        para.put("topicId", "p1");
        Activity detail = CommunityJobsTest.open("com.fendafen.intent.action.ACTIVITYFORUMDETAILS", para);
        CommunityJobsTest.waitFor(detail.getWindow().getDecorView(), "明天去试试");
        RecyclerView list = detail.findViewById(R.id.detailsRecyclerView);
        CommunityJobsTest.scrollTo(list, 0);
        JobSupport.tap(list.findViewById(R.id.ivUserHead));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals("com.fendafen.intent.action.USERCENTERZZSS", next.getAction());
        assertEquals("10001", next.getStringExtra("uid"));
    }

    /** Report a topic's comment: the report the server keeps names the topic and the comment. */
    @Test
    public void reportACommentCarriesItsTopic() throws Exception {
        Activity detail = CommunityJobsTest.openTopicLoggedIn("p1");
        RecyclerView list = detail.findViewById(R.id.detailsRecyclerView);
        CommunityJobsTest.waitFor(detail.getWindow().getDecorView(), "明天去试试");
        CommunityJobsTest.scrollTo(list, 1);
        JobSupport.tap(CommunityJobsTest.rowOf(JobSupport.withText(list, "明天去试试")).findViewById(R.id.ivReport));
        CommunityJobsTest.idle();
        DialogFragment sheet = (DialogFragment) ((FragmentActivity) detail).getSupportFragmentManager().getFragments().get(0);
        JobSupport.tap(CommunityJobsTest.rowOf(JobSupport.withText(sheet.getDialog().getWindow().getDecorView(), "盗用他人作品")));
        // the thanks show before the report is sent, and nothing after: the test waits for the server's record
        assertTrue(JobSupport.waitFor(() -> StandInServer.getStore().find("reports", "reason", "盗用他人作品") != null));
        JsonObject report = StandInServer.getStore().find("reports", "reason", "盗用他人作品");
        assertEquals("p1", report.get("tid").getAsString());
        assertEquals("pc1", report.get("rid").getAsString());
    }

    /** 评论 → 图片 → 添加图片 → a picture from the picker → 回复: the reply keeps its picture, and its row shows it. */
    @Test
    public void replyWithAPictureShowsItsPicture() throws Exception {
        Activity detail = CommunityJobsTest.openTopicLoggedIn("p2");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        JobSupport.tap(detail.findViewById(R.id.llComment));
        JobSupport.type(detail.findViewById(R.id.comment_input), "看着就好吃");
        JobSupport.tap(detail.findViewById(R.id.image_button));
        JobSupport.tap(detail.findViewById(R.id.addPhoto));
        CommunityJobsTest.idle();
        ShadowActivity.IntentForResult pick = shadowOf(detail).getNextStartedActivityForResult();
        shadowOf(detail).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(JobSupport.picture(detail, "reply.png")));
        JobSupport.tap(detail.findViewById(R.id.comment_submit));
        RecyclerView list = detail.findViewById(R.id.detailsRecyclerView);
        assertTrue(JobSupport.waitFor(() -> JobSupport.withText(list, "看着就好吃") != null));

        JsonObject reply = StandInServer.getStore().find("postComments", "con", "看着就好吃");
        String address = "/img/" + reply.get("id").getAsString() + "_1.png";
        View row = CommunityJobsTest.rowOf(JobSupport.withText(list, "看着就好吃"));
        assertTrue(JobSupport.waitFor(() -> com.fendafen.zzss480.AppStart.shown(row, true).toString().contains(address)));
    }

    /** A page of more comments that fails keeps the comments shown; the next scroll asks for that page again. */
    @Test
    public void aFailedLoadMoreKeepsTheCommentsShown() throws Exception {
        moreCommentsOn("p1");
        JumpPara para = new JumpPara();
        para.put("topicId", "p1");
        Activity detail = CommunityJobsTest.open("com.fendafen.intent.action.ACTIVITYFORUMDETAILS", para);
        CommunityJobsTest.waitFor(detail.getWindow().getDecorView(), "明天去试试");
        RecyclerView list = detail.findViewById(R.id.detailsRecyclerView);

        StandInServer.stop(); // the next page's request fails
        list.scrollBy(0, 100000); // to the end: load-more
        CommunityJobsTest.idle();
        CommunityJobsTest.scrollTo(list, 1);
        assertNotNull(CommunityJobsTest.texts(list).toString(), JobSupport.withText(list, "明天去试试"));

        JobSupport.server(); // back, from the data file
        moreCommentsOn("p1");
        assertTrue(JobSupport.waitFor(() -> {
            list.scrollBy(0, 100000);
            return JobSupport.withText(list, "再来一条11") != null;
        }));
    }

    /** Eleven more comments on a topic after its one in the data file: 12, more than a page (10). */
    private static void moreCommentsOn(String topicId) {
        for (int i = 1; i <= 11; i++) {
            JsonObject c = new JsonObject();
            c.addProperty("id", "pcm" + i);
            c.addProperty("pid", topicId);
            c.addProperty("uid", "10002");
            c.addProperty("con", "再来一条" + i);
            c.add("likes", new JsonArray());
            c.addProperty("ct", 1796955000000L - i * 60000L);
            StandInServer.getStore().add("postComments", c);
        }
    }

}
