/*
 * Holds the full detail of one entry. It repeats the post-list fields (title, content, images,
 * counters, author, tag, flags, intro, reward) and adds reward state, the users in rewardUsr and
 * the link entries in ln. Lists start empty and strings start as "", while usr and tag start null.
 */
package com.fendafen.zzss480.view.view_pages.pages.page5_activity.struct;

import androidx.databinding.BaseObservable;

import com.fendafen.zzss480.object.json_struct.JsonBean;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * 攻略细节
 */

public class ActivityRemakDetailStruct extends BaseObservable implements JsonBean
{
	public String id = "";
	public String title = "";
	public String con = "";
	public List<RemakDetailImage> img = new LinkedList<>();
	public int commt = 0;
	public int like = 0;
	public long ct = 0;
	public RemakDetailUser usr;
	public RemakDetailTag tag;
	public boolean interested = false;
	public boolean liked = false;
	public boolean topFlag = false;
	public boolean ctgTopFlag = false;
	public String intro = "";
	public int reward = 0;
	/**
	 * Separate from reward, which is an int, and from hidereward; all three are kept exactly as
	 * loaded.
	 */
	public boolean rewared = false;
	/**
	 * Each entry carries only uid, name and icon, with no level field, unlike RemakDetailUser.
	 */
	public List<RemakDetailRewardUsr> rewardUsr = new LinkedList<>();
	/**
	 * Each RemakDetailIn keeps its link, tlink, jump, target and status values as plain strings,
	 * with "" as the default.
	 */
	public List<RemakDetailIn> ln = new LinkedList<>();
	public boolean hidereward = false;

	@Override
	public Map<String, String> getNameMap()
	{
		return null;
	}

	public static class RemakDetailIn implements JsonBean
	{
		public String link = "";
		public String tlink = "";
		public String title = "";
		public String status = "";
		public String jump = "";
		public String target = "";
		public String ext = "";
		public String remark = "";

		@Override
		public Map<String, String> getNameMap()
		{
			return null;
		}
	}

	public static class RemakDetailRewardUsr implements JsonBean
	{
		public String uid = "";
		public String name = "";
		public String icon = "";

		@Override
		public Map<String, String> getNameMap()
		{
			return null;
		}
	}

	public static class RemakDetailUser implements JsonBean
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

	public static class RemakDetailImage implements JsonBean
	{
		public String thumb = "";
		public String pic = "";

		@Override
		public Map<String, String> getNameMap()
		{
			return null;
		}
	}

	public static class RemakDetailTag implements JsonBean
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
