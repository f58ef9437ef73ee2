/*
 * Holds new-user first-trial gift data: a single coupon name, a list of coupon names starting
 * empty, and counters defaulting to 0. getNameMap returns null.
 */
package com.fendafen.zzss480.object.json_struct.article_detail;

import com.fendafen.zzss480.object.json_struct.JsonBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TasteNewGift implements JsonBean {
	public int point = 0;
	public int count = 0;
	public String couponName = "";// 优惠券名字
    public List<String> couponNames = new ArrayList<>();// 优惠券名字列表
    public int type;
    public boolean flag;
    public int legs;

	@Override
	public Map<String, String> getNameMap() {
		return null;
	}
}
