/*
 * Common type for the plain data classes in these files, with two display constants and
 * getNameMap.
 */
package com.fendafen.zzss480.object.json_struct;

import java.util.Map;

public interface JsonBean {
	/**
	 * Display
     * 分日常显示和隐藏
	 */
	public static final int DISPLAY_SHOW = 1;
	/**
	 * Hide and show values are 0 and 1.
	 */
	public static final int DISPLAY_HIDE = 0;


	/**
	 * Every implementation shown here returns null.
	 */
	public Map<String, String> getNameMap();
}
