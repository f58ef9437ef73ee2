/*
 * Wraps one centred, number-only EditText limited to 6 characters. Every text change, including
 * deletions, sends the whole current text to the InputListener, so the listener also gets codes
 * shorter than 6. Focus questions, focus requests and focusability are all sent on to the inner
 * field.
 */
package com.fendafen.zzss480.widget.edittext;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 验证码输入框: 只能输入数字 (最多 6 位), 每次输入变化都把当前内容交给 InputListener
 */
public class SecurityPasswordView extends LinearLayout {

    public interface InputListener {
        void onInput(String code);
    }

    private final EditText editText;
    private InputListener inputListener;

    public SecurityPasswordView(Context context) {
        this(context, null);
    }

    public SecurityPasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        editText = new AppCompatEditText(context);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The length filter refuses the seventh digit, so the listener never sees more than 6.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        editText.setGravity(Gravity.CENTER);
        // The value is in em, so each digit is followed by half a character width of space.
        editText.setLetterSpacing(0.5f);
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // With no listener set, or after setting null, changes are simply not reported.
                if (inputListener != null) {
                    inputListener.onInput(s.toString());
                }
            }
        });
    }

    public EditText getEditText() {
        return editText;
    }

    public void setInputListener(InputListener inputListener) {
        this.inputListener = inputListener;
    }

    @Override
    public boolean hasFocus() {
        // Reports the inner field's focus, since this layout itself does not take it.
        return editText.hasFocus();
    }

    @Override
    public void setFocusable(boolean focusable) {
        super.setFocusable(focusable);
        // editText is not yet assigned while the superclass constructor runs, so the null check
        // covers any call made then.
        if (editText != null) {
            editText.setFocusable(focusable);
            editText.setFocusableInTouchMode(focusable);
        }
    }

    @Override
    public boolean requestFocus(int direction, android.graphics.Rect previouslyFocusedRect) {
        // View.requestFocus() without arguments also ends here, so each request lands on the inner
        // field.
        return editText != null ? editText.requestFocus() : super.requestFocus(direction, previouslyFocusedRect);
    }
}
