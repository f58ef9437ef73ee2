/*
 * Shows a dialog with an animated pick-up status image, a close button and an optional ad banner.
 * The views are bound in initView, which runs from show() after the superclass has shown the
 * dialog. Because showAdPic uses the banner views found there, it needs show() to have run first.
 * A non-empty ad URL makes the banner visible, records exposure and click events, and routes a tap
 * by popAction. Closing notifies the optional listener and then dismisses.
 */
package com.fendafen.zzss480.view.alert;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.widget.layout.SquareLayoutMini;

import v1.ClickTracker;

public class ZZSSAlertOneKeyPickUpGoodsProgressBar extends ZZSSAlertDialog {

    private final Context mContext;
    private String adPic;
    /**
     * A value of 0 routes an ad tap to the main screen, and any other value opens the new-user
     * gift screen. The one-argument constructor leaves this at 0 and adPic null, so the banner
     * stays hidden.
     */
    private int popAction;

    private ImageView ivAdPic;
    private SquareLayoutMini slAdPic;

    private OnCloseDialogListener onCloseDialogListener;
    public void setOnCloseDialogListener(OnCloseDialogListener onCloseDialogListener) {
        this.onCloseDialogListener = onCloseDialogListener;
    }

    public ZZSSAlertOneKeyPickUpGoodsProgressBar(Context context) {
        super(context, R.layout.view_alert_one_key_pick_up_goods_progress_bar);
        mContext = context;
    }

    public ZZSSAlertOneKeyPickUpGoodsProgressBar(Context context, String adPic, int popAction) {
        super(context, R.layout.view_alert_one_key_pick_up_goods_progress_bar);
        mContext = context;
        this.adPic = adPic;
        this.popAction = popAction;
    }

    @Override
    public void show() {
        // Each call to show() runs initView again. That re-binds the listeners and, when adPic is
        // non-empty, records the exposure event again.
        super.show();
        initView();
    }

    private void initView() {
        ImageView ivOutStatus = findViewById(R.id.ivOutStatus);
        ImageView ivClose = findViewById(R.id.ivClose);

        slAdPic = findViewById(R.id.slAdPic);
        ivAdPic = findViewById(R.id.ivAdPic);

        // 广告位刷新
        showAdPic(adPic, popAction);
        GlideUtils.loadGifImage(mContext, R.mipmap.gif_out_goods, ivOutStatus, null, 0, 0);

        // 点击X关闭弹框
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClickTracker.trackClick(view);
                // The listener is told before dismiss(), and only if one was set.
                if (onCloseDialogListener != null) {
                    onCloseDialogListener.onClose();
                }
                dismiss();
            }
        });
    }

    // 展示一键取货广告
    public void showAdPic(String adPic, final int popAction) {
        // Null and "" both hide the banner container and skip the exposure event.
        if (!TextUtils.isEmpty(adPic)) {
            // 底部弹窗广告位 展示记录埋点101
            S.record.rec101("2022021121", "", G.getId());

            slAdPic.setVisibility(View.VISIBLE);
            GlideUtils.showImage(mContext, adPic, ivAdPic);

            ivAdPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ClickTracker.trackClick(view);
                    // 底部弹窗广告位 点击记录埋点
                    S.record.rec101("2022021122", "", G.getId());
                    if (popAction == 0) {
                        // Both branches cast mContext, so the dialog must have been built with an
                        // Activity context for an ad tap to work.
                        JumpActivity.jumpToZZSSMain((Activity) mContext, "JUMP_FLAG_ZZSSMAIN_FRAGMENT2");
                    } else {
                        JumpActivity.jump((Activity) mContext, "com.fendafen.intent.action.ACTIVITY_NEW_USER_GIFT");
                    }
                }
            });

        } else {
            slAdPic.setVisibility(View.GONE);
        }
    }

    public interface OnCloseDialogListener {
        void onClose();
    }
}
