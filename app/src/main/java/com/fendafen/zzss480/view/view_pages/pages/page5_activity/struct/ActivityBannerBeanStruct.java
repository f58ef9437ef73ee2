/*
 * Holds one banner entry's fields as public members. String fields default to "" and the stime and
 * etime fields to 0, and getNameMap returns null.
 */
package com.fendafen.zzss480.view.view_pages.pages.page5_activity.struct;

import com.fendafen.zzss480.object.json_struct.JsonBean;

import java.util.Map;

public class ActivityBannerBeanStruct implements JsonBean
{
	public String id = "";
	public String title = "";
	public String desc = "";
	public String img = "";
	public String color = "";
	public String bg = "";
	public String position = "";
	public long stime = 0;
	public long etime = 0;
	public String link = "";
	public String jump = "";
	public String inner = "";

	@Override
	public Map<String, String> getNameMap()
	{
		return null;
	}
}
