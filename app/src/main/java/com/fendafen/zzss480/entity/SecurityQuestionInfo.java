/*
 * Reads a security question's id and text from a JSON object through the getters inherited from
 * JsonStruct.
 */
package com.fendafen.zzss480.entity;

import com.fendafen.zzss480.object.json_struct.JsonStruct;

import org.json.JSONObject;

/**
 * 安全问题 bean
 */
public class SecurityQuestionInfo extends JsonStruct {
    /**
     * 安全问题 id
     */
    public String id;

    /**
     * 安全问题 文本
     */
    public String text;

    public SecurityQuestionInfo(JSONObject jsonObject) {
        super(jsonObject);

        id = getString("id");
        text = getString("text");
    }
}
