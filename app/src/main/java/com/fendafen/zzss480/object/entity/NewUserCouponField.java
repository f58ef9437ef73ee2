/*
 * Describes one coupon or red packet in the new-user flow: four display strings, amount and V
 * amount, type, exchange status, tracking scene, related task, question and goods ids, an app-only
 * flag and validity days.
 */
package com.fendafen.zzss480.object.entity;

import androidx.databinding.BaseObservable;

import com.fendafen.zzss480.object.json_struct.JsonBean;

import java.io.Serializable;
import java.util.Map;

public class NewUserCouponField extends BaseObservable implements JsonBean, Serializable {
    public String one = "";   //优惠券名称
    public String two = "";   //优惠券描述一
    public String three = ""; //优惠券面向商品描述
    public String four = "";  //优惠券描述二（规则）
    public float pr = 0f; //优惠的金额
    public String type = "";  //红包or优惠券
    public String status = ""; //是否可兑换（未达标为0，可兑换为1，不可兑换为2）
    public String scene = ""; //用于点击后的埋点
    public String ssid = "";   //对应新人任务的id
    public String qid = "";    //购买题目的ID
    public String tid = "";    //购买商品的ID
    public float vpr;     //单位为V的金额
    public boolean appOnly;   //0/1 仅限APP使用

    //用户发放后有效期天数
    public int day;

    /**
     * Resets every string field except type to empty; type already defaults to empty. Numeric and
     * boolean fields start at zero or false. status keeps its 0/1/2 codes as strings.
     */
    public NewUserCouponField() {
        this.one = "";
        this.two = "";
        this.three = "";
        this.four = "";
        this.status = "";
        this.scene = "";
        this.ssid = "";
        this.tid = "";
        this.qid = "";
    }

    @Override
    public Map<String, String> getNameMap() {
        return null;
    }
}
