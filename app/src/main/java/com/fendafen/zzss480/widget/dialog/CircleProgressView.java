/*
 * Draws a light grey full ring, an orange arc from twelve o'clock clockwise covering shownProgress
 * percent, and the whole-number percentage centred inside. setProgress sets the target;
 * runProgressAnim animates shownProgress from 0 to that target. While the animation runs,
 * setProgress only changes the target, which each frame reads again.
 */
package com.fendafen.zzss480.widget.dialog;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆环进度 (0 ~ 100), 中间显示百分比; runProgressAnim 让显示的进度在给定时间内从 0 动到当前进度
 */
public class CircleProgressView extends View {

    private int progress = 0;
    private float shownProgress = 0;
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private ValueAnimator animator;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(4 * density);
        ringPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * density);
        textPaint.setColor(0xff333333);
    }

    public void setProgress(int progress) {
        // Clamps the value to 0..100; 150 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(100, progress));
        if (animator == null || !animator.isRunning()) {
            shownProgress = this.progress;
            invalidate();
        }
    }

    public void runProgressAnim(long duration) {
        if (animator != null) {
            // Any earlier animation is cancelled so two never write shownProgress at once.
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.addUpdateListener(animation -> {
            // With progress 60 at animated value 0.5, shownProgress is 30, giving a 108° arc and
            // the text "30%".
            shownProgress = progress * (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = ringPaint.getStrokeWidth();
        // The ring is inset by the full stroke width on every side.
        rect.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        ringPaint.setColor(0xffeeeeee);
        canvas.drawArc(rect, 0, 360, false, ringPaint);
        ringPaint.setColor(0xffff5a00);
        canvas.drawArc(rect, -90, 360 * shownProgress / 100f, false, ringPaint);
        // ascent is negative, so this baseline puts the middle of the text at the view's vertical
        // centre.
        float y = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2;
        // The cast truncates, so 59.9 shows as "59%".
        canvas.drawText((int) shownProgress + "%", getWidth() / 2f, y, textPaint);
    }
}
