/*
 * Shows the detail screen for one bundle offer sold at a station. The group id and station id,
 * name and number come from the launch intent, and missing station values fall back to G.getFet().
 * loadData fetches the detail JSON into OptionalDivisionStruct, stamps it with this screen's ids,
 * overlays any parsed skuCoupon, and initStruct then fills the recycler view with header, detail
 * and optional picture rows. Add-to-cart and buy both require login, offer a station-switch dialog
 * when location is not started, and buying also passes a machine status check before an order
 * entry is built. A station switch comes back through an RxBus event, and clickType decides which
 * action resumes.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity.shopping;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.baidu.location.BDLocation;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ActivityFragment1MainPackageBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.global.constants.GlobalConstants;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.object.entity.Fet;
import com.fendafen.zzss480.object.entity.ShoppingCartCoupon;
import com.fendafen.zzss480.object.json_struct.shopping_cart.ShoppingCartListStruct;
import com.fendafen.zzss480.request.GetQuna;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.rxbus.events.viewpage1.EventDoUpdateDetailFetInfo;
import com.fendafen.zzss480.rxbus.events.viewpage1.EventDoUpdateFetInfo;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.data_util.CaptureUtil;
import com.fendafen.zzss480.utils.jump_util.JumpAction;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.utils.permisson_util.PermissionHelper;
import com.fendafen.zzss480.utils.share_util.ShareUtils;
import com.fendafen.zzss480.utils.view_util.DimenUtil;
import com.fendafen.zzss480.utils.view_util.ViewUtil;
import com.fendafen.zzss480.view.alert.ZZSSAlertMachineStatusTipsDialog;
import com.fendafen.zzss480.view.alert.ZZSSAlertSwitchStationView;
import com.fendafen.zzss480.view.view_lists.page1.article_detail_srp.ArticleDetailPicCardBean;
import com.fendafen.zzss480.view.view_pages.base.ViewPageActivity;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.shopping.bean.ArticlePackageDetailBeanFet;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.shopping.bean.PackageHeaderBean;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct.GiftGoods;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct.OptionalDivisionStruct;
import com.fendafen.zzss480.view.view_pages.pages.page2_activity.shopping_cart.ShoppingCartUtil;
import com.fendafen.zzss480.widget.dotview.BadgeView;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;
import com.fendafen.zzss480.widget.recyclerview.util.FoucsLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;
import rx.functions.Action1;

/**
 * @description 套餐详情页
 **/
