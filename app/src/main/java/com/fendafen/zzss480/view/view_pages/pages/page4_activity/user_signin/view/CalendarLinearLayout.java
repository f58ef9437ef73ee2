/*
 * A LinearLayout subclass with the two standard constructors and no added behaviour;
 * CalendarPopupWindow.setPopupWindowLayout accepts it as the clickable bubble body.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.user_signin.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 日历提示气泡的内容布局
 */
public class CalendarLinearLayout extends LinearLayout {

    public CalendarLinearLayout(Context context) {
        super(context);
    }

    public CalendarLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
