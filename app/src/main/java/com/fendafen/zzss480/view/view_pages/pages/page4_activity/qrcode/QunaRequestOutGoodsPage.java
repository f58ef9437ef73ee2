/*
 * Shows the outcome of a machine dispensing goods after a pickup or payment, and sends the user on
 * from there. onCreate reads the intent extras and builds the layout. When from is
 * "scan_machine_qr_code_to_pay" the page shows a payment-success waiting state, asks
 * PickUpFloatUtil which page to open next, starts PickUpDialogService and closes itself. Otherwise
 * it requests the dispense status by orderId or applyId; showResultInfo stores the counts, leg
 * values and sku goods in fields that the success or failure views then read, and success also
 * triggers prize dialogs, an ad and recommended goods that reuse goodsList. A WX follow bar and
 * two RxBus subscriptions, registered in onCreate and released in onDestroy, drive a follow-guide
 * dialog, after which onResume checks the follow status again.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.qrcode;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.udesk.photoselect.decoration.GridSpacingItemDecoration;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.QunaRequestOutGoodsPageBinding;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.constants.GlobalConstants;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.global.network.url.UrlC_ZZSS;
import com.fendafen.zzss480.object.Goods;
import com.fendafen.zzss480.object.entity.ShoppingCartCoupon;
import com.fendafen.zzss480.object.json_struct.ADInfo;
import com.fendafen.zzss480.object.json_struct.ADInfoClickListener;
import com.fendafen.zzss480.request.GetQuna;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.rxbus.events.login.EventOnSubscribeMsgInsidePageWXCallBack;
import com.fendafen.zzss480.rxbus.events.login.EventOnWxSubscribeNotifyShowDialogCallBack;
import com.fendafen.zzss480.rxbus.events.main.EventRefreshHome;
import com.fendafen.zzss480.service.PickUpDialogService;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.data_util.AdUtil;
import com.fendafen.zzss480.utils.data_util.CaptureUtil;
import com.fendafen.zzss480.utils.dialog_util.DialogUtil;
import com.fendafen.zzss480.utils.jump_util.JumpAction;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.utils.share_util.ShareUtil;
import com.fendafen.zzss480.utils.view_util.DimenUtil;
import com.fendafen.zzss480.view.alert.ZZSSAlertLegsPrizeTips;
import com.fendafen.zzss480.view.alert.ZZSSAlertWxFollowGuide;
import com.fendafen.zzss480.view.alert.taskcenter.ZZSSTaskCenterNormalDialog;
import com.fendafen.zzss480.view.view_lists.page4.orders.itemsbean.RecommendGoodsItemBean;
import com.fendafen.zzss480.view.view_pages.base.ViewPageActivity;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.user_login.LoginUtils;
import com.fendafen.zzss480.widget.floatview.PickUpFloatUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;
import rx.functions.Action1;

import v1.ClickTracker;

public class QunaRequestOutGoodsPage extends ViewPageActivity implements GlobalConstants, JumpAction {
    private QunaRequestOutGoodsPageBinding binding;

    /**
     * Set to this in onCreate so the anonymous callbacks below can pass the activity without
     * writing QunaRequestOutGoodsPage.this.
     */
    private QunaRequestOutGoodsPage mInstance;

    /**
     * The first ad returned by getADInfo; ADInfoClickListener reads it when the ad image is
     * tapped. If a later ad request returns an empty list, the earlier ad is kept.
     */
    private ADInfo adInfo;

    private String applyId;
    private String orderId;
    private String mid;
    private String from;

    /**
     * Goods count and failed count from the last showResultInfo call, read by showGoodsCount for
     * the success and failure texts.
     */
    private int totalCount;
    private int failCount;
    /**
     * Shared by two uses: the sku goods of the dispense result and the recommended goods. Every
     * loader clears it before refilling, so only the latest response's items are held.
     */
    private List<Goods> goodsList = new ArrayList<>();

    /**
     * Leg reward amounts from the dispense result; showLegsPrizeDialog shows a dialog only when
     * leg is above zero.
     */
    private int leg = 0;
    private int extraLeg = 0;

    /**
     * Passed to ShareUtil.launchWXMiniProgram only on the icon-ad click path of showAdInfo.
     */
    private final String miniProgramId = "";
    private final String path = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // initData must run before register, because it inflates the binding that the RxBus
        // handlers use when they open dialogs.
        super.onCreate(savedInstanceState);
        mInstance = this;
        initData();
        register();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both subscriptions are released here so RxBus stops calling handlers that would open
        // dialogs on a destroyed activity.
        if (eventOnSubscribeMessageWXCallBack != null) {
            eventOnSubscribeMessageWXCallBack.unsubscribe();
        }
        if (eventOnWxSubscribeNotifyShowDialogCallBack != null) {
            eventOnWxSubscribeNotifyShowDialogCallBack.unsubscribe();
        }
    }

    private void initData() {
        Intent intent = getIntent();
        this.applyId = intent.getStringExtra("applyId");

        String url = intent.getStringExtra("url");
        // The url extra is handed to jumpToUrl at once, before the layout is set and whatever flow
        // the from extra selects.
        JumpActivity.jumpToUrl(mInstance, url);

        this.orderId = intent.getStringExtra("orderId");
        this.from = intent.getStringExtra("from");
        this.mid = intent.getStringExtra("mid");

        // initView needs orderId, applyId, mid and from already read, since it chooses the request
        // from them.
        initView();
    }

    private void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.quna_request_out_goods_page);

        // Four columns, matching showGoodsList, which shows recommendations only as a full row of
        // four.
        binding.baseRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        binding.baseRecyclerView.addItemDecoration(new GridSpacingItemDecoration(4, DimenUtil.Dp2Px(10.0F), false));
        binding.btnBackHome.setOnClickListener(this);
        binding.llService.setOnClickListener(this);
        binding.btnScan.setOnClickListener(this);
        binding.layoutWxFollow.btnFollowWx.setOnClickListener(this);
        binding.layoutWxFollow.rlCloseFollowBar.setOnClickListener(this);
        binding.layoutWxFollow.tvWxFollowTips.setText(getResources().getString(R.string.tips_follow_wx_account_1));

        // Only the exact value "scan_machine_qr_code_to_pay" takes the payment-success path; a
        // null, empty or other from value queries the dispense status.
        if (!TextUtils.isEmpty(from)) {
            if (from.equals("scan_machine_qr_code_to_pay")) {
                // Waiting state: the loading view and its own back-home button are visible while
                // the content, count and buttons stay hidden until getSpitPage navigates away.
                binding.outGoodsLoading.setVisibility(View.VISIBLE);
                binding.btnBackHomeOfOuting.setVisibility(View.VISIBLE);
                binding.btnBackHomeOfOuting.setOnClickListener(this);
                binding.llContent.setVisibility(View.GONE);
                binding.tvOutStatus.setText("支付成功");
                binding.ivOutStatus.setImageResource(R.mipmap.icon_pay_success);
                binding.tvOutCount.setVisibility(View.GONE);
                binding.llBtnContent.setVisibility(View.GONE);

                getSpitPage();
            } else {
                getOrderStatusInfo(false);
            }
        } else {
            getOrderStatusInfo(false);
        }

        // The follow bar is checked in both flows, independent of the dispense result.
        getWxFollowStatus();
    }

    /**
     * RxBus subscriptions kept so onDestroy can unsubscribe them.
     */
    Subscription eventOnSubscribeMessageWXCallBack;
    Subscription eventOnWxSubscribeNotifyShowDialogCallBack;

    private void register() {
        // The in-page subscribe callback opens the follow-guide dialog in mode 2, the notify-show
        // callback in mode 1.
        eventOnSubscribeMessageWXCallBack = RxBus.getInstance().register(EventOnSubscribeMsgInsidePageWXCallBack.class, new Action1<EventOnSubscribeMsgInsidePageWXCallBack>() {
            @Override
            public void call(EventOnSubscribeMsgInsidePageWXCallBack event) {
                showWxFollowDialog(false);
            }
        });

        eventOnWxSubscribeNotifyShowDialogCallBack = RxBus.getInstance().register(EventOnWxSubscribeNotifyShowDialogCallBack.class, new Action1<EventOnWxSubscribeNotifyShowDialogCallBack>() {
            @Override
            public void call(EventOnWxSubscribeNotifyShowDialogCallBack event) {
                showWxFollowDialog(true);
            }
        });
    }

    private void getSpitPage() {
        // The first argument is 1 when there is no orderId (the request is keyed by applyId) and 0
        // otherwise, the same rule as id_type in startOutGoodsService.
        PickUpFloatUtil.getSpitShowPage(TextUtils.isEmpty(orderId) ? 1 : 0, mid, new PickUpFloatUtil.GetPageCallback() {
            @Override
            public void onSuccess(int i, int i1, String s) {
                // i selects the next screen: 1 to 3 open activities by intent action, 4 and 5 open
                // main-screen tabs 2 and 3, 6 opens the URL s, and any other value opens main tab
                // 1.
                switch (i) {
                    case 1:
                        JumpActivity.jump(mInstance, "com.fendafen.intent.action.ACTIVITY_TASK_CENTER_NEW");
                        break;
                    case 2:
                        JumpActivity.jump(mInstance, "com.fendafen.intent.action.ACTIVITY_CRAB_LEG_MALL");
                        break;
                    case 3:
                        JumpActivity.jump(mInstance, "com.fendafen.intent.action.ACTIVITY_TEST_PRODUCT_CENTER");
                        break;
                    case 4:
                        JumpActivity.jumpToZZSSMain(mInstance, "JUMP_FLAG_ZZSSMAIN_FRAGMENT2");
                        break;
                    case 5:
                        JumpActivity.jumpToZZSSMain(mInstance, "JUMP_FLAG_ZZSSMAIN_FRAGMENT3");
                        break;
                    case 6:
                        // For case 6, i1 equal to 1 keeps the URL inside the app; any other i1
                        // sends it to the outside browser.
                        if (1 == i1) {//跳转内层
                            JumpActivity.jumpToUrl(mInstance, s);
                        } else {
                            JumpActivity.jumpToOuterBrowser(mInstance, s);
                        }
                        break;
                    default:
                        JumpActivity.jumpToZZSSMain(mInstance, "JUMP_FLAG_ZZSSMAIN_FRAGMENT1");
                        break;
                }

                // The service gets the same page number i that chose the jump, and the activity
                // closes right after, so it never shows a result in this flow.
                startOutGoodsService(i);
                finish();
            }

            @Override
            public void onFail() {
                // On failure the user lands on main tab 1 and the service is started with page 0.
                JumpActivity.jumpToZZSSMain(mInstance, "JUMP_FLAG_ZZSSMAIN_FRAGMENT1");

                startOutGoodsService(0);
                finish();
            }
        });
    }

    private void getOrderStatusInfo(boolean isScan) {
        // Reverses the waiting state from initView so the result content is visible, also when
        // hideLoadingView has run first.
        binding.outGoodsLoading.setVisibility(View.GONE);
        binding.btnBackHomeOfOuting.setVisibility(View.GONE);
        binding.llContent.setVisibility(View.VISIBLE);

        if (Util.isListNonEmpty(goodsList)) {
            goodsList.clear();
        }

        HashMap<String, Object> params = new HashMap<>();
        // Three cases: isScan queries the capture-buy status by oid; otherwise an orderId queries
        // the spit result with show=zs as JSON; without orderId the single-delivery status is
        // queried by apId.
        if (isScan) {
            UrlC_ZZSS urlOutGoodsByOid = U.APP_CAPTURE_BUY_SRP_OUT_GOODS_ALL_STATUS;
            params.put("oid", orderId);

            getOutResultOfOld(urlOutGoodsByOid, params);
        } else {

            if (!TextUtils.isEmpty(orderId)) {
                UrlC_ZZSS urlOutGoodsByOid = U.APPLY_SPIT_RESULT;
                params.put("oid", orderId);
                params.put("show", "zs");
                getOutResultOfOrder(urlOutGoodsByOid, params);
            } else {
                UrlC_ZZSS url = U.DELIVERY_SINGLE_STATUS;//无 orderId 时按 applyId 查询
                params.put("apId", applyId);
                getOutResultOfOld(url, params);
            }
        }

        // Set on every call, whichever branch runs and before any response is handled.
        G.ActionFlag.isPickUpSuccess = true;
    }

    private void getOutResultOfOld(UrlC_ZZSS url, HashMap<String, Object> params) {
        GetData.getDataNormal(false, false, url,
                null, params, new GetData.ResponseListener() {
                    @Override
                    public void onResponse(ResponseParse responseParse) {
                        // A response that is not a JSON object is dropped with nothing shown, not
                        // even the ad or recommendations.
                        if (!responseParse.typeIsJsonObject()) {
                            return;
                        }
                        JSONObject response = responseParse.getJsonObject();

                        try {
                            // A missing "success" or "data" key throws and is swallowed, so the
                            // screen keeps the state set by getOrderStatusInfo.
                            boolean success = response.getBoolean("success");
                            if (success) {
                                if (Util.isListNonEmpty(goodsList)) {
                                    goodsList.clear();
                                }

                                JSONObject data = response.getJSONObject("data");
                                showResultInfo(data);
                            } else {
                                toast(response.getString("msg"));

                                getADInfo();
                                loadRecommendData();
                            }
                        } catch (JSONException ignored) {
                        }
                    }
                }, new GetData.ErrResponseListener() {
                    @Override
                    public void onErrResponse(Exception e) {
                        getADInfo();
                        loadRecommendData();
                    }
                });
    }

    /**
     * Handles the response exactly as getOutResultOfOld does; only the request goes through
     * GetData.getDataJson instead of getDataNormal.
     */
    private void getOutResultOfOrder(UrlC_ZZSS url, HashMap<String, Object> params) {
        GetData.getDataJson(false, url,
                null, params, new GetData.ResponseListener() {
                    @Override
                    public void onResponse(ResponseParse responseParse) {
                        if (!responseParse.typeIsJsonObject()) {
                            return;
                        }
                        JSONObject response = responseParse.getJsonObject();

                        try {
                            boolean success = response.getBoolean("success");
                            if (success) {
                                if (Util.isListNonEmpty(goodsList)) {
                                    goodsList.clear();
                                }

                                JSONObject data = response.getJSONObject("data");
                                showResultInfo(data);
                            } else {
                                toast(response.getString("msg"));

                                getADInfo();
                                loadRecommendData();
                            }
                        } catch (JSONException ignored) {
                        }
                    }
                }, new GetData.ErrResponseListener() {
                    @Override
                    public void onErrResponse(Exception e) {
                        getADInfo();
                        loadRecommendData();
                    }
                });
    }

    /**
     * Failure view: the failed-count text plus every sku item in the list, without the
     * recommendation header.
     */
    private void showFailedGoodsInfo() {
        showGoodsCount(false);
        showGoodsList(false);
    }

    private void showResultInfo(JSONObject data) {
        // Each field is read in its own try, so one missing key does not stop the rest. Missing
        // status or outrs stay empty, while a missing count, ma, leg or extraLeg keeps the value
        // from an earlier response.
        String status = "", outrs = "";
        try {
            status = data.getString("status");
        } catch (JSONException ignored) {
        }
        try {
            outrs = data.getString("outrs");
        } catch (JSONException ignored) {
        }
        try {
            totalCount = data.getInt("count");
        } catch (JSONException ignored) {
        }
        try {
            failCount = data.getInt("ma");
        } catch (JSONException ignored) {
        }
        try {
            leg = data.getInt("leg");
        } catch (JSONException ignored) {
        }
        try {
            extraLeg = data.getInt("extraLeg");
        } catch (JSONException ignored) {
        }
        try {
            // If "sku" is missing or an entry is not an object, the exception skips the status
            // switch below, so neither the success nor the failure view is set up.
            JSONArray skuArray = data.getJSONArray("sku");
            for (int i = 0; i < skuArray.length(); i++) {
                JSONObject skuInfo = skuArray.getJSONObject(i);
                Goods goods = JCLoader.load(skuInfo, Goods.class);
                goodsList.add(goods);
            }

            if (!TextUtils.isEmpty(status)) {
                // For example status "2" with outrs "3" gives the success view, status "2" with
                // outrs "1" or "2" gives the failure view, and status "1" with outrs "2" also
                // gives the failure view. Status "1" with outrs "3" or empty, any other outrs, or
                // any other status leaves the view as it was.
                switch (status) {
                    case "1":
                        // 出货结果不是 "3" 时按出货异常显示
                        if (!TextUtils.isEmpty(outrs) && !"3".equals(outrs)) {
                            binding.llScanLayout.setVisibility(View.VISIBLE);
                            binding.llService.setVisibility(View.GONE);
                            showFailedGoodsInfo();
                        }
                        break;
                    case "2":
                        // Every status "2" result asks the home screen and main tab 2 to refresh,
                        // before and whatever outrs says.
                        RxBus.getInstance().post(new EventRefreshHome());
                        G.ActionFlag.needRefreshFragment2 = true;

                        if (!TextUtils.isEmpty(outrs)) {
                            switch (outrs) {
                                case "1":
                                    binding.llScanLayout.setVisibility(View.VISIBLE);
                                    binding.llService.setVisibility(View.GONE);
                                    showFailedGoodsInfo();
                                    break;
                                case "2":
                                    binding.llScanLayout.setVisibility(View.VISIBLE);
                                    binding.llService.setVisibility(View.GONE);
                                    showFailedGoodsInfo();
                                    break;
                                case "3"://出货成功
                                    binding.llService.setVisibility(View.VISIBLE);
                                    binding.llScanLayout.setVisibility(View.GONE);
                                    // Only this success path loads the ad and recommendations;
                                    // loadRecommendData then replaces the sku items in goodsList
                                    // with recommended goods.
                                    showGoodsCount(true);

                                    getADInfo();
                                    loadRecommendData();
                                    break;
                            }
                        }
                        break;
                }
            }
        } catch (JSONException ignored) {
        }
    }

    private void startWxAuth() {
        // The global flag is raised before the WX login starts, so code reading it during the
        // login flow already sees it set.
        G.ActionFlag.isWXLoginToSubscribeCallback = true;
        LoginUtils.getInstance().startLoginByWX(this);
    }

    private void getADInfo() {
        // Ad slot "19" is requested for this machine id; only the first ad in the list is used.
        AdUtil.getAD("19", mid, new AdUtil.ADInfoCallBack() {
            @Override
            public void callBack(ArrayList<ADInfo> adList, boolean isCache, int code) {
                //广告位
                if (adList != null && adList.size() > 0) {
                    adInfo = adList.get(0);
                }
                if (adInfo != null) {
                    // Passes false, so a tap goes through ADInfoClickListener rather than the
                    // mini-program launch.
                    showAdInfo(false, adInfo.img);
                } else {
                    binding.adLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    private void showAdInfo(boolean isIconAd, String adImage) {
        // An empty or null image hides the whole ad layout, whichever kind of ad is asked for.
        boolean isAd = !TextUtils.isEmpty(adImage);

        if (isAd) {
            binding.adLayout.setVisibility(View.VISIBLE);

            if (isIconAd) {
                GlideUtils.showImage(this, adImage, binding.ivAdImage, R.mipmap.img_empt_banner, R.mipmap.img_empt_banner);
            } else {
                GlideUtils.showImage(this, adImage, binding.ivAdImage, R.mipmap.img_empt_banner, R.mipmap.img_empt_banner);
            }

            if (isIconAd) {
                binding.ivAdImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ClickTracker.trackClick(v);
                        ShareUtil.launchWXMiniProgram(mInstance, miniProgramId, path);
                    }
                });
            } else {
                binding.ivAdImage.setOnClickListener(new ADInfoClickListener(this, adInfo));
            }
        } else {
            binding.adLayout.setVisibility(View.GONE);
        }
    }


    private void loadRecommendData() {
        HashMap<String, Object> params = new HashMap<>();
        // Recommendations are keyed by orderId only, which is null when the page was opened with
        // an applyId.
        params.put("oid", orderId);
        GetData.getDataNormal(false, false, U.HOT_RECOMMEND_GOODS_OF_ORDER, null, params, new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse responseParse) {
                if (!responseParse.typeIsJsonObject()) {
                    return;
                }
                JSONObject response = responseParse.getJsonObject();

                try {
                    boolean success = response.getBoolean("success");
                    if (success) {
                        // Replaces whatever goodsList held, including sku items from the dispense
                        // result.
                        if (Util.isListNonEmpty(goodsList)) {
                            goodsList.clear();
                        }

                        JSONArray goodsArray = response.getJSONArray("data");
                        for (int i = 0; i < goodsArray.length(); i++) {
                            JSONObject goodsInfo = goodsArray.getJSONObject(i);
                            Goods goods = JCLoader.load(goodsInfo, Goods.class);
                            goodsList.add(goods);
                        }

                        showGoodsList(true);
                    } else {
                        // A false success hides the recommendation header and the grid; a network
                        // error, with no error listener given, leaves them as they are.
                        binding.llRecommendTab.setVisibility(View.GONE);
                        binding.baseRecyclerView.setVisibility(View.GONE);
                    }
                } catch (JSONException ignored) {
                }
            }
        }, null);
    }

    private void showLegsPrizeDialog() {
        if (leg > 0) {
            // extraLeg is passed along but does not decide whether the dialog appears.
            new ZZSSAlertLegsPrizeTips(this, leg, extraLeg).show();
        }
    }

    private void showGoodsCount(boolean isSuccess) {
        binding.llBtnContent.setVisibility(View.VISIBLE);
        // Default text uses totalCount, for example 3 gives "共3件商品，请及时取走". It stays the same when
        // there is no orderId, whatever the count.
        String strCount = "共" + totalCount + "件商品，请及时取走";
        if (isSuccess) {
            binding.ivOutStatus.setImageResource(R.mipmap.icon_out_success);
            binding.tvOutStatus.setText("出货成功");

            // With an orderId and a count of 0, 1 or less, the pickup-slot text replaces the
            // count, so only counts of 2 and up show a number.
            if (!TextUtils.isEmpty(orderId)) {
                if (!(totalCount > 0)) {
                    strCount = "请从取物口拿走您的商品，期待下次相遇";
                } else {
                    if (totalCount == 1) {
                        strCount = "请从取物口拿走您的商品，期待下次相遇";
                    }
                }
            }

            binding.tvOutCount.setText(strCount);

            binding.btnBackHome.setBackgroundResource(R.drawable.bg_btn_round_corner_red);
            binding.btnBackHome.setTextColor(mInstance.getResources().getColor(R.color.white));

            // Prize dialogs are checked only on success.
            judgeShowDialog();
        } else {
            // Failure text uses failCount from the "ma" key, for example 2 gives "共2件商品出货失败".
            strCount = "共" + failCount + "件商品出货失败";

            binding.ivOutStatus.setImageResource(R.mipmap.icon_dialog_warning);
            binding.tvOutStatus.setText("出货异常");
            binding.tvOutCount.setText(strCount);

            binding.btnBackHome.setBackgroundResource(R.drawable.stroke_corner_line_circle_red);
            binding.btnBackHome.setTextColor(mInstance.getResources().getColor(R.color.color_d81950));
        }

    }

    /**
     * 显示商品列表
     */
    private void showGoodsList(boolean isRecommend) {
        // An empty list hides both the header and the grid in either mode.
        if (Util.isListNonEmpty(goodsList)) {
            if (isRecommend) {
                // Recommendations need at least four goods; fewer hide the section, and four or
                // more are cut to the first four to fill one row of the four-column grid.
                if (goodsList.size() < 4) {
                    binding.llRecommendTab.setVisibility(View.GONE);
                    binding.baseRecyclerView.setVisibility(View.GONE);
                } else {
                    this.goodsList = goodsList.subList(0, 4);
                    binding.llRecommendTab.setVisibility(View.VISIBLE);
                    binding.baseRecyclerView.setVisibility(View.VISIBLE);
                    for (int i = 0; i < goodsList.size(); i++) {
                        // The true flag marks the item as a recommendation; from is passed so each
                        // item knows the page flow.
                        binding.baseRecyclerView.addBean(new RecommendGoodsItemBean(this, goodsList.get(i), true, from));
                    }

                    binding.baseRecyclerView.notifyDataSetChanged();
                }
            } else {
                // The dispense-result list shows every item with no header and the flag set to
                // false.
                binding.llRecommendTab.setVisibility(View.GONE);
                binding.baseRecyclerView.setVisibility(View.VISIBLE);
                for (int i = 0; i < goodsList.size(); i++) {
                    binding.baseRecyclerView.addBean(new RecommendGoodsItemBean(this, goodsList.get(i), false, from));
                }

                binding.baseRecyclerView.notifyDataSetChanged();
            }
        } else {
            binding.llRecommendTab.setVisibility(View.GONE);
            binding.baseRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Set when a follow-guide dialog is shown, so that the next onResume asks the follow status
     * once and then clears it.
     */
    private boolean isFollowingWxAccount = false;

    private void getWxFollowStatus() {
        // Once the user has closed the bar (a global flag, so it holds beyond this page), no
        // request is made.
        if (G.ActionFlag.isClosedWxFollowBar) {
            binding.rlWxFollow.setVisibility(View.GONE);
            return;
        }
        GetQuna.getWxFollowStatus(this, new GetQuna.NormalBooleanCallback() {
            @Override
            public void onFailed(String msg) {
                binding.rlWxFollow.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(boolean isFollowStatus) {
                // The bar is shown only while the account is not followed; a failed request hides
                // it.
                binding.rlWxFollow.setVisibility(isFollowStatus ? View.GONE : View.VISIBLE);
            }
        });
    }

    private void showWxFollowDialog(boolean isSubscribeStatus) {
        // true comes from the notify-show event and opens mode 1; false comes from the in-page
        // subscribe event and opens mode 2. The second argument 4 is the same in both.
        if (isSubscribeStatus) {
            new ZZSSAlertWxFollowGuide(this, 1, 4).show();
        } else {
            new ZZSSAlertWxFollowGuide(this, 2, 4).show();
        }

        isFollowingWxAccount = true;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.trackClick(v);
        switch (v.getId()) {
            case R.id.btnScan:
                Util.startScanPage(mInstance);
                break;
            case R.id.llService:
                if (S.record != null) {
                    S.record.rec101("12805");
                }
                String serviceUrl = U.AppH5Page.H5_HELP.toString();
                if (!TextUtils.isEmpty(mid))
                    serviceUrl = serviceUrl + "?mid=" + mid;
                JumpActivity.jumpToUrl(this, serviceUrl);
                break;
            // Both back-home buttons, the one in the result view and the one in the waiting view,
            // go to main tab 1 without calling finish.
            case R.id.btnBackHome:
            case R.id.btnBackHomeOfOuting:
                if (S.record != null) {
                    S.record.rec101("12806");
                }
                JumpActivity.jumpToZZSSMain(mInstance, "JUMP_FLAG_ZZSSMAIN_FRAGMENT1");
                break;
            case R.id.btnFollowWx:
                startWxAuth();
                S.record.rec101("20121804", "", G.getId());
                break;
            case R.id.rlCloseFollowBar:
                // Setting the global flag keeps the bar hidden in getWxFollowStatus and onResume
                // from now on.
                G.ActionFlag.isClosedWxFollowBar = true;
                binding.rlWxFollow.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // After returning from the follow dialog's flow, the follow status is asked for only once,
        // and not when the bar has been closed.
        if (G.ActionFlag.isClosedWxFollowBar) {
            binding.rlWxFollow.setVisibility(View.GONE);
        } else {
            if (isFollowingWxAccount) {
                getWxFollowStatus();
                this.isFollowingWxAccount = false;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // For request code 34 the scan starts through CaptureUtil with this page's own intent
            // action, whatever grantResults holds.
            case 34:
                CaptureUtil.getInstance().startScan(this, "com.fendafen.intent.action.JUMP_ACTIVITY_QUNA_REQUEST_OUT_GOODS_PAGE", "");
                break;
        }
    }

    private void updateLatestPickedCount() {
        // Asks for the picked counts of orderId; the callback can fire as picking goes on.
        GetQuna.getQrCodeListWithMulGoods(mInstance, orderId, new GetQuna.GetQrCodeListWithMulGoodsCallback() {
            @Override
            public void onFailed(String msg) {
                toast(msg);
            }

            @Override
            public void onPickedNumber(int outNum, int goodsNum, List<String> types, int total) {
                // Only once every item is out (outNum equal to total) does the page wait one
                // second on the main looper, drop the loading view and query the result with
                // isScan true.
                if (outNum == total) {
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        hideLoadingView();
                        getOrderStatusInfo(true);
                    }, 1000);
                }
            }

            @Override
            public void onSuccess(ArrayList<Goods> courseNeeds, String actId, String pic, int type) {
                // A non-empty pic shows a promotional image; a tap opens main tab 2 when type is 0
                // and the new-user gift activity for any other type.
                boolean isOuting = !TextUtils.isEmpty(pic);
                if (isOuting) {
                    S.record.rec101("2022021119", "", G.getId());
                    binding.slAdPic.setVisibility(View.VISIBLE);
                    GlideUtils.showImage(QunaRequestOutGoodsPage.this, pic, binding.ivAdPic);
                    binding.ivAdPic.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ClickTracker.trackClick(v);
                            S.record.rec101("2022021120", "", G.getId());
                            if (type == 0) {
                                JumpActivity.jumpToZZSSMain(QunaRequestOutGoodsPage.this, "JUMP_FLAG_ZZSSMAIN_FRAGMENT2");
                            } else {
                                JumpActivity.jump(QunaRequestOutGoodsPage.this, "com.fendafen.intent.action.ACTIVITY_NEW_USER_GIFT");
                            }
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs each time the window gains focus, so the keyboard is hidden again after a dialog or
        // another screen closes.
        if (hasFocus)
            Util.hideKeyboard(this);//隐藏系统键盘
    }

    /**
     * Switches from the waiting state to the result content; getOrderStatusInfo sets the same
     * views again.
     */
    private void hideLoadingView() {
        binding.llContent.setVisibility(View.VISIBLE);
        binding.outGoodsLoading.setVisibility(View.GONE);
        binding.btnBackHomeOfOuting.setVisibility(View.GONE);
    }

    private void judgeShowDialog() {
        // The callback chooses one dialog: the task-prize dialog when isTaskPrize is true,
        // otherwise the leg-prize dialog, which shows only when leg is above zero.
        DialogUtil.requestLegsPrize(new DialogUtil.ShowDialogCallback() {
            @Override
            public void onShow(boolean isTaskPrize, List<ShoppingCartCoupon> legList) {
                if (isTaskPrize) {
                    showTaskPrizeDialog();
                } else {
                    showLegsPrizeDialog();
                }
            }
        });
    }

    private void showTaskPrizeDialog() {
        S.record.rec101("21071528", "", G.getId());
        // Built with a fixed title, subtitle and a single button; tapping it records the event and
        // opens the task center with the extra flag true.
        new ZZSSTaskCenterNormalDialog(this, 0, R.mipmap.icon_dialog_gift,
                "叮咚，您有蟹腿奖励待领取", 16.0F, false,
                "蟹腿下单可抵现使用～", false, "",
                "", "", "", "", "去领取",
                new ZZSSTaskCenterNormalDialog.OnButtonClickListener() {
                    @Override
                    public void onClick(ZZSSTaskCenterNormalDialog dialog) {
                        S.record.rec101("21071527", "", G.getId());
                        JumpActivity.jump(QunaRequestOutGoodsPage.this, "com.fendafen.intent.action.ACTIVITY_TASK_CENTER_NEW", true);
                    }
                }).show();
    }

    public void startOutGoodsService(int type) {
        Intent intentService = new Intent(mInstance, PickUpDialogService.class);
        // type tells the service which id oid holds: 1 when orderId is empty and the pickup is
        // keyed by applyId, 0 when it is an order id.
        int id_type = TextUtils.isEmpty(orderId) ? 1 : 0;//1,applyId，0:oid
        // page carries the jump case chosen in getSpitPage, or 0 when that request failed.
        intentService.putExtra("page", type);
        intentService.putExtra("type", id_type);
        intentService.putExtra("oid", orderId);//oid

        startService(intentService);
    }
}
