/*
 * Adds XML-driven strikethrough and underline to a text view by setting or clearing single bits in
 * its paint flags.
 */
package com.fendafen.zzss480.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

import com.fendafen.zzss480.R;

public class TextViewPlus extends TextView {

    int paintFlag = 0;

    public TextViewPlus(Context context) {
        super(context);
    }

    public TextViewPlus(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TextViewPlus);
        // Index 0 and index 1 follow the order of attributes in the TextViewPlus styleable:
        // strikethrough first, then underline.
        setMiddleLine(a.getBoolean(0, false));
        setUnderLine(a.getBoolean(1, false));
        a.recycle();
    }

    /**
     * 添加中划线
     */
    public void setMiddleLine(Boolean use) {
        // The flags are re-read on each call, so other paint bits, such as underline set by
        // setUnderLine, are kept.
        paintFlag = getPaintFlags();
        if (use) {
            paintFlag |= Paint.STRIKE_THRU_TEXT_FLAG;
        } else {
            paintFlag &= ~Paint.STRIKE_THRU_TEXT_FLAG;
        }
        setPaintFlags(paintFlag);
    }

    /**
     * 添加下划线
     */
    public void setUnderLine(Boolean use) {
        paintFlag = getPaintFlags();
        if (use) {
            paintFlag |= Paint.UNDERLINE_TEXT_FLAG;
        } else {
            paintFlag &= ~Paint.UNDERLINE_TEXT_FLAG;
        }
        setPaintFlags(paintFlag);
    }
}
