/*
 * Holds a user's crab-leg balance and the rules for turning legs into cash off an order: ratio,
 * minimum, unit size, per-unit deduction and caps. The fields use, usedLeg and usedDuc hold the
 * user's current choice and how many legs and how much cash are applied.
 */
package com.fendafen.zzss480.object.entity;

import androidx.databinding.BaseObservable;

import com.fendafen.zzss480.object.json_struct.JsonBean;

import java.io.Serializable;
import java.util.Map;

/**
 * 蟹腿的信息
 */
public class CrabLegs extends BaseObservable implements JsonBean, Serializable {
    public String aid = "";
    public float ldc;       //抵现比例
    public int lowest;    //启用蟹腿的最小下限
    public int unit;       //抵现多少元需要的蟹腿个数
    public float deduction;     //每unit个蟹腿抵现deduction元
    public float afrDuc;        //用了蟹腿之后，每单能抵扣的最多现金
    public int afrLeg;      //用了蟹腿之后，每单蟹腿封顶
    public int legs;     //剩余蟹腿个数
    public float maxDuc;        //能抵扣的最多现金
    public int maxLeg;      //最多能用的蟹腿
    public boolean swi;
    public int uleg;
    /*--用户是否使用蟹腿状态---*/
    public boolean use;
    public int usedLeg = 0;
    public float usedDuc = 0;

    @Override
    public Map<String, String> getNameMap() {
        return null;
    }
}
