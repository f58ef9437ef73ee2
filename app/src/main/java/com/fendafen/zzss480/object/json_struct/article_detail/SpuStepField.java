/*
 * Holds one production step's code, name and order, read by field initializers. Java runs these
 * only after super(json) returns, so the getters run after JsonStruct's constructor.
 */
package com.fendafen.zzss480.object.json_struct.article_detail;

import com.fendafen.zzss480.object.json_struct.JsonStruct;

import org.json.JSONObject;

/**
 * 飨品详情，制作步骤
 */
public class SpuStepField extends JsonStruct{
    /**
     * 步骤编号
     */
    public String code = getString("code");
    /**
     * 步骤名称
     */
    public String name = getString("name");
    /**
     * 步骤顺序
     */
    public int order = getInt("order", 0);

    SpuStepField(JSONObject json) {
        super(json);
    }
}
