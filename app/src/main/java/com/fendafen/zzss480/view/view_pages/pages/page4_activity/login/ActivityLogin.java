/*
 * Login screen for a phone number and password. Text watchers enable the login button only while
 * both inputs pass their format checks, and a tap re-checks them before posting them with the
 * device id and MAC to the login URL. On success the returned profile goes into global storage, a
 * default machine is saved when the reply carries one, and then either the A/B group is fetched or
 * the default machine is uploaded first. Every path that reaches those callbacks calls
 * loginFinished, whose EventOnLoginFinished the onCreate subscription handles by uploading the
 * local shopping cart behind a loading view and then finishing. G.InternetFlag.isLogining is
 * shared state that blocks a second request while one is in flight.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.login;

import android.os.Bundle;
import android.os.Handler;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.A;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.global.constants.GlobalConstants;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.rxbus.events.EventDoRefreshFetDetail;
import com.fendafen.zzss480.rxbus.events.login.EventOnLoginFinished;
import com.fendafen.zzss480.rxbus.events.main.EventDoDisplayViewPageFragment;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.utils.data_util.MatcherUtil;
import com.fendafen.zzss480.utils.view_util.TextWatcherUtil;
import com.fendafen.zzss480.utility.Util;
import com.fendafen.zzss480.utils.log_util.ZZSSLog;
import com.fendafen.zzss480.utility.activity.JumpAction;
import com.fendafen.zzss480.utility.activity.JumpActivity;
import com.fendafen.zzss480.widget.loadingview.LoadingView;
import com.fendafen.zzss480.widget.button.RoundButton;
import com.fendafen.zzss480.view.view_pages.ViewPageActivity;
import com.fendafen.zzss480.view.view_pages.pages.page3_activity.shopping_cart.ShoppingCartUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;
import rx.functions.Action1;

public class ActivityLogin extends ViewPageActivity implements View.OnClickListener, C, GlobalConstants, JumpAction {
    RoundButton loginBtn = null;
    EditText mobileNumEditText = null;
    EditText passWordValueEditText = null;
    /**
     * Set from the inputs on each login tap and reused by the failure handler and as the request's
     * last argument.
     */
    String mobile = "";
    String password = "";
    /**
     * Shared by the delayed keyboard task and the delayed loading view; hideLoadingView removes
     * every callback queued on it, including a pending keyboard task.
     */
    Handler handler = new Handler();
    LoadingView loadingView;

    /**
     * Released by unRegister, which both loginFinished and onDestroy call.
     */
    Subscription eventOnLoginFinished;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_page_4_login);

        // Cleared on entry so that a flag left set elsewhere does not make the first tap report a
        // login already in progress.
        G.InternetFlag.isLogining = false;

        //登录按钮
        loginBtn = (RoundButton) findViewById(R.id.loginBtn);

        //输入框
        mobileNumEditText = (EditText) findViewById(R.id.mobileNum);
        passWordValueEditText = (EditText) findViewById(R.id.passWordValue);

        // Both watchers call the same check, so any edit to either field re-evaluates the button
        // from the current text of both.
        TextWatcherUtil.addPhoneNumberTextWatcher(mobileNumEditText, false, new TextWatcherUtil.Callback() {
            @Override
            public void callback() {
                matcherMobileNumAndPassWord();
            }
        });
        TextWatcherUtil.addPasswordTextWatcher(passWordValueEditText, false, new TextWatcherUtil.Callback() {
            @Override
            public void callback() {
                matcherMobileNumAndPassWord();
            }
        });

        findViewById(R.id.login_regist).setOnClickListener(this);
        findViewById(R.id.login_mobile).setOnClickListener(this);
        findViewById(R.id.userAgreement).setOnClickListener(this);
        loginBtn.setOnClickListener(this);

        // Subscribed before any login can start, so the event posted from loginFinished has a
        // listener.
        register();
    }

    /**
     * Shows the keyboard for whichever field has focus and does nothing if neither has.
     */
    Runnable keybordDisplayRunable = new Runnable() {
        @Override
        public void run() {
            if (mobileNumEditText.hasFocus())
                Util.showKeyboard(ActivityLogin.this, mobileNumEditText);
            else if (passWordValueEditText.hasFocus())
                Util.showKeyboard(ActivityLogin.this, passWordValueEditText);
        }
    };

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        if (hasFocus) {
            // Each focus gain posts a new task that runs 500 ms later.
            handler.postDelayed(keybordDisplayRunable, 500L);
        }
    }

    /**
     * Spaces are stripped from the phone number before the check, just as onClick strips them
     * before sending, so the button state matches what will be submitted. Colour and enabled state
     * always change together.
     */
    private void matcherMobileNumAndPassWord() {

        if (MatcherUtil.isMobileNum(mobileNumEditText.getText().toString().replaceAll(" ", ""))
                && MatcherUtil.isPassWord(passWordValueEditText.getText().toString())) {
            loginBtn.setBodyColor(ContextCompat.getColor(this, R.color.login_btn));
            loginBtn.setEnabled(true);
        } else {
            loginBtn.setBodyColor(ContextCompat.getColor(this, R.color.login_btn_disable));
            loginBtn.setEnabled(false);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            // Checks run in order: empty number, number format, empty password, password format.
            // The first one that fails shows a toast and returns before the in-progress flag is
            // touched.
            case R.id.loginBtn:
                HashMap<String, Object> params = new HashMap<>();
                mobile = mobileNumEditText.getText().toString();
                mobile = mobile.replaceAll(" ", "");
                password = passWordValueEditText.getText().toString();
                String deviceNumber = G.getDeviceId();
                String macNumber = Util.getMacAddress(this);

                if (mobile.equals("")) {
                    Util.showToast(ActivityLogin.this, "手机号码不能为空!");
                    return;
                }
                if (!MatcherUtil.isMobileNum(mobile)) {
                    Util.showToast(ActivityLogin.this, "手机号码格式不正确!");
                    return;
                }
                if (password.equals("")) {
                    toast("密码不能为空!");
                    return;
                }
                if (!MatcherUtil.isPassWord(password)) {
                    toast("密码格式不正确!");
                    return;
                }

                // If a request is already in flight the tap is rejected. Otherwise the flag is set
                // here and cleared only in the response or error callback.
                if (G.InternetFlag.isLogining) {
                    toast("正在登陆中，请稍等哦~");
                    return;
                } else {
                    G.InternetFlag.isLogining = true;
                }

                params.put("mb", mobile);
                params.put("pwd", password);
                params.put("did", deviceNumber);
                params.put("mac", macNumber);
                params.put("type", "zzss");
                params.put("from", 1);
                // A current-time query string is appended to the login URL on every attempt.
                GetData.getDataSecuryJson(U.LOGIN_MOBILE_PASSWORD.setAddition("?time=" + System.currentTimeMillis()), null, params, new GetData.ResponseListener() {

                    @Override
                    public void onResponse(ResponseParse response) {
                        // The flag is cleared first, so any outcome allows another attempt. A
                        // reply that is not a JSON object is then ignored apart from this.
                        G.InternetFlag.isLogining = false;
                        if (response.typeIsJsonObject()) {
                            JSONObject object = (JSONObject) response.getResponseObject();

                            try {
                                // getBoolean and getJSONObject throw if the key is missing; the
                                // catch at the end only prints the trace, so the user sees no
                                // message and the screen stays open.
                                if (object.getBoolean("success")) {
                                    // The msg object is parsed into LoginJsonBean, and its values
                                    // are copied under the ZZSS keys that G.setS stores below.
                                    LoginJsonBean bean = JCLoader.load(object.getJSONObject("msg"), LoginJsonBean.class);
                                    HashMap<String, Object> map = new HashMap<>();
                                    map.put("userMobileZZSS", bean.userMobile);
                                    map.put("idZZSS", bean.id);
                                    map.put("userNameZZSS", bean.userName);
                                    map.put("sexZZSS", bean.sex);
                                    map.put("inviteCodeZZSS", bean.inviteCode);
                                    map.put("inviterZZSS", bean.inviter);
                                    map.put("accountTypeZZSS", bean.type);
                                    map.put("compZZSS", bean.comp);
                                    map.put("gradeZZSS", bean.grade);
                                    map.put("headZZSS", bean.head);
                                    map.put("createTimeZZSS", bean.createTime);
                                    map.put("nickNameZZSS", bean.nickName);

                                    // An empty nickname is replaced by the phone number,
                                    // overwriting the entry put just above.
                                    if (TextUtils.isEmpty(bean.nickName)) {
                                        map.put("nickNameZZSS", bean.userMobile);
                                    }

                                    G.setB("newUserZZSS", bean.newUser);

                                    // Only the exact string "3" sets the default-machine prompt
                                    // flag.
                                    if ("3".equals(bean.status))
                                        G.ActionFlag.needShowSetDefaultMachine = true;

                                    // When the parsed list is non-empty, the raw text of msg.addrs
                                    // is stored rather than the list. A failure here is caught
                                    // locally so the rest of the login still runs.
                                    if (bean.addrs.size() > 0)
                                        try {
                                            JSONObject msgOb2 = object.getJSONObject("msg");
                                            String addresses = msgOb2.getString("addrs");
                                            map.put("prizeAddressZZSS", addresses);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }

                                    // Both branches assign the flag, so it always reflects the
                                    // latest login reply.
                                    if (bean.pop)
                                        G.setValidateMobileFlag(true);
                                    else
                                        G.setValidateMobileFlag(false);

                                    // The profile is stored before the avatar cache is cleared, so
                                    // a cached image from an earlier account is not reused for the
                                    // new one.
                                    G.setS(map);
                                    //清除本地头像缓存
                                    G.clearHeadimgCache();
                                    S.record.rec101("11401");

                                    // Flags for other screens to read so they reload their data
                                    // for the new account.
                                    G.ActionFlag.needRefreshTreasureData = true;
                                    G.ActionFlag.needRefreshFragment1 = true;
                                    G.ActionFlag.needRefreshFragment2 = true;
                                    G.ActionFlag.needRefreshFragment4 = true;
                                    G.ActionFlag.needRefreshFragment5 = true;

                                    // 在阿里云绑定账号
                                    A.UploadData.bindAccountOnAlicloud(bean.userMobile);

                                    //储存默认机器信息
                                    boolean saved = false;
                                    // saved becomes true only when mid, mname, mno and cityid are
                                    // all non-empty and mid is not the literal text "null". For
                                    // example, mid "null" with the other three filled leaves saved
                                    // false.
                                    if (!TextUtils.isEmpty(bean.mid) && !TextUtils.isEmpty(bean.mname) && !TextUtils.isEmpty(bean.mno)
                                            && !TextUtils.isEmpty(bean.cityid)) {
                                        String canid = bean.mid;
                                        String canName = bean.mname;
                                        String canCode = bean.mno;
                                        String cityNameId = bean.cityid;
                                        if (!TextUtils.isEmpty(canid) && !"null".equals(canid)) {
                                            G.saveFet(canid, canCode, canName, G.getCityNameById(cityNameId));
                                            saved = true;
                                        }
                                    }
                                    //获取AB TEST
                                    if (saved) {
                                        if (!G.getB("fet_choose_flag")) {
                                            S.getUserABTEST(new S.JSONObjectCallBack() {
                                                @Override
                                                public void callBack(JSONObject object) {
                                                    // The group is stored only when it is non-empty.
                                                    // loginFinished runs after the try, so a malformed
                                                    // reply still finishes the login.
                                                    try {
                                                        if (object.getBoolean("success")) {
                                                            JSONObject m = object.getJSONObject("msg");
                                                            String group = m.getString("group");
                                                            if (!TextUtils.isEmpty(group))
                                                                G.setABGroup(group);
                                                        }
                                                    } catch (JSONException e) {
                                                        e.printStackTrace();
                                                    }

                                                    loginFinished();
                                                }
                                            });
                                        } else {
                                            //上传默认机器
                                            S.uploadUserDefaultMachine(new S.JSONObjectCallBack() {
                                                @Override
                                                public void callBack(JSONObject object) {
                                                    try {
                                                        // optBoolean returns false for a missing or
                                                        // non-boolean value, so a malformed reply takes the
                                                        // failure branch instead of throwing.
                                                        if (object.optBoolean("success")) {
                                                            // Cleared only after a successful upload, so a
                                                            // failed upload leaves the flag set for the next
                                                            // login.
                                                            G.setB("fet_choose_flag", false);
                                                            S.getUserABTEST(new S.JSONObjectCallBack() {
                                                                @Override
                                                                public void callBack(JSONObject object) {
                                                                    try {
                                                                        if (object.getBoolean("success")) {
                                                                            JSONObject m = object.getJSONObject("msg");
                                                                            String group = m.getString("group");
                                                                            if (!TextUtils.isEmpty(group))
                                                                                G.setABGroup(group);
                                                                        }
                                                                    } catch (JSONException e) {
                                                                        e.printStackTrace();
                                                                    }

                                                                    loginFinished();
                                                                }
                                                            });
                                                        } else {
                                                            // loginFinished runs before the toast, so a missing
                                                            // msg (getString throws) still finishes the login.
                                                            loginFinished();
                                                            Util.showToast(ActivityLogin.this, object.getString("msg"));
                                                        }
                                                    } catch (JSONException e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            });
                                        }
                                    } else {
                                        //上传默认机器
                                        S.uploadUserDefaultMachine(new S.JSONObjectCallBack() {
                                            @Override
                                            public void callBack(JSONObject object) {
                                                try {
                                                    // Same handling as the upload above, reached when no
                                                    // default machine came back with the login.
                                                    if (object.optBoolean("success")) {
                                                        G.setB("fet_choose_flag", false);
                                                        S.getUserABTEST(new S.JSONObjectCallBack() {
                                                            @Override
                                                            public void callBack(JSONObject object) {
                                                                try {
                                                                    if (object.getBoolean("success")) {
                                                                        JSONObject m = object.getJSONObject("msg");
                                                                        String group = m.getString("group");
                                                                        if (!TextUtils.isEmpty(group))
                                                                            G.setABGroup(group);
                                                                    }
                                                                } catch (JSONException e) {
                                                                    e.printStackTrace();
                                                                }

                                                                loginFinished();
                                                            }
                                                        });
                                                    } else {
                                                        // Finishes before the toast so a missing msg cannot
                                                        // skip loginFinished.
                                                        loginFinished();
                                                        Util.showToast(ActivityLogin.this, object.getString("msg"));
                                                    }
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        });
                                    }
                                } else {
                                    //登录失败，交给返回码处理
                                    S.checkLoginReturnCode(ActivityLogin.this, object, mobile, password);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }, new GetData.ErrResponseListener() {

                    @Override
                    public void onErrResponse(Exception error) {
                        // Logs the URL, clears the in-progress flag so the user can retry, and
                        // shows a network failure toast.
                        ZZSSLog.e("Err url", U.LOGIN_MOBILE_PASSWORD.toString());
                        G.InternetFlag.isLogining = false;
                        toast("网络连接失败！");
                    }
                }, mobile + password);
                break;
            case R.id.login_regist:
                // Records an event code before opening registration through its intent action.
                S.record.rec101("12811");
                //手机用户注册
                JumpActivity.jump(this, "com.fendafen.intent.action.LOGINREGISTZZSS");
                break;
            case R.id.login_mobile:
                // Records an event code before switching to the phone-number login screen.
                S.record.rec101("12812");
                //切换到手机号登录页面
                JumpActivity.jump(this, "com.fendafen.intent.action.LOGINMOBILEZZSS");
                break;
            case R.id.userAgreement:
                JumpActivity.jumpToUrl(this, U.AppH5Page.H5_USER_AGREEMENT.toString());
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the subscription if the screen closes without a login finishing.
        unRegister();
    }

    /**
     * Posts a detail refresh, then view-page index 0 for new users only, then
     * EventOnLoginFinished, and only after those posts releases the subscription.
     */
    private void loginFinished() {
        RxBus.getInstance().post(new EventDoRefreshFetDetail());

        if (G.isNewUser())
            RxBus.getInstance().post(new EventDoDisplayViewPageFragment(0));

        RxBus.getInstance().post(new EventOnLoginFinished());

        unRegister();
    }

    /**
     * Created lazily once and reused on later calls.
     */
    private void initLoadingView() {
        if (loadingView == null)
            loadingView = new LoadingView(this, "正在更新购物车", false, false);
    }

    /**
     * Guarded so a second call while the view is showing does nothing.
     */
    private void showLoadingView() {
        if (loadingView != null && !loadingView.isShow())
            loadingView.show();
    }

    private void hideLoadingView() {
        // Removing the pending callbacks first means that if the cart upload completes within 200
        // ms, the delayed show never runs and no loading view appears.
        handler.removeCallbacksAndMessages(null);
        if (loadingView != null && loadingView.isShow())
            loadingView.dismiss();
    }

    private void register() {
        // On the event, the loading view is scheduled for 200 ms later and the local cart is
        // uploaded. The activity finishes whether the upload succeeds or fails.
        eventOnLoginFinished = RxBus.getInstance().register(EventOnLoginFinished.class, new Action1<EventOnLoginFinished>() {
            @Override
            public void call(EventOnLoginFinished eventOnLoginFinished) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initLoadingView();
                        showLoadingView();
                    }
                }, 200L);

                ShoppingCartUtil.getInstance().uploadLocalData(ActivityLogin.this, new ShoppingCartUtil.AddCallBack() {
                    @Override
                    public void success() {
                        hideLoadingView();

                        finish();
                    }

                    @Override
                    public void failure() {
                        hideLoadingView();

                        finish();
                    }
                });
            }
        });
    }

    /**
     * A null subscription is tolerated by catching the NullPointerException and printing it.
     */
    private void unRegister() {
        try {
            eventOnLoginFinished.unsubscribe();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }
}
