/*
 * Starts app screens by intent action string, passing a JumpPara either as intent extras or, for
 * actions listed in fastHashSet, through the static fastJumpPara. Every overload of jump funnels
 * into the six-argument jump, which builds the intent, starts it, applies the transition and
 * optionally finishes the caller. The two detail jumps first fetch data over the network and then
 * forward the response JSON to that core jump; they share the G.InternetFlag.isGettingSpuDetail
 * flag so only one such request runs at a time. A single static loadingView is shared by initProg,
 * showProg and dismissProg, and it is dropped after every dismiss so the next request builds a
 * fresh one.
 */
package com.fendafen.zzss480.utility.activity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.object.entity.Fet;
import com.fendafen.zzss480.object.entity.RetailFet;
import com.fendafen.zzss480.global.A;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.Static;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.misc.ZZSSMain;
import com.fendafen.zzss480.object.RefundData;
import com.fendafen.zzss480.object.json_struct.ArticleDetail;
import com.fendafen.zzss480.object.struct.RequestMap;
import com.fendafen.zzss480.utility.Util;
import com.fendafen.zzss480.utils.log_util.ZZSSLog;
import com.fendafen.zzss480.widget.loadingview.LoadingView;
import com.fendafen.zzss480.widget.preview.PreviewData;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings({"WeakerAccess", "unused"})
public class JumpActivity implements NetKey, JumpAction
{
    public static JumpPara jumpKV = new JumpPara();
    // Holds the JumpPara for each action in fastHashSet, keyed by action; the core jump stores it
    // here instead of in the intent, so a later jump to the same action replaces the earlier
    // entry.
    public static JumpPara fastJumpPara = new JumpPara();
    // Actions whose parameters travel through fastJumpPara rather than intent extras.
    public static HashSet<String> fastHashSet = new HashSet<>();

    // Shared progress view; null between requests, created by initProg and reset to null by
    // dismissProg.
    private static LoadingView loadingView;

    // 跳转不触发，不带参数
    public static void jump(Activity oldActivity, String jumpAction, int enterAnim, int exitAnim)
    {
        // Delegates with isKillOld false and no parameters.
        jump(oldActivity, jumpAction, enterAnim, exitAnim, false);
    }

    // 跳转不触发，不带参数
    public static void jump(Activity oldActivity, String jumpAction)
    {
        // Passing null as the JumpPara reaches the overload that applies the push_left animations.
        jump(oldActivity, jumpAction, null, false);
    }

    // 跳转不触发，不带参数
    public static void jumpWithNoAnimation(Activity oldActivity, String jumpAction)
    {
        // Passing 0 for both animations to overridePendingTransition means no transition
        // animation.
        jump(oldActivity, jumpAction, 0, 0);
    }

    // 跳转不触发，无动画
    public static void jumpWithNoAnimation(Activity oldActivity, String jumpAction, JumpPara para)
    {
        jump(oldActivity, jumpAction, para, 0, 0, false);
    }

    // 跳转不触发
    public static void jump(Activity oldActivity, String jumpAction, JumpPara para)
    {
        // Default push_left transitions, caller kept alive.
        jump(oldActivity, jumpAction, para, R.anim.push_left_in, R.anim.push_left_out, false);
    }

    // 跳转不触发
    public static void jump(Activity oldActivity, String jumpAction, int enterAnim, int exitAnim, boolean isKillOld)
    {
        jump(oldActivity, jumpAction, null, enterAnim, exitAnim, isKillOld);
    }

    // 跳转不触发
    public static void jump(Activity oldActivity, String jumpAction, JumpPara para, boolean isKillOld)
    {
        jump(oldActivity, jumpAction, para, R.anim.push_left_in, R.anim.push_left_out, isKillOld);
    }

    // 跳转不触发
    public static void jump(Activity oldActivity, String jumpAction, boolean isKillOld)
    {
        jump(oldActivity, jumpAction, null, isKillOld);
    }

