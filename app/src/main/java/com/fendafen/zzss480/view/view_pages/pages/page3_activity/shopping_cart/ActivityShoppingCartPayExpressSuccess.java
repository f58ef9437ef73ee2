/*
 * Shows the screen after an express-delivery checkout. It displays the delivery address read from
 * G, the price passed in the launching intent, a button back to the main screen and, when a remote
 * setting allows it, a share button. onCreate reads the intent extras, builds the bound layout,
 * then asks S for settings whose callback toggles the share button. Each share option builds the
 * same invite link from the stored invite code. The outcome of a share is read back in onResume
 * from G.ActionFlag flags and cleared there.
 */
package com.fendafen.zzss480.view.view_pages.pages.page3_activity.shopping_cart;

import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewPage3ShoppingCartPayExpressSuccessBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.constants.GlobalConstants;
import com.fendafen.zzss480.object.KV;
import com.fendafen.zzss480.utility.ShareUtil;
import com.fendafen.zzss480.utility.Util;
import com.fendafen.zzss480.utility.activity.JumpActivity;
import com.fendafen.zzss480.view.view_pages.ActivityHeader;
import com.fendafen.zzss480.view.view_pages.ViewPageActivity;
import com.fendafen.zzss480.widget.dialog.RefundReasonItemBean.ShareDialog;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityShoppingCartPayExpressSuccess extends ViewPageActivity implements GlobalConstants {

    /**
     * Created in initView; the settings callback and the share flow both use it, so initView must
     * run before either.
     */
    ViewPage3ShoppingCartPayExpressSuccessBinding binding;

    /**
     * Order id from the intent extra "oid"; it is sent with the share tracking event and is null
     * if the extra is absent.
     */
    String oid = null;
    String price = null;

    /**
     * Replaced by a new dialog on each share tap; the option listener dismisses whichever dialog
     * this field holds when it runs.
     */
    ShareDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData must come first because initView passes price to the price view.
        initData();
        initView();
        initSetting();
    }

    private void initData() {
        Intent intent = getIntent();
        oid = intent.getStringExtra("oid");
        price = intent.getStringExtra("price");
    }

    private void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.view_page_3_shopping_cart_pay_express_success);
        binding.header.setOnClickBack(new ActivityHeader.OnClickBack() {
            @Override
            public boolean onClick() {
                S.record.rec101("14169");
                return true;
            }
        });

        //取到缓存
        JSONObject address = G.getExpressAddress();
        try {
            // getString throws on a missing key, so if "mobile" is absent the name is shown but
            // mobile and address keep their layout defaults.
            binding.usr.setText(address.getString("usr"));
            binding.mobile.setText(address.getString("mobile"));
            binding.addr.setText(address.getString("addr"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        binding.price.setPrice(price);
        binding.goon.setOnClickListener(this);
    }


    private void initSetting() {
        // Visibility changes only when the key srp_pay_red_packet_sw arrives: "1" shows the button
        // and attaches the click listener, and any other value hides it; with no such key, or on
        // error, the button keeps its layout state.
        S.getCommonSetting("srp_sys_config", new S.KVArrayCallback() {
            @Override
            public void callback(List<KV> list) {
                for (KV kv : list) {
                    if (kv.k.equals("srp_pay_red_packet_sw")) {
                        if ("1".equals(kv.v)) {
                            binding.share.setVisibility(View.VISIBLE);
                            binding.share.setOnClickListener(ActivityShoppingCartPayExpressSuccess.this);
                        } else {
                            binding.share.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void error(String reason) {

            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Success wins: when a success flag and a failure flag are both set, only the success is
        // handled and the failure flags stay set, so the toast appears on a later resume.
        if (G.ActionFlag.WXShareSuccess || G.ActionFlag.WeiboShareSuccess) {
            S.shareSuccess(this);
            G.ActionFlag.WXShareSuccess = false;
            G.ActionFlag.WeiboShareSuccess = false;
            return;
        }

        if (G.ActionFlag.WXShareFalse || G.ActionFlag.WeiboShareFalse) {
            Util.showToast(this, "分享未成功");
            G.ActionFlag.WXShareFalse = false;
            G.ActionFlag.WeiboShareFalse = false;
        }
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.share:
                // Records the tap with the order id before the dialog opens.
                S.record.rec101("14170", "", oid);
                onClickShare();
                break;
            case R.id.goon:
                JumpActivity.jumpToZZSSMain(this, "JUMP_FLAG_ZZSSMAIN_FRAGMENT1");
                break;
        }
    }

    private void onClickShare() {
        dialog = new ShareDialog(this);
        // Window settings are applied before show, so the dialog opens at the bottom with the
        // given animation.
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.AnimationWindow);
        window.setGravity(Gravity.BOTTOM);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        // One listener serves all four dialog buttons; each branch, cancel included, falls through
        // to dismiss the dialog.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.cancel:
                        break;
                    case R.id.dialog_share_0:
                        // Both link options send the same title, text and invite-code link and
                        // differ only in the integer argument, 1 here and 0 below.
                        ShareUtil.weChatShareLink(
                                ActivityShoppingCartPayExpressSuccess.this,
                                "5元红包，速领！",
                                "你的好友在乐购给你发了一个5元红包，快来领取吧！",
                                null,
                                "https://brand.shop.example/user/appshare/index.html?mykey=" + G.getS("inviteCodeZZSS"),
                                1, R.mipmap.envelope);
                        break;
                    case R.id.dialog_share_1:
                        ShareUtil.weChatShareLink(
                                ActivityShoppingCartPayExpressSuccess.this,
                                "5元红包，速领！",
                                "你的好友在乐购给你发了一个5元红包，快来领取吧！",
                                null,
                                "https://brand.shop.example/user/appshare/index.html?mykey=" + G.getS("inviteCodeZZSS"),
                                0, R.mipmap.envelope);
                        break;
                    case R.id.dialog_share_2:
                        // This option sends the text and the invite link joined as one string.
                        ShareUtil.sinaShare(
                                ActivityShoppingCartPayExpressSuccess.this,
                                "你的好友在乐购给你发了一个5元红包，快来领取吧！https://brand.shop.example/user/appshare/index.html?mykey=" + G.getS("inviteCodeZZSS")
                                , R.mipmap.envelope);
                        break;
                }
                dialog.dismiss();
            }
        };

        dialog.findViewById(R.id.dialog_share_0).setOnClickListener(listener);
        dialog.findViewById(R.id.dialog_share_1).setOnClickListener(listener);
        dialog.findViewById(R.id.dialog_share_2).setOnClickListener(listener);
        dialog.findViewById(R.id.cancel).setOnClickListener(listener);
    }
}
