/*
 * Pairs a red packet and a coupon, each a NewUserCouponField, with flags for first visit,
 * prompting, reward popup and whether each is shown, plus a total claimed count held as a string.
 */
package com.fendafen.zzss480.object.entity;

import androidx.databinding.BaseObservable;

import com.fendafen.zzss480.object.json_struct.JsonBean;

import java.io.Serializable;
import java.util.Map;

public class NewUserCouponStruct extends BaseObservable implements JsonBean, Serializable {
    public NewUserCouponField couponInfo;   //红包
    public NewUserCouponField exchangeInfo; //优惠券
    public boolean first;   //是否是第一次
    public boolean pop; //是否进行提示
    public boolean reward;  //拿到雨滴数，跳转首页时弹出雨滴数量一级提示
    public boolean couponDisplay;    //红包是否展示
    public boolean exchangeDisplay;    //优惠券是否展示
    public String total;     //优惠券领取总量

    /**
     * Both info fields start as empty NewUserCouponField instances. total has no initializer, so
     * it stays null until set.
     */
    public NewUserCouponStruct() {
        this.couponInfo = new NewUserCouponField();
        this.exchangeInfo = new NewUserCouponField();
    }

    @Override
    public Map<String, String> getNameMap() {
        return null;
    }
}
