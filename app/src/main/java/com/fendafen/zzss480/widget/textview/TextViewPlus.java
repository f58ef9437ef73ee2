/*
 * A TextView whose strike-through and underline are toggled through paint flags. They can be set
 * from XML attributes at indices 0 and 1 or from the two setters at runtime.
 */
package com.fendafen.zzss480.widget.textview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.fendafen.zzss480.R;

/**
 * 支持删除线和下划线的TextView
 */

public class TextViewPlus extends AppCompatTextView {

    /**
     * A scratch copy of the flags. Each setter reloads it from getPaintFlags, so the two
     * decorations never clear each other.
     */
    int paintFlag = 0;

    public TextViewPlus(Context context) {
        super(context);
    }

    public void setMiddleLine(Boolean isMiddleLine) {
        paintFlag = getPaintFlags();

        if (isMiddleLine) {
            paintFlag |= Paint.STRIKE_THRU_TEXT_FLAG;
        } else {
            // Clearing uses AND with the inverted bit, which leaves every other paint flag as it
            // was.
            paintFlag &= (~Paint.STRIKE_THRU_TEXT_FLAG);
        }

        setPaintFlags(paintFlag);
    }

    public void setUnderLine(Boolean isUnderLine) {
        paintFlag = getPaintFlags();

        if (isUnderLine) {
            paintFlag |= Paint.UNDERLINE_TEXT_FLAG;
        } else {
            paintFlag &= (~Paint.UNDERLINE_TEXT_FLAG);
        }

        setPaintFlags(paintFlag);
    }

    public TextViewPlus(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TextViewPlus);
        Boolean isMiddleLine = array.getBoolean(0, false);
        Boolean isUnderLine = array.getBoolean(1, false);

        setMiddleLine(isMiddleLine);
        setUnderLine(isUnderLine);
        array.recycle();
    }
}
