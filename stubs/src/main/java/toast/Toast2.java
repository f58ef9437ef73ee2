// Stand-in for the small static toast helper the app used (show a short message from anywhere, with an
// optional icon above it; icon -1 = none). Shows an Android Toast on the main thread with the
// application context.
package toast;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

public final class Toast2 {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private Toast2() {
    }

    public static void show(CharSequence text) {
        show(text, -1);
    }

    public static void show(final CharSequence text, final int iconRes) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showNow(text, iconRes);
        } else {
            MAIN.post(() -> showNow(text, iconRes));
        }
    }

    private static void showNow(CharSequence text, int iconRes) {
        Context context = application();
        if (context == null) {
            return;
        }
        if (iconRes == -1) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
            return;
        }
        float density = context.getResources().getDisplayMetrics().density;
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setCompoundDrawablesWithIntrinsicBounds(0, iconRes, 0, 0);
        view.setCompoundDrawablePadding((int) (8 * density));
        int pad = (int) (16 * density);
        view.setPadding(pad, pad, pad, pad);
        Toast toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setView(view);
        toast.show();
    }

    private static Context application() {
        try {
            Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            return app instanceof Application ? (Application) app : null;
        } catch (Exception e) {
            return null;
        }
    }
}
