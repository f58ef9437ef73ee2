/*
 * Screen for setting a password on the current account. A watcher keeps the submit button enabled
 * only while the text passes the password format check, and a tap checks it again before calling
 * S.modifyPassword with the id from G. The screen closes on success or shows the server's msg
 * otherwise. The keyboard is shown for the focused field shortly after the window gains focus, and
 * a link opens the user agreement page.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.login;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.global.constants.GlobalConstants;
import com.fendafen.zzss480.utils.data_util.MatcherUtil;
import com.fendafen.zzss480.utils.view_util.TextWatcherUtil;
import com.fendafen.zzss480.utility.Util;
import com.fendafen.zzss480.utility.activity.JumpActivity;
import com.fendafen.zzss480.widget.button.RoundButton;
import com.fendafen.zzss480.view.view_pages.ViewPageActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityLoginInitPassword extends ViewPageActivity implements View.OnClickListener, C, GlobalConstants {
    RoundButton submitBtn = null;
    EditText passWordValueEditText = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_page_4_login_init_password);

        initView();
    }

    /**
     * Shows the keyboard only if the password field has focus when it runs.
     */
    Runnable keybordDisplayRunable = new Runnable() {
        @Override
        public void run() {
            if (passWordValueEditText.hasFocus())
                Util.showKeyboard(ActivityLoginInitPassword.this, passWordValueEditText);
        }
    };

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        if (hasFocus) {
            // Each focus gain creates its own Handler and posts a task that runs 500 ms later.
            new Handler().postDelayed(keybordDisplayRunable, 500L);
        }
    }

    private void initView() {
        //提交按钮
        submitBtn = (RoundButton) findViewById(R.id.submitBtn);

        //输入框
        passWordValueEditText = (EditText) findViewById(R.id.passWordValue);

        TextWatcherUtil.addPasswordTextWatcher(passWordValueEditText, false, new TextWatcherUtil.Callback() {
            @Override
            public void callback() {
                matcherMobileNumAndPassWordValueAndVerificationCode();
            }
        });

        findViewById(R.id.userAgreement).setOnClickListener(this);
        submitBtn.setOnClickListener(this);
    }

    /**
     * Despite its name, only the password field is checked. Colour and enabled state change
     * together.
     */
    private void matcherMobileNumAndPassWordValueAndVerificationCode() {

        if (MatcherUtil.isPassWord(passWordValueEditText.getText().toString())) {
            submitBtn.setBodyColor(getResources().getColor(R.color.theme_color_green));
            submitBtn.setEnabled(true);
        } else {
            submitBtn.setBodyColor(getResources().getColor(R.color.theme_color_green_light));
            submitBtn.setEnabled(false);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.submitBtn:
                // The text is not trimmed, so the checks below see it exactly as typed.
                String password = passWordValueEditText.getText().toString();

                //密码
                if (password.equals("")) {
                    toast("密码不能为空!");
                    return;
                }
                if (!MatcherUtil.isPassWord(password)) {
                    toast("密码格式不正确!");
                    return;
                }

                // The account id comes from G and the new password is sent as entered.
                S.modifyPassword(G.getId(), password, new S.JSONObjectCallBack() {
                    @Override
                    public void callBack(JSONObject object) {
                        try {
                            // A missing success key throws and is only printed, leaving the screen
                            // open with no message. A missing msg on failure does the same.
                            if (object.getBoolean("success")) {
                                toast("设置密码成功");
                                finish();
                            } else {
                                toast(object.getString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
                break;
            case R.id.userAgreement:
                JumpActivity.jumpToUrl(this, U.AppH5Page.H5_USER_AGREEMENT.toString());
                break;
            default:
                break;
        }
    }
}
