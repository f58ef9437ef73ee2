/*
 * Draws the entries of letters evenly down a narrow vertical view and maps a finger's y position
 * to an entry index. choose holds the index under the finger, which is drawn highlighted. The
 * listener and overlay are updated only when that index changes while pressed. Lifting or
 * cancelling resets choose to -1 and hides the overlay.
 */
package com.fendafen.zzss480._lanuchActivitys.cityselect.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * 城市列表右侧的字母条: 按下或滑过某个字母时回调 OnLetterChangedListener, 并在 overlay 中显示该字母 (松手后隐藏)
 */
public class SideLetterBar extends View {

    /**
     * 24 entries: two section names, then 22 letters. onDraw and dispatchTouchEvent both divide
     * the height by this length, so changing it rescales both.
     */
    public static final String[] letters = {"定位", "热门", "A", "B", "C", "D", "E", "F", "G", "H", "J", "K", "L", "M",
            "N", "P", "Q", "R", "S", "T", "W", "X", "Y", "Z"};

    public interface OnLetterChangedListener {
        void onLetterChanged(String letter);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * -1 means nothing is pressed, so no entry is highlighted.
     */
    private int choose = -1;
    private TextView overlay;
    private OnLetterChangedListener onLetterChangedListener;

    public SideLetterBar(Context context) {
        this(context, null);
    }

    public SideLetterBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Text is 12 sp, so it scales with the user's font setting.
        paint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOverlay(TextView overlay) {
        this.overlay = overlay;
        if (overlay != null) {
            overlay.setVisibility(GONE);
        }
    }

    public void setOnLetterChangedListener(OnLetterChangedListener onLetterChangedListener) {
        this.onLetterChangedListener = onLetterChangedListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Requests a width of 30 dp and a height of (24 + 1) × 20 = 500 dp, each limited by the
        // parent's spec through resolveSize.
        setMeasuredDimension(resolveSize((int) (30 * density), widthMeasureSpec),
                resolveSize((int) ((letters.length + 1) * 20 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Each entry gets an equal slice; for example, a height of 480 px gives 20 px per entry.
        float itemHeight = getHeight() * 1f / letters.length;
        for (int i = 0; i < letters.length; i++) {
            paint.setColor(i == choose ? 0xffff5a00 : Color.GRAY);
            // Adding half a slice reaches the slice centre. Subtracting half of ascent plus
            // descent centres the text on it vertically.
            float y = itemHeight * i + itemHeight / 2 - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(letters[i], getWidth() / 2f, y, paint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // For example, y 100 in a 480 px view gives 100 / 480 × 24 = 5, which is D. A finger
        // dragged past the top or bottom can give an index outside 0 to 23, which the check below
        // ignores.
        int index = (int) (event.getY() / getHeight() * letters.length);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (index != choose && index >= 0 && index < letters.length) {
                    choose = index;
                    if (onLetterChangedListener != null) {
                        onLetterChangedListener.onLetterChanged(letters[index]);
                    }
                    if (overlay != null) {
                        overlay.setText(letters[index]);
                        overlay.setVisibility(VISIBLE);
                    }
                    invalidate();
                }
                // Returning true on down keeps the move and up events coming to this view.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                choose = -1;
                if (overlay != null) {
                    overlay.setVisibility(GONE);
                }
                invalidate();
                return true;
        }
        return super.dispatchTouchEvent(event);
    }
}
