/*
 * Shows one gift pack, chosen by the "sid" intent extra, and lets the user buy it. getData fetches
 * U.TASTE_GIFT_DETAIL and stores it in struct. showData then builds three recycler beans and sets
 * the bottom bar from status, stock and level. A buy click goes through checkStatus. It sets the
 * global paying flag, logs the click and asks GetOrder.convertGift. On success goBuy opens order
 * confirmation; on failure the error code decides between a toast with a reload and the
 * points-tips dialog filled by getTestData.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity.goods_taste_gift;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ActivityTasteNewGiftDetailBinding;
import com.fendafen.zzss480.global.Config;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.utility.OnZZSSClickListener;
import com.fendafen.zzss480.object.json_struct.shopping_cart.ShoppingCartListStruct;
import com.fendafen.zzss480.request.GetOrder;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.rxbus.events.main.EventDoUpdateSrpListData;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.applog_util.AppLogUtil;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.utils.view_util.ScreenUtil;
import com.fendafen.zzss480.view.alert.home.ZZSSAlertTastePointTipsDialog;
import com.fendafen.zzss480.view.alert.taste_new.ZZSSAlertTasteNewGiftGoodsDialog;
import com.fendafen.zzss480.view.view_pages.base.ViewPageActivity;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.goods_taste_gift.beans.ActivityTasteNewGiftDetailBottomBean;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.goods_taste_gift.beans.ActivityTasteNewGiftDetailMidBean;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.goods_taste_gift.beans.ActivityTasteNewGiftDetailTopInfoBean;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct.GiftGoods;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct.TasteGiftDetailStruct;
import com.fendafen.zzss480.view.view_pages.pages.page2_activity.shopping_cart.ShoppingCartUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityTasteNewGiftDetail extends ViewPageActivity {

    private ActivityTasteNewGiftDetailBinding binding;

    /**
     * Created on first use only. Later shows reuse the point gap, title and list from that first
     * call.
     */
    private ZZSSAlertTastePointTipsDialog dialog;

    /**
     * Set from the intent. getStringExtra gives null when the extra is absent, which replaces the
     * "" default.
     */
    private String sid = "";

    /**
     * Points returned by a failed conversion. showDialog subtracts it from struct.rpoint to get
     * the gap.
     */
    private int initPoint;

    /**
     * Only the value "1" makes showData open the goods intro dialog.
     */
    private String type = "";
    private String goodsName = "";
    private String goodsCover = "";

    private TasteGiftDetailStruct struct;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sid = getIntent().getStringExtra("sid");
        type = getIntent().getStringExtra("type");
        goodsName = getIntent().getStringExtra("goodsName");
        goodsCover = getIntent().getStringExtra("goodsCover");
        initView();
    }

    private void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_taste_new_gift_detail);
        ScreenUtil.setTopBarHeight(binding.topSpace);
        binding.baseRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Only close is bound here. The buy listeners are attached in showData, depending on
        // status.
        binding.rlClose.setOnClickListener(onZZSSClickListener);
        getData();
    }

    /**
     * One listener serves close and both buy buttons. The buy branches read struct, so they need a
     * loaded reply.
     */
    private final OnZZSSClickListener onZZSSClickListener = new OnZZSSClickListener() {
        @Override
        public void onZZSSClick(View v) {
            if (v.getId() == R.id.rlClose) {
                S.record.rec101("22042520", "", G.getId());
                finish();
            } else if (v.getId() == R.id.rlBuyOriginal) {
                S.record.rec101("22042525", "", struct.sid);
                checkStatus(false);
            } else if (v.getId() == R.id.rlBuy) {
                S.record.rec101("22042526", "", struct.sid);
                // rlBuy requests an exchange (rprice plus rpoint). rlBuyOriginal requests a
                // purchase at the market price.
                checkStatus(true);
            }
        }
    };

    private void checkStatus(boolean exchange) {
        // The flag is set before the request, so the list screen reloads on resume even if the
        // conversion fails.
        G.ActionFlag.isPayingTasteGiftOrder = true;


        JSONObject object = new JSONObject();
        try {
            // The label depends on whether ver is 1; the same choice is made in the exposure log
            // in showData.
            object.put("click_type", struct.ver == 1 ? "尝新礼包" : "福利礼包");
            object.put("gift_id", struct.sid);
            object.put("quna_code", "202211160104");
        } catch (JSONException ignored) {

        }
        AppLogUtil.getInstance().onEventTotal("202211160104", struct.sid, G.getId(), "click_gift_details_page_buy_btn", object);


        // The request uses the sid from the intent, while the logs use struct.sid from the reply.
        GetOrder.convertGift(sid, exchange, new GetOrder.GiftExchangeCallback() {
            @Override
            public void onSuccess() {
                goBuy(exchange);
            }

            @Override
            public void onFailed(String errorCode, int point, String msg) {
                // Error codes map to flags: "1001"→1, "1002"→0, "1003"→2, "1004"→3, "1005"→4,
                // anything else→-1. Only flag 0 has its own branch. Every other flag shows msg and
                // reloads the details.
                int flag;
                switch (errorCode) {
                    default:
                        flag = -1;
                        break;
                    case "1001":
                        flag = 1;
                        break;
                    case "1002":
                        flag = 0;
                        break;
                    case "1003":
                        flag = 2;
                        break;
                    case "1004":
                        flag = 3;
                        break;
                    case "1005":
                        flag = 4;
                        break;
                }
                switch (flag) {
                    default:
                        Util.showToast(ActivityTasteNewGiftDetail.this, msg);
                        getData();
                        break;
                    case 0:
                        // Code "1002" carries the user's points. With rpoint 50 and point 30,
                        // getTestData runs and the dialog later shows a gap of 20. With point 60,
                        // only msg is shown.
                        initPoint = point;
                        if (initPoint < struct.rpoint) {
                            getTestData();
                        } else {
                            Util.showToast(ActivityTasteNewGiftDetail.this, msg);
                        }
                        break;
                }
            }
        });
    }

    @SuppressLint("CheckResult")
    private void getData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("sid", sid);
        map.put("uid", G.getId());
        map.put("did", G.getDeviceId());
        map.put("cid", G.getCityId());
        map.put("show", "zs");
        map.put("key", "def");
        map.put("unlimited", String.valueOf(Config.isUnlimited));

        GetData.getDataJson(false, U.TASTE_GIFT_DETAIL, null, map, response -> {
            if (!response.typeIsJsonObject()) return;

            JSONObject jsonObject = response.getJsonObject();
            try {
                if (jsonObject.getBoolean("success")) {
                    if (jsonObject.has("data")) {
                        JSONObject dataObject = jsonObject.getJSONObject("data");
                        struct = JCLoader.load(dataObject, TasteGiftDetailStruct.class);
                        // A fresh struct is parsed on each load, so the suffix is appended once
                        // per reply.
                        struct.link += "?src=cx";
                        showData();
                    }
                } else {
                    // When success is false, the server's msg is shown. Parse or UI exceptions are
                    // only logged, and network errors are ignored.
                    toast(jsonObject.getString("msg"));
                }
            } catch (Exception e) {
                Log.d("ViewPage1Fragment", "ActivityTasteNewGiftDetail getData err：" + e.getMessage());
            }
        }, e -> {
        });
    }

    @SuppressLint("CheckResult")
    private void getTestData() {
        // On success the tips dialog opens with the returned title, pid, money and goods. On
        // failure only a toast is shown.
        GetOrder.getTestData(new GetOrder.GiftTestCallback() {
            @Override
            public void onSuccess(String title, String pid, float money, List<GiftGoods> list) {
                showDialog(title, pid, money, list);
            }

            @Override
            public void onFailed(String toastStr) {
                toast(toastStr);
            }
        });
    }

    private void goBuy(boolean exchange) {
        // Without a login the user is sent to the login screen and no order is built.
        if (!G.isLogging()) {
            JumpActivity.jumpToLogin(this);
            return;
        }

        // Builds a one-item cart entry from the reply. The price is rprice for an exchange and
        // market otherwise; the thumb is the first image, or "" when there are none.
        ShoppingCartListStruct struct1 = new ShoppingCartListStruct();

        struct1.id = "";
        struct1.group = "3";
        struct1.mid = "";
        struct1.mname = "";
        struct1.aid = struct.sid;
        struct1.name = struct.name;
        if (Util.isListNonEmpty(struct.imgList)) {
            struct1.thumb = struct.imgList.get(0);
        } else {
            struct1.thumb = "";
        }
        struct1.am = 1;
        struct1.market = struct.market;
        if (exchange) {
            struct1.price = struct.rprice;
        } else {
            struct1.price = struct.market;
        }
        struct1.sid = struct.sid;
        struct1.ver = struct.ver;
        struct1.rprice = struct.rprice;
        struct1.rpoint = struct.rpoint;
        struct1.exchange = exchange;
        struct1.coupon = false;
        List<ShoppingCartListStruct> list = new ArrayList<>();
        list.add(struct1);
        // Passes the single item with the "box" type and this screen's action string.
        ShoppingCartUtil.getInstance().jumpToExpressConfirmOrder(this, "box", list, "com.fendafen.intent.action.ACTIVITY_TASTE_NEW_GIFT_DETAIL", "");
    }

    @SuppressLint({"SetTextI18n"})
    private void showData() {

        JSONObject object = new JSONObject();
        try {
            object.put("exposure_type", struct.ver == 1 ? "尝新礼包" : "福利礼包");
            object.put("gift_id", struct.sid);
            object.put("quna_code", "202211160103");
        } catch (JSONException ignored) {

        }
        AppLogUtil.getInstance().onEventTotal("202211160103", struct.sid, G.getId(), "exposure_gift_details_page", object);

        // Runs on every display, including reloads after a failed conversion, so a type "1" screen
        // can show the intro dialog again.
        showIntoGoodsDialog();

        // Old beans are cleared before the three sections are added, so a reload replaces the
        // content.
        binding.baseRecyclerView.clearBeans();
        ActivityTasteNewGiftDetailTopInfoBean topInfoBean = new ActivityTasteNewGiftDetailTopInfoBean(this, struct);
        binding.baseRecyclerView.addBean(topInfoBean);
        ActivityTasteNewGiftDetailMidBean midBean = new ActivityTasteNewGiftDetailMidBean();
        binding.baseRecyclerView.addBean(midBean);
        ActivityTasteNewGiftDetailBottomBean bottomBean = new ActivityTasteNewGiftDetailBottomBean(this, struct);
        binding.baseRecyclerView.addBean(bottomBean);
        binding.baseRecyclerView.notifyDataSetChanged();

        // Reset to the default, where only btnStatus is visible. The status switch below reveals
        // the buy buttons.
        binding.rlBuy.setVisibility(View.GONE);
        binding.rlBuyOriginal.setVisibility(View.GONE);
        binding.rlPopPrice.setVisibility(View.GONE);
        binding.btnStatus.setVisibility(View.VISIBLE);

        String originBuyStr = "¥" + Util.setFormatPriceValue(Util.convert(struct.market)) + "原价购买";
        binding.tvOriginal.setText(originBuyStr);


        // Status 1 with stock shows both buttons and the mixed price. Status 1 without stock, and
        // status 7, show one sold-out label. Status 3 shows another label. Status 5 shows both
        // buttons but dims the exchange one and removes its listener. Other statuses leave
        // btnStatus with its existing text.
        switch (struct.status) {
            case 1: {
                if (struct.count <= 0) {
                    binding.btnStatus.setText("已兑完");
                } else {
                    binding.rlBuy.setVisibility(View.VISIBLE);
                    binding.rlBuyOriginal.setVisibility(View.VISIBLE);
                    binding.rlPopPrice.setVisibility(View.VISIBLE);
                    binding.btnStatus.setVisibility(View.GONE);
                    binding.ivBtnBg.setImageResource(R.mipmap.taste_new_btn_buy);

                    // The formatted rprice is joined to rpoint and a suffix, so rpoint 50 appears
                    // as "+50" followed by the suffix.
                    String priceStr = "¥" + Util.setFormatPriceValue(Util.convert(struct.rprice)) + "+" + struct.rpoint + "尝新值";
                    binding.tvMix.setText(priceStr);

                    binding.rlBuyOriginal.setOnClickListener(onZZSSClickListener);
                    binding.rlBuy.setOnClickListener(onZZSSClickListener);
                }
                break;
            }
            case 3: {
                binding.btnStatus.setText("已尝新");
                break;
            }
            case 5: {
                binding.rlBuy.setVisibility(View.VISIBLE);
                binding.rlBuyOriginal.setVisibility(View.VISIBLE);
                binding.rlPopPrice.setVisibility(View.GONE);
                binding.btnStatus.setVisibility(View.GONE);
                binding.ivBtnBg.setImageResource(R.mipmap.taste_new_btn_buy_alpha);
                binding.tvMix.setText("今日已兑完");
                binding.tvMix.setTextColor(getResources().getColor(R.color.color_white_alpha50));

                binding.rlBuyOriginal.setOnClickListener(onZZSSClickListener);
                binding.rlBuy.setOnClickListener(null);
                break;
            }
            case 7: {
                binding.btnStatus.setText("已兑完");
                break;
            }
        }
        // Runs after the status branch. A user below the required level gets a dimmed exchange
        // button with no listener. Otherwise the normal image and white text are set.
        if (struct.displayLevel) {
            if (struct.userLevel < struct.level) {
                binding.ivBtnBg.setImageResource(R.mipmap.taste_new_btn_buy_alpha);
                binding.tvMix.setTextColor(getResources().getColor(R.color.color_white_alpha50));
                binding.rlBuy.setOnClickListener(null);
            } else {
                binding.ivBtnBg.setImageResource(R.mipmap.taste_new_btn_buy);
                binding.tvMix.setTextColor(getResources().getColor(R.color.white));
            }

            String levelText;
            // Level 5 or higher gets one text; lower levels get a "+" form, for example "3级+专享".
            if (struct.level >= 5) {
                levelText = struct.level + "级专享";
            } else {
                levelText = struct.level + "级+专享";
            }
            binding.tvLevelTips.setText(levelText);
        }
    }

    private void showDialog(String title, String pid, float money, List<GiftGoods> list) {
        if (dialog == null) {
            // The gap is rpoint minus the returned points. The first action posts pid on RxBus and
            // opens the main screen. The second requires a login, then opens the test product
            // center.
            dialog = new ZZSSAlertTastePointTipsDialog(this, struct.rpoint - initPoint, title, money, list, view -> {
                RxBus.getInstance().post(new EventDoUpdateSrpListData(pid));
                JumpActivity.jumpToZZSSMain(this, "JUMP_FLAG_ZZSSMAIN_FRAGMENT2");
            }, view -> {
                if (!G.isLogging()) {
                    JumpActivity.jumpToLogin(this);
                    return;
                }
                JumpActivity.jump(this, "com.fendafen.intent.action.ACTIVITY_TEST_PRODUCT_CENTER");
            });
        }
        dialog.show();
    }

    private void showIntoGoodsDialog() {
        // Only the exact value "1" shows the dialog. A null or other type does nothing.
        if (!TextUtils.isEmpty(type) && "1".equals(type)) {
            ZZSSAlertTasteNewGiftGoodsDialog zzssAlertTasteNewGiftGoodsDialog = new ZZSSAlertTasteNewGiftGoodsDialog(this, goodsName, goodsCover);
            zzssAlertTasteNewGiftGoodsDialog.show();
        }
    }

}
