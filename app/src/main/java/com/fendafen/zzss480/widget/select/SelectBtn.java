/*
 * Image view that shows one of two drawables according to a select flag. setSelect stores the
 * flag, copies it into the view's selected state and redraws. The constructor loads both default
 * images before it applies the app:select attribute, so the first draw already has them.
 */
package com.fendafen.zzss480.widget.select;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.fendafen.zzss480.R;

/**
 * 选择按钮: 选中时显示选中图, 否则显示未选中图
 */
public class SelectBtn extends AppCompatImageView implements SelectItem {

    private boolean isSelect = false;
    private Drawable selectImg;
    private Drawable noselectImg;

    public SelectBtn(Context context) {
        this(context, null);
    }

    public SelectBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
        selectImg = ContextCompat.getDrawable(context, R.mipmap.select_yes);
        noselectImg = ContextCompat.getDrawable(context, R.mipmap.select_no);
        // app:select gives the first state
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SelectBtn);
        setSelect(a.getBoolean(R.styleable.SelectBtn_select, false));
        a.recycle();
    }

    /**
     * Only replaces the image; the new one appears at the next drawImg or setSelect.
     */
    public void SetSelectImg(Drawable selectImg) {
        this.selectImg = selectImg;
    }

    public void SetNoselectImg(Drawable noselectImg) {
        this.noselectImg = noselectImg;
    }

    @Override
    public void setSelect(boolean select) {
        this.isSelect = select;
        // the view's selected state follows (callers also read isSelected())
        setSelected(select);
        drawImg();
    }

    /**
     * Returns the same flag as getSelect.
     */
    @Override
    public boolean getIsSelect() {
        return isSelect;
    }

    @Override
    public boolean getSelect() {
        return isSelect;
    }

    /**
     * Chooses by isSelect, not by isSelected(), so calling setSelected directly does not change
     * the image.
     */
    public void drawImg() {
        setImageDrawable(isSelect ? selectImg : noselectImg);
    }
}
