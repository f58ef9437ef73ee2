/*
 * Data for a comment or questionnaire prompt on a goods item, with pop-up flags, ids, prize and
 * goods details, a single item and a list of options. item and options start non-null.
 */
package com.fendafen.zzss480.object.json_struct;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 用户评论的标签
 */
public class GoodsCommentStruct implements JsonBean {
    public boolean pop = false;// 监听弹层
    public boolean option = false;
    public boolean tag = false;
    public String tid = "";// 问卷id
    public String rid = "";// 问卷回答id
    public String aid = "";//商品id
    public String prize = "";// 奖品
    public String aname = "";//商品名称
    public String thumb = "";// 商品图片
    public String title = "";// 描述
    /**
     * Held as a string, so callers compare text values, not numbers.
     */
    public String type = "";// 类型(1,问卷ipad/2,普通评论/3,单选/4,多选(答满4项)/5,多选(不满4项))
    public String apid = "";// 机器id
    /**
     * Single CommentItemsStruct, separate from the options list below.
     */
    public CommentItemsStruct item = new CommentItemsStruct();// 评论
    public List<CommentItemsStruct> options = new ArrayList<>();// 评论
    public String question = "";
    /**
     * Stored as a long; nothing here fixes its unit.
     */
    public long nt;// 当前时间
    public String link = "";

    @Override
    public Map<String, String> getNameMap() {
        return null;
    }

}
