/*
 * Shows a dialog whose message TextView displays the string given to the constructor; initView
 * fills it once, from onCreate.
 */
package com.fendafen.zzss480.view.alert;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.fendafen.zzss480.R;

public class ZZSSAlertDirections extends ZZSSAlertView{

    Context mContext;
    
    private String message;

    public ZZSSAlertDirections(Context context, String message) {
        super(context, R.layout.alert_view_directionsforuse);
        this.mContext = context;
        this.message = message;
    }


    /**
     * 删除对话框
     */
    @Override
    public void dismiss() {
        // Skipping the base call when the dialog is not showing makes a repeated dismiss a no-op.
        if (isShowing()) {
            super.dismiss();
        }
    }


    /**
     * 初始化View。
     */
    public void initView() {
        TextView message = (TextView) findViewById(R.id.message);
        // The local TextView shadows the field, so this.message is needed here to reach the stored
        // string.
        message.setText(this.message);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 初始化View
        initView();
        
    }

    /**
     * 显示对话框
     */
    @Override
    public void show() {
        super.show();
    }


}
