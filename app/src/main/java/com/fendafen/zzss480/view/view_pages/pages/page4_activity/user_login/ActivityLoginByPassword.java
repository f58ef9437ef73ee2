/*
 * Runs a login screen that signs in with a phone number and a password. initView sets up two text
 * watchers. They track whether the phone and password pass the MatcherUtil checks, recolour the
 * login button and swap its click handler. loginByPassword checks both fields again and requires
 * the agreement checkbox, opening a dialog if it is unchecked. It then posts the credentials to
 * U.LOGIN_MOBILE_PASSWORD. On success it copies the returned user fields into G storage, raises
 * refresh flags and calls loginFinished, which posts login events on RxBus and routes to WeChat
 * authorization or the main screen. The screen also listens for EventOnLoginByPwdFinished so that
 * event closes it, and the subscription is dropped in loginFinished and onDestroy.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.user_login;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ActivityLoginByPasswordBinding;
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
import com.fendafen.zzss480.rxbus.events.EventDoRefreshFetDetail;
import com.fendafen.zzss480.rxbus.events.login.EventOnLoginByCodeFinished;
import com.fendafen.zzss480.rxbus.events.login.EventOnLoginByPwdFinished;
import com.fendafen.zzss480.rxbus.events.login.EventOnLoginSuccessRefreshH5;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.data_util.MatcherUtil;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.utils.view_util.TextWatcherUtil;
import com.fendafen.zzss480.view.alert.ZZSSAlertAgreePolicy;
import com.fendafen.zzss480.view.view_pages.base.ViewPageActivity;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.login.LoginJsonBean;
import com.fendafen.zzss480.widget.loadingview.LoadingView;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;

import v1.ClickTracker;

/**
 * 使用密码登录
 */
public class ActivityLoginByPassword extends ViewPageActivity implements C, GlobalConstants {
    /**
     * Set to this in onCreate; the listeners, jumps and the agreement dialog use it as their
     * context.
     */
    private Activity activity;
    private ActivityLoginByPasswordBinding binding;
    /**
     * Holds the RxBus subscription from register(); it stays null until register() runs, which
     * unRegister() tolerates.
     */
    Subscription eventOnLoginByPwdFinished;
    private LoadingView loadingView;
    /**
     * phoneNumber starts as the "mobile" intent extra and is later overwritten with the field's
     * text minus spaces; selectPro comes from the "selectPro" extra, where "1" pre-checks the
     * agreement box. Either extra can be null when absent.
     */
    private String phoneNumber = "",selectPro = "";//手机号码

    /**
     * The text watchers set these two flags, but loginByPassword re-validates the fields itself
     * rather than reading them.
     */
    private boolean isCorrectMobile = false;//手机号
    private boolean isCorrectPwd = false; //密码


    /**
     * Main-thread handler whose whole queue hideLoadingView clears before dismissing the loading
     * view.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Records the agreement state after each tap on rlSelectBtn; the login check reads selectBtn
     * directly instead.
     */
    private boolean isSelected =false;
    /**
     * 隐藏LoadingView
     */
    private void hideLoadingView() {
        handler.removeCallbacksAndMessages(null);
        if (loadingView != null && loadingView.isShow()) {
            loadingView.dismiss();
        }
    }

    /**
     * 获取意图带过来的数据
     */
    private void initIntentData() {
        // Must run before initView, which prefills the phone field and the agreement box from
        // these values.
        phoneNumber = getIntent().getStringExtra("mobile");
        selectPro = getIntent().getStringExtra("selectPro");
    }

    /**
     * 初始化loadingView,只在第一次初始化
     */
    private void initLoadingView() {
        // Guarded so repeated calls reuse the same LoadingView instance.
        if (loadingView == null) {
            loadingView = new LoadingView(this, "", false,false);
        }
    }

