package com.fendafen.zzss480.view.view_pages.pages.page4_activity.user_signin.view;

/**
 * 日历提示气泡的样式
 */
public class CalendarPopupWindowStyle {

    /**
     * 箭头方向: Down 为箭头朝下, 气泡显示在目标上方; Up 为箭头朝上, 气泡显示在目标下方
     */
    public enum ArrowDirection {
        Up, Down
    }
}
