/*
 * Data holder for one shopping SKU entry: count is a long, timeShow is a boolean flag, and tags
 * starts as an empty LinkedList rather than null; getNameMap returns null.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct;

import com.fendafen.zzss480.object.json_struct.JsonBean;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class ShoppingSkuStruct implements JsonBean
{
	public long count;
	public String id, market, name, pic;
	public String price;
	public int order;
	public List<String> tags = new LinkedList<String>();
	public boolean timeShow;
	
	@Override
	public Map<String, String> getNameMap()
	{
		return null;
	}
}
