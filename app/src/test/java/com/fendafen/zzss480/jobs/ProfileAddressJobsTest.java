package com.fendafen.zzss480.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.GridView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

import com.fendafen.zzss480.AppStart;
import com.fendafen.zzss480.JobSupport;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.misc.ZZSSApp;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.goods_express.ActivityArticleDetailFet;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.ActivityAddress;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.ActivityAddressAdd;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.ActivityAddressEdit;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.ActivityEditPrefer;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.ActivityUserInfo;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.ActivityUserNameEdit;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.user_center.ActivityChat;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.user_center.ActivityFollowerList;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.user_center.ActivityUserCenter;
import com.fendafen.zzss480.widget.dialog.userinfo.UpdateBirthdayDialogFragment;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import zzss.server.StandInServer;
import zzss.server.Store;

/** Group O: profile, address, social. */
@RunWith(RobolectricTestRunner.class)
public class ProfileAddressJobsTest {

    /**
     * The server keeps its store while it runs: stopped here, the next test's start() seeds it afresh.
     * The app closes too, as between two runs: its screens (and the event-bus subscriptions they hold)
     * and the data it keeps in memory.
     */
    @After
    public void stopServer() {
        AppStart.closeAll();
        ZZSSApp.getInstance().finishAllActivities();
        G.clearCache();
        StandInServer.stop();
    }


    /** Opens the screen of this action from the one in front, as the app jumps; checks which screen it is. */
    private static Activity open(Activity from, String action, Class<?> screen) throws Exception {
        JumpActivity.jump(from, "com.fendafen.intent.action." + action);
        Activity a = JobSupport.follow(from);
        assertEquals(screen, a.getClass());
        return a;
    }

    private static Activity userInfo() throws Exception {
        return open(JobSupport.login(), "USERINFOZZSS", ActivityUserInfo.class);
    }

