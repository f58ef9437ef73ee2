/*
 * An EditText that, when inflated from a layout, is made focusable, also in touch mode, so a tap
 * can give it focus.
 */
package com.fendafen.zzss480.widget.edittext;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 触摸即可获得焦点的输入框
 */
public class FocusEditText extends AppCompatEditText {

    public FocusEditText(Context context) {
        super(context);
    }

    public FocusEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFocusable(true);
        setFocusableInTouchMode(true);
    }
}
