/*
 * A success dialog that shows the text given at construction in level_tv. When its single button
 * is tapped, it calls the given listener and then closes.
 */
package com.fendafen.zzss480.view.alert;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.constants.C;

/**
 * Description:     购买 VIP 成功弹框
 */
public class ZZSSAlertBuyVipSuccess extends ZZSSAlertDialog implements View.OnClickListener, C{
    Activity activity;
    private ButtListener buttListener;
    String text;

    TextView level_tv;
    Button btn;

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn:
                if(buttListener != null) {
                    buttListener.click(this);
                }

                dismiss();
                break;
        }
    }

    public interface ButtListener {
        void click(ZZSSAlertBuyVipSuccess alertView);
    }

    public ZZSSAlertBuyVipSuccess(Context context, String text, ButtListener buttListener) {
        super(context, R.layout.view_alert_buy_vip_success);

        // The context must be an Activity, or this cast throws.
        this.activity = (Activity) context;
        this.text = text;
        this.buttListener = buttListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();
    }

    private void initView(){
        level_tv = findViewById(R.id.level_tv);
        btn = findViewById(R.id.btn);
        btn.setOnClickListener(this);
    }

    @Override
    public void show() {
        // The text is set after super.show because the views are looked up in onCreate, which
        // Dialog runs during its first show. Before that point level_tv is null.
        super.show();

        level_tv.setText(text);
    }

}
