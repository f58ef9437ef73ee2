/*
 * A dialog that cannot be cancelled and asks the user to confirm their phone number with an SMS
 * code. Tapping the code button requests a code. On success it stores the send time and starts a
 * once-per-second countdown that keeps the button disabled. show() reads that stored time, so if a
 * code was sent less than 60 seconds earlier the countdown resumes instead of the button
 * re-enabling. When the input listener accepts a complete code, validation runs: success reports
 * true to the optional callback and dismisses, while two consecutive failures log the user out.
 */
package com.fendafen.zzss480.view.alert.verify;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.A;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.request.GetQuna;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.data_util.MatcherUtil;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.security_util.CodeUtil;
import com.fendafen.zzss480.view.alert.ZZSSAlertDialog;
import com.fendafen.zzss480.widget.edittext.SecurityPasswordView;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;

import v1.ClickTracker;

public class ZZSSAlertValidateMobileBySmsCode extends ZZSSAlertDialog implements C, NetKey, View.OnClickListener {
  /**
   * Once errorCount reaches this value, a failure triggers logout instead of showing the server
   * message.
   */
  private static final int ERROR_MAX_COUNT = 2; //连续错误次数限制
  private Button btnCode;
  private SecurityPasswordView etCode;
  private final Activity activity;
  private String mobileStr;
  /**
   * Reset to 0 in show() and incremented on each failed validation.
   */
  private int errorCount = 0; //记录连续输错次数
  private final int COUNT_TIME = 60;
  private CodeUtil.GetCheckResultCallback callback = null;
  /**
   * Null whenever no countdown is running; startCountTime relies on that null check to avoid
   * running two countdowns at once.
   */
  private ScheduledExecutorService timer = null;
  private int timerCount = COUNT_TIME;

  public ZZSSAlertValidateMobileBySmsCode(Context context) {
    super(context, R.layout.view_alert_validate_mobile_by_sms_code);
    // The context must be an Activity, or this cast throws ClassCastException.
    activity = (Activity) context;
    setCancelable(false);
  }
  public ZZSSAlertValidateMobileBySmsCode(Context context, CodeUtil.GetCheckResultCallback callback) {
    super(context, R.layout.view_alert_validate_mobile_by_sms_code);
    activity = (Activity) context;
    this.callback = callback;
    setCancelable(false);
  }

  /**
   * 清除定时器
   */
  private void clearTimer() {
    // shutdownNow stops further ticks, and resetting to null lets a later startCountTime begin a
    // new countdown.
    if (null != timer && !timer.isShutdown()) {
      timer.shutdownNow();
      timer = null;
    }
  }

  /**
   * 获取短信验证码
   */
  private void getVerificationCode() {
    S.getVerificationCode(mobileStr, response -> {
      try {
        if (response.getBoolean("success")) {
          // Stored as epoch milliseconds in string form; show() parses it back to resume the
          // countdown.
          G.setS("NOTIFY_CODE_TIME", System.currentTimeMillis() + "");
          startCountTime(COUNT_TIME);
        } else {
          Util.showToast(activity, response.getString("msg"));
        }
      } catch (JSONException e) {
        Util.showToast(activity, "获取验证码失败");
      }
    });
    // Focus and the keyboard are requested straight away, without waiting for the code request to
    // answer.
    etCode.setFocusable(true);
    etCode.requestFocus(); //拿到焦点
    Util.showKeyboard(activity, etCode.getEditText()); //弹出键盘
  }

