/*
 * Plain field bag for one evaluation entry: the questionnaire id, product picture and name,
 * remark, timing values, countdown flag, completion state and reward details. Its strings default
 * to empty rather than null. It implements JsonBean, but getNameMap returns null instead of a name
 * map.
 */
package com.fendafen.zzss480.object.questionnaire;

import com.fendafen.zzss480.object.json_struct.JsonBean;

import java.util.Map;

public class EvaluationStruct implements JsonBean {

    public String qid = "";         // questionnaire id
    public String gcid = "";
    public String pic = "";         // 图
    public String skuName = "";     // 商品名
    public int order;
    public String remark = "";      // 评论
    public int legs;
    public String et = "";
    public long etime;
    public boolean countDown = false;           // 倒计时
    public String ft = "";
    public String stairType = "";
    public String brandName = "";

    public boolean finish = false;             // 完成情况
    public String rewardName = "";
    public String rewardThumb = "";
    public String tasteTime = "";               // 体验时间
    public String rewardNameP = "";
    public String etP = "";
    public String detailUrl = "";

    @Override
    public Map<String, String> getNameMap() {
        return null;
    }
}
