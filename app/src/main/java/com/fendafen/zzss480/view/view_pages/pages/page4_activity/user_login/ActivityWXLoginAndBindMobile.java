/*
 * Screen that binds a mobile number to an account: the user enters a phone number and a 4-digit
 * SMS code, can request the code, and then submits both to U.GET_LOGIN_BIND_WECHAT along with the
 * device id and the stored unionid and openid. A 60-second resend countdown runs on a
 * single-thread scheduler and posts each tick to the UI thread. It is restored when the screen
 * reopens, from a timestamp saved under NOTIFY_CODE_TIME. Text watchers keep two validity flags
 * that only drive button styling; the click handler re-validates the fields itself. On success the
 * returned profile is stored, refresh flags are raised, and loginFinished posts
 * EventOnWXLoginBindMobile, whose subscribers, including this activity while registered, call
 * finish().
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.user_login;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ActivityWxLoginAndBindMobileBinding;
import com.fendafen.zzss480.global.A;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.global.constants.GlobalConstants;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.utility.OnZZSSClickListener;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.rxbus.events.login.EventOnLoginSuccessRefreshH5;
import com.fendafen.zzss480.rxbus.events.login.EventOnWXLoginBindMobile;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.applog_util.AppLogUtil;
import com.fendafen.zzss480.utils.data_util.MatcherUtil;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.utils.net_util.NetUtil;
import com.fendafen.zzss480.utils.view_util.TextWatcherUtil;
import com.fendafen.zzss480.view.view_pages.base.ViewPageActivity;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.login.LoginJsonBean;
import com.fendafen.zzss480.widget.loadingview.LoadingView;

import java.util.HashMap;
import java.util.TimerTask;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;

import v1.ClickTracker;

public class ActivityWXLoginAndBindMobile extends ViewPageActivity implements GlobalConstants, C {
    private ActivityWxLoginAndBindMobileBinding binding;
    private LoadingView loadingView;
    private Activity activity;
    /**
     * Set in register() and cleared through unRegister(), which can run twice: once from
     * loginFinished and again from onDestroy.
     */
    Subscription eventOnWXLoginBindMobile;
    /**
     * Written only by the text watchers in initView and used only to switch the login button
     * background; submitting re-checks the field text directly.
     */
    private boolean isCorrectMobile = false;
    private boolean isCorrectCode = false;
    /**
     * Lockout length in seconds, used both for a fresh request and for working out how much
     * lockout remains from the stored timestamp.
     */
    private final int COUNT_TIME = 60;
    /**
     * Null means no countdown is running. startCountTime creates a scheduler only when this is
     * null, so a call while a countdown runs is ignored.
     */
    private ScheduledExecutorService timer = null;
    /**
     * Seconds left on the countdown; each tick decrements it inside runOnUiThread.
     */
    private int timerCount = 60;
    /**
     * Toggled by rlSelectBtn and mirrored into selectBtn; the submit check reads
     * selectBtn.getIsSelect(), not this field.
     */
    private boolean isSelected = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be assigned before initView, because the watcher lambdas, the spans and
        // initProgress all use activity.
        activity = this;

        S.record.rec101("19052146", "", G.getDeviceId());
        // 初始化控件
        initView();
        // 注册事件
        register();
        // 初始化加载框
        initProgress();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unRegister();
        // Stops pending ticks so they no longer post UI updates against this destroyed screen's
        // binding.
        if (timer != null && !timer.isShutdown()) {
            timer.shutdownNow();
            timer = null;
        }
    }

    private void initProgress() {
        // Created once in onCreate; dismissProgress calls loadingView.isShow() without a null
        // check, so it relies on this having run first.
        if (loadingView == null) {
            loadingView = new LoadingView(activity);
        }
    }

    /**
     * Runs 500 ms after the window gains focus and checks focus again at that moment, since it may
     * have moved to the code field in the meantime.
     */
    Runnable keyboardDisplayRunnable = new Runnable() {
        @Override
        public void run() {
            if (binding.etPhone.getEditText().hasFocus()) {
                Util.showKeyboard(activity, binding.etPhone.getEditText());
            }
        }
    };

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The keyboard is scheduled only while the phone or code field is empty or invalid. For
        // example, with a valid number and a valid 4-digit code nothing is posted, and each
        // further focus gain posts another delayed runnable.
        if (TextUtils.isEmpty(binding.etPhone.getText())
                || !MatcherUtil.isMobileNum(binding.etPhone.getText().replaceAll(" ", ""))
                || TextUtils.isEmpty(binding.etCode.getText())
                || !MatcherUtil.isVerificationCode(binding.etCode.getText())) {
            if (hasFocus) {
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(keyboardDisplayRunnable, 500);
            }
        }
    }

    private void initView() {
        // 设置加载布局
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wx_login_and_bind_mobile);

        // Allows 13 characters, while every check strips spaces with replaceAll before validating
        // the number.
        binding.etPhone.setCustomLength(13);
        binding.etCode.setCustomLength(4);
        binding.etCode.setInputType(InputType.TYPE_CLASS_NUMBER);

        binding.btnCode.setOnClickListener(new MyOnClickListener(1));
        binding.btnVerifyLogin.setOnClickListener(new MyOnClickListener(0));

        TextWatcherUtil.setViewHeight(binding.viewLine1, 1);
        TextWatcherUtil.setViewHeight(binding.viewLine2, 0.5f);
        TextWatcherUtil.initEditTextFocusStatus(this, binding.etPhone, binding.etCode, binding.viewLine1, binding.viewLine2);

        // A valid number sets isCorrectMobile and turns btnCode to the main color. If the code is
        // also valid, the login button turns solid red and the keyboard hides. viewLine1 is first
        // set to the title color and then reset to the border color once the number is valid; an
        // invalid number reverts the button to the 50% alpha background.
        TextWatcherUtil.addPhoneNumberTextWatcher(binding.etPhone.getEditText(), true, () -> {
            binding.viewLine1.setBackgroundColor(getResources().getColor(R.color.theme_text_title_1));
            String input = binding.etPhone.getText().replaceAll(" ", "");
            if (MatcherUtil.isMobileNum(input)) {
                isCorrectMobile = true;
                binding.btnCode.setTextColor(activity.getResources().getColor(R.color.theme_color_main));
                if (isCorrectCode) {
                    binding.btnVerifyLogin.setBackgroundResource(R.drawable.bg_btn_round_corner_red);
                    Util.hideKeyboard(activity, binding.etPhone.getEditText());
                }
                binding.viewLine1.setBackgroundColor(getResources().getColor(R.color.theme_border));
                binding.etPhone.hideDeleteIcon();
            } else {
                isCorrectMobile = false;
                binding.btnVerifyLogin.setBackgroundResource(R.drawable.bg_btn_round_corner_red_alpha50);
                binding.btnCode.setTextColor(activity.getResources().getColor(R.color.theme_border));
            }
        });

        // Mirrors the phone watcher, but does not touch btnCode; the button turns solid only when
        // isCorrectMobile is already true.
        TextWatcherUtil.addVerificationCodeTextWatcher(binding.etCode.getEditText(), true, () -> {
            binding.viewLine2.setBackgroundColor(getResources().getColor(R.color.theme_text_title_1));
            if (MatcherUtil.isVerificationCode(binding.etCode.getText())) {
                isCorrectCode = true;
                if (isCorrectMobile) {
                    binding.btnVerifyLogin.setBackgroundResource(R.drawable.bg_btn_round_corner_red);
                    Util.hideKeyboard(activity, binding.etPhone.getEditText());
                }
            } else {
                isCorrectCode = false;
                binding.btnVerifyLogin.setBackgroundResource(R.drawable.bg_btn_round_corner_red_alpha50);
            }
        });

        setUserAgreementClick();

        // Restores a running lockout. A missing or unparsable stored value leaves this at 0, so
        // the elapsed time is huge and no countdown starts.
        long timeCache = 0;
        try {
            if (!TextUtils.isEmpty(G.getS("NOTIFY_CODE_TIME"))) {
                timeCache = Long.parseLong(G.getS("NOTIFY_CODE_TIME"));
            }
        } catch (Exception e) {
            // no-op
        }
        // For example, a timestamp saved 20,000 ms ago gives 60 - 20 = 40, so startCountTime(40)
        // runs; after 60 s or more the result is zero or negative and nothing starts.
        long timeLeft = COUNT_TIME - (int) ((System.currentTimeMillis() - timeCache) / 1000);
        if (timeLeft > 0) {
            startCountTime((int) timeLeft);
        }

        binding.rlSelectBtn.setOnClickListener(view -> {
            ClickTracker.trackClick(view);
            isSelected = !isSelected;
            binding.selectBtn.setSelect(isSelected);
        });
    }

    /**
     * Both spans are set on the same SpannableString, so the second setText shows both links. Each
     * span covers 6 characters, the length of each bracketed title. LinkMovementMethod is what
     * lets ClickableSpan receive taps.
     */
    private void setUserAgreementClick() {
        // 用户协议
        SpannableString explainSpannableString = new SpannableString(binding.tvLoginAgreementContent.getText().toString());
        int start = explainSpannableString.toString().indexOf("《用户协议》");
        explainSpannableString.setSpan(new TextClick(0), start, start + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvLoginAgreementContent.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvLoginAgreementContent.setText(explainSpannableString);

        // 隐私政策
        int start1 = explainSpannableString.toString().indexOf("《隐私政策》");
        explainSpannableString.setSpan(new TextClick(1), start1, start1 + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvLoginAgreementContent.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvLoginAgreementContent.setText(explainSpannableString);
    }

    /**
     * Type 0 opens the user agreement page and type 1 opens
     * U.AppH5Page.H5_PRIVACY_POLICY_AGREEMENT; any other type does nothing.
     */
    private class TextClick extends ClickableSpan {
        private final int type;

        TextClick(int type) {
            this.type = type;
        }

        @Override
        public void onClick(View widget) {
            switch (type) {
                case 0:
                    // 用户协议
                    JumpActivity.jumpToUrl(activity, "https://brand.example/manager/appweb/user-agreement.html");
                    break;
                case 1:
                    // 隐私政策
                    JumpActivity.jumpToUrl(activity, U.AppH5Page.H5_PRIVACY_POLICY_AGREEMENT.toString());
                    break;
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Link text is drawn in the title color with no underline, overriding the default link
            // styling.
            super.updateDrawState(ds);
            ds.setColor(getResources().getColor(R.color.theme_text_title_1));
            ds.setUnderlineText(false);
        }
    }

    /**
     * Type 0 is attached to the login button and type 1 to the code button, both in initView.
     */
    private class MyOnClickListener extends OnZZSSClickListener {
        private final int type;

        MyOnClickListener(int type) {
            this.type = type;
        }

        @Override
        public void onZZSSClick(View v) {
            // Hides the keyboard before either action, including when validation fails and only a
            // toast is shown.
            Util.hideKeyboard(activity);
            switch (type) {
                case 0:
                    S.record.rec101("18112001");
                    String phoneNumber = binding.etPhone.getText().replaceAll(" ", "");
                    String code = binding.etCode.getText();
                    // Checks run in order: number format, empty code, code format, then a silent
                    // no-op for numbers shorter than 11 characters. Only after all of these does
                    // the agreement checkbox gate the call to bindMobile.
                    if (!MatcherUtil.isMobileNum(phoneNumber)) {
                        toast(getResources().getString(R.string.text_mobile_format_error));
                    } else if (code.equals("")) {
                        toast(getResources().getString(R.string.text_code_null_error));
                    } else if (!MatcherUtil.isVerificationCode(code)) {
                        toast(getResources().getString(R.string.text_code_format_error));
                    } else if (phoneNumber.length() < 11) {
                        // no-op
                    } else {
                        if (!binding.selectBtn.getIsSelect()) {
                            toast("请先阅读并同意协议");
                            return;
                        }
                        // 绑定手机号入口
                        bindMobile(phoneNumber, code);
                    }
                    break;
                case 1:
                    getSmsCode();
                    break;
            }
        }
    }

    /**
     * Validates the number as empty, then format, then network availability, toasting at the first
     * failure. The countdown starts before the response arrives, so the button locks at once; a
     * failed response tears the countdown down and re-enables the button.
     */
    private void getSmsCode() {
        String phoneNumber = binding.etPhone.getText().replaceAll(" ", "");
        if (phoneNumber.equals("")) {
            // 手机号不能为空
            toast("手机号码不能为空");
        } else {
            if (!MatcherUtil.isMobileNum(phoneNumber)) {
                // 提示输入正确格式的手机号
                toast("请输入正确格式的手机号");
            } else {
                if (!NetUtil.netWorkState(activity)) {
                    toast("网络不给力哦");
                } else {
                    startCountTime(COUNT_TIME);
                    S.getVerificationCode(phoneNumber, returnResult -> {
                        try {
                            // Only a successful request saves the timestamp, which is what lets
                            // initView resume the countdown after the screen is reopened.
                            if (returnResult.getBoolean("success")) {
                                // 点击成功,记录时间
                                G.setS("NOTIFY_CODE_TIME", System.currentTimeMillis() + "");
                            } else {
                                // 取获取验证码失败
                                if (timer != null && !timer.isShutdown()) {
                                    timer.shutdownNow();
                                    timer = null;
                                }
                                // Zeroing the count keeps any tick already queued on the UI thread
                                // from showing a leftover number; it lands in the branch that
                                // restores the button.
                                timerCount = 0;
                                toast(returnResult.getString("msg"));
                                binding.btnCode.setText("获取验证码");
                                binding.btnCode.setEnabled(true);
                                binding.btnCode.setTextColor(activity.getResources().getColor(R.color.theme_color_main));
                            }
                        } catch (JSONException e) {
                            // no-op
                        }
                    });
                }
                // Runs whenever the number is valid, even when offline, moving the cursor to the
                // code field.
                binding.etCode.getEditText().setFocusable(true);
                binding.etCode.getEditText().requestFocus();
            }
        }
    }

    /**
     * 开始倒计时
     */
    private void startCountTime(int cacheTime) {
        // The first tick fires immediately at delay 0 and then every 1000 ms. Starting from 60,
        // the button shows "重新发送(59s)" at once and re-enables on the 60th tick, when the count
        // reaches 0; starting from 1, the first tick re-enables it right away.
        if (timer == null) {
            this.runOnUiThread(() -> binding.btnCode.setEnabled(false));
            timer = new ScheduledThreadPoolExecutor(1);
            timerCount = cacheTime;
            // 每秒钟执行一次
            timer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    runOnUiThread(() -> {
                        timerCount--;
                        if (timerCount <= 0) {
                            if (timer != null && !timer.isShutdown()) {
                                timer.shutdownNow();
                                timer = null;
                            }
                            binding.btnCode.setText("获取验证码");
                            binding.btnCode.setEnabled(true);
                            binding.btnCode.setTextColor(activity.getResources().getColor(R.color.theme_color_main));
                        } else {
                            String str = "重新发送(" + timerCount + "s)";
                            binding.btnCode.setText(str);
                            // 获取验证码按钮的文字颜色变灰色
                            binding.btnCode.setTextColor(activity.getResources().getColor(R.color.theme_border));
                        }
                    });
                }
            }, 0, 1000, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * 绑定手机号
     */
    private void bindMobile(String mobile, String vCode) {
        // The device id is sent as both did and mac. A missing stored unionid or openid is sent as
        // an empty string rather than omitted.
        String deviceId = G.getDeviceId();
        JumpPara para = new JumpPara();
        para.put("did", deviceId);

        if (!TextUtils.isEmpty(G.getS("unionidZZSS"))) {
            para.put("unionid", G.getS("unionidZZSS"));
        } else {
            para.put("unionid", "");
        }
        if (!TextUtils.isEmpty(G.getS("openIdZZSS"))) {
            para.put("openid", G.getS("openIdZZSS"));
        } else {
            para.put("openid", "");
        }
        para.put("mb", mobile);
        para.put("vcode", vCode);
        para.put("mac", deviceId);

        showProgress();
        // A response that is not a JSON object only dismisses the loader. Network errors go to the
        // ErrResponseListener, which also just dismisses it.
        GetData.getDataSecuryJson(U.GET_LOGIN_BIND_WECHAT, null, para, (ResponseParse returnResult) -> {
            if (!returnResult.typeIsJsonObject()) {
                dismissProgress();
                return;
            }

            JSONObject result = (JSONObject) returnResult.getResponseObject();
            try {
                // On success, the profile fields from LoginJsonBean are gathered into one map and
                // written in a single G.setS(map) call after the optional address entry has been
                // added.
                if (result.getBoolean("success")) {
                    JSONObject jsonObject = result.getJSONObject("data");
                    LoginJsonBean bean = JCLoader.load(jsonObject, LoginJsonBean.class);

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
                    map.put("unionidZZSS", bean.unionid);
                    map.put("openIdZZSS", bean.openid);
                    map.put("wxNickZZSS", bean.wxnick);
                    S.record.rec101("18112004", "", bean.id);
                    G.setB("newUserZZSS", bean.newUser);
                    // A status of "3" raises needShowSetDefaultMachine; other status values leave
                    // that flag unchanged.
                    if ("3".equals(bean.status)) {
                        // 需要选机
                        G.ActionFlag.needShowSetDefaultMachine = true;
                    }
                    // Addresses are stored as the raw JSON array text from the response, and only
                    // when the parsed list is non-empty; if reading the array fails, the key is
                    // left out.
                    if (bean.addrs.size() > 0) {
                        try {
                            map.put("prizeAddressZZSS", jsonObject.getJSONArray("addrs").toString());
                        } catch (JSONException e) {
                            // no-op
                        }
                    }

                    G.setValidateMobileFlag(bean.pop);
                    G.setS(map);

                    // 每次重新登录的时候重新缓存头像
                    G.clearHeadimgCache();

                    // 登录成功
                    S.record.rec101("19052147");
                    // 各页面需要刷新
                    G.ActionFlag.needRefreshFragment1 = true;
                    G.ActionFlag.needRefreshFragment2 = true;
                    G.ActionFlag.needRefreshFragment4 = true;
                    G.ActionFlag.needRefreshFragment3 = true;
                    // 执行了登录操作
                    G.ActionFlag.isDoLoggingIn = true;
                    // 暗码登录
                    G.ActionFlag.isDoLoggingInBySecretCode = true;

                    // 为云端账户绑定手机号
                    A.UploadData.bindAccountOnAlicloud(bean.userMobile);

                    // 上传默认机器号
                    if (Util.isNullString(bean.mid) || G.getB("fet_choose_flag")) {
                        // Uploads when the bean has no mid or fet_choose_flag is set. The flag is
                        // cleared only on a successful upload, so a failed upload is tried again
                        // on the next login.
                        S.uploadUserDefaultMachine(object -> {
                            try {
                                if (object.getBoolean("success")) {
                                    G.setB("fet_choose_flag", false);
                                }
                            } catch (JSONException e) {
                                // no-op
                            }
                        });
                    }

                    // Runs before the loader is dismissed. loginFinished posts the event whose
                    // handler finishes this activity.
                    loginFinished();
                    dismissProgress();
                } else {
                    // 登录失败
                    S.record.rec101("19052148", "", result.getString("msg"));
                    dismissProgress();
                    // getString throws JSONException when code or msg is absent, and the outer
                    // catch then only dismisses the loader. Code "1" is passed with the mobile
                    // number to S.checkLoginReturnCode; any other code, or an empty one, toasts
                    // msg if it is non-empty.
                    String code = result.getString("code");
                    if (!TextUtils.isEmpty(code)) {
                        if ("1".equals(code)) {
                            S.checkLoginReturnCode(activity, result, mobile);
                        } else {
                            if (!TextUtils.isEmpty(result.getString("msg"))) {
                                toast(result.getString("msg"));
                            }
                        }
                    } else {
                        if (!TextUtils.isEmpty(result.getString("msg"))) {
                            toast(result.getString("msg"));
                        }
                    }
                }
            } catch (JSONException e) {
                dismissProgress();
            }
        }, (GetData.ErrResponseListener) e -> dismissProgress(), mobile + vCode);
    }

    /**
     * Catching NullPointerException covers the case where register() has not yet assigned the
     * subscription.
     */
    private void unRegister() {
        try {
            eventOnWXLoginBindMobile.unsubscribe();
        } catch (NullPointerException e) {
            // no-op
        }
    }

    private void register() {
        // Any EventOnWXLoginBindMobile posted while subscribed closes this screen, including the
        // one posted from loginFinished.
        eventOnWXLoginBindMobile = RxBus.getInstance().register(EventOnWXLoginBindMobile.class, eventOnWXLoginBindMobile -> finish());
    }

    /**
     * 登录结束之后的通用的操作就放在这个方法
     */
    private void loginFinished() {
        // Runs after G.setS(map) in bindMobile, so G.getId() can read the newly stored id.
        AppLogUtil.getInstance().setUserUniqueID(G.getId());
        // 刷新购物车数量
        G.ActionFlag.needRefreshCartNumber = true;
        Util.startSysInitService(activity);
        RxBus.getInstance().post(new EventOnWXLoginBindMobile());
        // 给 H5刷新通知
        RxBus.getInstance().post(new EventOnLoginSuccessRefreshH5());
        // When login was entered from the cart, it jumps to the main screen's cart fragment and
        // clears the flag so later logins do not repeat the jump.
        if (G.ActionFlag.isGoToLoggingByCart) {
            // 跳转到购物车
            JumpActivity.jumpToZZSSMain(activity, "JUMP_FLAG_ZZSSMAIN_FRAGMENT5");
            G.ActionFlag.isGoToLoggingByCart = false;
        }
        // Unsubscribes after posting, so a later event no longer reaches this instance; onDestroy
        // calls unRegister again.
        unRegister();
    }

    private void showProgress() {
        if (loadingView != null && !loadingView.isShow()) {
            loadingView.show();
        }
    }

    private void dismissProgress() {
        if (loadingView.isShow()) {
            loadingView.dismiss();
        }
    }
}
