/*
 * Shows a wrap-content popup with a transparent background, horizontally centred on an anchor view
 * and placed above or below it by arrow direction. Callers set the close behaviour first
 * (setCancelOnTouch, setCancelOnTouchOutside, setCancelOnLater) and then call showArrowTo, which
 * reads cancelOnLater at the moment it shows. One dismissRunnable posted on the content view gives
 * the timed close. The dismiss override removes that runnable before closing, so a timer from an
 * earlier showing cannot close a later one.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.user_signin.view;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * 日历提示气泡: showArrowTo 把气泡显示在目标 view 上方 (箭头朝下) 或下方 (箭头朝上), 水平居中对齐目标;
 * 可设置点击气泡关闭、点击外部关闭、以及若干毫秒后自动关闭.
 */
public class CalendarPopupWindow extends PopupWindow {

    private final View contentView;
    private boolean cancelOnTouch = false;
    private long cancelOnLater = 0;
    private final Runnable dismissRunnable = this::dismiss;

    /**
     * @param contentView 气泡内容 (含 CalendarLinearLayout)
     * @param anchor      未使用时可为 null
     */
    public CalendarPopupWindow(View contentView, View anchor) {
        super(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.contentView = contentView;
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        contentView.setOnClickListener(v -> {
            if (cancelOnTouch) {
                dismiss();
            }
        });
    }

    /**
     * 气泡本体; 点击它时按 setCancelOnTouch 关闭
     */
    public void setPopupWindowLayout(CalendarLinearLayout popupWindowLayout) {
        if (popupWindowLayout != null) {
            popupWindowLayout.setOnClickListener(v -> {
                if (cancelOnTouch) {
                    dismiss();
                }
            });
        }
    }

    public void setCancelOnTouch(boolean cancelOnTouch) {
        this.cancelOnTouch = cancelOnTouch;
    }

    public void setCancelOnTouchOutside(boolean cancelOnTouchOutside) {
        setOutsideTouchable(cancelOnTouchOutside);
        setFocusable(cancelOnTouchOutside);
    }

    /**
     * @param millis 显示后自动关闭的时间, 0 为不自动关闭
     */
    public void setCancelOnLater(long millis) {
        this.cancelOnLater = millis;
    }

    public void showArrowTo(View anchor, CalendarPopupWindowStyle.ArrowDirection direction) {
        if (isShowing()) {
            dismiss();
        }
        View measured = contentView;
        measured.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // Example: an anchor 100px wide and a bubble measured at 160px give xOff = (100 - 160) / 2
        // = -30, so the bubble overhangs the anchor by 30px on each side.
        int xOff = (anchor.getWidth() - measured.getMeasuredWidth()) / 2;
        // showAsDropDown places the popup below the anchor, so Down lifts it by the anchor height
        // plus the bubble height to sit just above the anchor; Up keeps offset 0.
        int yOff = direction == CalendarPopupWindowStyle.ArrowDirection.Down
                ? -(anchor.getHeight() + measured.getMeasuredHeight()) : 0;
        showAsDropDown(anchor, xOff, yOff);
        // Any timer left from an earlier show is cleared before a new one is posted, so only the
        // latest delay applies.
        contentView.removeCallbacks(dismissRunnable);
        if (cancelOnLater > 0) {
            contentView.postDelayed(dismissRunnable, cancelOnLater);
        }
    }

    @Override
    public void dismiss() {
        contentView.removeCallbacks(dismissRunnable);
        super.dismiss();
    }
}
