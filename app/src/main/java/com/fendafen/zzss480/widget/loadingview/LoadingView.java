/*
 * Shows a modal loading indicator as a Dialog owned by a host Activity, even though the class
 * extends View; the View part only carries the context. Each constructor stores the activity and
 * the two cancel flags, then calls createLoadingView, which reads those fields, so they must be
 * set before it runs. show() sizes and centers the dialog window and displays it on the UI thread.
 * dismiss() and isShow() work on the same dialog field, and a tap on the loading content also
 * dismisses it. Without an activity no dialog exists, so show() returns null and dismiss() does
 * nothing.
 */
package com.fendafen.zzss480.widget.loadingview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.utils.view_util.DimenUtil;

import v1.ClickTracker;

/**
 * 加载中，view
 */
@SuppressWarnings("deprecation")
public class LoadingView extends View {
    /**
     * Null until createLoadingView succeeds; it stays null for a non-activity context or when
     * building the dialog throws.
     */
    private Dialog dialog;
    /**
     * Passed to setCanceledOnTouchOutside when the dialog is built.
     */
    private boolean isOutside = false;
    /**
     * Passed to setCancelable, so the back key closes the dialog only when this is true.
     */
    private boolean isBack = false;
    private Activity mActivity;
    private void createLoadingView() {

        // Any failure while inflating or building is swallowed, leaving dialog unchanged (null on
        // the first call).
        try {
            if (mActivity == null)
                return;
            @SuppressLint("InflateParams")
            View rootView = LayoutInflater.from(mActivity).inflate(R.layout.loadling_view, null);

            LinearLayout loadingParent = (LinearLayout) rootView.findViewById(R.id.loadingParent);
            dialog = new Dialog(mActivity, R.style.loading);
            dialog.setCancelable(isBack);
            dialog.setCanceledOnTouchOutside(isOutside);
            dialog.setContentView(rootView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            // Tapping the loading area dismisses the dialog even when both cancel flags are false.
            loadingParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClickTracker.track(v);
                    dismiss();
                }
            });
        } catch (Exception e) {
        }

    }

    public LoadingView(Context context) {
        super(context);
    }

    public Dialog show() {
        try {
            // When dialog is null this line throws, and the catch turns that into a null return.
            final Window window = dialog.getWindow();
            // runOnUiThread runs the block at once on the UI thread and posts it otherwise, so the
            // returned dialog may not be showing yet.
            mActivity.runOnUiThread(() -> {
                if (window != null) {
                    //设置宽高
                    WindowManager.LayoutParams params = window.getAttributes();
                    // Fixed 100dp square window, for example 300 by 300 pixels at a display
                    // density of 3.
                    params.width = DimenUtil.Dp2Px(100f);
                    params.height = DimenUtil.Dp2Px(100f);
                    window.setGravity(Gravity.CENTER);
                    window.setAttributes(params);
                    // Skips showing on a finishing activity, so no window is added to an activity
                    // that is being torn down.
                    if (!mActivity.isFinishing()) {
                        dialog.show();
                    }
                }
            });

            return dialog;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Posts through mActivity; does nothing when no activity was supplied.
     */
    public void dismiss() {
        if (mActivity == null)
            return;
        mActivity.runOnUiThread(() -> {
            // The isShowing check makes repeated dismiss calls harmless.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        });
    }

    public boolean isShow() {
        if (dialog != null) {
            return dialog.isShowing();
        } else
            return false;
    }

    public LoadingView(Activity activity) {
        super(activity, null);
        this.mActivity = activity;
        createLoadingView();

    }

    /**
     * Like the other constructors, the loading text is not shown; a dialog is built only for an
     * activity context.
     */
    public LoadingView(Context context, String loadingInfo) {
        super(context);
        if (context instanceof Activity) {
            this.mActivity = (Activity) context;
            createLoadingView();
        }
    }

    /**
     * Kept for callers that chain show(); the text itself is not displayed.
     */
    public LoadingView setMsg(String msg) {
        return this;
    }

    public LoadingView(Activity activity, String loadingInfo, boolean isOutside) {
        super(activity, null, 0);
        this.mActivity = activity;
        this.isOutside = isOutside;
        createLoadingView();

    }

    public LoadingView(Activity activity, String loadingInfo, boolean isOutside,
            boolean isBack) {
        // The delegated constructor has already built a dialog with both flags false. The second
        // createLoadingView call below replaces it with one built from the given flags.
        this(activity,null,false);
        this.mActivity = activity;
        this.isOutside = isOutside;
        this.isBack = isBack;
        createLoadingView();
    }

}
