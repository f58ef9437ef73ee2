/*
 * Shows a paid shopping-cart order: its fees, its items grouped into three sections, the delivery
 * box and a share dialog. onCreate reads the extras and builds the header. When isFrom names the
 * cart order action, the header reads "支付成功" with a home menu; otherwise it is an order-detail
 * header with a back button. The activity then posts the order number to
 * U.SHOPPING_CART_ORDER_DETAIL and passes the response's data object to showData. showData fills
 * the fee rows and calls initFet, initBox and initVirtual, each of which hides its section when
 * the key is missing or its list is empty. For cart orders only, a second request fetches envelope
 * messages and shows them together in one alert. The chosen share channel is kept in shareType so
 * onResume can report the result for that channel.
 */
package com.fendafen.zzss480.view.view_pages.pages.page2_activity.shopping_cart;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewPage3ShoppingCartPaySuccessBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.constants.GlobalConstants;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.utils.log_util.ZZSSLog;
import com.fendafen.zzss480.utils.share_util.ShareUtil;
import com.fendafen.zzss480.utils.sys_util.ClipboardUtil;
import com.fendafen.zzss480.view.alert.ZZSSAlertEnvelope;
import com.fendafen.zzss480.view.view_pages.base.ViewPageActivity;
import com.fendafen.zzss480.widget.dialog.RefundReasonItemBean;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import v1.ClickTracker;

public class ActivityShoppingCartPaySuccess extends ViewPageActivity implements GlobalConstants {
    /**
     * Set only when the isFrom extra equals the cart order action. It changes the header, enables
     * the envelope query and makes the back key jump to the main screen.
     */
    private boolean isFromShoppingCart = false;//判断页面是否来自购物车
    /**
     * showData compares this to the string "true"; any other value, including null, leaves the
     * extra notice hidden.
     */
    private String extra;
    private String orderNum;//订单编号
    /**
     * Kept as a field so the click listener built in onClickBtnShare can dismiss it.
     */
    private RefundReasonItemBean.ShareDialog dialog;
    /**
     * Stays null until a WeChat option is chosen. onResume reports it with the share result, so a
     * result arriving before any choice carries null.
     */
    private String shareType;

    private ViewPage3ShoppingCartPaySuccessBinding binding;

    private void initData() {
        Intent intent = getIntent();
        extra = intent.getStringExtra("extra");
        orderNum = intent.getStringExtra("orderNum");
        if ("com.fendafen.intent.action.SHOPPINGCARTORDERZZSS".equals(intent.getStringExtra("isFrom"))) {
            isFromShoppingCart = true;
        }
    }