    // 跳转不触发，这是核心函数，其它JumpActivity.jump靠这里触发
    public static void jump(Activity oldActivity, String jumpAction, JumpPara para, int enterAnim, int exitAnim, boolean isKillOld)
    {
        // A null or empty action does nothing at all: no intent, no animation, no finish.
        if (!TextUtils.isEmpty(jumpAction))
        {
            Intent intent = new Intent();
            intent.setAction(jumpAction);
            // Fast-path actions never put the parameters on the intent, so the target screen can
            // only read them back from fastJumpPara under its own action key.
            if (fastHashSet.contains(jumpAction))
            {
                fastJumpPara.put(jumpAction, para);
            }
            else
            {
                if (para != null)
                {
                    // The whole JumpPara goes under "_map", and each entry is also added below as
                    // a separate String extra.
                    intent.putExtra("_map", para);
                    // 同时逐项以字符串放入extra
                    for (Map.Entry<String, Object> entry : para.entrySet())
                        intent.putExtra(entry.getKey(), entry.getValue() == null ? null : entry.getValue().toString());
                }
            }

            // overridePendingTransition takes effect only when called right after startActivity,
            // so the order of these two calls matters.
            oldActivity.startActivity(intent);
            oldActivity.overridePendingTransition(enterAnim, exitAnim);

            // 销毁旧Activity
            if (isKillOld)
                oldActivity.finish();
        }
    }

    // 跳转详情
    public static void jumpToDetail(Activity oldActivity, @NonNull String spusid, @Nullable String articleId, @NonNull String gid)
    {
        // No machine fields and isKillOld false; defaultArticleId is null.
        jumpToDetail(oldActivity, spusid, articleId, null, gid, null, null, null, false);
    }

    // 跳转详情
    public static void jumpToDetail(Activity oldActivity, @NonNull String spusid, @Nullable String articleId, @NonNull String gid, boolean isKillOld)
    {
        jumpToDetail(oldActivity, spusid, articleId, null, gid, null, null, null, isKillOld);
    }

    // 跳转详情
    public static void jumpToDetail(Activity oldActivity, @NonNull String spusid, @Nullable String articleId, @NonNull String gid, Fet fet)
    {
        jumpToDetail(oldActivity, spusid, articleId, null, gid, fet);
    }

    // 跳转详情
    public static void jumpToDetail(Activity oldActivity, @NonNull String spusid, @Nullable String articleId, @Nullable String defaultArticleId, @NonNull String gid, Fet fet)
    {
        // With no Fet, the machine id, number and name stay null, so the all-three-non-null check
        // in the core detail jump leaves them out of the parameters.
        if (fet == null)
            jumpToDetail(oldActivity, spusid, articleId, defaultArticleId, gid, null, null, null, false);
        else
            jumpToDetail(oldActivity, spusid, articleId, defaultArticleId, gid, fet.id, fet.no, fet.name, false);
    }

    // 跳转详情
    public static void jumpToDetail(Activity oldActivity, @NonNull String spusid, @Nullable String articleId, @Nullable String defaultArticleId, @NonNull String gid, String mid, String mno, String mname)
    {
        jumpToDetail(oldActivity, spusid, articleId, defaultArticleId, gid, mid, mno, mname, false);
    }

    // 跳转详情
    public static void jumpToDetail(Activity oldActivity, @NonNull String spusid, @Nullable String articleId, @Nullable String defaultArticleId, @NonNull String gid, String mid, String mno, String mname, boolean isKillOld)
    {
        jumpToDetail(oldActivity, spusid, articleId, defaultArticleId, gid, mid, mno, mname, R.anim.push_left_in, R.anim.push_left_out, isKillOld);
    }

