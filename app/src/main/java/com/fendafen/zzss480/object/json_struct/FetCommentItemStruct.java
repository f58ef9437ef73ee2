package com.fendafen.zzss480.object.json_struct;

import java.util.LinkedList;
import java.util.Map;

/**
 * 评论详情，带评论结构
 */
public class FetCommentItemStruct implements JsonBean {
    public String id = "";// id
    public String icon = "";// 头像
    public String nick = "";// 昵称
    public String mobile = "";// 手机号
    public float total = 0;// 总评
    public int up = 0; // 点赞数
    public String con = "";// 内容
    public boolean isup = false; // 是否已点赞
    /**
     * ct is a long timestamp here, not a String as in CommentDetailStruct.
     */
    public long ct = 0; //评论时间
    public LinkedList<NetImageItem> img = new LinkedList<>();//评论图片
    /**
     * The field is named level, not lv, and defaults to 1.
     */
    public int level = 1;// 等级
    public int buylv = 0;// 购买后的等级
    /**
     * user starts null, unlike the other object fields, so callers must check it.
     */
    public FetUserItems user = null;
    public boolean val;// 可点赞
    public String uid = "";// 用户id
    public int rl = 0; // 后缀回复次数
    public LinkedList<CommentReplyStruct> reply = new LinkedList<>();// 回复

    @Override
    public Map<String, String> getNameMap() {
        return null;
    }

}
