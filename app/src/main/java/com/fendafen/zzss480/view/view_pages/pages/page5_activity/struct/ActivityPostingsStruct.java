/*
 * Holds one tag entry; ForumTypeFragment uses its name as the label title and its id as the filter
 * value.
 */
package com.fendafen.zzss480.view.view_pages.pages.page5_activity.struct;

import com.fendafen.zzss480.object.json_struct.JsonBean;

import java.util.Map;

public class ActivityPostingsStruct implements JsonBean
{
	public String id = "";
	public String name = "";
	public String ctg = "";

	@Override
	public Map<String, String> getNameMap()
	{
		return null;
	}
}
