/*
 * Shows the pop_upload_progress layout as a dialog. Its CircleProgressView is started with
 * runProgressAnim(1500L) and set to 100 as soon as the dialog is created.
 */
package com.fendafen.zzss480.view.alert;

import android.content.Context;
import android.os.Bundle;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.widget.dialog.CircleProgressView;

public class ZZSSAlertUploadProgressBar extends ZZSSAlertView implements NetKey {

    public ZZSSAlertUploadProgressBar(Context context) {
        super(context, R.layout.pop_upload_progress);
    }

    @Override
    public void dismiss() {
        if (isShowing()) super.dismiss();
    }

    public void initView() {
        CircleProgressView circleProgressNormal = findViewById(R.id.circle_progress_normal);
        circleProgressNormal.runProgressAnim(1500L);
        circleProgressNormal.setProgress(100);
        // Outside taps do not close this dialog; callers close it with dismiss(), which does
        // nothing once the dialog has already closed.
        setCanceledOnTouchOutside(false);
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
