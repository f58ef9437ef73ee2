/*
 * Holds the same question description as the answering form, plus the user's recorded Answer and
 * the answer statistics for an already completed question. Scalar fields, options, factors and
 * sliders are parsed as in QuestionDetail, except there is no text field. After that, the nested
 * "answer" and "sta" objects are wrapped. statIsEmpty tells callers whether any statistics were
 * received.
 */
package com.fendafen.zzss480.object.questionnaire;

import com.fendafen.zzss480.object.json_struct.JsonStruct;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QuestionDetailDone extends JsonStruct {

    public String id;
    public String name;
    public String sub;         // 标签
    public String thumb;       // 缩略图
    public String pic;         // 图文题图
    public String video;       // 视频题视频
    public String content;     // 图文题文
    public String mem;         // 提示
    public String type;        // 类型
    public int max = -1;       // 多选最大数
    public boolean jump;       // 跳过子问题
    public boolean last;       // 最后一题
    public String next;
    public List<Op> ops;       // 选项集合
    public List<KV> xfs;       // x轴 因子
    public List<KV> yfs;       // y轴 因子
    public List<Sf> sfs;       // 滑动尺
    public boolean tv;         // 显示文本输入 一般跟滑动尺搭配

    public Answer answer;
    public Stat sta;

    public QuestionDetailDone(JSONObject jsonObject) {
        super(jsonObject);
        id = getString("id");
        name = getString("name");
        sub = getString("sub");
        thumb = getString("thumb");
        pic = getString("pic");
        video = getString("video");
        content = getString("content");
        mem = getString("mem");
        type = getString("type");
        max = getInt("max", max);
        jump = getBoolean("jump", jump);
        last = getBoolean("last", last);
        next = getString("next");

        // Built after type, last and next are set, since each Op reads them from this object
        // through its QuestionDetailDone constructor.
        ops = new ArrayList<>();
        JSONArray arr = getJSONArray("ops");
        if (arr != null) {
            try {
                for (int i = 0; i < arr.length(); i++) {
                    JSONObject item = arr.getJSONObject(i);
                    Op option = new Op(this, item);
                    ops.add(option);
                }
                // Same rule as for unanswered questions: type "2" with no max gets the option
                // count, and max is left at -1 if an option fails to parse.
                if ("2".equals(type)) {
                    if (max == -1) {
                        max = ops.size();
                    }
                }
            } catch (JSONException ignored) {
            }
        }

        xfs = new ArrayList<>();
        JSONArray xNode = getJSONArray("xfs");
        if (xNode != null) {
            try {
                for (int i = 0; i < xNode.length(); i++) {
                    JSONObject item = xNode.getJSONObject(i);
                    KV keyValue = new KV(item);
                    xfs.add(keyValue);
                }
            } catch (JSONException ignored) {
            }
        }

        yfs = new ArrayList<>();
        JSONArray yNode = getJSONArray("yfs");
        if (yNode != null) {
            try {
                for (int i = 0; i < yNode.length(); i++) {
                    JSONObject item = yNode.getJSONObject(i);
                    KV keyValue = new KV(item);
                    yfs.add(keyValue);
                }
            } catch (JSONException ignored) {
            }
        }

        sfs = new ArrayList<>();
        JSONArray sNode = getJSONArray("sfs");
        if (sNode != null) {
            try {
                for (int i = 0; i < sNode.length(); i++) {
                    JSONObject item = sNode.getJSONObject(i);
                    Sf slider = new Sf(item);
                    sfs.add(slider);
                }
            } catch (JSONException ignored) {
            }
        }
        tv = getBoolean("tv", tv);

        // Answer and Stat are always constructed here, so answer and sta are non-null after
        // parsing. Stat tolerates a null object and then leaves its maps null.
        answer = new Answer(getJSONObject("answer"));
        sta = new Stat(getJSONObject("sta"));
    }

    /**
     * True when sta is null or reports no option counts, scores or matrix entries. A Stat built
     * from a missing "sta" object has null maps, which Stat.isEmpty treats as empty.
     */
    public boolean statIsEmpty() {
        return sta == null || sta.isEmpty();
    }
}
