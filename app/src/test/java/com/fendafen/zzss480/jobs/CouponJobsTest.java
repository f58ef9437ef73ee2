package com.fendafen.zzss480.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.fendafen.zzss480.JobSupport;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.misc.ZZSSMain;
import com.fendafen.zzss480.utils.jump_util.JumpAction;
import com.fendafen.zzss480.view.view_pages.base.ViewPageController;
import com.fendafen.zzss480.view.view_pages.pages.page2_activity.order.ActivityBuyRedPacket;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.coupon.ActivityCouponListHistory;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.coupon.ActivityCouponsGoods;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import zzss.server.StandInServer;

/**
 * Group I: coupons, red packets, new-user welfare. The data file's user 10001 holds two coupons (满10减3, 饮品立减1元)
 * and one red packet (新人红包, ¥2 off from ¥5); machine 249 offers the coupon 湖滨道满10减2; the red-packet
 * bundle 5元红包礼包 (two packets) sells at ¥1.
 */
@RunWith(RobolectricTestRunner.class)
public class CouponJobsTest {

    /** The user of the data file, logged in on the main screen. */
    private static Activity user() throws Exception {
        Activity main = JobSupport.login();
        assertEquals(JobSupport.USER_ID, G.getId());
        return main;
    }

    /** Each test starts from the data file: the next start reloads the server's store. */
    @After
    public void stopServer() {
        StandInServer.stop();
    }

    /** My coupons: the tabs count the user's coupons and red packets, and the "all" tab lists them with their terms. */
    @Test
    public void couponList() throws Exception {
        user();
        Activity page = JobSupport.open(JumpAction.JUMP_ACTIVITY_MY_COUPON_LIST);
        List<String> texts = JobSupport.visibleTexts(page);
        assertTrue(texts.toString(), texts.containsAll(List.of("全部 3", "红包 1", "优惠券 2")));
        assertTrue(texts.toString(), texts.containsAll(List.of("新人红包", "满5可用", "满10减3", "¥3", "满10可用", "饮品立减1元", "无门槛", "去使用")));
    }

