/*
 * Describes one question as sent for answering: text and media fields, type, limits, branching
 * markers, and its lists of options, x and y axis factors and sliders. The constructor reads the
 * scalar fields first and then the four arrays. Each array has its own try, so a bad entry in one
 * list does not affect the others. Options are built with this object so they can inherit the
 * question's type, last and next.
 */
package com.fendafen.zzss480.object.questionnaire;

import com.fendafen.zzss480.object.json_struct.JsonStruct;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QuestionDetail extends JsonStruct {

    public String id;
    public String name;
    public String sub;         // 标签
    public String thumb;       // 缩略图
    public String pic;         // 图文题图
    public String video;       // 视频题视频
    public String content;     // 图文题文
    public String mem;         // 提示
    public String type;        // 类型
    /**
     * Initial value, passed as the fallback to getInt in the constructor.
     */
    public int max = -1;       // 多选最大数
    public boolean jump;       // 跳过子问题
    public boolean last;       // 最后一题
    public String next;
    public List<Op> ops;       // 选项集合
    public List<KV> xfs;       // x轴 因子
    public List<KV> yfs;       // y轴 因子
    public List<Sf> sfs;       // 滑动尺
    public boolean tv;         // 显示文本输入 一般跟滑动尺搭配
    public String text;        // 附加文本输入

    public QuestionDetail(JSONObject jsonObject) {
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

        // Must run after type, last and next are read above, because each Op constructor copies
        // those fields from this partly built object.
        ops = new ArrayList<>();
        JSONArray arr = getJSONArray("ops");
        if (arr != null) {
            try {
                for (int i = 0; i < arr.length(); i++) {
                    JSONObject item = arr.getJSONObject(i);
                    Op option = new Op(this, item);
                    ops.add(option);
                }

                // For type "2" without a max, the limit becomes the option count, so four options
                // give max 4. This sits inside the try after the loop, so if any option fails to
                // parse, max remains -1.
                if ("2".equals(type)) {
                    if (max == -1) {
                        max = ops.size();
                    }
                }
            } catch (JSONException ignored) {
            }
        }

        // The factor and slider lists are always non-null, though possibly empty, so callers can
        // iterate without a null check.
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
        text = getString("text");
    }
}
