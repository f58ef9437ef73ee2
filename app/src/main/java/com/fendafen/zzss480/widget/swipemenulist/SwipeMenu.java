/*
 * Holds the buttons of one row's swipe menu together with that row's view type; SwipeMenuListView
 * passes a new one to SwipeMenuCreator.create, and SwipeMenuLayout builds one button per item in
 * list order.
 */
package com.fendafen.zzss480.widget.swipemenulist;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * 一行的侧滑菜单: 按钮列表, viewType 为该行在列表中的 view type
 */
public class SwipeMenu {

    private final Context context;
    private final List<SwipeMenuItem> menuItems = new ArrayList<>();
    private int viewType;

    public SwipeMenu(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public void addMenuItem(SwipeMenuItem item) {
        menuItems.add(item);
    }

    public List<SwipeMenuItem> getMenuItems() {
        // The live list is returned, so changes made through it show up in the menu.
        return menuItems;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public int getViewType() {
        return viewType;
    }
}
