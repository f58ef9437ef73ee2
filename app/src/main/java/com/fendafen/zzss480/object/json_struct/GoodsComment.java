/*
 * Record for one goods item awaiting a comment: questionnaire id, goods id, name and image, a
 * coupon name, a time and two flags.
 */
package com.fendafen.zzss480.object.json_struct;

import java.util.Map;

/**
 * 用户评论的标签
 */
public class GoodsComment implements JsonBean {
    public String tid = "";// 问卷id
    public String aid = "";//商品id
    public String aname = "";//商品名称
    public String thumb = "";// 头像
    public String prizeName = "";// 优惠券名称
    public long newTime = 0L;// 时间
    public boolean commt = false;// 评论
    /**
     * No initializer, so false by default like commt.
     */
    public boolean question;

    @Override
    public Map<String, String> getNameMap() {
        return null;
    }

}
