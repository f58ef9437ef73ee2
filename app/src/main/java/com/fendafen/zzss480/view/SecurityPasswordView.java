/*
 * Collects a six-character code through an edit field and shows one circle per character entered.
 * Each text change is copied into a StringBuilder up to six characters, the edit field is emptied
 * again, and the matching circle is made visible. At the sixth character the completion listener
 * receives the whole code. A delete-key callback from the edit field removes the last character
 * and hides its circle, and clearSecurityEdit resets both the builder and all circles.
 */
package com.fendafen.zzss480.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.utility.Util;

public class SecurityPasswordView extends LinearLayout {
    private Context context;
    View contentView;
    LayoutInflater inflater;
    /**
     * Holds the entered characters; it, not the edit field, is the source of the code, and its
     * length indexes circles.
     */
    StringBuilder builder;
    private ImeDelBugFixedEditText editText;
    private View circle1, circle2, circle3, circle4, circle5, circle6;
    View[] circles;

    public SecurityPasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        builder = new StringBuilder();
        initView();
    }

    private void initView() {
        contentView = inflater.inflate(R.layout.view_security_password, null);
        editText = (ImeDelBugFixedEditText) contentView.findViewById(R.id.editText);
        circle1 = contentView.findViewById(R.id.circle1);
        circle2 = contentView.findViewById(R.id.circle2);
        circle3 = contentView.findViewById(R.id.circle3);
        circle4 = contentView.findViewById(R.id.circle4);
        circle5 = contentView.findViewById(R.id.circle5);
        circle6 = contentView.findViewById(R.id.circle6);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        editText.addTextChangedListener(mTextWatcher);
        editText.setDelKeyEventListener(onDelKeyEventListener);
        // Order matters: circles[i - 1] is the circle for the i-th character.
        circles = new View[]{circle1,circle2,circle3,circle4,circle5,circle6};
        addView(contentView, layoutParams);
    }

    TextWatcher mTextWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The nonzero check also ends the cycle: s.delete below fires this watcher again with
            // empty text, which then does nothing.
            if (s.toString().length() != 0) {
                //每次都将当前的值传出去
                if (SecurityPasswordView.this.mChangedListener != null) {
                    SecurityPasswordView.this.mChangedListener.changed(s);
                }
                // Characters past six are dropped: pasting "1234567" into an empty entry appends 1
                // to 6, calling setTextValue after each, and discards 7.
                for (int k = 0; k < s.length() && builder.length() < 6; k++) {
                    builder.append(s.charAt(k));
                    setTextValue();
                }
                // Keeping the field empty means only the delete-key callback, not text edits, can
                // shorten the code.
                s.delete(0, s.length()); // 将字符清空

            }


        }
    };
    public SecurityEditTextChangedListener mChangedListener;
    // 自定义输入监听
    public SecurityEditCompleteListener mListener;

    public interface SecurityEditTextChangedListener{
        void changed(Editable editable);
    }
    public interface SecurityEditCompleteListener {
        void onNumCompleted(String text);
    }

    ImeDelBugFixedEditText.OnDelKeyEventListener onDelKeyEventListener = new ImeDelBugFixedEditText.OnDelKeyEventListener() {
        @Override
        public void onDeleteClick() {
            delTextValue();
        }
    };

    private void setTextValue(){
        String text = builder.toString();
        int i = text.length();
        if (i <= 6) {
            // With i characters the i-th circle, at index i - 1, is shown; the loop in
            // afterTextChanged keeps the builder at six or fewer here.
            circles[i - 1].setVisibility(View.VISIBLE);
        }
        if (i == 6) {
            if (mListener != null) {
                mListener.onNumCompleted(text);
            }
        }
    }
    private void delTextValue(){
        // Removes only the last character; an empty builder returns early, which keeps circles[i -
        // 1] from going out of range.
        int i = builder.toString().length();
        if (i == 0){ return; }
        if (i > 0 && i <= 6) {
            builder.delete(i - 1, i);
        }
        circles[i - 1].setVisibility(View.INVISIBLE);

    }
    public void setSecurityEditCompleteListener(SecurityEditCompleteListener listener) {
        this.mListener = listener;
    }

    public void setSecurityEditTextChangedListener(SecurityEditTextChangedListener mChangedListener) {
        this.mChangedListener = mChangedListener;
    }
    public void clearSecurityEdit(){
        if (builder != null) {
            // The whole entry is removed from builder; all circles are hidden below.
            builder.setLength(0);
        }
        for (View circle : circles) {
            circle.setVisibility(View.INVISIBLE);
        }
    }

    // 展示键盘
    public void showKeyboard() {
        Util.showKeyboard(context, editText);
    }
    // 隐藏软键盘
    public void hideKeyboard() {
        Util.hideKeyboard(context, editText);
    }

}
