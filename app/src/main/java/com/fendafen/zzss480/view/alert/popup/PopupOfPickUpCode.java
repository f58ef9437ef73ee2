/*
 * Shows a small popup whose only content is an image that acts as a button. The constructor
 * configures the PopupWindow, then initView inflates the layout, picks the icon by popType and
 * forwards icon taps to OnClickPopupListener. A tap only tracks the click and notifies the
 * listener; it does not dismiss the popup itself.
 */
package com.fendafen.zzss480.view.alert.popup;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.fendafen.zzss480.R;

import v1.ClickTracker;

/**
 * 取码点操作弹窗
 */
public class PopupOfPickUpCode extends PopupWindow {
    /**
     * mPopView is inflated in initView and passed to setContentView there.
     */
    private View mPopView;
    private ImageView ivIcon;

    private Activity activity;
    private int popType = -1;

    public PopupOfPickUpCode(Activity activity, int popType, OnClickPopupListener onClickPopupListener) {
        super(activity);
        this.activity = activity;
        // A non-null background combined with outside-touchable lets a touch outside the window
        // dismiss it, and transparent keeps the layout's own look.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setFocusable(true);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.AnimationWindowDown);
        initView(popType, onClickPopupListener);
    }

    @SuppressLint("InflateParams")
    private void initView(int popType, OnClickPopupListener onClickPopupListener) {
        mPopView = LayoutInflater.from(activity).inflate(R.layout.popup_of_pick_up_code, null);
        setContentView(mPopView);
        ivIcon = mPopView.findViewById(R.id.ivIcon);
        // Only 0 selects the delete-code icon; any other value shows the refund icon.
        if (popType == 0) {//删除码
            ivIcon.setImageResource(R.mipmap.pop_delete_code);
        } else {//申请退款
            ivIcon.setImageResource(R.mipmap.pop_apply_refund);
        }
        ivIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickTracker.trackClick(v);
                if (onClickPopupListener != null)
                    onClickPopupListener.onClick();
            }
        });
    }

    public interface OnClickPopupListener {
        void onClick();
    }
}