public class ActivityPackage extends ViewPageActivity implements View.OnClickListener,
        C, GlobalConstants, JumpAction {

    //套餐id、归属设备id、设备编号、设备名称
    private String groupID = "", mid = "", mno = "", mname = "";

    /**
     * Assigned in initView; getParentView returns null until then.
     */
    private ActivityFragment1MainPackageBinding binding;
    /**
     * Created only in initStruct after a successful detail response; addCart, buy and
     * checkButtonState read it, so they depend on the detail having loaded.
     */
    private PackageHeaderBean headerBean;
    /**
     * Null until the detail response is parsed; initStruct, onClick and getFetOfDialog test for
     * null before reading it.
     */
    private OptionalDivisionStruct struct;
    private BadgeView badgeView;
    /**
     * Self reference used inside anonymous listeners, where this would mean the listener object.
     */
    private ActivityPackage activity;

    /**
     * Login state captured at creation; onResume compares it with the current state to detect a
     * login or logout made elsewhere.
     */
    private boolean isLogging = false;
    /**
     * Set just before jumping to the station picker and read by the RxBus handler to resume the
     * matching action; -1 means no pending action.
     */
    private int clickType = -1; //点击加入购物车按钮 1,点击立即购买按钮 2

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        // Order matters: initData sets groupID and mid before loadData sends them, and initView
        // creates binding and badgeView before initStruct and queryCartNumber use them.
        initData();
        initView();
        register();
        loadData();
        queryCartNumber();
        // Taken after setup so the first onResume sees no change and does not relaunch.
        isLogging = G.isLogging();
    }

    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fragment1_main_package);
        binding.baseRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // Scale factor so the header is fully opaque before the whole width is scrolled; e.g.
        // width 1080 px, 44 dp = 132 px and a 72 px status bar give 1080 / 876 ≈ 1.23, so full
        // opacity is reached at percent ≈ 0.81.
        final float d = S.Hardware.screenWidth*1.0f/(S.Hardware.screenWidth -
                DimenUtil.Dp2Px(this, 44.0f)-S.Hardware.statusBarHeight);
        final int sh = S.Hardware.screenWidth;
        binding.baseRecyclerView.setOnPercentHeight(sh);
        binding.baseRecyclerView.setOnPercentListener(new BaseRecyclerView.OnPercentListener() {
            @Override
            public void onPercent(float percent) {
                // Clamp percent to at most 1 so the scaled alpha is bounded.
                if (percent>=1){
                    percent = 1.0f;
                }
                // headerFirst fades out while top and header fade in, their alphas always summing
                // to 1; e.g. percent 0.5 gives a ≈ 0.62, so headerFirst is at 0.38.
                float a = d * percent;
                if (a > 1)
                    a = 1;
                binding.headerFirst.setAlpha(1 - a);
                binding.top.setAlpha(a);
                binding.header.setAlpha(a);


            }
        });

        // Replaces the LinearLayoutManager set above; the later call is the one in effect.
        binding.baseRecyclerView.setLayoutManager(new FoucsLinearLayoutManager(this));

        // The top strip is sized to the status bar height so it covers exactly that area when it
        // fades in.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.top.getLayoutParams();
        params.height = S.Hardware.statusBarHeight;
        binding.top.setLayoutParams(params);
        binding.headBack.setOnClickListener(this);

        //增加一个购物车的功能
        binding.footer.rlCartArea.setVisibility(View.VISIBLE);
        binding.footer.rlCartArea.setOnClickListener(this);
        badgeView = ViewUtil.initCartCountView(this, binding.footer.rlCartArea, 6, 8);
    }

    public ViewGroup getParentView() {
        if (binding != null) {
            return binding.parentView;
        }
        return null;
    }

    public void initData() {
        // No fallback for groupID; it is sent as is in requests, relaunch parameters and records.
        groupID = getIntent().getStringExtra("groupID");

        // Each station value falls back to G.getFet() only when the intent gives null or an empty
        // string.
        mid = getIntent().getStringExtra("mid");
        if (TextUtils.isEmpty(mid)) {
            mid = G.getFet().id;
        }

        mname = getIntent().getStringExtra("mname");
        if (TextUtils.isEmpty(mname)) {
            mname = G.getFet().name;
        }

        mno = getIntent().getStringExtra("mno");
        if (TextUtils.isEmpty(mno)) {
            mno = G.getFet().no;
        }

        // Records an event with the current time, G.getId() and the group id; onStop records the
        // same code again.
        S.record.rec101("20110215", "" + System.currentTimeMillis(), G.getId(), groupID);
    }

    public String getMid(){
        return mid;
    }

    private void loadData() {
        HashMap<String, Object> params = new HashMap<>();
        // Longitude and latitude are read from this location object without a null check, so a
        // location object is expected here.
        BDLocation location = S.Location.getDirectLocation();

        params.put("aid", groupID);
        params.put("mid", mid);
        params.put("show", "zs");
        params.put("uid", G.getDefaultUid());
        params.put("cid", G.getCityId());
        params.put("did", G.getDeviceId());
        params.put("longitude", location.getLongitude());
        params.put("latitude", location.getLatitude());
        params.put("key", "tfs");

        // The response is used only when it is a JSON object whose success flag is true; anything
        // else leaves the screen without rows.
        GetData.getDataJson(false, U.HOME_SRP_MIX_DETAIL,
                null, params, new GetData.ResponseListener() {
                    @Override
                    public void onResponse(ResponseParse res) {
                        if (!res.typeIsJsonObject()) {
                            return;
                        }
                        JSONObject s = res.getJsonObject();
                        try {
                            if (s.getBoolean("success")) {
                                JSONObject data = s.getJSONObject("data");
                                struct = JCLoader.load(data, OptionalDivisionStruct.class);
                                ShoppingCartCoupon cartCoupon = new ShoppingCartCoupon();
                                // A missing or malformed skuCoupon is caught here and leaves the
                                // empty ShoppingCartCoupon in place, so the overlay below is
                                // skipped.
                                try {
                                    cartCoupon = new ShoppingCartCoupon(data.getJSONObject("skuCoupon"));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                // Overwrite the server ids with this screen's ids so buy, share
                                // and the station dialog use the station chosen here.
                                struct.id = groupID;
                                struct.mname = mname;
                                struct.mid = mid;
                                struct.mno = mno;

                                // Coupon fields are copied onto the struct's own skuCoupon only
                                // when a coupon id was parsed, keeping the loaded values
                                // otherwise.
                                if (!TextUtils.isEmpty(cartCoupon.csid)) {
                                    struct.skuCoupon.csid = cartCoupon.csid;
                                    struct.skuCoupon.type = cartCoupon.type;
                                    struct.skuCoupon.pr = cartCoupon.pr;
                                    struct.skuCoupon.vpr = cartCoupon.vpr;
                                    struct.skuCoupon.discount = cartCoupon.discount;
                                    struct.skuCoupon.max = cartCoupon.max;
                                    struct.skuCoupon.st = cartCoupon.st;
                                    struct.skuCoupon.et = cartCoupon.et;
                                    struct.skuCoupon.receive = cartCoupon.receive;
                                    struct.skuCoupon.one = cartCoupon.one;
                                    struct.skuCoupon.two = cartCoupon.two;
                                    struct.skuCoupon.three = cartCoupon.three;
                                    struct.skuCoupon.four = cartCoupon.four;
                                }

                                initStruct();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new GetData.ErrResponseListener() {
                    // Network errors are ignored; the page simply shows no detail rows.
                    @Override
                    public void onErrResponse(Exception e) {

                    }
                });
    }

    /**
     * 装载显示信息
     */
    private void initStruct() {
        if (struct == null) {
            return;
        }

        // The first image, when present and non-empty, becomes the header's center image.
        if (Util.isListNonEmpty(struct.imgs)
                && !TextUtils.isEmpty(struct.imgs.get(0))) {
            binding.header.setCenterImageUrl(struct.imgs.get(0));
        }

        // Rows are added in a fixed order: header, package detail, then a picture card only when
        // kpis is non-empty; one notify follows all additions.
        headerBean = new PackageHeaderBean(this, binding, struct);
        binding.baseRecyclerView.addBean(headerBean);
        binding.baseRecyclerView.addBean(new ArticlePackageDetailBeanFet(this, struct));

        if (Util.isListNonEmpty(struct.kpis)) {
            binding.baseRecyclerView.addBean(new ArticleDetailPicCardBean(this, struct.kpis));
        }

        binding.baseRecyclerView.notifyDataSetChanged();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // When login state changed while away, the screen jumps to its own action with the current
        // ids and returns, skipping the cart refresh below.
        if (isLogging != G.isLogging()) {
            isLogging = G.isLogging();

            JumpPara jumpPara = new JumpPara();
            jumpPara.put("groupID", groupID);
            jumpPara.put("mid", mid);
            jumpPara.put("mno", mno);
            jumpPara.put("mname", mname);
            JumpActivity.jump(this, "com.fendafen.intent.action.ACTIVITYPACKAGE", jumpPara, 0, 0, true);
            return;
        }

        // The cart count is refreshed on every resume because it may have changed on other
        // screens.
        queryCartNumber();
        ShareUtils.onResume(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        S.record.rec101("20110215",
                "" + System.currentTimeMillis(), G.getId(), groupID);
    }


    //查询购物车接口
    public void queryCartNumber() {
        // Asynchronous: success writes the amount onto the badge, failure clears and hides the
        // badge when it exists.
        ShoppingCartUtil.getInstance().getAmount(new ShoppingCartUtil.AmountCallBack() {
            @Override
            public void success(int amount) {
                ViewUtil.setCartNumber(badgeView, amount);
            }

            @Override
            public void failure(Exception e) {
                if (badgeView != null) {
                    badgeView.setText("");
                    badgeView.clearAnimation();
                    badgeView.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.headBack:
                // Back press records a type-specific event, "1" and "2" each having its own code;
                // other types record nothing.
                if (struct != null) {
                    if ("1".equals(struct.type)){
                        S.record.rec101("14125");
                    } else if ("2".equals(struct.type)){
                        S.record.rec101("14128");
                    }
                }

                finish();
                break;
            case R.id.rlCartArea:
                // Records with the package id, or an empty string when the detail never loaded.
                S.record.rec101("202107150044","",struct != null ? struct.id : "");
                if (struct != null) {
                    if ("1".equals(struct.type)){
                        S.record.rec101("14127");
                    } else if ("2".equals(struct.type)){
                        S.record.rec101("14129");
                    }
                }
                // pageSource is set to "5" before switching to the main screen's cart flag.
                ShoppingCartUtil.pageSource = "5";
                JumpActivity.jumpToZZSSMain(activity, "JUMP_FLAG_ZZSSMAIN_FRAGMENT5");
                break;
        }
    }

    /**
     * Builds the share payload: biz "3" plus a nested JSON object of city, station, package, user
     * and type; it reads struct fields, so it assumes the detail has loaded.
     */
    public void onClickShare() {
        Map<String, Object> params = new HashMap<>();
        params.put("biz", "3");
        JSONObject param = new JSONObject();
        try {
            param.put("cid", G.getCityId());
            param.put("mid", struct.mid);
            param.put("sid", struct.id);
            param.put("uid", G.getDefaultUid());
            param.put("type", struct.type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("param", param);
        ShareUtils.onClickShareMiniProgram(activity, params);
    }

    /**
     * @description 检查并设置购买按钮的状态
     **/
    public void checkButtonState(boolean isCard, boolean isOff) {
        // Card mode hides the quantity view; when off sale the add button is hidden and buy shows
        // a waiting-for-restock label.
        if (isCard) {
            binding.footer.buyNumber.setVisibility(View.GONE);
            if (!isOff) {
                binding.footer.addCardLayout.setEnabled(true);
                binding.footer.buyLayout.setEnabled(true);
                binding.footer.addCardLayout.setBackgroundResource(R.drawable.bg_btn_round_corner_single_yellow);
                binding.footer.buyLayout.setBackgroundResource(R.drawable.bg_btn_round_corner_single_red);
            } else {
                binding.footer.addCardLayout.setVisibility(View.INVISIBLE);
                binding.footer.buyLayout.setEnabled(false);
                binding.footer.buy.setText("等待补货");
                binding.footer.buyLayout.setBackgroundResource(R.drawable.bg_btn_round_corner_gray);
            }
        } else {
            // Non-card mode keeps both buttons enabled but grays them until enough children are
            // selected; e.g. minNumber 3 with 2 selected gives gray enabled buttons, 3 selected
            // gives yellow and red.
            binding.footer.buyNumber.setVisibility(View.VISIBLE);
            if (!isOff) {
                binding.footer.addCardLayout.setEnabled(true);
                binding.footer.buyLayout.setEnabled(true);
                if (headerBean.selectedChildIds.size() >= headerBean.minNumber) {
                    binding.footer.addCardLayout.setBackgroundResource(R.drawable.bg_btn_round_corner_single_yellow);
                    binding.footer.buyLayout.setBackgroundResource(R.drawable.bg_btn_round_corner_single_red);
                } else {
                    binding.footer.addCardLayout.setBackgroundResource(R.drawable.bg_btn_round_corner_gray);
                    binding.footer.buyLayout.setBackgroundResource(R.drawable.bg_btn_round_corner_gray);
                }
            } else {
                // Off sale in non-card mode disables and grays both buttons.
                binding.footer.addCardLayout.setEnabled(false);
                binding.footer.buyLayout.setEnabled(false);
                binding.footer.addCardLayout.setBackgroundResource(R.drawable.bg_btn_round_corner_gray);
                binding.footer.buyLayout.setBackgroundResource(R.drawable.bg_btn_round_corner_gray);
            }
        }
    }


    /**
     * @description 点击购买检查当前站点
     **/
    public void checkMachineStatus() {
        // Checks the station before buying; success proceeds to buy with converted gifts when
        // gifts exist, otherwise the returned code selects a status dialog. No error listener is
        // passed.
        HashMap<String, Object> param = new HashMap<>();
        param.put("mid", mid);
        GetData.getDataNormal(false, false, U.CHECK_MACHINE_STATUS, null, param, new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse res) {
                if (!res.typeIsJsonObject()) {
                    return;
                }
                JSONObject s = res.getJsonObject();
                try {
                    if (s.getBoolean("success")) {
                        if (Util.isListNonEmpty(struct.gifts)){
                            ArrayList<GiftGoods> cartGifts =
                                    packageDetailGiftToCartGift(struct.gifts);
                            buy(cartGifts, true);
                        } else {
                            buy(null, false);
                        }
                    } else {
                        String code = s.getString("code");
                        showMachineStatusDialog(code);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, null);
    }

    private void buy(ArrayList<GiftGoods> giftGoods, boolean hasGift) {
        // Builds a single cart entry of quantity 1 in group "2"; empty market or price strings
        // become 0.
        ShoppingCartListStruct shoppingCartListStruct = new ShoppingCartListStruct();
        shoppingCartListStruct.id = "";
        shoppingCartListStruct.group = "2";
        // Uses the mid field, which the RxBus handler keeps equal to struct.mid after a station
        // switch.
        shoppingCartListStruct.mid = mid;
        shoppingCartListStruct.mname = struct.mname;
        shoppingCartListStruct.aid = struct.id;
        shoppingCartListStruct.name = struct.name;
        shoppingCartListStruct.thumb = struct.thumb;
        shoppingCartListStruct.am = 1;
        shoppingCartListStruct.market = !TextUtils.isEmpty(struct.market) ? Float.parseFloat(struct.market) : 0.00f;
        shoppingCartListStruct.price = !TextUtils.isEmpty(struct.price) ? Float.parseFloat(struct.price) : 0.00f;
        shoppingCartListStruct.coupon = struct.coupon;
        shoppingCartListStruct.tags = struct.tags;
        shoppingCartListStruct.children = new ArrayList<>();
        shoppingCartListStruct.type = struct.type;

        // Gifts are attached only when the caller says there are some; otherwise the field keeps
        // its default.
        if (hasGift){
            shoppingCartListStruct.gifts = giftGoods;
        }

        // Type "1" takes every child id of the package; other types take only the ids selected in
        // the header, or none if the header is absent.
        if ("1".equals(struct.type)){
            for (int i = 0; i < struct.children.size(); i++) {
                shoppingCartListStruct.children.add(struct.children.get(i).id);
            }
        } else {
            if (headerBean != null){
                shoppingCartListStruct.children.addAll(headerBean.selectedChildIds);
            }
        }

        List<ShoppingCartListStruct> shoppingCartListStructs = new ArrayList<>();
        shoppingCartListStructs.add(shoppingCartListStruct);

        // The key is "fet" plus the package id, e.g. aid "123" gives "fet123", and this screen's
        // action is passed along with the single-entry list.
        ShoppingCartUtil.getInstance().jumpToSrpConfirmOrder(activity,
                "fet" + shoppingCartListStruct.aid, shoppingCartListStructs, "com.fendafen.intent.action.ACTIVITYPACKAGE");
    }

    /**
     * @description 弹出状态显示弹框
     **/
    public void showMachineStatusDialog(String code) {
        // Code "2" means maintenance and "3" offline; any other code leaves the title empty but
        // still shows the dialog.
        String dialogTitle = "";
        switch (code) {
            case "2":
                dialogTitle = "本机正在维护中，请勿下单购买";
                break;
            case "3":
                dialogTitle = "本机已下线，请勿下单购买";
                break;
        }
        getLatestMachineAgain(dialogTitle);
    }

    /**
     * @description 购买再次获取最新站点
     **/
    private void getLatestMachineAgain(String dialogTitle) {
        // Fetches the nearest station to offer as a switch target; on failure the server's msg
        // text is toasted instead of showing a dialog.
        GetQuna.getNearestMachine(new GetQuna.GetNearestMachineCallback() {
            @Override
            public void onSuccess(Fet fet) {
                showMachineStatusDialog(dialogTitle, fet);
            }

            @Override
            public void onFailure(JSONObject object) {
                try {
                    Util.showToast(activity, object.getString("msg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * @description 售卖机维修中以及下线中显示的弹窗
     **/
    private void showMachineStatusDialog(String dialogTitle, Fet fet) {
        // Choosing to switch in the dialog adopts the offered station through updateFetInfo.
        ZZSSAlertMachineStatusTipsDialog dialog = new ZZSSAlertMachineStatusTipsDialog(activity,
                dialogTitle, fet, new ZZSSAlertMachineStatusTipsDialog.OnButtonClickListener() {
            @Override
            public void onSwitchStation() {
                updateFetInfo(fet);
            }
        });
        dialog.show();
    }

    /**
     * Marks the switch flag, saves the new station, broadcasts it, then jumps to the main screen's
     * FRAGMENT2 flag.
     */
    private void updateFetInfo(Fet fet) {
        G.ActionFlag.isSwitchStationOfSrpTop = true;
        G.saveFet(fet);
        RxBus.getInstance().post(new EventDoUpdateFetInfo(fet));
        JumpActivity.jumpToZZSSMain(activity, "JUMP_FLAG_ZZSSMAIN_FRAGMENT2");
    }


    /**
     * @param gifts 套餐赠品
     * @description 将套餐中的赠品转换为购物车的赠品
     **/
    private ArrayList<GiftGoods> packageDetailGiftToCartGift(List<GiftGoods> gifts) {
        // Builds new GiftGoods objects, so the package's own gift list is left unchanged; every
        // converted gift is preselected with amEnd fixed at 1.
        ArrayList<GiftGoods> cartGifts = new ArrayList<>();
        for (int i = 0; i < gifts.size(); i++) {
            GiftGoods cartGift = new GiftGoods();
            GiftGoods detailGift = gifts.get(i);
            cartGift.am = detailGift.am;
            cartGift.amEnd = 1;
            cartGift.name = detailGift.name;
            cartGift.price = detailGift.price;
            cartGift.sid = detailGift.sid;
            cartGift.thumb = detailGift.thumb;
            cartGift.select = true;
            cartGifts.add(cartGift);
        }
        return cartGifts;
    }

    /**
     * Opens the station picker for this package with from "2"; the result is handled by the RxBus
     * subscription registered in register, using the clickType set before this call.
     */
    public void jumpToSwitchStation() {
        S.record.rec101("15006", "", struct.id);

        JumpPara para = new JumpPara();
        para.put("aid", struct.id); //商品ID
        para.put("mid", struct.mid);
        para.put("from", "2");
        JumpActivity.jump(activity, "com.fendafen.intent.action.RETAIL_FET_CHANGE", para,
                R.anim.push_up_in, R.anim.push_up_out, false);
    }

    /**
     * @description 加入购物车
     **/
    public void clickAddCart() {
        // Not logged in sends the user to login and stops here.
        if (!G.isLogging()) {
            JumpActivity.jumpToLogin(activity);
            return;
        }

        // Without location, the dialog shows the package's current station: confirming adds to
        // that station, switching sets clickType 1 and opens the picker.
        if (!PermissionHelper.isStartedLocation(this)) {
            ZZSSAlertSwitchStationView alertView = new ZZSSAlertSwitchStationView(this, getFetOfDialog());
            alertView.setOnClickConfirmListener(new ZZSSAlertSwitchStationView.OnClickConfirmListener() {
                @Override
                public void onClick() {
                    addCart(struct.mid);
                    alertView.dismiss();
                }
            });
            alertView.setOnClickSwitchListener(new ZZSSAlertSwitchStationView.OnClickSwitchListener() {
                @Override
                public void onSwitch() {
                    clickType = 1;
                    jumpToSwitchStation();
                    alertView.dismiss();
                }
            });
            alertView.show();
        } else {
            addCart(struct.mid);
        }
    }

    /**
     * Returns an empty Fet when the detail has not loaded; otherwise each id, name and description
     * is copied into both of its paired fields.
     */
    private Fet getFetOfDialog() {
        Fet fet = new Fet();
        if (struct == null) {
            return fet;
        }
        fet.mid = fet.id = struct.mid;
        fet.mname = fet.name = struct.mname;
        fet.machineDesc = fet.desc = struct.machineDesc;
        fet.thumb = struct.machineThumb;
        fet.address = struct.address;
        return fet;
    }

    private void addCart(String mid){
        // Delegates to the header row, which holds the selected children.
        headerBean.addCart(mid);
    }

    /**
     * Same gate as clickAddCart, but confirming runs the machine status check and switching sets
     * clickType 2.
     */
    public void clickGoBuy() {
        if (!G.isLogging()) {
            JumpActivity.jumpToLogin(this);
            return;
        }

        if (!PermissionHelper.isStartedLocation(this)) {
            ZZSSAlertSwitchStationView alertView = new ZZSSAlertSwitchStationView(this, getFetOfDialog());
            alertView.setOnClickConfirmListener(new ZZSSAlertSwitchStationView.OnClickConfirmListener() {
                @Override
                public void onClick() {
                    checkMachineStatus();
                    alertView.dismiss();
                }
            });
            alertView.setOnClickSwitchListener(new ZZSSAlertSwitchStationView.OnClickSwitchListener() {
                @Override
                public void onSwitch() {
                    clickType = 2;
                    jumpToSwitchStation();
                    alertView.dismiss();
                }
            });
            alertView.show();
        } else {
            checkMachineStatus();
        }
    }


    /**
     * Kept so onDestroy can unsubscribe the station-change handler.
     */
    Subscription eventDoUpdateDetailFetInfo;

    private void register() {
        eventDoUpdateDetailFetInfo = RxBus.getInstance().register(
                EventDoUpdateDetailFetInfo.class,
                new Action1<EventDoUpdateDetailFetInfo>() {
                    @Override
                    public void call(EventDoUpdateDetailFetInfo eventDoUpdateDetailFetInfo) {
                        // A new station replaces both mid and struct.mid; clickType 1 adds to the
                        // cart there and reopens the page, 2 resets to -1 and resumes buying, and
                        // any other value just reopens the page.
                        Fet newFet = eventDoUpdateDetailFetInfo.getFet();
                        if (newFet != null) {
                            mid = newFet.id;
                            struct.mid = newFet.id;
                            if (clickType == 1) {
                                addCart(newFet.id);
                                jumpToPackageAgain(newFet);
                            } else if (clickType == 2) {
                                clickType = -1;
                                checkMachineStatus();
                            } else {
                                jumpToPackageAgain(newFet);
                            }
                        }
                    }
                });
    }

    /**
     * Reopens this screen for the same group at the new station's id, name and number.
     */
    private void jumpToPackageAgain(Fet newFet) {
        JumpPara jumpPara = new JumpPara();
        jumpPara.put("groupID", groupID);
        jumpPara.put("mid", newFet.id);
        jumpPara.put("mname", newFet.name);
        jumpPara.put("mno", newFet.no);
        JumpActivity.jump(this, "com.fendafen.intent.action.ACTIVITYPACKAGE", jumpPara, 0, 0, true);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the share and pay flags when this screen is destroyed.
        if (G.ActionFlag.WXShareFalse) {
            G.ActionFlag.WXShareFalse = false;
        }
        if (G.ActionFlag.WXPayFalse) {
            G.ActionFlag.WXPayFalse = false;
        }

        // Stops the RxBus handler so it no longer runs against a destroyed screen.
        if (eventDoUpdateDetailFetInfo != null) {
            eventDoUpdateDetailFetInfo.unsubscribe();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 34 starts a scan with empty strings; other request codes are ignored.
        switch (requestCode) {
            case 34: {
                CaptureUtil.getInstance().startScan(this, "", "");
                break;
            }
        }
    }
}