    private void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.view_page_3_shopping_cart_pay_success);

        // Copies orderNum exactly as the intent supplied it.
        binding.tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickTracker.track(v);
                ClipboardUtil.setCopy(ActivityShoppingCartPaySuccess.this, orderNum);
            }
        });
        if (isFromShoppingCart) {
            binding.header.setTitleText("支付成功");
            // For cart orders the back button is disabled and the popup menu is the on-screen way
            // home; the hardware back key is handled separately in onKeyDown.
            binding.header.setDisableBackBtn(true);
            binding.header.setDisplayMenu(true);
            binding.header.addPopupMenuItem(binding.header.new HeadMenuItem("返回首页",
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ClickTracker.track(v);
                            JumpActivity.jumpToZZSSMain(ActivityShoppingCartPaySuccess.this, "JUMP_FLAG_ZZSSMAIN_FRAGMENT1");
                        }
                    }
            ));
        } else {
            binding.header.setTitleText("订单详情");
            binding.header.setDisableBackBtn(false);
            binding.header.setDisplayMenu(false);
        }
        // For example, orderNum "A1001" is shown as "订单编号：A1001".
        String tempOrderNum = "订单编号：" + orderNum;
        binding.orderNum.setText(tempOrderNum);
    }

    /**
     * initFet reads this to hide the fet button. showData sets it before calling initFet, so the
     * order of steps inside showData matters.
     */
    private boolean delay = false;

    /**
     * 分享弹窗
     */
    private void onClickBtnShare() {
        // Each tap builds a new dialog and replaces the field. The window is null-checked before
        // the animation and gravity are applied.
        dialog = new RefundReasonItemBean.ShareDialog(ActivityShoppingCartPaySuccess.this);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.AnimationWindow);
        }
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
        }
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickTracker.track(v);
                String title = getResources().getString(R.string.text_share_to_out_title);
                String desc = getResources().getString(R.string.text_share_to_out_desc);
                // Both WeChat options share the same title, description, link and icon; only the
                // integer argument differs, 1 for dialog_share_0 and 0 for dialog_share_1. The
                // cancel button matches no case and only dismisses the dialog.
                switch (v.getId()) {
                    case R.id.dialog_share_0:
                        S.record.rec101("10902", "", "m");
                        shareType = "m";
                        ShareUtil.weChatShareLink(
                                ActivityShoppingCartPaySuccess.this,
                                title,
                                desc,
                                null,
                                "https://app.example/user/appshare/index.html?mykey=" + G.getS("inviteCodeZZSS"),
                                1,
                                R.mipmap.envelope
                        );
                        break;
                    case R.id.dialog_share_1:
                        S.record.rec101("10902", "", "w");
                        shareType = "w";
                        ShareUtil.weChatShareLink(
                                ActivityShoppingCartPaySuccess.this,
                                title,
                                desc,
                                null,
                                "https://app.example/user/appshare/index.html?mykey=" + G.getS("inviteCodeZZSS"),
                                0,
                                R.mipmap.envelope
                        );
                        break;
                }
                // This runs for every button, so the dialog closes whichever option is chosen.
                dialog.dismiss();
            }
        };
        dialog.findViewById(R.id.dialog_share_0).setOnClickListener(onClickListener);
        dialog.findViewById(R.id.dialog_share_1).setOnClickListener(onClickListener);
        dialog.findViewById(R.id.cancel).setOnClickListener(onClickListener);

    }

    //请求订单详情
    private void getOrderDetail() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("oid", orderNum);
        // Responses that are not JSON objects are dropped. A response without a data object is
        // swallowed by the catch, which leaves the default layout in place and skips the envelope
        // query.
        GetData.getDataPost(false, U.SHOPPING_CART_ORDER_DETAIL, binding.rlParent, params, new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse response) {
                ZZSSLog.d("ARTICLE_DETAIL info", response.toString());
                JSONObject jsonObject;
                if (response.typeIsJsonObject()) {
                    jsonObject = response.getJsonObject();
                } else return;
                try {
                    JSONObject data = jsonObject.getJSONObject("data");
                    showData(data);
                    // The envelope query runs only after showData returns for a cart order, so a
                    // failed detail response never leads to an envelope alert.
                    if (isFromShoppingCart) {
                        queryEnvelope();//查询红包
                    }
                } catch (JSONException ignored) {
                }
            }
        }, null);

    }

    //显示数据
    private void showData(JSONObject data) {
        // A missing or non-boolean delay value falls back to false, which keeps the fet button
        // active.
        try {
            delay = data.getBoolean("delay");
        } catch (JSONException ignored) {
            delay = false;
        }
        String s1;
        String s2;
        try {
            // If the postage key is missing or Util.isNullString flags its value, the row shows
            // "¥0"; otherwise it shows "¥" plus the result of Util.setFormatPriceValue. The coupon
            // row follows the same rule with a leading minus, so a missing coupon reads "-¥0".
            if (!data.has("postage")) {
                s2 = "¥0";
            } else {
                s2 = data.getString("postage");
                if (Util.isNullString(s2)) {
                    s2 = "¥0";
                } else {
                    s2 = "¥" + Util.setFormatPriceValue(s2);
                }
            }
            binding.postage.setText(s2);
            if (!data.has("coupon")) {
                s1 = "-¥0";
            } else {
                s1 = data.getString("coupon");
                if (Util.isNullString(s1)) {
                    s1 = "-¥0";
                } else {
                    s1 = "-¥" + Util.setFormatPriceValue(s1);
                }
            }
            binding.coupon.setText(s1);
            // The total is checked with TextUtils.isEmpty instead, and the literal text "coupon"
            // is also shown as "¥0".
            if (data.has("total")) {
                s2 = data.getString("total");
                if (TextUtils.isEmpty(s2) || "coupon".equals(s2)) {
                    s2 = "¥0";
                } else {
                    s2 = "¥" + Util.setFormatPriceValue(s2);
                }
                binding.total.setText(s2);
            } else {
                s2 = "¥0";
                binding.total.setText(s2);
            }

        } catch (JSONException e) {
            e.fillInStackTrace();
        }
        // Each section is loaded in its own try block. A malformed list hides only its own layout,
        // and the other sections still render.
        try {
            initFet(data.getJSONArray("fet"));
        } catch (JSONException e) {
            binding.fetAllLayout.setVisibility(View.GONE);
        }
        try {
            initBox(data.getJSONObject("box"));
        } catch (JSONException e) {
            binding.boxAllLayout.setVisibility(View.GONE);
        }
        try {
            initVirtual(data.getJSONArray("virtual"));
        } catch (JSONException e) {
            binding.virtualAllLayout.setVisibility(View.GONE);
        }


        binding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickTracker.track(v);
                onClickBtnShare();
            }
        });
        // extra comes from the intent, not from the response.
        if ("true".equals(extra)) {
            binding.extra.setVisibility(View.VISIBLE);
        }

        // If the ldc key is missing, the row is skipped and keeps the layout's default text. A
        // zero or negative value shows "-¥0"; "2.5" shows "-¥" followed by 2.5 as formatted by
        // Util.setFormatPriceValue.
        try {
            String ldc = data.getString("ldc");
            String text;
            if (Util.isNullString(ldc)) {
                text = "-¥0";
            } else {
                float ldcPrice = Float.parseFloat(ldc);
                if (ldcPrice > 0) {
                    text = "-¥" + Util.setFormatPriceValue(ldcPrice);
                } else {
                    text = "-¥0";
                }
            }

            binding.tvLegsPrice.setText(text);

        } catch (JSONException e) {
            e.fillInStackTrace();
        }
    }

    //显示虚拟商品
    @SuppressLint("InflateParams")
    private void initVirtual(JSONArray jsonArray) throws JSONException {
        // An empty array hides the section. Otherwise each entry appends a row with its name, "X"
        // plus the amount, and "¥" plus the raw price string; for example, {name:"Card", amount:2,
        // price:"9.9"} gives "Card", "X2" and "¥9.9".
        if (jsonArray.length() == 0) {
            binding.virtualAllLayout.setVisibility(View.GONE);
        } else {
            String s1;
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                int amount = jsonObject.getInt("amount");//个数
                View view = LayoutInflater.from(this).inflate(R.layout.view_page_3_shopping_cart_pay_success_item, null);
                TextView name = view.findViewById(R.id.name);
                s1 = jsonObject.getString("name");
                name.setText(s1);//name
                s1 = "X" + amount;
                ((TextView) view.findViewById(R.id.amount)).setText(s1);//数量
                s1 = "¥" + jsonObject.getString("price");
                ((TextView) view.findViewById(R.id.price)).setText(s1);//价格
                binding.layoutVirtual.addView(view);
            }
            // The button is wired only when there is at least one virtual item.
            binding.virtualButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClickTracker.track(v);
                    JumpActivity.jumpToZZSSMain(ActivityShoppingCartPaySuccess.this, "com.fendafen.intent.action.ACTIVITY_QR_CODE_LIST");
                }
            });
        }
    }


    //显示fet商品
    @SuppressLint("InflateParams")
    private void initFet(JSONArray jsonArray) throws JSONException {
        // Works like initVirtual, but each item can add up to two sub-rows from the item_item
        // layout: a green row for units being refunded and a theme-colored row for refunded units.
        // For example, amount 3, refunding 1 and refunded 0 gives an "X3" item row followed by an
        // "X1 退款中..." row. Both counts are required, because getInt throws when one is missing,
        // and showData then hides the whole fet section.
        if (jsonArray.length() == 0) {
            binding.fetAllLayout.setVisibility(View.GONE);
        } else {
            String s;
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                int amount = jsonObject.getInt("amount");//个数
                View view = LayoutInflater.from(this).inflate(R.layout.view_page_3_shopping_cart_pay_success_item, null);
                s = jsonObject.getString("name");
                ((TextView) view.findViewById(R.id.name)).setText(s);//name
                s = "X" + amount;
                ((TextView) view.findViewById(R.id.amount)).setText(s);//数量
                s = "¥" + jsonObject.getString("price");
                ((TextView) view.findViewById(R.id.price)).setText(s);//价格
                binding.layoutFet.addView(view);
                int refunding = jsonObject.getInt("refunding");//退款中个数
                if (refunding > 0) {
                    View view1 = LayoutInflater.from(this).inflate(R.layout.view_page_3_shopping_cart_pay_success_item_item, null);
                    s = "X" + refunding;
                    ((TextView) view1.findViewById(R.id.amount)).setText(s);
                    s = "退款中...";
                    TextView status = view1.findViewById(R.id.status);
                    status.setText(s);
                    status.setTextColor(getResources().getColor(R.color.green));
                    binding.layoutFet.addView(view1);
                }
                int refunded = jsonObject.getInt("refunded");//退款成功个数
                if (refunded > 0) {
                    View view2 = LayoutInflater.from(this).inflate(R.layout.view_page_3_shopping_cart_pay_success_item_item, null);
                    s = "X" + refunded;
                    ((TextView) view2.findViewById(R.id.amount)).setText(s);//数量
                    s = "退款成功";
                    TextView status = view2.findViewById(R.id.status);
                    status.setText(s);
                    status.setTextColor(getResources().getColor(R.color.theme_color_main));
                    binding.layoutFet.addView(view2);
                }
            }
            // delay must already be set by showData. When it is true, the button is hidden instead
            // of wired.
            if (delay) {
                binding.fetButton.setVisibility(View.GONE);
            } else {
                binding.fetButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ClickTracker.track(v);
                        JumpActivity.jumpToZZSSMain(ActivityShoppingCartPaySuccess.this, "com.fendafen.intent.action.ACTIVITY_QR_CODE_LIST");
                    }
                });
            }
        }
    }

    //显示物流盒子
    @SuppressLint("InflateParams")
    private void initBox(JSONObject jsonObject1) throws JSONException {
        // items is required. When the list is empty, the section is hidden and the receiver,
        // address and mobile fields are never filled.
        JSONArray jsonArray = jsonObject1.getJSONArray("items");
        if (jsonArray.length() == 0) {
            binding.boxAllLayout.setVisibility(View.GONE);
        } else {
            // boxId, receiver, address and mobile are all read with getString before any row is
            // added, so if one is missing the method throws and showData hides the box section.
            final String boxId = jsonObject1.getString("boxId");
            String s, address;
            s = "收货人：" + jsonObject1.getString("receiver");
            address = "收货地址：" + jsonObject1.getString("address");
            final String mobile = jsonObject1.getString("mobile");
            binding.receiver.setText(s);
            binding.address.setText(address);
            binding.mobile.setText(mobile);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                int amount = jsonObject.getInt("amount");//个数
                View view = LayoutInflater.from(this).inflate(R.layout.view_page_3_shopping_cart_pay_success_item, null);
                s = jsonObject.getString("name");
                ((TextView) view.findViewById(R.id.name)).setText(s);//name
                s = "X" + amount;
                ((TextView) view.findViewById(R.id.amount)).setText(s);//数量
                s = "¥" + jsonObject.getString("price");
                ((TextView) view.findViewById(R.id.price)).setText(s);//价格
                binding.layoutBox.addView(view);
            }

            binding.boxButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClickTracker.track(v);
                    S.record.rec101("11101");
                    JumpPara jumpPara = new JumpPara();
                    // bid is added only when boxId passes the Util.isNullString check; otherwise
                    // the express detail page opens without it.
                    if (!Util.isNullString(boxId)) jumpPara.put("bid", boxId);
                    JumpActivity.jump(ActivityShoppingCartPaySuccess.this, "com.fendafen.intent.action.EXPRESSDETAILSZZSS", jumpPara);
                }
            });
        }
    }

    /**
     * 查询订单红包
     */
    private void queryEnvelope() {
        // Request errors, non-object responses, a false success value and parse failures all end
        // silently. Only a non-empty joined message opens the alert.
        GetData.getDataNormal(false, false, U.QUERY_ENVELOPE_GIFT.append(orderNum),
                null, null, new GetData.ResponseListener() {
                    @Override
                    public void onResponse(ResponseParse response) {
                        JSONObject jsonObject;
                        if (response.typeIsJsonObject()) {
                            jsonObject = response.getJsonObject();
                        } else {
                            return;
                        }
                        try {
                            boolean success = jsonObject.getBoolean("success");
                            if (success) {
                                JSONArray msg = jsonObject.getJSONArray("msg");
                                StringBuilder stringBuilder = new StringBuilder();
                                // Messages are joined with newlines, so ["a","b"] becomes "a\nb".
                                // An empty array, or a single empty string, gives length 0 and no
                                // alert.
                                for (int i = 0; i < msg.length(); i++) {
                                    if (i > 0) stringBuilder.append("\n");
                                    stringBuilder.append(msg.getString(i));
                                }
                                if (stringBuilder.length() > 0) {
                                    showAlertEnvelope(stringBuilder.toString());
                                }
                            }

                        } catch (JSONException ignored) {
                        }
                    }
                }, new GetData.ErrResponseListener() {
                    @Override
                    public void onErrResponse(Exception error) {

                    }
                });
    }

    //显示红包弹窗
    private void showAlertEnvelope(String string) {
        // The button callback does nothing here.
        ZZSSAlertEnvelope alertEnvelope = new ZZSSAlertEnvelope(this,
                string, new ZZSSAlertEnvelope.ButtListener() {
            @Override
            public void click() {
            }
        });
        alertEnvelope.show();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initData must run before initView because the header depends on isFromShoppingCart, and
        // getOrderDetail needs binding.rlParent, which exists only after initView.
        initData();
        initView();
        getOrderDetail();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each share flag is handled once and then reset. The second argument reports success as
        // "1" or failure as "0", together with the stored shareType.
        if (G.ActionFlag.WXShareSuccess) {
            S.shareSuccess(this);
            G.ActionFlag.WXShareSuccess = false;
            S.record.rec101("10903", "1", shareType);
        } else if (G.ActionFlag.WXShareFalse) {
            Util.showToast(this, "分享未成功");
            G.ActionFlag.WXShareFalse = false;
            S.record.rec101("10903", "0", shareType);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Hides the keyboard each time the window regains focus.
        if (hasFocus) Util.hideKeyboard(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For cart orders the back key is consumed and the app jumps to the main screen with the
        // QR code list action instead of closing this page. Other launches get the default back
        // behavior.
        if (keyCode == KeyEvent.KEYCODE_BACK && isFromShoppingCart) {
            JumpActivity.jumpToZZSSMain(ActivityShoppingCartPaySuccess.this, "com.fendafen.intent.action.ACTIVITY_QR_CODE_LIST");
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
