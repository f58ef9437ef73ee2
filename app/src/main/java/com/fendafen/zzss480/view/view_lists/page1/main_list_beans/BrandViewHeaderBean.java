/*
 * Builds and refreshes the header row at the top of the main list: a banner carousel, up to five
 * shortcut icons, a headline flipper and an embedded web page. The binding is captured once in
 * onViewDataBinding, which also sets up the web view. loadBannerData is the entry point: it posts
 * the banner request and, on a JSON-object reply, runs refreshBanner, loadLBSData,
 * initFunctionalLayout, loadUrl and loadHeadLine in that order. Location-based banners are fetched
 * asynchronously and merged into the same carousel. Visibility of the web view, shortcut row, top
 * layout and divider line is kept in fields that start at -1, are set by public show/hide calls,
 * and are applied once the binding exists.
 */
package com.fendafen.zzss480.view.view_lists.page1.main_list_beans;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import androidx.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.baidu.location.BDLocation;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewMainListHeaderBinding;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.global.Config;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.Static;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.jsaction.JavaScriptActionImpl;
import com.fendafen.zzss480.object.dynamic_ui.DynamicUIData;
import com.fendafen.zzss480.object.json_struct.ADInfo;
import com.fendafen.zzss480.object.json_struct.ADInfoClickListener;
import com.fendafen.zzss480.object.json_struct.BannerItem;
import com.fendafen.zzss480.object.json_struct.LBSObject;
import com.fendafen.zzss480.utils.pic_util.ImageSizeFactory;
import com.fendafen.zzss480.utility.Util;
import com.fendafen.zzss480.utility.activity.JumpActivity;
import com.fendafen.zzss480.view.BannerNetworkImageView;
import com.fendafen.zzss480.view.view_lists.page1.MainListView;
import com.fendafen.zzss480.view.view_lists.page1.main_list_view.HeadLineView;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BrandViewHeaderBean extends BaseRecyclerViewBean implements NetKey {

    /**
     * Owning list view; its refresh layout, handler, dynamic UI data and loading methods are used
     * directly, so it must be non-null for every request path.
     */
    private MainListView mMainListView;
    /**
     * Cast to Activity for every jump and for the JavaScript bridge, so this must be an Activity
     * context or those casts throw.
     */
    private Context mContext;

    /**
     * Null until the first onViewDataBinding. loadLBSData, initFunctionalLayout, loadUrl and
     * loadHeadLine do not check it; they are reached only from loadBannerData's response, which is
     * requested only when this is set.
     */
    ViewMainListHeaderBinding binding;

    /**
     * Ids of the location-based items currently in the carousel, so the next loadLBSData can
     * remove exactly those before fetching again.
     */
    private ArrayList<String> lbsIds = new ArrayList<>();
    /**
     * Time in milliseconds of the last banner request; calls arriving within 1000 ms of it are
     * dropped.
     */
    private long lastLoadTime = 0;

    /**
     * -1 means no show or hide call has been made yet, so the refresh leaves the view's layout
     * default untouched.
     */
    private int webViewVisibility = -1;  // 默认
    private int functionalVisibility = -1; // 默认
    /**
     * Set by initFunctionalLayout from whether any dynamic-UI entries exist; the shortcut row
     * needs both this and functionalVisibility to be VISIBLE.
     */
    private int functionalVisibility2 = -1; // 默认
    /**
     * Also gates refreshTopLine: the divider is left alone until this has been set.
     */
    private int topLayoutVisibility = -1;; // 默认

    public BrandViewHeaderBean(Context context, MainListView mainListView) {
        mContext = context;
        mMainListView = mainListView;
    }

    @Override
    public int getViewType() {
        return R.layout.view_main_list_header;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        // The binding is taken only once; later calls, even with another binding object, are
        // ignored, so banner sizing and web view setup run once per bean.
        if(this.binding == null) {
            if(binding instanceof ViewMainListHeaderBinding) {
                this.binding = (ViewMainListHeaderBinding) binding;
                this.binding.banner.setImageSize(ImageSizeFactory.mainListBanner);
                this.binding.banner.setNestedpParent(this.binding.bannerBox);
                // Must follow the assignment above because initWebView reads binding.webView; it
                // ends by applying any web view visibility requested before binding.
                initWebView();
            }
        }
    }

    /**
     * Every path that sends no request stops the owner's refreshing indicator, so a
     * pull-to-refresh cannot stay spinning when nothing is loaded.
     */
    public void loadBannerData() {
        if(binding == null) {
            mMainListView.superSwipeRefreshLayout.setRefreshing(false);
        } else {
            // Throttle, for example: last load at 4500 and a call at 5000 gives 500 < 1000, so the
            // spinner stops and nothing is sent; a call at 5600 gives 1100 and proceeds.
            if(System.currentTimeMillis() - lastLoadTime < 1000) {
                mMainListView.superSwipeRefreshLayout.setRefreshing(false);
            } else {
                // Stamped when the request is sent, not when it returns, so the one-second window
                // counts from the send.
                lastLoadTime = System.currentTimeMillis();
                HashMap<String, Object> map = new HashMap<>(16);
                map.put("cityName", G.getCity());
                map.put("Platform", "zs");
                map.put("imgType", "srp");
                map.put("unlimited", Config.isUnlimited);
                map.put("ty", "app");
                if(G.isLogging()) {
                    map.put("uid", G.getId()); // 仅在登陆状态下，传ID
                }
                // The list view is handed to the request only when the shortcut row is GONE and
                // the recycler holds no items; on a later refresh with items present, null is
                // passed instead.
                GetData.getDataPost(false, U.BANNER_LIST, (binding.functionalLayout.getVisibility() == View.GONE && baseRecyclerView.getCount() == 0) ? mMainListView : null, map, new GetData.ResponseListener() {
                    @Override
                    public void onResponse(ResponseParse responseParse) {
                        // A reply that is not a JSON object only stops the spinner; none of the
                        // follow-up loads below run, so the other header parts keep their previous
                        // state.
                        if (!responseParse.typeIsJsonObject()) {
                            mMainListView.superSwipeRefreshLayout.setRefreshing(false);
                        } else {
                            try {
                                // Called before success is checked, so it runs even when success
                                // is false or a later key is missing.
                                binding.banner.reload();
                                JSONObject root = responseParse.getJsonObject();
                                boolean success = root.getBoolean("success");
                                if (success) {
                                    JSONObject msgObj = root.getJSONObject("msg");
                                    // Stays -1 when the key is absent, and the check below then
                                    // keeps the carousel's existing delay; an interval of 5
                                    // becomes 5000 ms.
                                    int interval = -1;
                                    try {
                                        interval = msgObj.getInt("interval");    // 轮播时长，单位是秒
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    JSONArray dataArr = msgObj.getJSONArray("data");

                                    int len = dataArr.length();
                                    // An empty data array adds nothing and skips resetting the
                                    // current item.
                                    if(len > 0) {
                                        for (int i = 0; i < len; i++) {
                                            JSONObject data = dataArr.getJSONObject(i);

                                            BannerItem bannerItem = new BannerItem(data);

                                            BannerNetworkImageView.BannerNetworkItem item;
                                            // Types other than the four below leave type and
                                            // target as empty strings, but the item is still
                                            // added.
                                            String type = "";
                                            String target = "";
                                            if ("detail".equals(bannerItem.type)) {
                                                type = "detail";
                                                // The article id is used only when it starts with
                                                // "s": "s123" is kept, while "123" falls back to the
                                                // spusid.
                                                target = bannerItem.articleId.contains("s") && bannerItem.articleId.indexOf("s") == 0 ? bannerItem.articleId : bannerItem.spusid;
                                            } else if ("link".equals(bannerItem.type)) {
                                                type = "link";
                                                target = bannerItem.action;
                                            } else if ("webview".equals(bannerItem.type)) {
                                                type = "webview";
                                                target = bannerItem.action;
                                            } else if ("quest".equals(bannerItem.type)) {   // 问卷
                                                type = "quest";
                                                target = bannerItem.ext;
                                            }

                                            // Inner-class instance bound to this banner view.
                                            item = binding.banner.new BannerNetworkItem(bannerItem.id, bannerItem.imgURL, null, type, target, bannerItem.spusid, bannerItem.gid);
                                            // Main-list banners are tagged 2; location-based items
                                            // added in getLBSdataFromBDLocation are tagged 1.
                                            item.setBannerType(2);
                                            // Passes false here, unlike the single-argument
                                            // addItem used for location items; refreshBanner
                                            // afterwards notifies the banner of the change.
                                            binding.banner.addItem(item, false);
                                        }
                                        // After a reload, playback restarts from the first item.
                                        binding.banner.setCurrentItem(0);
                                    }

                                    if(interval >= 0) {
                                        binding.banner.setPlayImgDelay(interval * 1000);
                                    }
                                }
                            } catch (JSONException e) {
                                // Only parse errors are caught here; the follow-up steps below sit
                                // outside the try block, so they still run after a parse failure.
                                mMainListView.superSwipeRefreshLayout.setRefreshing(false);
                                e.printStackTrace();
                            }

                            // Order matters. refreshBanner shows or hides the box from what is
                            // loaded now. loadLBSData removes the old location items and fetches
                            // new ones, calling refreshBanner again when they arrive.
                            // initFunctionalLayout must set functionalVisibility2 before the row
                            // can show.
                            refreshBanner();
                            loadLBSData();
                            initFunctionalLayout();
                            loadUrl();
                            loadHeadLine();
                        }
                    }
                }, new GetData.ErrResponseListener() {
                    @Override
                    public void onErrResponse(Exception exception) {
                        // On a network error, the box is shown or hidden from whatever items it
                        // still holds, and none of the other header parts are reloaded.
                        refreshBanner();
                        mMainListView.superSwipeRefreshLayout.setRefreshing(false);
                    }
                });
            }
        }
    }

    /**
     * A null or empty URL keeps the previous background; the call does nothing before binding.
     */
    public void loadTopLayoutBg(String imgUrl) {
        if(binding != null) {
            if(!TextUtils.isEmpty(imgUrl)) {
                binding.bgImage.setUrl(imgUrl);
            }
        }
    }

    /**
     * Fills the headline flipper from the ads returned for argument 6. Views are cleared before
     * adding so repeated refreshes do not stack. flipTime is in seconds, so 3 becomes 3000 ms. A
     * null or empty list hides the flipper.
     */
    private void loadHeadLine() {
        S.AD.getAD(6, new S.AD.ADInfoCallBack() {
            @Override
            public void callBack(ArrayList<ADInfo> adInfos, boolean needRefresh, int flipTime) {
                if(adInfos != null && adInfos.size() > 0) {
                    binding.viewFlipper.setVisibility(View.VISIBLE);
                    binding.viewFlipper.setFlipInterval(flipTime * 1000);
                    binding.viewFlipper.removeAllViews();
                    for(int i = 0; i < adInfos.size(); i ++) {
                        ADInfo bannerItem = adInfos.get(i);
                        HeadLineView view = new HeadLineView(mContext);
                        view.setImage(bannerItem.img);
                        view.setTitle(bannerItem.title);
                        view.setOnClickListener(new ADInfoClickListener(mContext, bannerItem));
                        binding.viewFlipper.addView(view);
                    }
                } else {
                    binding.viewFlipper.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Posts device, user and the fix's coordinates. Each returned entry becomes a carousel item
     * tagged 1 and its id is kept in lbsIds. Each entry is also recorded: the first machine number
     * is sent as the direct machine and the rest as a comma-terminated list; machines A, B, C give
     * "A" and "B,C,".
     */
    private void getLBSdataFromBDLocation(BDLocation bdLocation) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("deviceId", G.getDeviceId());
        map.put("userId", G.getId());
        map.put("userMobile", G.getMobile());
        map.put("gpsLongitude", bdLocation.getLongitude());
        map.put("gpsLatitude", bdLocation.getLatitude());
        map.put("unlimited", Config.isUnlimited);
        map.put("ty", "app");
        map.put("key", "srp");
        GetData.getDataNormal(false, false, U.LBS_INFO_URL, null, map, new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse responseParse) {
                if (!responseParse.typeIsJsonObject()) {
                    // A non-object reply is recorded with code "10302"; the network error path
                    // below uses the same code with a different message.
                    S.record.rec101("10302", "0", "", "", "数据错误");
                } else {
                    JSONObject jsonObject = (JSONObject) responseParse.getResponseObject();
                    try {
                        boolean success = jsonObject.getBoolean("success");
                        if (success) {
                            JSONArray jsonArray = jsonObject.getJSONArray("msg");
                            int listSize = jsonArray.length();
                            if(listSize > 0) {
                                for (int i = 0; i < listSize; i++) {
                                    jsonObject = jsonArray.getJSONObject(i);
                                    LBSObject lbsObject = new LBSObject(jsonObject);
                                    // The id is stored before the item is added, so the next
                                    // loadLBSData can remove it.
                                    lbsIds.add(lbsObject.id);
                                    String type = "";
                                    String target = "";
                                    if("detail".equals(lbsObject.type)) {
                                        type = "detail";
                                        // Location detail items always target the spusid, without
                                        // the article-id prefix check used for main banners.
                                        target = lbsObject.spusid;
                                    } else if("link".equals(lbsObject.type)) {
                                        type = "link";
                                        target = lbsObject.link;
                                    } else if("webview".equals(lbsObject.type)) {
                                        type = "webview";
                                        target = lbsObject.link;
                                    } else if("quest".equals(lbsObject.type)) {   // 问卷
                                        type = "quest";
                                        target = lbsObject.ext;
                                    }
                                    BannerNetworkImageView.BannerNetworkItem item = binding.banner.new BannerNetworkItem(lbsObject.id, lbsObject.banner, null, type, target, lbsObject.spusid, lbsObject.gid);
                                    item.setBannerType(1);
                                    binding.banner.addItem(item);
                                    int machineSize = lbsObject.machines.size();
                                    String directMachine = "";
                                    StringBuilder spareMachines = new StringBuilder();
                                    for(int j = 0; j < machineSize; j ++) {
                                        if(j == 0) {
                                            directMachine = lbsObject.machines.get(j).machineNo;
                                        } else {
                                            spareMachines.append(lbsObject.machines.get(j).machineNo).append(",");
                                        }
                                    }
                                    S.record.rec101("10301", "1", directMachine, "", spareMachines.toString());
                                }
                                // Refreshes once after all entries are added, and only when at
                                // least one entry came back.
                                refreshBanner();
                            }
                        }
                    } catch (JSONException e) {
                        // A parse error midway leaves the entries already added, and their ids, in
                        // place, without a refresh.
                        e.printStackTrace();
                    }
                }
            }
        }, new GetData.ErrResponseListener() {
            @Override
            public void onErrResponse(Exception exception) {
                S.record.rec101("10302", "0", "", "", "网络错误");
            }
        });
    }

    /**
     * Old location items are removed and their ids cleared before fetching, so repeated refreshes
     * replace these items rather than pile them up. A cached fix is used when present; otherwise
     * one location request is made first.
     */
    private void loadLBSData() {
        if(binding.banner != null) {
            binding.banner.removeItemById(lbsIds);
            lbsIds.clear();
            if(S.Location.getDirectLocation() != null) {
                getLBSdataFromBDLocation(S.Location.getDirectLocation());
            } else {
                // 没有现成的定位时，先请求一次定位
                S.Location.getLocation(new S.Location.LocationSuccessListener() {
                    @Override
                    public void callback(BDLocation bdLocation) {
                        getLBSdataFromBDLocation(bdLocation);
                    }
                }, null);
            }
        }
    }

    /**
     * The state is kept even before binding; initWebView applies it later.
     */
    public void showWebView() {
        webViewVisibility = View.VISIBLE;
        refreshWebView();
    }

    public void hideWebView() {
        webViewVisibility = View.GONE;
        refreshWebView();
    }

    /**
     * Any value other than -1 or VISIBLE hides the web view.
     */
    private void refreshWebView() {
        if (binding != null) {
            if(webViewVisibility != -1) {
                if (webViewVisibility == View.VISIBLE) {
                    binding.webView.setVisibility(View.VISIBLE);
                } else {
                    binding.webView.setVisibility(View.GONE);
                }
            }
        }
    }

    public void showBanner() {
    }

    public void hideBanner() {
    }

    /**
     * Also tells the owner whether the header currently has banners, via setHeaderSetting.
     */
    private void refreshBanner() {
        if (binding != null) {
            if(binding.banner.getItemCount() > 0) {
                binding.bannerBox.setVisibility(View.VISIBLE);
                binding.banner.notifyDataSetChanged();
                mMainListView.setHeaderSetting(true);
            } else {
                binding.bannerBox.setVisibility(View.GONE);
                mMainListView.setHeaderSetting(false);
            }
        }
    }

    public void showFunctional() {
        functionalVisibility = View.VISIBLE;
        refreshFunctional();
    }

    public void hideFunctional() {
        functionalVisibility = View.GONE;
        refreshFunctional();
    }

    /**
     * The row changes only once both flags are set. If showFunctional runs before
     * initFunctionalLayout, functionalVisibility2 is still -1 and the row keeps its layout
     * default. The divider is re-evaluated either way.
     */
    private void refreshFunctional() {
        if(binding != null) {
            if(functionalVisibility != -1 && functionalVisibility2 != -1) {
                if(functionalVisibility == View.VISIBLE && functionalVisibility2 == View.VISIBLE) {
                    binding.functionalLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.functionalLayout.setVisibility(View.GONE);
                }
            }
        }
        refreshTopLine();
    }

    public void showTopLayout() {
        topLayoutVisibility = View.VISIBLE;
        refreshTopLayout();
    }

    public void hideTopLayout() {
        topLayoutVisibility = View.GONE;
        refreshTopLayout();
    }

    private void refreshTopLayout() {
        if(binding != null) {
            if(topLayoutVisibility != -1) {
                if(topLayoutVisibility == View.VISIBLE) {
                    binding.topLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.topLayout.setVisibility(View.GONE);
                }
            }
        }
        refreshTopLine();
    }

    /**
     * An empty URL hides the background. Rounding uses 20F for the first two corner arguments and
     * 0F for the last two.
     */
    public void loadFunctionalBg(String bgUrl) {
        if(binding != null) {
            if(!TextUtils.isEmpty(bgUrl)) {
                binding.functionalBg.setVisibility(View.VISIBLE);
                binding.functionalBg.setUrl(bgUrl);
                binding.functionalBg.setCorner(20F, 20F, 0F, 0F);
            } else {
                binding.functionalBg.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Waits until all three flags are set, but the result depends only on the two functional
     * flags. For example, both VISIBLE with the top layout GONE still shows the line.
     */
    private void refreshTopLine() {
        if(binding != null) {
            if(functionalVisibility != -1 && functionalVisibility2 != -1 && topLayoutVisibility != -1) {
                if(functionalVisibility == View.VISIBLE && functionalVisibility2 == View.VISIBLE) {
                    binding.line.setVisibility(View.VISIBLE);
                } else {
                    binding.line.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Keys "08-01" to "08-05" each drive one icon; a missing key or null value hides that icon.
     * The row flag becomes VISIBLE whenever the map has any entry, even if all five icons end up
     * hidden.
     */
    private void initFunctionalLayout() {
        if(mMainListView.mainDynamicUI != null && mMainListView.mainDynamicUI.m08 != null && mMainListView.mainDynamicUI.m08.size() > 0) {
            if(mMainListView.mainDynamicUI.m08.containsKey("08-01")) {
                DynamicUIData data = mMainListView.mainDynamicUI.m08.get("08-01");
                if(data == null) {
                    binding.functional01.setVisibility(View.GONE);
                } else {
                    binding.functional01.setVisibility(View.VISIBLE);
                    // The gicon image is preferred, falling back to icon when gicon is empty.
                    String url = TextUtils.isEmpty(data.gicon) ? data.icon : data.gicon;
                    GlideUtils.showImage(mContext, url, binding.functional01, null, 0, 0);
                    binding.functional01.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Only this shortcut records a click event.
                            S.record.rec101("13840");
                            // Logged-out users are sent to login instead of the target screen, as
                            // in each shortcut below.
                            if (G.isLogging()) {
                                // 任务中心界面
                                JumpActivity.jump((Activity) mContext, "com.fendafen.intent.action.TASKCENTRE");
                            } else {
                                JumpActivity.jumpToLogin((Activity) mContext);
                            }
                        }
                    });
                }
            } else {
                binding.functional01.setVisibility(View.GONE);
            }

            if(mMainListView.mainDynamicUI.m08.containsKey("08-02")) {
                DynamicUIData data = mMainListView.mainDynamicUI.m08.get("08-02");
                if(data == null) {
                    binding.functional02.setVisibility(View.GONE);
                } else {
                    binding.functional02.setVisibility(View.VISIBLE);
                    String url = TextUtils.isEmpty(data.gicon) ? data.icon : data.gicon;
                    GlideUtils.showImage(mContext, url, binding.functional02, null, 0, 0);
                    binding.functional02.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (G.isLogging()) {
                                // 签到界面
                                JumpActivity.jump((Activity) mContext, "com.fendafen.intent.action.ACTIVITYUSERSIGNIN");
                            } else {
                                JumpActivity.jumpToLogin((Activity) mContext);
                            }
                        }
                    });
                }
            } else {
                binding.functional02.setVisibility(View.GONE);
            }

            if(mMainListView.mainDynamicUI.m08.containsKey("08-03")) {
                DynamicUIData data = mMainListView.mainDynamicUI.m08.get("08-03");
                if(data == null) {
                    binding.functional03.setVisibility(View.GONE);
                } else {
                    binding.functional03.setVisibility(View.VISIBLE);
                    String url = TextUtils.isEmpty(data.gicon) ? data.icon : data.gicon;
                    GlideUtils.showImage(mContext, url, binding.functional03, null, 0, 0);

                    binding.functional03.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (G.isLogging()) {
                                // The captured data's link is read at click time, from the entry
                                // present when this listener was set.
                                JumpActivity.jumpToUrl((Activity) mContext, data.link);
                            } else {
                                JumpActivity.jumpToLogin((Activity) mContext);
                            }
                        }
                    });
                }
            } else {
                binding.functional03.setVisibility(View.GONE);
            }

            if(mMainListView.mainDynamicUI.m08.containsKey("08-04")) {
                DynamicUIData data = mMainListView.mainDynamicUI.m08.get("08-04");
                if(data == null) {
                    binding.functional04.setVisibility(View.GONE);
                } else {
                    binding.functional04.setVisibility(View.VISIBLE);
                    String url = TextUtils.isEmpty(data.gicon) ? data.icon : data.gicon;
                    GlideUtils.showImage(mContext, url, binding.functional04, null, 0, 0);
                    binding.functional04.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(G.isLogging()) {
                                JumpActivity.jumpToUrl((Activity) mContext, data.link);
                            } else {
                                JumpActivity.jumpToLogin((Activity) mContext);
                            }
                        }
                    });
                }
            } else {
                binding.functional04.setVisibility(View.GONE);
            }

            if(mMainListView.mainDynamicUI.m08.containsKey("08-05")) {
                DynamicUIData data = mMainListView.mainDynamicUI.m08.get("08-05");
                if(data == null) {
                    binding.functional05.setVisibility(View.GONE);
                } else {
                    binding.functional05.setVisibility(View.VISIBLE);
                    String url = TextUtils.isEmpty(data.gicon) ? data.icon : data.gicon;
                    GlideUtils.showImage(mContext, url, binding.functional05, null, 0, 0);
                    binding.functional05.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(G.isLogging()) {
                                JumpActivity.jumpToUnity((Activity) mContext);
                            } else {
                                JumpActivity.jumpToLogin((Activity) mContext);
                            }
                        }
                    });
                }
            } else {
                binding.functional05.setVisibility(View.GONE);
            }
            functionalVisibility2 = View.VISIBLE;
        } else {
            functionalVisibility2 = View.GONE;
        }

        refreshFunctional();
    }

    /**
     * JavaScript is enabled here and a JavaScript bridge is attached after the client is
     * installed. The method ends by applying any visibility requested before binding.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        binding.webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        binding.webView.setDrawingCacheEnabled(true);
        binding.webView.setVerticalScrollBarEnabled(false);
        binding.webView.setHorizontalScrollBarEnabled(false);
        WebSettings settings = binding.webView.getSettings();
        settings.setJavaScriptEnabled(true);    // 设置 WebView 支持 JavaScript
        settings.setDomStorageEnabled(true);    // 开启 DOM storage API 功能
        settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);

        settings.setUseWideViewPort(true);      //开启 viewport 支持
        // Fixes page text at 100 percent.
        settings.setTextZoom(100);             //设置文本大小
        // The mixed-content setting only exists from Lollipop on, so older versions skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 允许 https 页面加载 http 图片等被动资源
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        settings.setLoadWithOverviewMode(true); // 页面缩放至屏幕宽度

        // 启用数据库存储和应用缓存
        settings.setDatabaseEnabled(true);
        settings.setAppCacheEnabled(true);

        initWebViewClient(binding.webView);
        new JavaScriptActionImpl((Activity) mContext).init(binding.webView);

        refreshWebView();
    }

    private void initWebViewClient(WebView webView) {
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel(); // 证书无效时不继续加载
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Defers to the default, so the web view loads navigated URLs itself.
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs the same owner step as loadUrl's already-loaded branch, 100 ms after the
                // page finishes, so the owner continues whether the page was loaded fresh or
                // already present.
                mMainListView.handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mMainListView.getIsSaveRetailFet()) {
                            mMainListView.loadListDynamicUI();
                        } else {
                            mMainListView.queryLatelyPole();
                        }
                    }
                }, 100);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // A load error hides the web view; the default handling runs only while the
                // binding exists.
                if (binding != null) {
                    binding.webView.setVisibility(View.GONE);
                    super.onReceivedError(view, errorCode, description, failingUrl);
                }
            }
        });
    }

    /**
     * Whenever the web view already holds a URL, the page is not reloaded and the owner's next
     * step runs at once. Otherwise a time parameter is added: ACTIVITY "P" at time T with the
     * unlimited flag gives "P?time=T&unlimited=true". This assumes ACTIVITY carries no query
     * string. If ACTIVITY is empty, nothing loads and the owner step is not started here.
     */
    private void loadUrl() {
        if (!TextUtils.isEmpty(binding.webView.getUrl())) {
            if (mMainListView.getIsSaveRetailFet()) {
                mMainListView.loadListDynamicUI();
            } else {
                mMainListView.queryLatelyPole();
            }
        } else {
            if (!TextUtils.isEmpty(Static.ACTIVITY)) {
                String url = Static.ACTIVITY + "?time=" + S.Time.getTime();
                url = Config.isUnlimited ? url + "&unlimited=true" : url;
                url = Util.urlFilter(url);
                binding.webView.loadUrl(url);
            }
        }
    }
}
