/*
 * Holds one post group: its id, name, picture and an integer order, all defaulting to "" or 0.
 */
package com.fendafen.zzss480.view.view_pages.pages.page5_activity.struct;

import com.fendafen.zzss480.object.json_struct.JsonBean;

import java.util.Map;

/**
 * 帖子分组
 */

public class ActivityTypeBeanStruct implements JsonBean
{
	public String id = "";
	public String name = "";
	public String pic = "";
	public int order = 0;

	@Override
	public Map<String, String> getNameMap()
	{
		return null;
	}
}
