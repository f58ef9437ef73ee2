/*
 * Keeps one process-wide instance that holds the callbacks login pages register, so each setter
 * replaces whatever an earlier page left. The one-key methods only route to the SMS login page or
 * answer a check. The WeChat path runs in two steps: startLoginByWX subscribes once to the WeChat
 * callback event and sends the auth request, and the event's handler posts the returned code to
 * the server. Outcomes are written to G state, action flags or the bind callback rather than
 * returned.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.user_login;

import android.app.Activity;
import android.text.TextUtils;

import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.rxbus.events.login.EventOnLoginByWXCallBack;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.jump_util.JumpAction;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.utils.security_util.CodeUtil;
import com.fendafen.zzss480.utils.share_util.ShareUtil;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;

/**
 * 登录入口: 本机号码一键登录/校验, 以及微信登录.
 * 本构建不含一键登录 SDK: initAliAuth 之后一键登录不可用, 不会产生 token; getLoginToken 因而转到短信验证码登录页,
 * getVerifyToken 以 "未通过" 回调 (无回调时不做任何事), 由页面改用短信验证.
 * 微信登录向微信发送授权请求 (未安装微信时由 ShareUtil.checkWeixin 提示); 微信返回的授权码 (WXEntryActivity 以
 * EventOnLoginByWXCallBack 转来) 交给服务器的微信登录: 已绑定的用户直接登录, 新用户 (code "9", 带 unionid/openid)
 * 转到绑定手机页.
 */
public class LoginUtils implements JumpAction {

    public interface OnClickWXLoginListener {
        void onClick();
    }

    public interface TokenCallback {
        void onToken(String token);
    }

    /**
     * Created lazily by getInstance.
     */
    private static LoginUtils instance;

    private OnClickWXLoginListener onClickWXLoginListener;
    private TokenCallback getTokenCallback;
    private TokenCallback oneKeyLoginOnClickListener;
    private TokenCallback wxLoginAndBindMobileCallback;
    /**
     * Read by getLoginToken and getVerifyToken to pick the fallback path.
     */
    private boolean oneKeyAvailable = false;
    /**
     * Kept for the life of the singleton so the event handler is registered only once.
     */
    private Subscription wxLoginCallback;

    /**
     * Synchronized so two first calls on different threads cannot create two instances.
     */
    public static synchronized LoginUtils getInstance() {
        if (instance == null) {
            instance = new LoginUtils();
        }
        return instance;
    }

    private LoginUtils() {
    }

    /**
     * 初始化一键登录; 本构建没有一键登录 SDK, 始终不可用
     */
    public void initAliAuth(Activity activity) {
        oneKeyAvailable = false;
    }

    public void setOnClickWXLoginListener(OnClickWXLoginListener onClickWXLoginListener) {
        this.onClickWXLoginListener = onClickWXLoginListener;
    }

    public void setGetTokenCallback(TokenCallback getTokenCallback) {
        this.getTokenCallback = getTokenCallback;
    }

    public void setOneKeyLoginOnClickListener(TokenCallback oneKeyLoginOnClickListener) {
        this.oneKeyLoginOnClickListener = oneKeyLoginOnClickListener;
    }

    public void setWxLoginAndBindMobileCallback(TokenCallback wxLoginAndBindMobileCallback) {
        this.wxLoginAndBindMobileCallback = wxLoginAndBindMobileCallback;
    }

    /**
     * 获取一键登录 token 并打开一键登录页. 一键登录不可用时: type 0 (从其他页面发起) 打开短信验证码登录页,
     * 其他 type (已在短信登录页) 不做处理.
     */
    public void getLoginToken(int type, Activity activity) {
        if (activity == null) {
            return;
        }
        if (!oneKeyAvailable) {
            // For example, type 0 from a product page opens SMS login, while a call made from the
            // SMS page itself does nothing.
            if (type == 0) {
                JumpActivity.jump(activity, JUMP_ACTIVITY_LOGIN_BY_SMS_CODE);
            }
        }
    }

    public void getVerifyToken(Activity activity, int requestCode) {
        getVerifyToken(activity, requestCode, null);
    }

    /**
     * 本机号码校验; 不可用时以 false 回调
     */
    public void getVerifyToken(Activity activity, int requestCode, CodeUtil.GetCheckResultCallback callback) {
        if (!oneKeyAvailable && callback != null) {
            callback.callback(false);
        }
    }

