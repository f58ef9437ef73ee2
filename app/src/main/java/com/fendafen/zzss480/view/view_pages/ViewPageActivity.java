/*
 * Base activity for the app's screens. A fresh onCreate registers the activity with ZZSSApp and
 * installs a DefaultExceptionHandler. Then, except for StartActivity, GuidePage and
 * GuideLocationActivity, it hides the navigation bar and gives the status bar a white, light-mode
 * style. Subclasses hand it back-key listeners, destroy listeners and GetDataReturn requests:
 * finish cancels the requests and onDestroy runs the destroy listeners. The back key goes to the
 * most recently pushed listener first, and on ZZSSMain a second press inside the exit window quits
 * the app.
 */
package com.fendafen.zzss480.view.view_pages;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.baidu.mobstat.StatService;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480._lanuchActivitys.GuideLocationActivity;
import com.fendafen.zzss480._lanuchActivitys.GuidePage;
import com.fendafen.zzss480._lanuchActivitys.StartActivity;
import com.fendafen.zzss480.glide.GlideCacheUtil;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.network.GetDataReturn;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.misc.ZZSSApp;
import com.fendafen.zzss480.misc.ZZSSMain;
import com.fendafen.zzss480.utils.crash_util.DefaultExceptionHandler;
import com.fendafen.zzss480.utility.StatusBarUtil;
import com.fendafen.zzss480.utility.Util;

import java.util.ArrayList;
import java.util.Stack;

public class ViewPageActivity extends FragmentActivity implements View.OnClickListener, NetKey {
    public interface OnKeyBackListener{
        boolean onKeyBack();
    }

    public interface OnDestroyListener{
        void onDestroy();
    }
    /**
     * Run in the order they were added, from onDestroy and before super.onDestroy; nothing here
     * ever removes an entry.
     */
    ArrayList<OnDestroyListener> onDestroyListeners = new ArrayList<>();
    public void addOnDestroyListener(OnDestroyListener onDestroyListener){
        onDestroyListeners.add(onDestroyListener);
    }


    /**
     * Each back press pops the top listener, so a listener handles at most one press unless it
     * pushes itself again. remove drops the first, that is bottom-most, matching entry.
     */
    private Stack<OnKeyBackListener> onKeyBackStack = new Stack<>();
    public void pushOnKeyBackListener(OnKeyBackListener onKeyBackListener){
        onKeyBackStack.push(onKeyBackListener);
    }
    public void removeOnKeyBackListener(OnKeyBackListener onKeyBackListener){
        onKeyBackStack.remove(onKeyBackListener);
    }

    /**
     * Each request here is cancelled with cancelRequest(false) when finish runs, and the list is
     * then emptied.
     */
    private ArrayList<GetDataReturn> cancelOnFinishRequests = new ArrayList<>();
    /**
     * Time of the last ZZSSMain back press that showed the exit toast; 0 means there has been none
     * yet.
     */
    private long exitTime = 0;
    private Thread.UncaughtExceptionHandler crashHandler;
    /**
     * The default handler from before this activity installed its own; onDestroy puts it back.
     */
    private Thread.UncaughtExceptionHandler previousCrashHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //恢复状态重建时直接关闭
        if (savedInstanceState != null) {
            // A re-created activity finishes here, before it is registered or installs a crash
            // handler. crashHandler stays null, which is why onDestroy checks it.
            finish();
            return;
        }

        //添加Activity到管理器
        ((ZZSSApp) getApplication()).addActivity(this);

        //添加崩溃日志
        previousCrashHandler = Thread.getDefaultUncaughtExceptionHandler();
        crashHandler = new DefaultExceptionHandler(this);
        Thread.setDefaultUncaughtExceptionHandler(crashHandler);

        // The launch and guide screens return here and keep the window styling they had, skipping
        // the navigation and status bar changes below.
        if (((Object) this) instanceof StartActivity || this instanceof GuidePage || this instanceof GuideLocationActivity)
            return;