    /**
     * 初始化界面
     */
    private void initView() {
        // Inflates the layout and returns the binding; every later binding access depends on this
        // call, so initView must come before initLoadingView and register in onCreate.
        binding   = DataBindingUtil.setContentView(activity, R.layout.activity_login_by_password, null);

        binding.etPassword.setCustomLength(12);
        binding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        binding.etPhone.setInputType(InputType.TYPE_CLASS_NUMBER);

        // Starts with the real login handler; the password watcher later swaps it for the
        // toast-only handler while input is invalid.
        binding.btnLogin.setOnClickListener(new MyOnClickListener(1));

        binding.header.setOnClickFinishBtn(this::finish);

        binding.tvForgotPwd.setOnClickListener(new MyOnClickListener(3));

        // The watchers are attached further down, so this setText does not run them; a valid
        // prefilled number therefore sets isCorrectMobile by hand, checking the raw value rather
        // than the gapped text shown.
        if (!TextUtils.isEmpty(phoneNumber)) {
            binding.etPhone.getEditText().setText(G.getMobileWithGap(phoneNumber));
            binding.etPhone.getEditText().getPaint().setTypeface(Typeface.DEFAULT_BOLD);  // 加粗字体
            if (MatcherUtil.isMobileNum(phoneNumber)) {
                isCorrectMobile = true;
            }
        }
        // Only the exact string "1" pre-checks the box; null, empty or any other value leaves it
        // unchecked.
        if(!TextUtils.isEmpty(selectPro)){
            binding.selectBtn.setSelect("1".equals(selectPro));
        }else {
            binding.selectBtn.setSelect(false);
        }
        setUserAgreementClick();  // 用户隐私政策协议点击

        // 初始化线的粗细
        TextWatcherUtil.setViewHeight(binding.viewLine1, 1.0f);
        TextWatcherUtil.setViewHeight(binding.viewLine2, 0.5f);

        // 初始化焦点
        TextWatcherUtil.initEditTextFocusStatus(this,
                binding.etPhone, binding.etPassword,
                binding.viewLine1, binding.viewLine2);
        // 手机号增加监听
        TextWatcherUtil.addPhoneNumberTextWatcher(binding.etPhone.getEditText(), true, () -> {
            // Highlights the underline on every edit; once the number is valid it is reset to the
            // border colour below.
            binding.viewLine1.setBackgroundColor(getResources().getColor(R.color.theme_text_title_1));
            // The field text can contain spaces, as the gapped prefill shows, so they are stripped
            // before the format check.
            if (MatcherUtil.isMobileNum(binding.etPhone.getText().replaceAll(" ", "")) ) {
                isCorrectMobile = true;
                // Typing a valid number re-checks the password, so the button turns active and
                // logs in once both fields pass.
                if (MatcherUtil.isPassWord(binding.etPassword.getText())) {
                    isCorrectPwd = true;
                    binding.btnLogin.setBackgroundColor(getResources().getColor(R.color.theme_color_main));
                    binding.btnLogin.setOnClickListener(new MyOnClickListener(1));
                    // Both fields are valid at this point, so the keyboard is dismissed to reveal
                    // the active button.
                    Util.hideKeyboard(activity);
                }
                binding.viewLine1.setBackgroundColor(getResources().getColor(R.color.theme_border));
                binding.etPhone.hideDeleteIcon();
            } else {
                isCorrectMobile = false;
                // Only the colour changes here; the click handler and isCorrectPwd keep their
                // previous values, and loginByPassword rejects a bad number anyway.
                binding.btnLogin.setBackgroundColor(getResources().getColor(R.color.theme_color_main_alpha50));
            }
        });

        // 密码增加监听
        TextWatcherUtil.addPasswordTextWatcher(binding.etPassword.getEditText(), true, () -> {
            binding.viewLine2.setBackgroundColor(getResources().getColor(R.color.theme_text_title_1));

            // Needs a valid phone as well, so a valid password typed first leaves the button grey
            // until the phone watcher re-checks the password.
            if (MatcherUtil.isPassWord(binding.etPassword.getText()) && isCorrectMobile) {
                isCorrectPwd = true;
                binding.btnLogin.setBackgroundColor(getResources().getColor(R.color.theme_color_main));
                binding.btnLogin.setOnClickListener(new MyOnClickListener(1));
            } else {
                isCorrectPwd = false;
                binding.btnLogin.setBackgroundColor(getResources().getColor(R.color.theme_color_main_alpha50));
                // Type 0 only shows the "wrong phone or password" toast.
                binding.btnLogin.setOnClickListener(new MyOnClickListener(0));
            }

            // The show/hide toggle appears only while the password field has text.
            binding.togglePwd.setVisibility(TextUtils.isEmpty(binding.etPassword.getText()) ? View.GONE : View.VISIBLE);
        });

        // 密码明文、密文转换
        binding.togglePwd.setOnCheckedChangeListener((buttonView, isChecked) ->
       {
           ClickTracker.trackCheckedChanged(buttonView, isChecked);
           if (isChecked) {
               // 如果选中，显示密码
               binding.etPassword.getEditText().setTransformationMethod(HideReturnsTransformationMethod.getInstance());
           } else {
               // 否则隐藏密码
               binding.etPassword.getEditText().setTransformationMethod(PasswordTransformationMethod.getInstance());
           }
           // Changing the transformation method moves the cursor, so it is put back at the end of
           // the text.
           binding. etPassword.getEditText().setSelection(binding.etPassword.getEditText().getText().length());
       });

       binding.rlSelectBtn.setOnClickListener(view -> {
           ClickTracker.trackViewClick(view);
           // Flips the box relative to its current state rather than to the isSelected field.
           isSelected=!binding.selectBtn.getIsSelect();
           binding.selectBtn.setSelect(isSelected);

       });

    }

