/*
 * Shows a guide dialog with one test-entry area and a close button. The entry area calls the
 * optional caller listener and then closes the dialog, while the close button only closes it.
 * Views are looked up and wired in initView, which runs from onCreate, and show swallows any
 * exception thrown while the dialog is being displayed.
 */
package com.fendafen.zzss480.view.alert.home;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.utils.jump_util.JumpAction;
import com.fendafen.zzss480.view.alert.ZZSSAlertView;

import v1.ClickTracker;

public class ZZSSAlertTestCenterGuideDialog extends ZZSSAlertView implements NetKey, JumpAction {

    private final Context context;
    private final OnClickButtonListener onClickTestListener;

    public interface OnClickButtonListener {
        void onClick();
    }

    public ZZSSAlertTestCenterGuideDialog(
            Context context,
            OnClickButtonListener onClickTestListener
    ) {
        super(context, R.layout.dialog_taste_new_receive_guide);
        this.context = context;
        this.onClickTestListener = onClickTestListener;
    }

    @Override
    public void dismiss() {
        // Dismiss is ignored unless the dialog is showing, so repeated calls do nothing.
        if (isShowing()) {
            super.dismiss();
        }
    }

    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ClickTracker.track(v);
            switch (v.getId()) {
                // The listener is called before dismiss; when it is null, the click goes straight
                // to closing.
                case R.id.llCardTest:
                    if (onClickTestListener != null) {
                        onClickTestListener.onClick();
                    }
                    dismiss();
                    break;
                case R.id.ivClose:
                    dismiss();
                    break;
            }
        }
    };

    public void initView() {
        LinearLayout llCardTest = findViewById(R.id.llCardTest);
        ImageView ivClose = findViewById(R.id.ivClose);
        TextView tvTips = findViewById(R.id.tvTips);

        // The tip text comes from a string resource, not from a constructor argument.
        tvTips.setText(context.getResources().getString(R.string.test_center_entry_tips2));
        llCardTest.setOnClickListener(onClickListener);
        ivClose.setOnClickListener(onClickListener);
        // Touching outside also closes the dialog, bypassing the listener.
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    public void show() {
        try {
            super.show();
        } catch (Exception e) {
            // failures while showing the dialog are ignored
        }
    }
}
