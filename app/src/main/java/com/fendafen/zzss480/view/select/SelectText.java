/*
 * A TextView that acts as a selectable item, switching its text and background colours when its
 * selection flag changes. The colours and the initial state come from XML attributes, and the
 * constructor applies them through setSelect.
 */
package com.fendafen.zzss480.view.select;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import com.fendafen.zzss480.R;

public class SelectText extends TextView implements SelectItem {

    // 选中字体色
    int selectTextColor = 0;

    // 非选中字体色
    int noSelectTextColor = 0;

    // 选中背景色
    int selectBgColor = 0;

    // 非选中背景色
    int noSelectBgColor = 0;

    // 是否被选中
    boolean isSelect = false;

    /**
     * Without attributes all colours stay 0, so setSelect only changes the flag.
     */
    public SelectText(Context context) {
        super(context);
    }

    public SelectText(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.SelectText);
        isSelect = a.getBoolean(R.styleable.SelectText_select, false);
        selectTextColor = a.getColor(R.styleable.SelectText_selectTextColor, 0);
        noSelectTextColor = a.getColor(R.styleable.SelectText_noSelectTextColor, 0);
        selectBgColor = a.getColor(R.styleable.SelectText_selectBgColor, 0);
        noSelectBgColor = a.getColor(R.styleable.SelectText_noSelectBgColor, 0);
        // The TypedArray is recycled after all values are read.
        a.recycle();
        // Applies the initial state so the view is drawn with the correct colours from the start.
        setSelect(isSelect);
    }

    @Override
    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
        if (this.isSelect) {
            if (selectTextColor != 0) {
                setTextColor(selectTextColor);
            }
            if (selectBgColor != 0) {
                setBackgroundColor(selectBgColor);
            }
        } else {
            if (noSelectTextColor != 0) {
                setTextColor(noSelectTextColor);
            }
            if (noSelectBgColor != 0) {
                setBackgroundColor(noSelectBgColor);
            }
        }
    }

    @Override
    public boolean getSelect() {
        return isSelect;
    }

    @Override
    public boolean getIsSelect() {
        return isSelect;
    }
}
