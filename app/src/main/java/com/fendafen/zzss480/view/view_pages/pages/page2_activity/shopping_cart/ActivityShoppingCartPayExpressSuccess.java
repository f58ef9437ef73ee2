/*
 * Shows the amount paid for an express order and manages a bar that invites the user to follow a
 * WeChat official account. onCreate reads the order id and price from the intent, builds the
 * layout and click handlers, asks GetQuna for the follow status, and then subscribes to two RxBus
 * events that open a follow-guide dialog. Opening that dialog sets isFollowingWxAccount, so the
 * next onResume asks for the status again and shows or hides the bar. Closing the bar sets
 * G.ActionFlag.isClosedWxFollowBar, which makes onResume and getWxFollowStatus hide the bar
 * without sending a request. onDestroy releases both subscriptions.
 */
package com.fendafen.zzss480.view.view_pages.pages.page2_activity.shopping_cart;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewPage3ShoppingCartPayExpressSuccessBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.constants.GlobalConstants;
import com.fendafen.zzss480.request.GetQuna;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.rxbus.events.login.EventOnSubscribeMsgInsidePageWXCallBack;
import com.fendafen.zzss480.rxbus.events.login.EventOnWxSubscribeNotifyShowDialogCallBack;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.view.alert.ZZSSAlertWxFollowGuide;
import com.fendafen.zzss480.view.view_pages.base.ActivityHeader;
import com.fendafen.zzss480.view.view_pages.base.ViewPageActivity;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.user_login.LoginUtils;

import rx.Subscription;
import rx.functions.Action1;

public class ActivityShoppingCartPayExpressSuccess extends ViewPageActivity implements GlobalConstants {

    private ViewPage3ShoppingCartPayExpressSuccessBinding binding;

    /**
     * Both fields are filled from the intent in initData: oid is passed on to the order detail
     * page, and price is only displayed.
     */
    private String oid = "";
    private String price = "";

    private void initData() {
        Intent intent = getIntent();

        oid = intent.getStringExtra("oid");
        price = intent.getStringExtra("price");
    }

    private void initView() {
        // setContentView has to run before anything touches binding, so initView runs before
        // register and before any click can arrive.
        binding = DataBindingUtil.setContentView(this, R.layout.view_page_3_shopping_cart_pay_express_success);

        binding.header.setOnClickBack(new ActivityHeader.OnClickBack() {
            @Override
            public boolean onClick() {
                S.record.rec101("14169");
                return true;
            }
        });

        // The price is shown exactly as received, with no formatting; for example, "39.90" becomes
        // "本单实付金额：¥39.90".
        String priceText = "本单实付金额：" + "¥" + price;
        binding.price.setText(priceText);

        binding.btnBackHome.setOnClickListener(this);
        binding.btnLookOrder.setOnClickListener(this);

        binding.layoutWxFollow.btnFollowWx.setOnClickListener(this);
        binding.layoutWxFollow.rlCloseFollowBar.setOnClickListener(this);

        binding.layoutWxFollow.tvWxFollowTips.setText(getResources().getString(R.string.tips_follow_wx_account_3));

        // 请求是否关注公众号的结果
        getWxFollowStatus();
    }

    private void register() {
        // Each event opens the follow-guide dialog, the first in its non-push mode and the second
        // in push mode. Both Subscriptions are kept so onDestroy can unsubscribe them.
        eventOnSubscribeMessageWXCallBack = RxBus.getInstance().register(EventOnSubscribeMsgInsidePageWXCallBack.class, new Action1<EventOnSubscribeMsgInsidePageWXCallBack>() {
            @Override
            public void call(EventOnSubscribeMsgInsidePageWXCallBack eventOnSubscribeMsgInsidePageWXCallBack) {
                showWxFollowDialog(false);
            }
        });

        eventOnWxSubscribeNotifyShowDialogCallBack = RxBus.getInstance().register(EventOnWxSubscribeNotifyShowDialogCallBack.class, new Action1<EventOnWxSubscribeNotifyShowDialogCallBack>() {
            @Override
            public void call(EventOnWxSubscribeNotifyShowDialogCallBack eventOnWxSubscribeNotifyShowDialogCallBack) {
                showWxFollowDialog(true);
            }
        });
    }

    /**
     * These fields stay null until register runs at the end of onCreate. They are kept only so
     * onDestroy can unsubscribe, which stops the bus from opening dialogs for a destroyed
     * activity.
     */
    Subscription eventOnSubscribeMessageWXCallBack;
    Subscription eventOnWxSubscribeNotifyShowDialogCallBack;

