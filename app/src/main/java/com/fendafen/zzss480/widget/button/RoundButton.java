/*
 * A TextView drawn as a button whose background is a GradientDrawable rebuilt by drawDefault from
 * the stored colours and flags. The setters for body colour, roundness, selection and disabled
 * state store the value and redraw at once. The border and text colour setters only store theirs,
 * so those show at the next drawDefault. When the layout supplies a background, the constructor
 * skips the first drawDefault, so that background stays until a redrawing setter runs.
 */
package com.fendafen.zzss480.widget.button;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 圆角按钮: 底色(body)、边框色(border)、文字色(T)可设, 设完后 drawDefault 重画.
 * 选中(setSelect)时底色与文字色互换(无底色时字为白色); 不可用(setDisable)时半透明且不响应点击;
 * 按下时变暗, 可用 setDisableTouchEffect 关闭.
 */
public class RoundButton extends AppCompatTextView {

    private int bodyColor = Color.TRANSPARENT;
    private int borderColor = Color.TRANSPARENT;
    private int tColor;
    private boolean isRound = false;
    private boolean isSelect = false;
    private boolean disable = false;
    private boolean disableTouchEffect = false;
    private float cornerRadius;

    public RoundButton(Context context) {
        this(context, null);
    }

    public RoundButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public RoundButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Starts from the text colour the layout or theme gave, which the button keeps until
        // setTColor is called and the button is redrawn.
        tColor = getCurrentTextColor();
        cornerRadius = 4 * context.getResources().getDisplayMetrics().density;
        // The android:gravity attribute is read straight from the layout. The text is centred only
        // when that attribute is absent.
        if (attrs == null || attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "gravity") == null) {
            setGravity(Gravity.CENTER);
        }
        if (getBackground() != null) {
            // a background given in the layout stays as it is
            return;
        }
        drawDefault();
    }

    public void setBodyColor(int bodyColor) {
        this.bodyColor = bodyColor;
        drawDefault();
    }

    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
    }

    public void setTColor(int tColor) {
        this.tColor = tColor;
    }

    public void setIsRound(boolean isRound) {
        this.isRound = isRound;
        drawDefault();
    }

    public void setSelect(boolean select) {
        this.isSelect = select;
        // setSelected keeps the framework's selected state in line with isSelect.
        setSelected(select);
        drawDefault();
    }

    public boolean getSelect() {
        return isSelect;
    }

    public void setDisable(boolean disable) {
        this.disable = disable;
        // setEnabled(false) also stops framework clicks, and onTouchEvent returns false while the
        // button is disabled.
        setEnabled(!disable);
        drawDefault();
    }

    public void setDisableTouchEffect(boolean disableTouchEffect) {
        this.disableTouchEffect = disableTouchEffect;
    }

    /**
     * 按当前颜色与状态重画
     */
    public void drawDefault() {
        GradientDrawable drawable = new GradientDrawable();
        // Selection swaps the colours. With body red and text black, a selected button is black
        // with red text; if the body is transparent, the text becomes white instead.
        int body = isSelect ? tColor : bodyColor;
        int text = isSelect ? (bodyColor == Color.TRANSPARENT ? Color.WHITE : bodyColor) : tColor;
        drawable.setColor(body);
        if (borderColor != Color.TRANSPARENT) {
            // The border is one pixel per whole dp, and at least 1 px. For example, density 2.75
            // gives 2 px and density 0.75 gives 1 px.
            drawable.setStroke(Math.max(1, (int) getResources().getDisplayMetrics().density), borderColor);
        }
        if (isRound) {
            // The radius is half the shorter side; a 120x40 button gets 20. While the view has no
            // size yet, as before layout, 999 px is used.
            drawable.setCornerRadius(Math.max(getHeight(), getWidth()) > 0 ? Math.min(getHeight(), getWidth()) / 2f : 999f);
        } else {
            drawable.setCornerRadius(cornerRadius);
        }
        setBackground(drawable);
        setTextColor(text);
        // drawDefault also resets any alpha left over from a press.
        setAlpha(disable ? 0.5f : 1f);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (disable) {
            return false;
        }
        // A press dims the button to 0.7, and UP or CANCEL restores it to 1. Only clickable
        // buttons without setDisableTouchEffect(true) get this effect.
        if (!disableTouchEffect && isClickable()) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    setAlpha(0.7f);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    setAlpha(1f);
                    break;
            }
        }
        // The event is still passed on so that click listeners fire.
        return super.onTouchEvent(event);
    }
}
