package com.fendafen.zzss480.widget.edittext;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import com.fendafen.zzss480.R;

/**
 * 带清除按钮的输入框: 有焦点且有内容时显示清除图标, 点击清空. 焦点监听设在内部输入框上.
 */
public class ClearEditText extends LinearLayout {

    private final EditText editText;
    private final ImageView deleteIcon;
    private boolean showDelete = false;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        editText = new AppCompatEditText(context, attrs);
        editText.setId(NO_ID);
        editText.setBackground(null);
        editText.setPadding(0, 0, 0, 0);
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        deleteIcon = new AppCompatImageView(context);
        deleteIcon.setImageResource(R.mipmap.pop_delete_code);
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        deleteIcon.setPadding(padding, padding, padding, padding);
        deleteIcon.setVisibility(GONE);
        deleteIcon.setOnClickListener(v -> editText.setText(""));
        addView(deleteIcon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateDeleteIcon();
            }
        });
    }

    public EditText getEditText() {
        return editText;
    }

    public String getText() {
        return editText.getText().toString();
    }

    /**
     * 最多可输入 length 个字符
     */
    public void setCustomLength(int length) {
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
    }

    public void setInputType(int type) {
        editText.setInputType(type);
    }

    public void showDeleteIcon() {
        showDelete = true;
        updateDeleteIcon();
    }

    public void hideDeleteIcon() {
        showDelete = false;
        updateDeleteIcon();
    }

    private void updateDeleteIcon() {
        deleteIcon.setVisibility(showDelete && !TextUtils.isEmpty(editText.getText()) ? VISIBLE : GONE);
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener l) {
        editText.setOnFocusChangeListener(l);
    }
}
