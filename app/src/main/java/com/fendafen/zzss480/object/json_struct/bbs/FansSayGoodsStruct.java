/*
 * Holds a product summary for the fans-say section: ids, name, images and tags, counters, market
 * and sale price, a one-to-five star breakdown and an overall score. It extends BaseObservable, is
 * Serializable, and getNameMap returns null.
 */
package com.fendafen.zzss480.object.json_struct.bbs;

import androidx.databinding.BaseObservable;

import com.fendafen.zzss480.object.json_struct.JsonBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FansSayGoodsStruct extends BaseObservable implements JsonBean, Serializable {
    public String aid = "";// aid
    public String sid = "";// 店铺id
    public String uid = "";
    public String aname = "";// 飨品名称
    public String pic = "";// 飨品图片
    public String introduce = "";// 飨品介绍
    public List<String> imgs = new ArrayList<String>();
    public boolean praise;
    public int want;
    public int choice;
    public int total;
    public int valid;
    public int graphic;
    public List<String> tags = new ArrayList<>();// 飨品标签
    public boolean enable;

    public boolean exp;
    /**
     * category and bgPos default to -1 rather than 0, so an absent value reads as -1.
     */
    public int category = -1;
    public int bgPos = -1;

    /**
     * A String, unlike the float star and score fields, so it holds whatever text the data
     * carries.
     */
    public String rate = "";// 好评率
    public float market;
    public float price;
    public float one = 0;// 一星
    public float two = 0;// 两星
    public float three = 0;// 三星
    public float four = 0;// 四星
    public float five = 0;// 五星
    public float score = 0; // 评分
    public String tid = "";
    public String gid = "";
    public String type = "";
    public String ssid = "";
	@Override
	public Map<String, String> getNameMap() {
		return null;
	}
}
