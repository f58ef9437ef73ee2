/*
 * Shows a bottom share dialog for an article detail screen, fetches share info from the server
 * when a target is tapped, and passes the title, subtitle, picture and link to ShareUtil for the
 * chosen target. Each click handler stores the chosen target in the static sharingType before
 * calling ShareUtil. The matching onResume overload later reads the G.ActionFlag result flags,
 * shows success or a failure toast, clears those flags and resets sharingType to SHARE_NONE. A
 * share started by a click method is therefore expected to be followed by an onResume call when
 * the screen resumes. The SPU overloads also record statistics, both at the click and at the
 * result.
 */
package com.fendafen.zzss480.utility;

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
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.object.json_struct.ArticleDetailSprStruct;
import com.fendafen.zzss480.object.json_struct.article_detail.ArticleSPUDetailStruct;
import com.fendafen.zzss480.object.json_struct.brand.SKU;
import com.fendafen.zzss480.object.struct.RequestMap;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.article_detail_srp.ActivityArticleDetailSrp;
import com.fendafen.zzss480.widget.dialog.RefundReasonItemBean.ShareDialog;
import com.fendafen.zzss480.widget.ShareDialogByChatAndDiscover;

import org.json.JSONException;
import org.json.JSONObject;

public class ShareUtils implements NetKey {
    /**
     * Values of sharingType. onResume maps them to the codes "m", "b" and "w" that are recorded
     * with each share result, and SHARE_NONE gives an empty code, so nothing is recorded.
     */
    final static int SHARE_M = 1; //微信朋友圈
    final static int SHARE_W = 3; //微信好友
    final static int SHARE_B = 2; //新浪微博
    final static int SHARE_NONE = 0; //不用统计

    /**
     * Shared by both click flows and both onResume overloads, so only the most recent pick
     * survives. It is written inside the network callback, not at tap time, and is reset to
     * SHARE_NONE whenever onResume finds a result flag set.
     */
    static int sharingType = SHARE_NONE;

