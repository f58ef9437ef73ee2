package com.fendafen.zzss480.object.json_struct;

import java.util.LinkedList;
import java.util.Map;

/**
 * 评论详情，带评论结构
 */
public class CommentDetailStruct implements JsonBean {
    public String id = "";// id
    public String icon = "";// 头像
    public String nick = "";// 昵称
    public boolean attention;// 是否关注
    public String mobile = "";// 手机号
    public float total = 0;// 总评
    public int up = 0; // 点赞数
    /**
     * ct is a String here, while FetCommentItemStruct and CommentReplyStruct hold it as a long.
     */
    public String ct = "";// 时间
    public String con = "";// 内容
    public boolean isup = false; // 是否已点赞
    /**
     * reply, img and items start empty, not null.
     */
    public LinkedList<CommentReplyStruct> reply = new LinkedList<>();// 评论
    public LinkedList<NetImageItem> img = new LinkedList<>();//评论图片
    public int lv = 1;// 等级
    public int buylv = 0;// 购买后的等级
    public boolean val;// 可点赞
    public LinkedList<CommentItemsStruct> items = new LinkedList<>(); // 评论项
    /**
     * rl is a long here but an int in FetCommentItemStruct and UserCommentItemStruct.
     */
    public long rl; // 评论数
    public String uid = "";// 用户id
    public long tread = 0;//踩数量
    public boolean treaded = false;//  是否已踩
    // 针对专供商品
    public String spuid = "";
    /**
     * aid, aname and apic default to "" when the comment is not on such a product.
     */
    public String aid = "";
    public String aname = "";
    public String apic = "";

    @Override
    public Map<String, String> getNameMap() {
        return null;
    }

}
