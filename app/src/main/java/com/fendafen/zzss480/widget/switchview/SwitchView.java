/*
 * Toggle drawn as a rounded track with a round knob at the left or right end. A click flips
 * checked through the same setChecked path that callers use. That path redraws and calls the
 * listener when the value changed and notify is set.
 */
package com.fendafen.zzss480.widget.switchview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 开关: 点击切换并回调 OnCheckedChangeListener. setChecked 可选择是否回调.
 */
public class SwitchView extends View {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(boolean isChecked);
    }

    private boolean checked = false;
    private OnCheckedChangeListener onCheckedChangeListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public SwitchView(Context context) {
        this(context, null);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        // Clicks always notify.
        setOnClickListener(v -> setChecked(!checked, true));
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener onCheckedChangeListener) {
        this.onCheckedChangeListener = onCheckedChangeListener;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        // The one-argument form notifies.
        setChecked(checked, true);
    }

    /**
     * @param notify true: 状态改变时回调 listener
     */
    public void setChecked(boolean checked, boolean notify) {
        setChecked(checked, notify, true);
    }

    /**
     * @param animate 无动画时立即重画 (本控件总是立即重画)
     */
    public void setChecked(boolean checked, boolean notify, boolean animate) {
        // The listener fires only on a real change: setting true when already true redraws but
        // calls nothing.
        boolean changed = this.checked != checked;
        this.checked = checked;
        invalidate();
        if (changed && notify && onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(checked);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Defaults to 48 x 28 dp, which resolveSize keeps unless the parent's spec is exact or
        // smaller; at density 3 that is 144 x 84 px.
        setMeasuredDimension(resolveSize((int) (48 * density), widthMeasureSpec),
                resolveSize((int) (28 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight();
        // A radius of half the height makes the track's ends fully round.
        float r = h / 2f;
        rect.set(0, 0, w, h);
        paint.setColor(checked ? 0xff4cd964 : 0xffe5e5e5);
        canvas.drawRoundRect(rect, r, r, paint);
        paint.setColor(Color.WHITE);
        float inset = h * 0.08f;
        // The knob centre sits one radius in from the left edge when off and from the right edge
        // when on; with h = 84, r is 42 and the knob radius is 42 - 6.72 = 35.28.
        float cx = checked ? w - r : r;
        canvas.drawCircle(cx, r, r - inset, paint);
    }
}
