// Stand-in for the click-tracking hook of the AppLog analytics SDK's auto-track plugin (its Tracker class),
// which the build injects at the top of listener methods. The app calls it under many names; all of
// them are here. Telemetry only: every hook is a no-op that lets the listener run on (reportLoadUrl, which
// stands in the place of a WebView load, loads the page).
package v1;

import android.content.DialogInterface;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;

public final class ClickTracker {

    private ClickTracker() {
    }

    public static void trackClick(View view) {
    }

    public static void track(View view) {
    }

    public static void track(MotionEvent event) {
    }

    public static void trackViewClick(View view) {
    }

    public static void trackViewOnClick(View view) {
    }

    public static void onViewClick(View view) {
    }

    public static void onViewClicked(View view) {
    }

    public static void recordClick(View view) {
    }

    public static void reportClick(View view) {
    }

    public static void mark(View view) {
    }

    public static void onClick(View view) {
    }

    public static void onClick(DialogInterface dialog, int which) {
    }

    public static void trackDialogClick(DialogInterface dialog, int which) {
    }

    public static void trackItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    public static void trackFocusChange(View view, boolean hasFocus) {
    }

    public static void trackCheckedChanged(CompoundButton button, boolean isChecked) {
    }

    public static void onCheckedChanged(CompoundButton button, boolean isChecked) {
    }

    public static void trackSeekBarStop(SeekBar seekBar) {
    }

    public static void trackHiddenChanged(Fragment fragment, boolean hidden) {
    }

    public static void trackUserVisibleHint(Fragment fragment, boolean isVisibleToUser) {
    }

    public static void trackResume(Fragment fragment) {
    }

    public static void trackPause(Fragment fragment) {
    }

    /** Stands where the code called webView.loadUrl(url): the plugin reports the load, then loads it. */
    public static void reportLoadUrl(WebView webView, String url) {
        webView.loadUrl(url);
    }

    public static void reportProgressChanged(WebChromeClient client, WebView webView, int progress) {
    }
}