    /**
     * 通过密码登录
     */
    private void loginByPassword() {
        // Checks run in order: empty phone, phone format, empty password, password format,
        // agreement. The first failure shows a toast and returns before the loading view or any
        // request. For example, a field showing the digits in gapped groups is compared as one
        // bare digit string.
        HashMap<String, Object> map = new HashMap<>();
        String password = binding.etPassword.getText();
        String deviceId = G.getDeviceId();
        phoneNumber = binding.etPhone.getText().replaceAll(" ", "");

        if (phoneNumber.equals("")) {
            toast(this.getResources().getString(R.string.text_mobile_null_error));
            return;
        }

        if (!MatcherUtil.isMobileNum(phoneNumber)) {
            toast(this.getResources().getString(R.string.text_mobile_format_error));
            return;
        }

        if (password.equals("")) {
            toast(this.getResources().getString(R.string.text_password_null_error));
            return;
        }

        if (!MatcherUtil.isPassWord(password)) {
            toast(this.getResources().getString(R.string.text_password_format_error));
            return;
        }
        // An unchecked agreement opens the dialog; its Yes button ticks the box and calls this
        // method again, which then passes this check.
        if(!binding.selectBtn.getIsSelect()){
             showAgreeTipsDialog();
            return;

        }

        showLoadingView();

        // The device id is sent under both "did" and "mac".
        map.put("mb", phoneNumber);
        map.put("pwd", password);
        map.put("did", deviceId);
        map.put("mac", deviceId);
        map.put("type", "zzss");
        map.put("from", 1);
        map.put("cid", G.getCityId());

        // A current-millis "time" query parameter is appended to the URL. The success and error
        // callbacks both hide the loading view and clear G.InternetFlag.isLogining before anything
        // else.
        GetData.getDataSecuryJson(U.LOGIN_MOBILE_PASSWORD.setAddition("?time=" + System.currentTimeMillis()), null, map,
                parse -> {
                    hideLoadingView();
                    G.InternetFlag.isLogining = false;

                    // A response that is not a JSON object is dropped silently after hiding the
                    // loading view.
                    if (!parse.typeIsJsonObject()) {
                        return;
                    }

                    JSONObject jsonObject = (JSONObject) parse.getResponseObject();
                    try {
                        // getBoolean throws JSONException when "success" is missing; the outer
                        // catch swallows it, so the user sees nothing.
                        if (jsonObject.getBoolean("success")) {
                            JSONObject data = jsonObject.getJSONObject("data");
                            // JCLoader maps the "data" object onto LoginJsonBean; the raw data
                            // object is still kept for the "addrs" array below.
                            LoginJsonBean loginJsonBean = JCLoader.load(data, LoginJsonBean.class);//data加载
                            HashMap<String, Object> loginMap = new HashMap<>();//储存用户信息

                            // These "ZZSS" keys are what G.getS reads back later, for example
                            // unionidZZSS and wxNickZZSS in loginFinished.
                            loginMap.put("userMobileZZSS", loginJsonBean.userMobile);
                            loginMap.put("idZZSS", loginJsonBean.id);
                            loginMap.put("userNameZZSS", loginJsonBean.userName);
                            loginMap.put("sexZZSS", loginJsonBean.sex);
                            loginMap.put("inviteCodeZZSS", loginJsonBean.inviteCode);
                            loginMap.put("inviterZZSS", loginJsonBean.inviter);
                            loginMap.put("accountTypeZZSS", loginJsonBean.type);
                            loginMap.put("compZZSS", loginJsonBean.comp);
                            loginMap.put("gradeZZSS", loginJsonBean.grade);
                            loginMap.put("headZZSS", loginJsonBean.head);
                            loginMap.put("createTimeZZSS", loginJsonBean.createTime);
                            loginMap.put("nickNameZZSS", loginJsonBean.nickName);
                            loginMap.put("unionidZZSS", loginJsonBean.unionid);
                            loginMap.put("openIdZZSS", loginJsonBean.openid);
                            loginMap.put("wxNickZZSS", loginJsonBean.wxnick);

                            // 是否新用户
                            G.setB("newUserZZSS", loginJsonBean.newUser);

                            // 是否需要设置默认机型
                            if ("3".equals(loginJsonBean.status)) {
                                // A status of "3" raises the flag that asks for a default machine
                                // to be set; other statuses leave the flag unchanged.
                                G.ActionFlag.needShowSetDefaultMachine = true;
                            }
                            //获取领取奖品地址
                            if (loginJsonBean.addrs.size() > 0) {
                                try {
                                    JSONArray prizeAddress = data.getJSONArray("addrs");
                                    loginMap.put("prizeAddressZZSS", prizeAddress.toString());
                                } catch (JSONException e) {
                                    // no op
                                }
                            }

                            // 获取验证手机提示消息状态
                            G.setValidateMobileFlag(loginJsonBean.pop);
                            // 保存用户信息
                            G.setS(loginMap);
                            //清除头像显示缓存
                            G.clearHeadimgCache();
                            // 上传埋点数据
                            S.record.rec101("19052160");

                            //通知刷新页面数据
                            G.ActionFlag.needRefreshFragment1 = true;
                            // Raised so each of the four main fragments reloads once the user is
                            // logged in.
                            G.ActionFlag.needRefreshFragment2 = true;
                            G.ActionFlag.needRefreshFragment4 = true;
                            G.ActionFlag.needRefreshFragment3 = true;

                            G.ActionFlag.isDoLoggingIn = true;
                            //通知刷新H5界面数据
                            G.ActionFlag.isDoLoggingInBySecretCode = true;
                            //阿里云数据上报
                            A.UploadData.bindAccountOnAlicloud(loginJsonBean.userMobile);

                            // Uploads the default machine when the account has no mid or a local
                            // choice is pending; fet_choose_flag is cleared only on a successful
                            // upload, so a failure leaves it set for the next login.
                            if (Util.isNullString(loginJsonBean.mid) || G.getB("fet_choose_flag")) {
                                S.uploadUserDefaultMachine(object -> {
                                    try {
                                        if (object.getBoolean("success")) {
                                            G.setB("fet_choose_flag", false);
                                        }
                                    } catch (JSONException e) {
                                        //no op
                                    }
                                });
                            }
                            // 登录后刷新
                            loginFinished();

                        } else {
                            // 登录失败，上报埋点并处理返回码
                            S.record.rec101("19052161", "", jsonObject.getString("msg"));
                            // On failure the server "msg" is recorded, then S.checkLoginReturnCode
                            // handles the return code with the entered phone and password.
                            S.checkLoginReturnCode(this, jsonObject, phoneNumber, password);
                        }
                    } catch (JSONException e) {
                        //no op
                    }
                }, (err) -> {
                    // Transport errors only show the generic network-error toast; the fields keep
                    // their input.
                    hideLoadingView();
                    G.InternetFlag.isLogining = false;
                    toast(getResources().getString(R.string.text_network_error_tips));
                }, phoneNumber + password);

    }


