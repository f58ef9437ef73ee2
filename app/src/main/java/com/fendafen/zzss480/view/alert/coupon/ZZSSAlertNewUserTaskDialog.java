/*
 * Shows a titled prompt with one action button and a close icon, binding views inside show after
 * super.show. Title, content and button text each replace the layout's text only when non-empty.
 * The action button closes the dialog and then runs the caller's listener if one was given; the
 * close icon only closes. Each call to show looks the views up again and replaces their listeners.
 */
package com.fendafen.zzss480.view.alert.coupon;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.utility.OnZZSSClickListener;
import com.fendafen.zzss480.view.alert.ZZSSAlertDialog;

import v1.ClickTracker;

public class ZZSSAlertNewUserTaskDialog extends ZZSSAlertDialog {

    /**
     * Stored but not read by any shown method.
     */
    private final Context mContext;

    private final String title;
    private final String content;
    private final String btnText;
    private final ButtonListener listener;

    public interface ButtonListener {
        void click();
    }

    /**
     * Null or empty strings keep the layout's own text; a null listener makes the button close the
     * dialog only.
     */
    public ZZSSAlertNewUserTaskDialog(Context context, String title, String content, String btnText, ButtonListener listener) {
        super(context, R.layout.view_alert_new_user_task);
        this.mContext = context;
        this.title = title;
        this.content = content;
        this.btnText = btnText;
        this.listener = listener;
    }

    @Override
    public void show() {
        // Runs first so the dialog is created and findViewById can find its views.
        super.show();
        TextView tvTitle = findViewById(R.id.tvTitle);
        TextView tvContent = findViewById(R.id.tvContent);
        Button btnDo = findViewById(R.id.btnDo);
        ImageView ivClose = findViewById(R.id.ivClose);

        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        if (!TextUtils.isEmpty(content)) {
            tvContent.setText(content);
        }
        if (!TextUtils.isEmpty(btnText)) {
            btnDo.setText(btnText);
        }

        btnDo.setOnClickListener(new OnZZSSClickListener() {
            @Override
            public void onZZSSClick(View v) {
                // Dismiss comes before the callback, so the listener sees a closed dialog.
                dismiss();
                if (listener != null) {
                    listener.click();
                }
            }
        });

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClickTracker.trackClick(view);
                dismiss();
            }
        });
    }

}
