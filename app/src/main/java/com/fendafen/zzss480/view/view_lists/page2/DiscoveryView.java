/*
 * Builds and fills the discovery page: a banner carousel, a list of nearby or followed drink
 * machines, a welfare section of up to four images, and a brand section of four tiles. iniView
 * must run first, because it inflates the layout and binds every field that the loaders later
 * write into. loadData sends only the banner request. When that response parses as a JSON object,
 * the callback starts the LBS and machine requests, the welfare request and the brand request. The
 * banner view is shared state: both the banner response and the location-based (LBS) response add
 * items to it, and lbsIds tracks the LBS items so they can be removed before the next round. Every
 * click handler records an event through S.record and then opens a screen or URL through
 * JumpActivity.
 */
package com.fendafen.zzss480.view.view_lists.page2;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.object.entity.Fet;
import com.fendafen.zzss480.entity.Welfare;
import com.fendafen.zzss480.global.Config;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.Static;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.object.json_struct.BannerItem;
import com.fendafen.zzss480.object.json_struct.LBSObject;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.utils.log_util.ZZSSLog;
import com.fendafen.zzss480.utility.activity.JumpAction;
import com.fendafen.zzss480.utility.activity.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.view.BannerNetworkImageView;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.brand_zone.struct.BrandZoneItemJsonBean;
import com.fendafen.zzss480.widget.imageview.NetImageView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Section fields stay null until iniView binds them, and every response callback writes into them
 * without its own null check, except the banner checks.
 */
public class DiscoveryView extends LinearLayout implements NetKey, JumpAction {
    /**
     * Each click handler casts this context to Activity, so the view must be created with an
     * Activity context or any click throws ClassCastException.
     */
    private Context mContext;
    /**
     * Outer container for the banner; checkBannerItem shows it only while the banner holds at
     * least one item.
     */
    private View banner_layout;
    // banner
    private BannerNetworkImageView bannerView;
    // 饮料机层
    private View fet_title;
    /**
     * fet_layout is the whole machine section, which is made visible on a successful machine
     * response. fetLayout is the inner LinearLayout that receives one row per machine.
     */
    private View fet_layout;
    private LinearLayout fetLayout;
    // 超值福利层
    private View welfare_title;
    /**
     * welfare_layout_1_2 holds the two small images, and welfare_layout_3 and welfare_layout_4
     * hold one large image each; loadWelfareData sets their visibility by how many items the
     * server returns.
     */
    private View welfare_layout_1_2;
    private View welfare_layout_3;
    private View welfare_layout_4;
    // 品牌专区层
    private View brand_title;
    /**
     * These five brand views are always shown or hidden together by setAllBrandLayoutVisibility.
     */
    private View brand_line1;
    private View brand_layout_1;
    private View brand_line2;
    private View brand_layout_2;

    /**
     * Set to true only after a banner response with success true. From then on, banner requests
     * pass null instead of this view as their fourth argument.
     */
    private boolean loaded = false;
    /**
     * Ids of the banner items that came from the LBS response. loadLBSDataAndFetData removes these
     * items from the banner before asking again, so repeated loads replace the LBS items instead
     * of adding more each time.
     */
    private ArrayList<String> lbsIds = new ArrayList<>();

    /**
     * Passes null attributes; like the other constructor, it inflates nothing until iniView is
     * called.
     */
    public DiscoveryView(Context context) {
        this(context,null);
    }

    /**
     * Only stores the context. The child views do not exist until iniView inflates them.
     */
    public DiscoveryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    /**
     * Inflates with attachToRoot true, so the layout's views become children of this view and the
     * findViewById calls below resolve against them. Must be called before loadData, since each
     * loader dereferences fields bound here.
     */
    public void iniView(final Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_page_2_discovery_view,DiscoveryView.this,true);

        banner_layout = findViewById(R.id.banner_layout);
        // banner
        bannerView = (BannerNetworkImageView) findViewById(R.id.banner);
        bannerView.setNestedpParent((ViewGroup) bannerView.getParent());

