/*
 * Builds an object of a given class from JSON by reflection: it creates an instance with the
 * no-argument constructor, then walks the class's public fields and copies matching JSON values
 * into them by field type. A JsonBean can rename keys through getNameMap. Nested JsonBean fields
 * recurse into load, and collection fields are filled through CollectionSetter. Failures are
 * swallowed, so callers get null or a partly filled object rather than an exception.
 */
package com.fendafen.zzss480.utils.net_util;

import com.fendafen.zzss480.object.json_struct.JsonBean;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.util.Collection;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 基于Java反射机制的json转java对象
 */
@SuppressWarnings("unchecked")
public class JCLoader {
	/**
	 * Parses the string first, so malformed JSON returns null instead of throwing.
	 */
	public static <T> T load(String json, Class<T> clazz){
		try {
			return load(new JSONObject(json), clazz);
		} catch (JSONException e) {
		}

		return null;
	}

	public static <T> T load(JSONObject json, Class<T> clazz){
		if(json == null || clazz == null)
			return null;

		T bean = null;

		try {
			// Needs an accessible no-argument constructor; otherwise bean stays null and the
			// method returns null.
			bean = clazz.newInstance();
		} catch (InstantiationException e) {
		} catch (IllegalAccessException e) {
		}

		if(bean == null)
			return null;

		Map<String, String> nameMap = null;

		if(bean instanceof JsonBean){
			nameMap = ((JsonBean)bean).getNameMap();
		}

		// One try wraps the whole loop, so an IllegalAccessException on any field stops processing
		// and the bean is returned with only the earlier fields set.
		try {
			// getFields returns only public fields, inherited ones included, so non-public fields
			// are never filled.
			Field[] beanFields = clazz.getFields();

			Class fieldClazz = null;
			for(Field field : beanFields){
				String fieldName = field.getName();
				// The name map is keyed by field name and gives the JSON key to read. For example,
				// an entry from "title" to "goods_title" fills field title from key goods_title.
				// Fields without an entry use their own name.
				if(nameMap != null && nameMap.get(fieldName) != null)
					fieldName = nameMap.get(fieldName);

				// A missing key and an explicit JSON null both leave the field at its initialized
				// value.
				if(json.has(fieldName) && !json.isNull(fieldName)){
					fieldClazz = field.getType();

					//判断属性的类型
					if(String.class.isAssignableFrom(fieldClazz)){
						try {
							field.set(bean, json.getString(fieldName));
						} catch (JSONException e) {
						}
					}else if(int.class.isAssignableFrom(fieldClazz) || Integer.class.isAssignableFrom(fieldClazz)){
						try {
							field.set(bean, json.getInt(fieldName));
						} catch (JSONException e) {
						}
					}else if(long.class.isAssignableFrom(fieldClazz) || Long.class.isAssignableFrom(fieldClazz)){
						try {
							field.set(bean, json.getLong(fieldName));
						} catch (JSONException e) {
						}
					}else if(double.class.isAssignableFrom(fieldClazz) || Double.class.isAssignableFrom(fieldClazz)){
						try {
							field.set(bean, json.getDouble(fieldName));
						} catch (JSONException e) {
						}
					}else if(float.class.isAssignableFrom(fieldClazz) || Float.class.isAssignableFrom(fieldClazz)){
						try {
							field.set(bean, (float)json.getDouble(fieldName));
						} catch (JSONException e) {
						}
					}else if(boolean.class.isAssignableFrom(fieldClazz) || Boolean.class.isAssignableFrom(fieldClazz)){
						try {
							field.set(bean, json.getBoolean(fieldName));
						} catch (JSONException e) {
						}
					}else if(JSONArray.class.isAssignableFrom(fieldClazz)){
						try {
							field.set(bean, json.getJSONArray(fieldName));
						} catch (JSONException e) {
						}
					}else if(Collection.class.isAssignableFrom(fieldClazz)){
						try {
							// An existing collection instance is reused and appended to. Only a
							// null field gets a new instance of its declared type, and that fails
							// and is skipped when the declared type is an interface such as List.
							Collection collection = (Collection)field.get(bean);
							if(collection == null){
								collection = (Collection)fieldClazz.newInstance();
								field.set(bean, collection);
							}

							// The element class is the first generic type argument, so the field
							// must be declared with a concrete class argument such as
							// List<String>.
							ParameterizedType pt = (ParameterizedType)field.getGenericType();
							Class cellClazz = (Class)pt.getActualTypeArguments()[0];

							CollectionSetter.setCollection(json.getJSONArray(fieldName) , collection, cellClazz);
						} catch (InstantiationException e) {
						} catch (JSONException e) {
						}
					}else if(JSONObject.class.isAssignableFrom(fieldClazz)){
						try {
							field.set(bean, json.getJSONObject(fieldName));
						} catch (JSONException e) {
						}
					}else if(JsonBean.class.isAssignableFrom(fieldClazz)){
						try {
							field.set(bean, JCLoader.load(json.getJSONObject(fieldName), fieldClazz));
						} catch (JSONException e) {
						}
					}
				}
			}
		} catch (IllegalAccessException e) {
		}

		return bean;
	}
}
