/*
 * Shows a bottom share dialog for article pages and sends the chosen item down one of two paths.
 * The link path asks U.GET_SHARE_INFO for title, subtitle, picture and URL and hands them to
 * ShareUtil.weChatShareLink. The mini-program path builds a biz/param map and calls
 * onClickShareMiniProgram, which asks U.GET_SHARE_MINI_PROGRAM_INFO and hands the result to
 * ShareUtil.weChatShareMiniProgram. The static sharingType notes which kind was started. A later
 * onResume call reads and clears the result flags in G.ActionFlag, reports against that type and
 * resets it to SHARE_NONE.
 */
package com.fendafen.zzss480.utils.share_util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.Static;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.utility.OnZZSSClickListener;
import com.fendafen.zzss480.object.json_struct.article_detail.ArticleSPUDetailStruct;
import com.fendafen.zzss480.object.json_struct.brand.SKU;
import com.fendafen.zzss480.object.struct.RequestMap;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.goods_srp.ActivityArticleDetailSrp;
import com.fendafen.zzss480.widget.dialog.RefundReasonItemBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import v1.ClickTracker;

public class ShareUtils implements NetKey {

    /**
     * These codes are the values sharingType takes; onResume turns SHARE_M, SHARE_B and SHARE_W
     * into the letters "m", "b" and "w" and skips SHARE_NONE.
     */
    private static final int SHARE_NONE = 0; // 未开始分享
    private static final int SHARE_M = 1; // 分享网页链接
    private static final int SHARE_B = 2;
    private static final int SHARE_W = 3; // 分享小程序

    /**
     * Static and shared by all callers: a share method sets it and the next onResume reads it and
     * resets it, so only one pending share is tracked at a time.
     */
    private static int sharingType = SHARE_NONE; // 当前分享的类型

