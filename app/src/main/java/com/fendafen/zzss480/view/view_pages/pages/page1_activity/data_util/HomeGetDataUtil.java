/*
 * Loads the data for the home page from the server and binds part of it into the page's
 * ViewPage1Binding: ad and banner lists, gift and product-test cards, hot-news headlines, tab
 * lists, and goods near the current location. Most loaders send a request through GetData, check
 * that the reply is a JSON object, and read its success flag. They then pass parsed structures or
 * raw JSON arrays to the caller's callback, with msg as the failure text. Banner loading runs in
 * two stages: loadBannerData fetches the app's own banners, then loadLBSData obtains a location
 * and getLBSDataFromBDLocation fetches location-based ones. Both sets are merged into static lists
 * shared by every call before bannerDataCallback runs. Most methods that need a location use the
 * last cached fix from LocationUtil rather than requesting a new one.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity.data_util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewCardCxlbBinding;
import com.fendafen.zzss480.databinding.ViewCardXppcBinding;
import com.fendafen.zzss480.databinding.ViewPage1Binding;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.global.Config;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.global.network.url.UrlC_ZZSS;
import com.fendafen.zzss480.utility.OnZZSSClickListener;
import com.fendafen.zzss480.object.BannerStruct;
import com.fendafen.zzss480.object.entity.Fet;
import com.fendafen.zzss480.object.json_struct.ADInfo;
import com.fendafen.zzss480.object.json_struct.ADInfoClickListener;
import com.fendafen.zzss480.object.json_struct.BannerItem;
import com.fendafen.zzss480.object.json_struct.LBSObject;
import com.fendafen.zzss480.object.struct.RequestMap;
import com.fendafen.zzss480.request.GetQuna;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.rxbus.events.main.EventShowPrivacyDialog;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.applog_util.AppLogUtil;
import com.fendafen.zzss480.utils.data_util.AdUtil;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.location_util.LocationUtil;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.view.adapter.banner.TastingBannerAdapter;
import com.fendafen.zzss480.view.adapter.banner.TastingBannerAllAdapter;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct.GiftGoods;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct.HomeCxliStruct;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct.HomeCxliXptjStruct;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct.HomeSellGoodsStruct;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct.HomeXppcStruct;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct.PreCodeStruct;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct.XptjsStruct;
import com.fendafen.zzss480.view.view_lists.page1.main_list_view.HeadLineView;
import com.youth.banner.transformer.RotateYTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeGetDataUtil implements NetKey {
    // 底部通栏广告
    public void showMinBanner(Context context, ViewPage1Binding homeBinding, String adImageUrl) {
        // Loads the ad image into the bottom banner's image view and keeps the decoded resource in
        // Glide's disk cache. Any exception thrown while starting the load is swallowed, and the
        // view keeps whatever it showed before.
        try {
            Glide
                    .with(context)
                    .load(adImageUrl)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(homeBinding.minBanner.minAdImg);
        } catch (Exception e) {
            return;
        }
    }

    // 用于显示Cxlb卡片
    public void showHomeCxlb(Context context, ViewPage1Binding homeBinding, HomeCxliXptjStruct data) {

        HomeCxliStruct tasteGift = data.tasteGift;
        HomeXppcStruct productTest = data.productTest;

        // Chooses one of three layouts from which parts the data holds. No gift cards hides both
        // the combined card and the standalone gift card. Gift cards without a product test show
        // the standalone gift card. Both present show the combined card. showHomeXppc makes the
        // same choice for goodsCard, so calling both with the same data gives consistent goodsCard
        // visibility for every combination. data itself must not be null.
        List<HomeCxliStruct> tasteGiftCards = data.tasteGiftCards;
        if (tasteGiftCards == null) {
            homeBinding.tasteNew.goodsCard.getRoot().setVisibility(View.GONE);
            homeBinding.tasteNew.goodsCxlb.getRoot().setVisibility(View.GONE);
        } else {
            if (productTest == null) {
                homeBinding.tasteNew.goodsCard.getRoot().setVisibility(View.GONE);
                homeBinding.tasteNew.goodsCxlb.getRoot().setVisibility(View.VISIBLE);

                ViewCardCxlbBinding cxlb = homeBinding.tasteNew.goodsCxlb;
                // The standalone card uses TastingBannerAllAdapter, while the combined card below
                // uses TastingBannerAdapter over the same list.
                cxlb.tastingBannerCard.setAdapter(new TastingBannerAllAdapter(context, tasteGiftCards));
                cxlb.tastingBannerCard.addPageTransformer(new RotateYTransformer());
                // turns is multiplied by 1000 to get the loop time, so 3 gives 3000; a turns value
                // of 0 falls back to 5000.
                if (data.turns != 0) {
                    cxlb.tastingBannerCard.setLoopTime(data.turns * 1000);
                } else {
                    cxlb.tastingBannerCard.setLoopTime(5000);
                }

                // The handler casts context to Activity, so this method must be given an Activity
                // context or the cast fails on the first click.
                cxlb.btnTaste.setOnClickListener(new OnZZSSClickListener() {
                    @Override
                    public void onZZSSClick(View v) {
                        // 未登录时跳转登录页
                        if (!G.isLogging()) {
                            JumpActivity.jumpToLogin((Activity) context);
                            return;
                        }
                        // A logged-in user reaches the gift screen through an intent action
                        // string, not through a class reference.
                        JumpActivity.jump((Activity) context, "com.fendafen.intent.action.ACTIVITY_TASTE_NEW_GIFT");
                    }
                });
            } else {
                homeBinding.tasteNew.goodsCard.getRoot().setVisibility(View.VISIBLE);
                homeBinding.tasteNew.goodsCard.tastingBanner.setAdapter(new TastingBannerAdapter(context, tasteGiftCards));
                homeBinding.tasteNew.goodsCard.tastingBanner.addPageTransformer(new RotateYTransformer());
                // Uses the same login gate as the standalone card. The combined card is a
                // different button view, so it needs its own listener.
                homeBinding.tasteNew.goodsCard.btnTaste.setOnClickListener(new OnZZSSClickListener() {
                    @Override
                    public void onZZSSClick(View v) {
                        // 未登录时跳转登录页
                        if (!G.isLogging()) {
                            JumpActivity.jumpToLogin((Activity) context);
                            return;
                        }
                        JumpActivity.jump((Activity) context, "com.fendafen.intent.action.ACTIVITY_TASTE_NEW_GIFT");
                    }
                });

                // Loop timing matches the standalone branch, with zero turns becoming 5000.
                if (data.turns != 0) {
                    homeBinding.tasteNew.goodsCard.tastingBanner.setLoopTime(data.turns * 1000);
                } else {
                    homeBinding.tasteNew.goodsCard.tastingBanner.setLoopTime(5000);
                }
            }
        }
    }

    // 显示新品评测卡片
    public void showHomeXppc(Context context, ViewPage1Binding homeBinding, HomeCxliXptjStruct data) {
        HomeCxliStruct tasteGift = data.tasteGift;
        HomeXppcStruct productTest = data.productTest;

        List<HomeCxliStruct> tasteGiftCards = data.tasteGiftCards;
        // Mirrors showHomeCxlb but is keyed on productTest. No product test hides both the
        // combined card and the standalone test card. A product test without gift cards shows the
        // standalone test card. Both present show the combined card, whose banner half
        // showHomeCxlb fills.
        if (productTest == null) {
            homeBinding.tasteNew.goodsCard.getRoot().setVisibility(View.GONE);
            homeBinding.tasteNew.goodsXppc.getRoot().setVisibility(View.GONE);
        } else {
            if (tasteGiftCards == null) {
                homeBinding.tasteNew.goodsCard.getRoot().setVisibility(View.GONE);
                homeBinding.tasteNew.goodsXppc.getRoot().setVisibility(View.VISIBLE);

                ViewCardXppcBinding xppc = homeBinding.tasteNew.goodsXppc;
                // The cover image comes from productTest.thumb and is loaded through GlideUtils as
                // a rounded image.
                GlideUtils.loadRoundImage(context, productTest.thumb, xppc.ivXppcCover, 0, 8);
                xppc.btnXppc.setOnClickListener(new OnZZSSClickListener() {
                    @Override
                    public void onZZSSClick(View v) {
                        // 浏览模式下弹出隐私协议弹窗，未登录时跳转登录页
                        if ("1".equals(G.getS("app_view_model"))) {
                            RxBus.getInstance().post(new EventShowPrivacyDialog());
                            return;
                        }

                        if (!G.isLogging()) {
                            JumpActivity.jumpToLogin((Activity) context);
                            return;
                        }
                        JumpActivity.jump((Activity) context, "com.fendafen.intent.action.ACTIVITY_TEST_PRODUCT_CENTER");
                    }
                });
            } else {
                homeBinding.tasteNew.goodsCard.getRoot().setVisibility(View.VISIBLE);

                // The combined card has its own cover view and button, bound the same way as the
                // standalone test card.
                GlideUtils.loadRoundImage(context, productTest.thumb, homeBinding.tasteNew.goodsCard.ivXppcCover, 0, 8);
                homeBinding.tasteNew.goodsCard.btnXppc.setOnClickListener(new OnZZSSClickListener() {
                    @Override
                    public void onZZSSClick(View v) {
                        // 浏览模式下弹出隐私协议弹窗，未登录时跳转登录页
                        if ("1".equals(G.getS("app_view_model"))) {
                            RxBus.getInstance().post(new EventShowPrivacyDialog());
                            return;
                        }

                        if (!G.isLogging()) {
                            JumpActivity.jumpToLogin((Activity) context);
                            return;
                        }
                        JumpActivity.jump((Activity) context, "com.fendafen.intent.action.ACTIVITY_TEST_PRODUCT_CENTER");
                    }
                });
            }
        }
    }

    public void showHomeXptj(Context context, ViewPage1Binding homeBinding, HomeCxliXptjStruct data) {

    }


    // 获取广告列表
    public static void getFunctionMiniAd(final Context context,
                                         String id,
                                         GetQuna.NormalObjCallback callback) {
        // This loader is static, unlike most here. The common GetQuna request body gets the id
        // added. The reply's msg field is read two ways: as a JSON array of banners when success
        // is true, and as the error text when it is false.
        RequestMap params = GetQuna.getQunaRequestBody();
        params.put("id", id);

        GetData.getDataJson(false, U.AD_INFO,
                null, params, response -> {
                    // A reply that is not a JSON object is reported with the server-exception
                    // text, while a network error gets the network-error text instead.
                    if (!response.typeIsJsonObject()) {
                        callback.onFailed(context.getResources().getString(R.string.server_request_exception));
                        return;
                    }

                    JSONObject jsonObj = (JSONObject) response.getResponseObject();
                    try {
                        boolean success = jsonObj.getBoolean("success");
                        if (success) {
                            String string = jsonObj.getJSONArray("msg").toString();

                            // The anonymous TypeToken subclass keeps the generic
                            // List<BannerStruct> type at runtime, so Gson builds BannerStruct
                            // elements rather than generic maps.
                            TypeToken<List<BannerStruct>> type = new TypeToken<List<BannerStruct>>() {
                            };
                            callback.onSuccess(new Gson().fromJson(string, type.getType()));
                        } else {
                            callback.onFailed(jsonObj.getString("msg"));
                        }
                    } catch (Exception e) {
                        // Catching Exception covers JSON errors and Gson parse errors alike, and
                        // all of them report the same server-exception text.
                        callback.onFailed(context.getResources().getString(R.string.server_request_exception));
                    }
                }, error -> callback.onFailed(context.getResources().getString(R.string.text_network_error_tips)));
    }


    /**
     * Callback for loaders that hand back a raw JSON array: getFunctionAreaConfig, and the comment
     * and post tab lists through loadTabArrayData.
     */
    public interface GetNormalDataCallback {
        void onSuccess(JSONArray data);

        void onFailed(String msg);
    }

    // 获取功能区域配置
    public void getFunctionAreaConfig(Context context, GetNormalDataCallback callback) {
        // Only the city id is sent. Unlike the other loaders, this one uses GetData.getDataPost
        // with a plain string map.
        HashMap<String, String> homeMap = new HashMap<>();
        homeMap.put("cid", G.getCityId());
        GetData.getDataPost(false, U.HOME_FUNCTION_CONFIG, null, homeMap, response -> {
            // A non-JSON response or a JSONException below reports onFailed with the
            // server-exception text.
            if (!response.typeIsJsonObject()) {
                callback.onFailed(context.getResources().getString(R.string.server_request_exception));
                return;
            }

            JSONObject jsonObj = (JSONObject) response.getResponseObject();
            try {
                boolean success = jsonObj.getBoolean("success");
                if (success) {
                    // The config array is read from the key "16" inside "data". A missing key ends
                    // in onFailed.
                    JSONArray array = jsonObj.getJSONObject("data")
                            .getJSONArray("16");

                    callback.onSuccess(array);
                } else {
                    callback.onFailed(jsonObj.getString("msg"));
                }
            } catch (JSONException e) {
                callback.onFailed(context.getResources().getString(R.string.server_request_exception));
            }
        }, error -> callback.onFailed(context.getResources().getString(R.string.text_network_error_tips)));
    }

    // 获取超喜礼包数据
    public void getFunctionCxliXptj(final Context context,
                                    GetQuna.NormalObjCallback callback) {
        // The common request body is sent unchanged. data is parsed with Gson into
        // HomeCxliXptjStruct, the type that showHomeCxlb and showHomeXppc read.
        RequestMap homeRequestMap = GetQuna.getQunaRequestBody();
        GetData.getDataJson(false, U.TASTE_GIFT_CARD,
                null, homeRequestMap, response -> {
                    if (!response.typeIsJsonObject()) {
                        callback.onFailed(context.getResources().getString(R.string.server_request_exception));
                        return;
                    }
                    JSONObject jsonObj = (JSONObject) response.getResponseObject();
                    try {
                        boolean success = jsonObj.getBoolean("success");
                        if (success) {
                            String string = jsonObj.getJSONObject("data").toString();

                            TypeToken<HomeCxliXptjStruct> type = new TypeToken<HomeCxliXptjStruct>() {
                            };
                            callback.onSuccess(new Gson().fromJson(string, type.getType()));
                        } else {
                            callback.onFailed(jsonObj.getString("msg"));
                        }
                    } catch (Exception e) {
                        callback.onFailed(context.getResources().getString(R.string.server_request_exception));
                    }
                }, error -> callback.onFailed(context.getResources().getString(R.string.text_network_error_tips)));
    }

    // 获取Xptj列表
    public void getFunctionXptjList(final Context context,
                                    GetQuna.NormalObjCallback callback) {
        // Same request and error handling as getFunctionCxliXptj, except that data is parsed into
        // XptjsStruct.
        RequestMap homeRequestMap = GetQuna.getQunaRequestBody();
        GetData.getDataJson(false, U.XPTJ_LIST,
                null, homeRequestMap, response -> {
                    if (!response.typeIsJsonObject()) {
                        callback.onFailed(context.getResources().getString(R.string.server_request_exception));
                        return;
                    }

                    JSONObject jsonObj = (JSONObject) response.getResponseObject();
                    try {
                        boolean success = jsonObj.getBoolean("success");
                        if (success) {
                            String string = jsonObj.getJSONObject("data").toString();

                            TypeToken<XptjsStruct> type = new TypeToken<XptjsStruct>() {
                            };
                            callback.onSuccess(new Gson().fromJson(string, type.getType()));
                        } else {
                            callback.onFailed(jsonObj.getString("msg"));
                        }
                    } catch (Exception e) {
                        callback.onFailed(context.getResources().getString(R.string.server_request_exception));
                    }
                }, error -> callback.onFailed(context.getResources().getString(R.string.text_network_error_tips)));
    }

    // 获取PreCode列表
    public void getFunctionPreCode(final Context context,
                                   GetQuna.NormalObjCallback callback) {
        // Here data must be a JSON array, parsed into a list of PreCodeStruct. A data object in
        // its place throws and is reported with the server-exception text.
        RequestMap preCodeMap = GetQuna.getQunaRequestBody();
        GetData.getDataJson(false, U.PRE_CODE,
                null, preCodeMap, response -> {
                    if (!response.typeIsJsonObject()) {
                        callback.onFailed(context.getResources().getString(R.string.server_request_exception));
                        return;
                    }
                    JSONObject jsonObj = (JSONObject) response.getResponseObject();
                    try {
                        boolean success = jsonObj.getBoolean("success");
                        if (success) {
                            String string = jsonObj.getJSONArray("data").toString();

                            TypeToken<List<PreCodeStruct>> type = new TypeToken<List<PreCodeStruct>>() {
                            };
                            callback.onSuccess(new Gson().fromJson(string, type.getType()));
                        } else {
                            callback.onFailed(jsonObj.getString("msg"));
                        }
                    } catch (Exception e) {
                        callback.onFailed(context.getResources().getString(R.string.server_request_exception));
                    }
                }, error -> callback.onFailed(context.getResources().getString(R.string.text_network_error_tips)));
    }

    /**
     * Receives the merged banner list and the image URLs in the same order. It also gets the
     * interval from the self-banner reply, or -1 when that was absent or unreadable.
     */
    public interface BannerDataCallback {
        void getBannerData(List<BannerStruct> banners,
                           List<String> imgUrls,
                           int interval);
    }

    /**
     * Tells the caller whether the hot-news area has items, so it can react to the area being
     * shown or hidden.
     */
    public interface ShowHotNewsCallback {
        void showHotNews(boolean isShow);
    }

    /**
     * Maps level codes 1 to 5 to the taste_new_level icons. Any other code, such as 0 or 6, gets
     * the level 1 icon.
     */
    public static int getTasteUserLevel(int code) {
        switch (code) {
            case 1:
                return R.mipmap.taste_new_level1;
            case 2:
                return R.mipmap.taste_new_level2;
            case 3:
                return R.mipmap.taste_new_level3;
            case 4:
                return R.mipmap.taste_new_level4;
            case 5:
                return R.mipmap.taste_new_level5;
        }

        return R.mipmap.taste_new_level1;
    }

    // 尝新等级图标
    public static int getTasteNewLevel(int code) {
        // Starts at the level 1 icon, so codes outside 1 to 5 keep it. The mapping has the same
        // shape as getTasteUserLevel but uses the taste_level icon set.
        int result = R.mipmap.taste_level_1;
        switch (code) {
            case 1:
                result = R.mipmap.taste_level_1;
                break;
            case 2:
                result = R.mipmap.taste_level_2;
                break;
            case 3:
                result = R.mipmap.taste_level_3;
                break;
            case 4:
                result = R.mipmap.taste_level_4;
                break;
            case 5:
                result = R.mipmap.taste_level_5;
                break;
        }

        return result;
    }


    /**
     * Banner state shared by all instances and calls. The Self lists hold banners from
     * loadBannerData and the Lbs lists hold location banners. The Total list and the plain URL
     * list are rebuilt from them, Self first and then Lbs, before each callback. Each data list is
     * filled together with its URL list, so index i in one matches index i in the other.
     */
    private static final List<BannerStruct> bannerTotalData = new ArrayList<>();
    private static final List<BannerStruct> bannerSelfData = new ArrayList<>();
    private static final List<BannerStruct> bannerLbsData = new ArrayList<>();
    private static final List<String> bannerImgUrls = new ArrayList<>();
    private static final List<String> bannerSelfImgUrls = new ArrayList<>();
    private static final List<String> bannerLbsImgUrls = new ArrayList<>();

    /**
     * Time of the last loadBannerData call that passed the one-second gate. It is static, so the
     * gate spans all instances.
     */
    private static long lastLoadTime = 0;

    public void loadBannerData(String type,
                               final Context context,
                               BannerDataCallback bannerDataCallback) {
        // 1秒内不重复请求
        long currentLoadTime = System.currentTimeMillis() - lastLoadTime;
        // For example, a call 400 ms after the previous accepted one returns at once and its
        // callback never runs. A call at 1000 ms or later goes ahead.
        if (currentLoadTime < 1000) {
            return;
        }
        // The timestamp is taken before the request, so the gate counts from the start of a load,
        // not from its end.
        lastLoadTime = System.currentTimeMillis();

        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("cid", G.getCityId());
        paramMap.put("platform", "zs");
        paramMap.put("key", "tpe");
        paramMap.put("unlimited", String.valueOf(Config.isUnlimited));
        paramMap.put("ty", type);

        // uid is sent here only when the user is logged in, while the later LBS request always
        // sends it.
        if (G.isLogging()) {
            paramMap.put("uid", G.getId());
        }
        // G.getFet() is dereferenced without a check, so it must return an object here.
        paramMap.put("mid", G.getFet().id);

        GetData.getDataJson(false, U.BANNER_LIST, null, paramMap, response -> {
            // A reply that is not a JSON object returns without reaching the LBS stage, so
            // bannerDataCallback is not called. The error handler is empty as well.
            if (!response.typeIsJsonObject()) {
                return;
            }

            // Stays -1 unless data.interval is present and readable. The value is carried through
            // the LBS stage to the callback.
            int interval = -1;

            try {
                JSONObject jsonObj = response.getJsonObject();
                boolean success = jsonObj.getBoolean("success");

                if (success) {
                    JSONObject jsonObject = jsonObj.getJSONObject("data");
                    try {
                        interval = jsonObject.getInt("interval");
                    } catch (JSONException ex) {
                        interval = -1;
                    }

                    try {
                        // The self lists are cleared only once success is true. A reply with
                        // success false leaves the previous self banners in place for the merge.
                        if (Util.isListNonEmpty(bannerSelfData)) {
                            bannerSelfData.clear();
                        }
                        if (Util.isListNonEmpty(bannerSelfImgUrls)) {
                            bannerSelfImgUrls.clear();
                        }

                        // If data.data is missing, the inner catch leaves the self lists empty
                        // after the clear, and loading still moves on to the LBS stage.
                        JSONArray array = jsonObject.getJSONArray("data");
                        int size = array.length();
                        if (size > 0) {
                            for (int i = 0; i < size; i++) {
                                JSONObject object = array.getJSONObject(i);

                                BannerItem bannerItem = new BannerItem(object);
                                String bannerType = "";
                                String bannerValue = "";

                                // Each item's type decides which field becomes the banner value. A
                                // type not listed leaves both type and value as empty strings, but
                                // the banner is still added.
                                switch (bannerItem.type) {
                                    case "detail":
                                        // 详情可以是以s开头的articleId，否则使用spusid
                                        if (bannerItem.articleId.contains("s")
                                                && bannerItem.articleId.indexOf("s") == 0
                                        ) {
                                            bannerType = "detail";
                                            bannerValue = bannerItem.articleId;
                                        } else {
                                            bannerType = "detail";
                                            bannerValue = bannerItem.spusid;
                                        }

                                        break;
                                    case "link":
                                        bannerType = "link";
                                        bannerValue = bannerItem.action;
                                        break;
                                    case "webview":
                                        bannerType = "webview";
                                        bannerValue = bannerItem.action;
                                        break;
                                    case "quest":
                                        bannerType = "quest";
                                        bannerValue = bannerItem.ext;
                                        break;
                                    case "redPacketBundle":
                                        bannerType = "redPacketBundle";
                                        bannerValue = bannerItem.bid;
                                        break;
                                    case "miniProgram":
                                        bannerType = "miniProgram";
                                        // 拆分出#号前面的内容
                                        String miniAppId = bannerItem.ext;
                                        // Keeps only the part before the first #: abc#path becomes
                                        // abc, while #abc and abc are kept whole.
                                        if (miniAppId.contains("#")) {
                                            if (!miniAppId.startsWith("#")) {
                                                int i1 = miniAppId.indexOf("#");
                                                miniAppId = miniAppId.substring(0, i1);
                                            }
                                        }
                                        bannerValue = miniAppId;
                                        break;
                                    case "evaluating_question":
                                        bannerType = "evaluating_question";
                                        bannerValue = "";
                                        break;
                                }

                                BannerStruct bannerStruct = new BannerStruct(
                                        bannerItem.id,
                                        bannerItem.imgURL,
                                        bannerType,
                                        bannerValue,
                                        bannerItem.spusid,
                                        bannerItem.gid,
                                        bannerItem.action,
                                        bannerItem.adv
                                );
                                // Source marker: 2 for banners from this request, 1 for the
                                // location banners built in getLBSDataFromBDLocation.
                                bannerStruct.setBannerType(2);

                                bannerSelfData.add(bannerStruct);
                                bannerSelfImgUrls.add(bannerStruct.imgUrl);

                                // 定义记录元素的参数
                                String eid = bannerItem.id;
                                // Makes one record call per banner, passing the banner id as the
                                // element id.
                                S.record.rec101("10601", "", eid, "", "");
                            }
                        }

                    } catch (JSONException ignored) {
                    }
                }
            } catch (JSONException ignored) {
            }
            // Reached after success, failure or any JSON error, carrying the interval found so
            // far. bannerDataCallback fires only from the LBS stage.
            loadLBSData(context, bannerDataCallback, interval);
        }, error -> {
        });
    }

    private void loadLBSData(Context context, BannerDataCallback bannerDataCallback, int interval) {
        // Uses the cached location when one exists; otherwise it asks LocationUtil for a fix.
        if (LocationUtil.getInstance().getBdLocation() != null) {
            getLBSDataFromBDLocation(context, LocationUtil.getInstance().getBdLocation(), bannerDataCallback, interval);
        } else {
            // onPermission and onFailed do nothing. If no fix arrives, the LBS request is never
            // sent and bannerDataCallback is not called for this load.
            LocationUtil.getInstance().initLocation(context, new LocationUtil.LocationCallback() {
                @Override
                public void onPermission() {

                }

                @Override
                public void onSuccess(LocationUtil.BDLocation bdLocation) {
                    getLBSDataFromBDLocation(context, bdLocation, bannerDataCallback, interval);
                }

                @Override
                public void onFailed() {

                }
            });
        }
    }

    private void getLBSDataFromBDLocation(Context context, LocationUtil.BDLocation bdLocation, BannerDataCallback bannerDataCallback, int interval) {
        HashMap<String, String> map = new HashMap<>();
        // uid is sent whether or not the user is logged in.
        map.put("uid", G.getId());

        // A null location still sends both coordinate keys, with empty strings as their values.
        if (bdLocation != null) {
            map.put("longitude", String.valueOf(bdLocation.getLongitude()));
            map.put("latitude", String.valueOf(bdLocation.getLatitude()));
        } else {
            map.put("longitude", "");
            map.put("latitude", "");
        }

        map.put("ty", "a");
        map.put("key", "tpe");

        map.put("unlimited", String.valueOf(Config.isUnlimited));
        map.put("mid", G.getFet().id);

        GetData.getDataJson(false, U.LBS_INFO_URL, null, map, response -> {
            // A non-JSON reply is recorded and returns before the merge, so the callback does not
            // run.
            if (!response.typeIsJsonObject()) {
                S.record.rec101("10302", "0", "", "", "数据错误");
                return;
            }

            JSONObject jsonObj = (JSONObject) response.getResponseObject();
            try {
                boolean success = jsonObj.getBoolean("success");
                if (success) {
                    JSONArray lbsData = jsonObj.getJSONArray("data");
                    int size = lbsData.length();

                    // As with the self lists, these are cleared only when success is true.
                    // Otherwise the previous location banners stay and are merged again.
                    if (Util.isListNonEmpty(bannerLbsData)) {
                        bannerLbsData.clear();
                    }
                    if (Util.isListNonEmpty(bannerLbsImgUrls)) {
                        bannerLbsImgUrls.clear();
                    }

                    if (size > 0) {
                        for (int i = 0; i < size; i++) {
                            JSONObject data = lbsData.getJSONObject(i);
                            LBSObject lbsObject = new LBSObject(data);

                            String type = "";
                            String ext = "";
                            // This mapping differs from the self banners in three ways. link and
                            // webview take link rather than action. There is no redPacketBundle
                            // case and no articleId test for detail. Unknown types leave empty
                            // strings.
                            switch (lbsObject.type) {
                                case "detail":
                                    type = "detail";
                                    ext = lbsObject.spusid;
                                    break;
                                case "link":
                                    type = "link";
                                    ext = lbsObject.link;
                                    break;
                                case "miniProgram":
                                    type = "miniProgram";
                                    // 拆分出#号前面的内容
                                    String miniAppId = lbsObject.ext;
                                    // Same # split as in loadBannerData, so abc#x gives abc.
                                    if (miniAppId.contains("#")) {
                                        if (!miniAppId.startsWith("#")) {
                                            int i1 = miniAppId.indexOf("#");
                                            miniAppId = miniAppId.substring(0, i1);
                                        }
                                    }
                                    ext = miniAppId;
                                    break;
                                case "quest":
                                    type = "quest";
                                    ext = lbsObject.ext;
                                    break;
                                case "webview":
                                    type = "webview";
                                    ext = lbsObject.link;
                                    break;
                                case "evaluating_question":
                                    type = "evaluating_question";
                                    ext = "";
                                    break;
                            }

                            // The image URL comes from the banner field of the LBS object.
                            BannerStruct bannerStruct = new BannerStruct(
                                    lbsObject.id,
                                    lbsObject.banner,
                                    type,
                                    ext,
                                    lbsObject.spusid,
                                    lbsObject.gid,
                                    lbsObject.action,
                                    lbsObject.adv
                            );
                            bannerStruct.setBannerType(1);

                            bannerLbsData.add(bannerStruct);
                            bannerLbsImgUrls.add(bannerStruct.imgUrl);

                            S.record.rec101("10303", "", lbsObject.id, "", "");

                            // 处理配置的机器，开始
                            int machineSize = lbsObject.machines.size();

                            // machineNo takes the first machine, and each later one is appended
                            // followed by a comma. Machines A, B and C give machineNo A and B,C,
                            // in the last field, while no machines leaves both as empty strings.
                            String machineNo = "";
                            StringBuilder machineSb = new StringBuilder();
                            for (int j = 0; j < machineSize; j++) {
                                if (j == 0) {
                                    machineNo = lbsObject.machines.get(j).machineNo;
                                } else {
                                    machineSb.append(lbsObject.machines.get(j).machineNo);
                                    machineSb.append(",");
                                }
                            }
                            S.record.rec101("10301", "1", machineNo, "", machineSb.toString());
                            // 处理配置的机器，结束
                        }
                    }
                }
            } catch (JSONException ignored) {
            }
            // The merge runs whether the reply succeeded or not, rebuilding the totals as self
            // banners followed by location banners. For example, 3 self and 2 location banners
            // give the callback 5 entries and 5 URLs in that order.
            if (Util.isListNonEmpty(bannerTotalData)) {
                bannerTotalData.clear();
            }
            if (Util.isListNonEmpty(bannerSelfData)) {
                bannerTotalData.addAll(bannerSelfData);
            }
            if (Util.isListNonEmpty(bannerLbsData)) {
                bannerTotalData.addAll(bannerLbsData);
            }

            if (Util.isListNonEmpty(bannerImgUrls)) {
                bannerImgUrls.clear();
            }

            if (Util.isListNonEmpty(bannerSelfImgUrls)) {
                bannerImgUrls.addAll(bannerSelfImgUrls);
            }
            if (Util.isListNonEmpty(bannerLbsImgUrls)) {
                bannerImgUrls.addAll(bannerLbsImgUrls);
            }

            // The callback receives the static lists themselves, not copies, so their contents
            // change on the next load. A caller that must keep a snapshot has to copy them.
            bannerDataCallback.getBannerData(bannerTotalData, bannerImgUrls, interval);
        }, error -> {
            // A network error still delivers a merged result. It uses the self banners from this
            // load and whatever location banners remain from an earlier one.
            S.record.rec101("10302", "0", "", "", context.getResources().getString(R.string.text_network_error_tips));
            bannerTotalData.clear();
            bannerTotalData.addAll(bannerSelfData);
            bannerTotalData.addAll(bannerLbsData);
            bannerImgUrls.clear();
            bannerImgUrls.addAll(bannerSelfImgUrls);
            bannerImgUrls.addAll(bannerLbsImgUrls);
            bannerDataCallback.getBannerData(bannerTotalData, bannerImgUrls, interval);
        });
    }

    /**
     * Lazily created singleton. volatile lets the double-checked locking in getInstance publish a
     * fully built instance.
     */
    private static volatile HomeGetDataUtil instance;

    public static HomeGetDataUtil getInstance() {
        // The outer check skips locking once the instance exists. The inner check stops two
        // threads that both saw null from each building one.
        if (instance == null) {
            synchronized (HomeGetDataUtil.class) {
                if (instance == null) {
                    instance = new HomeGetDataUtil();
                }
            }
        }

        return instance;
    }

    public void loadNewsData(final Context context, ViewPage1Binding binding, ShowHotNewsCallback callback) {
        // Without a binding nothing happens, and the callback is not called either.
        if (binding == null) {
            return;
        }
        AdUtil.getAD("6", (adInfos, isChange, changeTime) -> {
            // When there are items, the area is shown, old headlines are removed, and the flipper
            // is rebuilt from scratch.
            if ((null != adInfos) && (adInfos.size() > 0)) {
                binding.rlAreaHotNews.setVisibility(View.VISIBLE);
                binding.hotNewsArea.viewFlipper.removeAllViews();
                callback.showHotNews(true);

                // changeTime is multiplied by 1000 to get the flip interval, so 3 gives 3000.
                binding.hotNewsArea.viewFlipper.setFlipInterval(changeTime * 1000);

                Animation animationIn = AnimationUtils.loadAnimation(context, R.anim.anim_marquee_in);
                Animation animationOut = AnimationUtils.loadAnimation(context, R.anim.anim_marquee_out);

                binding.hotNewsArea.viewFlipper.setInAnimation(animationIn);
                binding.hotNewsArea.viewFlipper.setOutAnimation(animationOut);

                for (int i = 0; i < adInfos.size(); i++) {
                    ADInfo adInfo = adInfos.get(i);
                    // Builds one HeadLineView per ad, tagged with its index and bound to a click
                    // listener for that ad.
                    HeadLineView headLineView = new HeadLineView(context);
                    headLineView.setTitle(adInfo.title);
                    headLineView.setOnClickListener(new ADInfoClickListener(context, adInfo));
                    headLineView.setTag(i);

                    binding.hotNewsArea.viewFlipper.addView(headLineView);
                    binding.hotNewsArea.viewFlipper.setAutoStart(true);
                }

                // At the start and end of each incoming animation, the current headline's title1
                // toggles its ellipsize: one set to marquee is cleared, and one cleared is set to
                // marquee.
                animationIn.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        TextView textView = binding.hotNewsArea.viewFlipper.getCurrentView().findViewById(R.id.title1);
                        if (textView.getEllipsize() != null) {
                            textView.setEllipsize(null);
                            return;
                        }
                        textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        TextView textView = binding.hotNewsArea.viewFlipper.getCurrentView().findViewById(R.id.title1);
                        if (textView.getEllipsize() != null) {
                            textView.setEllipsize(null);
                            return;
                        }
                        textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                        // On a repeat the title is set up for continuous marquee scrolling: single
                        // line, focusable, and a repeat limit of Integer.MAX_VALUE.
                        TextView textView = binding.hotNewsArea.viewFlipper.getCurrentView().findViewById(R.id.title1);
                        textView.setMarqueeRepeatLimit(Integer.MAX_VALUE);
                        textView.setFocusable(true);
                        textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                        textView.setSingleLine();
                        textView.setFocusableInTouchMode(true);
                    }
                });

                if (binding.superSwipeRefreshLayout.isRefreshing()) {
                    binding.hotNewsArea.viewFlipper.stopFlipping();
                } else {
                    if (adInfos.size() > 1) {
                        binding.hotNewsArea.viewFlipper.startFlipping();
                    }
                }
                if (adInfos.size() == 1) {
                    binding.hotNewsArea.viewFlipper.stopFlipping();
                } else {
                    binding.hotNewsArea.viewFlipper.startFlipping();
                }
            } else {
                // With no items, the callback is told first and then the area is hidden.
                callback.showHotNews(false);
                binding.rlAreaHotNews.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Callback for loadTabListData. onFailed gets the server msg, the JSON exception's message, or
     * the network error's message.
     */
    public interface GetDataCallback {
        void onSuccess(JSONArray extraArray, JSONArray resultArray);

        void onFailed(String failedMsg);
    }

    /**
     * Callback for loadTabStoreListData, whose fet argument is null when the reply carries no
     * machine object.
     */
    public interface GetStoreDataCallback {
        void onSuccess(JSONArray resultArray, Fet fet);

        void onFailed(String failedMsg);
    }

    // 首页分类列表（分页）。data.extra 与 data.result 缺少时按空数组交给 onSuccess
    public static void loadTabListData(Context context, int start, int limit, GetDataCallback callback) {
        // Values are Objects, so start and limit go out as integers. Coordinates are added only
        // when a cached location exists, and no new location is requested here.
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", G.getId());
        map.put("did", G.getDeviceId());
        map.put("cid", G.getCityId());
        map.put("show", "zs");
        LocationUtil.BDLocation bdLocation = LocationUtil.getInstance().getBdLocation();
        if (bdLocation != null) {
            map.put("longitude", String.valueOf(bdLocation.getLongitude()));
            map.put("latitude", String.valueOf(bdLocation.getLatitude()));
        }
        map.put("start", start);
        map.put("limit", limit);

        GetData.getDataJson(false, U.HOME_TAB_LIST, null, map, response -> {
            // A non-JSON reply returns without calling back, so the caller gets neither onSuccess
            // nor onFailed.
            if (!response.typeIsJsonObject()) {
                return;
            }
            JSONObject obj = response.getJsonObject();
            try {
                // A null callback is allowed, since every path in this method checks it before
                // calling.
                if (obj.getBoolean("success")) {
                    JSONObject dataObj = obj.getJSONObject("data");
                    JSONArray extraArray = dataObj.optJSONArray("extra");
                    JSONArray resultArray = dataObj.optJSONArray("result");
                    if (callback != null)
                        callback.onSuccess(extraArray == null ? new JSONArray() : extraArray,
                                resultArray == null ? new JSONArray() : resultArray);
                } else {
                    if (callback != null)
                        callback.onFailed(obj.getString("msg"));
                }
            } catch (JSONException e) {
                if (callback != null)
                    callback.onFailed(e.getMessage());
            }
        }, error -> {
            if (callback != null)
                callback.onFailed(error.getMessage());
        });
    }

    // 首页门店列表：data.machine 为门店（可能没有），data.result 为商品
    public static void loadTabStoreListData(Context context, String possibleFetId, GetStoreDataCallback callback) {
        // possibleFetId is sent as mid exactly as given. Coordinates follow the same
        // cached-location rule as in loadTabListData.
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", G.getId());
        map.put("did", G.getDeviceId());
        map.put("cid", G.getCityId());
        map.put("mid", possibleFetId);
        map.put("show", "zs");
        LocationUtil.BDLocation bdLocation = LocationUtil.getInstance().getBdLocation();
        if (bdLocation != null) {
            map.put("longitude", String.valueOf(bdLocation.getLongitude()));
            map.put("latitude", String.valueOf(bdLocation.getLatitude()));
        }

        GetData.getDataJson(false, U.HOME_TAB_STORE_LIST, null, map, response -> {
            if (!response.typeIsJsonObject()) {
                return;
            }
            JSONObject obj = response.getJsonObject();
            try {
                if (obj.getBoolean("success")) {
                    JSONObject dataObj = obj.getJSONObject("data");
                    Fet fet = null;
                    // optJSONObject returns null for a missing or non-object machine, so that case
                    // yields a null Fet rather than an error. Otherwise JCLoader builds the Fet
                    // from the object.
                    JSONObject machine = dataObj.optJSONObject("machine");
                    if (machine != null) {
                        fet = JCLoader.load(machine, Fet.class);
                    }
                    JSONArray resultArray = dataObj.optJSONArray("result");
                    if (callback != null)
                        callback.onSuccess(resultArray == null ? new JSONArray() : resultArray, fet);
                } else {
                    if (callback != null)
                        callback.onFailed(obj.getString("msg"));
                }
            } catch (JSONException e) {
                if (callback != null)
                    callback.onFailed(e.getMessage());
            }
        }, error -> {
            if (callback != null)
                callback.onFailed(error.getMessage());
        });
    }

    // 首页“粉丝说”评论列表（分页），onSuccess 收到 data 数组
    public static void loadTabCommentListData(Context context, int start, int limit, GetNormalDataCallback callback) {
        // Builds the paged request and leaves sending and parsing to loadTabArrayData. No
        // coordinates are sent for comments.
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", G.getId());
        map.put("did", G.getDeviceId());
        map.put("cid", G.getCityId());
        map.put("show", "zs");
        map.put("start", start);
        map.put("limit", limit);
        loadTabArrayData(context, U.HOME_TAB_COMMENT_LIST, map, callback);
    }

    // 首页帖子列表，onSuccess 收到 data 数组
    public static void loadTabPostListData(Context context, GetNormalDataCallback callback) {
        // No paging values are sent for posts, and coordinates are added only when a cached
        // location exists.
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", G.getId());
        map.put("did", G.getDeviceId());
        map.put("cid", G.getCityId());
        map.put("show", "zs");
        LocationUtil.BDLocation bdLocation = LocationUtil.getInstance().getBdLocation();
        if (bdLocation != null) {
            map.put("longitude", String.valueOf(bdLocation.getLongitude()));
            map.put("latitude", String.valueOf(bdLocation.getLatitude()));
        }
        loadTabArrayData(context, U.HOME_TAB_POST_LIST, map, callback);
    }

    private static void loadTabArrayData(Context context, UrlC_ZZSS url, HashMap<String, Object> map, GetNormalDataCallback callback) {
        // Shared by the comment and post lists. A non-JSON reply is dropped with no callback, and
        // a missing data array becomes an empty one. A network error reports the localized network
        // text, not the error's own message as the other tab loaders do.
        GetData.getDataJson(false, url, null, map, response -> {
            if (!response.typeIsJsonObject()) {
                return;
            }
            JSONObject obj = response.getJsonObject();
            try {
                if (obj.getBoolean("success")) {
                    JSONArray array = obj.optJSONArray("data");
                    if (callback != null)
                        callback.onSuccess(array == null ? new JSONArray() : array);
                } else {
                    if (callback != null)
                        callback.onFailed(obj.getString("msg"));
                }
            } catch (JSONException e) {
                if (callback != null)
                    callback.onFailed(e.getMessage());
            }
        }, error -> {
            if (callback != null)
                callback.onFailed(context.getResources().getString(R.string.text_network_error_tips));
        });
    }

    /**
     * mid, midName and distance come from data.mid, data.mname and data.distance. A missing one
     * arrives as an empty string or as 0.
     */
    public interface GetSplashGoodsCallback {
        void onSuccess(String mid,
                       String midName,
                       long distance,
                       List<HomeSellGoodsStruct.SKU> list);

        void onFailed(String failedMsg);
    }

    // 获取首页售卖商品列表
    public void loadSplashGoodsData(GetSplashGoodsCallback callback) {
        HashMap<String, String> map = new HashMap<>();

        // Without a cached location the method returns at once and the callback never runs; no
        // location is requested.
        LocationUtil.BDLocation bdLocation = LocationUtil.getInstance().getBdLocation();
        if (bdLocation == null) {
            return;
        }

        map.put("longitude", String.valueOf(bdLocation.getLongitude()));
        map.put("latitude", String.valueOf(bdLocation.getLatitude()));
        map.put("mid", G.getFet().id);
        map.put("cid", G.getCityId());
        map.put("show", "zs");
        map.put("key", "def");

        GetData.getDataJson(false, U.HOME_SPLASH_GOODS, null, map, response -> {
            if (!response.typeIsJsonObject()) {
                return;
            }
            JSONObject obj = response.getJsonObject();
            try {
                boolean success = obj.getBoolean("success");
                if (success) {
                    JSONObject dataObj = obj.getJSONObject("data");
                    String mid = "";
                    String midName = "";
                    long distance = 0;
                    // Each header field is read in its own try, so one missing field does not stop
                    // the others or the goods list.
                    try {
                        mid = dataObj.getString("mid");
                    } catch (JSONException ignored) {
                    }
                    try {
                        midName = dataObj.getString("mname");
                    } catch (JSONException ignored) {
                    }
                    try {
                        distance = dataObj.getLong("distance");
                    } catch (JSONException ignored) {
                    }
                    List<HomeSellGoodsStruct.SKU> list = new ArrayList<>();
                    // If goods is missing the list stays empty. If an entry fails partway through,
                    // the goods parsed before it are kept and still delivered.
                    try {
                        JSONArray array = dataObj.getJSONArray("goods");
                        for (int i = 0; i < array.length(); i++) {
                            HomeSellGoodsStruct.SKU sku = JCLoader.load(array.getJSONObject(i), HomeSellGoodsStruct.SKU.class);
                            // A non-empty thumb replaces pic. Each SKU is then stamped with the
                            // mid read above, which is empty when data.mid was missing.
                            if (!TextUtils.isEmpty(sku.thumb))
                                sku.pic = sku.thumb;
                            sku.mid = mid;
                            list.add(sku);
                        }
                    } catch (JSONException ignored) {
                    }
                    if (callback != null)
                        callback.onSuccess(mid, midName, distance, list);
                } else {
                    if (callback != null)
                        callback.onFailed(obj.getString("msg"));
                }
            } catch (JSONException e) {
                callback.onFailed(e.getMessage());
            }
        }, error -> callback.onFailed(error.getMessage()));
    }

    private void appLogClickGift(GiftGoods giftGoods) {
        int click_type = giftGoods.ver;
        JSONObject object = new JSONObject();
        try {
            object.put("click_type", click_type == 1 ? "尝新礼包" : "福利礼包");
            object.put("gift_id", giftGoods.sid);
            object.put("quna_code", "202211160102");
        } catch (JSONException ignored) {
        }
        AppLogUtil.getInstance().onEventTotal("202211160102", giftGoods.aid, G.getId(), "click_gift_home", object);
    }


}
