/*
 * Holds one detail-list entry: its images, author (User), a nested Field with its own pid, uid,
 * name, icon and con, plus like, floor and type counters. Unlike the other fields, con, ct and tid
 * have no explicit defaults. con and tid start null and ct starts 0, and usr and rField also start
 * null until they are loaded.
 */
package com.fendafen.zzss480.view.view_pages.pages.page5_activity.struct;

import androidx.databinding.BaseObservable;

import com.fendafen.zzss480.object.json_struct.JsonBean;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class ActivityPostsDetailListStruct extends BaseObservable implements JsonBean
{
	public String id = "";
	/**
	 * Declared as a List but starts as an empty LinkedList, so an entry without images has zero
	 * items rather than null.
	 */
	public List<Image> img = new LinkedList<>();
	public User usr;
	public Field rField;
	public String con;
	public long floor = 0;
	public long ct;
	public String tid;
	public int like = 0;
	public int ty = 0;
	public int uidTy = 0;
	public boolean liked = false;

	@Override
	public Map<String, String> getNameMap()
	{
		return null;
	}

	public static class Field implements JsonBean
	{
		public String pid = "";
		public String uid = "";
		public int uidTy = 0;
		public String name = "";
		public String icon = "";
		public String con = "";

		@Override
		public Map<String, String> getNameMap()
		{
			return null;
		}
	}

	public static class Image implements JsonBean
	{
		public String thumb = "";
		public String pic = "";

		@Override
		public Map<String, String> getNameMap()
		{
			return null;
		}
	}

	public static class User implements JsonBean
	{
		public String uid = "";
		public String name = "";
		public String icon = "";
		public int level = 0;

		@Override
		public Map<String, String> getNameMap()
		{
			return null;
		}
	}
}
