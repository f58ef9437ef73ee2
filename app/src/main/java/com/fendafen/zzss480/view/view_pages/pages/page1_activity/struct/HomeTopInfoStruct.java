/*
 * Plain data holder whose fields map starts empty rather than null, so callers can read it or add
 * entries before anything fills it; getNameMap returns null.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct;

import com.fendafen.zzss480.object.json_struct.JsonBean;

import java.util.HashMap;
import java.util.Map;

public class HomeTopInfoStruct implements JsonBean
{
	//项目标题
	public String title;
	//项目副标题
	public String text;
	//小图片的url
	public String thumb;

	//类型
	public String type;
	//具体行为
	public String action;
	//具体行为数据值
	public Map<String, Object> fields = new HashMap<String, Object>();
	//行为类型栏目ID
	public String tid;

	@Override
	public Map<String, String> getNameMap()
	{
		return null;
	}
}
