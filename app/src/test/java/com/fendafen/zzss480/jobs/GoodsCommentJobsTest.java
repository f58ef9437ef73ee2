package com.fendafen.zzss480.jobs;

import static com.fendafen.zzss480.jobs.CommunityJobsTest.open;
import static com.fendafen.zzss480.jobs.CommunityJobsTest.texts;
import static com.fendafen.zzss480.jobs.CommunityJobsTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.fendafen.zzss480.AppStart;
import com.fendafen.zzss480.JobSupport;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.utils.sys_util.SysUtil;
import com.fendafen.zzss480.view.view_pages.base.ViewPageController;
import com.fendafen.zzss480.view.view_pages.pages.page3_activity.ActivityEvaluateGoods;
import com.fendafen.zzss480.widget.gridview.CrabGradeView;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import zzss.server.StandInServer;

/** Goods comments: the comments of a good, writing a comment. */
@RunWith(RobolectricTestRunner.class)
public class GoodsCommentJobsTest {
    @Before
    public void server() throws Exception {
        JobSupport.server();
    }

    @Test
    public void goodsCommentsListShowsTheCommentsOfThatGood() throws Exception {
        // spuid picks whose comments the list requests, so only s1001's reviews are expected and
        // s1003's must be absent.
        JumpPara para = new JumpPara();
        para.put("spuid", "s1001");
        para.put("spuname", "冰红茶");
        para.put("aid", "a1001");
        // open starts the screen for the intent action with these parameters and returns it; texts
        // gathers every string under the given view.
        Activity page = open("com.fendafen.intent.action.GOODS_ARTICLECOMMENT", para);
        List<String> texts = texts(page.getWindow().getDecorView());
        // The whole text dump is the assertion message, so a failure shows what the screen
        // actually held.
        assertTrue(texts.toString(), texts.contains("很解渴，冰镇的"));
        assertTrue(texts.toString(), texts.contains("甜度刚好"));
        // s1003's comment belongs to another good
        assertFalse(texts.contains("面包很新鲜"));
    }

    /** The goods evaluation list's 图片 tab lists only the comments with pictures (r2 has one, r1 none). */
    @Test
    public void evaluationListsPictureTabShowsOnlyCommentsWithPictures() throws Exception {
        JumpPara para = new JumpPara();
        para.put("aid", "a1001");
        para.put("tid", "a1001");
        Activity page = open("com.fendafen.intent.action.ACTIVITY_GOODS_EVALUATE_LIST", para);
        // Scrolling to the last adapter position binds the rows near the end, including the one
        // with the 图片 tab, so withText can find it.
        RecyclerView list = page.findViewById(R.id.baseRecyclerView);
        CommunityJobsTest.scrollTo(list, list.getAdapter().getItemCount() - 1);
        JobSupport.tap(JobSupport.withText(list, "图片"));
        // Idling lets the tab's reload answer arrive and rebind the list before its texts are
        // read.
        idle();
        List<String> texts = texts(list);
        assertTrue(texts.toString(), texts.contains("甜度刚好"));
        assertFalse(texts.toString(), texts.contains("很解渴，冰镇的"));
    }