    /**
     * Opens the share dialog for the detail page; a null spu returns before any dialog is built,
     * while a null sku is passed on and resolved inside the share methods.
     */
    public static void onClickShareInActivityArticleDetail(Activity activity, ArticleSPUDetailStruct spu, SKU sku, String mid){

        if(spu == null) return;

        RefundReasonItemBean.ShareDialog dialog = new RefundReasonItemBean.ShareDialog(activity);
        // Animation and bottom gravity are applied only when getWindow() returns a window; the
        // dialog is shown either way.
        Window window = dialog.getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.AnimationWindow);
            window.setGravity(Gravity.BOTTOM);
        }
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        OnZZSSClickListener onClickShareDialogItemListener = new OnZZSSClickListener() {
            @Override
            public void onZZSSClick(View v) {
                // Every registered button ends in dismiss(); the cancel button does nothing else.
                switch (v.getId()) {
                    case R.id.dialog_share_0:
                        // 点击分享到朋友圈
                        ShareUtils.shareToWxCircle(activity,sku,spu);

                        break;
                    case R.id.dialog_share_1:
                        // 点击分享到好友
                        ShareUtils.shareToWxFriend(activity,mid,sku,spu);

                        break;
                    case R.id.cancel:

                        break;
                }
                dialog.dismiss();
            }
        };

        // One listener serves all three buttons and tells them apart by view id, so each id must
        // exist in the dialog's layout.
        dialog.findViewById(R.id.dialog_share_0).setOnClickListener(onClickShareDialogItemListener);
        dialog.findViewById(R.id.dialog_share_1).setOnClickListener(onClickShareDialogItemListener);
        dialog.findViewById(R.id.cancel).setOnClickListener(onClickShareDialogItemListener);
    }

    /**
     * Mini-program share: builds biz "1" plus a JSON param of city id, mid, the SKU's aid as sid
     * and the default uid, and passes both to onClickShareMiniProgram.
     */
    public static void shareToWxFriend(Activity activity,String mid,SKU sku,ArticleSPUDetailStruct spu){

        // With no selected SKU the first entry of spu.sku is used, so spu and a non-empty sku list
        // are required in that case.
        if(sku == null){
            List<SKU> skus = spu.sku;
            sku = skus.get(0);
        }

        String aid = sku.aid;

        // Set before the request is sent, so a later onResume that sees a result flag classifies
        // it as "w" even if the info request produced no share.
        sharingType = SHARE_W;

        Map<String, Object> map = new HashMap<>();
        map.put("biz","1"); // 分享到朋友
        JSONObject param = new JSONObject();
        try {
            param.put("cid",G.getCityId());
            param.put("mid",mid);
            param.put("sid",aid);
            param.put("uid",G.getDefaultUid());
        }catch (JSONException je){}
        map.put("param",param);
        ShareUtils.onClickShareMiniProgram(activity,map);

        if(!TextUtils.isEmpty("w")){
            // Passes the letter "w" and the spu id, or an empty string when spu is null.
            S.record.rec101("10704","","w",spu != null ? spu.spuid : "");
        }
    }

    /**
     * Web-link share: requests share info for the SKU's aid and gid, then passes title, subtitle,
     * picture and URL to ShareUtil.weChatShareLink with a final argument of 1.
     */
    public static void shareToWxCircle(Activity activity,SKU sku,ArticleSPUDetailStruct spu){

        if(sku == null){
            List<SKU> skus = spu.sku;
            sku = skus.get(0);
        }

        String aid = sku.aid;

        RequestMap requestMap = new RequestMap();
        requestMap.put("aid",aid);
        requestMap.put("gid",G.getGid());

        // 获取分享跳转链接和其他配置信息
        GetData.getDataJson(false, U.GET_SHARE_INFO, null, requestMap, parse -> {
            // Nothing happens unless the response is a JSON object with success true and a msg
            // that loads; a missing key throws JSONException, which is ignored.
            if (!parse.typeIsJsonObject()) {
                return;
            }
            JSONObject jsonObject = parse.getJsonObject();
            try {
                if (jsonObject.getBoolean("success")) {
                    ActivityArticleDetailSrp.ShareInfoJsonBean share =
                            JCLoader.load(jsonObject.getJSONObject("msg"), ActivityArticleDetailSrp.ShareInfoJsonBean.class);
                    if (share == null) {
                        return;
                    }
                    // With no URL from the server one is built from the request values, e.g. aid
                    // "a1" and gid "g2" give Static.SHARE + "?aid=a1&gid=g2".
                    if (TextUtils.isEmpty(share.url)) {
                        share.url = Static.SHARE + "?aid=" + String.valueOf(requestMap.get("aid")) + "&gid=" + String.valueOf(requestMap.get("gid"));
                    }

                    // Unlike the mini-program path, the type is set only after a usable response,
                    // so a failed request leaves sharingType as it was.
                    sharingType = SHARE_M;
                    ShareUtil.weChatShareLink(activity,share.tl,share.subtl,share.pic,share.url,1);
                    if(!TextUtils.isEmpty("m")){
                        S.record.rec101("10704","",
                                "m", spu != null ? spu.spuid : "");
                    }
                }
            } catch (JSONException ignored) {
            }
        }, null);

    }

    /**
     * Search-result variant that works from an aid and mid rather than an SKU: it calls
     * S.record.rec101 on each share button, sends mid where the detail page sends gid, and uses
     * biz "2" instead of "1".
     */
    public static void onClickShareInActivityArticleDetailSrp(Activity activity, String aid, String mid) {

        // 利用mid 和 aid 传给接口
        RefundReasonItemBean.ShareDialog dialog = new RefundReasonItemBean.ShareDialog(activity);

        Window window = dialog.getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.AnimationWindow);
            window.setGravity(Gravity.BOTTOM);
        }

        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        View.OnClickListener onClickShareDialogItemListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickTracker.trackClick(v);

                switch (v.getId()) {
                    case R.id.dialog_share_0:
                        // Calls S.record.rec101 with "21061018", the aid and G.getId() before
                        // requesting share info.
                        S.record.rec101("21061018", "", aid, G.getId());
                        // 获取分享跳转链接和其他配置信息
                        RequestMap requestMap = new RequestMap();
                        requestMap.put("aid",aid);
                        requestMap.put("mid",mid);
                        GetData.getDataJson(false, U.GET_SHARE_INFO, null, requestMap, parse -> {
                            if (!parse.typeIsJsonObject()) {
                                return;
                            }
                            JSONObject jsonObject = parse.getJsonObject();
                            try {
                                if (jsonObject.getBoolean("success")) {
                                    ActivityArticleDetailSrp.ShareInfoJsonBean share =
                                            JCLoader.load(jsonObject.getJSONObject("msg"), ActivityArticleDetailSrp.ShareInfoJsonBean.class);
                                    if (share == null) {
                                        return;
                                    }
                                    if (TextUtils.isEmpty(share.url)) {
                                        // This fallback link carries mid instead of gid, e.g. aid
                                        // "a1" and mid "m9" give Static.SHARE + "?aid=a1&mid=m9".
                                        share.url = Static.SHARE + "?aid=" + String.valueOf(requestMap.get("aid")) + "&mid=" + String.valueOf(requestMap.get("mid"));
                                    }

                                    sharingType = SHARE_M;
                                    ShareUtil.weChatShareLink(activity,share.tl,share.subtl,share.pic,share.url,1);

                                }
                            } catch (JSONException ignored) {
                            }
                        }, null);

                        break;
                    case R.id.dialog_share_1:
                        S.record.rec101("21061017", "", aid, G.getId());
                        // 分享到朋友
                        sharingType = SHARE_W;
                        Map<String, Object> map = new HashMap<>();
                        map.put("biz","2");
                        JSONObject param = new JSONObject();
                        try {
                            param.put("cid",G.getCityId());
                            param.put("mid",mid);
                            param.put("sid",aid);
                            param.put("uid",G.getDefaultUid());
                        }catch (JSONException je){}
                        map.put("param",param);
                        ShareUtils.onClickShareMiniProgram(activity,map);

                        break;
                    case R.id.cancel:

                        break;
                }
                dialog.dismiss();
            }

        };
        dialog.findViewById(R.id.dialog_share_0).setOnClickListener(onClickShareDialogItemListener);
        dialog.findViewById(R.id.dialog_share_1).setOnClickListener(onClickShareDialogItemListener);
        dialog.findViewById(R.id.cancel).setOnClickListener(onClickShareDialogItemListener);
    }

    /**
     * Consumes the success or failure flag in G.ActionFlag, maps sharingType to a letter and
     * passes it to S.record.rec101 with "1" for success or "0" for failure plus the spu id, then
     * resets sharingType.
     */
    public static void onResume(Context context,ArticleSPUDetailStruct spu){

        String classify = "";
        // Success is checked first; if both flags are set, only the success flag is cleared and
        // the failure flag is handled on the next call.
        if(G.ActionFlag.WXShareSuccess){

            S.shareSuccess(context);

            G.ActionFlag.WXShareSuccess = false;

            switch (sharingType) {
                case SHARE_M:
                    classify = "m";
                    break;
                case SHARE_B:
                    classify = "b";
                    break;
                case SHARE_W:
                    classify = "w";
                    break;
            }

            // With sharingType at SHARE_NONE the letter stays empty and nothing is recorded; after
            // a successful link share the call is rec101("10705","1","m",spuid).
            if(!TextUtils.isEmpty(classify)){
                S.record.rec101("10705","1",
                        classify,spu != null ? spu.spuid : "");
            }

            sharingType = SHARE_NONE;

        }else if(G.ActionFlag.WXShareFalse){

            Util.showToast(context,"分享未成功");
            G.ActionFlag.WXShareFalse = false;

            switch (sharingType) {
                case SHARE_M:
                    classify = "m";
                    break;
                case SHARE_B:
                    classify = "b";
                    break;
                case SHARE_W:
                    classify = "w";
                    break;
            }

            if(!TextUtils.isEmpty(classify)){
                S.record.rec101("10705","0",
                        classify,spu != null ? spu.spuid : "");
            }

            sharingType = SHARE_NONE;
        }
    }

    /**
     * Same flag handling without recording: calls S.shareSuccess or shows the failure toast,
     * clears the handled flag and resets sharingType.
     */
    public static void onResume(Context context){
        if (G.ActionFlag.WXShareSuccess) {
            S.shareSuccess(context);

            G.ActionFlag.WXShareSuccess = false;
            sharingType = SHARE_NONE;

        } else if (G.ActionFlag.WXShareFalse) {

            Util.showToast(context, "分享未成功");
            G.ActionFlag.WXShareFalse = false;
            sharingType = SHARE_NONE;
        }
    }

    /**
     * Posts params to U.GET_SHARE_MINI_PROGRAM_INFO and, on success, passes key, path, title,
     * desc, pic and url from msg to ShareUtil.weChatShareMiniProgram; if any of the six is
     * missing, getString throws and the share is skipped.
     */
    public static void onClickShareMiniProgram(Activity activity, Map<String, Object> params) {
        GetData.getDataJson(false, U.GET_SHARE_MINI_PROGRAM_INFO, null, params, parse -> {
            if (!parse.typeIsJsonObject()) {
                return;
            }
            JSONObject jsonObject = parse.getJsonObject();
            try {
                if (jsonObject.getBoolean("success")) {
                    JSONObject msg = jsonObject.getJSONObject("msg");
                    ShareUtil.weChatShareMiniProgram(activity,
                            msg.getString("key"),
                            msg.getString("path"),
                            msg.getString("title"),
                            msg.getString("desc"),
                            msg.getString("pic"),msg.getString("url"));
                }
            } catch (JSONException ignored) {
            }
        }, null);
    }

}