    /**
     * Opens the share dialog for an SPU detail and does nothing when articleSPUDetailStruct is
     * null. When selectSKU is null, the first entry of articleSPUDetailStruct.sku supplies the
     * aid, so that list must then be non-empty when a target is tapped.
     */
    public static void onClickShareInActivityArticleDetail(Activity activity, ArticleSPUDetailStruct articleSPUDetailStruct,
                                                           SKU selectSKU) {

        if (articleSPUDetailStruct != null) {
            // The dialog is created and shown before any listener is attached; the request is only
            // made on a later tap.
            final ShareDialog dialog = new ShareDialog(activity);
            Window window = dialog.getWindow();
            // The dialog slides in from the bottom with the AnimationWindow style, and a tap
            // outside it cancels it without sending any request.
            window.setWindowAnimations(R.style.AnimationWindow);
            window.setGravity(Gravity.BOTTOM);
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();

            // One listener serves all four buttons and branches on the view id; the cancel button
            // only dismisses the dialog.
            OnZZSSClickListener listener = new OnZZSSClickListener() {
                @Override
                public void onZZSSClick(final View v) {
                    if (v.getId() == R.id.cancel) {
                        dialog.dismiss();
                    } else {
                        if (articleSPUDetailStruct != null) {
                            RequestMap map = new RequestMap();
                            // The aid of the chosen SKU takes precedence over the first SKU of the
                            // SPU. The same map is read back later to build the fallback link.
                            map.put("aid", selectSKU == null ? articleSPUDetailStruct.sku.get(0).aid :
                                    selectSKU.aid);
                            map.put("gid", G.getGid());

                            // The dialog stays open while the request is made. It is dismissed
                            // only after a successful response yields a share info bean, so after
                            // a failed request, a non-object response or success false, the user
                            // can tap again.
                            GetData.getDataJson(false, U.GET_SHARE_INFO,
                                    null,
                                    map,
                                    new GetData.ResponseListener() {
                                        @Override
                                        public void onResponse(ResponseParse response) {
                                            if (response.typeIsJsonObject()) {
                                                JSONObject jsonObject = response.getJsonObject();

                                                try {
                                                    // getBoolean throws JSONException when success is
                                                    // missing or not a boolean. The exception lands in
                                                    // the catch below, which only prints the stack
                                                    // trace.
                                                    if (jsonObject.getBoolean("success")) {
                                                        ActivityArticleDetailSrp
                                                                .ShareInfoJsonBean infoJsonBean;
                                                        // Maps the msg object onto the share info bean. A
                                                        // null result skips sharing, the dismiss and the
                                                        // record.
                                                        infoJsonBean = JCLoader.load(
                                                                jsonObject.getJSONObject("msg"),
                                                                ActivityArticleDetailSrp
                                                                        .ShareInfoJsonBean.class);

                                                        if (infoJsonBean != null) {
                                                            // When the server sends no url, a link is built from
                                                            // the request map; for example, aid 123 and gid g1
                                                            // give Static.SHARE + "?aid=123&gid=g1".
                                                            if (TextUtils.isEmpty(infoJsonBean.url)) {
                                                                infoJsonBean.url = Static.SHARE +
                                                                        "?aid=" + map.get
                                                                        ("aid") + "&gid=" + map.get
                                                                        ("gid");
                                                            }
                                                            String statistic = "";
                                                            // The view id picks the target. sharingType is set
                                                            // before the ShareUtil call so that onResume can
                                                            // tell which target the result belongs to, and
                                                            // statistic holds the matching code for the click
                                                            // record.
                                                            switch (v.getId()) {
                                                                case R.id.dialog_share_1:
                                                                    sharingType = SHARE_W;
                                                                    statistic = "w";

                                                                    // dialog_share_1 passes 0 as the last argument of
                                                                    // weChatShareLink, while dialog_share_0 below passes
                                                                    // 1 with the same title, subtitle, picture and link.
                                                                    ShareUtil.weChatShareLink
                                                                            (activity, infoJsonBean
                                                                                            .tl,
                                                                                    infoJsonBean
                                                                                            .subtl,
                                                                                    infoJsonBean
                                                                                            .pic,
                                                                                    infoJsonBean
                                                                                            .url,
                                                                                    0);
                                                                    break;

                                                                case R.id.dialog_share_0:
                                                                    sharingType = SHARE_M;
                                                                    statistic = "m";

                                                                    ShareUtil.weChatShareLink
                                                                            (activity, infoJsonBean
                                                                                            .tl,
                                                                                    infoJsonBean
                                                                                            .subtl,
                                                                                    infoJsonBean
                                                                                            .pic,
                                                                                    infoJsonBean
                                                                                            .url,
                                                                                    1);
                                                                    break;

                                                                case R.id.dialog_share_2:
                                                                    sharingType = SHARE_B;
                                                                    statistic = "b";

                                                                    // sinaShare receives only the title and picture, not
                                                                    // the subtitle or link.
                                                                    ShareUtil.sinaShare(activity,
                                                                            infoJsonBean.tl,
                                                                            infoJsonBean.pic);
                                                                    break;
                                                            }

                                                            // The dialog is dismissed even when the id matched
                                                            // no case; statistic then stays empty and no record
                                                            // is written.
                                                            dialog.dismiss();

                                                            if (!TextUtils.isEmpty(statistic)) {
                                                                // Records the click under code 10704 with the target
                                                                // code and the SPU id.
                                                                S.record.rec101("10704", "",
                                                                        statistic,
                                                                        articleSPUDetailStruct !=
                                                                                null ? articleSPUDetailStruct.spuid : "");
                                                            }
                                                        }
                                                    }
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }
                                    },
                                    null);
                        }


                    }
                }
            };

            // All four buttons share the listener above; a button that is not registered here
            // never reaches it.
            dialog.findViewById(R.id.dialog_share_0).setOnClickListener(listener);
            dialog.findViewById(R.id.dialog_share_1).setOnClickListener(listener);
            dialog.findViewById(R.id.dialog_share_2).setOnClickListener(listener);
            dialog.findViewById(R.id.cancel).setOnClickListener(listener);
        }
    }

    /**
     * Follows the same flow as the SPU variant, but the request is keyed by the article's aid and
     * mid instead of a SKU aid and gid. It records no click statistic, and its matching onResume
     * overload records no result either.
     */
    public static void onClickShareInActivityArticleDetailSrp(Activity activity,
                                                              final ArticleDetailSprStruct
                                                                      articleDetailSprStruct) {

        if (articleDetailSprStruct != null) {
            final ShareDialogByChatAndDiscover dialog = new ShareDialogByChatAndDiscover(activity);
            Window window = dialog.getWindow();
            window.setWindowAnimations(R.style.AnimationWindow);
            window.setGravity(Gravity.BOTTOM);
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();

            // Uses a plain View.OnClickListener. articleDetailSprStruct is already checked
            // non-null above, so the handler reads its fields without another check.
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    if (v.getId() == R.id.cancel) {
                        dialog.dismiss();
                    } else {
                        RequestMap map = new RequestMap();
                        // aid and mid go into the request. When the server gives no url, they also
                        // go into the fallback link, built as Static.SHARE +
                        // "?aid=<aid>&mid=<mid>".
                        map.put("aid", articleDetailSprStruct.aid);
                        map.put("mid", articleDetailSprStruct.mid);

                        GetData.getDataJson(false, U.GET_SHARE_INFO,
                                null,
                                map,
                                new GetData.ResponseListener() {
                                    @Override
                                    public void onResponse(ResponseParse response) {
                                        if (response.typeIsJsonObject()) {
                                            JSONObject jsonObject = response.getJsonObject();

                                            try {
                                                if (jsonObject.getBoolean("success")) {
                                                    ActivityArticleDetailSrp.ShareInfoJsonBean
                                                            infoJsonBean;
                                                    infoJsonBean = JCLoader.load(jsonObject
                                                                    .getJSONObject("msg"),
                                                            ActivityArticleDetailSrp
                                                                    .ShareInfoJsonBean.class);

                                                    if (infoJsonBean != null) {
                                                        if (TextUtils.isEmpty(infoJsonBean.url)) {
                                                            infoJsonBean.url = Static.SHARE + "?aid=" +
                                                                    map.get("aid") + "&mid=" +
                                                                    map.get("mid");
                                                        }

                                                        // Uses the same id-to-target mapping as the SPU
                                                        // flow: dialog_share_1 sets SHARE_W and passes 0,
                                                        // dialog_share_0 sets SHARE_M and passes 1.
                                                        switch (v.getId()) {
                                                            case R.id.dialog_share_1:
                                                                sharingType = SHARE_W;
                                                                ShareUtil.weChatShareLink(activity,
                                                                        infoJsonBean.tl,
                                                                        infoJsonBean.subtl,
                                                                        infoJsonBean.pic,
                                                                        infoJsonBean.url,
                                                                        0);
                                                                break;

                                                            case R.id.dialog_share_0:
                                                                sharingType = SHARE_M;
                                                                ShareUtil.weChatShareLink(activity,
                                                                        infoJsonBean.tl,
                                                                        infoJsonBean.subtl,
                                                                        infoJsonBean.pic,
                                                                        infoJsonBean.url,
                                                                        1);
                                                                break;

                                                            case R.id.dialog_share_2:
                                                                sharingType = SHARE_B;
                                                                ShareUtil.sinaShare(activity,
                                                                        infoJsonBean.tl,
                                                                        infoJsonBean.pic);
                                                                break;
                                                        }

                                                        // As in the SPU flow, the dialog is dismissed only
                                                        // once a share info bean has been loaded.
                                                        dialog.dismiss();
                                                    }
                                                }
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                },
                                null);
                    }
                }
            };

            // Only dialog_share_0, dialog_share_1 and cancel get the listener, so only those three
            // ids reach the handler.
            dialog.findViewById(R.id.dialog_share_0).setOnClickListener(listener);
            dialog.findViewById(R.id.dialog_share_1).setOnClickListener(listener);
            dialog.findViewById(R.id.cancel).setOnClickListener(listener);
        }
    }

    /**
     * Call this when the SPU screen resumes. Success flags are checked first, so if a success flag
     * and a failure flag are both set, only the success branch runs and the failure flags stay set
     * for a later call. Each branch clears only its own pair of flags, records under code 10705
     * with "1" for success or "0" for failure plus the target code and SPU id, and resets
     * sharingType. When no flag is set, nothing changes.
     */
    public static void onResume(Context context, ArticleSPUDetailStruct articleSPUDetailStruct) {
        if (G.ActionFlag.WXShareSuccess || G.ActionFlag.WeiboShareSuccess) {
            S.shareSuccess(context);
            G.ActionFlag.WXShareSuccess = G.ActionFlag.WeiboShareSuccess =
                    false;

            String statistic = "";

            // Maps the stored target back to its code; for example, SHARE_M (1) gives "m".
            // SHARE_NONE matches no case and leaves the code empty, so the record is skipped.
            switch (sharingType) {
                case SHARE_M:
                    statistic = "m";
                    break;

                case SHARE_B:
                    statistic = "b";
                    break;

                case SHARE_W:
                    statistic = "w";
                    break;
            }

            if (!TextUtils.isEmpty(statistic)) {
                S.record.rec101("10705", "1", statistic,
                        articleSPUDetailStruct != null ? articleSPUDetailStruct.spuid : "");
            }

            // Reset so that a result flag raised later without a new pick from the dialog records
            // no target code.
            sharingType = SHARE_NONE;
        }
        else if(G.ActionFlag.WXShareFalse || G.ActionFlag.WeiboShareFalse) {
            // The failure branch mirrors the success branch: it shows a toast instead of calling
            // S.shareSuccess, clears the failure flags and records "0" in place of "1".
            Util.showToast(context, "分享未成功");
            G.ActionFlag.WXShareFalse = G.ActionFlag.WeiboShareFalse = false;

            String statistic = "";

            switch (sharingType) {
                case SHARE_M:
                    statistic = "m";
                    break;

                case SHARE_B:
                    statistic = "b";
                    break;

                case SHARE_W:
                    statistic = "w";
                    break;
            }

            if (!TextUtils.isEmpty(statistic)) {
                S.record.rec101("10705", "0", statistic,
                        articleSPUDetailStruct != null ? articleSPUDetailStruct.spuid : "");
            }

            sharingType = SHARE_NONE;
        }
    }

    /**
     * Overload for the article screen, with the same flag handling and precedence as the SPU
     * overload but no recording. It still resets sharingType, so a stale target cannot carry over
     * into a later SPU result.
     */
    public static void onResume(Context context, ArticleDetailSprStruct
            articleDetailSprStruct) {
        if (G.ActionFlag.WXShareSuccess || G.ActionFlag.WeiboShareSuccess) {
            S.shareSuccess(context);
            G.ActionFlag.WXShareSuccess = G.ActionFlag.WeiboShareSuccess =
                    false;
            sharingType = SHARE_NONE;
        }
        else if(G.ActionFlag.WXShareFalse || G.ActionFlag.WeiboShareFalse) {
            Util.showToast(context, "分享未成功");
            G.ActionFlag.WXShareFalse = G.ActionFlag.WeiboShareFalse = false;

            sharingType = SHARE_NONE;
        }
    }
}
