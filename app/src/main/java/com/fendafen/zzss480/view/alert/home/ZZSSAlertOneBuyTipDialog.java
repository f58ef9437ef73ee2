/*
 * Shows a single-buy explanation with a price line and an optional bonus line, built from the
 * price and point values passed in. initView, run from onCreate, fills the texts. The 'know'
 * button and the close icon share one listener that only dismisses, and outside taps also close
 * the dialog.
 */
package com.fendafen.zzss480.view.alert.home;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.jump_util.JumpAction;
import com.fendafen.zzss480.view.alert.ZZSSAlertView;

import v1.ClickTracker;

/**
 * 单买说明弹窗
 */
public class ZZSSAlertOneBuyTipDialog extends ZZSSAlertView implements NetKey, JumpAction {
    private final int point;
    private final float price;

    public ZZSSAlertOneBuyTipDialog(Context context, float price, int point) {
        super(context, R.layout.dialog_one_buy_tips_layout);
        this.price = price;
        this.point = point;
    }

    @Override
    public void dismiss() {
        if (isShowing())
            super.dismiss();
    }

    public void initView() {
        ImageView ivClose = (ImageView) findViewById(R.id.ivClose);
        TextView tvPriceValue = (TextView) findViewById(R.id.tvPriceValue);

        Button btnKnow = (Button) findViewById(R.id.btnKnow);
        TextView tvPoint = (TextView) findViewById(R.id.tvPoint);

        btnKnow.setOnClickListener(onClickListener);
        // A price of zero or less leaves the layout's default price text and tvPoint untouched.
        if (price > 0)
        {
            String text;
            // With points, the formatted price ends in 元 and tvPoint shows, for example, "+30尝新值"
            // for a point value of 30. Without points, tvPoint is hidden and the price ends in 元试.
            if (point > 0) {
                text = Util.setFormatPriceValue(price) + "元";
                tvPoint.setVisibility(View.VISIBLE);
                tvPoint.setText("+" + point + "尝新值");
            } else {
                tvPoint.setVisibility(View.GONE);
                text = Util.setFormatPriceValue(price) + "元试";
            }
            tvPriceValue.setText(text);
        }

        ivClose.setOnClickListener(onClickListener);
        setCanceledOnTouchOutside(true);
    }

    private final View.OnClickListener onClickListener = v -> {
        ClickTracker.trackClick(v);
        dismiss();
    };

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
