package com.fendafen.zzss480.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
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
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.goods_express.ActivityArticleDetailFet;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.goods_srp.ActivityArticleDetailSrp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import zzss.server.StandInServer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;


/** Community jobs: topic detail, publish a post, topic lists, search, fans-say, my topics. */
@RunWith(RobolectricTestRunner.class)
public class CommunityJobsTest {
    @Before
    public void server() throws Exception {
        JobSupport.server();
    }

    /** Each test starts from the data file (a post published by one is not in the next one's lists). */
    @After
    public void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void topicListOfATagShowsOnlyThatTagsTopics() throws Exception {
        JumpPara para = new JumpPara();
        para.put("typeId", "tg1");
        para.put("topicTagId", "tg1");
        para.put("topicTagName", "晒单");
        Activity list = open("com.fendafen.intent.action.ACTIVITYTYPELIST", para);
        View root = list.getWindow().getDecorView();
        assertTrue(texts(root).toString(), shows(root, "早上买的，还是温的，推荐！"));
        assertFalse(shows(root, "大家来投票"));
        // p1's card shows its picture
        assertTrue(com.fendafen.zzss480.AppStart.shown(root, true).toString().contains("/img/p1_1.png"));
        // a tap on the topic card's words opens its detail (its picture opens the picture viewer)
        JobSupport.tap(JobSupport.withText(root, "早上买的，还是温的，推荐！"));
        Activity detail = WebMediaJobsTest.startNext();
        waitFor(detail.getWindow().getDecorView(), "共1条评价");
        assertTrue(texts(detail.getWindow().getDecorView()).toString(), shows(detail.getWindow().getDecorView(), "共1条评价"));
    }

    @Test
    public void fansSayHotGoodsShowHowManyReviewedThem() throws Exception {
        Activity page = open("com.fendafen.intent.action.ACTIVITY_SEARCH_GOODS_DEF_PAGE", null);
        List<String> texts = texts(page.getWindow().getDecorView());
        // the hot goods with their reviews counted: s1001 has two in the data file
        assertTrue(texts.toString(), texts.contains("冰红茶 500ml"));
        assertEquals(texts.toString(), "2人已评价", texts.get(texts.indexOf("冰红茶 500ml") + 2));
    }