    /**
     * 登录成功
     */
    private void loginFinished() {
        // Called only from the success path of loginByPassword, after the user data has been
        // stored with G.setS.
        G.ActionFlag.needRefreshCartNumber = true;
        //启动系统初始化服务
        Util.startSysInitService(this);

        // 发送登录完成
        RxBus.getInstance().post(new EventDoRefreshFetDetail());
        // Four events are posted; EventOnLoginByPwdFinished is the one this screen subscribes to
        // in register().
        RxBus.getInstance().post(new EventOnLoginByCodeFinished());
        RxBus.getInstance().post(new EventOnLoginByPwdFinished());
        RxBus.getInstance().post(new EventOnLoginSuccessRefreshH5());

        // 判断是否认证过微信用户
        if (TextUtils.isEmpty(G.getS("unionidZZSS")) ||
                TextUtils.isEmpty(G.getS("wxNickZZSS"))) {
            // 跳转至微信授权
            JumpPara para = new JumpPara();
            para.put("src", "1");
            com.fendafen.zzss480.utils.jump_util.JumpActivity.jump(activity, "com.fendafen.intent.action.JUMP_ACTIVITY_WX_AUTHORIZE", para);
        } else {
            // A login started from the cart returns to the fifth main fragment and resets the
            // flag, so later logins go to the first fragment.
            if (G.ActionFlag.isGoToLoggingByCart) {
                com.fendafen.zzss480.utils.jump_util.JumpActivity.jumpToZZSSMain(activity, "JUMP_FLAG_ZZSSMAIN_FRAGMENT5");
                G.ActionFlag.isGoToLoggingByCart = false;
            } else {
                G.ActionFlag.needRefreshCartNumber = true;
                com.fendafen.zzss480.utils.jump_util.JumpActivity.jumpToZZSSMain(activity, "JUMP_FLAG_ZZSSMAIN_FRAGMENT1");
            }
        }
        // Drops the subscription after routing; onDestroy calls unRegister again.
        unRegister();
    }


