/*
 * Runs the SMS-code login screen: the user enters a phone number, requests a code, ticks the
 * agreement box and submits number plus code to the login endpoint. Input watchers set
 * isCorrectMobile and isCorrectCode and recolor the buttons, while getSmsCode and loginByCode
 * check every field again and open the agreement dialog, which on consent reruns the blocked
 * action. A single-thread scheduled executor drives the resend countdown on the UI thread, and the
 * send time saved under NOTIFY_CODE_TIME lets a reopened page resume it. A successful response is
 * copied into stored user values, refresh flags are raised and loginFinished picks the next
 * screen, while RxBus events can finish the page from elsewhere.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.user_login;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ActivityLoginBySmsCodeBinding;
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
import com.fendafen.zzss480.rxbus.events.login.EventOnFinishSmsLoginPage;
import com.fendafen.zzss480.rxbus.events.login.EventOnLoginByCodeFinished;
import com.fendafen.zzss480.rxbus.events.login.EventOnLoginFinished;
import com.fendafen.zzss480.rxbus.events.login.EventOnLoginSuccessRefreshH5;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.applog_util.AppLogUtil;
import com.fendafen.zzss480.utils.data_util.MatcherUtil;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.utils.net_util.NetUtil;
import com.fendafen.zzss480.utils.view_util.TextWatcherUtil;
import com.fendafen.zzss480.view.alert.ZZSSAlertAgreePolicy;
import com.fendafen.zzss480.view.view_pages.base.ViewPageActivity;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.login.LoginJsonBean;
import com.fendafen.zzss480.widget.loadingview.LoadingView;

import java.util.HashMap;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;

import toast.Toast2;
import v1.ClickTracker;

/*短信验证码登录页*/
public class ActivityLoginBySmsCode extends ViewPageActivity implements C, GlobalConstants {
    /**
     * Set in onCreate; showAgreeTipsDialog returns early while it is still null.
     */
    private Activity activity;
    private ActivityLoginBySmsCodeBinding binding;
    private LoadingView loadingView;
    /**
     * Length of the resend countdown in seconds, and also the window in which a saved send time
     * restarts the countdown when the page opens.
     */
    private final int COUNT_TIME=60;
    boolean hasPass=false;//是否已经设置密码
    private String phoneNumber = "";
    /**
     * Only the exact value "1" hides the other-login row; a missing extra leaves this null, which
     * the check in initView treats as not hidden.
     */
    private String hideWXLogin="";//是否隐藏第三方登录 1:隐藏
    /**
     * Set by the input watchers and used only to color the login button; loginByCode validates the
     * fields again itself.
     */
    private boolean isCorrectMobile = false;
    private boolean isCorrectCode = false;
    private boolean isSelected = false;
    /**
     * Seconds left; each tick decrements it on the UI thread and stops the countdown at zero or
     * below.
     */
    int timerCount = 60;
    /**
     * Non-null only while a countdown runs; startCountTime does nothing while it is set, so
     * repeated taps cannot start a second countdown.
     */
    ScheduledExecutorService timer = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        S.record.rec101("19052152","",G.getDeviceId());
        activity = this;
        // initData must run before initView, which reads hideWXLogin to decide whether to hide the
        // other-login row.
        initData();
        initView();
        // Created before any request can show it; showLoadingView and hideLoadingView both skip a
        // null loader.
        initLoadingView();
        register();
    }

    private void initData() {
        hideWXLogin=getIntent().getStringExtra("hideWXLogin");
    }

    private void initView() {
        binding = (ActivityLoginBySmsCodeBinding) DataBindingUtil.setContentView(activity, R.layout.activity_login_by_sms_code, null);
        binding.etCode.setCustomLength(4);
        binding.etCode.setInputType(InputType.TYPE_CLASS_NUMBER);
        binding.etPhone.setInputType(InputType.TYPE_CLASS_NUMBER);
        binding.btnCode.setOnClickListener(new MyOnClickListener(0));
        binding.btnLogin.setOnClickListener(new MyOnClickListener(1));
        // The header's finish-button callback opens the password login page instead of closing
        // this one.
        binding.header.setOnClickFinishBtn(() -> {
            jumpToPwdLogin();
        });
        binding.ivWxLogin.setOnClickListener(new MyOnClickListener(3));

        if(!TextUtils.isEmpty(hideWXLogin) && "1".equals(hideWXLogin)){
            binding.tvOtherWay.setVisibility(View.GONE);
            binding.ivWxLogin.setVisibility(View.GONE);
        }

        setUserAgreementClick();

        TextWatcherUtil.setViewHeight(binding.viewLine1, 1);
        TextWatcherUtil.setViewHeight(binding.viewLine2, 0.5f);
        TextWatcherUtil.initEditTextFocusStatus(this, binding.etPhone, binding.etCode, binding.viewLine1, binding.viewLine2);
        // Runs after each phone edit with spaces removed; a valid number gives the code button the
        // title color, and when the code is valid too the login button gets the main color and the
        // keyboard closes.
        TextWatcherUtil.addPhoneNumberTextWatcher(binding.etPhone.getEditText(), true, () -> {
            binding.viewLine1.setBackgroundColor(getResources().getColor(R.color.theme_text_title_1));
            String ed = binding.etPhone.getText().replaceAll(" ", "");
            if (MatcherUtil.isMobileNum(ed)) {
                isCorrectMobile = true;
                binding.btnCode.setTextColor(activity.getResources().getColor(R.color.theme_text_title_1));
                if (isCorrectCode) {
                    binding.btnLogin.setBackgroundColor(getResources().getColor(R.color.theme_color_main));
                    Util.hideKeyboard(activity);
                }
                binding.viewLine1.setBackgroundColor(getResources().getColor(R.color.theme_border));
                binding.etPhone.hideDeleteIcon();
            } else {
                isCorrectMobile = false;
                binding.btnLogin.setBackgroundColor(getResources().getColor(R.color.theme_color_main_alpha50));
                binding.btnCode.setTextColor(activity.getResources().getColor(R.color.theme_text_color_lighter));
            }
        });
        // Mirror of the phone watcher: the login button gets the main color only when both flags
        // are true, and any invalid code dims it again.
        TextWatcherUtil.addVerificationCodeTextWatcher(binding.etCode.getEditText(), true, () -> {
            binding.viewLine2.setBackgroundColor(getResources().getColor(R.color.theme_text_title_1));
            if (MatcherUtil.isVerificationCode(binding.etCode.getText())) {
                isCorrectCode = true;
                if (isCorrectMobile) {
                    binding.btnLogin.setBackgroundColor(getResources().getColor(R.color.theme_color_main));
                    Util.hideKeyboard(activity);
                }
            } else {
                isCorrectCode = false;
                binding.btnLogin.setBackgroundColor(getResources().getColor(R.color.theme_color_main_alpha50));
            }
        });

        // Resumes a countdown across page openings. Example: a code was sent 20 s ago, so 60 -
        // 20000/1000 = 40 and startCountTime(40) runs, whose first tick shows 39s; after 60 s or
        // more the result is zero or less and no countdown starts. With no stored value, or one
        // that fails to parse, oldTime stays 0 and elapsed time is measured from the epoch.
        long oldTime = 0;
        try {
            if (!TextUtils.isEmpty(G.getS("NOTIFY_CODE_TIME"))) {
                oldTime = Long.parseLong(G.getS("NOTIFY_CODE_TIME"));
            }
        } catch (Exception ignored) {
        }
        // This local int shadows the executor field named timer.
        int timer = COUNT_TIME - (int) ((System.currentTimeMillis() - oldTime) / 1000);
        if (timer > 0) {
            startCountTime(timer);
        }

        // Toggles the agreement box; its state, read back through getIsSelect, gates code
        // requests, login and startLoginByWX.
        binding.rlSelectBtn.setOnClickListener(v -> {
            ClickTracker.onViewClick(v);
            isSelected = !isSelected;
            binding.selectBtn.setSelect(isSelected);
        });
    }

    //跳转到密码登录页
    private void jumpToPwdLogin(){
        // Hands the typed number with spaces removed and the agreement box state, as selectPro "1"
        // or "0", to the password login page so neither has to be entered again.
        S.record.rec101("19052153");
        String mobile = binding.etPhone.getText().replaceAll(" ", "");
        JumpPara jumpPara = new JumpPara();
        jumpPara.put("mobile", mobile);
        if(binding.selectBtn.isSelected()){
            jumpPara.put("selectPro","1");
        }else{
            jumpPara.put("selectPro","0");
        }
        JumpActivity.jump(this,"com.fendafen.intent.action.JUMP_ACTIVITY_LOGIN_BY_PASSWORD",jumpPara,false);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        String code = binding.etCode.getText();
        // Only while the code is empty or invalid, gaining window focus schedules
        // keyboardDisplayRunnable 500 ms later, on a new Handler rather than the handler field, so
        // hideLoadingView does not cancel it.
        if (TextUtils.isEmpty(code) || !MatcherUtil.isVerificationCode(binding.etCode.getText())) {
            if (hasFocus) {
                new Handler(Looper.getMainLooper()).postDelayed(keyboardDisplayRunnable, 500);
            }
        }
    }

    //调出键盘
    Runnable keyboardDisplayRunnable = new Runnable() {
        @Override
        public void run() {
            // Checked at run time because focus may have moved during the 500 ms delay.
            if (binding.etCode.getEditText().hasFocus()) {
                Util.showKeyboard(ActivityLoginBySmsCode.this, binding.etCode.getEditText());
            }
        }
    };

    /**
     * 设置协议样式及点击事件
     */
    private void setUserAgreementClick() {
        // The view text must contain both bracketed titles; indexOf takes the first occurrence,
        // and each span covers exactly the title with its brackets.
        SpannableString spannableString = new SpannableString(binding.tvLoginAgreementContent.getText().toString());
        String clickLodeText = spannableString.toString();
        int start = clickLodeText.indexOf("《用户协议》");
        int end = start + "《用户协议》".length();
        spannableString.setSpan(new TextClick(0), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what delivers taps to a ClickableSpan; without it the titles are
        // colored but not clickable.
        binding.tvLoginAgreementContent.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvLoginAgreementContent.setText(spannableString);

        start = clickLodeText.indexOf("《隐私政策》");
        end = start + "《隐私政策》".length();
        // The second span is added to the same SpannableString, so this setText shows both
        // clickable titles.
        spannableString.setSpan(new TextClick(1), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvLoginAgreementContent.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvLoginAgreementContent.setText(spannableString);
    }

    //协议点击事件
    private class TextClick extends ClickableSpan {
        /**
         * 0 opens the user agreement page and 1 the privacy policy page; any other value does
         * nothing on click.
         */
        private final int type;
        TextClick(int type) {
            this.type = type;
        }
        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            // Both titles are drawn in the title color without the default link underline.
            ds.setColor(getResources().getColor(R.color.theme_text_title_1));
            ds.setUnderlineText(false);
        }
        @Override
        public void onClick(View widget) {
            switch (type) {
                case 0:
                    JumpActivity.jumpToUrl(activity, "https://www.app.example/manager/appweb/user-agreement.html");//用户协议
                    break;
                case 1:
                    JumpActivity.jumpToUrl(activity, U.AppH5Page.H5_PRIVACY_POLICY_AGREEMENT.toString());//隐私政策协议
                    break;
            }
        }
    }

    private class MyOnClickListener extends OnZZSSClickListener {
        private final int type;
        MyOnClickListener(int type) {
            this.type = type;
        }

        @Override
        public void onZZSSClick(View v) {
            Util.hideKeyboard(activity);
            // Type 0 requests a code, 1 submits login and 3 starts startLoginByWX and closes this
            // page; the listeners created in initView use no other value.
            switch (type) {
                case 0: getSmsCode(); break;    //获取短信验证码
                case 1: loginByCode(); break;
                case 3:
                    // If the agreement is not ticked, the dialog opens with pos 1, which runs this
                    // same startLoginByWX path once the user agrees.
                    if (!binding.selectBtn.getIsSelect()) {
                        showAgreeTipsDialog(1);
                        break;
                    }
                    LoginUtils.getInstance().startLoginByWX(activity);//其余登录方式
                    finish();
                    break;
            }
        }
    }

    private void getSmsCode() {
        // Spaces are stripped before validation; phoneNumber keeps this value and is later passed
        // to S.checkLoginReturnCode.
        phoneNumber = binding.etPhone.getText().replaceAll(" ", "");
        if (phoneNumber.equals("")) {
            toast(getResources().getString(R.string.text_mobile_null_error));
            return;
        }
        if (!MatcherUtil.isMobileNum(phoneNumber)) {//手机号码格式
            toast(getResources().getString(R.string.text_mobile_format_error));
            return;
        }
        // The agreement check comes after the number checks, so the dialog opens only for a valid
        // number; agreeing reruns this method through pos 2.
        if (!binding.selectBtn.getIsSelect()) {
            showAgreeTipsDialog(2);
            return;
        }
        if(!NetUtil.netWorkState(activity)){
            toast("网络不给力哦");
        }else {
            // The countdown starts before the request answers. On failure it is stopped and the
            // button is enabled again.
            startCountTime(COUNT_TIME);//开始倒计时效果
            S.getVerificationCode(phoneNumber, object -> {     //获取短信
                // If success or msg is missing, the JSONException is swallowed and the countdown
                // keeps running.
                try {
                    if(object.getBoolean("success")){
                        // The send time is saved only on success; initView reads it to resume the
                        // countdown.
                        G.setS("NOTIFY_CODE_TIME", "" + System.currentTimeMillis());
                    }else {//失败刷新倒计时按钮
                        toast(object.getString("msg"));
                        if (timer != null && !timer.isShutdown()) {
                            // Stops the executor and nulls the field so a later tap can start a
                            // fresh countdown.
                            timer.shutdownNow();
                            timer = null;
                        }
                        // Zero rather than COUNT_TIME: a tick already queued on the UI thread then
                        // decrements to -1 and falls into the reset branch, instead of writing a
                        // countdown label over the restored button.
                        timerCount = 0;
                        binding.btnCode.setText("获取验证码");
                        binding.btnCode.setEnabled(true);
                        binding.btnCode.setTextColor(activity.getResources().getColor(R.color.theme_text_title_1));
                    }
                } catch (JSONException ignored) { }
            });
        }

        // Also reached after the network toast, so focus moves to the code field whenever the
        // number and agreement checks pass.
        binding.etCode.getEditText().setFocusable(true);
        binding.etCode.getEditText().requestFocus();
    }

    //验证码登录
    private void loginByCode() {
        // Checks run in order: empty number, number format, empty code, code format, agreement;
        // the first failure shows its message and no request is sent.
        HashMap<String, Object> params = new HashMap<>();
        String smsCode = binding.etCode.getText();
        String deviceId = G.getDeviceId();
        phoneNumber = binding.etPhone.getText().replaceAll(" ", "");

        if (phoneNumber.equals("")) {                //输入手机号码为空
            toast(getResources().getString(R.string.text_mobile_null_error));
            return;
        }
        if (!MatcherUtil.isMobileNum(phoneNumber)) {   //判断手机号码格式
            toast(getResources().getString(R.string.text_mobile_format_error));
            return;
        }
        if (smsCode.equals("")) {                //输入验证码为空
            toast(getResources().getString(R.string.text_code_null_error));
            return;
        }
        if (!MatcherUtil.isVerificationCode(smsCode)) {   //判断验证码格式
            toast(getResources().getString(R.string.text_code_format_error));
            return;
        }
        if (!binding.selectBtn.getIsSelect()) {
            showAgreeTipsDialog(0);
            return;
        }
        // The loader is dismissed in every callback path, including a response that is not a JSON
        // object, which produces no message.
        showLoadingView();//加载中
        params.put("mb", phoneNumber);
        params.put("did", deviceId);
        params.put("vcode", smsCode);
        // The device id fills both did and mac.
        params.put("mac", deviceId);
        params.put("type", "zzss");
        params.put("from", 1);

        GetData.getDataSecuryJson(U.LOGIN_MOBILE_VERIFICATION_CODE, null, params, (ResponseParse parser) -> {
            // The login lock flag is cleared first in both callbacks, before any parsing can
            // return early.
            G.InternetFlag.isLogining = false;       //解除登录中状态锁
            if (!parser.typeIsJsonObject()) {
                hideLoadingView();//取消加载中
                return;
            }
            // Parsing, storing and navigation happen before the loader is hidden here;
            // loginFinished also hides it.
            loginSuccessAndInitData((JSONObject) parser.getResponseObject());
            hideLoadingView();//取消加载中
        }, (GetData.ErrResponseListener) erro -> {
            hideLoadingView();
            G.InternetFlag.isLogining = false;//解除登录中状态锁
            toast(getResources().getString(R.string.text_network_error_tips));
        }, (phoneNumber + smsCode));//msg: 手机号 + 验证码
    }

    /*发送短信倒计时*/
    void startCountTime(int time) {
        // While a countdown runs, further calls are ignored, including the resume call from
        // initView.
        if (timer == null) {
            runOnUiThread(() -> binding.btnCode.setEnabled(false));
            timer = new ScheduledThreadPoolExecutor(1);
            timerCount = time;
            // An initial delay of 0 makes the first tick fire at once: startCountTime(60) shows
            // 59s immediately, then one less each second until 0 restores the button.
            timer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    // Each tick posts its work to the UI thread, because the executor's own thread
                    // must not touch views.
                    runOnUiThread(() -> {
                        timerCount--;
                        if (timerCount <= 0) {
                            ExecutorService currentTimer = timer;
                            if (currentTimer != null && !currentTimer.isShutdown()) {
                                // Nulling timer lets the next startCountTime create a new
                                // executor.
                                timer.shutdownNow();
                                timer = null;
                            }
                            binding.btnCode.setText("获取验证码");
                            binding.btnCode.setEnabled(true);
                            binding.btnCode.setTextColor(activity.getResources().getColor(R.color.theme_text_title_1));
                        } else {
                            String text = "重新发送" + "(" + timerCount + "s)";
                            binding.btnCode.setText(text);
                            binding.btnCode.setTextColor(activity.getResources().getColor(R.color.theme_text_color_lighter));
                        }
                    });
                }
            }, 0, 1000, TimeUnit.MILLISECONDS);
        }
    }

    private void loginSuccessAndInitData(JSONObject data) {
        String returnCode = "";
        try {
            // Only a true success builds the profile; a key missing from getBoolean, getJSONObject
            // or getString throws JSONException, and the outer catch then ends the method
            // silently.
            if (data.getBoolean("success")) {
                JSONObject json = data.getJSONObject("data");	//存储缓存--
                LoginJsonBean bean = JCLoader.load(json, LoginJsonBean.class);
                // Keys carry the ZZSS suffix and are all passed together to the single G.setS(map)
                // call below.
                HashMap<String, Object> map = new HashMap<>();//用户基本信息/
                map.put("userMobileZZSS", bean.userMobile);//手机号
                map.put("idZZSS", bean.id);//唯一id
                map.put("userNameZZSS", bean.userName);//昵称
                map.put("sexZZSS", bean.sex);//性别
                map.put("inviteCodeZZSS", bean.inviteCode);//自己的邀请码
                map.put("inviterZZSS", bean.inviter);//别人的邀请码
                map.put("accountTypeZZSS", bean.type);//账号类型
                map.put("compZZSS", bean.comp);//是否是企业
                map.put("gradeZZSS", bean.grade);//用户等级
                map.put("headZZSS", bean.head);//头像
                map.put("createTimeZZSS", bean.createTime);//注册时间
                map.put("nickNameZZSS", bean.nickName);
                map.put("unionidZZSS", bean.unionid);
                map.put("openIdZZSS", bean.openid);
                map.put("wxNickZZSS", bean.wxnick);

                hasPass=bean.pass;

                S.record.rec101("18112003","",bean.id);
                G.setB("newUserZZSS", bean.newUser);
                if("3".equals(bean.status)){
                    G.ActionFlag.needShowSetDefaultMachine = true;
                }

                // Stores the raw addrs array from the JSON as a string, not the parsed bean list,
                // and only when the bean reports at least one address.
                if (bean.addrs.size() > 0) {
                    try {
                        map.put("prizeAddressZZSS", json.getJSONArray("addrs").toString());
                    } catch (JSONException ignored) {
                    }
                }
                G.setValidateMobileFlag(bean.pop);

                G.setS(map);//将基本信息存储缓存--end
                G.clearHeadimgCache();//清空头像缓存

                S.record.rec101("11401");
                /* 重置刷新标记 */
                G.ActionFlag.needRefreshFragment1 = true;
                G.ActionFlag.needRefreshFragment2 = true;
                G.ActionFlag.needRefreshFragment4 = true;
                G.ActionFlag.needRefreshFragment3 = true;
                G.ActionFlag.isDoLoggingIn = true;
                G.ActionFlag.isDoLoggingInBySecretCode = true;

                A.UploadData.bindAccountOnAlicloud(bean.userMobile);//绑定账号到阿里云
                // Uploads the default machine when the account has no mid or fet_choose_flag is
                // set; the flag is cleared only after a successful upload, so a failure leaves it
                // set for the next login.
                if(Util.isNullString(bean.mid) || G.getB("fet_choose_flag")){
                    S.uploadUserDefaultMachine(result -> {//记录用户默认机器
                        try {
                            if(result.getBoolean("success")){
                                G.setB("fet_choose_flag", false);
                            }else if(!TextUtils.isEmpty(result.getString("msg"))){//失败提示
                                Toast2.show(result.getString("msg"), R.mipmap.icon_dialog_warning);
                            }
                        } catch (JSONException ignored) { }
                    });
                }
                // Runs without waiting for the machine upload, which completes in its own
                // callback.
                loginFinished();
            } else {
                try {
                    returnCode = data.getString("code");
                } catch (JSONException ignored) {
                }
                // Failure codes: "1" goes to S.checkLoginReturnCode with the phone number, "9"
                // calls getLoginToken and keeps any unionid and openid from the response, and any
                // other code shows the server msg if it is non-empty.
                if (!TextUtils.isEmpty(returnCode)) {
                    switch (returnCode) {
                        case "1":
                            S.checkLoginReturnCode(activity, data, phoneNumber);
                            break;
                        case "9":
                            LoginUtils.getInstance().getLoginToken(1, activity);
                            if (data.has("unionid")) {
                                G.setS("unionidZZSS", data.getString("unionid"));
                            }
                            if (data.has("openid")) {
                                G.setS("openIdZZSS", data.getString("openid"));
                            }
                            break;
                        default:
                            // getString throws when msg is absent, which ends the method through
                            // the outer catch without a toast.
                            if (!TextUtils.isEmpty(data.getString("msg"))) {
                                Util.showToast(activity, data.getString("msg"));
                            }
                            break;
                    }
                } else if(!TextUtils.isEmpty(data.getString("msg"))) {
                    Util.showToast(activity, data.getString("msg"));
                }
            }
        } catch (JSONException ignored) {
        }
    }

    private void loginFinished() {
        AppLogUtil.getInstance().setUserUniqueID(G.getId());
        G.ActionFlag.needRefreshCartNumber = true;
        Util.startSysInitService(this);//开启系统服务

        RxBus.getInstance().post(new EventDoRefreshFetDetail());

        hideLoadingView();
        RxBus.getInstance().post(new EventOnLoginSuccessRefreshH5());
        // Reads back the unionid and wxNick values stored from the login map; if either is empty
        // the user goes to the authorize page with src 1 and the cart flag is cleared, otherwise
        // to the main page at fragment 5 when isGoToLoggingByCart was set and fragment 1
        // otherwise.
        if(TextUtils.isEmpty(G.getS("unionidZZSS")) || TextUtils.isEmpty(G.getS("wxNickZZSS"))){
            JumpPara jumpPara = new JumpPara();
            jumpPara.put("src", "1");
            JumpActivity.jump(activity, "com.fendafen.intent.action.JUMP_ACTIVITY_WX_AUTHORIZE", jumpPara);
            G.ActionFlag.isGoToLoggingByCart = false;
        }else{
            if(G.ActionFlag.isGoToLoggingByCart){
                JumpActivity.jumpToZZSSMain(activity, "JUMP_FLAG_ZZSSMAIN_FRAGMENT5");
                G.ActionFlag.isGoToLoggingByCart=false;
            }else{
                JumpActivity.jumpToZZSSMain(activity, "JUMP_FLAG_ZZSSMAIN_FRAGMENT1");
            }
        }
        // After this, later login events no longer call finish on this page; this method itself
        // does not finish the page.
        unRegister();
    }

    private void showAgreeTipsDialog(int pos) {
        // Guards calls made before onCreate has set activity.
        if (null == activity) return;
        ZZSSAlertAgreePolicy alertPolicy = new ZZSSAlertAgreePolicy(activity);
        alertPolicy.setOnClickBtnListener(new ZZSSAlertAgreePolicy.oOnBtnClickListener() {
            @Override
            public void onClickYes() {
                // Ticking the box first means the rerun action passes its agreement check and does
                // not open the dialog again; pos 0 reruns loginByCode, 1 runs startLoginByWX and
                // closes the page, 2 reruns getSmsCode.
                binding.selectBtn.setSelect(true);
                switch (pos) {
                    case 0: loginByCode(); break;
                    case 1:
                        LoginUtils.getInstance().startLoginByWX(activity);
                        finish();
                        break;
                    case 2: getSmsCode(); break;
                    default: break;
                }
            }

            @Override
            public void onClickNo() {
            }
        });
        alertPolicy.show();
    }

    private void initLoadingView() {
        if(loadingView==null){
            loadingView = new LoadingView(this,"",false,false);
        }
    }

    private void showLoadingView() {
        // The isShow checks stop show and dismiss from repeating on a loader already in that
        // state.
        if (loadingView != null && !loadingView.isShow()) {
            loadingView.show();
        }
    }

    private void hideLoadingView() {
        // Removes every pending message on handler, including the delayed show posted in register,
        // before dismissing.
        handler.removeCallbacksAndMessages(null);
        if (loadingView != null && loadingView.isShow()) {
            loadingView.dismiss();
        }
    }

    Handler handler = new Handler();
    Subscription eventOnLoginFinished;
    Subscription eventOnLoginByCodeFinished;
    Subscription eventOnFinishSmsLoginPage;
    private void register(){
        eventOnLoginFinished = RxBus.getInstance().register(EventOnLoginFinished.class, eventOnLoginFinished -> {
            // The 200 ms delayed show is removed at once by hideLoadingView, which clears all of
            // handler's pending messages, so the net effect is dismissing the loader and
            // finishing.
            handler.postDelayed(()->showLoadingView(), 200);
            hideLoadingView();
            finish();
        });

        // Both remaining events just finish this page.
        eventOnLoginByCodeFinished = RxBus.getInstance().register(EventOnLoginByCodeFinished.class,eventOnLoginFinished->
                finish());

        eventOnFinishSmsLoginPage = RxBus.getInstance().register(EventOnFinishSmsLoginPage.class,eventOnFinishSmsLoginPage->
                finish());
    }

    private void unRegister(){
        if(eventOnLoginFinished!=null){
            eventOnLoginFinished.unsubscribe();
        }
        if(eventOnLoginByCodeFinished!=null){
            eventOnLoginByCodeFinished.unsubscribe();
        }
        if(eventOnFinishSmsLoginPage!=null){
            eventOnFinishSmsLoginPage.unsubscribe();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so no tick posts view updates after destruction; unRegister also
        // covers a page closed before loginFinished ran.
        if (timer != null && !timer.isShutdown()) {
            timer.shutdownNow();
            timer = null;
        }
        unRegister();
    }
}