        cancelNavi();

        StatusBarUtil.statusBarTransparent(this);

        // 更改状态栏字体颜色
        StatusBarUtil.statusBarLightMode(this);
        StatusBarUtil.setStatusBarColor(this, R.color.white);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);

        // TRIM_MEMORY_MODERATE and the higher COMPLETE level drop Glide's in-memory images, while
        // lighter trim levels keep them.
        if (level >= TRIM_MEMORY_MODERATE){
            GlideCacheUtil.clearImageMemoryCache(this);
        }
    }

    public void requestAddToCancelList(GetDataReturn gdr) {
        cancelOnFinishRequests.add(gdr);
    }

    /**
     * 取消导航栏
     */
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    void cancelNavi() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH)
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        else {
            getWindow().setUiOptions(0x00000000);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatService.onResume(this);
        // Marks this as G's current activity, so the activity resumed most recently is the one
        // held there.
        G.setActivity(this);
    }

    @Override
    public void onClick(View v) {
        // Subclasses call super.onClick, so any view whose tag is a String has that tag recorded
        // through rec101 before their own handling.
        Object tag = v.getTag();
        if (tag instanceof String){
            S.record.rec101((String) tag);
        }
    }

    /**
     * 返回键先交给栈顶的监听处理；主页两秒内再按一次退出程序
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean value;
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK
                && onKeyBackStack.size() > 0) {
            // The popped listener's return value becomes the result, and this key never reaches
            // super.onKeyDown.
            value = onKeyBackStack.pop().onKeyBack();
        } else if (((Object) this) instanceof ZZSSMain && keyCode == KeyEvent.KEYCODE_BACK) {
            // Worked case: with exitTime 0 and a time of 10000, the gap is 10000 > 2000, so the
            // toast shows and exitTime becomes 10000. A press at 11500 gives a gap of 1500, which
            // finishes and exits.
            if ((S.Time.getTime() - exitTime) > 2000) {
                Util.showToast(this, "再按一次退出程序");
                exitTime = S.Time.getTime();
            } else {
                finish();
                ((ZZSSApp) getApplication()).exitAPP();
            }
            value = true;
        } else {
            value = super.onKeyDown(keyCode, event);
        }
        return value;
    }

    /**
     * 判断字符串是否不为空
     *
     * @param str 字符串
     * @return true：不为空
     * <p>
     * false：空
     */
    public boolean strNotEmpty(String str) {
        return !TextUtils.isEmpty(str);
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatService.onPause(this);
    }

    @Override
    public void finish() {
        Util.hideKeyboard(this);// 强制隐藏键盘
        for(GetDataReturn gdr: cancelOnFinishRequests){
            gdr.cancelRequest(false);
        }
        cancelOnFinishRequests.clear();

        ((ZZSSApp) getApplication()).removeActivity(this);
        // Skips super.finish once finishing is under way, so a repeated call does no more than the
        // cleanup above, whose request list is already empty.
        if (!isFinishing()) {
            super.finish();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        Util.hideKeyboard(this);// 强制隐藏键盘
    }

    public void toast(String msg) {
        Util.showToast(this, msg);
    }

    @Override
    protected void onDestroy() {
        Util.clearToast();// 清空吐司
        // Restores the previous default handler only while this activity's handler is still installed.
        if (crashHandler != null && Thread.getDefaultUncaughtExceptionHandler() == crashHandler) {
            Thread.setDefaultUncaughtExceptionHandler(previousCrashHandler);
        }
        for(OnDestroyListener onDestroyListener: onDestroyListeners){
            onDestroyListener.onDestroy();
        }
        ((ZZSSApp) getApplication()).removeActivity(this);
        super.onDestroy();

        // Runs after super.onDestroy and clears Glide's memory cache on every destroy, whatever
        // the trim level.
        GlideCacheUtil.clearImageMemoryCache(this);
    }

}
