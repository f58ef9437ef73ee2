/*
 * Serializable, observable bean for an item exchanged with crab legs: display text and images, leg
 * cost, exchange and market prices, a 1/-1 show status, start and end times, and mid, which may
 * list several machine ids separated by commas.
 */
package com.fendafen.zzss480.object.entity;

import androidx.databinding.BaseObservable;

import com.fendafen.zzss480.object.json_struct.JsonBean;

import java.io.Serializable;
import java.util.Map;

public class GoodsOfCrabLegs extends BaseObservable implements JsonBean, Serializable {
    public String aid = "";     //活动编号
    public String name = "";    //名称
    public String desc = "";    //描述
    public String thumb = "";   //缩略图
    public String gid = "";     //商品id
    public String info = "";    //商品服务说明
    public String img = "";     //商品详情图
    public String aname = "";   //商品所属活动的名称
    public float price; //兑换价格
    public int cost;  //花费蟹腿个数
    public int status;   //显示状态（1/-1）
    public long st;     //开始时间
    public long et;     //结束时间
    public float market;    //市场价格
    public String mid = "";  //machineID可以是多机器之一,多个机器使用逗号分隔

    @Override
    public Map<String, String> getNameMap() {
        return null;
    }
}
