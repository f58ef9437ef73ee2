package com.fendafen.zzss480;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.widget.edittext.ClearEditText;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

import zzss.server.StandInServer;

/**
 * Shared steps of the job tests (public, for the tests in com.fendafen.zzss480.jobs): the stand-in
 * server, opening a screen by the action the app jumps with, running the looper as AppStart does,
 * and a logged-in user through the app's own SMS-code login screen (the screen
 * JumpActivity.jumpToLogin opens when no one-key login is at hand), after the app's start.
 * The data file's user 10001 has mobile {@link #USER_MOBILE}.
 */
public final class JobSupport {
    public static final String USER_ID = "10001";
    public static final String USER_MOBILE = "13800000001";

    private JobSupport() {
    }

    /** Starts the stand-in server (a no-op when it runs already). */
    public static void server() throws Exception {
        StandInServer.start(Integer.getInteger("zzss.server.port", 8480));
        freshApp();
    }

    /**
     * Robolectric keeps the app's statics from test to test (a real start has a fresh process):
     * forget the last tap (Util.isFastDoubleClick drops a tap within 1 s of it) and the requests an
     * earlier test left in flight (GetData skips a request whose key it still holds as in flight).
     */
    public static void freshApp() throws Exception {
        java.lang.reflect.Field last = com.fendafen.zzss480.utils.Util.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
        java.lang.reflect.Field requesting = com.fendafen.zzss480.global.network.GetData.class.getDeclaredField("isRequestingList");
        requesting.setAccessible(true);
        ((java.util.List<?>) requesting.get(null)).clear();
        // and a browse task an earlier test started (the main screen of a fresh process has none)
        G.ActionFlag.startBrowserFansSayFragment = false;
    }

    /** Opens the screen of an action as JumpActivity.jump does, and runs the looper until the app waits. */
    public static Activity open(String action) throws Exception {
        return open(new Intent(action));
    }

