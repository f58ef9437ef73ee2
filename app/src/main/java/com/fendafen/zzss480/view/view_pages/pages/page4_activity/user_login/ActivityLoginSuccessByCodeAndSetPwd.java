/*
 * Lets a user set a new password, typed twice, after arriving with a phone number, a verification
 * code and a "from" marker in the launch intent. onCreate reads the extras, builds the views and
 * subscribes to a password-changed event that closes the screen. The Finish button checks that
 * both fields are filled and equal, then takes one of two paths. For "from" equal to "0" it calls
 * resetPassword. Otherwise confirmModifyAndLogin posts mobile, code and password to the change
 * endpoint; on success it calls loginAgain, which stores the account and calls loginFinished to
 * post events and close. The shared isLogining flag keeps these requests from overlapping.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.user_login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ActivityLoginSuccessByCodeAndSetPwdBinding;
import com.fendafen.zzss480.global.A;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.global.constants.GlobalConstants;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.utility.OnZZSSClickListener;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.rxbus.events.EventDoRefreshFetDetail;
import com.fendafen.zzss480.rxbus.events.login.EventOnLoginByCodeFinished;
import com.fendafen.zzss480.rxbus.events.login.EventOnLoginByPwdFinished;
import com.fendafen.zzss480.rxbus.events.login.EventOnLoginModifyPwdFinished;
import com.fendafen.zzss480.rxbus.events.login.EventOnLoginSuccessRefreshH5;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.applog_util.AppLogUtil;
import com.fendafen.zzss480.utils.data_util.MatcherUtil;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.utils.log_util.ZZSSLog;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.utils.view_util.TextWatcherUtil;
import com.fendafen.zzss480.view.view_pages.base.ViewPageActivity;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.login.LoginJsonBean;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;
import v1.ClickTracker;

public class ActivityLoginSuccessByCodeAndSetPwd extends ViewPageActivity implements GlobalConstants, C {
    /**
     * Value of the "from" extra that selects the code-login path: the skip link is shown, the back
     * arrow is hidden, and Finish calls resetPassword. Any other value, including null, gets the
     * back arrow and confirmModifyAndLogin.
     */
    public static final String FROM_PAGE_OF_LOGIN_BY_CODE = "0";
    public static final String FROM_PAGE_OF_FIND_PWD_LOGIN = "1";
    private ActivityLoginSuccessByCodeAndSetPwdBinding binding;
    /**
     * Kept as the Context for listeners and lambdas, where "this" would refer to the inner object
     * instead.
     */
    private Activity activity;
    private String phoneNumber;
    /**
     * password is read from the field at submit time and held here, so the change-password
     * callback logs in with exactly the string the server accepted.
     */
    private String password,code;
    /**
     * Overwritten in initIntentData with getStringExtra, which may return null; every comparison
     * calls equals on the constant, so null simply selects the non-code path.
     */
    private String from = "";
    /**
     * These two flags record whether each field currently passes MatcherUtil.isPassWord. Only when
     * both are true does the Finish button get the full main colour; they change its colour only,
     * not whether it can be clicked.
     */
    private boolean isInputPwd1 = false;
    private boolean isInputPwd2 = false;
    /**
     * Held so unRegister can cancel it. It stays null until register runs.
     */
    Subscription eventOnLoginModifyPwdFinished;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        S.record.rec101("19052156", "", G.getDeviceId(), G.getId());
        // Must run before initView, because initView branches on from.
        initIntentData();
        initView();
        register();
    }

    private void initIntentData(){
        Intent intent = getIntent();
        from = intent.getStringExtra("from");
        phoneNumber = intent.getStringExtra("mobile");
        // On the confirmModifyAndLogin path, phoneNumber and code must be non-null, since that
        // method calls equals on them directly.
        code = intent.getStringExtra("code");
    }

    private void initView(){
        // Inflates the layout and sets it as content through data binding; every later binding
        // access depends on this having run first.
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_login_success_by_code_and_set_pwd);
        // Both fields get a custom length of 12 and a text-password input type, so the keyboard
        // and masking suit a password.
        binding.etPassword.setCustomLength(12);
        binding.etPassword.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD|InputType.TYPE_CLASS_TEXT);
        binding.etPasswordAgain.setCustomLength(12);
        binding.etPasswordAgain.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD|InputType.TYPE_CLASS_TEXT);
        binding.btnFinish.setOnClickListener(new MyOnClickListener(0));

        // Code-login arrivals may skip to the main screen. Other arrivals may only go back.
        if (FROM_PAGE_OF_LOGIN_BY_CODE.equals(from)){
            binding.tvJump.setVisibility(View.VISIBLE);
            binding.ivBack.setVisibility(View.GONE);
            binding.tvJump.setOnClickListener(new MyOnClickListener(1));
        }else {
            binding.tvJump.setVisibility(View.GONE);
            binding.ivBack.setVisibility(View.VISIBLE);
            // Going back just closes the screen; nothing is sent.
            binding.ivBack.setOnClickListener(v -> {
                ClickTracker.trackViewClick(v);
                finish();
            });
        }
        binding.tvJump.setOnClickListener(new MyOnClickListener(1));

        //控制输入框状态
        binding.togglePwd.setOnCheckedChangeListener((buttonView, isChecked) -> {
            ClickTracker.trackCheckedChanged(buttonView, isChecked);
            // The checked state shows plain text, and the unchecked state masks it.
            if (isChecked) {
                // 若为选中状态, 则显示明文--将隐藏的密码显示出来
                binding.etPassword.getEditText().setTransformationMethod(HideReturnsTransformationMethod.getInstance() );
            } else {
                // 否则为未选中状态, 则隐藏密码--将显示的明文去掉
                binding.etPassword.getEditText().setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            // Swapping the transformation method resets the caret, so it is moved back to the end
            // of the current text.
            binding.etPassword.getEditText().setSelection(binding.etPassword.getEditText().getText().length());
        });
        binding.togglePwdAgain.setOnCheckedChangeListener((buttonView, isChecked) -> {
            ClickTracker.trackCheckedChanged(buttonView, isChecked);
            if (isChecked) {
                // 若为选中状态, 则显示明文--将隐藏的密码显示出来
                binding.etPasswordAgain.getEditText().setTransformationMethod(HideReturnsTransformationMethod.getInstance() );
            } else {
                // 否则为未选中状态, 则隐藏密码--将显示的明文去掉
                binding.etPasswordAgain.getEditText().setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            binding.etPasswordAgain.getEditText().setSelection(binding.etPasswordAgain.getEditText().getText().length());
        });

        // The first underline starts thicker (1.0 against 0.5), marking the first field as the
        // active one before focus handling takes over.
        TextWatcherUtil.setViewHeight(binding.viewLine1, 1.0F);
        TextWatcherUtil.setViewHeight(binding.viewLine2, 0.5F);
        TextWatcherUtil.initEditTextFocusStatus(this, binding.etPassword, binding.etPasswordAgain, binding.viewLine1, binding.viewLine2);

        // Runs on each change to the first field. For example, if field one becomes valid while
        // field two is still empty, isInputPwd1 becomes true but isInputPwd2 is false, so the
        // button stays at the 50% alpha colour. Any invalid state dims it again at once.
        TextWatcherUtil.addPasswordTextWatcher(binding.etPassword.getEditText(), true, () -> {
            binding.viewLine1.setBackgroundColor(getResources().getColor(R.color.theme_text_title_1));
            if (MatcherUtil.isPassWord(binding.etPassword.getText())) {
                isInputPwd1 = true;
                if (isInputPwd2){
                    binding.btnFinish.setBackgroundColor(getResources().getColor(R.color.theme_color_main));
                }
            }else {
                isInputPwd1 = false;
                binding.btnFinish.setBackgroundColor(getResources().getColor(R.color.theme_color_main_alpha50));
            }
        });
        // Mirror of the first watcher for the confirm field; the button brightens only once both
        // flags are true.
        TextWatcherUtil.addPasswordTextWatcher(binding.etPasswordAgain.getEditText(), true, () -> {
            binding.viewLine2.setBackgroundColor(getResources().getColor(R.color.theme_text_title_1));
            if (MatcherUtil.isPassWord(binding.etPasswordAgain.getText())) {
                isInputPwd2 = true;
                if (isInputPwd1){
                    binding.btnFinish.setBackgroundColor(getResources().getColor(R.color.theme_color_main));
                }
            }else {
                isInputPwd2 = false;
                binding.btnFinish.setBackgroundColor(getResources().getColor(R.color.theme_color_main_alpha50));
            }
        });


    }

    /**
     * The type code selects the action: 0 submits the password and 1 jumps to the main screen.
     */
    private class MyOnClickListener extends OnZZSSClickListener {
        private final int type;
        MyOnClickListener(int type){
            this.type = type;
        }
        @Override
        public void onZZSSClick(View v) {
            switch (type){
                case 0:
                    //点击确定按钮
                    S.record.rec101("19052158");
                    String pwd1 = binding.etPassword.getText();
                    String pwd2 = binding.etPasswordAgain.getText();
                    // An empty field in either box stops the submit with a prompt. Format rules
                    // are checked later, in confirmModifyAndLogin.
                    if (TextUtils.isEmpty(pwd1) || TextUtils.isEmpty(pwd2)){
                        toast("请输入密码");
                        return;
                    }
                    if (TextUtils.isEmpty(pwd2)){
                        toast("请输入确认密码");
                        return;
                    }
                    // Both entries must match exactly, for example "abc123" and "abc124" are
                    // rejected here before any request is made.
                    if (!pwd1.equals(pwd2)){
                        toast("密码不一致，请重新输入");
                        return;
                    }
                    // The same from test used in initView decides which request is sent.
                    if (FROM_PAGE_OF_LOGIN_BY_CODE.equals(from)){
                        resetPassword();
                    }else {
                        confirmModifyAndLogin();
                    }

                    break;
                case 1:
                    //主页
                    S.record.rec101("19052157");
                    // Opens the main screen with the first-fragment jump flag; this screen itself
                    // is not finished here.
                    JumpActivity.jumpToZZSSMain(activity, "JUMP_FLAG_ZZSSMAIN_FRAGMENT1");
                    break;
            }
        }
    }


    /**
     * 登录
     */
    private void loginAgain(String pwd, String deviceId) {
        HashMap<String, Object> params = new HashMap<>();
        // A second call while a request is in flight only shows a toast. Both callbacks clear the
        // flag again so a later attempt can proceed.
        if (G.InternetFlag.isLogining) {
            toast("正在登录，请稍等哦~");
            return;
        } else {
            G.InternetFlag.isLogining = true;
        }
        params.put("mb", phoneNumber);
        params.put("pwd", pwd);
        params.put("did", deviceId);
        // The device id is sent as both did and mac.
        params.put("mac", deviceId);
        params.put("type", "zzss");
        params.put("from", 1);
        params.put("cid", G.getCityId());

        // The time query value makes each request URL distinct. The final argument concatenates
        // phone number and password.
        GetData.getDataSecuryJson(U.LOGIN_MOBILE_PASSWORD.setAddition("?time=" + System.currentTimeMillis()), null, params, parseJSON -> {
            G.InternetFlag.isLogining = false;
            // Non-object responses are ignored; the flag has already been cleared above, so the
            // user can retry.
            if (parseJSON.typeIsJsonObject()) {
                JSONObject json = (JSONObject) parseJSON.getResponseObject();
                try {
                    if (json.getBoolean("success")) {
                        JSONObject data = json.getJSONObject("data");
                        // Maps the data object onto LoginJsonBean; the fields below are copied
                        // from it under ZZSS-suffixed keys.
                        LoginJsonBean loginJsonBean = JCLoader.load(data, LoginJsonBean.class);
                        HashMap<String, Object> account = new HashMap<>();
                        account.put("userMobileZZSS", loginJsonBean.userMobile);
                        account.put("idZZSS", loginJsonBean.id);
                        account.put("userNameZZSS", loginJsonBean.userName);
                        account.put("sexZZSS", loginJsonBean.sex);
                        account.put("inviteCodeZZSS", loginJsonBean.inviteCode);
                        account.put("inviterZZSS", loginJsonBean.inviter);
                        account.put("accountTypeZZSS", loginJsonBean.type);
                        account.put("compZZSS", loginJsonBean.comp);
                        account.put("gradeZZSS", loginJsonBean.grade);
                        account.put("headZZSS", loginJsonBean.head);
                        account.put("createTimeZZSS", loginJsonBean.createTime);
                        account.put("nickNameZZSS", loginJsonBean.nickName);
                        account.put("unionidZZSS", loginJsonBean.unionid);
                        account.put("openIdZZSS", loginJsonBean.openid);
                        account.put("wxNickZZSS", loginJsonBean.wxnick);
                        G.setB("newUserZZSS", loginJsonBean.newUser);
                        // A status of "3" raises the flag that later asks the user to pick a
                        // default machine.
                        if ("3".equals(loginJsonBean.status)) {
                            G.ActionFlag.needShowSetDefaultMachine = true;
                        }
                        //存address
                        if (loginJsonBean.addrs.size() > 0) {
                            try {
                                JSONArray prizeData = data.getJSONArray("addrs");
                                account.put("prizeAddressZZSS", prizeData.toString());
                            } catch (JSONException e1) {
                            }
                        }
                        //账号是否需要验证
                        G.setValidateMobileFlag(loginJsonBean.pop);
                        // Stored before loginFinished runs, because that method reads unionidZZSS
                        // and wxNickZZSS back by these same keys.
                        G.setS(account);
                        G.clearHeadimgCache();
                        S.record.rec101("11401");
                        // 标记数据更新
                        G.ActionFlag.needRefreshFragment1 = true;
                        // Every main fragment is marked for refresh so the next view shows the new
                        // account's data.
                        G.ActionFlag.needRefreshFragment2 = true;
                        G.ActionFlag.needRefreshFragment4 = true;
                        G.ActionFlag.needRefreshFragment3 = true;
                        // 账号绑定阿里云
                        A.UploadData.bindAccountOnAlicloud(loginJsonBean.userMobile);
                        // 上传已选机柜
                        if (Util.isNullString(loginJsonBean.mid) || G.getB("fet_choose_flag")) {
                            S.uploadUserDefaultMachine(jsonObject -> {
                                try {
                                    if (jsonObject.getBoolean("success")) {
                                        G.setB("fet_choose_flag", false);
                                    }
                                } catch (JSONException e) {
                                }
                            });
                        }
                        loginFinished();
                    } else {
                        // Unsuccessful logins pass the response, phone and password on for
                        // code-specific handling; this screen stays open.
                        S.checkLoginReturnCode(activity, json, phoneNumber, pwd);
                    }
                } catch (JSONException e) {
                }
            }
        }, (GetData.ErrResponseListener) volleyError -> {
            ZZSSLog.e("Err url", U.LOGIN_MOBILE_VERIFICATION_CODE.toString());
            // Clearing the flag on network failure keeps later login attempts from being blocked.
            G.InternetFlag.isLogining = false;
            toast(getResources().getString(R.string.text_network_error_tips));
        }, phoneNumber + pwd);
    }

    /**
     * 登录完成
     */
    private void loginFinished() {
        // Tags the app log with the logged-in id, which was just stored through setS.
        AppLogUtil.getInstance().setUserUniqueID(G.getId());
        G.ActionFlag.needRefreshCartNumber = true;
        toast("登录成功");
        Util.startSysInitService(activity);

        // 刷新FET页面
        RxBus.getInstance().post(new EventDoRefreshFetDetail());

        // 如果当前没绑定微信，跳转微信授权
        String unionID = G.getS("unionidZZSS");
        // If either the union id or the nick is empty, the authorize screen opens and the cart
        // flag is cleared. That suppresses the cart jump below, so only one follow-up screen
        // opens.
        if (TextUtils.isEmpty(unionID) || TextUtils.isEmpty(G.getS("wxNickZZSS"))) {
            JumpPara jumpPara = new JumpPara();
            jumpPara.put("src", "1");
            JumpActivity.jump(activity, "com.fendafen.intent.action.JUMP_ACTIVITY_WX_AUTHORIZE", jumpPara);
            G.ActionFlag.isGoToLoggingByCart = false;
        }
        // These three posts let other screens listening for login completion close or refresh.
        RxBus.getInstance().post(new EventOnLoginByCodeFinished());
        RxBus.getInstance().post(new EventOnLoginByPwdFinished());
        RxBus.getInstance().post(new EventOnLoginSuccessRefreshH5());
        if (G.ActionFlag.isGoToLoggingByCart) {
            JumpActivity.jumpToZZSSMain(activity, "JUMP_FLAG_ZZSSMAIN_FRAGMENT5");
            G.ActionFlag.isGoToLoggingByCart = false;
        }
        // Cancelled before finish so the modify-password event cannot call finish on this closing
        // screen. onDestroy calls it again.
        unRegister();
        finish();
    }

    private void register(){
        // Any EventOnLoginModifyPwdFinished closes this screen, whichever screen posts it.
        eventOnLoginModifyPwdFinished = RxBus.getInstance().register(EventOnLoginModifyPwdFinished.class, eventOnLoginModifyPwdFinished -> finish());
    }

    private void confirmModifyAndLogin(){
        password = binding.etPassword.getText();
        HashMap<String, Object> params = new HashMap<>();
        String did = G.getDeviceId();
        // Checks run in order and the first failure toasts and returns. All of them come before
        // isLogining is set, so a rejected input never leaves the flag stuck.
        if(phoneNumber.equals("")){
            toast(getResources().getString(R.string.text_mobile_null_error));
            return;
        }
        if(!MatcherUtil.isMobileNum(phoneNumber)){
            toast(getResources().getString(R.string.text_mobile_format_error));
            return;
        }
        if(code.equals("")){
            toast(getResources().getString(R.string.text_code_null_error));
            return;
        }
        if(!MatcherUtil.isVerificationCode(code)){
            toast(getResources().getString(R.string.text_code_format_error));
            return;
        }
        if(password.equals("")){
            toast(getResources().getString(R.string.text_password_null_error));
            return;
        }
        if(!MatcherUtil.isPassWord(password)){
            toast(getResources().getString(R.string.text_password_format_error));
            return;
        }
        // This is the same flag loginAgain checks, so a password change and a login cannot
        // overlap.
        if (G.InternetFlag.isLogining) {
            toast("正在修改密码，请稍后...");
            return;
        } else {
            G.InternetFlag.isLogining = true;
        }
        params.put("mobile",phoneNumber);
        params.put("code",code);
        params.put("pwd",password);
        params.put("did",did);
        GetData.getDataSecuryJson(U.CHANGE_PWD_BY_CODE.setAddition("?time=" + System.currentTimeMillis()), null, params, parseJSON -> {
            ZZSSLog.d("login_receive", parseJSON.toString());
            // Cleared before loginAgain can be reached below. Otherwise loginAgain would see the
            // flag still set and return without logging in.
            G.InternetFlag.isLogining = false;
            if(!parseJSON.typeIsJsonObject()){
                return;
            }
            JSONObject jsonObject = (JSONObject) parseJSON.getResponseObject();
            try{
                // On success the new password and the same device id go straight into a login.
                if(jsonObject.getBoolean("success")){
                    toast("更改成功，正在登录...");
                    S.record.rec101("19052163");
                    loginAgain(password, did);
                }else{
                    // The server's msg is both recorded and shown to the user.
                    S.record.rec101("19052164", "", jsonObject.getString("msg"));
                    toast(jsonObject.getString("msg"));
                }
            }catch (JSONException e){
            }
        }, (GetData.ErrResponseListener) error -> {
            ZZSSLog.e("Err url", U.LOGIN_MOBILE_VERIFICATION_CODE.toString());
            G.InternetFlag.isLogining = false;
            toast(getResources().getString(R.string.text_network_error_tips));
        },phoneNumber + password + code);
    }

    private void resetPassword(){
        password = binding.etPassword.getText();
        // Sets the password for the current account id with no code check and no follow-up login.
        // The screen closes only on success.
        S.modifyPassword(G.getId(), password, jsonObject -> {
            try {
                if (jsonObject.getBoolean("success")){
                    toast("设置密码成功");
                    finish();
                }else {
                    toast(jsonObject.getString("msg"));
                }
            } catch (JSONException e) {
            }
        });
    }


    @Override
    protected void onDestroy() {
        // Unsubscribes here too, for screens closed without a completed login.
        unRegister();
        super.onDestroy();
    }

    private void unRegister() {
        try {
            // Catching NullPointerException lets this run when register never created the
            // subscription.
            eventOnLoginModifyPwdFinished.unsubscribe();
        } catch (NullPointerException ignored) {
        }
    }
}
