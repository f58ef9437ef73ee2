package com.fendafen.zzss480;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.request.Request;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import zzss.server.StandInServer;

/**
 * The program's start: does the host's part and no more. It starts the stand-in server, creates the
 * app (Robolectric does, from the manifest), starts the launcher activity through the manifest's
 * launcher intent, runs the main looper until the app waits, follows each activity the app starts,
 * and prints which activity is in front and what its views in view show (texts, and pictures by address),
 * and saves a picture of that screen under app/target/.
 * Run: see README.md, "Start the app". With -Dzzss.start.agree=true it taps "agree" on the first
 * run's user agreement, as a user would.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void run() throws Exception {
        Activity front = launch();
        if (Boolean.getBoolean("zzss.start.agree")) front = agree(front);
        Dialog dialog = ShadowDialog.getLatestDialog();
        System.out.println("In front: " + front.getClass().getName());
        for (String text : shown(front.getWindow().getDecorView(), true)) System.out.println("  " + text);
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog:");
            for (String text : visibleTexts(dialog.getWindow().getDecorView())) System.out.println("  " + text);
        }
        System.out.println("Picture of the screen: " + picture(front, dialog));
    }

    /** Draws the screen in front (and a dialog over it) as a phone shows it, into app/target/start.png; returns its path. */
    static String picture(Activity front, Dialog dialog) throws Exception {
        View root = front.getWindow().getDecorView();
        Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(b);
        root.draw(canvas);
        if (dialog != null && dialog.isShowing()) {
            View over = dialog.getWindow().getDecorView();
            canvas.drawColor(0x66000000);
            canvas.translate((root.getWidth() - over.getWidth()) / 2f, (root.getHeight() - over.getHeight()) / 2f);
            over.draw(canvas);
        }
        File file = new File("target/start.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    /** Starts the server and the app, and returns the activity in front once the app waits. */
    static Activity launch() throws Exception {
        started.clear();
        StandInServer.start(Integer.getInteger("zzss.server.port", 8480));
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return follow(start(intent));
    }

    /** The one tap a user gives on a first run: "agree" on the user agreement. */
    static Activity agree(Activity front) throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) return front;
        JobSupport.tap(dialog.findViewById(R.id.btnAgree));
        // the guide hands over once its start-up work is done, which takes longer on a busy machine
        Activity next = follow(front);
        for (int i = 0; i < 10 && next == front; i++) next = follow(front);
        return next;
    }

    /**
     * Runs the main looper until the app waits (no activity to start, no answer from the server
     * pending, for 20 rounds; 200 rounds at most), starting each activity it asks for.
     */
    static Activity follow(Activity front) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        for (int quiet = 0, round = 0; quiet < 20 && round < 200; round++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(50);
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.resolveActivity(app.getPackageManager()) != null) {
                front = start(next);
                quiet = 0;
            } else if (StandInServer.busy(300)) {
                quiet = 0; // the app waits on the server's answer
            } else {
                quiet++;
            }
        }
        return front;
    }

    /** The activities started here, oldest first (the task a phone keeps); a launch starts afresh. */
    private static final List<ActivityController<? extends Activity>> started = new ArrayList<>();

    /** Closes the screens started here that still stand, as a phone destroys them: their countdowns stop. */
    public static void closeAll() {
        for (ActivityController<? extends Activity> c : started) if (!c.get().isDestroyed()) c.pause().stop().destroy();
        started.clear();
    }

    private static Activity start(Intent intent) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String name = intent.resolveActivity(app.getPackageManager()).getClassName();
        // as Android does: a start that clears the task closes every screen in it; a singleTask
        // activity that stands already takes the intent, the screens above it close, and it gets
        // onNewIntent and comes back to the front
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            for (ActivityController<? extends Activity> c : started) c.get().finish();
            started.clear();
        }
        ActivityInfo info = intent.resolveActivityInfo(app.getPackageManager(), 0);
        if (info != null && info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK) {
            for (int i = 0; i < started.size(); i++) {
                Activity old = started.get(i).get();
                // (of this app: a test before this one left its own)
                if (!old.getClass().getName().equals(name) || old.isFinishing() || old.isDestroyed() || old.getApplication() != app) continue;
                while (started.size() > i + 1) started.remove(i + 1).get().finish();
                return started.get(i).pause().stop().newIntent(intent).restart().resume().get();
            }
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(name);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        started.add(controller);
        return controller.setup().get();
    }

    static List<String> visibleTexts(View view) {
        return shown(view, false);
    }

    /**
     * The texts the views under view show. As on a phone's screen (screen true): of a pager only the
     * page in view, and each picture an image view has loaded, by its address.
     */
    public static List<String> shown(View view, boolean screen) {
        List<String> out = new ArrayList<>();
        if (!view.isShown()) return out;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) out.add(text.toString().trim());
        }
        Object load = view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        if (screen && load instanceof Request && ((Request) load).isComplete()) {
            String address = load.toString().replaceFirst(".*\\[model=(.*?), transcodeClass.*", " $1");
            out.add("[picture" + (address.startsWith(" ") ? address : "") + "]");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                boolean offPage = group instanceof ViewPager && (child.getRight() <= group.getScrollX()
                        || child.getLeft() >= group.getScrollX() + group.getWidth());
                if (!(screen && offPage)) out.addAll(shown(child, screen));
            }
        }
        return out;
    }
}