  /**
   * 输入框有焦点时弹出密码键盘
   */
  private final Runnable keybordDisplayRunable = new Runnable() {
    @Override
    public void run() {
      if (etCode.hasFocus()) {
        Util.showKeyboard(activity, etCode.getEditText());
      }
    }
  };

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    if (hasFocus) {
      // Posted every time the window regains focus; the runnable checks focus first, so it does
      // nothing if the input has lost it.
      new Handler(Looper.getMainLooper()).postDelayed(keybordDisplayRunable, 500);
    }
  }

  private void initView() {
    LinearLayout parentView = findViewById(R.id.parentView);
    // Integer arithmetic, e.g. a 1080 px screen gives 1080 * 292 / 375 = 840 px.
    int viewWidth = S.Hardware.screenWidth * 292 / 375;
    parentView.getLayoutParams().width = viewWidth;
    TextView tvMobile = findViewById(R.id.tvMobile);
    etCode = findViewById(R.id.etCode);
    btnCode = findViewById(R.id.btnCode);
    TextView tvLogOut = findViewById(R.id.tvLogOut);
    TextView tvAgreement = findViewById(R.id.tvAgreement);
    tvLogOut.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

    btnCode.setOnClickListener(this);
    tvLogOut.setOnClickListener(this);
    tvAgreement.setOnClickListener(this);

    // Validation is sent only once MatcherUtil accepts the input as a verification code, so
    // partial input triggers nothing.
    etCode.setInputListener(code -> {
      if (MatcherUtil.isVerificationCode(code)) {
        Util.hideKeyboard(activity, etCode); //输入完成，关闭键盘
        validateMobile(code);
      }
    });
    tvMobile.setText(MatcherUtil.filterMobile(G.getMobile()));
  }

  /**
   * 重新获取验证码计时器
   */
  private void startCountTime(int timerTime) {
    // A call while a countdown is running is ignored, so the existing remaining time is kept.
    if (null == timer) {
      activity.runOnUiThread(() -> {
        btnCode.setEnabled(false);
      });
      timer = new ScheduledThreadPoolExecutor(1);
      timerCount = timerTime;
      // The zero initial delay makes the first tick run immediately: from 60 the button shows 59s
      // at once and re-enables on the 60th tick, about 59 seconds later.
      timer.scheduleAtFixedRate(() -> {
        activity.runOnUiThread(() -> {
          // The count and the button are changed only on the UI thread, so the pool thread never
          // touches views.
          timerCount--;
          if (timerCount <= 0) {
            clearTimer();
            btnCode.setTextColor(activity.getResources().getColor(R.color.white));
            btnCode.setBackgroundResource(R.drawable.bg_btn_round_corner_red);
            btnCode.setText("获取短信验证码");
            btnCode.setEnabled(true);
          } else {
            btnCode.setTextColor(activity.getResources().getColor(R.color.color_white_alpha50));
            btnCode.setBackgroundResource(R.drawable.bg_btn_round_corner_red_alpha50);
            String text = "重新获取(" + timerCount + "s)";
            btnCode.setText(text);
          }
        });
      }, 0, 1000, TimeUnit.MILLISECONDS);
    }
  }

  /**
   * 用手机号和验证码进行手机验证
   */
  private void validateMobile(String verifyCode) {
    GetQuna.validateMobile(activity, verifyCode, G.getMobile(), response -> {
      try {
        if (response.getBoolean("success")) {
          clearTimer();
          Util.showToast(activity, "验证成功");
          G.setValidateMobileFlag(false);
          // The callback runs before dismissal, and the keyboard is hidden 200 ms later.
          if (null != callback) callback.callback(true);
          new Handler(Looper.getMainLooper()).postDelayed(() -> Util.hideKeyboard(activity), 200);
          dismiss();
        } else {
          // The callback receives false on every failure, including the one that leads to logout.
          if (null != callback) callback.callback(false);
          errorCount++;
          if (errorCount >= ERROR_MAX_COUNT) {//连续错误次数达到上限
            Util.showToast(activity, "请重新登录");
            ZZSSAlertValidateMobileBySmsCode.this.logout();
          } else {
            Util.showToast(activity, response.getString("msg"));
          }
        }
      } catch (Exception e) {
        Util.showToast(activity, "验证失败");
      }
    });
  }

  private void logout() {
    // Clearing the timer, dismissing and opening the main screen all happen in the lambda passed
    // to the logout call, not right away.
    A.logout(null, () -> {
      clearTimer();
      dismiss();
      JumpActivity.jumpToZZSSMain(activity, "JUMP_FLAG_ZZSSMAIN_FRAGMENT1");
    }, false);
  }

  @Override
  public void onClick(View v) {
    ClickTracker.trackClick(v);
    int viewId = v.getId();
    if (viewId == R.id.btnCode) {
      getVerificationCode();
    } else if (viewId == R.id.tvLogOut) { //退出当前账号
      logout();
    } else if (viewId == R.id.tvAgreement) {
      JumpActivity.jumpToUrl(activity, "https://app.example/manager/appweb/user-agreement.html");
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mobileStr = G.getMobile();
    // With no phone number the views are never set up, and show() likewise returns before
    // displaying.
    if (TextUtils.isEmpty(mobileStr)) return;
    initView();
  }

  @Override
  public void show() {
    // The flag is cleared before the phone check, so it is reset even when the dialog does not
    // appear.
    G.InternetFlag.isValidatingMobile = false;
    mobileStr = G.getMobile();
    if (TextUtils.isEmpty(mobileStr)) return;
    super.show();
    errorCount = 0;
    //读取上一次验证码发送的时间，60s以内则直接开始计时
    long previousTime = 0;
    try {
      if (!TextUtils.isEmpty(G.getS("NOTIFY_CODE_TIME"))) {
        previousTime = Long.parseLong(G.getS("NOTIFY_CODE_TIME"));
      }
    } catch (Exception ignored) {
    }
    // A code sent 15 seconds ago gives 60 - 15 = 45, so the countdown resumes at 45. With no
    // stored time, or one that fails to parse, previousTime stays 0, the result is far below zero
    // and no countdown starts.
    int time = COUNT_TIME - (int) ((System.currentTimeMillis() - previousTime) / 1000);//剩余时间
    if (time > 0) {//还有时间未过完
      startCountTime(time);
    }
  }
}
