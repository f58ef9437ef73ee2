/*
 * Shows a message with one action button and a close icon. Null or empty text for the message or
 * the button keeps whatever the layout already shows. The action button calls the caller's
 * listener and then dismisses; the close icon only dismisses.
 */
package com.fendafen.zzss480.view.alert;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.fendafen.zzss480.R;

import v1.ClickTracker;

/**
 *
 * 取货提示弹窗 有文字 有可点击按钮
 */

public class ZZSSAlertMachinePickTips extends ZZSSAlertView {
    private Context context;
    private String msg;
    private String btnText;
    private View.OnClickListener onBtnClickListener;

    public ZZSSAlertMachinePickTips(Context context, String msg,String btnText,
                              View.OnClickListener onBtnClickListener) {
        super(context, R.layout.alert_view_machine_pick_tips);
        this.msg = msg;
        this.btnText = btnText;
        this.context = context;
        this.onBtnClickListener = onBtnClickListener;

    }

    /**
     * Skips super.dismiss when the dialog is already hidden, so a repeated dismiss does nothing.
     */
    @Override
    public void dismiss() {
        if (isShowing()) {
            super.dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    public void initView() {
        Button btnKnow = findViewById(R.id.btnKnow);
        ImageView ivClose = findViewById(R.id.ivClose);
        TextView tvContent = findViewById(R.id.tvContent);

        // TextUtils.isEmpty is true for both null and "", so in either case the layout's own text
        // stays in place.
        if(!TextUtils.isEmpty(msg)) tvContent.setText(msg);
        if(!TextUtils.isEmpty(btnText)) btnKnow.setText(btnText);

        // Calls the listener before dismissing, so the listener still sees the dialog showing; a
        // null listener just makes the button a close button.
        btnKnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickTracker.trackClick(v);
                if(onBtnClickListener !=null) onBtnClickListener.onClick(v);
                dismiss();
            }
        });

        // Closes without notifying the caller, so the caller cannot tell the close icon from the
        // back key.
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickTracker.trackClick(v);
                dismiss();
            }
        });
    }

    @Override
    public void show() {
        super.show();
    }
}
