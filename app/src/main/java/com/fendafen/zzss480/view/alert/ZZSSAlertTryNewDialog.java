/*
 * A two-button dialog. Cancel and confirm each close it and then call onClickLeft or onClickRight
 * on the listener given at construction. A tap outside closes it without calling either one.
 */
package com.fendafen.zzss480.view.alert;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.widget.button.RoundButton;

public class ZZSSAlertTryNewDialog extends ZZSSAlertView implements NetKey {
    private View.OnClickListener onClickListener;
    private OnButtonClickListener clickListener;


    public ZZSSAlertTryNewDialog(Context context, OnButtonClickListener clickListener) {
        super(context, R.layout.alert_try_new_dialog_layout);

        // This handler is built before the listener field is assigned. It reads clickListener only
        // when a button is tapped, and by then the constructor has stored it.
        onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final int id = v.getId();
                if(id == R.id.btnCancel){
                    // Closes before the callback, so the listener sees the dialog already closing.
                    dismiss();
                    if(ZZSSAlertTryNewDialog.this.clickListener != null){
                    	ZZSSAlertTryNewDialog.this.clickListener.onClickLeft();
                    }
                } else if(id == R.id.btnConfirm){
                	dismiss();
					if(ZZSSAlertTryNewDialog.this.clickListener != null){
						ZZSSAlertTryNewDialog.this.clickListener.onClickRight();
					}
                }
            }
        };
        
		this.clickListener = clickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    public void initView(){
        // A tap outside dismisses the dialog without calling onClickLeft or onClickRight.
        setCanceledOnTouchOutside(true);

        RoundButton btnCancel = (RoundButton) findViewById(R.id.btnCancel);
        RoundButton btnConfirm = (RoundButton) findViewById(R.id.btnConfirm);

        btnCancel.setOnClickListener(onClickListener);
        btnConfirm.setOnClickListener(onClickListener);
    }

    @Override
    public void show() {
        super.show();

    }

    @Override
    public void dismiss() {
        // The isShowing guard makes extra dismiss calls, such as the one made by each button,
        // no-ops once the dialog is closed.
        if (isShowing()) {
            super.dismiss();
        }
    }
    
    /**
     * onClickRight is wired to btnConfirm and onClickLeft to btnCancel.
     */
    public interface OnButtonClickListener{
        /** 点击确定按钮 */
        void onClickRight();
        /** 点击取消按钮 */
        void onClickLeft();
    }
}
