package com.fendafen.zzss480.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * ScrollView that reports reaching its top or bottom. onBottom is reported only while canBottom
 * is true, and then canBottom turns false until the caller sets it again (one load per arrival).
 */
public class BorderScrollView extends ScrollView {

    public interface OnBorderListener {
        void onTop();

        void onBottom();
    }

    private OnBorderListener onBorderListener;
    private boolean canBottom = true;

    public BorderScrollView(Context context) {
        super(context);
    }

    public BorderScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnBorderListener(OnBorderListener onBorderListener) {
        this.onBorderListener = onBorderListener;
    }

    public void setCanBottom(boolean canBottom) {
        this.canBottom = canBottom;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onBorderListener == null || getChildCount() == 0) {
            return;
        }
        if (t <= 0 && oldt > 0) {
            onBorderListener.onTop();
        } else if (canBottom && getChildAt(0).getMeasuredHeight() <= t + getHeight()) {
            canBottom = false;
            onBorderListener.onBottom();
        }
    }
}
