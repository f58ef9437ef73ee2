/*
 * Holds a balance tied to an activity: the activity id and name, the current amount, its cap under
 * the current ratio, validity and display flags, and the balance id.
 */
package com.fendafen.zzss480.object.entity;

import androidx.databinding.BaseObservable;

import com.fendafen.zzss480.object.json_struct.JsonBean;

import java.io.Serializable;
import java.util.Map;

public class QuestionAmount extends BaseObservable implements JsonBean, Serializable {
    public String aid = "";  //活动编号
    public String aname = "";  //活动名称
    public float amount = 0;    //余额
    public float max = 0;       //当前比例下的余额上限
    public boolean valid;   //是否有效
    public boolean display; //是否显示
    public String amountId = ""; //余额编号

    @Override
    public Map<String, String> getNameMap() {
        return null;
    }
}
