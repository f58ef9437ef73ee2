/*
 * A full-width dialog built from the one-buy-enjoyed layout, with a close icon and a jump row. A
 * tap on either one records the click and dismisses the dialog; the jump row then notifies the
 * caller's listener if one was given. Tapping outside also cancels it.
 */
package com.fendafen.zzss480.view.alert.home;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.utils.jump_util.JumpAction;
import com.fendafen.zzss480.view.alert.ZZSSAlertView;

import v1.ClickTracker;

public class ZZSSAlertOneBuyEnjoyedDialog extends ZZSSAlertView implements NetKey, JumpAction {
    private OnClickButtonListener listener;

    /**
     * Shared by both views and chosen by id; the dialog is dismissed before the listener runs, so
     * the callback finds it already closed.
     */
    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ClickTracker.trackClick(v);
            switch (v.getId()){
                case R.id.ivClose:
                    dismiss();
                    break;
                case R.id.llJump:
                    dismiss();
                    if (listener != null){
                        listener.onClick();
                    }
                    break;
            }
        }
    };

    /**
     * listener may be null, and then the jump row only closes the dialog.
     */
    public ZZSSAlertOneBuyEnjoyedDialog(Context context, OnClickButtonListener listener) {
        super(context, R.layout.dialog_one_buy_enjoyed_layout);
        this.listener = listener;
    }

    public interface OnClickButtonListener {
        void onClick();
    }

    /**
     * Guarded by isShowing(), so a second dismiss, such as one after a tap already closed it, does
     * nothing.
     */
    @Override
    public void dismiss() {
        if (isShowing()){
            super.dismiss();
        }
    }

    /**
     * Called from onCreate once the layout is set. ivClose and llJump must exist in the layout, or
     * setting their listeners throws.
     */
    public void initView(){
        Window window = getWindow();
        if (window != null) {
            //去掉dialog距离边缘的距离
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }

        ImageView ivClose = findViewById(R.id.ivClose);
        LinearLayout llJump = findViewById(R.id.llJump);

        llJump.setOnClickListener(onClickListener);
        ivClose.setOnClickListener(onClickListener);

        // Lets a tap outside the full-width content close the dialog as well as the close icon.
        setCanceledOnTouchOutside(true);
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
