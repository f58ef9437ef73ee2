/*
 * Fields are filled per entry of that menu; order is an int here, unlike the string order of the
 * hot-goods holder, and getNameMap returns null.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct;

import com.fendafen.zzss480.object.json_struct.JsonBean;

import java.util.Map;

/**超便宜混买时间菜单（即：原栏目中的超便宜,左右滚动的菜单）数据解析格式*/
public class ShoppingMixStruct implements JsonBean
{
	public String type;
	public String id;
	public String market;
	public int order;
	public String name, price, pic;
	public String sub;

	@Override
	public Map<String, String> getNameMap()
	{
		return null;
	}
}
