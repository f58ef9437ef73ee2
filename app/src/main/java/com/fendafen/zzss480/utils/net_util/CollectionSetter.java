/*
 * Fills a caller-supplied collection from a JSON array, choosing how to read each element from the
 * element class passed in. JCLoader calls it for collection fields, and for elements that are
 * JsonBean subclasses it calls back into JCLoader.load, so nested beans are built recursively.
 */
package com.fendafen.zzss480.utils.net_util;

import com.fendafen.zzss480.object.json_struct.JsonBean;

import java.util.Collection;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 通过JSONArray对集合赋值
 */
@SuppressWarnings("unchecked")
public class CollectionSetter {
	/**
	 * Returns early if the array or collection is null. The collection is appended to, not
	 * cleared. Elements that cannot be read as the chosen type are skipped silently, so a
	 * three-element array with one non-numeric entry read as Integer adds two values. If clazz
	 * matches none of the branches, nothing is added.
	 */
	public static <T> void setCollection(JSONArray jsonArr, Collection collection, Class<T> clazz){
		if(jsonArr == null || collection == null)
			return;

		int arraylength = jsonArr.length();

		// 一定要注意顺序，String需要判定为第一个
		if(String.class.isAssignableFrom(clazz)){		//String
			for(int i = 0; i < arraylength; i++){
				try {
					collection.add(jsonArr.getString(i));
				} catch (JSONException e) {}
			}
		}else if(int.class.isAssignableFrom(clazz) || Integer.class.isAssignableFrom(clazz)){		//int, Integer
			for(int i = 0; i < arraylength; i++){
				try {
					collection.add(jsonArr.getInt(i));
				} catch (JSONException e) {}
			}
		}else if(long.class.isAssignableFrom(clazz) || Long.class.isAssignableFrom(clazz)){			//long, Long
			for(int i = 0; i < arraylength; i++){
				try {
					collection.add(jsonArr.getLong(i));
				} catch (JSONException e) {}
			}
		}else if(double.class.isAssignableFrom(clazz) || Double.class.isAssignableFrom(clazz)){		//double, Double
			for(int i = 0; i < arraylength; i++){
				try {
					collection.add(jsonArr.getDouble(i));
				} catch (JSONException e) {}
			}
		}else if(float.class.isAssignableFrom(clazz) || Float.class.isAssignableFrom(clazz)){		//float, Float
			for(int i = 0; i < arraylength; i++){
				try {
					// The float branch reads a double and narrows it, so any precision beyond
					// float is lost.
					collection.add((float)jsonArr.getDouble(i));
				} catch (JSONException e) {}
			}
		}else if(boolean.class.isAssignableFrom(clazz) || Boolean.class.isAssignableFrom(clazz)){	//boolean, Boolean
			for(int i = 0; i < arraylength; i++){
				try {
					collection.add(jsonArr.getBoolean(i));
				} catch (JSONException e) {}
			}
		}else if(JSONArray.class.isAssignableFrom(clazz)){											//array
			for(int i = 0; i < arraylength; i++){
				try {
					collection.add(jsonArr.getJSONArray(i));
				} catch (JSONException e) {}
			}
		}else if(JSONObject.class.isAssignableFrom(clazz)){											//object
			for(int i = 0; i < arraylength; i++){
				try {
					collection.add(jsonArr.getJSONObject(i));
				} catch (JSONException e) {}
			}
		}else if(JsonBean.class.isAssignableFrom(clazz)){											//自定义对象
			for(int i = 0; i < arraylength; i++){
				try {
					// Each element must be a JSON object. When load cannot instantiate clazz it
					// returns null, and that null is added as is.
					collection.add(JCLoader.load(jsonArr.getJSONObject(i), clazz));
				} catch (JSONException e) {}
			}
		}
	}
}