        // 饮料机层
        fet_title = findViewById(R.id.fet_title);
        fet_layout = findViewById(R.id.fet_layout);
        // 超值福利层
        welfare_title = findViewById(R.id.welfare_title);
        welfare_layout_1_2 = findViewById(R.id.welfare_layout_1_2);
        welfare_layout_3 = findViewById(R.id.welfare_layout_3);
        welfare_layout_4 = findViewById(R.id.welfare_layout_4);
        // 品牌专区层
        brand_title = findViewById(R.id.brand_title);
        brand_line1 = findViewById(R.id.brand_line1);
        brand_layout_1 = findViewById(R.id.brand_layout_1);
        brand_line2 = findViewById(R.id.brand_line2);
        brand_layout_2 = findViewById(R.id.brand_layout_2);

        // 显示文字区域
        ((TextView)findViewById(R.id.machine_text)).setText(Static.DISCOVER_MACHINE_GUIDE);
        ((TextView)findViewById(R.id.welfare_text)).setText(Static.DISCOVER_WELFARE_GUIDE);
        ((TextView)findViewById(R.id.brand_text)).setText(Static.DISCOVER_SPU_GUIDE);

        // 饮料机层：查看更多
        findViewById(R.id.fet_more).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Records click event 13222, then opens the machine list through its intent action
                // string. The add tile built by getFetAddView opens the same screen.
                S.record.rec101("13222");
                JumpActivity.jump((Activity) mContext, "com.fendafen.intent.action.FETLISTZZSS");
            }
        });
        // The container that addMyFetLayoutWithLocation clears and refills on each successful
        // machine response.
        fetLayout = (LinearLayout)findViewById(R.id.fetLayout);
        // 超值福利层：查看更多
        findViewById(R.id.welfare_more).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                S.record.rec101("13505");
                // Opens the welfare list web page through jumpToUrl, not through an intent action.
                JumpActivity.jumpToUrl((Activity)mContext, U.H5_WELFARE_LIST.toString());
            }
        });
        // 品牌专区层：查看更多
        findViewById(R.id.brand_more).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                S.record.rec101("13226");
                JumpActivity.jump((Activity)mContext, "com.fendafen.intent.action.BRANDZONEZZSS");
            }
        });
    }

    /**
     * Starts only the banner request. The other three sections are requested from inside the
     * banner success callback, so if the banner request ends in the error listener or returns a
     * response that is not a JSON object, none of the other sections is loaded.
     */
    public void loadData(){
        // 加载多个数据
        // 1、banner
        // 2、LBS and 饮料机
        // 3、超值福利数据
        // 4、品牌专区数据
        loadBannerData();
    }

    // 获取Banner数据
    private void loadBannerData() {
        // Empties the banner before the request, so if the request fails the banner stays empty
        // and checkBannerItem hides it.
        bannerView.clearData();
        // 请求参数
        HashMap<String, Object> params = new HashMap<>();
        params.put("cityName", G.getCity());
        params.put("Platform",  "zs");  // 请求平台
        params.put("imgType",  "def"); // 图片类型
        params.put("ty",  "find");

        // 请求banner列表
        GetData.getDataPost(false, U.BANNER_LIST, (loaded ? null : this), params, new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse parseErr) {
                // A response that is not a JSON object does nothing here: no items are added, the
                // other sections are not requested, and banner visibility is not checked again.
                if (parseErr.typeIsJsonObject()) {
                    try {
                        bannerView.reload();

                        JSONObject response = parseErr.getJsonObject();
                        // If success is false, no items are added, but the code after the try
                        // block still loads the other sections and updates banner visibility.
                        if (response.getBoolean("success")) {
                            loaded = true;
                            // 响应成功
                            response = response.getJSONObject("msg");

                            // -1 marks an interval that is missing. Only a value of 0 or more
                            // reaches setPlayImgDelay, converted from seconds to milliseconds; for
                            // example, 5 becomes 5000.
                            int interval = -1;
                            try {
                                interval = response.getInt("interval");
                            } catch (JSONException ignore) {

                            }

                            JSONArray array = response.getJSONArray("data");
                            int len = array.length();

                            if (len > 0) {
                                for (int i = 0; i < len; i++) {
                                    JSONObject item = array.getJSONObject(i);

                                    BannerItem jsonBanner = new BannerItem(item);
                                    String actionType = "";
                                    String action = "";

                                    // Maps the server type to an action. "detail" uses the spusid
                                    // as the action, while "link" and "webview" keep their type
                                    // and use the item's action field. Any other type leaves both
                                    // strings empty.
                                    if ("detail".equals(jsonBanner.type)) {
                                        actionType = "detail";
                                        action = jsonBanner.spusid;
                                    } else if ("link".equals(jsonBanner.type)) {
                                        actionType = "link";
                                        action = jsonBanner.action;
                                    } else if ("webview".equals(jsonBanner.type)) {
                                        actionType = "webview";
                                        action = jsonBanner.action;
                                    }

                                    BannerNetworkImageView.BannerNetworkItem bannerItem = bannerView.new BannerNetworkItem(jsonBanner.id, jsonBanner.imgURL, null, actionType, action, jsonBanner.spusid, jsonBanner.gid);
                                    // Regular banner items are marked with type 5, and LBS items
                                    // with type 4.
                                    bannerItem.setBannerType(5);
                                    bannerView.addItem(bannerItem, false);
                                }
                            }
                            if (interval >= 0) {
                                bannerView.setPlayImgDelay(interval * 1000);
                            }
                        }
                    } catch (JSONException ex) {
                        // A JSON error partway through the loop keeps the items already added; the
                        // section loads and the visibility check below still run.
                        ex.printStackTrace();
                    }

                    // These steps run after any JSON-object banner response, whether it succeeded,
                    // failed or hit a JSON error. LBS items may therefore arrive after this call
                    // and are added by their own callback.
                    loadLBSDataAndFetData();
                    loadWelfareData();
                    loadBrandData();
                    // Decides banner visibility from the items added so far, then refreshes the
                    // carousel.
                    checkBannerItem();
                    bannerView.notifyDataSetChanged();
                }
            }
        }, new GetData.ErrResponseListener() {
            @Override
            public void onErrResponse(Exception ex) {
                // On a network error, only banner visibility is checked again. After the clearData
                // above, this hides the banner.
                checkBannerItem();
            }
        });
    }

    // 获取LBS 和 我的饮料机数据
    private void loadLBSDataAndFetData() {
        // bannerView is null only if iniView has not run. In that case nothing is removed or
        // requested.
        if(bannerView != null) {
            // Removes the previous round's LBS items, then empties the list so the new response
            // can fill it again.
            bannerView.removeItemById(lbsIds);

            lbsIds.clear();
            // A location that is already available is used right away for both requests. Otherwise
            // both requests wait for the callback from getLocation, which is passed null as its
            // second argument.
            if (S.Location.getDirectLocation() != null) {
                getLBSdataFromBDLocation(S.Location.getDirectLocation());
                addMyFetLayoutWithLocation(S.Location.getDirectLocation());
            } else{
                S.Location.getLocation(new S.Location.LocationSuccessListener() {
                    @Override
                    public void callback(BDLocation bdLocation) {
                        getLBSdataFromBDLocation(bdLocation);
                        addMyFetLayoutWithLocation(bdLocation);
                    }
                }, null);
            }
        }
    }

    // 核对是否要显示banner
    private void checkBannerItem() {
        // The banner area is visible only while the carousel holds at least one item, whether from
        // the banner response or the LBS response.
        if(bannerView != null && banner_layout != null) {
            if (bannerView.getItemCount() > 0) {
                banner_layout.setVisibility(View.VISIBLE);
            } else {
                banner_layout.setVisibility(View.GONE);
            }
        }
    }

    // 根据地理位置请求 LBS
    private void getLBSdataFromBDLocation(BDLocation bdLocation) {
        // 请求参数
        HashMap<String,Object> params = new HashMap<>();
        // Sends the device, the user, the coordinates and the Config.isUnlimited flag. "ty" is
        // fixed to "f" for this page.
        params.put("deviceId", G.getDeviceId());
        params.put("userId", G.getId());
        params.put("userMobile", G.getMobile());
        params.put("gpsLongitude", bdLocation.getLongitude());
        params.put("gpsLatitude", bdLocation.getLatitude());
        params.put("unlimited", Config.isUnlimited);

        params.put("ty","f");

        // Unlike the banner request, this request always passes null as its fourth argument.
        GetData.getDataNormal(false, false, U.LBS_INFO_URL, null, params, new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse parseErr) {
                if (parseErr.typeIsJsonObject()) {
                    // The cast is guarded by the typeIsJsonObject check above.
                    JSONObject result = (JSONObject) parseErr.getResponseObject();

                    try {
                        if (result.getBoolean("success")) {
                            JSONArray msg = result.getJSONArray("msg");
                            int msgLen = msg.length();

                            if (msgLen > 0) {
                                for (int i = 0; i < msgLen; i++) {
                                    JSONObject item = msg.getJSONObject(i);
                                    LBSObject lbs = new LBSObject(item);

                                    // The id is stored before the item is added, so the next
                                    // loadLBSDataAndFetData can remove the item.
                                    lbsIds.add(lbs.id);

                                    String actionType = "";
                                    String action = "";

                                    // This mapping differs from the banner one: the LBS "link"
                                    // type becomes a "webview" action that uses lbs.link. Any
                                    // other type leaves both strings empty.
                                    if ("detail".equals(lbs.type)) {
                                        actionType = "detail";
                                        action = lbs.spusid;
                                    } else if ("link".equals(lbs.type)) {
                                        actionType = "webview";
                                        action = lbs.link;
                                    }

                                    BannerNetworkImageView.BannerNetworkItem bannerItem = bannerView.new BannerNetworkItem(lbs.id, lbs.banner, null, actionType, action, lbs.spusid, lbs.gid);
                                    bannerItem.setBannerType(4);
                                    // Uses the one-argument addItem, where banner items use the
                                    // two-argument form with false.
                                    bannerView.addItem(bannerItem);

                                    // 上报服务器返回的lbs机器编号
                                    int machineLen = lbs.machines.size();
                                    // The first machine number is reported alone, and the rest are
                                    // joined with a trailing comma. For example, machines A, B and
                                    // C give machineNo "A" and macList "B,C,". A single machine
                                    // gives an empty macList, and no machines give two empty
                                    // strings.
                                    String machineNo = "";
                                    String macList = "";

                                    for (int j = 0; j < machineLen; j++) {
                                        if (j == 0) {
                                            machineNo = lbs.machines.get(j).machineNo;
                                        } else {
                                            macList += lbs.machines.get(j).machineNo + ",";
                                        }
                                    }

                                    // Records event 10301 once for each LBS item, along with its
                                    // machine numbers.
                                    S.record.rec101("10301", "1", machineNo, "", macList);
                                }
                            }

                            // Runs only when success is true, because the LBS items may be the
                            // only ones that make the banner worth showing.
                            checkBannerItem();
                        }
                    } catch (JSONException ex) {
                        ex.printStackTrace();
                    }
                } else {
                    // The same event code, 10302, is used for a response that is not a JSON object
                    // and, in the error listener below, for a network error. Only the text field
                    // tells the two cases apart.
                    S.record.rec101("10302", "0", "", "", "数据错误");
                }
            }


        }, new GetData.ErrResponseListener() {
            @Override
            public void onErrResponse(Exception parseErr) {
                S.record.rec101("10302", "0", "", "", "网络错误");
            }
        });
    }

    // 根据地理位置显示我的饮料机列表
    private void addMyFetLayoutWithLocation(BDLocation bdLocation) {
        // 请求参数
        HashMap<String,Object> params = new HashMap<>();
        // The coordinates come from the same location that was used for the LBS request.
        params.put("longitude", bdLocation.getLongitude());
        params.put("latitude", bdLocation.getLatitude());
        params.put("uid", G.getId());

        // The current time in milliseconds is appended as a query parameter, so each request URL
        // differs. The parameters are sent as JSON through getDataJson.
        GetData.getDataJson(false, U.MACHINE_DISCOVERY.setAddition("?time=" + new Date().getTime()), null, params, new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse parseErr) {
                // 我的饮料机区
                if (parseErr.typeIsJsonObject()) {// 获取数据成功
                    JSONObject response = parseErr.getJsonObject();

                    try {
                        // On success false, on a JSON error or on a network error, the section
                        // keeps its earlier rows and visibility, and the global followed list is
                        // left unchanged.
                        if (response.getBoolean("success")) {
                            // 请求饮料机成功后，重置收藏的城市列表
                            G.followCityIds.clear();
                            // Clearing the rows first keeps a reload from duplicating them.
                            fetLayout.removeAllViews();
                            JSONArray array = response.getJSONArray("msg");
                            // The section is made visible even when the array is empty. In that
                            // case only the add tile appears.
                            fet_title.setVisibility(View.VISIBLE);
                            fet_layout.setVisibility(View.VISIBLE);

                            for (int i = 0; i < array.length(); i++) {
                                JSONObject jam = array.getJSONObject(i);
                                Fet fet = new Fet(jam);
                                if (fet.fol) {
                                    G.followCityIds.add(fet.id);
                                }

                                fetLayout.addView(getFetItemView(fet));
                            }

                            // The add tile is always appended last, after every machine row.
                            fetLayout.addView(getFetAddView());
                        }
                    } catch (final JSONException ex) {
                        ex.printStackTrace();
                    }
                } else {
                    ZZSSLog.e("parseErr", parseErr.toString());
                }
            }
        }, new GetData.ErrResponseListener() {
            @Override
            public void onErrResponse(Exception parseErr) {

            }
        });
	}

    private View getFetItemView(final Fet fet){
        // Inflating with a null parent means the root's layout_* attributes are ignored, so the
        // row gets the default layout params of fetLayout when it is added.
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_page_2_discovery_view_fet_item, null);
        // 饮料机图
        ((NetImageView) view.findViewById(R.id.pic)).setUrl(fet.thumb);

        // 饮料机名称
        ((TextView) view.findViewById(R.id.name)).setText(
                TextUtils.isEmpty(fet.landmark) || "null".equals(fet.landmark)
                        ? "" : ""+fet.landmark);

        // 饮料机距离
        ((TextView) view.findViewById(R.id.distance)).setText("" + (fet.distance < 1000 ? fet.distance + "m" : (double) Math.round(fet.distance / 100d) / 10d + "km"));

        // 饮料机状态
        TextView status = (TextView) view.findViewById(R.id.status);
        // Default takes priority over followed, so a machine with both flags shows the default
        // label; a machine with neither flag shows the nearby label.
        if (fet.def) {
            status.setText("默认");
            status.setBackgroundResource(R.drawable.bg_fet_half_def);
        } else if (fet.fol) {
            status.setText("关注");
            status.setBackgroundResource(R.drawable.bg_fet_half_fol);
        } else {
            status.setText("附近");
            status.setBackgroundResource(R.drawable.bg_fet_half_nearby);
        }

        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the machine id, distance and both flags to the detail screen, so it can
                // show the same state as this row.
                JumpPara para = new JumpPara();

                para.put("mid", fet.id);
                para.put("distance", fet.distance);
                para.put("def", fet.def);
                para.put("fol", fet.fol);

                JumpActivity.jump((Activity) mContext, "com.fendafen.intent.action.FETDETAILZZSS", para);
            }
        });

        return view;
    }

    /**
     * The tile at the end of the machine list. It opens the same list screen as the "more" link,
     * but records event 13223.
     */
    private View getFetAddView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_page_2_discovery_view_fet_add, null);

        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                S.record.rec101("13223");
                JumpActivity.jump((Activity) mContext, "com.fendafen.intent.action.FETLISTZZSS");
            }
        });

        return view;
    }

     /**
      * Requests the welfare list for the current city id and lays out the items by count. Zero
      * items hides the whole section, and one item fills only the large slot 3. Two items fill the
      * two small slots, a third fills slot 3, and a fourth fills slot 4. Any items after the
      * fourth are ignored.
      */
     private void loadWelfareData() {// 初始化超值福利区
        GetData.getDataNormal(false, false, U.WELFARE_LIST.append(G.getCityId()), null, null, new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse parseErr) {
                // 超值福利区
                if (parseErr.typeIsJsonObject()) {// 获取数据成功
                    JSONObject response = parseErr.getJsonObject();

                    try {
                        if (response.getBoolean("success")) {
                            final JSONArray array = response.getJSONArray("msg");
                            int len = array.length();
                            // With an empty list, the title and all three layouts are hidden.
                            if (len == 0) {
                                welfare_title.setVisibility(View.GONE);
                                welfare_layout_1_2.setVisibility(View.GONE);
                                welfare_layout_3.setVisibility(View.GONE);
                                welfare_layout_4.setVisibility(View.GONE);
                            } else if (len == 1) {
                                welfare_title.setVisibility(View.VISIBLE);
                                welfare_layout_3.setVisibility(View.VISIBLE);
                                welfare_layout_1_2.setVisibility(View.GONE);
                                welfare_layout_4.setVisibility(View.GONE);
                                // 大图
                                JSONObject jWelfare = array.getJSONObject(0);
                                final Welfare welfare3 = new Welfare(jWelfare);
                                NetImageView netImageView3 = (NetImageView) findViewById(R.id.welfare_3);
                                netImageView3.setUrl(welfare3.big);
                                netImageView3.setOnClickListener(new OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // Records event 13224 with the item's type and id, then
                                        // opens the detail page with the id in the query string.
                                        // The other three welfare slots do the same.
                                        S.record.rec101("13224", welfare3.type + "", welfare3.id);
                                        JumpActivity.jumpToUrl((Activity) mContext, U.H5_WELFARE_DETAIL.setAddition("?id=" + welfare3.id).toString());
                                    }
                                });
                            } else {
                                welfare_title.setVisibility(View.VISIBLE);
                                welfare_layout_1_2.setVisibility(View.VISIBLE);
                                // 小图1
                                JSONObject jWelfare = array.getJSONObject(0);
                                final Welfare welfare1 = new Welfare(jWelfare);
                                NetImageView netImageView1 = (NetImageView) findViewById(R.id.welfare_1);
                                // The small slots use the small image URL, and slots 3 and 4 use
                                // the big one.
                                netImageView1.setUrl(welfare1.small);
                                netImageView1.setOnClickListener(new OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        S.record.rec101("13224", welfare1.type + "", welfare1.id);
                                        JumpActivity.jumpToUrl((Activity) mContext, U.H5_WELFARE_DETAIL.setAddition("?id=" + welfare1.id).toString());
                                    }
                                });
                                // 小图2
                                jWelfare = array.getJSONObject(1);
                                final Welfare welfare2 = new Welfare(jWelfare);
                                NetImageView netImageView2 = (NetImageView) findViewById(R.id.welfare_2);
                                netImageView2.setUrl(welfare2.small);
                                netImageView2.setOnClickListener(new OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        S.record.rec101("13224", welfare2.type + "", welfare2.id);
                                        JumpActivity.jumpToUrl((Activity) mContext, U.H5_WELFARE_DETAIL.setAddition("?id=" + welfare2.id).toString());
                                    }
                                });
                                // At three or more items, the third fills slot 3. If the count is
                                // exactly three, slot 4 is hidden below.
                                if (len >= 3) {// 有3个及其以上的福利图（大图）
                                    welfare_layout_3.setVisibility(View.VISIBLE);
                                    // 大图1
                                    jWelfare = array.getJSONObject(2);
                                    final Welfare welfare3 = new Welfare(jWelfare);
                                    NetImageView netImageView3 = (NetImageView) findViewById(R.id.welfare_3);
                                    netImageView3.setUrl(welfare3.big);
                                    netImageView3.setOnClickListener(new OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            S.record.rec101("13224", welfare3.type + "", welfare3.id);
                                            JumpActivity.jumpToUrl((Activity) mContext, U.H5_WELFARE_DETAIL.setAddition("?id=" + welfare3.id).toString());
                                        }
                                    });
                                    // A fourth item fills slot 4; any items beyond it are not
                                    // read.
                                    if (len >= 4) {// 有4个及其以上的福利图（大图）
                                        welfare_layout_4.setVisibility(View.VISIBLE);
                                        // 大图2
                                        jWelfare = array.getJSONObject(3);
                                        final Welfare welfare4 = new Welfare(jWelfare);
                                        NetImageView netImageView4 = (NetImageView) findViewById(R.id.welfare_4);
                                        netImageView4.setUrl(welfare4.big);
                                        netImageView4.setOnClickListener(new OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                S.record.rec101("13224", welfare4.type + "", welfare4.id);
                                                JumpActivity.jumpToUrl((Activity) mContext, U.H5_WELFARE_DETAIL.setAddition("?id=" + welfare4.id).toString());
                                            }
                                        });
                                    } else {// 超值福利只取3个图
                                        welfare_layout_4.setVisibility(View.GONE);
                                    }
                                } else {// 超值福利只取2个图
                                    // With exactly two items, both large slots are hidden, which
                                    // clears any shown by an earlier load.
                                    welfare_layout_3.setVisibility(View.GONE);
                                    welfare_layout_4.setVisibility(View.GONE);
                                }
                            }
                        }
                    } catch (final JSONException ex) {
                        ex.printStackTrace();
                    }
                } else {
                    // A response that is not a JSON object is only logged, and the section keeps
                    // its earlier state.
                    ZZSSLog.e("parseErr", parseErr.toString());
                }
            }
        }, new GetData.ErrResponseListener() {
            @Override
            public void onErrResponse(Exception parseErr) {

            }
        });
    }

    /**
     * The brand section needs at least four entries. Fewer entries hide the whole section, and
     * only the first four of a longer list are shown. Unlike the other loaders, this one is
     * public.
     */
    public void loadBrandData() {
        // 初始化品牌专区
        GetData.getDataNormal(false, false, U.BRAND_LIST, null, null, new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse parseErr) {
                // 品牌专区
                if (parseErr.typeIsJsonObject()) {
                    JSONObject response = parseErr.getJsonObject();

                    try {
                        if (response.getBoolean("success")) {
                            JSONArray array = response.getJSONArray("msg");
                            if(array.length() < 4){
                                // The whole section is hidden, including the title and divider
                                // lines, rather than showing a partial grid.
                                setAllBrandLayoutVisibility(View.GONE);
                            } else {
                                setAllBrandLayoutVisibility(View.VISIBLE);
                                // Each entry is mapped to a BrandZoneItemJsonBean through
                                // JCLoader.
                                BrandZoneItemJsonBean b1 = JCLoader.load(array.getJSONObject(0), BrandZoneItemJsonBean.class);
                                BrandZoneItemJsonBean b2 = JCLoader.load(array.getJSONObject(1), BrandZoneItemJsonBean.class);
                                BrandZoneItemJsonBean b3 = JCLoader.load(array.getJSONObject(2), BrandZoneItemJsonBean.class);
                                BrandZoneItemJsonBean b4 = JCLoader.load(array.getJSONObject(3), BrandZoneItemJsonBean.class);

                                // Each of brand_1 to brand_4 must contain the views that
                                // setBrandItem looks up.
                                setBrandItem(findViewById(R.id.brand_1), b1);
                                setBrandItem(findViewById(R.id.brand_2), b2);
                                setBrandItem(findViewById(R.id.brand_3), b3);
                                setBrandItem(findViewById(R.id.brand_4), b4);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    ZZSSLog.e("parseErr", parseErr.toString());
                }
            }
        }, new GetData.ErrResponseListener() {
            @Override
            public void onErrResponse(Exception parseErr) {
            }
        });
    }

    private void setAllBrandLayoutVisibility(int visibility) {
        // The title, both lines and both layouts always share one visibility value.
        brand_title.setVisibility(visibility);
        brand_line1.setVisibility(visibility);
        brand_layout_1.setVisibility(visibility);
        brand_line2.setVisibility(visibility);
        brand_layout_2.setVisibility(visibility);
    }

    /**
     * Fills one brand tile from its bean and makes the whole tile clickable.
     */
    private void setBrandItem(View parentView, final BrandZoneItemJsonBean jsonBean) {
        TextView hotText = (TextView) parentView.findViewById(R.id.hotText);        // 热度
        // Shows the hot value after a fixed "热度:" prefix.
        hotText.setText("热度:" + jsonBean.hot);
        TextView spuRemark = (TextView) parentView.findViewById(R.id.spuRemark);    // 备注
        spuRemark.setText(jsonBean.spuInfo);
        NetImageView netImageView = (NetImageView) parentView.findViewById(R.id.netImage);  // 图片
        netImageView .setUrl(jsonBean.imgUrl);
        NetImageView netLogoView = (NetImageView) parentView.findViewById(R.id.logo);  // logo
        netLogoView.setUrl(jsonBean.logo);
        parentView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Records event 13225 with the SPU id, then opens the brand detail screen with
                // that id under the key "SPUID".
                S.record.rec101("13225", "", jsonBean.SPUId);
                JumpPara para = new JumpPara();
                para.put("SPUID", jsonBean.SPUId);
                JumpActivity.jump((Activity) mContext, "com.fendafen.intent.action.BRANDZONEDETAILZZSS", para);
            }
        });
    }
}
