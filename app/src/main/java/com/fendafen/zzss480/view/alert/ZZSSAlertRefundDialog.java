/*
 * Shows a refund notice whose subtitle is built from the refund price and point count given to the
 * constructor. onCreate calls initView, which fills the subtitle and lets the btnKnow button close
 * the dialog.
 */
package com.fendafen.zzss480.view.alert;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.button.RoundButton;

import v1.ClickTracker;

public class ZZSSAlertRefundDialog extends ZZSSAlertView {

    private final int point;
    private final String refundPrice;

    public ZZSSAlertRefundDialog(Context context, String refundPrice, int point) {
        super(context, R.layout.alert_view_refund_dialog);
        this.refundPrice = refundPrice;
        this.point = point;
    }

    @Override
    public void dismiss() {
        if (isShowing()) super.dismiss();
    }

    public void initView() {

        TextView tvSubTitle = findViewById(R.id.tvSubTitle);
        RoundButton btnKnow = findViewById(R.id.btnKnow);

        String subTitle;

        // The point term appears only for a positive count. Price "9.90" with point 5 gives
        // 退款金额¥9.90+5尝新值将原路返还至您的支付账户, while point 0 leaves out the +5尝新值 part. refundPrice is
        // concatenated as given, so a null shows as the text null.
        if (point > 0) {
            subTitle = "退款金额¥" + refundPrice + "+" + point + "尝新值将原路返还至您的支付账户";
        } else {
            subTitle = "退款金额¥" + refundPrice + "将原路返还至您的支付账户";
        }

        tvSubTitle.setText(subTitle);

        btnKnow.setOnClickListener(v -> {

            ClickTracker.trackClick(v);

            dismiss();
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    public void show() {
        super.show();
    }
}
