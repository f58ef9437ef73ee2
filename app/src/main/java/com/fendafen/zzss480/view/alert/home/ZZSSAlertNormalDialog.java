/*
 * Shows a generic alert with a title, body text, two labelled buttons and a close icon, all
 * supplied by the caller. Each of the three controls passes its click to ClickTracker, then to its
 * optional caller listener, and then dismisses. A listener therefore runs while the dialog is
 * still showing and cannot keep it open. The constructor only stores the texts and listeners;
 * initView applies them when onCreate runs on first show.
 */
package com.fendafen.zzss480.view.alert.home;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.view.alert.ZZSSAlertDialog;

import v1.ClickTracker;

public class ZZSSAlertNormalDialog extends ZZSSAlertDialog {
    private String title;
    private String content;
    private String leftBtnText;
    private String rightBtnText;
    private Context mContext;

    private View.OnClickListener leftClickListener;
    private View.OnClickListener rightClickListener;
    private View.OnClickListener closeListener;

    /**
     * Any of the three listeners may be null, in which case its control only dismisses.
     */
    public ZZSSAlertNormalDialog(Context context, String title, String content, String leftBtnText, String rightBtnText,
                                 View.OnClickListener leftClickListener, View.OnClickListener rightClickListener,View.OnClickListener closeListener) {
        super(context, R.layout.alert_view_normal_layout);
        mContext = context;
        this.title = title;
        this.content = content;
        this.leftBtnText = leftBtnText;
        this.rightBtnText = rightBtnText;
        this.leftClickListener = leftClickListener;
        this.rightClickListener = rightClickListener;
        this.closeListener = closeListener;
        setCanceledOnTouchOutside(true);
    }

    private void initView() {
        TextView tvTitle = (TextView) findViewById(R.id.tvTitle);
        TextView tvContent = (TextView) findViewById(R.id.tvContent);
        Button btnLeft = (Button) findViewById(R.id.btnLeft);
        Button btnRight = (Button) findViewById(R.id.btnRight);
        ImageView ivClose = (ImageView)findViewById(R.id.ivClose);

        // A null title or content leaves the matching TextView empty.
        tvTitle.setText(title);
        tvContent.setText(content);
        btnLeft.setText(leftBtnText);
        btnRight.setText(rightBtnText);

        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickTracker.trackClick(v);
                if (leftClickListener != null) {
                    leftClickListener.onClick(v);
                }
                ZZSSAlertNormalDialog.this.dismiss();
            }
        });
        btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickTracker.trackClick(v);
                if (rightClickListener != null) {
                    rightClickListener.onClick(v);
                }
                ZZSSAlertNormalDialog.this.dismiss();
            }
        });

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickTracker.trackClick(v);
                if (closeListener != null) {
                    closeListener.onClick(v);
                }
                ZZSSAlertNormalDialog.this.dismiss();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after the constructor's setCanceledOnTouchOutside(true), so this later false
        // setting wins and outside taps do not close the dialog.
        setCanceledOnTouchOutside(false);
        initView();
    }

    @Override
    public void show() {
        super.show();
    }
}
