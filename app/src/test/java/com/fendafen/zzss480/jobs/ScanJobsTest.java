package com.fendafen.zzss480.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.GridView;

import com.fendafen.zzss480.JobSupport;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.view.ScrollViewIndicator;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.ActivityCapture;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.goods_express.ActivityArticleDetailFet;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.shopping.ActivityShopping;
import com.fendafen.zzss480.view.view_pages.pages.page2_activity.ActivityFetDetail;
import com.fendafen.zzss480.view.view_pages.pages.page3_activity.shopping_cart.ActivityShoppingCart;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.List;

/**
 * Scanning a code: the home tab's scanner from the tap to the screen the code opens, and the
 * scanner screen of the goods menu. A machine's code opens the machine's detail screen; the test
 * checks the screen the app starts there and does not run it. A shop's code opens its goods.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** The phone plays the scanner's beep. */
    @Before
    public void phone() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
    }

    /**
     * Taps the home tab's scan icon; the system grants the camera the app asks for, and in the
     * scanner the user picks an album image holding a QR code of this text.
     */
    private static void scanFromHome(Activity main, String text) throws Exception {
        // the scanner's line moves for as long as it is open: frames come at the phone's pace
        ShadowChoreographer.setPaused(true);
        JobSupport.tap(main.findViewById(R.id.ivScanIcon));
        ShadowActivity.PermissionsRequest ask = shadowOf(main).getLastRequestedPermission();
        main.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        Activity scanner = JobSupport.follow(main);
        JobSupport.tap(scanner.findViewById(R.id.ivPhoto));
        ShadowActivity.IntentForResult pick = shadowOf(scanner).getNextStartedActivityForResult();
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
        Bitmap image = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 200; y++) image.setPixel(x, y, code.get(x, y) ? Color.BLACK : Color.WHITE);
        }
        File file = new File(scanner.getCacheDir(), "code.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(scanner).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        JobSupport.idle();
    }

    /** The next screen the app started (skipping the system's album and permission screens). */
    private Intent started() {
        Intent next;
        do next = shadowOf(app).getNextStartedActivity();
        while (next != null && next.resolveActivity(app.getPackageManager()) == null);
        return next;
    }

    private void assertMachineOpened(String mid) {
        Intent opened = started();
        assertEquals(ActivityFetDetail.class.getName(), opened.resolveActivity(app.getPackageManager()).getClassName());
        assertEquals(mid, opened.getStringExtra("mid"));
    }

    @Test
    public void homeScanOpensTheMachineOrGoodsOfTheCode() throws Exception {
        Activity main = JobSupport.login();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);

        scanFromHome(main, "02100110"); // the number of machine 249
        assertMachineOpened("249");

        scanFromHome(main, "no such code");
        Dialog alert = ShadowDialog.getLatestDialog();
        // on a busy machine the picked image is decoded after the looper first waits
        for (int i = 0; i < 20 && (alert == null || JobSupport.withText(alert.getWindow().getDecorView(), "重新扫描") == null); i++) {
            JobSupport.idle();
            alert = ShadowDialog.getLatestDialog();
        }
        List<String> texts = JobSupport.visibleTexts(alert.getWindow().getDecorView());
        assertTrue(texts.toString(), alert.isShowing() && texts.contains("无法识别的二维码") && texts.contains("重新扫描"));

        scanFromHome(main, "731905"); // the pick-up code of the user's order o9001: the guide to 我的 → 取货码
        Dialog guide = ShadowDialog.getLatestDialog();
        for (int i = 0; i < 20 && guide == alert; i++) {
            JobSupport.idle();
            guide = ShadowDialog.getLatestDialog();
        }
        texts = JobSupport.visibleTexts(guide.getWindow().getDecorView());
        assertTrue(texts.toString(), guide.isShowing() && texts.contains("我的 → 取货码"));
        JobSupport.tap(guide.findViewById(R.id.ivClose));
        assertTrue(!guide.isShowing());

        scanFromHome(main, "a1005");
        Activity goods = JobSupport.follow(main);
        assertEquals(ActivityArticleDetailFet.class, goods.getClass());
        texts = JobSupport.visibleTexts(goods);
        assertTrue(texts.toString(), texts.containsAll(List.of("金枪鱼三明治", "¥12.9")));

        scanFromHome(main, "a1002"); // of SPU s1001, whose two goods have two prices
        texts = JobSupport.visibleTexts(JobSupport.follow(main));
        assertTrue(texts.toString(), texts.containsAll(List.of("冰红茶", "¥3.50-5.50")));
    }

    /** A scanned web link asks before the phone's browser opens it; with no app for the link, confirming leaves the user on home. */
    @Test
    public void homeScanOfAWebLinkWithNoAppForItStaysOnHome() throws Exception {
        Activity main = JobSupport.login();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);

        scanFromHome(main, "https://example.com/promo");
        Dialog ask = ShadowDialog.getLatestDialog();
        for (int i = 0; i < 20 && (ask == null || JobSupport.withText(ask.getWindow().getDecorView(), "使用系统浏览器打开") == null); i++) {
            JobSupport.idle();
            ask = ShadowDialog.getLatestDialog();
        }
        // a phone refuses a start that no installed app takes
        shadowOf(app).checkActivities(true);
        JobSupport.tap(JobSupport.withText(ask.getWindow().getDecorView(), "确认"));
        JobSupport.idle();
        assertTrue(!ask.isShowing() && !main.isFinishing());
    }

    @Test
    public void captureScreenOpensFromTheGoodsMenuAndRoutesADecodedCode() throws Exception {
        JobSupport.login();
        // the goods detail, with the scan item in its header menu
        Activity goods = JobSupport.open(new Intent("com.fendafen.intent.action.ARTICLE_DETAIL").putExtra("spuScheduleId", "s1001"));
        JobSupport.tap(goods.findViewById(R.id.menu));
        View menu = shadowOf(app).getLatestPopupWindow().getContentView();
        JobSupport.tap((View) JobSupport.withText(menu, "扫一扫").getParent());
        Activity capture = JobSupport.follow(goods);
        assertEquals(ActivityCapture.class, capture.getClass());

        // the camera module hands the screen what it decoded from a frame
        ((ActivityCapture) capture).handleDecode(new Result("02100110", null, null, BarcodeFormat.QR_CODE), null);
        JobSupport.idle();
        assertMachineOpened("249");

        // a shop's code opens its goods: the user adds two and opens the cart from there
        ((ActivityCapture) capture).handleDecode(new Result("02500301", null, null, BarcodeFormat.QR_CODE), null);
        Activity shop = JobSupport.follow(capture);
        assertEquals(ActivityShopping.class, shop.getClass());
        GridView goodsList = shop.findViewById(R.id.gridView);
        JobSupport.tap(goodsList.getChildAt(0).findViewById(R.id.addImage));
        JobSupport.tap(goodsList.getChildAt(1).findViewById(R.id.addImage));
        JobSupport.idle();
        JobSupport.tap(shop.findViewById(R.id.cartLayout));
        Activity cart = JobSupport.follow(shop);
        assertEquals(ActivityShoppingCart.class, cart.getClass());
        List<String> texts = JobSupport.visibleTexts(cart);
        assertTrue(texts.toString(), texts.containsAll(List.of("冰红茶 500ml", "原味薯片 70g"))
                && Collections.frequency(texts, "取货体验站：鼓楼便利店") == 2);
    }

    /** The shop's type-strip indicator takes a size and colours set after it is built. */
    @Test
    public void shopIndicatorShowsTheSizeAndColoursSetOnIt() {
        ScrollViewIndicator bar = new ScrollViewIndicator(app);
        bar.measure(0, 0);
        bar.layout(0, 0, 0, 0);
        bar.setLineWidth(100);
        bar.setLineHeight(10);
        assertTrue(bar.isLayoutRequested());
        bar.setLineBackground(Color.BLUE);
        bar.setIndicatorColor(Color.RED);
        bar.setIndicatorLineWidthRatio(0.5f);
        bar.setIndicatorLineLeftRatio(0);
        Bitmap drawn = Bitmap.createBitmap(100, 10, Bitmap.Config.ARGB_8888);
        bar.draw(new Canvas(drawn));
        assertEquals(Color.RED, drawn.getPixel(25, 5));
        assertEquals(Color.BLUE, drawn.getPixel(75, 5));
    }
}
