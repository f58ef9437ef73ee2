/*
 * A horizontal row with an inner EditText that takes the free width and a clear button with an
 * icon and text. The button shows only when showDelete is set and the field has text, and the
 * check runs again on every text change. Clicking the button empties the field. Focus listeners
 * and the input settings are passed to the inner field, which is what holds focus.
 */
package com.fendafen.zzss480.widget.edittext;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.fendafen.zzss480.R;

/**
 * 带清除按钮的输入框: 有焦点且有内容时显示清除图标(图下写着"清除"), 点击清空. 焦点监听设在内部输入框上.
 */
public class ClearEditText extends LinearLayout {

    private final EditText editText;
    private final TextView deleteIcon;
    private boolean showDelete = false;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // The inner field gets the same layout attributes, such as the hint or input type set on
        // this view in XML.
        editText = new AppCompatEditText(context, attrs);
        // The android:id from the attributes is taken off the inner field so the layout's id stays
        // only on this outer view.
        editText.setId(NO_ID);
        editText.setBackground(null);
        editText.setPadding(0, 0, 0, 0);
        // Width 0 with weight 1 lets the field take all space the clear button does not use.
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        deleteIcon = new AppCompatTextView(context);
        deleteIcon.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.pop_delete_code, 0, 0);
        deleteIcon.setText("清除");
        deleteIcon.setTextSize(10);
        deleteIcon.setGravity(Gravity.CENTER);
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        deleteIcon.setPadding(padding, 0, padding, 0);
        deleteIcon.setVisibility(GONE);
        // Setting empty text fires the watcher below, which hides the button again.
        deleteIcon.setOnClickListener(v -> editText.setText(""));
        addView(deleteIcon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));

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
        // This replaces every filter on the field with one length filter. For example, 11 lets a
        // twelfth character be refused.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
    }

    public void setInputType(int type) {
        editText.setInputType(type);
    }

    public void showDeleteIcon() {
        // showDelete changes only through showDeleteIcon and hideDeleteIcon. Even when set, the
        // button stays hidden while the field is empty.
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
        // The listener goes to the inner field, since that field, not the row, gains and loses
        // focus.
        editText.setOnFocusChangeListener(l);
    }
}
