/*
 * Holds one respondent's answer to a question. It can be read from a JSON object or built empty
 * and filled in by callers. The JSON constructor copies the scalar fields, the "ops" and "fill"
 * string arrays, and the "sm", "mm" and "scm" maps into the public fields. Each collection is read
 * in its own try block, so a malformed section stops only that section. isEmpty reports whether no
 * answer content has been recorded.
 */
package com.fendafen.zzss480.object.questionnaire;

import android.text.TextUtils;

import com.fendafen.zzss480.object.json_struct.JsonStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Answer extends JsonStruct {
    public String id;   // 题目 question id
    public String text; // 题文
    public String op;   // 选项id
    public List<String> ops = new ArrayList<>();    // 多选
    public List<String> fill = new ArrayList<>();    // 填空
    public String remark; // 备注(简答题)
    public Map<String, String> sm = new HashMap<>();   // key option id or x factors  value option id or y factors
    public Map<String, List<String>> mm = new HashMap<>();
    public Map<String, Long> scm = new HashMap<>();
    public String next;       // 问题标记
    public boolean jump;      // 跳过子问题

    /**
     * Starts from an empty JSON object, so every collection field stays empty and isEmpty returns
     * true until fields are set.
     */
    public Answer() {
        super(new JSONObject());
    }

    /**
     * True only when all three strings are null or zero-length and all five collections are empty.
     * next and jump are not checked, so an answer carrying only those still counts as empty.
     */
    public boolean isEmpty() {
        return TextUtils.isEmpty(text)
                && TextUtils.isEmpty(op)
                && TextUtils.isEmpty(remark)
                && ops.size() == 0
                && fill.size() == 0
                && sm.isEmpty()
                && mm.isEmpty()
                && scm.isEmpty();
    }

    public Answer(JSONObject jsonObject) {
        super(jsonObject);

        text = getString("text");
        op = getString("op");
        JSONArray opsNode = getJSONArray("ops");
        if (opsNode != null) {
            // The try wraps the whole loop, so a bad element at index i keeps elements 0 to i-1
            // and drops the rest.
            try {
                for (int i = 0; i < opsNode.length(); i++) {
                    ops.add(opsNode.getString(i));
                }
            } catch (JSONException ignored) {}
        }
        remark = getString("remark");
        opsNode = getJSONArray("fill");
        if (opsNode != null) {
            try {
                for (int i = 0; i < opsNode.length(); i++) {
                    fill.add(opsNode.getString(i));
                }
            } catch (JSONException ignored) {}
        }

        JSONObject smNode = getJSONObject("sm");
        if (smNode != null) {
            Iterator<String> im = smNode.keys();
            try {
                while (im.hasNext()) {
                    String key = im.next();
                    sm.put(key, smNode.getString(key));
                }
            } catch (JSONException ignored) {}

        }

        JSONObject mmNode = getJSONObject("mm");
        if (mmNode != null) {
            Iterator<String> im = mmNode.keys();
            try {
                // Each key maps to a JSON array copied into a fresh list. If a key's value is not
                // an array, that key and every key after it are skipped, while earlier keys remain
                // in mm.
                while (im.hasNext()) {
                    String key = im.next();
                    JSONArray items = mmNode.getJSONArray(key);
                    List<String> list = new ArrayList<>();
                    for (int i = 0; i < items.length(); i++) {
                        list.add(items.getString(i));
                    }
                    mm.put(key, list);
                }
            } catch (JSONException ignored) {}

        }

        JSONObject scmNode = getJSONObject("scm");
        if (scmNode != null) {
            Iterator<String> im = scmNode.keys();
            try {
                while (im.hasNext()) {
                    String key = im.next();
                    scm.put(key, scmNode.getLong(key));
                }
            } catch (JSONException ignored) {}

        }
        next = getString("next");
        jump = getBoolean("jump", false);
    }
}
