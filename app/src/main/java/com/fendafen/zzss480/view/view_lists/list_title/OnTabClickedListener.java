/*
 * Callback that receives the value of type T for the clicked tab.
 */
package com.fendafen.zzss480.view.view_lists.list_title;

public interface OnTabClickedListener<T> {
    void onClicked(T t);
}
