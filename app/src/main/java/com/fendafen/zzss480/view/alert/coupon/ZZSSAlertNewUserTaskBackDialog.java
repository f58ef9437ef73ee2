/*
 * Shows a titled prompt with left, right and close controls, binding everything inside show after
 * super.show. The title and content replace the layout's text only when non-empty. Each side
 * button closes the dialog and then runs its own listener, either of which may be null; the close
 * icon only closes. Calling show again looks the views up again and replaces their listeners.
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

public class ZZSSAlertNewUserTaskBackDialog extends ZZSSAlertDialog {

    private Context mContext;
    /**
     * Null or empty keeps whatever text the layout defines.
     */
    private final String title;
    private final String content;
    private final ButtonListener leftListener;
    private final ButtonListener rightListener;

    public interface ButtonListener {
        void click();
    }

    /**
     * Either listener may be null; the matching button then just closes the dialog.
     */
    public ZZSSAlertNewUserTaskBackDialog(Context context, String title, String content, ButtonListener leftListener, ButtonListener rightListener) {
        super(context, R.layout.view_alert_new_user_task_back);
        this.mContext = context;
        this.title = title;
        this.content = content;
        this.leftListener = leftListener;
        this.rightListener = rightListener;
    }

    @Override
    public void show() {
        // Runs before findViewById so the dialog is created and its views exist.
        super.show();
        TextView tvTitle = findViewById(R.id.tvTitle);
        TextView tvContent = findViewById(R.id.tvContent);
        Button btnLeft = findViewById(R.id.btnLeft);
        Button btnRight = findViewById(R.id.btnRight);
        ImageView ivClose = findViewById(R.id.ivClose);

        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }

        if (!TextUtils.isEmpty(content)) {
            tvContent.setText(content);
        }

        // Dismiss comes before the callback, so the listener runs with the dialog closed.
        btnLeft.setOnClickListener(new OnZZSSClickListener() {
            @Override
            public void onZZSSClick(View v) {
                dismiss();
                if (leftListener != null) {
                    leftListener.click();
                }
            }
        });

        btnRight.setOnClickListener(new OnZZSSClickListener() {
            @Override
            public void onZZSSClick(View v) {
                dismiss();
                if (rightListener != null) {
                    rightListener.click();
                }
            }
        });

        // The close icon is tracked through ClickTracker, while the side buttons use
        // OnZZSSClickListener instead.
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClickTracker.trackClick(view);
                dismiss();
            }
        });

    }

}