    // 跳转详情
    public static void jumpToDetail(final Activity oldActivity, @NonNull final String spusid, @Nullable final String articleId,
                                    @Nullable final String defaultArticleId, @NonNull final String gid, final String mid, final String mno, final String mname,
                                    final int enterAnim, final int exitAnim, final boolean isKillOld)
    {
        // While a detail request is in flight, further calls return at once. The flag is cleared
        // on the response path, the error path and the second callback below.
        // jumpToArticleDetailSrp shares the same flag.
        if (G.InternetFlag.isGettingSpuDetail)
            return;
        else
            G.InternetFlag.isGettingSpuDetail = true;

        // The progress view is built with this activity as its context only when none exists yet.
        if (loadingView == null)
            initProg(oldActivity);

        // The show is delayed 200 ms on the main looper, so a fast response that removes the
        // callbacks first never flashes the dialog.
        final Handler handler = new Handler(oldActivity.getMainLooper());

        // 细微延迟，如果网络没这么快回来，弹窗
        handler.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                showProg();
            }
        }, 200);

        // The request is sent only from the first callback; the second callback only hides the
        // progress and clears the flag, so the jump is abandoned.
        A.checkUserNeedRelogin(oldActivity, new A.Callback() {
            @Override
            public void callback() {
                // The gid is stored only if checkGid accepts it; the request then reads
                // G.getGid(), so a rejected gid falls back to whatever value was stored before.
                if (ArticleDetail.checkGid(gid))
                    G.setGid(gid);

                RequestMap para = new RequestMap();
                para.put("uid", G.getDefaultUid());
                para.put("sid", spusid);
                para.put("did", G.getDeviceId());
                para.put("gid", G.getGid());
                para.put("city", G.getCity());
                para.put("type", "android");
                para.put("aid", articleId);
                GetData.getDataJson(false, U.SPU_DETAIL_URL, null, para, new GetData.ResponseListener()
                {
                    @Override
                    public void onResponse(ResponseParse response)
                    {
                        // Cleared before parsing so that a failure inside the try still allows the
                        // next request.
                        G.InternetFlag.isGettingSpuDetail = false;
                        if (response.typeIsJsonObject())
                        {
                            JSONObject jsonObject = (JSONObject) response.getResponseObject();
                            try
                            {
                                // When success is false, the server's msg is shown as a toast and
                                // no jump happens.
                                if (!jsonObject.getBoolean("success"))
                                {
                                    Util.showToast(oldActivity, jsonObject.getString("msg"));
                                }
                                else
                                {
                                    JumpPara para = new JumpPara();
                                    // The whole response object is handed to the detail screen as
                                    // a JSON string under "data".
                                    para.put("data", jsonObject.toString());
                                    para.put("spuScheduleId", spusid);
                                    para.put("articleId", articleId);
                                    para.put("defaultArticleId", defaultArticleId);
                                    // Machine info is attached only when all three values are
                                    // non-null; if any one is missing, none of them is sent.
                                    if (mid != null && mno != null && mname != null)
                                    { // 机器信息
                                        para.put("mid", mid);
                                        para.put("mno", mno);
                                        para.put("mname", mname);
                                    }
                                    // Reuses the caller's animations and isKillOld, routing
                                    // through the core jump and therefore through the fastHashSet
                                    // check.
                                    jump(oldActivity, "com.fendafen.intent.action.ARTICLE_DETAIL_FET", para, enterAnim, exitAnim, isKillOld);
                                }
                            }
                            catch (JSONException e)
                            {
                                // A malformed response is only logged; no jump happens, but the
                                // progress below is still dismissed.
                                e.printStackTrace();
                            }

                            // Cancels the pending 200 ms show in case the response arrived before
                            // it fired.
                            handler.removeCallbacksAndMessages(null);
                            dismissProg();
                        }
                        else
                            dismissProg();
                    }
                }, new GetData.ErrResponseListener()
                {
                    @Override
                    public void onErrResponse(Exception e)
                    {
                        // On a network error the progress is hidden and the flag is cleared, so
                        // the user can try again.
                        dismissProg();
                        G.InternetFlag.isGettingSpuDetail = false;
                    }
                });
            }
        }, new A.Callback() {
            @Override
            public void callback() {
                dismissProg();
                G.InternetFlag.isGettingSpuDetail = false;
            }
        });
    }

    // 跳转到登录页
    public static void jumpToLogin(Activity oldActivity)
    {
        jumpToLogin(oldActivity, false);
    }

    // 跳转到登录页
    public static void jumpToLogin(Activity oldActivity, boolean isKillOld)
    {
        jump(oldActivity, "com.fendafen.intent.action.LOGINZZSS", isKillOld);
    }

    // 跳转文章详情
    public static void jumpToArticleDetailSrp(Activity oldActivity, String aid, String mid)
    {
        // Default push_left transitions and the caller kept alive.
        jumpToArticleDetailSrp(oldActivity, aid, mid, R.anim.push_left_in, R.anim.push_left_out, false);
    }

    // 跳转文章详情
    public static void jumpToArticleDetailSrp(final Activity oldActivity, final String aid, String mid, final int enterAnim, final int exitAnim, final boolean isKillOld)
    {
        // Returns silently when a detail request is already running, with no toast.
        if (G.InternetFlag.isGettingSpuDetail)
            return;

        // An empty mid falls back to the id of G.getRetailFet(); if that is null, a toast is shown
        // and the method returns before the busy flag is set.
        if (TextUtils.isEmpty(mid))
        {
            // 没有机器号自动拿全局
            RetailFet fet = G.getRetailFet();
            if (fet != null)
                mid = fet.id;
            else
            {
                Util.showToast(oldActivity, "未找到机器信息");
                return;
            }
        }
        // Final copy of the possibly replaced mid, needed because the anonymous listener can only
        // capture final locals.
        final String finalMix = mid;

        // Set only after mid has been resolved, so the early return above never leaves the flag
        // stuck.
        G.InternetFlag.isGettingSpuDetail = true;
        if (loadingView == null)
            initProg(oldActivity);

        final Handler handler = new Handler(oldActivity.getMainLooper());

        //细微延迟，如果网络没这么快回来，弹窗
        handler.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                showProg();
            }
        }, 200);

        RequestMap para = new RequestMap();
        para.put("id", aid);
        para.put("mid", mid);
        para.put("show", "zs");
        para.put("uid", G.getDefaultUid());
        para.put("did", G.getDeviceId());
        // Unlike jumpToDetail, this request goes out directly, without the relogin check.
        GetData.getDataNormal(false, false, U.ARTICLE_DETAIL_SRP, null, para, new GetData.ResponseListener()
        {
            @Override
            public void onResponse(ResponseParse response)
            {
                G.InternetFlag.isGettingSpuDetail = false;
                if (response.typeIsJsonObject())
                {
                    JSONObject jsonObject = (JSONObject) response.getResponseObject();
                    try
                    {
                        // As in jumpToDetail, a false success shows msg as a toast and skips the
                        // jump.
                        if (!jsonObject.getBoolean("success"))
                        {
                            Util.showToast(oldActivity, jsonObject.getString("msg"));
                        }
                        else
                        {
                            JumpPara para = new JumpPara();
                            para.put("aid", aid);
                            para.put("mid", finalMix);
                            // On success, msg must be a JSON object; if it is not, getJSONObject
                            // throws a JSONException, which is caught below, and no jump happens.
                            para.put("detail", jsonObject.getJSONObject("msg").toString());
                            jump(oldActivity, "com.fendafen.intent.action.ARTICLE_DETAIL_SRP", para, enterAnim, exitAnim, isKillOld);
                        }
                    }
                    catch (JSONException e)
                    {
                        e.printStackTrace();
                    }

                    handler.removeCallbacksAndMessages(null);
                    dismissProg();
                }
                else
                    dismissProg();
            }
        }, new GetData.ErrResponseListener()
        {
            @Override
            public void onErrResponse(Exception e)
            {
                dismissProg();
                G.InternetFlag.isGettingSpuDetail = false;
            }
        });
    }

    // 跳转浏览器页面
    public static void jumpToUrl(Activity oldActivity, @NonNull String url, JumpPara para)
    {
        // An empty url is ignored. A caller-supplied para is modified in place, and any existing
        // target_url in it is overwritten.
        if (!TextUtils.isEmpty(url))
        {
            if (para == null)
                para = new JumpPara();

            // The url is passed through Util.urlFilter before it is logged and stored.
            url = Util.urlFilter(url);

            ZZSSLog.d("jumpToUrl", "url:" + url);

            para.put("target_url", url);
            jump(oldActivity, "com.fendafen.intent.action.ZZSS_BROWSER", para);
        }
    }

    // 跳转浏览器页面
    public static void jumpToUrl(Activity oldActivity, @NonNull String url)
    {
        jumpToUrl(oldActivity, url, null);
    }

    public static void jumpToActionUrl(Activity oldActivity, @NonNull String shortUrl)
    {
        // Delegates with a fresh JumpPara created inside.
        jumpToActionUrl(oldActivity, shortUrl, null);
    }

    public static void jumpToActionUrl(Activity oldActivity, @NonNull String shortUrl, JumpPara para)
    {
        if (!TextUtils.isEmpty(shortUrl))
        {
            if (para == null)
                para = new JumpPara();

            shortUrl = Util.urlFilter(shortUrl);
            // When G.isGidTry() is true, everything after the last "/page/" is replaced. For
            // example, "x/page/index.html?a=1" becomes "x/page/trial.html", which drops the query.
            // A url without "/page/" is left unchanged.
            if (G.isGidTry())
            {
                int index = shortUrl.lastIndexOf("/page/");
                if (-1 != index)
                {
                    shortUrl = shortUrl.substring(0, index + "/page/".length()) + "trial.html";
                }
            }

            para.put("target_url", shortUrl);
            jump(oldActivity, "com.fendafen.intent.action.ZZSS_BROWSER", para);
        }
    }

    // Hands the filtered url to any app that handles ACTION_VIEW, with no JumpPara, no transition
    // override and no fastHashSet check.
    public static void jumpToOuterBrowser(Activity activity, String url)
    {
        if (!TextUtils.isEmpty(url))
        {
            url = Util.urlFilter(url);

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            activity.startActivity(intent);
        }
    }

    // 跳转到机器详情
    public static void jumpToFetDetail(Activity oldActivity, String mid)
    {
        // Only the machine id is sent; the default push_left animations apply.
        JumpPara para = new JumpPara();
        para.put("mid", mid);
        jump(oldActivity, "com.fendafen.intent.action.FETDETAILZZSS", para);
    }

    // 跳转主界面
    public static void jumpToZZSSMain(Activity oldActivity, String jumpToAction)
    {
        // The action is stored before either branch, so the main screen finds it whether it
        // handles it now or after being restarted.
        G.setJumpAction(jumpToAction);
        // When already on the main screen, the stored action is handled in place and no new
        // activity is started.
        if (oldActivity instanceof ZZSSMain)
        {
            ((ZZSSMain) oldActivity).analysisJumpAction();
        }
        else
        {
            Intent intent = new Intent();
            intent.setClass(oldActivity, ZZSSMain.class);
            // CLEAR_TOP removes the activities above an existing ZZSSMain in the task, and the
            // push_right animations give a backward-looking transition.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            oldActivity.startActivity(intent);
            oldActivity.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
            // The caller is finished unless it is already finishing.
            if (!oldActivity.isFinishing())
            {
                oldActivity.finish();
            }
        }
    }

    public static void jumpToUnity(Activity oldActivity)
    {
        // The empty scene means no toScene entry is added.
        jumpToUnity(oldActivity, "");
    }

    // 跳转Unity页面，未登录则跳转登录页
    public static void jumpToUnity(Activity oldActivity, String toScene)
    {
        // A user who is not logged in is sent to the login screen instead, with that screen's
        // default animations.
        if (!G.isLogging())
        {
            jumpToLogin(oldActivity);
        }
        else
        {
            JumpPara para = new JumpPara();
            para.put("DOMAIN", Static.DOMAIN);
            para.put("PROTOCOL", Static.PROTOCOL);
            para.put("PORT", Static.PORT);
            // The log URL is converted with toString, while the three Static values are stored as
            // they are.
            para.put("LOGURL", U.LOG_RECORD_URL.toString());
            if (!TextUtils.isEmpty(toScene))
                para.put("toScene", toScene);
            jump(oldActivity, "com.fendafen.intent.action.UNITYZZSS", para, false);
        }
    }

    // 跳转到拍照
    public static void jumpToPhoto(Activity oldActivity, int itemMaxCount)
    {
        JumpPara para = new JumpPara();
        // Stored as an int in "_map" but also as a String extra, for example 9 becomes "9".
        para.put("maxCount", itemMaxCount);
        jump(oldActivity, "com.fendafen.intent.action.PHOTOZZSS", para, false);
    }

    public static void jumpToNavigation(Activity oldActivity, String locationFin)
    {
        // The input is "latitude,longitude" and is reordered to "longitude,latitude" for
        // Util.startNavigation. For example, "31.2,121.5" becomes "121.5,31.2". A string without a
        // comma throws ArrayIndexOutOfBoundsException at index 1.
        String[] finArrayLocation = locationFin.split(",");
        String finLongitude = finArrayLocation[1];
        String finLatitude = finArrayLocation[0];

        String location = finLongitude + "," + finLatitude;
        Util.startNavigation(oldActivity, location);
    }

    public static void jumpToNavigation(Activity oldActivity, double dLatitude, double dLongitude)
    {
        // Builds the latitude-first string that the other overload expects, for example 31.2 and
        // 121.5 give "31.2,121.5".
        jumpToNavigation(oldActivity, dLatitude + "," + dLongitude);
    }

    // 跳转退款界面
    public static void jumpToRefund(Activity oldActivity, RefundData refundData)
    {
        // Bypasses the core jump, so the Parcelable RefundData goes in a Bundle under "data" and
        // fastHashSet is not consulted.
        Intent intent = new Intent();
        intent.setAction("com.fendafen.intent.action.REFUNDNEWZZSS");
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", refundData);
        intent.putExtras(bundle);
        oldActivity.startActivity(intent);
        oldActivity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    public static void jumpToPreview(Activity oldActivity, ArrayList<PreviewData> previewDataArrayList, int position)
    {
        Intent intent = new Intent();
        intent.setAction("com.fendafen.intent.action.ACTIVITYPREVIEW");
        // The preview screen receives the list under "datas" and the starting index under
        // "position", with fade transitions.
        intent.putParcelableArrayListExtra("datas", previewDataArrayList);
        intent.putExtra("position", position);
        oldActivity.startActivity(intent);
        oldActivity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    public static void jumpToPreviewImage(Activity oldActivity, ArrayList<String> imageUrlList, int position)
    {
        // Each URL is wrapped in its own PreviewData, keeping the list order, so position indexes
        // the same item as in imageUrlList.
        ArrayList<PreviewData> previewDataArrayList = new ArrayList<>();
        for (String url : imageUrlList)
            previewDataArrayList.add(new PreviewData(url));
        jumpToPreview(oldActivity, previewDataArrayList, position);
    }

    public static void jumpToPreviewImage(Activity oldActivity, List<String> imageUrlList, int position)
    {
        // Same as the ArrayList overload; Java picks that one when the argument is declared as an
        // ArrayList.
        ArrayList<PreviewData> previewDataArrayList = new ArrayList<>();
        for (String url : imageUrlList)
            previewDataArrayList.add(new PreviewData(url));
        jumpToPreview(oldActivity, previewDataArrayList, position);
    }

    public static void jumpToPreviewImage(Activity oldActivity, String imageUrl)
    {
        ArrayList<PreviewData> previewDataArrayList = new ArrayList<>();
        // A single image always starts at position 0.
        previewDataArrayList.add(new PreviewData(imageUrl));
        JumpActivity.jumpToPreview(oldActivity, previewDataArrayList, 0);
    }

    public static void initProg(Context context)
    {
        // Does nothing if a view already exists, so the first caller's context is the one kept.
        if (loadingView == null)
            loadingView = new LoadingView(context, "正在加载中，请稍后...");
    }

    public static boolean showProg()
    {
        boolean isShow = false;
        // Returns true only when this call actually showed the view; false if the view is missing
        // or already shown.
        if (loadingView != null && !loadingView.isShow())
        {
            loadingView.show();
            isShow = true;
        }

        return isShow;
    }

    public static void dismissProg()
    {
        // Hides the view if it is showing, then always drops the reference.
        if (loadingView.isShow())
            loadingView.dismiss();
        // Clearing the reference makes the next request build a new view bound to that request's
        // activity, rather than keeping the old one.
        loadingView = null;
    }
}
