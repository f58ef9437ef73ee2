/*
 * Callback whose single method fills in the SwipeMenu passed to it.
 */
package com.fendafen.zzss480.widget.swipemenulist;

public interface SwipeMenuCreator {
	/**
	 * 创建菜单
	 */
	void create(SwipeMenu menu);
}