    /** User info & edit: the nickname row opens the edit page; the new name is saved on the server and shown. */
    @Test
    public void userInfoEditNickname() throws Exception {
        Activity info = userInfo();
        assertEquals("小趣", ((TextView) info.findViewById(R.id.tvNickName)).getText().toString());

        JobSupport.tap(info.findViewById(R.id.userNameEditItem));
        Activity edit = JobSupport.follow(info);
        assertEquals(ActivityUserNameEdit.class, edit.getClass());
        JobSupport.type(edit.findViewById(R.id.etUserName), "新名字");
        JobSupport.tap(edit.findViewById(R.id.submitBtn));
        assertTrue(JobSupport.waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast())));

        assertTrue(edit.isFinishing());
        assertEquals("新名字", Store.str(StandInServer.getStore().find("users", "id", JobSupport.USER_ID), "nickName"));
        assertEquals("新名字", G.getNickName());
    }

    /** User info & edit: the sex row's choice sheet; picking "小哥哥" (male) is saved on the server and shown. */
    @Test
    public void userInfoEditSex() throws Exception {
        Activity info = userInfo();
        JobSupport.tap(info.findViewById(R.id.userSexEditItem));
        JobSupport.idle();
        DialogFragment sheet = (DialogFragment) ((FragmentActivity) info).getSupportFragmentManager().findFragmentByTag("USER_SEX");
        TextView male = JobSupport.withText(sheet.getDialog().getWindow().getDecorView(), "小哥哥");
        JobSupport.tap(male);
        assertTrue(JobSupport.waitFor(() -> "男".equals(((TextView) info.findViewById(R.id.tvUserSex)).getText().toString())));

        assertEquals("male", Store.str(StandInServer.getStore().find("users", "id", JobSupport.USER_ID), "sex"));
    }

    /** User info: 阿拿 (no birthday yet) fills 生日, completing the profile: its 10 蟹腿 are given at once, no dialog asks to claim them; a later change gives none. */
    @Test
    public void userInfoBirthdayCompletesTheProfileReward() throws Exception {
        Activity info = open(JobSupport.login("13800000002"), "USERINFOZZSS", ActivityUserInfo.class);
        assertTrue(JobSupport.waitForText(info, "额外奖励+10蟹腿 未填写"));
        for (String day : new String[]{"2000-02-02", "2001-03-03"}) {
            int toasts = ShadowToast.shownToastCount();
            JobSupport.tap(info.findViewById(R.id.userBirthdayItem));
            JobSupport.idle();
            DialogFragment birth = (DialogFragment) ((FragmentActivity) info).getSupportFragmentManager().findFragmentByTag("USER_BIRTH");
            JobSupport.type(((UpdateBirthdayDialogFragment) birth).getEditText(), day);
            JobSupport.tap(JobSupport.withText(birth.getDialog().getWindow().getDecorView(), "确定"));
            assertTrue(JobSupport.waitFor(() -> day.equals(((TextView) info.findViewById(R.id.tvBirthday)).getText().toString())));
            // the first fill tells of its legs, the change says nothing
            assertEquals(day.startsWith("2000") ? toasts + 1 : toasts, ShadowToast.shownToastCount());
            assertEquals("获取10蟹腿", ShadowToast.getTextOfLatestToast());
            assertTrue(!JobSupport.dialogShows("领取"));
        }

        JsonObject user = StandInServer.getStore().find("users", "id", "10002");
        assertEquals("2001-03-03", Store.str(user, "birth"));
        assertEquals(40, (int) Store.num(user, "legs"));
    }

    /** User info: 2001-13-45 is no day of the calendar: 生日's dialog refuses it with 请正确填写, as an empty one; nothing is stored or rewarded. */
    @Test
    public void userInfoBirthdayThatIsNoDateIsRefused() throws Exception {
        Activity info = open(JobSupport.login("13800000002"), "USERINFOZZSS", ActivityUserInfo.class);
        assertTrue(JobSupport.waitForText(info, "额外奖励+10蟹腿 未填写"));
        JobSupport.tap(info.findViewById(R.id.userBirthdayItem));
        JobSupport.idle();
        DialogFragment birth = (DialogFragment) ((FragmentActivity) info).getSupportFragmentManager().findFragmentByTag("USER_BIRTH");
        JobSupport.type(((UpdateBirthdayDialogFragment) birth).getEditText(), "2001-13-45");
        TextView ok = JobSupport.withText(birth.getDialog().getWindow().getDecorView(), "确定");
        assertTrue(ok.getHeight() >= 48 * ok.getResources().getDisplayMetrics().density);
        JobSupport.tap(ok);
        JobSupport.idle();
        assertEquals("请正确填写", ShadowToast.getTextOfLatestToast());
        assertTrue(birth.getDialog().isShowing());
        assertEquals("额外奖励+10蟹腿 未填写", ((TextView) info.findViewById(R.id.tvBirthday)).getText().toString());

        JsonObject user = StandInServer.getStore().find("users", "id", "10002");
        assertEquals("", Store.str(user, "birth"));
        assertEquals(30, (int) Store.num(user, "legs"));
    }

    /** User info: turning the phone while 生日's dialog shows rebuilds the page with the dialog, ready for a day. */
    @Test
    public void userInfoBirthdayDialogOutlivesTurningThePhone() throws Exception {
        Activity info = userInfo();
        JobSupport.tap(info.findViewById(R.id.userBirthdayItem));
        JobSupport.idle();
        info.recreate();
        JobSupport.idle();
        assertTrue(JobSupport.dialogShows("确定"));
    }

    /** User info of a user just registered: 性别 reads 未填写 with its reward; the first pick gives its 10 蟹腿 at once, as 生日 does. */
    @Test
    public void userInfoSexOfANewUserGivesItsReward() throws Exception {
        Activity info = open(JobSupport.login("13900000007"), "USERINFOZZSS", ActivityUserInfo.class);
        TextView sex = info.findViewById(R.id.tvUserSex);
        assertTrue(JobSupport.waitFor(() -> "额外奖励+10蟹腿 未填写".equals(sex.getText().toString())));
        JobSupport.tap(info.findViewById(R.id.userSexEditItem));
        JobSupport.idle();
        DialogFragment sheet = (DialogFragment) ((FragmentActivity) info).getSupportFragmentManager().findFragmentByTag("USER_SEX");
        JobSupport.tap(JobSupport.withText(sheet.getDialog().getWindow().getDecorView(), "小哥哥"));
        assertTrue(JobSupport.waitFor(() -> "男".equals(sex.getText().toString())));
        assertEquals("获取10蟹腿", ShadowToast.getTextOfLatestToast());

        JsonObject user = StandInServer.getStore().find("users", "userMobile", "13900000007");
        assertEquals("male", Store.str(user, "sex"));
        assertEquals(10, (int) Store.num(user, "legs"));
    }

    /** Address list: from user info, the address row lists the user's addresses from the server. */
    @Test
    public void addressListShowsUsersAddresses() throws Exception {
        Activity info = userInfo();
        JobSupport.tap(info.findViewById(R.id.address));
        JobSupport.idle();
        // first time: the privacy notice for shipping addresses; the user agrees
        Dialog policy = ShadowDialog.getLatestDialog();
        assertTrue(policy.isShowing());
        assertTrue(JobSupport.visibleTexts(policy.getWindow().getDecorView()).contains("同意并继续"));
        JobSupport.tap(policy.findViewById(R.id.rlBtnRight));
        Activity list = JobSupport.follow(info);
        assertEquals(ActivityAddress.class, list.getClass());
        List<String> texts = JobSupport.visibleTexts(list);
        assertTrue(texts.toString(), texts.toString().contains("人民大道200号"));
        assertTrue(StandInServer.getStore().find("agreements", "uid", JobSupport.USER_ID) != null);
    }

    /** Edit preferences: the tags come from the server; the picked ones are saved for the user. */
    @Test
    public void editPreferencesSavesPickedTags() throws Exception {
        Activity main = JobSupport.login();
        JumpActivity.jump(main, "com.fendafen.intent.action.EDITPREFER");
        Activity page = JobSupport.follow(main);
        assertEquals(ActivityEditPrefer.class, page.getClass());
        GridView grid = page.findViewById(R.id.gridView);
        assertEquals(3, grid.getAdapter().getCount());
        assertTrue(JobSupport.visibleTexts(page).containsAll(Arrays.asList("饮品", "零食", "鲜食")));

        JobSupport.tap(grid.getChildAt(0));
        JobSupport.idle();
        JobSupport.tap(grid.getChildAt(2));
        JobSupport.idle();
        JobSupport.tap(page.findViewById(R.id.header).findViewById(R.id.finishBtn));
        assertTrue(JobSupport.waitFor(page::isFinishing));

        assertEquals("t1,t3", Store.str(StandInServer.getStore().find("users", "id", JobSupport.USER_ID), "prefer"));
    }

    /** Personal homepage: another user's page shows their name; following them is saved and shown. */
    @Test
    public void userCenterFollowAnotherUser() throws Exception {
        Activity main = JobSupport.login();
        JumpPara para = new JumpPara();
        para.put("uid", "10002");
        JumpActivity.jump(main, "com.fendafen.intent.action.USERCENTERZZSS", para);
        Activity page = JobSupport.follow(main);
        assertEquals(ActivityUserCenter.class, page.getClass());
        List<String> texts = JobSupport.visibleTexts(page);
        assertTrue(texts.toString(), texts.contains("阿拿"));
        assertTrue(texts.toString(), texts.contains("IP属地：江苏"));
        // a goods comment's card quotes the goods' name, then its line
        assertTrue(texts.toString(), texts.indexOf("冰红茶") + 1 == texts.indexOf("清爽柠檬味红茶饮料"));
        TextView follow = page.findViewById(R.id.followBtn);
        assertEquals("关注", follow.getText().toString());

        JobSupport.tap(follow);
        // 10002 already follows 10001: now both follow each other
        assertTrue(JobSupport.waitFor(() -> "互相关注".equals(follow.getText().toString())));
        assertEquals("1", ((TextView) page.findViewById(R.id.followerCount)).getText().toString());
        // 评论 counts what its list lists: two goods comments and a topic reply
        assertEquals("3", ((TextView) page.findViewById(R.id.commentCount)).getText().toString());
        boolean saved = false;
        for (JsonObject f : StandInServer.getStore().where("follows", "uid", JobSupport.USER_ID)) {
            saved |= "10002".equals(Store.str(f, "fid"));
        }
        assertTrue(saved);

        // the goods comment's card opens that goods' detail
        JobSupport.tap((View) JobSupport.withText(page.getWindow().getDecorView(), "清爽柠檬味红茶饮料").getParent());
        Activity detail = JobSupport.follow(page);
        assertEquals(ActivityArticleDetailFet.class, detail.getClass());
        assertTrue(JobSupport.visibleTexts(detail).toString(), JobSupport.visibleTexts(detail).contains("冰红茶"));
    }

    /** Follows: from the own homepage to the fans list; following a fan back is saved and shown. */
    @Test
    public void fansListFollowBack() throws Exception {
        Activity main = JobSupport.login();
        JumpActivity.jump(main, "com.fendafen.intent.action.USERCENTERZZSS");
        Activity home = JobSupport.follow(main);
        assertEquals("1", ((TextView) home.findViewById(R.id.followerCount)).getText().toString());
        JobSupport.tap(home.findViewById(R.id.followerLayout));
        Activity fans = JobSupport.follow(home);
        assertEquals(ActivityFollowerList.class, fans.getClass());
        assertTrue(JobSupport.visibleTexts(fans).contains("阿拿"));
        TextView btn = fans.findViewById(R.id.btn);
        assertEquals("关注", btn.getText().toString());

        JobSupport.tap(btn);
        assertTrue(JobSupport.waitFor(() -> "互相关注".equals(btn.getText().toString())));
        boolean saved = false;
        for (JsonObject f : StandInServer.getStore().where("follows", "uid", JobSupport.USER_ID)) {
            saved |= "10002".equals(Store.str(f, "fid"));
        }
        assertTrue(saved);
    }

    /** Chat: the conversation with another user shows their message; a sent message is saved and shown. */
    @Test
    public void chatShowsAndSendsMessages() throws Exception {
        Activity main = JobSupport.login();
        JumpPara para = new JumpPara();
        para.put("uid", "10002");
        JumpActivity.jump(main, "com.fendafen.intent.action.CHATZZSS", para);
        Activity chat = JobSupport.follow(main);
        assertEquals(ActivityChat.class, chat.getClass());
        assertTrue(JobSupport.visibleTexts(chat).toString(), JobSupport.visibleTexts(chat).contains("你好，三明治是几点到货的？"));

        JobSupport.type(chat.findViewById(R.id.editText), "上午十点到货");
        JobSupport.tap(chat.findViewById(R.id.send));
        assertTrue(JobSupport.waitFor(() -> JobSupport.withText(chat.findViewById(R.id.baseRecyclerView), "上午十点到货") != null));
        List<String> texts = JobSupport.visibleTexts(chat);
        assertTrue(texts.toString(), texts.contains("上午十点到货"));
        boolean saved = false;
        for (JsonObject c : StandInServer.getStore().where("chats", "from", JobSupport.USER_ID)) {
            saved |= "10002".equals(Store.str(c, "to")) && "上午十点到货".equals(Store.str(c, "con"));
        }
        assertTrue(saved);
    }

    /** Address select: the list opened to pick an express order's address; the tapped one becomes the order's. */
    @Test
    public void addressPickForExpressOrder() throws Exception {
        Activity main = JobSupport.login();
        JumpPara para = new JumpPara();
        para.put("isFrom", "com.fendafen.intent.action.JUMP_ACTIVITY_CONFIRM_ORDER_OF_EXPRESS");
        JumpActivity.jump(main, "com.fendafen.intent.action.ADDRESSZZSS", para);
        Activity list = JobSupport.follow(main);
        assertEquals(ActivityAddress.class, list.getClass());
        RecyclerView rows = list.findViewById(R.id.baseRecyclerView);
        assertEquals(1, rows.getChildCount());

        JobSupport.tap(rows.getChildAt(0));
        JobSupport.idle();
        assertTrue(String.valueOf(G.get("EXPRESS_address")).contains("人民大道200号"));
        assertTrue(list.isFinishing());
    }

    /**
     * Add address: a user with no address adds one from the address list. An empty name is refused
     * with the screen's message; the region comes from the region screen's picker.
     */
    @Test
    public void addAddressFromList() throws Exception {
        Activity list = open(JobSupport.login("13800000002"), "ADDRESSZZSS", ActivityAddress.class);
        JobSupport.tap(list.findViewById(R.id.addAddressBtn));
        Activity add = JobSupport.follow(list);
        assertEquals(ActivityAddressAdd.class, add.getClass());
        View save = add.findViewById(R.id.header).findViewById(R.id.finishBtn);
        JobSupport.tap(save);
        assertEquals("请输入收货人姓名", ShadowToast.getTextOfLatestToast());

        JobSupport.type(add.findViewById(R.id.editName), "阿拿");
        JobSupport.type(add.findViewById(R.id.editPhone), "13800000002");
        JobSupport.tap(add.findViewById(R.id.addressDetailBox));
        Activity region = JobSupport.follow(add);
        JobSupport.tap(region.findViewById(R.id.llSelectAddress));
        JobSupport.idle();
        View picker = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        int[] columns = {R.id.recyclerViewProvince, R.id.recyclerViewCity, R.id.recyclerViewDistrict};
        String[] names = {"江苏省", "南京市", "鼓楼区"};
        for (int i = 0; i < 3; i++) {
            JobSupport.tap(MachineJobsTest.row(picker.findViewById(columns[i]), names[i]));
            JobSupport.idle();
        }
        JobSupport.type(region.findViewById(R.id.et_detail_address), "中山路1号");
        JobSupport.tap(region.findViewById(R.id.header).findViewById(R.id.finishBtn));
        assertTrue(region.isFinishing());
        MachineJobsTest.resume(add);
        JobSupport.tap(save);
        JobSupport.follow(add);

        assertTrue(add.isFinishing());
        assertTrue(JobSupport.waitForText(list, "江苏省南京市鼓楼区中山路1号"));
        JsonObject saved = StandInServer.getStore().where("addresses", "uid", "10002").get(0);
        assertEquals("阿拿", Store.str(saved, "usr"));
        assertEquals("江苏省南京市鼓楼区中山路1号", Store.str(saved, "addr"));
    }

    /** Edit address: a row's edit opens the form filled with its address; the change is saved and listed. */
    @Test
    public void editAddressFromItsRow() throws Exception {
        Activity list = open(JobSupport.login(), "ADDRESSZZSS", ActivityAddress.class);
        JobSupport.tap(list.findViewById(R.id.editLayout));
        Activity edit = JobSupport.follow(list);
        assertEquals(ActivityAddressEdit.class, edit.getClass());
        assertEquals("上海市上海市黄浦区人民大道200号", ((TextView) edit.findViewById(R.id.editAddress)).getText().toString());

        JobSupport.type(edit.findViewById(R.id.editName), "大趣");
        JobSupport.tap(edit.findViewById(R.id.header).findViewById(R.id.finishBtn));
        JobSupport.follow(edit);

        assertTrue(edit.isFinishing());
        assertTrue(JobSupport.waitForText(list, "大趣"));
        assertEquals("大趣", Store.str(StandInServer.getStore().find("addresses", "code", "ad1"), "usr"));
    }

    /** Delete address: a row's delete asks to confirm; 确认 deletes it on the server and closes the dialog. */
    @Test
    public void deleteAddressFromItsRow() throws Exception {
        Activity main = JobSupport.login();
        StandInServer.getStore().add("addresses", JsonParser.parseString(
                "{\"code\":\"ad9\",\"uid\":\"10001\",\"usr\":\"阿拿\",\"addr\":\"中山路1号\",\"def\":false}").getAsJsonObject());
        Activity list = open(main, "ADDRESSZZSS", ActivityAddress.class);
        RecyclerView rows = list.findViewById(R.id.baseRecyclerView);
        JobSupport.tap(rows.getChildAt(1).findViewById(R.id.deleteLayout));
        Dialog confirm = ShadowDialog.getLatestDialog();
        OrderJobsTest.tap(confirm.getWindow().getDecorView(), "确认");

        assertTrue(JobSupport.waitFor(() -> "删除成功！".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(StandInServer.getStore().find("addresses", "code", "ad9") == null);
        assertTrue(!confirm.isShowing());
    }
}
