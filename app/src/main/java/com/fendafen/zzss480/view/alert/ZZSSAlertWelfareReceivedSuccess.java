/*
 * Either of its two controls closes the dialog and finishes the host ActivityNewUserWelfare, and
 * the use button first opens the coupon list screen. onCreate calls initView, which attaches the
 * shared click listener to both controls and blocks closing by outside touch.
 */
package com.fendafen.zzss480.view.alert;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.utils.jump_util.JumpAction;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.user_login.ActivityNewUserWelfare;
import com.fendafen.zzss480.widget.button.RoundButton;

import v1.ClickTracker;

public class ZZSSAlertWelfareReceivedSuccess extends ZZSSAlertView implements NetKey, JumpAction {
    /**
     * 本类为新用户福利领取成功后的弹窗
    */

    private ActivityNewUserWelfare activity;

    public ZZSSAlertWelfareReceivedSuccess(ActivityNewUserWelfare activity) {
        super(activity, R.layout.alert_view_welfare_receive_success);
        this.activity = activity;
    }

    @Override
    public void dismiss() {
        // The click handlers can call dismiss before finishing the activity without checking
        // whether the window is still up.
        if (isShowing()) {
            super.dismiss();
        }
    }

    public void initView() {
        /*  事件监听 */
        final RoundButton btnUse = (RoundButton) findViewById(R.id.btnUse);
        final ImageView ivClose = (ImageView) findViewById(R.id.ivClose);
        btnUse.setOnClickListener(onClickListener);
        ivClose.setOnClickListener(onClickListener);
        // A tap beside the dialog would only dismiss it without finishing the host activity, so
        // outside touches are ignored.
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

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ClickTracker.track(v);
            switch (v.getId()) {
                case R.id.btnUse:
                    dismiss();
                    JumpPara jumpPara = new JumpPara();
                    jumpPara.put("positionToRedPacket","1");/*传递标记表示需要跳转到红包*/
                    // The target is given as an intent action string rather than a class, and the
                    // parameter map carries the marker set just above.
                    JumpActivity.jump(activity, "com.fendafen.intent.action.JUMP_ACTIVITY_MY_COUPON_LIST", jumpPara, true);
                    // Finishing after the jump closes the welfare screen, so going back from the
                    // coupon list does not land on it again.
                    if (activity != null){
                        activity.finish();
                    }
                    break;
                case R.id.ivClose:
                    dismiss();
                    if (activity != null){
                        activity.finish();
                    }
                    break;
            }
        }
    };
}
