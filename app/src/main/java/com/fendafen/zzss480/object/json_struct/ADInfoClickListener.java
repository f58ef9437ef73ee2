/*
 * Turns a click on an ADInfo into navigation. onClick first records the click with ClickTracker
 * and stops if no Activity could be resolved. When the "app_view_model" setting is "1", it only
 * posts a privacy-dialog event. Otherwise it dismisses the optional alert and passes the ad to the
 * static jumpPageOfAdInfo with page source 2. jumpPageOfAdInfo sends a record chosen by adsId,
 * then switches on jump and, for jump "4", on inner, reading p1–p4, link, miniProgramId or bid as
 * the target needs; its caller supplies pageSrc, where 0 and 1 add a source tag to detail pages.
 */
package com.fendafen.zzss480.object.json_struct;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.jsaction.AlibcUtils;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.rxbus.events.main.EventShowPrivacyDialog;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.utils.share_util.ShareUtil;
import com.fendafen.zzss480.view.alert.ZZSSAlertAD;

import v1.ClickTracker;

public class ADInfoClickListener implements View.OnClickListener, C
{
    /**
     * Resolved from the passed Context by Util.getActivity; onClick treats null as nothing to do.
     */
    private final Activity activity;
    private final ADInfo adInfo;
    /**
     * Optional alert that is closed before navigating; it is null when the two-argument
     * constructor is used.
     */
    private final ZZSSAlertAD zzssAlertAD;

    public ADInfoClickListener(Context contextActivity, ADInfo adInfo)
    {
        this(contextActivity, adInfo, null);
    }

    public ADInfoClickListener(Context contextActivity, ADInfo adInfo, ZZSSAlertAD zzssAlertAD)
    {
        activity = Util.getActivity(contextActivity);
        this.adInfo = adInfo;
        this.zzssAlertAD = zzssAlertAD;
    }

    /**
     * Does nothing when no alert was supplied.
     */
    private void dismiss()
    {
        if (null != zzssAlertAD)
            zzssAlertAD.dismiss();
    }

