/*
 * Keeps an app-wide count of activities that have been resumed and not yet stopped, and acts on
 * certain lifecycle moments. Resume adds an activity to a set and raises a static count; stop
 * removes it and lowers the count. When the count first reaches one, a task reads the clipboard
 * 1.5 seconds later. That task either opens a pending secret page or looks up a secret code and
 * shows a dialog. The main screen clears an unpaid-order tip on start and sets it on stop, based
 * on a stored flag.
 */
package com.fendafen.zzss480.misc;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.HashSet;
import java.util.Set;

import com.fendafen.zzss480._lanuchActivitys.GuideActivity;
import com.fendafen.zzss480._lanuchActivitys.StartActivity;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.object.entity.SecretCodeStruct;
import com.fendafen.zzss480.receiver.ZZSSHomeWatcherReceiver;
import com.fendafen.zzss480.utils.sys_util.ClipboardUtil;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.user_login.ActivityLoginByPassword;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.user_login.ActivityLoginBySmsCode;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.user_login.ActivityLoginFindPassword;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.user_login.ActivityLoginSuccessByCodeAndSetPwd;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.user_login.ActivityModifyMobileBindNew;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.user_login.ActivityModifyMobileOneKeyVerify;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.user_login.ActivityWXAuthorize;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.user_login.ActivityWXLoginAndBindMobile;

public class ActivityLifecycleController implements Application.ActivityLifecycleCallbacks {
    // 已经启动的activity数量
    private static int started;
    // 剪切板
    private String clipboard = "";
    // 已计数的activity
    private final Set<Activity> counted = new HashSet<>();

    /**
     * Resets the static count, so a second instance would zero the value seen through
     * getStartedCount while its own set starts empty.
     */
    public ActivityLifecycleController() {
        started = 0;
    }

    public static int getStartedCount() {
        return started;
    }

    @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override public void onActivityStarted(Activity activity) {
        if (activity instanceof ZZSSMain) {
            // Only a stored flag of "1" clears the tip; an empty or any other value leaves it as
            // it is.
            if(!TextUtils.isEmpty(G.getS("TIPS_ORDER_UNPAID_FLAG"))){
                if("1".equals(G.getS("TIPS_ORDER_UNPAID_FLAG"))){
                    ZZSSHomeWatcherReceiver.clearTips(activity,"TIPS_ORDER_UNPAID");
                }
            }
        }
    }

    @Override public void onActivityResumed(Activity activity) {
        // Launch, guide and browser screens are never added to the set, so they neither raise nor
        // lower the count.
        if(activity instanceof StartActivity) return;
        if(activity instanceof GuideActivity) return;
        if(activity instanceof ZZSSBrowser) return;

        // The count goes up here once per counted activity and down when that activity stops.
        if(!counted.add(activity)) return;
        // For example, coming back with nothing counted takes the count from 0 to 1, which is the
        // value the clipboard check below needs.
        started ++;

        // Login and binding screens still count but skip the clipboard check.
        if(activity instanceof ActivityWXAuthorize) return;
        if(activity instanceof ActivityLoginByPassword) return;
        if(activity instanceof ActivityLoginBySmsCode) return;
        if(activity instanceof ActivityLoginFindPassword) return;
        if(activity instanceof ActivityLoginSuccessByCodeAndSetPwd) return;
        if(activity instanceof ActivityModifyMobileBindNew) return;
        if(activity instanceof ActivityWXLoginAndBindMobile) return;
        if(activity instanceof ActivityModifyMobileOneKeyVerify) return;

        if("1".equals(G.getS("app_view_model"))) return;

        // A second screen opened over the first sees 2 here and skips the check.
        if(started == 1){
            // Only an explicit "0" blocks reading; an empty value counts as consent.
            boolean isAgree = TextUtils.isEmpty(G.getS("is_agree_read_clip_board")) || !"0".equals(G.getS("is_agree_read_clip_board"));
            if(isAgree){
                if(G.ActionFlag.clipboardSwitchOpen) {
                    // The delayed task keeps a reference to the activity, which may already have
                    // stopped when the task runs.
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        clipboard = ClipboardUtil.getInstance().getPasteContent(activity);

                        // A pending secret-code login is handled first. Its flag is used up once,
                        // and its stored struct opens the secret page only when pop is set. The
                        // clipboard is then not checked as a new code.
                        if (G.ActionFlag.isDoLoggingInBySecretCode) {
                            G.ActionFlag.isDoLoggingInBySecretCode = false;
                            if (ClipboardUtil.getInstance().struct != null && ClipboardUtil.getInstance().struct.pop) {
                                ClipboardUtil.getInstance().jumpToSecretPage(activity, ClipboardUtil.getInstance().struct);
                            }
                            return;
                        }

                        if (ClipboardUtil.isSecretCode(clipboard)) {
                            // The showing flag is set before the lookup, which reports its result
                            // later through a callback.
                            G.ActionFlag.isShowingCodeSecretDialog = true;
                            checkSecretCode(activity);
                        }
                    }, 1500);
                }
            }
        }
    }

    @Override public void onActivityPaused(Activity activity) {

    }

    @Override public void onActivityStopped(Activity activity) {
        // Only activities added on resume lower the count, so a stop without a matching counted
        // resume leaves it unchanged.
        if(counted.remove(activity)) started--;

        // The count is held at zero.
        if(started < 0) started = 0;

        if (activity instanceof ZZSSMain) {
            if(!TextUtils.isEmpty(G.getS("TIPS_ORDER_UNPAID_FLAG"))){
                if("0".equals(G.getS("TIPS_ORDER_UNPAID_FLAG"))){
                    ZZSSHomeWatcherReceiver.setTips(activity,"TIPS_ORDER_UNPAID");
                }
            }
        }
    }

    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

    @Override public void onActivityDestroyed(Activity activity) {

    }

    /**
     * Looks up the stored clipboard text on the UI thread. When the result asks to pop, it shows
     * the dialog and empties the stored text.
     */
    private void checkSecretCode(Activity activity) {
        activity.runOnUiThread(() -> ClipboardUtil.getInstance().getSecretCode(clipboard,
            (SecretCodeStruct struct) -> {
                if (struct.pop) {
                    ClipboardUtil.getInstance().showCodeDialog(activity, struct);
                    clipboard = "";
                }
            }));
    }
}
