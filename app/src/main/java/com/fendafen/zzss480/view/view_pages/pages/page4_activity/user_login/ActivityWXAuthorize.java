/*
 * A screen that asks the user to authorize WeChat and then binds the WeChat account to the current
 * user id. The "src" and "from" intent extras choose the title, the server endpoint and where the
 * screen goes after binding or declining. Tapping confirm sends a WeChat SendAuth request. The
 * returned auth code arrives as an RxBus EventOnLoginBindWXCallBack, which starts the bind
 * request. The bind outcome is recorded in the global G.ActionFlag fields, and the subscription
 * made in onCreate is released in onDestroy.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.user_login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import v1.ClickTracker;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ActivityWxAuthorizeLayoutBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.constants.GlobalConstants;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.url.UrlC_ZZSS;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.rxbus.events.login.EventOnLoginBindWXCallBack;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.utils.share_util.ShareUtil;
import com.fendafen.zzss480.view.view_pages.base.ViewPageActivity;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.task_center.ActivityTaskCenterNew;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;

public class ActivityWXAuthorize extends ViewPageActivity implements GlobalConstants {
    private ActivityWXAuthorize activity;
    //事件
    Subscription eventOnLoginBindWXCallBack;
    /**
     * Both are replaced in onCreate by the intent extras; only src values "1" and "2" change
     * behaviour in the switches below, and any other non-null value makes those switches do
     * nothing.
     */
    private String src = "";
    private String from = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        // Read before initView, whose title switch depends on src and from.
        this.src = getIntent().getStringExtra("src");
        this.from = getIntent().getStringExtra("from");
        initView();
        register();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribing stops a late WeChat callback from running the bind request and navigation
        // on a destroyed activity.
        if(eventOnLoginBindWXCallBack!=null)
            eventOnLoginBindWXCallBack.unsubscribe();
    }

    private void doWXLogin() {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, G.getWXAppId());
        api.registerApp(G.getWXAppId());
        // The auth request is sent only when ShareUtil.checkWeixin returns false; otherwise
        // tapping confirm does nothing here.
        if(!ShareUtil.checkWeixin(api,activity)){
            // 创建授权标识
            G.ActionFlag.isWXBindCallback = true;
            SendAuth.Req req = new SendAuth.Req();
            // 应用授权作用域
            req.scope = "snsapi_userinfo";
            // WeChat returns the state value unchanged with the auth response.
            req.state = "quna_android_wx_login";
            // 向微信发送请求
            api.sendReq(req);
        }
    }

    /**
     * Chooses the endpoint and parameters from src and from. For example, src "1" with from "h5"
     * posts uid and authCode to BIND_WX_GRANT_BIND with no src, src "1" otherwise posts src=1 to
     * BIND_WX_UNIONID, and src "2" posts src=2 to BIND_WX_UNIONID.
     */
    private void bindWXByLoginCallback(String authCode) {
        UrlC_ZZSS apiUrl = U.BIND_WX_UNIONID;
        JumpPara para = new JumpPara();
        para.put("uid", G.getId());
        para.put("authCode", authCode);
        switch (this.src) {
            case "1":
                if (!TextUtils.isEmpty(from) && "h5".equals(from)) {
                    apiUrl = U.BIND_WX_GRANT_BIND;
                } else {
                    para.put("src", "1");
                }
                break;
            case "2":
                para.put("src", "2");
                break;
        }
        para.put("did", G.getDeviceId());
        para.put("cid", G.getCityId());
        // On success, stores the profile fields, sets the bind flags, navigates, shows the server
        // message and refreshes the task center. On failure, it clears isWXBindingFromH5, shows
        // the message and leaves the page. A non-object response or a JSON error only clears the
        // flag and keeps the user on this screen.
        GetData.getDataSecuryJson(apiUrl, null, para, parse -> {
            if (parse.typeIsJsonObject()) {
                JSONObject response = parse.getJsonObject();
                try {
                    if (response.getBoolean("success")) {
                        // Set on every successful bind, whatever the value of from.
                        G.ActionFlag.isWXBindingFromH5 = true;
                        JSONObject data = response.getJSONObject("data");
                        //昵称
                        try {
                            // Each field is read in its own try, so a missing key skips only that
                            // field and not the rest of the success path.
                            String nickname = data.getString("nickName");
                            //用微信登录。第一次如果没有获取到真实数据，则把微信号存储下来。如果是意外获取空字符，则不存储
                            if (TextUtils.isEmpty(G.getS("nickNameZZSS")) && !TextUtils.isEmpty(nickname)) {
                                G.setS("nickNameZZSS",nickname);
                            }
                        } catch (JSONException e) {}

                        try {
                            String wxNickname = data.getString("wxnick");
                            //微信号昵称
                            if (!TextUtils.isEmpty(wxNickname)) {
                                // Unlike nickNameZZSS, which is filled only while it is empty,
                                // wxNickZZSS is overwritten on every bind with a non-empty
                                // nickname.
                                G.setS("wxNickZZSS",wxNickname);
                            }
                        } catch (JSONException e) {}

                        //头像
                        try {
                            String headPortrait = data.getString("head");
                            //用微信登录。第一次如果没有获取到真实数据，则把微信号存储下来。如果是意外获取空字符，则不存储
                            if (TextUtils.isEmpty(G.getS("headZZSS")) && !TextUtils.isEmpty(headPortrait)) {
                                // headZZSS keeps its first non-empty value, while wxHeadZZSS below
                                // is refreshed on every bind.
                                G.setS("headZZSS",headPortrait);
                            }
                            //微信号头像
                            if (!TextUtils.isEmpty(headPortrait)) {
                                G.setS("wxHeadZZSS",headPortrait);
                            }
                        } catch (JSONException e) {}

                        // Set only after a successful response, never on the failure path.
                        G.ActionFlag.isWXBinding = true;
                        switch (this.src) {
                            case "1":
                                if (!TextUtils.isEmpty(from) && "h5".equals(from)) {
                                    finish();
                                } else {
                                    JumpActivity.jumpToZZSSMain(activity, "JUMP_FLAG_ZZSSMAIN_FRAGMENT1");
                                }
                                break;
                            case "2":
                                finish();
                                break;
                        }
                        // The toast is shown after finish or the jump to the main screen has been
                        // requested, using this activity as its context.
                        String msg = response.getString("msg");
                        if (!TextUtils.isEmpty(msg)) {
                            Util.showToast(activity, msg, true);
                        }
                        ActivityTaskCenterNew.refreshStatus();
                    } else {
                        G.ActionFlag.isWXBindingFromH5 = false;
                        String msg = response.getString("msg");
                        if (!TextUtils.isEmpty(msg)) {
                            Util.showToast(activity, msg, true);
                        }
                        // A failed bind leaves by the same route as declining authorization.
                        leavePage();
                    }
                } catch (JSONException e) {
                    G.ActionFlag.isWXBindingFromH5 = false;
                }
            } else {
                G.ActionFlag.isWXBindingFromH5 = false;
            }
        }, G.getId());
    }

    private void initView() {
        // The binding returned here is kept only as a local, so the views are set up once in this
        // method.
        ActivityWxAuthorizeLayoutBinding view = DataBindingUtil.setContentView(activity, R.layout.activity_wx_authorize_layout);
        view.btnConfirmAuthorize.setOnClickListener(onClickListener);
        view.btnNoAuthorize.setOnClickListener(onClickListener);
        // src "1" from h5 and src "2" both show "Bind WeChat account"; src "1" from anywhere else
        // shows "Login successful".
        switch (this.src) {
            case "1":
                if (!TextUtils.isEmpty(from) && "h5".equals(from)) {
                    view.tvTitle.setText("绑定微信账号");
                } else {
                    view.tvTitle.setText("登录成功");
                }
                break;
            case "2":
                view.tvTitle.setText("绑定微信账号");
                break;
        }
    }

    /**
     * src "1" from h5 and src "2" simply finish and return to the caller; src "1" from anywhere
     * else opens the main screen with the FRAGMENT1 flag.
     */
    private void leavePage() {
        switch (this.src) {
            case "1":
                if (!TextUtils.isEmpty(from) && "h5".equals(from)) {
                    finish();
                } else {
                    JumpActivity.jumpToZZSSMain(activity, "JUMP_FLAG_ZZSSMAIN_FRAGMENT1");
                }
                break;
            case "2":
                finish();
                break;
        }
    }

    private final View.OnClickListener onClickListener = v -> {
        // Each click is passed to ClickTracker before it is handled, and each button records its
        // own event id with the user id before acting.
        ClickTracker.onViewClicked(v);
        int id = v.getId();
        if (id == R.id.btnConfirmAuthorize) {
            S.record.rec101("20072101", G.getId());
            doWXLogin();
        } else if (id == R.id.btnNoAuthorize) {
            S.record.rec101("20072102", G.getId());
            leavePage();
        }
    };

    //注册事件
    private void register() {
        //微信授权回调，绑定微信号
        eventOnLoginBindWXCallBack = RxBus.getInstance().register(EventOnLoginBindWXCallBack.class, eventOnLoginBindWXCallBack -> {
            // An empty auth code is ignored, so the user stays on this screen and can tap confirm
            // again.
            if (!TextUtils.isEmpty(eventOnLoginBindWXCallBack.getCode())) {
                bindWXByLoginCallback(eventOnLoginBindWXCallBack.getCode());
            }
        });
    }
}
