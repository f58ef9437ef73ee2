/*
 * Handles taps on banner items. OnBannerClick resolves the tapped BannerStruct and its hosting
 * Activity, then hands both to the static onAdClick, which other callers can also use directly.
 * onAdClick clears G's flash flag, runs the banner's own click listener, and then dispatches on
 * jumpAction to a JumpActivity or ShareUtil call, passing jumpParameter as text where the action
 * needs it.
 */
package com.fendafen.zzss480.listener;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.object.BannerStruct;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.jump_util.JumpAction;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.utils.share_util.ShareUtil;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

/**
 * 轮播图（BannerStruct）的点击：按 jumpAction 跳转
 */
@SuppressWarnings("rawtypes")
public class MyOnBannerClickListener implements OnBannerListener {

    private final Context context;
    private final List<BannerStruct> bannerList;
    private final String bdPage;

    public MyOnBannerClickListener(Context context, List<BannerStruct> bannerList, String bdPage) {
        this.context = context;
        this.bannerList = bannerList;
        this.bdPage = bdPage;
    }

    @Override
    public void OnBannerClick(Object data, int position) {
        // Uses data when it is a BannerStruct, otherwise the entry at position in bannerList; a
        // null list or out-of-range position (e.g. position 3 in a 3-item list) yields null and
        // the click is dropped.
        BannerStruct banner = data instanceof BannerStruct ? (BannerStruct) data
                : (bannerList != null && position >= 0 && position < bannerList.size() ? bannerList.get(position) : null);
        // No jump can start without an Activity, so a context that does not resolve to one also
        // drops the click.
        Activity activity = Util.getActivity(context);
        if (banner != null && activity != null) {
            onAdClick(activity, banner, bdPage);
        }
    }

    /**
     * detail 打开商品详情（参数为以 "s" 开头的 articleId 时为零售商品），link 用外部浏览器打开，webview 在应用内打开，
     * quest 打开问卷，miniProgram 打开小程序，evaluating_question 打开新品体验，redPacketBundle 打开购买红包
     */
    public static void onAdClick(Activity activity, BannerStruct banner, String bdPage) {
        if (activity == null || banner == null) {
            return;
        }
        // Runs for every non-null banner, before the dispatch and whatever the action is.
        G.setFlash(false);
        if (banner.onClickListener != null) {
            // The listener receives a null View, so it must not depend on its argument.
            banner.onClickListener.onClick(null);
        }
        // Null parameter and action both become "", so the switch on action never gets null and an
        // empty action falls through to default.
        String para = banner.jumpParameter == null ? "" : banner.jumpParameter.toString();
        String action = banner.jumpAction == null ? "" : banner.jumpAction;
        switch (action) {
            case BannerStruct.JUMP_ACTION_DETAIL:
                if (!TextUtils.isEmpty(para)) {
                    // 以 "s" 开头的 articleId 为零售商品；参数是 spusid 时（它也可能以 "s" 开头）打开商品详情
                    if (para.startsWith("s") && !para.equals(banner.spusid)) {
                        // The retail fet id is used only when it is present and non-empty;
                        // otherwise G.getFet().id is passed.
                        if (G.getRetailFet() != null && !TextUtils.isEmpty(G.getRetailFet().id)) {
                            JumpActivity.jumpToArticleDetailSrp(activity, para, G.getRetailFet().id);
                        } else {
                            JumpActivity.jumpToArticleDetailSrp(activity, para, G.getFet().id);
                        }
                    } else {
                        // Opens detail from banner.spusid and banner.gid, not from para.
                        JumpActivity.jumpToDetail(activity, banner.spusid, "", banner.gid);
                    }
                }
                break;
            case BannerStruct.JUMP_ACTION_LINK:
                // Besides empty text, the literal string "null" is also skipped.
                if (!TextUtils.isEmpty(para) && !"null".equals(para)) {
                    JumpActivity.jumpToOuterBrowser(activity, para);
                }
                break;
            case BannerStruct.JUMP_ACTION_WEBVIEW:
                if (!TextUtils.isEmpty(para)) {
                    JumpActivity.jumpToUrl(activity, para);
                }
                break;
            case BannerStruct.JUMP_ACTION_QUESTIONNAIRE: {
                JumpPara jumpPara = new JumpPara();
                // para is passed as the questionnaire id even when it is empty.
                jumpPara.put("id", para);
                JumpActivity.jump(activity, JumpAction.JUMP_ACTIVITY_QUESTIONNAIRE, jumpPara);
                break;
            }
            case BannerStruct.JUMP_ACTION_MINIPROGRAM:
                // para and banner.action are passed unchecked, so an empty para still reaches the
                // launch call.
                ShareUtil.launchWXMiniProgram(activity, para, banner.action);
                break;
            case BannerStruct.JUMP_ACTION_EVALUATION_CENTER:
                // The evaluation center and red packet actions ignore para entirely.
                JumpActivity.jump(activity, JumpAction.JUMP_ACTIVITY_TEST_PRODUCT_CENTER);
                break;
            case BannerStruct.JUMP_ACTION_RED_PACKET_BUNDLE:
                JumpActivity.jump(activity, JumpAction.JUMP_ACTIVITY_BUY_RED_PACKET);
                break;
            // Unknown actions do nothing beyond the flash reset and listener call above.
            default:
                break;
        }
    }
}
