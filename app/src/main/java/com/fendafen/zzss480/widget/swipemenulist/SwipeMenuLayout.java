/*
 * Stacks a row's content over its menu buttons. The button strip is added first, at the end edge,
 * and the content second, so the content covers the buttons until it is shifted left. The shift is
 * kept in offset: swipeTo sets it at once, while open and close animate to either end. isOpen and
 * SwipeMenuListView read the offset back to decide what to do next.
 */
package com.fendafen.zzss480.widget.swipemenulist;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * 列表的一行: 内容 view 在上, 菜单按钮排在右侧下方; 内容左移 (swipeTo) 露出菜单, open/close 平滑打开或关闭.
 */
public class SwipeMenuLayout extends FrameLayout {

    public interface OnMenuItemClickListener {
        void onMenuItemClick(SwipeMenuLayout layout, SwipeMenu menu, int index);
    }

    private final View contentView;
    private final LinearLayout menuView;
    private final SwipeMenu menu;
    private int position;
    private float offset = 0;

    public SwipeMenuLayout(View contentView, SwipeMenu menu, OnMenuItemClickListener listener) {
        super(contentView.getContext());
        this.contentView = contentView;
        this.menu = menu;
        Context context = contentView.getContext();
        menuView = new LinearLayout(context);
        menuView.setOrientation(LinearLayout.HORIZONTAL);
        // One TextView per item, in list order; index is the item's position in the menu and is
        // what the click listener receives.
        for (int i = 0; i < menu.getMenuItems().size(); i++) {
            SwipeMenuItem item = menu.getMenuItems().get(i);
            TextView button = new TextView(context);
            button.setGravity(Gravity.CENTER);
            button.setText(item.getTitle());
            button.setTextColor(item.getTitleColor());
            if (item.getTitleSize() > 0) {
                button.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.getTitleSize());
            }
            if (item.getBackground() != 0) {
                button.setBackgroundColor(ContextCompat.getColor(context, item.getBackground()));
            }
            final int index = i;
            button.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onMenuItemClick(SwipeMenuLayout.this, menu, index);
                }
            });
            // Each button fills the row's height and takes its width from the item.
            menuView.addView(button, new LinearLayout.LayoutParams(item.getWidth(), ViewGroup.LayoutParams.MATCH_PARENT));
        }
        addView(menuView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END));
        // The content keeps its own height when it has layout params and wraps otherwise; its
        // width always fills the row.
        ViewGroup.LayoutParams params = contentView.getLayoutParams();
        addView(contentView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                params == null ? ViewGroup.LayoutParams.WRAP_CONTENT : params.height));
    }

    public View getContentView() {
        return contentView;
    }

    public SwipeMenu getMenu() {
        return menu;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Recomputed from the items on each call; two 150 px buttons give 300.
     */
    public int getMenuWidth() {
        int width = 0;
        for (SwipeMenuItem item : menu.getMenuItems()) {
            width += item.getWidth();
        }
        return width;
    }

    /**
     * A row with no buttons never counts as open.
     */
    public boolean isOpen() {
        return getMenuWidth() > 0 && offset >= getMenuWidth();
    }

    /**
     * 内容左移 distance (px), 限制在 0 到菜单宽度之间
     */
    public void swipeTo(float distance) {
        // With a 300 px menu, 450 becomes 300 and -20 becomes 0.
        offset = Math.max(0, Math.min(getMenuWidth(), distance));
        contentView.setTranslationX(-offset);
    }

    public float getOffset() {
        return offset;
    }

    public void open() {
        // offset jumps to the target at once while the animation runs, so getOffset and isOpen
        // report the end state during the 200 ms.
        offset = getMenuWidth();
        contentView.animate().translationX(-offset).setDuration(200).start();
    }

    public void close() {
        offset = 0;
        contentView.animate().translationX(0).setDuration(200).start();
    }
}
