/*
 * Holds the content authority and the content URI and column-name constants for the quna table.
 * These strings match the columns created in DBHelper.onCreate, so renaming one here without
 * changing that CREATE statement would point queries at a column that does not exist.
 */
package com.fendafen.zzss480.db;

import android.net.Uri;

/**
 * 数据库表结构和常量
 */
public class DBTableReference {

	/** 数据库授权 */
	public static final String AUTHORITY = "com.fendafen.db";

	/** quna table */
	public static final class Quna {

		/** URI */
		public static final Uri QUNA_CONTENT_URI = Uri.parse("content://"
				+ AUTHORITY + "/quna");

		/**
		 * _ID is the autoincrement integer primary key that SQLite assigns, while ID is a separate
		 * TEXT column.
		 */
		public static final String _ID = "_id";
		public static final String ID = "id";
		public static final String NAME = "name";
		public static final String LOGOURL = "logourl";
		public static final String PICURL = "picurl";
		public static final String LABEL = "label";

		public static final String PRICE = "price";
		public static final String DESCRIPTION = "description";
		public static final String MACHINE_DESCRIPTION = "machine_description";
		public static final String IS_SUPPORT_EXPRESS = "is_support_express";
		/**
		 * SHAI_ID and GRADE name the only INTEGER columns besides _ID; all the others are TEXT.
		 */
		public static final String SHAI_ID = "shai_id";

		public static final String JOINSTATE = "join_state";
		public static final String IS_FIXED_MACHINE = "is_fixed_machine";
		public static final String URL = "url";
		public static final String REMARK = "remark";
		public static final String R_PRICE = "r_price";

		/**
		 * PICSURL, PICSPATH and REMARKS are separate columns from PICURL and REMARK, even though
		 * the names differ only by an "s".
		 */
		public static final String PICSURL = "picsurl";
		public static final String PICSPATH = "picspath";
		public static final String REMARKS = "remarks";

		public static final String PRE_ID = "pre_id";
		public static final String PRE_NAME = "pre_name";
		public static final String PRE_ACTION = "pre_action";
		public static final String POST_ID = "post_id";
		public static final String POST_NAME = "post_name";
		public static final String POST_ACTION = "post_action";
		public static final String HIDE = "hide";
		public static final String GRADE = "grade";
		public static final String PICNEWURL = "picnewurl";

	}

}