    public static Activity open(Intent intent) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String name = intent.resolveActivity(app.getPackageManager()).getClassName();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(name);
        Activity a = Robolectric.buildActivity(type, intent).setup().get();
        return follow(a);
    }

    /** Jumps from a screen to an action as the app does (JumpActivity.jump with key, value, ... as its JumpPara) and follows. */
    public static Activity jump(Activity from, String action, Object... keysAndValues) throws Exception {
        com.fendafen.zzss480.utils.jump_util.JumpPara para = new com.fendafen.zzss480.utils.jump_util.JumpPara();
        for (int i = 0; i < keysAndValues.length; i += 2) para.put((String) keysAndValues[i], keysAndValues[i + 1]);
        JumpActivity.jump(from, action, para);
        return follow(from);
    }

    /** Runs the main looper until the app waits, starting each activity it asks for (AppStart.follow). */
    public static Activity follow(Activity front) throws Exception {
        return AppStart.follow(front);
    }

    /** Runs the main looper for a short while (a post), and until the server has answered (a request's answer). */
    public static void idle() throws Exception {
        for (int i = 0, rounds = 6; i < rounds && i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            Thread.sleep(50);
            if (StandInServer.busy(300)) rounds = i + 3;
        }
    }

    public static List<String> visibleTexts(Activity a) {
        return AppStart.visibleTexts(a.getWindow().getDecorView());
    }

    public static List<String> visibleTexts(View v) {
        return AppStart.visibleTexts(v);
    }

    /** Runs the looper until the activity shows a text containing this one (up to ~10 s); whether it does. */
    public static boolean waitForText(Activity a, String text) throws Exception {
        return waitFor(() -> withText(a.getWindow().getDecorView(), text) != null);
    }

    /**
     * Runs the looper until the app shows what a job shows once the server has done it (a text, a
     * dialog, a toast; up to ~10 s); whether it does. A test reads the server's store after this, as
     * idle() can end before a tap's request has even reached the server on a busy machine.
     */
    public static boolean waitFor(java.util.function.BooleanSupplier shown) throws Exception {
        for (int i = 0; i < 100; i++) {
            if (shown.getAsBoolean()) return true;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(100);
        }
        return false;
    }

    /** Whether the dialog in front shows a text containing this one. */
    public static boolean dialogShows(String text) {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() && withText(d.getWindow().getDecorView(), text) != null;
    }

    /** The first shown TextView under root whose text contains this one, or null. */
    public static android.widget.TextView withText(View root, String text) {
        if (!root.isShown()) return null;
        if (root instanceof android.widget.TextView && String.valueOf(((android.widget.TextView) root).getText()).contains(text)) {
            return (android.widget.TextView) root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                android.widget.TextView t = withText(g.getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    private static long lastTap;

    /**
     * Taps a view as a finger would: brings it onto the screen (as a finger scrolls), then sends a
     * down and an up at its centre to the root of its window, which hands them to whatever view lies
     * there. The app drops a tap that comes within 1 s of the one before (Util.isFastDoubleClick, on
     * the wall clock), so this waits out that second first.
     */
    public static void tap(View v) throws InterruptedException {
        long wait = lastTap + 1050 - System.currentTimeMillis();
        if (wait > 0) Thread.sleep(wait);
        v.requestRectangleOnScreen(new android.graphics.Rect(0, 0, v.getWidth(), v.getHeight()), true);
        // a frame passes (a paused Choreographer holds the looper's messages behind a pending layout)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        if (!v.isShown() || v.getWidth() == 0 || v.getHeight() == 0) {
            throw new AssertionError("no finger can touch " + v + ": " + (v.isShown() ? v.getWidth() + "x" + v.getHeight() : "not shown"));
        }
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        View root = v.getRootView();
        long t = android.os.SystemClock.uptimeMillis();
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        lastTap = System.currentTimeMillis();
    }

    /** Touches a view as a finger would (down, then up) at this fraction of its width, half its height. */
    public static void touch(View v, float fraction) {
        float x = v.getWidth() * fraction, y = v.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Types text into a ClearEditText (or a plain EditText) as a user would. */
    public static void type(View field, String text) {
        EditText edit = field instanceof ClearEditText ? ((ClearEditText) field).getEditText() : (EditText) field;
        edit.requestFocus();
        edit.setText(text);
    }

    /** A small picture in the page's cache, as the system's picker hands one back. */
    public static Uri picture(Activity page, String name) throws Exception {
        File picture = new File(page.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(picture);
    }

    /**
     * Logs the user of this mobile in on the SMS-code login screen: types the mobile, ticks the
     * agreement, asks for a code, reads the code the server sent, types it and taps log in.
     * Returns the activity in front afterwards (the main screen once logged in).
     */
    public static Activity login(String mobile) throws Exception {
        Activity page = loginPage();
        String code = requestCode(page, mobile);
        return submitCode(page, code);
    }

    /**
     * Starts the server and the app, agrees to the first run's user agreement and taps through the
     * home tab's first-run guide (the pages it lays over the window); returns the main screen.
     */
    public static Activity start() throws Exception {
        freshApp();
        Activity main = AppStart.agree(AppStart.launch());
        skipGuide(main);
        return main;
    }

    /** Taps each page of the first-run guide away, as a user does, while one lies over the window. */
    public static void skipGuide(Activity a) throws Exception {
        android.view.ViewGroup decor = (android.view.ViewGroup) a.getWindow().getDecorView();
        for (int i = 0; i < 4; i++) {
            idle();
            View top = decor.getChildAt(decor.getChildCount() - 1);
            if (!top.getClass().getName().startsWith("com.app.hubert.guide.")) return;
            tap(top);
        }
    }

    /** WeChat's answer, as its SDK hands it to the app's entry (wxapi.WXEntryActivity, or the class named). */
    public static void weChatAnswers(Activity to, BaseResp resp, String entryClass) {
        MMessageActV2.Args answer = new MMessageActV2.Args();
        answer.targetPkgName = to.getPackageName();
        if (entryClass != null) answer.targetClassName = answer.targetPkgName + entryClass;
        answer.bundle = new Bundle();
        resp.toBundle(answer.bundle);
        answer.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.send(to, answer);
    }

    /** Starts the app and opens the login screen the way the app asks a user to log in (JumpActivity.jumpToLogin). */
    public static Activity loginPage() throws Exception {
        Activity main = start();
        JumpActivity.jumpToLogin(main);
        return follow(main);
    }

    /** The data file's user 10001, logged in. */
    public static Activity login() throws Exception {
        return login(USER_MOBILE);
    }

    /** On the SMS-code login screen: types the mobile, ticks the agreement, taps "get code"; returns the code sent. */
    public static String requestCode(Activity page, String mobile) throws Exception {
        type(page.findViewById(R.id.etPhone), mobile);
        tap(page.findViewById(R.id.rlSelectBtn));
        tap(page.findViewById(R.id.btnCode));
        String code = null;
        for (int i = 0; i < 40 && code == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
            code = StandInServer.sentCode(mobile);
        }
        idle();
        if (code == null) throw new AssertionError("no SMS code was sent to " + mobile);
        return code;
    }

    /** On the SMS-code login screen: types the code and taps log in; returns the activity in front afterwards. */
    public static Activity submitCode(Activity page, String code) throws Exception {
        type(page.findViewById(R.id.etCode), code);
        tap(page.findViewById(R.id.btnLogin));
        return follow(page);
    }

    /** The id of the user the app holds, or "" when no one is logged in. */
    public static String loggedInId() {
        return G.getId();
    }
}
