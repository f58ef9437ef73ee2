/*
 * Pager title for the MagicIndicator common navigator that switches between two looks instead of
 * blending them. All four callbacks go through show. show sets the color from the base class
 * fields mSelectedColor and mNormalColor, the text size when one is set, and the typeface
 * according to the bold flags.
 */
package com.fendafen.zzss480.widget.tablayout.titles;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 标题在页面切换过半时翻转为选中/未选中的颜色与字号; fontBoldAll 时始终粗体, 否则 fontBold 时仅选中的标题粗体
 */
public class ColorFlipPagerTitleView extends SimplePagerTitleView {

    private float normalFontSize = 0;
    private float selectedFontSize = 0;
    private boolean fontBold = false;
    private boolean fontBoldAll = false;

    public ColorFlipPagerTitleView(Context context) {
        super(context);
    }

    public void setNormalFontSize(float normalFontSize) {
        this.normalFontSize = normalFontSize;
    }

    public void setSelectedFontSize(float selectedFontSize) {
        this.selectedFontSize = selectedFontSize;
    }

    public void setFontBold(boolean fontBold) {
        this.fontBold = fontBold;
    }

    public void setFontBoldAll(boolean fontBoldAll) {
        this.fontBoldAll = fontBoldAll;
        // Passing false does not reset the typeface; it stays as it was until something else sets
        // it.
        if (fontBoldAll) {
            setTypeface(Typeface.DEFAULT_BOLD);
        }
    }

    private void show(boolean selected) {
        setTextColor(selected ? mSelectedColor : mNormalColor);
        // A size of 0 leaves the current text size.
        float size = selected ? selectedFontSize : normalFontSize;
        if (size > 0) {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
        // When neither flag is set, the typeface is left untouched.
        if (fontBoldAll) {
            setTypeface(Typeface.DEFAULT_BOLD);
        } else if (fontBold) {
            setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
    }

    @Override
    public void onSelected(int index, int totalCount) {
        show(true);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        show(false);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        // The leaving title turns normal and the entering one turns selected at the same halfway
        // point: at 0.4 the leaving title is still selected, and at 0.5 both have switched.
        show(leavePercent < 0.5f);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        show(enterPercent >= 0.5f);
    }
}