    /** Receive a coupon: on the machine's goods tab the coupon entrance lists the machine's coupon; 领取 gives it to the user. */
    @Test
    public void receiveCoupon() throws Exception {
        Activity main = user();
        ViewPageController tabs = ((ZZSSMain) main).getViewPageController();
        JobSupport.tap(main.findViewById(R.id.controler_bar_btn2));
        JobSupport.follow(main);
        Fragment goodsTab = tabs.getPage(ViewPageController.FRAGMENT2);
        JobSupport.tap(goodsTab.getView().findViewById(R.id.ivCouponEntrance));
        JobSupport.idle();
        View dialog = dialogOf(goodsTab).getWindow().getDecorView();
        assertTrue(JobSupport.visibleTexts(dialog).containsAll(List.of("湖滨道满10减2", "满10可用", "领取后7天内有效")));
        int held = StandInServer.getStore().where("coupons", "uid", JobSupport.USER_ID).size();

        tap(dialog, "优惠券"); // the dialog opens on its red packets
        dialog.findViewById(R.id.viewPager).computeScroll(); // the next frame (Robolectric draws none): the pager ends on the tab's page
        tap(dialog, "领取");
        assertTrue(JobSupport.waitFor(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(JobSupport.visibleTexts(dialog).contains("已领取"));
        List<JsonObject> coupons = StandInServer.getStore().where("coupons", "uid", JobSupport.USER_ID);
        assertEquals(held + 1, coupons.size());
        assertEquals("湖滨道满10减2", coupons.get(coupons.size() - 1).get("name").getAsString());
    }

    /** Red packets: the red-packet tab shows the user's packet and a bundle on sale; buying it shows its packets and makes an order left unpaid (pay stand-in). */
    @Test
    public void redPackets() throws Exception {
        user();
        Intent intent = new Intent(JumpAction.JUMP_ACTIVITY_MY_COUPON_LIST);
        intent.putExtra("positionToRedPacket", "1");
        Activity page = JobSupport.open(intent);
        List<String> texts = JobSupport.visibleTexts(page);
        assertTrue(texts.toString(), texts.containsAll(List.of("新人红包", "5元红包礼包", "限时2折", "去购买")));

        tap(page.getWindow().getDecorView(), "去购买");
        Activity buy = JobSupport.follow(page);
        assertEquals(ActivityBuyRedPacket.class, buy.getClass());
        texts = JobSupport.visibleTexts(buy);
        assertTrue(texts.toString(), texts.containsAll(List.of("满5减2红包", "满10减3红包", "x 1张", "已优惠¥4.00")));
        // it opens showing what it holds: the rule agreed, 微信支付 picked, 购买 in its usable colour
        assertTrue(buy.findViewById(R.id.selectBtnRule).isSelected());
        assertTrue(buy.findViewById(R.id.wxSelectBtn).isSelected());
        assertFalse(buy.findViewById(R.id.alipaySelectBtn).isSelected());
        assertEquals(BitmapFactory.decodeResource(buy.getResources(), R.drawable.bg_btn_round_corner_red).getPixel(12, 12), drawnColour(buy.findViewById(R.id.btnSubmit)));

        JobSupport.tap(buy.findViewById(R.id.btnSubmit));
        // once the order is made the pay step shows its toast (this phone has no WeChat)
        assertTrue(JobSupport.waitFor(() -> ShadowToast.shownToastCount() > 0));
        List<JsonObject> orders = StandInServer.getStore().where("payOrders", "uid", JobSupport.USER_ID);
        assertEquals(1, orders.size());
        assertEquals("rb1", orders.get(0).get("ref").getAsString());
        assertEquals(1, orders.get(0).get("status").getAsInt());
        // no packet is granted while the order is unpaid
        assertEquals(1, StandInServer.getStore().where("redPackets", "uid", JobSupport.USER_ID).size());
    }

    /** Coupon history: a red packet that expired leaves the list; 查看历史记录 under the red packets shows it there. */
    @Test
    public void couponHistory() throws Exception {
        user();
        StandInServer.getStore().find("redPackets", "id", "rp1").addProperty("et", System.currentTimeMillis() - 1000);
        Intent intent = new Intent(JumpAction.JUMP_ACTIVITY_MY_COUPON_LIST);
        intent.putExtra("positionToRedPacket", "1");
        Activity page = JobSupport.open(intent);
        List<String> texts = JobSupport.visibleTexts(page);
        assertTrue(texts.toString(), texts.contains("红包 0") && !texts.contains("新人红包"));
        tap(page.getWindow().getDecorView(), "查看历史记录");
        Activity history = JobSupport.follow(page);
        assertEquals(ActivityCouponListHistory.class, history.getClass());
        texts = JobSupport.visibleTexts(history);
        assertTrue(texts.toString(), texts.containsAll(List.of("新人红包", "¥2", "满5可用")));
    }

    /** New-user welfare: the welfare page a scanned code opens lists its coupons; 领取 gives them to the user. */
    @Test
    public void newUserWelfare() throws Exception {
        user();
        Intent intent = new Intent(JumpAction.JUMP_ACTIVITY_NEW_USER_WELFARE);
        intent.putExtra("wid", "w1");
        Activity page = JobSupport.open(intent);
        List<String> texts = JobSupport.visibleTexts(page);
        assertTrue(texts.toString(), texts.containsAll(List.of("新人见面礼（1张优惠券）", "¥2", "满5可用", "1张")));
        int held = StandInServer.getStore().where("coupons", "uid", JobSupport.USER_ID).size();

        JobSupport.tap(page.findViewById(R.id.btnReceive));
        assertTrue(JobSupport.waitFor(() -> JobSupport.dialogShows("领取成功")));
        List<JsonObject> coupons = StandInServer.getStore().where("coupons", "uid", JobSupport.USER_ID);
        assertEquals(held + 1, coupons.size());
        assertEquals("新人满5减2", coupons.get(coupons.size() - 1).get("name").getAsString());
        assertEquals(99, StandInServer.getStore().find("welfares", "id", "w1").get("surplus").getAsInt());
    }

    /** The older coupon list: its tabs count the user's coupons by state, and the unused ones show their terms. */
    @Test
    public void legacyCouponList() throws Exception {
        user();
        StandInServer.getStore().find("coupons", "csid", "cp1").addProperty("et", System.currentTimeMillis() - 1000);
        Activity page = JobSupport.open("com.fendafen.intent.action.COUPONLIST");
        List<String> texts = JobSupport.visibleTexts(page);
        assertTrue(texts.toString(), texts.containsAll(List.of("未使用(1)", "已使用(0)", "已失效(1)", "饮品立减1元", "无门槛", "满减")));
    }

    /** Coupon goods: 去使用 on a coupon for some articles only opens the list of those articles. */
    @Test
    public void couponGoods() throws Exception {
        user();
        Activity page = JobSupport.open(JumpAction.JUMP_ACTIVITY_MY_COUPON_LIST);
        View card = JobSupport.withText(page.getWindow().getDecorView(), "饮品立减1元");
        while (!(card.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) card = (View) card.getParent();
        JobSupport.tap(card.findViewById(R.id.btnUse));
        Activity goods = JobSupport.follow(page);
        assertEquals(ActivityCouponsGoods.class, goods.getClass());
        assertTrue(JobSupport.visibleTexts(goods).toString(), JobSupport.visibleTexts(goods).containsAll(List.of("冰红茶 500ml", "¥3.5")));
        // the coupon's two articles, no others
        assertEquals(2, ((androidx.recyclerview.widget.RecyclerView) goods.findViewById(R.id.baseRecyclerView)).getAdapter().getItemCount());
    }

    /** Exchange code: the header's button on my coupons takes the data file's unused code ZZSS2026; its coupon then shows in the list, and the code is refused after. */
    @Test
    public void exchangeCodeGivesItsCouponOnce() throws Exception {
        user();
        Activity page = JobSupport.open(JumpAction.JUMP_ACTIVITY_MY_COUPON_LIST);
        for (String answer : List.of("兑换成功", "兑换码已使用")) {
            JobSupport.tap(page.findViewById(R.id.header).findViewById(R.id.finishBtn));
            JobSupport.idle();
            Dialog convert = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            JobSupport.type(convert.findViewById(R.id.etCode), "ZZSS2026");
            JobSupport.tap(convert.findViewById(R.id.btnConfirm));
            JobSupport.idle();
            assertEquals(answer, ShadowToast.getTextOfLatestToast());
            if (convert.isShowing()) convert.dismiss();
        }
        assertTrue(JobSupport.visibleTexts(page).toString(), JobSupport.visibleTexts(page).containsAll(List.of("兑换满20减5", "满20可用")));
    }

    // ---------------------------------------------------------------------------------------------

    private static Dialog dialogOf(Fragment host) {
        for (Fragment f : host.getChildFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) return ((DialogFragment) f).getDialog();
        }
        throw new AssertionError("no dialog shown");
    }

    /** The colour a user sees on a view, beside its words (the middle of its left tenth). */
    private static int drawnColour(View v) {
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        return b.getPixel(v.getWidth() / 10, v.getHeight() / 2);
    }

    /** Taps the shown text as a user would: the nearest clickable view holding it. */
    private static void tap(View root, String text) throws Exception {
        View v = find(root, text);
        assertNotNull("no \"" + text + "\" shown", v);
        while (!v.isClickable()) v = (View) v.getParent();
        JobSupport.tap(v);
        JobSupport.idle();
    }

    private static View find(View v, String text) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View r = find(((ViewGroup) v).getChildAt(i), text);
                if (r != null) return r;
            }
        }
        return null;
    }
}
