/*
 * Shows a short-lived push message float with a title and content on the current activity through
 * EasyFloat, and removes it 3500 ms later. The singleton keeps the float's view, its activity and
 * the pending dismiss task. A new message on the same activity therefore rewrites the texts and
 * restarts the timer instead of building a second float. A message for another activity first runs
 * the pending task, which dismisses the old float on the activity it was scheduled with.
 */
package com.fendafen.zzss480.widget.floatview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.lzf.easyfloat.EasyFloat;
import com.lzf.easyfloat.enums.ShowPattern;
import com.lzf.easyfloat.enums.SidePattern;
import com.lzf.easyfloat.interfaces.OnFloatCallbacks;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.utils.log_util.ZZSSLog;
import com.fendafen.zzss480.utils.view_util.DimenUtil;

import java.util.Map;

public class PushFloatUtil implements NetKey
{
    public final static String FLOAT_TAG_PUSH = "push_dialog";

    @SuppressLint("StaticFieldLeak")
    public static PushFloatUtil mInstance;

    /**
     * Created on the first schedule with the no-argument constructor, so it runs tasks on the
     * Looper of the thread that first called scheduleDismiss.
     */
    private Handler mHandler;
    /**
     * Non-null only while a dismiss is pending. When the task runs, it clears this field and the
     * two below.
     */
    private Runnable mDismissTask;
    private View mFloatView;
    private Context mFloatContext;

    public static PushFloatUtil getInstance()
    {
        if (mInstance == null)
        {
            mInstance = new PushFloatUtil();
        }

        return mInstance;
    }

    /**
     * 显示浮窗
     */
    public void showPickUpDialog(Context context, String title, String content, Map<String, String> paramsData)
    {
        // Reuses the float already shown under FLOAT_TAG_PUSH on this activity, otherwise builds
        // a new one. context must be an Activity, because of the cast below.
        if (mDismissTask != null)
        {
            // The pending timer is cancelled before either branch, so at most one dismiss is
            // queued.
            mHandler.removeCallbacks(mDismissTask);
            // Reuse needs the very same context object and a view already stored by the layout
            // callback.
            if (mFloatView != null && mFloatContext == context)
            {
                ((TextView) mFloatView.findViewById(R.id.tvTitle)).setText(title);
                ((TextView) mFloatView.findViewById(R.id.tvContent)).setText(content);
                scheduleDismiss(context);
                return;
            }
            // A different activity, or no stored view: the old float is dismissed now on the
            // activity the task captured, and the fields are cleared before the new float is
            // built.
            mDismissTask.run();
        }
        // Stored before the build so the next call can compare contexts.
        mFloatContext = context;
        EasyFloat.with(context)
                .setLayout(R.layout.float_view_of_push, view ->
                {
                    TextView tvTitle = view.findViewById(R.id.tvTitle);
                    TextView tvContent = view.findViewById(R.id.tvContent);
                    mFloatView = view;

                    tvTitle.setText(title);
                    tvContent.setText(content);
                })
                .setShowPattern(ShowPattern.CURRENT_ACTIVITY)
                .setSidePattern(SidePattern.RESULT_HORIZONTAL)
                .setTag(FLOAT_TAG_PUSH)
                .setDragEnable(false)
                .setLocation(0, S.Hardware.statusBarHeight + DimenUtil.dip2px(context, 20.0F))
                .setMatchParent(true, false)
                .registerCallbacks(new OnFloatCallbacks()
                {
                    @Override
                    public void createdResult(boolean b, String s, View view)
                    {
                        ZZSSLog.e("PickUpFloatUtil", b + "：" + s);
                    }

                    @Override
                    public void show(View view)
                    {
                        ZZSSLog.e("PickUpFloatUtil", "show");
                    }

                    @Override
                    public void hide(View view)
                    {
                        ZZSSLog.e("PickUpFloatUtil", "hide");
                    }

                    @Override
                    public void dismiss()
                    {
                        ZZSSLog.e("PickUpFloatUtil", "dismiss");
                    }

                    @Override
                    public void touchEvent(View view, MotionEvent motionEvent)
                    {
                        ZZSSLog.e("PickUpFloatUtil", "touchEvent");
                    }

                    @Override
                    public void drag(View view, MotionEvent motionEvent)
                    {
                        ZZSSLog.e("PickUpFloatUtil", "drag");
                    }

                    @Override
                    public void dragEnd(View view)
                    {
                        ZZSSLog.e("PickUpFloatUtil", "dragEnd");
                    }
                })
                .show();

        scheduleDismiss(context);
    }

    private void scheduleDismiss(Context context)
    {
        if (mHandler == null)
        {
            mHandler = new Handler();
        }
        // The task captures context, so it dismisses the float on the activity that scheduled it
        // even after mFloatContext has changed. The fields are cleared before the dismiss call.
        mDismissTask = () ->
        {
            mFloatView = null;
            mFloatContext = null;
            mDismissTask = null;
            EasyFloat.dismiss((Activity) context, FLOAT_TAG_PUSH);
        };
        // Each reschedule replaces mDismissTask, so only the latest message's 3500 ms timer is
        // pending.
        mHandler.postDelayed(mDismissTask, 3500L);
    }
}
