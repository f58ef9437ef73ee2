/*
 * A payment-password dialog that runs in one of two modes, chosen by whether a
 * DoubleCompleteCallBack is present. In single mode it shows the amount, and one six-digit entry
 * is handed to CompleteCallBack. In double mode the user types a new password twice. If both
 * entries match, the password goes to S.securityPasswordInit, and the callback fires only when the
 * result is "success". The password view's listeners are attached the first time show() runs, and
 * the OnShowListener resets the screen for the current mode each time the dialog appears.
 */
package com.fendafen.zzss480.view.alert;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.utility.Util;
import com.fendafen.zzss480.view.SecurityPasswordView;

public class ZZSSAlertSecurityPassword extends ZZSSAlertDialog implements View.OnClickListener{

    View close;

    TextView title, price, hint, error;

    SecurityPasswordView securityPasswordView;

    Context context;

    double double_price;

    /**
     * Holds the first entry in double mode; empty means the next completed entry is the first one,
     * non-empty means it is the confirmation.
     */
    String lastPassword;

    public interface CompleteCallBack{
        public void complete(ZZSSAlertSecurityPassword dialog, String password);
    }

    CompleteCallBack completeCallBack;

    public interface DoubleCompleteCallBack{
        public void complete(ZZSSAlertSecurityPassword dialog, String password);
    }

    DoubleCompleteCallBack doubleCompleteCallBack;

    /**
     * Single-entry mode: with no double callback, onShow takes the resetCompleteView path and the
     * amount is displayed.
     */
    public ZZSSAlertSecurityPassword(Context context, CompleteCallBack completeCallBack, double double_price) {
        this(context, completeCallBack, double_price, null);
    }

    /**
     * Double-entry mode: the price is passed as -1, which is never shown because onShow takes the
     * resetDoubleCompleteViewAndData path whenever the double callback is set.
     */
    public ZZSSAlertSecurityPassword(Context context, DoubleCompleteCallBack doubleCompleteCallBack) {
        this(context, null, -1, doubleCompleteCallBack);
    }

    public ZZSSAlertSecurityPassword(Context context, CompleteCallBack completeCallBack,
                                     double double_price, DoubleCompleteCallBack doubleCompleteCallBack) {
        super(context, R.layout.view_alert_security_password);
        this.context = context;
        this.completeCallBack = completeCallBack;
        this.double_price = double_price;
        this.doubleCompleteCallBack = doubleCompleteCallBack;
        // The dialog cannot be dismissed with the back key, so the close view is the only exit the
        // dialog offers itself, and it is hidden in double mode.
        setCancelable(false);
        initView();
    }

