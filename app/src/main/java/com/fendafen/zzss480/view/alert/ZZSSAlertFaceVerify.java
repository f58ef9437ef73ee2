/*
 * Shows a face-verification prompt with a close control, an agreement checkbox and link, and a
 * verify button. initView, run from onCreate, routes close and verify taps to the left and right
 * OnDialogClickListener given to the constructor. The dialog does not dismiss itself on those taps
 * and leaves that to the callbacks. The checkbox and the agreement link share one click handler,
 * which toggles isSelected and enables or disables btnVerify to match.
 */
package com.fendafen.zzss480.view.alert;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.request.GetQuna;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.face_info.JumpFaceScanUtil;

import v1.ClickTracker;

public class ZZSSAlertFaceVerify extends ZZSSAlertView implements NetKey  {

    /**
     * Starts true, matching an enabled verify button. The first tap on iv_select unchecks it and
     * disables verify; a second tap re-enables it.
     */
    private boolean isSelected = true;
    private Button btnVerify;
    private ImageView ivSelect;

    /**
     * Handles iv_select and tv_agreement. The btnVerify case only runs if this listener is
     * attached to btnVerify.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ClickTracker.trackViewClick(v);
            switch(v.getId()){
                case R.id.btnVerify:
                    // 跳转
                    jumpToRecordPage();
                    dismiss();
                    break;
                case R.id.fl_close:
                    if (ZZSSAlertFaceVerify.this.isShowing()) {//是否在显示
                        String str = "继续认证";
                        ZZSSAlert inst = new ZZSSAlert(mContext, "趣拿提示", mContext.getResources().getString(R.string.tips_check_face_quit), str, "关闭", new ZZSSAlert.ButtListener() {
                            @Override
                            public void click(ZZSSAlert alert) {
                                jumpToRecordPage();
                                alert.dismiss();
                                dismiss();
                            }
                        }, new ZZSSAlert.ButtListener() {
                            @Override
                            public void click(ZZSSAlert alert) {
                                alert.dismiss();
                                dismiss();
                            }
                        }, false);
                        inst.show();
                    }
                    break;
                case R.id.iv_select:
                    if (isSelected){
                        isSelected = false;
                        ivSelect.setImageResource(R.mipmap.select_no);
                        // A disabled btnVerify does not receive clicks, so the right listener
                        // cannot run while the box is unchecked.
                        btnVerify.setBackgroundResource(R.drawable.bg_btn_round_corner_gray);
                        btnVerify.setEnabled(false);
                    }else {
                        isSelected = true;
                        ivSelect.setImageResource(R.mipmap.select_yes);
                        btnVerify.setBackgroundResource(R.drawable.bg_btn_round_corner_red);
                        btnVerify.setEnabled(true);
                        // Re-checking keeps the handler set in initView, so verify still calls
                        // rightClickListener.
                    }
                    break;
                case R.id.tv_agreement:
                    // The cast requires mContext to be an Activity; any other Context throws
                    // ClassCastException here.
                    JumpActivity.jumpToUrl((Activity) mContext,U.AppH5Page.GET_USER_FACE_AGREEMENT.toString());
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Either may be null; the close and verify handlers check before calling.
     */
    private  OnDialogClickListener leftClickListener, rightClickListener;

    public ZZSSAlertFaceVerify(Context context, OnDialogClickListener leftClickListener, OnDialogClickListener rightClickListener) {
        super(context, R.layout.pop_face_verify_layout);
        setLeftClickListener(leftClickListener);
        setRightClickListener(rightClickListener);
    }

    /* 初始化face信息
    */
    private void initFaceInfo(){
        // Called with two empty strings. On success it opens the face scan with false. A failure
        // shows the error tip.
        GetQuna.initFaceInfo("", "", new GetQuna.InitFaceInfoCallback() {
            @Override
            public void onSuccess(String path) {
                JumpFaceScanUtil.jumpFaceScan(ZZSSAlertFaceVerify.this.mContext,false);
            }

            @Override
            public void onFailure(String errortip) {
                Util.showToast(mContext, errortip);
            }
        });

    }
    /**
     *  跳转页面
     */
    private void jumpToRecordPage() {
        // Runs only the face-info request; any page change happens in initFaceInfo's success
        // callback.
        initFaceInfo();


    }

    private void setLeftClickListener(OnDialogClickListener leftClickListener) {
        this.leftClickListener = leftClickListener;
    }

    private void setRightClickListener(OnDialogClickListener rightClickListener) {
        this.rightClickListener = rightClickListener;
    }

    /**
     * 删除对话框
     */
    @Override
    public void dismiss() {
        // The isShowing check lets callers dismiss more than once without reaching the base call
        // twice.
        if (isShowing()) {
            super.dismiss();
        }
    }

    /**
     * 初始化View及设置样式
     */
    public void initView() {
        // 初始化View
        FrameLayout fl_close = (FrameLayout) findViewById(R.id.fl_close);
        btnVerify = (Button) findViewById(R.id.btnVerify);
        ivSelect = (ImageView) findViewById(R.id.iv_select);
        TextView tvAgreement = (TextView) findViewById(R.id.tv_agreement);
        fl_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickTracker.trackViewClick(v);
                // The close tap is recorded with the user id before the left listener runs, even
                // when that listener is null.
                S.record.rec101("19052179", "",G.getId());

                if (leftClickListener != null) {
                    // Passes this dialog so the caller chooses whether to dismiss it; nothing here
                    // closes the dialog.
                    leftClickListener.onClick(ZZSSAlertFaceVerify.this);
                }
            }
        });
        btnVerify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickTracker.trackViewClick(v);
                if (rightClickListener != null) {
                    rightClickListener.onClick(ZZSSAlertFaceVerify.this);
                }
            }
        });

        ivSelect.setOnClickListener(onClickListener);
        tvAgreement.setOnClickListener(onClickListener);

        // Touches outside the window do not cancel this dialog, unlike the logout and coupon
        // dialogs.
        setCanceledOnTouchOutside(false);
    }


    /**
     * 创建view时回调
     */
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

    public interface OnDialogClickListener {
        /**
         * Receives the dialog instance so the implementation can dismiss it or keep it open.
         */
        void onClick(ZZSSAlertFaceVerify alert);
    }
}
