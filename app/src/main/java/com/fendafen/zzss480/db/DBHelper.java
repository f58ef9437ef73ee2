/*
 * Creates and upgrades the local SQLite database that holds the single quna table. On a version
 * change, onUpgrade drops the table, runs dataUpdata and then rebuilds the table through onCreate.
 * dataUpdata collects the user's profile values through G, wipes the "jsdic" preferences file and
 * writes the collected values back through G.setS under fixed keys. Reading every value before the
 * wipe is what keeps the profile through an upgrade. The context passed to the constructor is kept
 * for that preferences access.
 */
package com.fendafen.zzss480.db;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.utils.log_util.ZZSSLog;

import java.util.HashMap;

public class DBHelper extends SQLiteOpenHelper {
	/**
	 * Kept only so dataUpdata can open the "jsdic" preferences file.
	 */
	Context mContext = null;
	public DBHelper(Context context, String name, int version) {
		super(context, name, null, version);
		mContext = context;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {

		// Column names match the constants in DBTableReference.Quna; _id, shai_id and grade are
		// INTEGER and every other column is TEXT.
		String sql = "create table quna(" + "_id INTEGER primary key autoincrement,"
				+ "id TEXT," + "name TEXT,"
				+ "logourl TEXT," + "picurl TEXT,"
				+ "label TEXT," + "price TEXT,"
				+ "description TEXT," + "machine_description TEXT,"
				+ "is_support_express TEXT," + "shai_id INTEGER,"
				+ "join_state TEXT," + "is_fixed_machine TEXT,"
				+ "url TEXT," + "remark TEXT,"
				+ "r_price TEXT," + "picsurl TEXT,"
				+ "picspath TEXT," + "remarks TEXT,"
				+ "pre_id TEXT," + "pre_name TEXT,"
				+ "pre_action TEXT," + "post_id TEXT,"
				+ "post_name TEXT," + "post_action TEXT,"
				+ "hide TEXT," + "grade INTEGER,"
				+ "picnewurl TEXT"
		+ ");";
		db.execSQL(sql);		
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		try {
			String sql = "DROP TABLE IF EXISTS quna;";
			db.execSQL(sql);		
			
			
			ZZSSLog.e("数据库版本提高清空表", "数据库版本提高清空表");

			// 删除 SharedPreferences
			dataUpdata();
			
			// Recreates the table with the current schema after the drop, so every row cached
			// under the old version is lost.
			onCreate(db);
		} catch (IllegalArgumentException  e) {
			// Any failure, including an IllegalArgumentException, is rethrown as a new
			// IllegalArgumentException with a fixed message, and the original exception is not
			// attached.
			throw new IllegalArgumentException("onUpgrade 数据库出错");
		} catch (Exception e) {
			throw new IllegalArgumentException("onUpgrade 数据库出错");
		}
 
	}

	public void dataUpdata() {

		G.clearCache();
		String user_id = G.getId();
		String user_phone = G.getMobile();
		String user_device_id = G.getDeviceId();
		String user_grade = G.getGrade();
		String user_express_address = G.getExpressAddressString();
		
		String user_nickname = G.getNickName();
		String user_name = G.getName();
		String user_city = G.getCity();
		String user_invite_code = G.getS("inviteCodeZZSS");
		
		String user_fet_name = G.getS("fetNameZZSS");
		String user_fet_no = G.getS("fetNoZZSS");
		String user_fet_id = G.getS("fetIdZZSS");
		
		String user_pic = G.getS("headZZSS").trim();
		String user_sex = G.getSex();
		String user_pref = G.getPrefer();
		
		// An empty value from a G getter falls back to an alternate key read through G.getS. For
		// example, an empty G.getId() is replaced by the value stored under "idZZSS".
		if (TextUtils.isEmpty(user_id)) {
			user_id = G.getS("idZZSS");
		}
		if (TextUtils.isEmpty(user_phone)) {
			user_phone = G.getS("LOGIN_userMobile");
		}
		if (TextUtils.isEmpty(user_device_id)) {
			user_device_id = G.getS("LOGIN_deviceId");
		}
		if (TextUtils.isEmpty(user_grade)) {
			user_grade = G.getS("LOGIN_grade");
		}
		if (TextUtils.isEmpty(user_express_address)) {
			user_express_address = G.getS("LOGIN_addrs");
		}
		if (TextUtils.isEmpty(user_nickname)) {
			user_nickname = G.getS("LOGIN_nickName");
		}
		
		if (TextUtils.isEmpty(user_name)) {
			user_name = G.getS("userNameZZSS");
		}
		if (TextUtils.isEmpty(user_city)) {
			user_city = G.getS("city_choose");
		}
		if (TextUtils.isEmpty(user_invite_code)) {
			user_invite_code = G.getS("LOGIN_inviteCode");
		}
		if (TextUtils.isEmpty(user_fet_name)) {
			user_fet_name = G.getS("fetNameZZSS");
		}
		if (TextUtils.isEmpty(user_fet_no)) {
			user_fet_no = G.getS("fetNoZZSS");
		}
		if (TextUtils.isEmpty(user_fet_id)) {
			user_fet_id = G.getS("fetIdZZSS");
		}
	
		// The values are held in locals first because this clears every entry in "jsdic". commit()
		// writes synchronously, so the clear is complete before G.setS runs.
		SharedPreferences preferences = mContext.getSharedPreferences("jsdic", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		editor.clear();
		editor.commit();
		

		HashMap<String, Object> item = new HashMap<String, Object>();

		
		item.put("idZZSS", user_id);			// id
		item.put("userNameZZSS", user_name);	// 姓名
		item.put("userMobileZZSS", user_phone);	// 手机号
		item.put("deviceIdZZSS", user_device_id);		// 设备id
		item.put("inviteCodeZZSS", user_invite_code);			// 邀请码
		item.put("gradeZZSS", user_grade);					// 身份
		// The head key is written only when a non-empty value was found.
		if (!TextUtils.isEmpty(user_pic)) {	// 头像
			item.put("headZZSS", user_pic);
		}
		item.put("nickNameZZSS", user_nickname);		// 昵称
		// If the nickname is empty or is the same string as the phone number, nickNameZZSS is
		// overwritten with the user's name. A nickname equal to the phone therefore ends up as the
		// name.
		if(TextUtils.isEmpty(user_nickname) || user_nickname.equals(user_phone)){
			item.put("nickNameZZSS", user_name);
		}
		item.put("prizeAddressZZSS", user_express_address);
		item.put("fetIdZZSS", user_fet_id);				//用户自取点id
		item.put("fetNoZZSS", user_fet_no);					//用户自取点no
		item.put("fetNameZZSS", user_fet_name);				//用户自取点名字
		item.put("city_choose", user_city);
		item.put("sexZZSS", user_sex);
		item.put("prefZZSS", user_pref);
		// The whole map is handed to G in one call after the preferences have been cleared.
		G.setS(item);
	}

}
