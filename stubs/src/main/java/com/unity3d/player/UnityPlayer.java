// Stand-in for Unity's com.unity3d.player.UnityPlayer (the view that runs a Unity scene). Unity is not
// served here: a plain, empty view that takes the lifecycle and input calls; messages to scenes go
// nowhere. Holds the soft-input hooks the app's own SoftInputTask (same package) calls.
package com.unity3d.player;

import android.app.Activity;
import android.content.res.Configuration;
import android.view.InputEvent;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {

    private String inputString;
    private boolean softInputOpen;

    public UnityPlayer(Activity activity) {
        super(activity);
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    /** A task run against this player (the soft-input task subclasses it). */
    public abstract class c {
        protected c(byte unused) {
        }

        public abstract void a();
    }

    public static void UnitySendMessage(String gameObject, String method, String message) {
    }

    public void quit() {
    }

    public void pause() {
    }

    public void resume() {
    }

    public void configurationChanged(Configuration newConfig) {
    }

    public void windowFocusChanged(boolean hasFocus) {
    }

    public boolean injectEvent(InputEvent event) {
        return false;
    }

    /** Clears the text of the soft input (the reset branch of the soft-input task). */
    public static void access$13200(UnityPlayer player) {
        player.inputString = null;
    }

    public void nativeSetInputString(String text) {
        inputString = text;
    }

    public void nativeSoftInputClosed() {
        softInputOpen = false;
    }
}