    private void initView(){
        // Runs on every show, so reopening the same instance starts again from an empty entry with
        // the error hidden and the keyboard raised.
        setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                hideError();
                if (doubleCompleteCallBack == null) {
                    resetCompleteView();
                } else {
                    resetDoubleCompleteViewAndData();
                }
                showKeyboard();
            }
        });
    }

    @Override
    public void show() {
        super.show();
        // Views are looked up after super.show() and only on the first show; the null checks stop
        // the listeners from being registered twice.
        if (securityPasswordView == null) {
            securityPasswordView = (SecurityPasswordView) findViewById(R.id.securityPasswordView);
            securityPasswordView.setSecurityEditCompleteListener(new SecurityPasswordView.SecurityEditCompleteListener() {
                @Override
                public void onNumCompleted(final String password) {
                    if (doubleCompleteCallBack == null) {
                        if (completeCallBack != null) {
                            completeCallBack.complete(ZZSSAlertSecurityPassword.this, password);
                            securityPasswordView.hideKeyboard();
                        }
                    } else {
                        // Example: the first entry 123456 is stored and the field is cleared for
                        // the confirmation; a second 123456 then goes to the server, while any
                        // other value resets both entries.
                        if (TextUtils.isEmpty(lastPassword)) {
                            lastPassword = password;
                            showHint("请再次输入6位数字支付密码");
                            clearSecurityEdit();
                        } else {
                            if (lastPassword.equals(password)) {
                                // The callback result is a string: the literal "success"
                                // completes, and any other value is shown directly as the error
                                // text before the user starts over from the first entry.
                                S.securityPasswordInit(password, new S.StringCallBack() {
                                    @Override
                                    public void callBack(String result) {
                                        if ("success".equals(result)) {
                                            doubleCompleteCallBack.complete(ZZSSAlertSecurityPassword.this, password);
                                            hideKeyboard();
                                        } else {
                                            showHint("请输入6位数字支付密码");
                                            showError(result);
                                            clearSecurityEdit();
                                            lastPassword = "";
                                        }
                                    }
                                });
                            }else{
                                // The reset runs before showError because
                                // resetDoubleCompleteViewAndData hides the error; in the other
                                // order the message would disappear at once.
                                resetDoubleCompleteViewAndData();
                                showError("两次输入不一致，请重新输入");
                            }
                        }
                        // In double mode this also passes each completed entry, first and second
                        // alike, to the single-mode callback when one is set.
                        if (completeCallBack != null) {
                            completeCallBack.complete(ZZSSAlertSecurityPassword.this, password);
                        }
                    }
                }
            });

            securityPasswordView.setSecurityEditTextChangedListener(new SecurityPasswordView.SecurityEditTextChangedListener() {
                @Override
                public void changed(Editable editable) {
                    // Any keystroke clears the previous error message.
                    hideError();
                }
            });
        }
        if (close == null) {
            // The close view is looked up once and registered as this dialog's click listener.
            close = findViewById(R.id.close);
            close.setOnClickListener(this);
        }
        if (title == null) {
            title = (TextView) findViewById(R.id.title);
        }
        if (price == null) {
            price = (TextView) findViewById(R.id.price);
        }
        if (hint == null) {
            hint = (TextView) findViewById(R.id.hint);
        }
        if (error == null) {
            error = (TextView) findViewById(R.id.error);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the close view is handled; a dismiss only happens while the dialog is showing.
        switch (v.getId()) {
            case R.id.close:
                if (isShowing()) {
                    dismiss();
                }
                break;
        }
    }

    /**
     * Does nothing until show() has bound the views, which is why the resets run from the
     * OnShowListener.
     */
    public void setTitle(String title) {
        if (this.title != null) {
            this.title.setText(title);
        }
    }

    /**
     * 显示关闭按钮
     */
    public void showClose() {
        if (close != null) {
            close.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 隐藏关闭按钮
     */
    public void hideClose() {
        if (close != null) {
            close.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 显示错误信息
     */
    public void showError(String error) {
        if (this.error != null) {
            this.error.setText(error);
            this.error.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 隐藏错误信息
     */
    public void hideError() {
        if (this.error != null) {
            this.error.setVisibility(View.INVISIBLE);
        }
    }

    public void clearSecurityEdit() {
        if (securityPasswordView != null) {
            securityPasswordView.clearSecurityEdit();
        }
    }

    /**
     * 显示消费金额
     */
    public void showPrice(double price) {
        // Formats the number through Util.convertStr and prefixes it with the yuan sign.
        showPrice("¥" + Util.convertStr(price));
    }

    /**
     * 显示消费金额
     */
    public void showPrice(String price) {
        // Price and hint share a slot: showing the price hides the hint, and showHint hides the
        // price.
        hideHint();
        if (this.price != null) {
            this.price.setText(price);
            this.price.setVisibility(View.VISIBLE);
        }

    }

    public void hidePrice() {
        if (price != null) {
            price.setVisibility(View.GONE);
        }
    }

    /**
     * 显示提示信息
     */
    public void showHint(String hint) {
        // Hides the price first so that only one of the two lines is visible.
        hidePrice();
        if (this.hint != null) {
            this.hint.setText(hint);
            this.hint.setVisibility(View.VISIBLE);
        }
    }

    public void hideHint() {
        if (this.hint != null) {
            this.hint.setVisibility(View.GONE);
        }
    }

    public void setCompleteCallback(CompleteCallBack completeCallback) {
        this.completeCallBack = completeCallback;
    }

    public void setDoubleCompleteCallBack(DoubleCompleteCallBack doubleCompleteCallBack) {
        this.doubleCompleteCallBack = doubleCompleteCallBack;
    }

    public void showKeyboard() {
        if (securityPasswordView != null) {
            securityPasswordView.showKeyboard();
        }
    }

    public void hideKeyboard() {
        if (securityPasswordView != null) {
            securityPasswordView.hideKeyboard();
        }
    }

    /**
     * 设置普通一次输入完成密码界面，并清空已有数据
     */
    public void resetCompleteView() {

        hideError();
        showClose();
        // Single mode: the close button is visible, the amount replaces the hint, and any
        // half-typed entry and the stored first entry are discarded.
        setTitle("请输入支付密码");
        showPrice(double_price);
        clearSecurityEdit();
        lastPassword = "";

    }

    /**
     * 设置两次输入设置密码界面，并清空已有数据
     */
    public void resetDoubleCompleteViewAndData() {
        hideError();
        hideClose();
        setTitle("设置支付密码");
        // Prompts for the first of the two entries; clearing lastPassword makes the next completed
        // entry count as the first one.
        showHint("请输入6位数字支付密码");
        clearSecurityEdit();
        lastPassword = "";
    }
}
