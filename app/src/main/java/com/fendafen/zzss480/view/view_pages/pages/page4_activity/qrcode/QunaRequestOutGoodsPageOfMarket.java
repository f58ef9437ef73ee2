/*
 * Result page shown after goods are dispensed. onCreate calls initData, which opens the url extra,
 * stores the spitStatus, pickCount and mid extras and builds the view; register then subscribes to
 * two RxBus events that each open a follow-guide dialog. showView picks the success or exception
 * layout from spitStatus, loads an ad only on success, tells the home screen to refresh and checks
 * whether the WeChat account is followed, to show or hide the follow bar. The follow button starts
 * a WeChat login. After a dialog has been shown, onResume checks the follow status again, and once
 * the user closes the bar, the global isClosedWxFollowBar flag keeps it hidden. onDestroy drops
 * both subscriptions.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.qrcode;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.QunaRequestOutGoodsPageOfMarketBinding;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.constants.GlobalConstants;
import com.fendafen.zzss480.object.json_struct.ADInfo;
import com.fendafen.zzss480.object.json_struct.ADInfoClickListener;
import com.fendafen.zzss480.request.GetQuna;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.rxbus.events.login.EventOnSubscribeMsgInsidePageWXCallBack;
import com.fendafen.zzss480.rxbus.events.login.EventOnWxSubscribeNotifyShowDialogCallBack;
import com.fendafen.zzss480.rxbus.events.main.EventRefreshHome;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.data_util.AdUtil;
import com.fendafen.zzss480.utils.jump_util.JumpAction;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.view.alert.ZZSSAlertWxFollowGuide;
import com.fendafen.zzss480.view.view_pages.base.ViewPageActivity;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.user_login.LoginUtils;

import java.util.ArrayList;

import rx.Subscription;
import rx.functions.Action1;
import v1.ClickTracker;

public class QunaRequestOutGoodsPageOfMarket extends ViewPageActivity implements GlobalConstants, JumpAction {

    private QunaRequestOutGoodsPageOfMarketBinding binding;
    private QunaRequestOutGoodsPageOfMarket mInstance;
    /**
     * These start as empty strings, but initData overwrites them with the intent extras, which may
     * be null. The checks below use TextUtils.isEmpty or "1".equals, so null acts like empty.
     */
    private String mid = "";
    private String spitStatus = "";
    private String pickCount = "";
    /**
     * First ad returned for this page, kept so that the click listener built in showAdInfo opens
     * the same ad.
     */
    private ADInfo adInfo;

    Subscription eventOnSubscribeMessageWXCallBack;
    Subscription eventOnWxSubscribeNotifyShowDialogCallBack;

    /**
     * Set when a follow dialog is shown, so that the next onResume checks the follow status once
     * and then clears the flag.
     */
    private boolean isFollowingWxAccount = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mInstance = this;
        // initData also calls initView, so the extras are read before showView uses them.
        initData();
        register();
    }

    /**
     * 监听微信关注公众号弹窗的状态
     */
    private void register() {
        // 关注微信，回到内页后的回调
        eventOnSubscribeMessageWXCallBack = RxBus.getInstance().register(EventOnSubscribeMsgInsidePageWXCallBack.class, new Action1<EventOnSubscribeMsgInsidePageWXCallBack>() {
            @Override
            public void call(EventOnSubscribeMsgInsidePageWXCallBack eventBuyCallBack) {
                // This path passes 2 as the first dialog argument and the push path below passes
                // 1; both pass 3 as the second.
                showWxFollowDialog(false);
            }
        });
        // push微信关注公众号提示
        eventOnWxSubscribeNotifyShowDialogCallBack = RxBus.getInstance().register(EventOnWxSubscribeNotifyShowDialogCallBack.class, new Action1<EventOnWxSubscribeNotifyShowDialogCallBack>() {
            @Override
            public void call(EventOnWxSubscribeNotifyShowDialogCallBack onWxSubscribeNotifyShowDialogCallBack) {
                showWxFollowDialog(true);
            }
        });
    }

    private void initData() {
        String url = getIntent().getStringExtra("url");
        // The url extra is opened right away, before the other extras are read and before this
        // page's layout is built.
        JumpActivity.jumpToUrl(mInstance, url);
        spitStatus = getIntent().getStringExtra("spitStatus");
        pickCount = getIntent().getStringExtra("pickCount");
        mid = getIntent().getStringExtra("mid");
        initView();
    }

    private void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.quna_request_out_goods_page_of_market);
        binding.btnBackHome.setOnClickListener(this);
        binding.btnBackHomeOfException.setOnClickListener(this);
        binding.btnGoOnPick.setOnClickListener(this);
        binding.llService.setOnClickListener(this);
        binding.layoutWxFollow.btnFollowWx.setOnClickListener(this);
        binding.layoutWxFollow.rlCloseFollowBar.setOnClickListener(this);

        // 关注公众号提示文案
        binding.layoutWxFollow.tvWxFollowTips.setText(getResources().getString(R.string.tips_follow_wx_account_2));
        showView();
    }

    @Override
    public void onClick(View v) {
        ClickTracker.track(v);
        switch (v.getId()) {
            case R.id.btnBackHome:
            case R.id.btnBackHomeOfException: {
                // Both home buttons record one of two event codes, chosen by spitStatus, and then
                // go to the main screen.
                if ("1".equals(spitStatus)) {
                    S.record.rec101("20092806", "", G.getId());
                } else {
                    S.record.rec101("20092805", "", G.getId());
                }
                JumpActivity.jumpToZZSSMain(mInstance, "JUMP_FLAG_ZZSSMAIN_FRAGMENT1");
            }
            break;
            case R.id.btnGoOnPick:
                // Unlike the home buttons, this opens the list with JumpActivity.jump and not
                // through the main screen.
                JumpActivity.jump(mInstance, "com.fendafen.intent.action.ACTIVITY_QR_CODE_LIST");
                break;
            case R.id.llService: {
                S.record.rec101("12805");
                JumpActivity.jumpToUrl(this, G.getH5HelpUrl());
            }
            break;
            case R.id.btnFollowWx:
                startWxAuth();
                break;
            case R.id.rlCloseFollowBar:
                // Closing sets a global flag, so the bar stays hidden on later resumes and
                // wherever else that flag is checked.
                G.ActionFlag.isClosedWxFollowBar = true;
                binding.rlWxFollow.setVisibility(View.GONE);
                break;
        }
    }

    private void showView() {
        // Only a pickCount of exactly "1" shows the continue-picking button. Any other value, and
        // null or empty, hides the button and turns the home button red with white text.
        if (!TextUtils.isEmpty(pickCount)) {
            if ("1".equals(pickCount)) {
                binding.btnGoOnPick.setVisibility(View.VISIBLE);
            } else {
                binding.btnGoOnPick.setVisibility(View.GONE);
                binding.btnBackHome.setBackgroundResource(R.drawable.bg_btn_round_corner_red);
                binding.btnBackHome.setTextColor(getResources().getColor(R.color.white));
            }
        } else {
            binding.btnGoOnPick.setVisibility(View.GONE);
            binding.btnBackHome.setBackgroundResource(R.drawable.bg_btn_round_corner_red);
            binding.btnBackHome.setTextColor(getResources().getColor(R.color.white));
        }
        // A spitStatus of "1" selects the success layout and starts the ad request. Any other
        // value, including null, shows the exception layout.
        if ("1".equals(spitStatus)) {
            binding.llOutSuccess.setVisibility(View.VISIBLE);
            binding.llOutException.setVisibility(View.GONE);
            // 如果出货成功则请求广告图
            getADInfo();
        } else {
            binding.llOutSuccess.setVisibility(View.GONE);
            binding.llOutException.setVisibility(View.VISIBLE);
        }
        // 通知首页刷新
        RxBus.getInstance().post(new EventRefreshHome());
        // Sets the global refresh flag alongside the event; both happen whether the goods were
        // dispensed or not.
        G.ActionFlag.needRefreshFragment2 = true;
        getWxFollowStatus();
    }

    private void getADInfo() {
        // Requests ads for code "21" and this mid and uses only the first entry. adInfo is
        // assigned only when the list is non-empty; if no ad is held, the ad area is hidden.
        AdUtil.getAD("21", mid, new AdUtil.ADInfoCallBack() {
            @Override
            public void callBack(ArrayList<ADInfo> adInfoList, boolean isCoupon, int countOfCoupon) {
                if (adInfoList != null && adInfoList.size() > 0) {
                    adInfo = adInfoList.get(0);
                }
                if (adInfo != null) {
                    showAdInfo(adInfo.img);
                } else {
                    binding.adLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    private void showAdInfo(String img) {
        // An ad without an image hides the area, just as when no ad comes back.
        if (!TextUtils.isEmpty(img)) {
            binding.adLayout.setVisibility(View.VISIBLE);
            GlideUtils.showImage(this, img, binding.ivAdImage, R.mipmap.img_empt_banner, R.mipmap.img_empt_banner);
            binding.ivAdImage.setOnClickListener(new ADInfoClickListener(this, adInfo));
        } else {
            binding.adLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            Util.hideKeyboard(this);
        }
    }

    /**
     * 是否关注微信公众号
     */
    private void getWxFollowStatus() {
        /**
         * 获取当前微信公众号关注状态
         */
        if (G.ActionFlag.isClosedWxFollowBar) {
            // Once the bar has been closed it stays hidden with no network call. Otherwise the
            // server result decides, and a failed request also hides it.
            binding.rlWxFollow.setVisibility(View.GONE);
        } else {
            GetQuna.getWxFollowStatus(this, new GetQuna.NormalBooleanCallback() {
                @Override
                public void onFailed(String msg) {
                    binding.rlWxFollow.setVisibility(View.GONE);
                }

                @Override
                public void onSuccess(boolean didSubscribe) {
                    // 未关注时显示关注栏
                    binding.rlWxFollow.setVisibility(didSubscribe ? View.GONE : View.VISIBLE);
                }
            });
        }
    }

    /**
     * 微信公众号关注信息
     */
    private void showWxFollowDialog(boolean isNotifyWith) {
        ZZSSAlertWxFollowGuide dialog;
        // The push path and the return-after-follow path differ only in the first constructor
        // argument. Either way, the next onResume checks the follow status again.
        if (isNotifyWith) {
            dialog = new ZZSSAlertWxFollowGuide(this, 1, 3);
        } else {
            dialog = new ZZSSAlertWxFollowGuide(this, 2, 3);
        }
        dialog.show();
        isFollowingWxAccount = true;
    }

    /**
     * 发起微信授权登录，用于关注公众号后的回调
     */
    private void startWxAuth() {
        G.ActionFlag.isWXLoginToSubscribeCallback = true;
        LoginUtils.getInstance().startLoginByWX(QunaRequestOutGoodsPageOfMarket.this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A closed bar is hidden again on every resume. Otherwise the follow status is checked
        // again only on the first resume after a follow dialog was shown.
        if (G.ActionFlag.isClosedWxFollowBar) {
            binding.rlWxFollow.setVisibility(View.GONE);
        } else {
            if (isFollowingWxAccount) {
                getWxFollowStatus();
                isFollowingWxAccount = false;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both subscriptions are released on destroy so RxBus events no longer reach this finished
        // activity. The null checks cover a destroy that happens before register ran.
        if (eventOnSubscribeMessageWXCallBack != null) {
            eventOnSubscribeMessageWXCallBack.unsubscribe();
        }
        if (eventOnWxSubscribeNotifyShowDialogCallBack != null) {
            eventOnWxSubscribeNotifyShowDialogCallBack.unsubscribe();
        }
    }
}
