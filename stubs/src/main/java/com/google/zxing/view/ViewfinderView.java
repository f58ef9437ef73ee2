// Stand-in for the viewfinder (com.google.zxing.view.ViewfinderView) of the zxing capture module
// that page1_activity/ActivityCapture embeds: the frame over the camera preview with its hint
// text and moving line. No preview comes here; it draws the hint text only.
package com.google.zxing.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public final class ViewfinderView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String text;

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    /** Starts or stops the moving line (there is none here). */
    public void setLineMove(boolean lineMove) {
    }

    public void drawViewfinder() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (text != null) {
            canvas.drawText(text, getWidth() / 2f, getHeight() / 2f, paint);
        }
    }
}
