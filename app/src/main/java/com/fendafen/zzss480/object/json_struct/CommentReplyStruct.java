package com.fendafen.zzss480.object.json_struct;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.Map;

/**
 * 评论项
 */
public class CommentReplyStruct implements JsonBean, Serializable {
    /**
     * Serializable, and remarkList nests this same type, so replies form a tree that serializes
     * recursively. Every nested type must stay Serializable.
     */
    public String id = "";// id
    public String icon = "";// 头像
    public String name = "";// 昵称
    public String sname = "";// 子昵称
    public LinkedList<CommentReplyStruct> remarkList = new LinkedList<>();// 评论
    public String con = "";// 内容
    public long top;// 排顶
    public String uid = "";// 用户id
    public String sid = "";// 子id
    public int up;// 点赞数
    /**
     * isup and like are separate flags, and both start false.
     */
    public boolean isup;// 是否点赞
    public int suidty;// 子用户身份
    public int uidty;// 用户身份
    public int rt;// 评论类型
    public long ct; //评论时间
    public boolean like;// 是否点赞

    @Override
    public Map<String, String> getNameMap() {
        return null;
    }

}
