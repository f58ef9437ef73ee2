/*
 * Describes one node of the new-user task track: amounts, day and count, a string status, the
 * number of users who exchanged, the V needed, the end time, a reminder flag and the node name. It
 * also holds lists of coupons, exchanges and finished tasks.
 */
package com.fendafen.zzss480.object.entity;

import androidx.databinding.BaseObservable;

import com.fendafen.zzss480.object.json_struct.JsonBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class NewUserTaskStruct extends BaseObservable implements JsonBean, Serializable {
    public float pr;
    public float vpr;
    public int day;
    public int num;
    public boolean pop; // 是否提示
    public String status = ""; // 状态（未完成0/可兑换1/已兑换2）
    public int counting; // 成功兑换用户的总人数
    public int need; // 兑换所需的v的值
    public int unit; // 几个一级任务
    public long et = 0; // 节点结束时间
    public boolean remind; // 是否需要对蟹蟹通知进行提醒
    public String name = ""; // 一级任务对应的节点名称

    public List<NewUserCouponField> coupons; // 节点兑换的优惠券
    public List<NewUserCouponField> exchanges; // 节点兑换的优惠券
    public List<NewUserCouponField> finishedTasks; // 已完成的任务

    /**
     * Starts all three lists empty, status and name empty and et at 0, so a new instance has no
     * null reference fields.
     */
    public NewUserTaskStruct() {
        this.status = "";
        this.et = 0;
        this.name = "";
        this.coupons = new ArrayList<>();
        this.exchanges = new ArrayList<>();
        this.finishedTasks = new ArrayList<>();
    }

    @Override
    public Map<String, String> getNameMap() {
        return null;
    }
}
