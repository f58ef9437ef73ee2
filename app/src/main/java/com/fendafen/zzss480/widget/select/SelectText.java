/*
 * A TextView selectable item whose flag switches its text and background colors, with the starting
 * flag and the four colors taken from XML attributes.
 */
package com.fendafen.zzss480.widget.select;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.fendafen.zzss480.R;

public class SelectText extends AppCompatTextView implements SelectItem{
    int selectTextColor = 0;            // 选中的字体颜色
    int noSelectTextColor = 0;          // 未选中的字体颜色
    int selectBgColor = 0;              // 选中背景色
    int noSelectBgColor = 0;            // 未选中的背景色
    boolean isSelect = false;           // 是否选中了
    public SelectText(Context context) {
        super(context);
    }

    /**
     * Reads the styled attributes by position: index 0 is the starting flag, 4 and 3 are the
     * selected text and background colors, and 2 and 1 are the unselected ones, each defaulting to
     * 0. The one-argument constructor reads none of them, so there setSelect only changes the
     * flag.
     */
    public SelectText(Context context, AttributeSet attrs) {
        super(context, attrs);

        // 从属性中获取当前SelectText是否选中
        TypedArray selectText_select = context.obtainStyledAttributes(attrs, R.styleable.SelectText);
        isSelect = selectText_select.getBoolean(0, false);
        selectTextColor = selectText_select.getColor(4, 0);
        noSelectTextColor = selectText_select.getColor(2, 0);
        selectBgColor = selectText_select.getColor(3, 0);
        noSelectBgColor = selectText_select.getColor(1, 0);

        // 通过当前状态设置字体颜色
        setSelect(isSelect);
        selectText_select.recycle();
    }

    // 选择是否选中了
    @Override
    public boolean getIsSelect() {
        return isSelect;
    }
    // 选择是否选中了
    @Override
    public boolean getSelect() {
        return isSelect;
    }

    @Override
    public void setSelect(boolean select) {
        isSelect = select;
        if (select) {
            if(selectTextColor != 0) {
                setTextColor(selectTextColor);
            }
            if(selectBgColor != 0) {
                setBackgroundColor(selectBgColor);
            }
        }else {
            if(noSelectTextColor != 0) {
                setTextColor(noSelectTextColor);
            }
            if(noSelectBgColor != 0) {
                setBackgroundColor(noSelectBgColor);
            }
        }
    }
}
