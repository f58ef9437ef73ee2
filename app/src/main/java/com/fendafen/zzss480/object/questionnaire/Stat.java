/*
 * Aggregates answer statistics for a question from JSON: per-option counts, per-factor Score
 * objects and a two-level matrix of counts. Parsing also derives the total of all option counts,
 * the largest single option count in max, and the sum for each outer matrix key in counts. When
 * built from null it returns early and leaves every map null, which isEmpty still handles.
 */
package com.fendafen.zzss480.object.questionnaire;

import com.fendafen.zzss480.object.json_struct.JsonStruct;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Stat extends JsonStruct {
    // 单选
    public Map<String, Long> ops;
    public long max = 0;
    public long count = 0;

    // 因子
    public Map<String, Score> score;  // 分数
    public Map<String, Map<String, Long>> matrix;  // 矩阵
    public Map<String, Long> counts;  // 矩阵题列的总分

    public Stat() {
        super(new JSONObject());
    }

    public boolean isEmpty() {
        boolean one = true, two = true, thr = true;
        if (ops != null) {
            one = ops.isEmpty();
        }
        if (score != null) {
            two = score.isEmpty();
        }
        if (matrix != null) {
            thr = matrix.isEmpty();
        }
        return one && two && thr;
    }

    /**
     * Keeps the running maximum; because max starts at 0, negative counts never raise it.
     */
    void setMax(long now) {
        if (now > max) {
            max = now;
        }
    }

    public Stat(JSONObject jsonObject) {
        super(jsonObject);
        if (jsonObject == null) {
            return;
        }
        // For ops {"a":3,"b":5} the loop yields count 8 and max 5. If a value is not a number, the
        // entries read before it stay counted and the rest are dropped.
        ops = new HashMap<>();
        JSONObject opsNodes = getJSONObject("ops");
        if (opsNodes != null) {
            Iterator<String> iterator = opsNodes.keys();
            try {
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    long value = opsNodes.getLong(key);
                    count += value;
                    setMax(value);
                    ops.put(key, value);
                }
            } catch (JSONException ignored) {
            }
        }
        score = new HashMap<>();
        JSONObject scoreNodes = getJSONObject("score");
        if (scoreNodes != null) {
            Iterator<String> iterator = scoreNodes.keys();
            try {
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    Score score = new Score(scoreNodes.getJSONObject(key));
                    this.score.put(key, score);
                }
            } catch (JSONException ignored) {
            }
        }
        matrix = new HashMap<>();
        JSONObject matrixNodes = getJSONObject("matrix");
        if (matrixNodes != null) {
            // counts is created only when a matrix node exists, so otherwise it stays null even
            // though matrix is an empty map.
            counts = new HashMap<>();
            Iterator<String> iterator = matrixNodes.keys();
            try {
                while (iterator.hasNext()) {
                    // Each inner object is copied and summed, so {"1":2,"3":4} stores a sum of 6
                    // in counts. A bad inner value abandons that key's partial map and all later
                    // keys.
                    String key = iterator.next();
                    JSONObject valueNode = matrixNodes.getJSONObject(key);
                    if (valueNode != null) {
                        Iterator<String> ranges = valueNode.keys();
                        Map<String, Long> value = new HashMap<>();
                        long sum = 0;
                        while (ranges.hasNext()) {
                            String range = ranges.next();
                            long times = valueNode.getLong(range);
                            value.put(range, times);
                            sum += times;
                        }
                        matrix.put(key, value);
                        counts.put(key, sum);
                    }
                }
            } catch (JSONException ignored) {}
        }
    }
}