    /** 商品评价 → the review 甜度刚好 → 评论详情's 分享 opens the share sheet. */
    @Test
    public void reviewPageSharesFromItsHeader() throws Exception {
        // jump takes keys and values in pairs after the action, here aid and tid both a1001, and
        // starts from the logged-in main screen.
        Activity page = JobSupport.jump(JobSupport.login(), "com.fendafen.intent.action.ACTIVITY_GOODS_EVALUATE_LIST", "aid", "a1001", "tid", "a1001");
        RecyclerView list = page.findViewById(R.id.baseRecyclerView);
        CommunityJobsTest.scrollTo(list, list.getAdapter().getItemCount() - 1);
        JobSupport.tap(JobSupport.withText(list, "甜度刚好"));
        // follow returns the activity the given one started, here the review detail opened by the
        // tap.
        Activity detail = JobSupport.follow(page);
        // The 分享 lookup is limited to the header view, so any other 分享 text on the page cannot be
        // tapped instead.
        JobSupport.tap(JobSupport.withText(detail.findViewById(R.id.header), "分享"));
        // getLatestDialog returns the last dialog the app created, which must be the share sheet
        // for the following checks to pass.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertTrue(texts(sheet.getWindow().getDecorView()).toString(),
                texts(sheet.getWindow().getDecorView()).containsAll(Arrays.asList("朋友圈", "微信好友", "微博", "取消")));
    }

    /** 评论详情: its header, bound to a row view made anew (as after scrolling off), still shows the review. */
    @Test
    public void reviewPageHeaderShowsOnANewRowView() throws Exception {
        Activity page = JobSupport.jump(JobSupport.login(), "com.fendafen.intent.action.ACTIVITY_GOODS_EVALUATE_LIST", "aid", "a1001", "tid", "a1001");
        RecyclerView list = page.findViewById(R.id.baseRecyclerView);
        CommunityJobsTest.scrollTo(list, list.getAdapter().getItemCount() - 1);
        JobSupport.tap(JobSupport.withText(list, "甜度刚好"));
        RecyclerView rows = JobSupport.follow(page).findViewById(R.id.baseRecyclerView);
        // Setting the same adapter again makes RecyclerView drop its held views and create new
        // holders, reproducing a rebind on a fresh row view without scrolling.
        rows.setAdapter(rows.getAdapter()); // the old row views are dropped, new ones made
        idle();
        assertTrue(texts(rows).toString(), texts(rows).contains("甜度刚好"));
    }

    /** 评论详情 of the review 甜度刚好 with 阿拿's reply 冰镇更好喝: the reply's like (a finger's size, 0 赞) → 1 赞. */
    @Test
    public void reviewPageLikesAReply() throws Exception {
        // The reply is added straight to the store under review r2 by user 10002 at the current
        // time, so the detail page loads it with no likes.
        JsonObject reply = StandInServer.getStore().add("commentReplies", com.google.gson.JsonParser.parseString("{\"id\":\"rp9001\",\"uid\":\"10002\",\"cid\":\"r2\",\"con\":\"冰镇更好喝\",\"ct\":"
                + System.currentTimeMillis() + "}").getAsJsonObject());
        Activity page = JobSupport.jump(JobSupport.login(), "com.fendafen.intent.action.ACTIVITY_GOODS_EVALUATE_LIST", "aid", "a1001", "tid", "a1001");
        RecyclerView list = page.findViewById(R.id.baseRecyclerView);
        CommunityJobsTest.scrollTo(list, list.getAdapter().getItemCount() - 1);
        JobSupport.tap(JobSupport.withText(list, "甜度刚好"));
        Activity detail = JobSupport.follow(page);
        // The reply text is found first, then its parents are walked up to the row holding the
        // praise layout, because ids like ivLikeIcon repeat in every row and must be looked up
        // inside this one.
        android.view.View row = JobSupport.withText(detail.getWindow().getDecorView(), "冰镇更好喝");
        while (row.findViewById(R.id.praise_number_layout) == null) row = (android.view.View) row.getParent();
        android.view.View like = row.findViewById(R.id.ivLikeIcon), praise = row.findViewById(R.id.praise_number_layout);
        // View sizes are in pixels, so 48 dp is 48 times density: at density 2.0 the icon must be
        // at least 96 by 96 px.
        float density = like.getResources().getDisplayMetrics().density;
        assertTrue(like.getWidth() >= 48 * density && like.getHeight() >= 48 * density); // for a finger
        assertEquals(List.of("0", "赞"), JobSupport.visibleTexts(praise));
        JobSupport.tap(like);
        // The count turns to 1 only after the like's request is answered, so the check waits for
        // it instead of reading at once.
        assertTrue(JobSupport.waitFor(() -> List.of("1", "赞").equals(JobSupport.visibleTexts(praise))));
        StandInServer.getStore().remove("commentReplies", reply); // the class's other tests share the store
    }

    /** 评论详情: a liked reply still shows its 1 赞 when its row is bound again (the list redrawn). */
    @Test
    public void reviewPageKeepsAReplysLikeWhenTheListRedraws() throws Exception {
        // A different id and text from the other like test keep the two replies apart should both
        // be in the store at once.
        JsonObject reply = StandInServer.getStore().add("commentReplies", com.google.gson.JsonParser.parseString("{\"id\":\"rp9002\",\"uid\":\"10002\",\"cid\":\"r2\",\"con\":\"配薯片正好\",\"ct\":"
                + System.currentTimeMillis() + "}").getAsJsonObject());
        Activity page = JobSupport.jump(JobSupport.login(), "com.fendafen.intent.action.ACTIVITY_GOODS_EVALUATE_LIST", "aid", "a1001", "tid", "a1001");
        RecyclerView list = page.findViewById(R.id.baseRecyclerView);
        CommunityJobsTest.scrollTo(list, list.getAdapter().getItemCount() - 1);
        JobSupport.tap(JobSupport.withText(list, "甜度刚好"));
        Activity detail = JobSupport.follow(page);
        // Same walk up to the reply's row as in the previous test, needed again since row ids
        // repeat.
        android.view.View row = JobSupport.withText(detail.getWindow().getDecorView(), "配薯片正好");
        while (row.findViewById(R.id.praise_number_layout) == null) row = (android.view.View) row.getParent();
        android.view.View praise = row.findViewById(R.id.praise_number_layout);
        JobSupport.tap(row.findViewById(R.id.ivLikeIcon));
        assertTrue(JobSupport.waitFor(() -> List.of("1", "赞").equals(JobSupport.visibleTexts(praise))));
        ((com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView) detail.findViewById(R.id.baseRecyclerView)).notifyDataSetChanged();
        idle();
        // The row is looked up again because rebinding may have put the reply into a different
        // view, and the old praise reference could show stale text.
        android.view.View again = JobSupport.withText(detail.getWindow().getDecorView(), "配薯片正好");
        while (again.findViewById(R.id.praise_number_layout) == null) again = (android.view.View) again.getParent();
        assertEquals(List.of("1", "赞"), JobSupport.visibleTexts(again.findViewById(R.id.praise_number_layout)));
        StandInServer.getStore().remove("commentReplies", reply); // the class's other tests share the store
    }

    @Test
    public void commentFormOfAnArticleTheUserHadShowsWhen() throws Exception {
        // SimpleDateFormat uses the JVM's default time zone, so the expected string matches the
        // screen only if the app formats in that same zone.
        Activity page = JobSupport.jump(JobSupport.login(), "com.fendafen.intent.action.ACTIVITY_DO_GOODS_COMMENT", "tid", "a1001");
        // the data file's order o9001 of a1001, made at 1796900000000
        String when = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(1796900000000L));
        assertTrue(JobSupport.visibleTexts(page).toString(), JobSupport.visibleTexts(page).contains(when + " 取货"));
    }

    @Test
    public void aUsersCommentsOnGoodsAndTopicsShowInTheirCommentList() throws Exception {
        // uid chooses whose comments are listed, here 10002, not the logged-in user 10001.
        JumpPara para = new JumpPara();
        para.put("uid", "10002");
        Activity page = open("com.fendafen.intent.action.USERCOMMENTZZSS", para);
        List<String> texts = texts(page.getWindow().getDecorView());
        // user 10002's comment on topic p1 and on the goods s1001, newest first
        assertTrue(texts.toString(), texts.contains("明天去试试") && texts.contains("对论坛帖子进行了评论"));
        assertTrue(texts.toString(), texts.contains("甜度刚好") && texts.contains("对商品进行了评论"));
        // The dump follows view order, so comparing the two indexes checks the topic comment is
        // placed above the goods comment.
        assertTrue(texts.indexOf("明天去试试") < texts.indexOf("甜度刚好"));
    }

    @Test
    public void writeGoodsCommentWithAnOptionAndATagStoresItOnTheServer() throws Exception {
        JumpPara para = new JumpPara();
        para.put("tid", "a1003");
        // The jump records the start; startNext launches that activity, and writeChipsComment
        // fills and submits it, returning the page once it is finishing.
        JumpActivity.jump(JobSupport.login(), "com.fendafen.intent.action.ACTIVITY_DO_GOODS_COMMENT", para);
        Activity page = writeChipsComment(WebMediaJobsTest.startNext());

        JsonObject comment = null;
        // If several comments on s1002 exist, the last one the loop meets is kept.
        for (JsonObject c : StandInServer.getStore().where("comments", "uid", JobSupport.USER_ID)) {
            if ("s1002".equals(c.get("sid").getAsString())) comment = c;
        }
        assertNotNull(comment);
        assertEquals("薯片很脆，分量足", comment.get("con").getAsString());
        // isFinishing shows the form closed itself after submitting.
        assertTrue(page.isFinishing());
    }

    /** My comments: 去评价 of the bought chips (the one goods 待评价 lists) writes its comment; then 待评价 is empty and "已评价" lists it. */
    @Test
    public void myCommentsListTheUsersCommentsAfterWritingOne() throws Exception {
        Activity main = JobSupport.login();
        // the user bought the chips, and has no comment on them yet (the class's other tests share the store)
        for (JsonObject c : StandInServer.getStore().where("comments", "uid", JobSupport.USER_ID)) {
            // Any earlier comment of the user on s1002 is removed, so the chips count as not yet
            // reviewed.
            if ("s1002".equals(c.get("sid").getAsString())) StandInServer.getStore().remove("comments", c);
        }
        // A picked-up order (status 5) of a1003 for user 10001 is what puts the chips under 待评价;
        // toCommentWaitsForThePickUp checks that status 4 does not.
        StandInServer.getStore().add("orders", com.google.gson.JsonParser.parseString(
                "{\"oid\":\"o9003\",\"uid\":\"10001\",\"items\":[{\"aid\":\"a1003\"}],\"status\":5,\"ct\":1797000000000}").getAsJsonObject());
        JumpActivity.jump(main, "com.fendafen.intent.action.COMMENTSZZSS");
        Activity mine = WebMediaJobsTest.startNext();
        assertTrue(JobSupport.visibleTexts(mine).toString(), JobSupport.waitForText(mine, "原味薯片"));
        JobSupport.tap(JobSupport.withText(mine.getWindow().getDecorView(), "去评价"));
        // The list is paused while the form runs and resumed after, the same lifecycle it gets
        // when the form covers it and then closes.
        MachineJobsTest.pause(mine);
        writeChipsComment(WebMediaJobsTest.startNext());
        MachineJobsTest.resume(mine);
        idle();
        // With the only pending goods reviewed, no 去评价 button remains and the empty label 暂无待评价
        // shows instead.
        assertTrue(JobSupport.withText(mine.getWindow().getDecorView(), "去评价") == null && JobSupport.withText(mine.getWindow().getDecorView(), "暂无待评价") != null);
        JobSupport.tap(JobSupport.withText(mine.getWindow().getDecorView(), "已评价"));
        idle();
        // The 已评价 list is the second fragment of the activity's fragment manager; index 1 relies
        // on the order the fragments were added in.
        RecyclerView done = ((FragmentActivity) mine).getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.baseRecyclerView);
        assertTrue(texts(done).toString(), texts(done).contains("很解渴，冰镇的"));
        // Scrolling to the end binds the later rows, where the new chips comment sits; the earlier
        // check needed only the first rows.
        CommunityJobsTest.scrollTo(done, done.getAdapter().getItemCount() - 1);
        assertTrue(texts(done).toString(), texts(done).contains("薯片很脆，分量足"));
    }

    /** An order paid at a machine: 我的 → 待评价 lists its 金枪鱼三明治 (a1005) only once the goods are dispensed, not while 待取货. */
    @Test
    public void toCommentWaitsForThePickUp() throws Exception {
        Activity main = JobSupport.login();
        // Status 4 is the paid but not yet dispensed state, 待取货, so the list must leave this order
        // out.
        JsonObject order = StandInServer.getStore().add("orders", com.google.gson.JsonParser.parseString("{\"oid\":\"o9005\",\"uid\":\"10001\",\"items\":[{\"aid\":\"a1005\"}],\"status\":4,\"ct\":"
                + System.currentTimeMillis() + "}").getAsJsonObject());
        // tab switches the main screen to its fourth tab, whose rlDpj entry opens the 待评价 list.
        MainTabsJobsTest.tab(main, R.id.controler_bar_btn4, ViewPageController.FRAGMENT4);
        JobSupport.tap(main.findViewById(R.id.rlDpj));
        Activity mine = JobSupport.follow(main);
        idle();
        // Idling first makes a missing row the result of the loaded list, not of a list still
        // awaiting its answer.
        assertNull(JobSupport.withText(mine.getWindow().getDecorView(), "金枪鱼三明治"));
        // Finishing this list makes the next tap open a new one, which asks the server again after
        // the status change.
        mine.finish();
        // order is the object the store handed back, and the test relies on editing it to change
        // what the server returns next.
        order.addProperty("status", 5); // dispensed at the machine
        JobSupport.tap(main.findViewById(R.id.rlDpj));
        assertTrue(JobSupport.waitForText(JobSupport.follow(main), "金枪鱼三明治"));
        StandInServer.getStore().remove("orders", order); // the class's other tests share the store
    }

    /** User 10002's two picked-up orders of goods not yet reviewed (薯片, 酸奶): 我的's 待评价 shows 2, the goods it lists. */
    @Test
    public void mineShowsHowManyGoodsWaitForAReview() throws Exception {
        // Logging in with this number stops at an authorize screen; the orders are added before
        // passing it, so the 我的 counts load with them.
        Activity authorize = JobSupport.login("13800000002");
        List<JsonObject> orders = new java.util.ArrayList<>();
        // Each oid is "o" plus the aid, e.g. oa1003 and oa1006, so the two orders never share an
        // id.
        for (String aid : new String[] {"a1003", "a1006"}) {
            orders.add(StandInServer.getStore().add("orders", com.google.gson.JsonParser.parseString("{\"oid\":\"o" + aid + "\",\"uid\":\"10002\",\"items\":[{\"aid\":\""
                    + aid + "\"}],\"status\":5,\"ct\":" + System.currentTimeMillis() + "}").getAsJsonObject()));
        }
        JobSupport.tap(authorize.findViewById(R.id.btnNoAuthorize)); // no WeChat
        Activity main = JobSupport.follow(authorize);
        MainTabsJobsTest.tab(main, R.id.controler_bar_btn4, ViewPageController.FRAGMENT4);
        // visibleTexts of the entry gives its count then its label, so two pending goods read as
        // "2" and "待评价".
        assertEquals(List.of("2", "待评价"), JobSupport.visibleTexts(main.findViewById(R.id.rlDpj)));
        for (JsonObject o : orders) StandInServer.getStore().remove("orders", o); // the class's other tests share the store
    }

    /** An express order of 每日坚果 30袋 once sent (SHIPPED, 待收货): 我的 → 待评价 lists its goods. */
    @Test
    public void toCommentListsASentExpressOrder() throws Exception {
        Activity main = JobSupport.login();
        // Express orders are kept in mailOrders, not orders; status 9 is the SHIPPED state the doc
        // names.
        JsonObject order = StandInServer.getStore().add("mailOrders", com.google.gson.JsonParser.parseString("{\"oid\":\"o9006\",\"uid\":\"10001\",\"items\":[{\"aid\":\"a1007\"}],\"status\":9,\"ct\":"
                + System.currentTimeMillis() + "}").getAsJsonObject());
        MainTabsJobsTest.tab(main, R.id.controler_bar_btn4, ViewPageController.FRAGMENT4);
        JobSupport.tap(main.findViewById(R.id.rlDpj));
        assertTrue(JobSupport.waitForText(JobSupport.follow(main), "每日坚果 30袋"));
        StandInServer.getStore().remove("mailOrders", order); // the class's other tests share the store
    }

    /** 金枪鱼三明治 (a1005) picked up 3 days ago, and an unpaid order of it made now: 我的 → 待评价's row and its 去评价 form show the pick-up's time. */
    @Test
    public void toCommentShowsWhenTheGoodsCameIntoHand() throws Exception {
        Activity main = JobSupport.login();
        // Three days back in milliseconds, 3 × 24 × 3600 × 1000 = 259,200,000; the L makes the
        // last multiply long.
        long picked = System.currentTimeMillis() - 3 * 24 * 3600 * 1000L;
        JsonObject done = StandInServer.getStore().add("orders", com.google.gson.JsonParser.parseString("{\"oid\":\"o9006\",\"uid\":\"10001\",\"items\":[{\"aid\":\"a1005\"}],\"status\":5,\"ct\":"
                + picked + "}").getAsJsonObject());
        // The unpaid order (status 1) of the same goods is newer, so the row must take its day
        // from the picked-up order and not from this one.
        JsonObject unpaid = StandInServer.getStore().add("orders", com.google.gson.JsonParser.parseString("{\"oid\":\"o9007\",\"uid\":\"10001\",\"items\":[{\"aid\":\"a1005\"}],\"status\":1,\"ct\":"
                + System.currentTimeMillis() + "}").getAsJsonObject());
        MainTabsJobsTest.tab(main, R.id.controler_bar_btn4, ViewPageController.FRAGMENT4);
        JobSupport.tap(main.findViewById(R.id.rlDpj));
        Activity mine = JobSupport.follow(main);
        assertTrue(JobSupport.waitForText(mine, "金枪鱼三明治"));
        android.view.View row = JobSupport.withText(mine.getWindow().getDecorView(), "金枪鱼三明治");
        while (row.findViewById(R.id.btnComment) == null) row = (android.view.View) row.getParent();
        // The row label is the pick-up's month and day in this pattern followed by 已尝新, formatted
        // in the default time zone as the app's is expected to match.
        String day = new java.text.SimpleDateFormat("MM月dd日").format(new java.util.Date(picked));
        assertNotNull(JobSupport.visibleTexts(row).toString(), JobSupport.withText(row, day + "已尝新"));
        JobSupport.tap(row.findViewById(R.id.btnComment));
        Activity form = JobSupport.follow(mine);
        // The form shows the full pick-up time with 取货, the same wording as in
        // commentFormOfAnArticleTheUserHadShowsWhen.
        String when = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(picked));
        assertTrue(JobSupport.waitForText(form, when + " 取货"));
        StandInServer.getStore().remove("orders", done); // the class's other tests share the store
        StandInServer.getStore().remove("orders", unpaid);
    }

    /** 每日坚果 30袋 (a1007) from an express order sent (type 3, SHIPPED): 我的 → 待评价 → 去评价's form words its time as ordered, not picked up. */
    @Test
    public void commentFormWordsAnExpressOrdersTimeAsOrdered() throws Exception {
        Activity main = JobSupport.login();
        // One day before now, the order's creation time that the form must show followed by 下单.
        long ordered = System.currentTimeMillis() - 24 * 3600 * 1000L;
        // type 3 with status 9 marks a sent express order; for it the form words the time as
        // ordered, 下单, instead of 取货.
        JsonObject order = StandInServer.getStore().add("mailOrders", com.google.gson.JsonParser.parseString("{\"oid\":\"o9008\",\"uid\":\"10001\",\"items\":[{\"aid\":\"a1007\"}],\"status\":9,\"type\":3,\"ct\":"
                + ordered + "}").getAsJsonObject());
        MainTabsJobsTest.tab(main, R.id.controler_bar_btn4, ViewPageController.FRAGMENT4);
        JobSupport.tap(main.findViewById(R.id.rlDpj));
        Activity mine = JobSupport.follow(main);
        assertTrue(JobSupport.waitForText(mine, "每日坚果 30袋"));
        android.view.View row = JobSupport.withText(mine.getWindow().getDecorView(), "每日坚果 30袋");
        while (row.findViewById(R.id.btnComment) == null) row = (android.view.View) row.getParent();
        JobSupport.tap(row.findViewById(R.id.btnComment));
        String when = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(ordered));
        assertTrue(JobSupport.waitForText(JobSupport.follow(mine), when + " 下单"));
        StandInServer.getStore().remove("mailOrders", order); // the class's other tests share the store
    }

    /** 我的 → 待评价 → 已评价: 删除 of the user's review r1, then 确定, takes it off the list and the server. */
    @Test
    public void deleteInAlreadyCommentedTakesTheReviewOff() throws Exception {
        Activity main = JobSupport.login();
        MainTabsJobsTest.tab(main, R.id.controler_bar_btn4, ViewPageController.FRAGMENT4);
        JobSupport.tap(main.findViewById(R.id.rlDpj));
        Activity mine = JobSupport.follow(main);
        OrderJobsTest.tap(mine.getWindow().getDecorView(), "已评价");
        mine.findViewById(R.id.viewPager).computeScroll(); // the next frame (Robolectric draws none): the pager ends on the tab's page
        assertTrue(JobSupport.waitForText(mine, "很解渴，冰镇的"));
        // The first 删除 found is tapped; the checks below expect it to belong to r1's row.
        JobSupport.tap(JobSupport.withText(mine.getWindow().getDecorView(), "删除"));
        // The confirm dialog is the latest one the app made; 确定 in it sends the delete.
        OrderJobsTest.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertTrue(JobSupport.waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast())));
        assertNull(JobSupport.withText(mine.getWindow().getDecorView(), "很解渴，冰镇的"));
        // find giving null shows the delete reached the server's store and did not only drop the
        // row from the list.
        assertNull(StandInServer.getStore().find("comments", "id", "r1"));
    }

    /** The quick review on the home tab after an order of 原味酸奶 (a1006): 好吃, its tag 口感好, 提交, then 开心收下 takes the prize. */
    @Test
    public void quickReviewAfterAnOrderKeepsItsTagAndGivesThePrizeLegs() throws Exception {
        // The order is added before login, so the home screen's first loads already see a
        // picked-up order of a1006 to ask about.
        StandInServer.getStore().add("orders", com.google.gson.JsonParser.parseString("{\"oid\":\"o9004\",\"uid\":\"10001\",\"items\":[{\"aid\":\"a1006\"}],\"status\":5,\"ct\":"
                + System.currentTimeMillis() + "}").getAsJsonObject());
        Activity main = JobSupport.login();
        // The user's legs are read before the review, as the base for the +5 check at the end.
        int legs = StandInServer.getStore().find("users", "id", JobSupport.USER_ID).get("legs").getAsInt();
        // the pop-ups before it in the home queue (test-centre guide, one-buy goods) showed earlier today
        SysUtil.recordShowedDialogs("home_show_dialogs_point_flag", "home_show_dialogs_point_time");
        SysUtil.recordShowedDialogs("home_show_dialogs_try_flag", "home_show_dialogs_try_time");
        // The window focus is set by hand, since Robolectric gives the window none, and the test
        // relies on it to start the home pop-up queue.
        main.onWindowFocusChanged(true);
        assertTrue(JobSupport.waitFor(() -> JobSupport.dialogShows("原味酸奶")));
        Dialog review = ShadowDialog.getLatestDialog();
        JobSupport.tap(JobSupport.withText(review.getWindow().getDecorView(), "好吃"));
        // The tags for 好吃 appear only after choosing it, so the test waits for 口感好 before tapping
        // it.
        assertTrue(JobSupport.waitFor(() -> JobSupport.dialogShows("口感好")));
        JobSupport.tap(JobSupport.withText(review.getWindow().getDecorView(), "口感好"));
        JobSupport.tap(review.findViewById(R.id.btnSubmit));
        assertTrue(JobSupport.waitFor(() -> JobSupport.dialogShows("感谢反馈，奖励您+5蟹腿")));
        JobSupport.tap(JobSupport.withText(review.getWindow().getDecorView(), "开心收下"));
        assertFalse(review.isShowing());

        JsonObject comment = null;
        for (JsonObject c : StandInServer.getStore().where("comments", "uid", JobSupport.USER_ID)) {
            if ("s1004".equals(c.get("sid").getAsString())) comment = c;
        }
        assertEquals("口感好", comment.get("con").getAsString());
        // The chosen tag is sent by its id, rt1, as a one-item JSON array, while con holds the
        // tag's text.
        assertEquals("[\"rt1\"]", comment.get("tags").toString());
        assertEquals(legs + 5, StandInServer.getStore().find("users", "id", JobSupport.USER_ID).get("legs").getAsInt());
    }

    /** The user writes a comment on 原味薯片 (a1003) in its form: option "好吃", its first tag, a text. */
    private static Activity writeChipsComment(Activity page) throws Exception {
        // Each part of the form is scrolled into view before it is touched, so its views are bound
        // and findable.
        RecyclerView form = page.findViewById(R.id.baseRecyclerView);
        form.scrollToPosition(1);
        idle();
        // llItem1 is the first option, 好吃 in this form; the tag list below it fills in after the
        // choice, hence the idle.
        JobSupport.tap(page.findViewById(R.id.llItem1));
        idle();
        ViewGroup tags = page.findViewById(R.id.labelList);
        // Whatever text the first tag has, its view is the first child of labelList.
        JobSupport.tap(tags.getChildAt(0));
        idle();
        form.scrollToPosition(form.getAdapter().getItemCount() - 1);
        idle();
        JobSupport.type(page.findViewById(R.id.etContent), "薯片很脆，分量足");
        JobSupport.tap(page.findViewById(R.id.btnSubmit));
        // The page finishing is taken as the sign the submit went through; the same page is
        // returned for callers to check.
        assertTrue(JobSupport.waitFor(page::isFinishing));
        return page;
    }

    /** "我要评价" of a fans-say goods (its jump, no stars yet): a touch at 70% of the crabs rates 3, two pictures, then publish; 图片 of the goods' reviews lists it with them. */
    @Test
    public void evaluateGoodsRatesWithTheCrabsAndPublishes() throws Exception {
        Activity main = JobSupport.login();
        JumpPara para = new JumpPara();
        para.put("aid", "a1003");
        para.put("tid", "a1003");
        para.put("stars", "0");
        para.put("goodsPic", "");
        para.put("goodsName", "原味薯片 70g");
        JumpActivity.jump(main, "com.fendafen.intent.action.ACTIVITY_EVALUATE_GOODS", para);
        Activity page = JobSupport.follow(main);
        assertEquals(ActivityEvaluateGoods.class, page.getClass());
        CrabGradeView crabs = page.findViewById(R.id.starView);
        // touch presses the crab row at 70% of its width; the stored total checked below must then
        // be 3.
        JobSupport.touch(crabs, 0.7f);
        JobSupport.type(page.findViewById(R.id.etPostContent), "薯片很脆");
        // the add tile, then two pictures from the system's picker
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The first child of the picture list is the add tile, which opens the system picker once
        // the permissions above are granted.
        JobSupport.tap(((RecyclerView) page.findViewById(R.id.baseRecyclerView)).getChildAt(0));
        idle();
        Intent picked = new Intent();
        // Both pictures travel in the result's ClipData, the form a multi-select picker returns;
        // picture gives a Uri for each named image.
        picked.setClipData(ClipData.newRawUri("", JobSupport.picture(page, "chips1.png")));
        picked.getClipData().addItem(new ClipData.Item(JobSupport.picture(page, "chips2.png")));
        // receiveResult answers the picker request the page started with RESULT_OK and the two
        // pictures.
        shadowOf(page).receiveResult(shadowOf(page).getNextStartedActivityForResult().intent, Activity.RESULT_OK, picked);
        JobSupport.tap(page.findViewById(R.id.btnPublish));
        JobSupport.follow(page);

        JsonObject comment = null;
        for (JsonObject c : StandInServer.getStore().where("comments", "uid", JobSupport.USER_ID)) {
            if ("薯片很脆".equals(c.get("con").getAsString())) comment = c;
        }
        assertNotNull(comment);
        assertEquals(3, comment.get("total").getAsInt());
        assertTrue(page.isFinishing());
        // The server names the second upload after the comment's id with _2, e.g. /img/r5_2.png
        // for id r5.
        String second = "/img/" + comment.get("id").getAsString() + "_2.png";
        JumpPara list = new JumpPara();
        list.put("aid", "a1003");
        list.put("tid", "a1003");
        JumpActivity.jump(main, "com.fendafen.intent.action.ACTIVITY_GOODS_EVALUATE_LIST", list);
        RecyclerView reviews = JobSupport.follow(main).findViewById(R.id.baseRecyclerView);
        CommunityJobsTest.scrollTo(reviews, reviews.getAdapter().getItemCount() - 1);
        JobSupport.tap(JobSupport.withText(reviews, "图片"));
        idle();
        assertTrue(texts(reviews).toString(), texts(reviews).contains("薯片很脆"));
        // The check waits until the second picture's path shows up among what AppStart.shown
        // reports for the review list.
        assertTrue(JobSupport.waitFor(() -> AppStart.shown(reviews, true).toString().contains(second)));
    }
}
