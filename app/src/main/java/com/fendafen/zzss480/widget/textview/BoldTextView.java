/*
 * Text view that is always bold, set up in the constructor.
 */
package com.fendafen.zzss480.widget.textview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 粗体文字
 */
public class BoldTextView extends AppCompatTextView {

    public BoldTextView(Context context) {
        this(context, null);
    }

    public BoldTextView(Context context, AttributeSet attrs) {
        // Defaulting to textViewStyle keeps XML styling the same as for a plain TextView.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public BoldTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Keeps the current family with a bold style, and fake bold on the paint thickens the
        // strokes as well.
        setTypeface(getTypeface(), Typeface.BOLD);
        getPaint().setFakeBoldText(true);
    }
}
