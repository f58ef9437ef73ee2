/*
 * Screen where the user types a new password twice and submits it to finish a password reset. Two
 * text watchers keep a validity flag per field and tint the confirm button, and two toggles switch
 * each field between plain and masked text. A click runs resetPassword, which checks the input and
 * uses the shared G.InternetFlag.isSettingSecurity flag to allow one request at a time. It then
 * posts uid, mobile and password to the reset URL. On success it finishes and posts
 * EventOnFinishResetPasswordVerifyFirstPage, which ActivityResetPasswordOneKeyVerify listens for
 * so that it closes too.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.user_login;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ActivityResetPasswordLastPageBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.global.constants.GlobalConstants;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.utility.OnZZSSClickListener;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.rxbus.events.login.EventOnFinishResetPasswordVerifyFirstPage;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.data_util.MatcherUtil;
import com.fendafen.zzss480.utils.view_util.TextWatcherUtil;
import com.fendafen.zzss480.view.view_pages.base.ViewPageActivity;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import v1.ClickTracker;

public class ActivityResetPasswordLastPage extends ViewPageActivity implements GlobalConstants, C {
    /**
     * Holds this screen as the context for view binding, keyboard hiding and the network call.
     */
    private ActivityResetPasswordLastPage activity;

    private ActivityResetPasswordLastPageBinding binding;

    /**
     * These flags record whether each field currently passes MatcherUtil.isPassWord. They only
     * decide the confirm button colour, which turns to the main colour when both are true. The
     * click handler does its own emptiness, equality and format checks.
     */
    private boolean isInputPwd1 = false;           // 判断密码1是否合法
    private boolean isInputPwd2 = false;           // 判断密码2是否合法

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = this;
        // Clears the in-progress flag when the screen opens, so a true value left from elsewhere
        // does not make resetPassword refuse the first submit.
        G.InternetFlag.isSettingSecurity = false;

        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initView() {
        // The binding is created here, and every listener below reads views through it, so this
        // must run first.
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_reset_password_last_page);

        binding.etPassword.setCustomLength(12);
        // Both fields get the same length setting and a masked password input type, so the typed
        // text starts hidden.
        binding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

        binding.etPasswordAgain.setCustomLength(12);
        binding.etPasswordAgain.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

        // 确认修改
        binding.btnConfirm.setOnClickListener(new MyOnClickListener());

        // 显示密码
        binding.togglePwd.setOnCheckedChangeListener((compoundButton, b) -> {
            ClickTracker.onCheckedChanged(compoundButton, b);
            // Changing the transformation method can move the cursor, so after either branch the
            // selection is put back at the end of the current text.
            if (b) {
                // 显示文本
                binding.etPassword.getEditText().setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                // 隐藏文本
                binding.etPassword.getEditText().setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            // 设置光标位置
            binding.etPassword.getEditText().setSelection(binding.etPassword.getEditText().getText().length());
        });

        // 显示确认密码
        binding.togglePwdAgain.setOnCheckedChangeListener((compoundButton, b) -> {
            ClickTracker.onCheckedChanged(compoundButton, b);
            if (b) {
                // 显示文本
                binding.etPasswordAgain.getEditText().setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                // 隐藏文本
                binding.etPasswordAgain.getEditText().setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            // 设置光标位置
            binding.etPasswordAgain.getEditText().setSelection(binding.etPasswordAgain.getEditText().getText().length());
        });

        // 信箱线初始化
        TextWatcherUtil.setViewHeight(binding.viewLine1, 1f);
        TextWatcherUtil.setViewHeight(binding.viewLine2, 0.5f);

        // EditText焦点改变
        TextWatcherUtil.initEditTextFocusStatus(
                this,
                binding.etPassword,
                binding.etPasswordAgain,
                binding.viewLine1,
                binding.viewLine2
        );

        // 密码改变监听
        TextWatcherUtil.addPasswordTextWatcher(binding.etPassword.getEditText(), true, () -> {
            // 信箱线变色
            binding.viewLine1.setBackgroundColor(getResources().getColor(R.color.theme_text_title_1));
            // 设置小眼睛的显示或隐藏
            binding.togglePwd.setVisibility(!TextUtils.isEmpty(binding.etPassword.getText()) ? View.VISIBLE : View.GONE);

            // 判断密码
            if (MatcherUtil.isPassWord(binding.etPassword.getText())) {
                isInputPwd1 = true;
                // The button turns to the main colour only when this field becomes valid while the
                // other is already valid. A valid field next to an invalid one leaves the colour
                // unchanged, and an invalid field always dims the button.
                if (isInputPwd2) {
                    binding.btnConfirm.setBackgroundColor(getResources().getColor(R.color.theme_color_main));
                }
            } else {
                // 密码框恢复初始状态
                isInputPwd1 = false;
                // 确认修改按钮恢复初始状态
                binding.btnConfirm.setBackgroundColor(getResources().getColor(R.color.theme_color_main_alpha50));
            }
        });

        // 确认密码改变监听
        TextWatcherUtil.addPasswordTextWatcher(binding.etPasswordAgain.getEditText(), true, () -> {
            // 信箱线变色
            binding.viewLine2.setBackgroundColor(getResources().getColor(R.color.theme_text_title_1));
            // 设置小眼睛的显示或隐藏
            binding.togglePwdAgain.setVisibility(!TextUtils.isEmpty(binding.etPasswordAgain.getText()) ? View.VISIBLE : View.GONE);

            // 判断密码
            if (MatcherUtil.isPassWord(binding.etPasswordAgain.getText())) {
                isInputPwd2 = true;
                // Mirrors the first watcher with the flags swapped, so typing in either field can
                // be the step that turns the button on.
                if (isInputPwd1) {
                    binding.btnConfirm.setBackgroundColor(getResources().getColor(R.color.theme_color_main));
                }
            } else {
                // 密码框恢复初始状态
                isInputPwd2 = false;
                // 确认修改按钮恢复初始状态
                binding.btnConfirm.setBackgroundColor(getResources().getColor(R.color.theme_color_main_alpha50));
            }
        });
    }

    /**
     * Confirm-button listener: it passes a fixed code and the user id to S.record.rec101, then
     * starts the reset.
     */
    private class MyOnClickListener extends OnZZSSClickListener {

        @Override
        public void onZZSSClick(View view) {
            S.record.rec101("20042616", "", G.getId());

            resetPassword();
        }
    }

    /**
     * Hides the keyboard, then checks in this order: both fields filled, both equal, format valid,
     * no request in flight. The first failed check shows a toast and returns before any request is
     * sent.
     */
    private void resetPassword() {
        Util.hideKeyboard(activity);

        String newPassword = binding.etPassword.getText();
        String newPasswordAgain = binding.etPasswordAgain.getText();

        if (TextUtils.isEmpty(newPassword) || TextUtils.isEmpty(newPasswordAgain)) {
            toast("请输入密码");

            return;
        }

        if (TextUtils.isEmpty(newPasswordAgain)) {
            toast("请输入确认密码");

            return;
        }

        // Emptiness, equality and format are all checked at submit time.
        if (!newPassword.equals(newPasswordAgain)) {
            toast("密码不一致，请重新输入");

            return;
        }

        // The format is tested only on the first field, because the equality check above has
        // already made both strings the same.
        if (!MatcherUtil.isPassWord(newPassword)) {
            toast("密码格式不正确，请重新输入");

            return;
        }

        // Stops a second tap from sending a duplicate request while one is still running.
        if (G.InternetFlag.isSettingSecurity) {
            toast("正在重置中，请稍等哦~");

            return;
        }
        // Set just before the request, and cleared at the start of both the success and error
        // callbacks.
        G.InternetFlag.isSettingSecurity = true;

        // The server receives the user id under "uid", the mobile under "mb" and the plain new
        // password under "pwd".
        HashMap params = new HashMap<>();
        params.put("uid", G.getId());
        params.put("mb", G.getMobile());
        params.put("pwd", newPassword);

        // The URL gets "?time=" plus the current millisecond count, so each request URL differs
        // from the one before.
        GetData.getDataSecuryNormal(
                U.USER_RESET_PASSWORD.setAddition("?time=" + System.currentTimeMillis()),
                null,
                params,
                parse -> {
                    // Cleared before any parsing, so every return path below leaves a new submit
                    // possible.
                    G.InternetFlag.isSettingSecurity = false;

                    // A reply that is not a JSON object ends the callback with no toast and the
                    // screen left open.
                    if (!parse.typeIsJsonObject()) {

                        return;
                    }

                    JSONObject json = (JSONObject) parse.getResponseObject();
                    try {
                        if (json.getBoolean("success")) {
                            toast("重置密码成功");
                            // The screen closes before the event is posted. The event makes
                            // ActivityResetPasswordOneKeyVerify finish as well, so the user does
                            // not land back on the verify step.
                            finish();

                            RxBus.getInstance().post(new EventOnFinishResetPasswordVerifyFirstPage());
                        } else {
                            // On a false "success" the server's "msg" text is shown and the user
                            // stays on this screen to try again.
                            toast(json.getString("msg"));
                        }
                    } catch (JSONException e) {
                    }
                },
                error -> {
                    // The transport error path also clears the flag, so the user can retry after
                    // the generic network error toast.
                    G.InternetFlag.isSettingSecurity = false;

                    toast(getResources().getString(R.string.text_network_error_tips));
                },
                G.getId());
    }
}