    /**
     * 用一键登录 token 登录; 没有 token 时改用短信验证码登录
     */
    public void loginWithVerify(String token, int type) {
        Activity activity = G.getActivity();
        // With no current activity there is nothing to jump from, so the call is dropped.
        if (TextUtils.isEmpty(token) && activity != null) {
            JumpActivity.jump(activity, JUMP_ACTIVITY_LOGIN_BY_SMS_CODE);
        }
    }

    /**
     * 微信授权后绑定手机号: 打开微信登录并绑定手机页
     */
    public void loginByAuthWXAndBindAccount(String token) {
        Activity activity = G.getActivity();
        if (activity == null) {
            return;
        }
        JumpPara para = new JumpPara();
        // The bind page receives the value as its "token" extra.
        para.put("token", token);
        JumpActivity.jump(activity, JUMP_ACTIVITY_WX_LOGIN_AND_BIND_MOBILE, para);
    }

    /**
     * 微信登录: 发送微信授权请求
     */
    public void startLoginByWX(Activity activity) {
        if (activity == null) {
            return;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(activity, G.getWXAppId());
        // The app is registered under the same id the API was created with, before any request is
        // sent.
        api.registerApp(G.getWXAppId());
        // WXEntryActivity takes WeChat's answer for a log-in only while this flag is set
        G.ActionFlag.isWXLoginCallback = true;
        // Repeated taps reuse the first subscription; a new one per tap would post the same auth
        // code to the server once for each handler.
        if (wxLoginCallback == null) {
            wxLoginCallback = RxBus.getInstance().register(EventOnLoginByWXCallBack.class, event -> loginByWXCode(event.getCode()));
        }
        // The request goes out only when checkWeixin returns false; otherwise it has already told
        // the user.
        if (!ShareUtil.checkWeixin(api, activity)) {
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            // WeChat returns this state string with its answer.
            req.state = "quna_android_wx_login";
            api.sendReq(req);
        }
    }

    /**
     * 用微信授权码登录: 成功即登录; code "9" 为未绑定手机的新微信用户, 记下 unionid/openid 后转到绑定手机页
     */
    private void loginByWXCode(String code) {
        HashMap<String, Object> para = new HashMap<>();
        // The server takes the WeChat auth code together with the device id.
        para.put("authCode", code);
        para.put("did", G.getDeviceId());
        GetData.getDataSecuryJson(U.GET_LOGIN_WECHAT_INFO, null, para, parse -> {
            if (!parse.typeIsJsonObject()) {
                return;
            }
            JSONObject result = parse.getJsonObject();
            try {
                if (result.getBoolean("success")) {
                    JSONObject data = result.getJSONObject("data");
                    HashMap<String, Object> map = new HashMap<>();
                    // Each pair maps a stored key to a server field; optString gives "" for a
                    // missing field, so every key is written, for example wxNickZZSS becomes ""
                    // when wxnick is absent.
                    String[][] keys = {{"idZZSS", "id"}, {"userMobileZZSS", "userMobile"}, {"nickNameZZSS", "nickName"},
                            {"headZZSS", "head"}, {"unionidZZSS", "unionid"}, {"openIdZZSS", "openid"}, {"wxNickZZSS", "wxnick"}};
                    for (String[] key : keys) {
                        map.put(key[0], data.optString(key[1]));
                    }
                    G.setS(map);
                    // The refresh and logging-in flags are raised only after the user fields are
                    // stored.
                    G.ActionFlag.needRefreshFragment1 = true;
                    G.ActionFlag.needRefreshFragment4 = true;
                    G.ActionFlag.isDoLoggingIn = true;
                } else if ("9".equals(result.optString("code"))) {
                    // A code "9" reply without unionid or openid throws JSONException, which is
                    // swallowed, so the bind callback does not run.
                    G.setS("unionidZZSS", result.getString("unionid"));
                    G.setS("openIdZZSS", result.getString("openid"));
                    if (wxLoginAndBindMobileCallback != null) {
                        // The callback receives the WeChat auth code, not a server token.
                        wxLoginAndBindMobileCallback.onToken(code);
                    }
                } else {
                    // Any other failure shows the server's msg, or an empty toast when msg is
                    // absent.
                    Util.showToast(G.getContext(), result.optString("msg"));
                }
            } catch (JSONException ignored) {
            }
        }, code);
    }
}
