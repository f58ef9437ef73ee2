/*
 * Plain settings for one menu button. SwipeMenuLayout reads them once, when it builds the row's
 * buttons, so later changes do not reach buttons that already exist.
 */
package com.fendafen.zzss480.widget.swipemenulist;

import android.content.Context;

/**
 * 侧滑菜单中的一个按钮: 背景色资源, 宽度 (px), 标题及其颜色、字号 (sp)
 */
public class SwipeMenuItem {

    private final Context context;
    private int background;
    private int width;
    private String title;
    private int titleColor;
    private int titleSize;

    public SwipeMenuItem(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    /**
     * @param background 颜色资源 id
     */
    public void setBackground(int background) {
        // With 0, the button gets no background color.
        this.background = background;
    }

    public int getBackground() {
        return background;
    }

    /**
     * Width in pixels, used as the button's layout width and as its share of getMenuWidth; with 0
     * the button takes no width.
     */
    public void setWidth(int width) {
        this.width = width;
    }

    public int getWidth() {
        return width;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }

    public int getTitleColor() {
        return titleColor;
    }

    /**
     * With 0, the TextView keeps its default text size.
     */
    public void setTitleSize(int titleSize) {
        this.titleSize = titleSize;
    }

    public int getTitleSize() {
        return titleSize;
    }
}