    /**
     * 注册登录完成事件，收到后关闭当前页面
     */
    private void register() {
        // Any EventOnLoginByPwdFinished posted on the bus finishes this screen, including the one
        // loginFinished posts.
        eventOnLoginByPwdFinished = RxBus.getInstance().register(EventOnLoginByPwdFinished.class, event -> {
            finish();
        });
    }

    /**
     * 注销监听
     */
    private void unRegister() {
        try {
            // The NullPointerException catch covers the case where register() never ran and the
            // field is still null.
            eventOnLoginByPwdFinished.unsubscribe();
        } catch (NullPointerException ignored) {}
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.activity = this;
        // Records a view event with the device id before any setup.
        S.record.rec101("19052159", "", G.getDeviceId());

        // The order matters: the intent data feeds initView, and the binding must exist before the
        // loading view and the subscription are used.
        initIntentData();
        initView();
        initLoadingView();
        register();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribes when the screen is destroyed.
        unRegister();
    }

    /**
     * The 500 ms delay means focus can move in between, so focus is checked when the runnable
     * runs, not when it is posted.
     */
    Runnable keyboardDisplayRunnable = new Runnable() {
        @Override
        public void run() {
            if (binding.etPassword.getEditText().hasFocus()) {
                Util.showKeyboard(ActivityLoginByPassword.this, binding.etPassword.getEditText());
            }
        }
    };

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // 密码为空或格式不正确时，自动弹出键盘
        if (TextUtils.isEmpty(binding.etPassword.getText()) ||
                !MatcherUtil.isPassWord(binding.etPassword.getText())) {
            if (hasFocus) {
                new Handler(Looper.getMainLooper()).postDelayed(keyboardDisplayRunnable, 500);
            }
        }
    }



    /**
     * Type codes are 0 for the invalid-input toast, 1 for login and 3 for forgot password; any
     * other value only hides the keyboard.
     */
    private class MyOnClickListener extends OnZZSSClickListener {
        private final int type;

        MyOnClickListener(int type) {
            this.type = type;
        }

        @Override
        public void onZZSSClick(View v) {
            // Runs for every type before the switch, so the keyboard closes even on the toast-only
            // handler.
            Util.hideKeyboard(activity);
            switch (type) {
                case 0:
                    toast("手机号或密码不正确");
                    break;

                case 1:
                    loginByPassword();
                    break;

                case 3:
                    // Passes the current number, spaces removed, under "mobile", the same extra
                    // key this screen reads in initIntentData.
                    phoneNumber = binding.etPhone.getText().replaceAll(" ", "");
                    JumpPara jumpPara = new JumpPara();
                    jumpPara.put("mobile", phoneNumber);
                    JumpActivity.jump(ActivityLoginByPassword.this, "com.fendafen.intent.action.JUMP_ACTIVITY_LOGIN_FIND_PASSWORD", jumpPara, false);
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * 用户隐私政策协议设置点击
     **/
    private void setUserAgreementClick() {
        // Finds the two bracketed titles in the layout's agreement text and attaches TextClick
        // spans, type 0 for the user agreement and type 1 for the privacy policy.
        // LinkMovementMethod is required for a TextView to pass taps to ClickableSpans.
        SpannableString spannableString = new SpannableString(binding.tvLoginAgreementContent.getText().toString());
        int userProtocolStart = spannableString.toString().indexOf("《用户协议》");
        spannableString.setSpan(new TextClick(0), userProtocolStart, userProtocolStart + "《用户协议》".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvLoginAgreementContent.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvLoginAgreementContent.setText(spannableString);

        int privacyPolicyStart = spannableString.toString().indexOf("《隐私政策》");
        spannableString.setSpan(new TextClick(1), privacyPolicyStart, privacyPolicyStart + "《隐私政策》".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvLoginAgreementContent.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvLoginAgreementContent.setText(spannableString);
    }

    /**
     * Link span whose type chooses the page: 0 opens a fixed user-agreement URL, 1 opens the
     * privacy-policy page from U, and other values do nothing.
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
                    JumpActivity.jumpToUrl(activity, "https://agreement.example/manager/appweb/user-agreement.html");
                    break;

                case 1:
                    JumpActivity.jumpToUrl(activity, U.AppH5Page.H5_PRIVACY_POLICY_AGREEMENT.toString());
                    break;
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Draws the link in the title colour with no underline, overriding the default link
            // style.
            super.updateDrawState(ds);
            ds.setColor(getResources().getColor(R.color.theme_text_title_1));
            ds.setUnderlineText(false);  // 去掉下划线
        }
    }

    /**
     *  同意隐私协议
     */
    private void showAgreeTipsDialog(){
        // Returns without showing anything if onCreate has not set activity yet.
        if(activity==null) return;
        ZZSSAlertAgreePolicy mZZSSAlertAgreePolicy = new ZZSSAlertAgreePolicy(activity);
        mZZSSAlertAgreePolicy.setOnClickBtnListener(new ZZSSAlertAgreePolicy.oOnBtnClickListener() {
            @Override
            public void onClickNo() {
            }

            @Override
            public void onClickYes() {
                // Ticks the box first so the re-entered loginByPassword passes its agreement
                // check; onClickNo leaves the box unchecked and sends nothing.
                binding.selectBtn.setSelect(true);
                loginByPassword();
            }
        });
        mZZSSAlertAgreePolicy.show();
    }

    private void showLoadingView() {
        // Skips show() when the view is already visible, so repeated taps do not stack it; a null
        // loadingView is ignored.
        if (loadingView != null && !loadingView.isShow()) {
            loadingView.show();
        }
    }

}
