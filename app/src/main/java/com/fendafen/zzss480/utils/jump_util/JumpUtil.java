/*
 * Turns a positive integer code into one follow-up action: opening an activity by intent action,
 * opening a web page, or posting an event on the RxBus singleton, in one case only after location
 * permission and service checks. The two item-page methods build an app URI-scheme intent from an
 * item id. When no installed app can handle that intent, they open the matching https item page in
 * an outside browser instead. All methods are static and keep no state of their own; the only
 * shared state they touch is the G.ActionFlag.isSettingLocation flag.
 */
package com.fendafen.zzss480.utils.jump_util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.rxbus.events.main.EventBuyGoodsByLocationPermission;
import com.fendafen.zzss480.rxbus.events.main.EventDoubleClickRefreshShiQu;
import com.fendafen.zzss480.rxbus.events.main.EventFetByLocationPermission;
import com.fendafen.zzss480.rxbus.events.main.EventSwitchDetailFetByLocationPermission;
import com.fendafen.zzss480.rxbus.events.main.EventSwitchFetByLocationPermission;
import com.fendafen.zzss480.utils.permisson_util.PermissionHelper;

public class JumpUtil {

    /**
     * 判断权限告知后jump
     *
     * @param activity
     * @param what     要to的信息
     */
    public static void jumpToNextByPermission(Activity activity, int what) {
        // Zero or negative codes return before anything else, so not even the refresh event is
        // posted.
        if (what <= 0) {
            return;
        }
        // Each positive code posts this event first, including codes with no case below; 1004, for
        // example, only posts this event and jumps nowhere.
        RxBus.getInstance().post(new EventDoubleClickRefreshShiQu());
        switch (what) {
            case 1001:
                JumpActivity.jump(activity, "com.fendafen.intent.action.ACTIVITYUSERSIGNIN");
                break;
            case 1002:
                JumpActivity.jump(activity, "com.fendafen.intent.action.ACTIVITY_CRAB_LEG_MALL");
                break;
            case 1003:
                // A non-empty stored home_luck_url wins; a null or empty one falls back to the
                // H5_LUCK_DRAW page.
                if (!TextUtils.isEmpty(G.getS("home_luck_url"))) {
                    JumpActivity.jumpToUrl(activity, G.getS("home_luck_url"));
                } else {
                    JumpActivity.jumpToUrl(activity, U.AppH5Page.H5_LUCK_DRAW.toString());
                }
                break;
            case 1005:
                // The checks run in order: a missing permission opens the app details screen, then
                // a disabled location service opens the system location settings, and only when
                // both pass is the fetch event posted.
                if (!PermissionHelper.checkLocationPermission(activity)) {
                    JumpActivity.jumpToAppDetails(activity);
                } else if (!PermissionHelper.isLocServiceEnable(activity)) {
                    JumpActivity.jumpToMobileLocationService(activity);
                } else {
                    RxBus.getInstance().post(new EventFetByLocationPermission());
                }
                break;
            case 1006: // 切换了下一个
                RxBus.getInstance().post(new EventSwitchFetByLocationPermission());
                break;
            case 1007: // 切换了下一个
                // The flag is raised before the event goes out, and the same holds for case 1008.
                G.ActionFlag.isSettingLocation = true;
                RxBus.getInstance().post(new EventSwitchDetailFetByLocationPermission());
                break;
            case 1008: // 下一个
                G.ActionFlag.isSettingLocation = true;
                RxBus.getInstance().post(new EventBuyGoodsByLocationPermission());
                break;
        }
    }

    /**
     * 跳转到淘宝
     *
     * @param itemID id
     */
    public static void jumpToTaobao(Activity activity, String itemID) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("taobao://item.taobao.com/item.htm?id=" + itemID));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            JumpActivity.jumpToOuterBrowser(activity, "https://item.taobao.com/item.htm?id=" + itemID);
        }
    }

    /**
     * 跳转到天猫
     *
     * @param itemID id
     */
    public static void jumpToTmall(Activity activity, String itemID) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("tmall://tmallclient/?{\"action\":\"item:id="
                            + itemID + "\"}"));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            JumpActivity.jumpToOuterBrowser(activity, "https://detail.tmall.com/item.htm?id=" + itemID);
        }
    }
}
