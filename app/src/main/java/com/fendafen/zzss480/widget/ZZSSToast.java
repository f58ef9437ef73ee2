/*
 * Shows a short text message in a non-touchable popup as soon as a ZZSSToast is constructed, then
 * dismisses it after SHOWTIME milliseconds from a Timer thread. A static field holds the most
 * recent instance. A new toast first cancels that instance if it is still showing, so only one
 * message is visible at a time.
 */
package com.fendafen.zzss480.widget;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.S;

import java.util.Timer;
import java.util.TimerTask;

public class ZZSSToast extends PopupWindow {
    private static ZZSSToast zzssToast = null;

    private View mView;
    private Activity activity;

    private long SHOWTIME = 2000;

    //设置定时任务 SHOWTIME毫秒后销毁popup
    private Timer timer = new Timer();
    private TimerTask timerTask = new TimerTask() {
        @Override
        public void run() {
            // Runs once: stopping the timer ends its thread after this run. Dismissal is posted to
            // the UI thread and skipped once the activity is finishing.
            timer.cancel();
            if (!activity.isFinishing()) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismiss();
                    }
                });
            }
        }
    };

    public ZZSSToast(Activity activity, String content) {
        super(LayoutInflater.from(activity).inflate(R.layout.widget_toast, null), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.activity = activity;
        mView = getContentView();
        if (zzssToast != null && zzssToast.isShowing()) {
            zzssToast.cancelDisplay();
        }

        //设置toast显示内容
        TextView mTxt = (TextView) mView.findViewById(R.id.text);
        mTxt.setText(content);
        setContentView(mView);
        setTouchable(false);

        //显示在中央,向下偏移半个屏幕高度的0.65
        View mRootView = activity.findViewById(android.R.id.content);
        // The integer division happens first, so a screenHeight of 1920 gives 960 * 0.65 = 624 px
        // below the centre.
        int gap = (int) ((S.Hardware.screenHeight / 2) * 0.65);
        setAnimationStyle(R.style.ToastPop);
        showAtLocation(mRootView, Gravity.CENTER, 0, gap);
        update();

        zzssToast = this;
        timer.schedule(timerTask, SHOWTIME);
    }

    public void cancelDisplay() {
        timerTask.cancel();
        timer.cancel();
        if (!activity.isFinishing()) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismiss();
                }
            });
        }
    }
}
