/*
 * User record attached to a comment, with id, mobile, nickname, level and avatar, all starting at
 * "" or 0.
 */
package com.fendafen.zzss480.object.json_struct;

import java.util.Map;

/**
 * Fet评论的用户信息
 */
public class FetUserItems implements JsonBean {
    public String uid = "";
    public String mobile = "";
    public String nick = "";// 昵称
    public int level = 0;// 等级
    public String icon = "";// 头像

    @Override
    public Map<String, String> getNameMap() {
        return null;
    }

}