    /** 广告跳转逻辑 */
    public static void jumpPageOfAdInfo(ADInfo adInfo, Activity activity, int pageSrc)
    {
        // Only adsId "1", "4" and "10" send a record. Other values, including the "9" and "11" set
        // by ADInfo's SPU and user-comment constructors, send none, and navigation still follows.
        if ("1".equals(adInfo.adsId)) {         // 首页菜菜菜
            S.record.rec101("202107150054", "", adInfo.id);
        } else if ("4".equals(adInfo.adsId)) {  // 各机器首页
            S.record.rec101("13855", "", adInfo.id);
        } else if ("10".equals(adInfo.adsId)) { // 页脚菜菜运营频道
            S.record.rec101("202107150035", "", adInfo.id);
        }

        // Used only by jump "5" to collect the mini-program id.
        String p1;
        // Both adInfo and adInfo.jump must be non-null, because a String switch on null throws
        // NullPointerException.
        switch (adInfo.jump)
        {
            case "2":       // 跳转外部浏览器
                // An empty link makes this branch do nothing. Otherwise the link goes through
                // Util.getUrlByQunaType first. If the result is the evaluation test page, a
                // logged-out user is sent to login and a logged-in one to the test product center,
                // instead of the browser.
                if (!TextUtils.isEmpty(adInfo.link)) {
                    String evalTestApi = Util.getUrlByQunaType(adInfo.link);
                    if (Util.isEvaluationTest(evalTestApi)) { // 如果跳转的是评测测试界面(因为界面URL是固定的，其他业务界面也有可能是这个)
                        if (!G.isLogging()) {
                            JumpActivity.jumpToLogin(activity);
                        } else {
                            JumpActivity.jump(activity, "com.fendafen.intent.action.ACTIVITY_TEST_PRODUCT_CENTER");
                        }
                    } else {
                        JumpActivity.jumpToOuterBrowser(activity, evalTestApi);
                    }
                }
                break;
            case "4":       // 跳转内部活动
                // inner must also be non-null; values without a case do nothing.
                switch (adInfo.inner)
                {
                    case "1":
                        JumpActivity.jumpToZZSSMain(activity, "JUMP_FLAG_ZZSSMAIN_FRAGMENT1");
                        break;
                    case "2":
                        if (!G.isLogging()) { JumpActivity.jumpToLogin(activity); }
                        else { JumpActivity.jump(activity, "com.fendafen.intent.action.ACTIVITY_QR_CODE_LIST"); }
                        break;
                    case "3":
                        if (!TextUtils.isEmpty(adInfo.p1) && !TextUtils.isEmpty(adInfo.p2)) {
                            // Both p1 and p2 must be non-empty. pageSrc picks the extra source
                            // argument: 0 passes "1", 1 passes "3", and anything else, such as the
                            // 2 used by onClick, calls the overload without it.
                            if (0 == pageSrc) { JumpActivity.jumpToDetail(activity, adInfo.p1, null, adInfo.p2, "1"); }
                            else if (1 == pageSrc) { JumpActivity.jumpToDetail(activity, adInfo.p1, null, adInfo.p2, "3"); }
                            else { JumpActivity.jumpToDetail(activity, adInfo.p1, null, adInfo.p2); }
                        }
                        break;
                    case "4":
                        if (!TextUtils.isEmpty(adInfo.p1)) {
                            JumpActivity.jumpToFetDetail(activity, adInfo.p1);
                        }
                        break;
                    case "5":
                        if (!TextUtils.isEmpty(adInfo.p1)) {
                            JumpPara jPara = new JumpPara();
                            jPara.put("id", adInfo.p1);
                            JumpActivity.jump(activity, "com.fendafen.intent.action.QUESTIONNAIRE", jPara);
                        }
                        break;
                    case "6":
                        if (!TextUtils.isEmpty(adInfo.p1)) {
                            // Same pageSrc mapping as inner "3", with the current G.getFet().id as
                            // the second argument.
                            if (0 == pageSrc) { JumpActivity.jumpToArticleDetailSrp(activity, adInfo.p1, G.getFet().id, "1"); }
                            else if (1 == pageSrc) { JumpActivity.jumpToArticleDetailSrp(activity, adInfo.p1, G.getFet().id, "3"); }
                            else { JumpActivity.jumpToArticleDetailSrp(activity, adInfo.p1, G.getFet().id); }
                        }
                        break;
                    case "7":
                    // Unlike inner "4" to "6", p1 is passed as groupID even when it is empty.
                    case "8":
                        // Declared directly in the switch block, so jPara stays in scope for the
                        // later case labels. That is why "10" and "11" assign it instead of
                        // redeclaring it, and each must assign it before use.
                        JumpPara jPara = new JumpPara();
                        jPara.put("groupID", adInfo.p1);
                        JumpActivity.jump(activity, "com.fendafen.intent.action.ACTIVITYPACKAGE", jPara);
                        break;
                    case "9":
                        JumpActivity.jump(activity, "com.fendafen.intent.action.QUESTIONNAIRELIST");
                        break;
                    case "10":
                        jPara = new JumpPara();
                        jPara.put("topicId", adInfo.p1);
                        JumpActivity.jump(activity, "com.fendafen.intent.action.ACTIVITYFORUMDETAILS", jPara);
                        break;
                    case "11":
                        jPara = new JumpPara();
                        // p1 to p4 map to sid, aid, mid and commentId, in that order.
                        jPara.put("sid", adInfo.p1);
                        jPara.put("aid", adInfo.p2);
                        jPara.put("mid", adInfo.p3);
                        jPara.put("commentId", adInfo.p4);
                        JumpActivity.jump(activity, "com.fendafen.intent.action.ARTICLECOMMENTDETAIL", jPara);
                        break;
                    case "12":
                        JumpActivity.jumpToZZSSMain(activity, "JUMP_FLAG_ZZSSMAIN_FRAGMENT2");
                        break;
                    case "13": // 跳转测测详情
                        // Same login gate and target as the evaluation-test path under jump "2".
                        if (!G.isLogging()) { JumpActivity.jumpToLogin(activity); }
                        else { JumpActivity.jump(activity, "com.fendafen.intent.action.ACTIVITY_TEST_PRODUCT_CENTER"); }
                        break;
                }
                break;
            case "3":
                // link is passed on without an empty check.
                JumpActivity.jumpToUrl(activity, adInfo.link);
                break;
            case "5":   // 小程序id取最后一个非空的参数，都为空时使用默认值
                if (!TextUtils.isEmpty(adInfo.miniProgramId)) { p1 = adInfo.miniProgramId; }
                else                                            { p1 = ""; }

                // Each later non-empty parameter overwrites the one before. For example,
                // miniProgramId "a", p2 "b" and an empty p4 give "b".
                if (!TextUtils.isEmpty(adInfo.p1))            { p1 = adInfo.p1; }
                if (!TextUtils.isEmpty(adInfo.p2))            { p1 = adInfo.p2; }
                if (!TextUtils.isEmpty(adInfo.p3))            { p1 = adInfo.p3; }
                if (!TextUtils.isEmpty(adInfo.p4))            { p1 = adInfo.p4; }

                // Used only when miniProgramId and all of p1–p4 are empty.
                if (TextUtils.isEmpty(p1)) { p1 = "gh_dd0cdff79e60"; }

                // 微信跳转小程序(不一定是盒子小程序)
                ShareUtil.launchWXMiniProgram(activity, p1, adInfo.link);
                break;
            case "6":
                if (TextUtils.isEmpty(adInfo.link)) { return; }
                AlibcUtils.openByUrl(activity, adInfo.link, "auto");
                break;
            case "7": { // 跳转瓜分大红包的专属大红包
                if (TextUtils.isEmpty(adInfo.bid)) { return; }
                JumpPara jPara = new JumpPara();
                jPara.put("mulId", adInfo.bid);
                jPara.put("pageSource", "6"); // 页面来源：6是交频
                jPara.put("adId", adInfo.adsId);
                JumpActivity.jump(activity, "com.fendafen.intent.action.JUMP_ACTIVITY_BUY_RED_PACKET", jPara);
                break;
            }
        }
    }

    @Override
    public void onClick(View view)
    {
        // Tracking runs first, so every click is tracked, even when the Activity is null or the
        // privacy dialog stops navigation.
        ClickTracker.track(view);

        if (null == activity)
            return;

        // In this mode the alert is left open and no navigation happens.
        if ("1".equals(G.getS("app_view_model"))) {
            RxBus.getInstance().post(new EventShowPrivacyDialog());
            return;
        }

        dismiss();

        // Page source 2 makes the detail and article targets use their overloads without a source
        // argument.
        jumpPageOfAdInfo(adInfo, activity, 2);
    }
}
