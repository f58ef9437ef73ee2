/*
 * Holds one post in the category list. ForumTypeFragment fills one from each element of the list
 * response's msg array with JCLoader.load and wraps it in an ActivityPostsBean. The nested types
 * hold the post's images, its author and its tag. Strings default to "", counters to 0 and flags
 * to false, but usr and tag start null, so code that reads them has to handle a post without them.
 */
package com.fendafen.zzss480.view.view_pages.pages.page5_activity.struct;

import androidx.databinding.BaseObservable;

import com.fendafen.zzss480.object.json_struct.JsonBean;

import java.util.LinkedList;
import java.util.Map;

public class ActivityPostListBeanStruct extends BaseObservable implements JsonBean
{
	public String id = "";
	public String title = "";
	public String con = "";
	/**
	 * Starts as an empty list, so an object built without images holds zero entries rather than
	 * null.
	 */
	public LinkedList<ActivityPostsListImage> img = new LinkedList<>();
	public int commt = 0;
	public int like = 0;
	public long ct = 0;
	public ActivityPostListUser usr;
	public ActivityPostsListTag tag;
	public boolean interested = false;
	public boolean liked = false;
	public boolean topFlag = false;
	public boolean ctgTopFlag = false;
	public String intro = "";
	public int reward = 0;

	@Override
	public Map<String, String> getNameMap()
	{
		return null;
	}

	public static class ActivityPostsListImage implements JsonBean
	{
		public String thumb = "";
		public String pic = "";

		@Override
		public Map<String, String> getNameMap()
		{
			return null;
		}
	}

	public static class ActivityPostListUser implements JsonBean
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

	public static class ActivityPostsListTag implements JsonBean
	{
		public String id = "";
		public String name = "";
		public String ctg = "";
		public String ctgName = "";

		@Override
		public Map<String, String> getNameMap()
		{
			return null;
		}
	}
}
