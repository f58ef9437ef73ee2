/*
 * Plain data holder for one home-page hot-goods entry, with every value kept as a string,
 * including price, order and coordinates; getNameMap returns null.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct;

import com.fendafen.zzss480.object.json_struct.JsonBean;

import java.util.Map;

public class HomeHotGoodsStruct implements JsonBean
{
	public String id;
	public String name;
	public String price;
	public String pic;
	public String market;
	public String timeShow;
	public String longitude;
	public String latitude;
	public String mid;
	public String order;

	@Override
	public Map<String, String> getNameMap()
	{
		return null;
	}
}
