/*
 * Contract for a tab that has a selected flag and a click callback.
 */
package com.fendafen.zzss480.view.view_lists.list_title;

public interface TabInterface<T> {
    boolean ismSelected();

    void setmSelected(boolean selected);

    void setOnTabClickedListener(OnTabClickedListener<T> onTabClickedListener);
}
