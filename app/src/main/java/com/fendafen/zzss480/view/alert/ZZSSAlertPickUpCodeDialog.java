/*
 * Shows a countdown dialog in which the user picks one of three numbers matching those on a
 * machine screen, or switches to another pick-up method. A single-thread scheduled executor ticks
 * once a second. It decrements countTime off the main thread and posts label updates and the final
 * timeout to the main looper through handler. When the count runs out, the dialog closes itself
 * and calls hide(false); tapping the countdown label calls hide(true) instead. The dismiss
 * listener set in onCreate reports every close to the callback.
 */
package com.fendafen.zzss480.view.alert;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.utility.OnZZSSClickListener;
import com.fendafen.zzss480.utils.Util;

import java.util.List;
import java.util.TimerTask;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import v1.ClickTracker;

public class ZZSSAlertPickUpCodeDialog extends Dialog {

    private ScheduledExecutorService timer = null;
    private TimerTask timerTask = null;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * This fallback, in seconds, is used when the caller passes zero or a negative time.
     */
    private static final int COUNT_TIME = 60;

    /**
     * This value is written on the timer thread and read on the main thread when labels are built.
     */
    private int countTime;
    private final String mname;
    private final List<Integer> numbers;
    private final IClickCodeItemCallback callback;

    private TextView tvCountDownTime;

    public ZZSSAlertPickUpCodeDialog(Activity context, String mname, List<Integer> numbers, int time, IClickCodeItemCallback l) {
        super(context, R.style.Theme_ZZSS_Dialog);
        this.numbers = numbers;
        this.mname = mname;
        if (time <= 0) {
            countTime = COUNT_TIME;
        } else {
            countTime = time;
        }
        callback = l;
    }

    private final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Runs on the main thread via handler and only redraws the label from the current
            // count.
            String showText = "换个取货方式（" + countTime + "s）";
            tvCountDownTime.setText(showText);
        }
    };

    private void cancelTimer() {
        if (timer != null) {
            // shutdown stops further periodic runs. The fields are reset to null so initTimer can
            // create a fresh executor and task.
            timer.shutdown();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    private void initTimer() {
        // A new executor and task are built only when neither exists.
        if (timer == null && timerTask == null) {
            timer = new ScheduledThreadPoolExecutor(1);
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    // With countTime 3, the ticks at 1s, 2s and 3s show 2, 1 and 0, and the tick
                    // at 4s closes the dialog. A count already at 0 closes it on the first tick.
                    if (countTime <= 0) {
                        countTime = 0;
                        handler.post(() -> {
                            // The isShowing check stops a timeout that arrives after the dialog
                            // has already closed from also reporting hide(false).
                            if (isShowing()) {
                                cancelTimer();
                                dismiss();
                                if (callback != null) {
                                    callback.hide(false);
                                }
                            }
                        });
                    } else {
                        countTime--;
                        handler.post(runnable);
                    }
                }
            };
        }
        if (timer != null) {
            // The first tick comes one second after scheduling, and later ticks follow every
            // second.
            timer.scheduleAtFixedRate(timerTask, 1000L, 1000L, TimeUnit.MILLISECONDS);
        }
    }

    private void initView() {
        TextView tvFetName = findViewById(R.id.tvFetName);
        TextView tvTips = findViewById(R.id.tvTips);

        TextView tvNumber1 = findViewById(R.id.tvNumber1);
        TextView tvNumber2 = findViewById(R.id.tvNumber2);
        TextView tvNumber3 = findViewById(R.id.tvNumber3);
        tvCountDownTime = findViewById(R.id.tvCountDownTime);

        tvTips.setText(Html.fromHtml("选择在<font color = '#FF5348'>机器屏幕上</font>看到的数字"));
        String fetName = "取货站点：" + mname;
        tvFetName.setText(fetName);
        String showText = "换个取货方式（" + countTime + "s）";
        tvCountDownTime.setText(showText);

        // If there are fewer than three numbers, or the list is null, the three labels keep their
        // layout text. Their click handlers still report positions 0, 1 and 2.
        if (Util.isListNonEmpty(numbers) && numbers.size() >= 3) {
            tvNumber1.setText(String.valueOf(numbers.get(0)));
            tvNumber2.setText(String.valueOf(numbers.get(1)));
            tvNumber3.setText(String.valueOf(numbers.get(2)));
        }

        tvNumber1.setOnClickListener(new OnZZSSClickListener() {
            @Override
            public void onZZSSClick(View v) {
                if (callback != null) {
                    // The position, not the displayed number, is passed along with the dialog, and
                    // this handler does not close the dialog itself.
                    callback.select(0, ZZSSAlertPickUpCodeDialog.this);
                }
            }
        }); // 0
        tvNumber2.setOnClickListener(new OnZZSSClickListener() {
            @Override
            public void onZZSSClick(View v) {
                if (callback != null) {
                    callback.select(1, ZZSSAlertPickUpCodeDialog.this);
                }
            }
        });// 1
        tvNumber3.setOnClickListener(new OnZZSSClickListener() {
            @Override
            public void onZZSSClick(View v) {
                if (callback != null) {
                    callback.select(2, ZZSSAlertPickUpCodeDialog.this);
                }
            }
        });// 2

        tvCountDownTime.setOnClickListener(v -> {
            ClickTracker.trackClick(v);
            // Stopping the timer first ends later ticks. This user path reports hide(true) before
            // dismissing, whereas the timeout path reports hide(false) after.
            cancelTimer();
            if (callback != null) {
                callback.hide(true);
            }
            dismiss();
        });

    }

    @Override
    public void dismiss() {
        if (isShowing()) {
            // Stopping the timer here covers every close path, including dismissals started by the
            // callback.
            cancelTimer();
            super.dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alert_view_pick_up_code);
        setCanceledOnTouchOutside(false);
        initView();
        // initView must run first because the timer's updates write to tvCountDownTime, which
        // initView assigns.
        initTimer();

        // callback.dismiss() is reported on every close, alongside any hide call.
        setOnDismissListener(dialog -> {
            if (callback != null) {
                callback.dismiss();
            }
        });
    }

    @Override
    public void show() {
        super.show();
    }

    public interface IClickCodeItemCallback {
        void select(int number, ZZSSAlertPickUpCodeDialog dialog);
        void dismiss();
        void hide(boolean isUserClose);
    }
}
