/*
 * Receives callbacks from the WeChat SDK, routes them into the app, then closes itself. Incoming
 * intents go to the IWXAPI from ShareUtil, which calls onReq for requests sent from WeChat and
 * onResp for results of earlier login, bind, subscribe, share or mini-program calls. Which flow a
 * response belongs to is chosen by flags in G.ActionFlag that the calling code sets before
 * starting the WeChat action. onResp clears those flags and passes results on as RxBus events or
 * GetQuna requests. A show-message request becomes a jump payload, handed either to the running
 * main screen or to StartActivity.
 */
package com.fendafen.zzss480.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.fendafen.zzss480._lanuchActivitys.StartActivity;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.misc.ZZSSApp;
import com.fendafen.zzss480.request.GetQuna;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.rxbus.events.login.EventOnCancelWXLoginNotifyHideProgress;
import com.fendafen.zzss480.rxbus.events.login.EventOnLoginBindWXCallBack;
import com.fendafen.zzss480.rxbus.events.login.EventOnLoginByWXCallBack;
import com.fendafen.zzss480.rxbus.events.login.EventOnSubscribeMsgHomePageWXCallBack;
import com.fendafen.zzss480.rxbus.events.login.EventOnSubscribeMsgInsidePageWXCallBack;
import com.fendafen.zzss480.rxbus.events.login.EventOnWxSubscribeNotifyShowDialogCallBack;
import com.fendafen.zzss480.rxbus.events.login.EventOnWxSubscribeNotifyShowDialogOfMine;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.log_util.ZZSSLog;
import com.fendafen.zzss480.utils.share_util.ShareUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.SubscribeMessage;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import v1.ClickTracker;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    /**
     * Set to this in onCreate; goToShowMsg passes it as the context for the jump to the main
     * screen.
     */
    WXEntryActivity mInstance;
    /**
     * Created in onCreate and reused by onNewIntent for later intents, so onCreate must have run
     * first.
     */
    private IWXAPI api;

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        ClickTracker.track(event);// 记录
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so this screen closes only through its own
        // finish() calls.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // If super.onCreate throws, finish() only marks the activity to close, and the rest of
        // onCreate still runs.
        try {
            super.onCreate(savedInstanceState);
        } catch (Exception e) {
            WXEntryActivity.this.finish();
        }

        mInstance = this;

        // When G has no context yet, G and the WeChat setup are initialised from the application
        // context before ShareUtil is asked for the API.
        if (G.getContext() == null) {
            G.iniGlobal(getApplicationContext());
            G.iniWX(getApplicationContext());
        }

        api = ShareUtil.getIWXAPI(this);
        // When handleIntent reports false, no onReq or onResp call is counted on to close the
        // screen, so it finishes here.
        if (!api.handleIntent(getIntent(), this)) {
            WXEntryActivity.this.finish();
        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() in step with the newest intent, and the activity finishes
        // right after handling, whatever the callback did.
        setIntent(intent);
        api.handleIntent(intent, this);
        WXEntryActivity.this.finish();
    }

    @Override
    public void onReq(BaseReq req) {
        // Only show-message requests are acted on, and goToShowMsg finishes the activity itself;
        // any other request type just closes it.
        switch (req.getType()) {
            case ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX:
                goToShowMsg((ShowMessageFromWX.Req) req);
                break;
            default:
                WXEntryActivity.this.finish();
                break;
        }
    }

    @Override
    public void onResp(BaseResp resp) {

        // Any non-OK error code ends every pending flow. The hide-progress event is posted only
        // while a WeChat login is in progress, the share is marked failed, and the login, bind and
        // subscribe flags are cleared so the next response is not routed to a stale flow.
        if (resp.errCode != BaseResp.ErrCode.ERR_OK) {
            if (G.InternetFlag.isStartWXLogging) {
                RxBus.getInstance().post(new EventOnCancelWXLoginNotifyHideProgress());
            }
            G.ActionFlag.WXShareFalse = true;
            G.ActionFlag.isWXLoginCallback = false;
            G.ActionFlag.isWXBindCallback = false;
            G.ActionFlag.WXSubscribeMessage = false;

        } else {
            // Flags are checked in the order login, bind, subscribe, so only the first one set is
            // served; a successful response with none set counts as a successful share.
            if (G.ActionFlag.isWXLoginCallback) {
                // The flag is cleared before the cast, so a response of another type, where the
                // cast throws into the empty catch, still ends the login flow.
                G.ActionFlag.isWXLoginCallback = false;
                try {
                    String code = ((SendAuth.Resp) resp).code;
                    if (!TextUtils.isEmpty(code)) {

                        // In the login-before-subscribe path, the auth code is exchanged for a
                        // union ID instead of being used to log in. UNION_ID is emptied first, so
                        // it stays empty if the exchange fails.
                        if (G.ActionFlag.isWXLoginToSubscribeCallback) {
                            G.ActionFlag.UNION_ID = "";
                            G.ActionFlag.isWXLoginToSubscribeCallback = false;

                            GetQuna.getUnionIdByAuthCode(code, new GetQuna.GetResultCallback() {
                                @Override
                                public void onSuccess(String unionId) {
                                    // The ID is stored before either dialog event is posted, and
                                    // the subscribe branch below later sends it with
                                    // requestWxSubscribeMessage.
                                    G.ActionFlag.UNION_ID = unionId;

                                    // 来自Fragment4的订阅
                                    if (G.ActionFlag.isWXSubscribeCallbackFromFragment4) {
                                        G.ActionFlag.isWXSubscribeCallbackFromFragment4 = false;
                                        RxBus.getInstance().post(new EventOnWxSubscribeNotifyShowDialogOfMine());
                                    } else {
                                        RxBus.getInstance().post(new EventOnWxSubscribeNotifyShowDialogCallBack());
                                    }
                                }

                                @Override
                                public void onFailed(String msg) {
                                }
                            });

                        } else {
                            // A plain WeChat login hands the auth code to subscribers of
                            // EventOnLoginByWXCallBack; an empty code posts nothing.
                            RxBus.getInstance().post(new EventOnLoginByWXCallBack(code));
                        }

                    }
                } catch (Exception e) {
                    // do nothing
                }

            } else if (G.ActionFlag.isWXBindCallback) {
                // A missing or empty code posts nothing, and the bind flag is cleared afterwards
                // even when the cast throws.
                try {
                    String code = ((SendAuth.Resp) resp).code;

                    if (!TextUtils.isEmpty(code)) {
                        RxBus.getInstance().post(new EventOnLoginBindWXCallBack(code));
                    }
                } catch (Exception e) {
                    // do nothing
                }

                G.ActionFlag.isWXBindCallback = false;
            } else if (G.ActionFlag.WXSubscribeMessage) {
                try {
                    SubscribeMessage.Resp subscribeMsgResp = (SubscribeMessage.Resp) resp;
                    String openid = subscribeMsgResp.openId;
                    String tmplid = subscribeMsgResp.templateID;
                    int action = subscribeMsgResp.scene;
                    // Both the openid and the template ID must be non-empty; otherwise no event is
                    // posted and no request is sent.
                    if (!TextUtils.isEmpty(openid) && !TextUtils.isEmpty(tmplid)) {
                        // The stored page source picks the event: "1" or an empty value gives the
                        // home-page event, and any other value gives the inside-page event. For
                        // example, "2" posts EventOnSubscribeMsgInsidePageWXCallBack.
                        String from = G.getS("wx_follow_page_source");

                        if (!TextUtils.isEmpty(from)) {
                            if ("1".equals(from)) {

                                RxBus.getInstance().post(new EventOnSubscribeMsgHomePageWXCallBack(openid, tmplid));
                            } else {

                                RxBus.getInstance().post(new EventOnSubscribeMsgInsidePageWXCallBack(openid, tmplid));
                            }
                        } else {

                            RxBus.getInstance().post(new EventOnSubscribeMsgHomePageWXCallBack(openid, tmplid));
                        }
                        // The response scene is sent as the action, together with whatever union
                        // ID is last stored in G.ActionFlag.UNION_ID, such as the one saved by the
                        // exchange above.
                        GetQuna.requestWxSubscribeMessage(openid, tmplid, action, G.ActionFlag.UNION_ID);

                    }
                } catch (Exception e) {
                    // do nothing
                }

                G.ActionFlag.WXSubscribeMessage = false;
            } else {
                G.ActionFlag.WXShareSuccess = true;
            }
        }

        // This check runs for every response, success or error; the extMsg returned from a
        // mini-program is only logged.
        if (resp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            String extraData;
            try {
                WXLaunchMiniProgram.Resp launchMiniProResp = (WXLaunchMiniProgram.Resp) resp;
                extraData = launchMiniProResp.extMsg;
                ZZSSLog.d("WXEntryActivity", "小程序返回到app的回调数据" + extraData);
            } catch (Exception e) {
                // do nothing
            }
        }

        // Every response closes the activity after it is handled.
        WXEntryActivity.this.finish();
    }

    /**
     * Builds a jump payload from the message's extInfo. For example, "1#a#b" splits into
     * ["1","a","b"], length 3, which takes the second branch and gives
     * {"action":4,"target":902,"ext":"a#b"}. A leading "1", "2" or "3" picks target 902, 903 or
     * 904. Case "1" keeps up to three further parts, while "2" and "3" keep up to two. Any other
     * leading token leaves extraMap null.
     */
    private void goToShowMsg(ShowMessageFromWX.Req showReq) {
        WXMediaMessage wxMsg = showReq.message;
        WXAppExtendObject obj = (WXAppExtendObject) wxMsg.mediaObject;
        String extraMap = null;

        if (!TextUtils.isEmpty(obj.extInfo)) {
            if (obj.extInfo.contains("#")) {
                // split drops trailing empty strings, so "1#" yields only ["1"]. Reading
                // extraVars[1] then throws an IndexOutOfBoundsException, which is caught and
                // leaves extraMap null.
                String[] extraVars = obj.extInfo.split("#");

                try {
                    if (extraVars.length > 0) {
                        switch (extraVars[0]) {
                            case "1":
                                if (extraVars.length > 3) {
                                    extraMap = "{\"action\":4,\"target\":902,\"ext\":\"" + extraVars[1] + "#" + extraVars[2] + "#" + extraVars[3] + "\"}";
                                } else if (extraVars.length > 2) {
                                    extraMap = "{\"action\":4,\"target\":902,\"ext\":\"" + extraVars[1] + "#" + extraVars[2] + "\"}";
                                } else {
                                    extraMap = "{\"action\":4,\"target\":902,\"ext\":\"" + extraVars[1] + "\"}";
                                }
                                break;

                            case "2":
                                if (extraVars.length > 2) {
                                    extraMap = "{\"action\":4,\"target\":903,\"ext\":\"" + extraVars[1] + "#" + extraVars[2] + "\"}";
                                } else {
                                    extraMap = "{\"action\":4,\"target\":903,\"ext\":\"" + extraVars[1] + "\"}";
                                }
                                break;

                            case "3":
                                if (extraVars.length > 2) {
                                    extraMap = "{\"action\":4,\"target\":904,\"ext\":\"" + extraVars[1] + "#" + extraVars[2] + "\"}";
                                } else {
                                    extraMap = "{\"action\":4,\"target\":904,\"ext\":\"" + extraVars[1] + "\"}";
                                }
                                break;

                        }
                    }
                } catch (IndexOutOfBoundsException e) {
                    // do nothing
                }
            } else {
                obj.extInfo.startsWith("http");
            }
        }

        // When the main screen is already initialised, the payload is stored through
        // G.setAliCloudData before jumping, and a null payload means no jump at all. Otherwise
        // StartActivity is launched, carrying the payload as the "extraMap" extra only when one
        // was built.
        if (ZZSSApp.getInstance().getMainInited()) {
            if (extraMap != null) {
                G.setAliCloudData(extraMap);
                JumpActivity.jumpToZZSSMain(mInstance, "JUMP_FLAG_ZZSSMAIN_FRAGMENT1");
            }
        } else {
            Intent intent = new Intent(this, StartActivity.class);
            if (extraMap != null) {
                intent.putExtra("extraMap", extraMap);
            }
            startActivity(intent);
        }

        // The activity finishes on every path, whether or not a payload was built.
        finish();
    }
}
