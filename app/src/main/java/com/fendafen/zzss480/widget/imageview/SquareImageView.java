/*
 * An ImageView whose height follows its width whenever the height is not fixed by an exact spec.
 */
package com.fendafen.zzss480.widget.imageview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 图片控件: 高度不是固定值时按宽度取正方形; flowVertical 为 true 时高度按图片宽高比随宽度变化.
 */
public class SquareImageView extends AppCompatImageView {

    private boolean flowVertical = false;

    public SquareImageView(Context context) {
        super(context);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFlowVertical(boolean flowVertical) {
        this.flowVertical = flowVertical;
        // requestLayout makes the new setting take effect at the next measure pass.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // An exact height, such as a dp value or a match_parent that resolves exactly, is kept as
        // measured.
        if (View.MeasureSpec.getMode(heightMeasureSpec) == View.MeasureSpec.EXACTLY) {
            return;
        }
        int width = getMeasuredWidth();
        int height = width;
        Drawable drawable = getDrawable();
        // The positive-size checks cover drawables without intrinsic size, such as colours that
        // report -1, and prevent division by zero.
        if (flowVertical && drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            // Integer arithmetic: width 300 with a 400x200 image gives height 150. Without
            // flowVertical the view is square.
            height = width * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth();
        }
        setMeasuredDimension(width, height);
    }
}