    /** Fans-say: a hot goods' review list shows the store's reviews; a review opens its detail. */
    @Test
    public void fansSayGoodsReviewsAndAReviewsDetail() throws Exception {
        Activity main = JobSupport.login();
        JumpActivity.jump(main, "com.fendafen.intent.action.ACTIVITY_SEARCH_GOODS_DEF_PAGE");
        Activity page = WebMediaJobsTest.startNext();
        JobSupport.tap(rowOf(JobSupport.withText(page.getWindow().getDecorView(), "冰红茶 500ml")));
        Activity reviews = WebMediaJobsTest.startNext();
        RecyclerView list = reviews.findViewById(R.id.baseRecyclerView);
        scrollTo(list, list.getAdapter().getItemCount() - 1);
        assertTrue(texts(list).toString(), texts(list).containsAll(Arrays.asList("很解渴，冰镇的", "甜度刚好", "阿拿")));

        View review = JobSupport.withText(list, "甜度刚好");
        while (!review.hasOnClickListeners()) review = (View) review.getParent();
        JobSupport.tap(review);
        Activity detail = WebMediaJobsTest.startNext();
        List<String> texts = texts(detail.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("阿拿", "甜度刚好", "冰红茶 500ml", "2人评价")));
    }

    /** Fans-say detail (opened as a fans-say card does, by the review's id): the review, its picture and its author. */
    @Test
    public void fansSayDetailShowsTheReview() throws Exception {
        JumpPara para = new JumpPara();
        para.put("commentId", "r2");
        Activity detail = open("com.fendafen.intent.action.ACTIVITY_FORUM_FANS_SAY_DETAIL", para);
        waitFor(detail.getWindow().getDecorView(), "甜度刚好");
        List<String> texts = texts(detail.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("阿拿", "甜度刚好", "冰红茶 500ml")));
        assertTrue(com.fendafen.zzss480.AppStart.shown(detail.getWindow().getDecorView(), true).toString().contains("/img/r2_1.png"));
    }

    /** The row of a list that holds this view. */
    static View rowOf(View view) {
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }

    @Test
    public void topicSearchFindsTheTopicsWithTheWord() throws Exception {
        Activity search = open("com.fendafen.intent.action.ACTIVITYSEARCH", null);
        EditText box = search.findViewById(R.id.evSearch);
        JobSupport.type(box, "三明治");
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        idle();
        View results = search.findViewById(R.id.zzssRecyclerView);
        assertTrue(texts(results).toString(), shows(results, "早上买的，还是温的，推荐！"));
        assertFalse(shows(results, "大家来投票"));
    }

    @Test
    public void publishPostWithAPictureAddsTheTopicOnTheServer() throws Exception {
        Activity page = publishPage(JobSupport.login(), "周末的早餐，三明治配冰红茶");
        JobSupport.tap(page.findViewById(R.id.ivPublish));
        assertTrue(JobSupport.waitFor(page::isFinishing));

        JsonObject post = null;
        for (JsonObject p : StandInServer.getStore().where("posts", "uid", JobSupport.USER_ID)) {
            if ("周末的早餐，三明治配冰红茶".equals(p.get("con").getAsString())) post = p;
        }
        assertNotNull(post);
        assertEquals(1, post.getAsJsonArray("imgs").size());
    }

    /** A post with a goods sold at machines and one sold by express: its detail opens each goods' page. */
    @Test
    public void postsRecommendedGoodsOpenTheirGoodsPages() throws Exception {
        Activity main = JobSupport.login();
        Activity page = publishPage(main, "午饭和零食都在这");
        JobSupport.tap(page.findViewById(R.id.rlRecommendTab));
        Activity goods = JobSupport.follow(page);
        assertTrue(JobSupport.waitForText(goods, "金枪鱼三明治"));
        JobSupport.tap(JobSupport.withText(goods.getWindow().getDecorView(), "金枪鱼三明治"));
        EditText box = goods.findViewById(R.id.etSearch);
        JobSupport.type(box, "每日坚果");
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertTrue(JobSupport.waitForText(goods, "每日坚果 30袋"));
        JobSupport.tap(JobSupport.withText(goods.getWindow().getDecorView(), "每日坚果 30袋"));
        JobSupport.tap(goods.findViewById(R.id.btnOK));
        JobSupport.tap(page.findViewById(R.id.ivPublish));
        assertTrue(JobSupport.waitFor(page::isFinishing));

        String id = StandInServer.getStore().find("posts", "con", "午饭和零食都在这").get("id").getAsString();
        Activity detail = JobSupport.jump(main, "com.fendafen.intent.action.ACTIVITYFORUMDETAILS", "topicId", id);
        assertTrue(JobSupport.waitForText(detail, "每日坚果 30袋"));
        JobSupport.tap(JobSupport.withText(detail.getWindow().getDecorView(), "金枪鱼三明治"));
        Activity machineGoods = JobSupport.follow(detail);
        assertEquals(ActivityArticleDetailSrp.class, machineGoods.getClass());
        assertTrue(JobSupport.waitForText(machineGoods, "¥12.9"));
        assertTrue(machineGoods.findViewById(R.id.addCardLayout).isShown());
        JobSupport.tap(JobSupport.withText(detail.getWindow().getDecorView(), "每日坚果 30袋"));
        Activity expressGoods = JobSupport.follow(detail);
        assertEquals(ActivityArticleDetailFet.class, expressGoods.getClass());
        assertTrue(JobSupport.waitForText(expressGoods, "立即购买"));
    }

    /** The user opens the publish page, writes these words and adds a picture. */
    static Activity publishPage(Activity main, String words) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        JumpActivity.jump(main, "com.fendafen.intent.action.ACTIVITY_PUBLISH_POST");
        Activity page = WebMediaJobsTest.startNext();
        JobSupport.type(page.findViewById(R.id.etPostContent), words);
        // the add tile, then a picture from the system's picker
        RecyclerView pics = page.findViewById(R.id.baseRecyclerView);
        JobSupport.tap(pics.getChildAt(0));
        idle();
        ShadowActivity.IntentForResult pick = shadowOf(page).getNextStartedActivityForResult();
        shadowOf(page).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(JobSupport.picture(page, "breakfast.png")));
        return page;
    }

    @Test
    public void myTopicsShowOnlyTheTopicsTheUserCreated() throws Exception {
        Activity main = JobSupport.login();
        JumpActivity.jump(main, "com.fendafen.intent.action.ACTIVITYTOPIC");
        Activity mine = WebMediaJobsTest.startNext();
        View root = mine.getWindow().getDecorView();
        assertTrue(texts(root).toString(), shows(root, "早上买的，还是温的，推荐！"));
        // user 10002's topic is not the user's own
        assertFalse(texts(root).toString(), shows(root, "大家来投票"));
    }

    @Test
    public void likeATopicCountsTheUsersLikeOnTheServer() throws Exception {
        Activity detail = openTopicLoggedIn("p2");
        JobSupport.tap(detail.findViewById(R.id.llLike));
        assertTrue(JobSupport.waitFor(() -> "1".equals(((TextView) detail.findViewById(R.id.tvLikeNum)).getText().toString())));
        JsonObject topic = StandInServer.getStore().find("posts", "id", "p2");
        assertTrue(topic.toString(), topic.getAsJsonArray("likes").contains(new JsonPrimitive(JobSupport.USER_ID)));
    }

    /** A post's 分享 opens the share sheet with its words; 取消 closes it. */
    @Test
    public void sharePostShowsTheShareSheetAndCancelClosesIt() throws Exception {
        Activity detail = openTopicLoggedIn("p2");
        JobSupport.tap(JobSupport.withText(detail.getWindow().getDecorView(), "分享"));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        View words = sheet.getWindow().getDecorView();
        assertTrue(texts(words).toString(), texts(words).containsAll(Arrays.asList("朋友圈", "微信好友", "取消")));
        JobSupport.tap(JobSupport.withText(words, "取消"));
        assertFalse(sheet.isShowing());
    }

    /** The user logs in, then opens a topic (user 10002's p2) from the main screen. */
    static Activity openTopicLoggedIn(String topicId) throws Exception {
        Activity main = JobSupport.login();
        JumpPara para = new JumpPara();
        para.put("topicId", topicId);
        JumpActivity.jump(main, "com.fendafen.intent.action.ACTIVITYFORUMDETAILS", para);
        Activity detail = WebMediaJobsTest.startNext();
        // the user waits until the topic has loaded (its publisher's name in the top bar)
        waitFor(detail.getWindow().getDecorView(), "阿拿");
        return detail;
    }

    /** Runs the looper until the view shows the text (an answer may take a while), at most ~10 s. */
    static void waitFor(View view, String text) throws Exception {
        for (int i = 0; i < 40 && !shows(view, text); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Thread.sleep(200);
        }
    }

    // ---- the user's way in: the app started, then the app's own JumpActivity.jump from the screen in front ----

    static Activity open(String action, JumpPara para) throws Exception {
        Activity host = JobSupport.start();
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

    /** Scrolls a list as a user's swipe would, and lays it out at once. */
    static void scrollTo(RecyclerView list, int position) throws Exception {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        idle();
    }

    /** Runs the looper a while (its posts), and until the server has answered. */
    static void idle() throws Exception {
        JobSupport.idle();
        JobSupport.idle();
    }

    static boolean shows(View view, String text) {
        for (String t : texts(view)) if (t.contains(text)) return true;
        return false;
    }

    static List<String> texts(View view) {
        return JobSupport.visibleTexts(view);
    }
}