    @Override
    public void onClick(View v) {
        super.onClick(v);

        // super.onClick runs first for every click. Ids not listed here do nothing more.
        switch (v.getId()) {
            case R.id.btnBackHome:
                // 回到首页
                JumpActivity.jumpToZZSSMain(this, "JUMP_FLAG_ZZSSMAIN_FRAGMENT1");
                break;

            case R.id.btnLookOrder:
                // 查看订单详情
                JumpPara jumpPara = new JumpPara();
                jumpPara.put("oid", oid);
                JumpActivity.jump(this, "com.fendafen.intent.action.ACTIVITY_ORDER_DETAIL_OF_EXPRESS_NEW", jumpPara);
                break;

            // The flag lasts beyond this click: onResume and getWxFollowStatus both check it and
            // keep the bar hidden without asking the server again.
            case R.id.rlCloseFollowBar:
                G.ActionFlag.isClosedWxFollowBar = true;
                binding.rlWxFollow.setVisibility(View.GONE);
                break;

            case R.id.btnFollowWx:
                // 关注微信公众号
                startWxAuth();

                S.record.rec101("20121807", "", G.getId());
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initData();
        initView();
        register();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (eventOnSubscribeMessageWXCallBack != null) {
            eventOnSubscribeMessageWXCallBack.unsubscribe();
        }

        if (eventOnWxSubscribeNotifyShowDialogCallBack != null) {
            eventOnWxSubscribeNotifyShowDialogCallBack.unsubscribe();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Each share flag is handled once when the activity comes back and is then reset, so the
        // toast or the success handling does not repeat on later resumes.
        if (G.ActionFlag.WXShareSuccess) {
            S.shareSuccess(this);
            G.ActionFlag.WXShareSuccess = false;
        } else if (G.ActionFlag.WXShareFalse) {
            Util.showToast(this, "分享未成功");
            G.ActionFlag.WXShareFalse = false;
        }

        // 如果关闭了微信公众号关注栏，就不用“关注后主动回调刷新”了
        if (G.ActionFlag.isClosedWxFollowBar) {
            binding.rlWxFollow.setVisibility(View.GONE);
        } else {
            // 关注后主动回调刷新
            if (isFollowingWxAccount) {
                // 刷新状态
                getWxFollowStatus();
                // The flag is cleared after one refresh, so later resumes don't query again until
                // another dialog is shown.
                isFollowingWxAccount = false;
            }
        }
    }

    /**
     * Set by showWxFollowDialog and consumed in onResume. It causes a single recheck of the follow
     * status when the user comes back to this page.
     */
    private boolean isFollowingWxAccount = false;

    /**
     * 检查微信公众号关注状态
     */
    private void getWxFollowStatus() {
        // Once the bar has been closed, no request is sent.
        if (G.ActionFlag.isClosedWxFollowBar) {
            binding.rlWxFollow.setVisibility(View.GONE);
            return;
        }

        // The callbacks only toggle rlWxFollow: it is shown when the account is not followed, and
        // hidden when it is followed or when the query fails.
        GetQuna.getWxFollowStatus(this, new GetQuna.NormalBooleanCallback() {
            @Override
            public void onFailed(String msg) {
                // 查询失败默认为不显示
                binding.rlWxFollow.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(boolean isFollowed) {
                if (!isFollowed) {
                    binding.rlWxFollow.setVisibility(View.VISIBLE);
                } else {
                    binding.rlWxFollow.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 微信授权
     */
    private void startWxAuth() {
        // The flag is set before the WeChat login starts; this file never reads it.
        G.ActionFlag.isWXLoginToSubscribeCallback = true;
        LoginUtils.getInstance().startLoginByWX(this);
    }

    /**
     * 提示关注弹窗
     */
    private void showWxFollowDialog(boolean isPushDialog) {
        // The two cases differ only in the second constructor argument: 1 when the event asks for
        // a push dialog, 2 otherwise. The third argument is 5 in both.
        if (isPushDialog) {
            new ZZSSAlertWxFollowGuide(this, 1, 5).show();
        } else {
            final ZZSSAlertWxFollowGuide followGuideDialog = new ZZSSAlertWxFollowGuide(this, 2, 5);
            followGuideDialog.show();
        }

        // After either dialog, onResume will query the follow status once more.
        isFollowingWxAccount = true;
    }
}
