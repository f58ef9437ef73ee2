package com.fendafen.zzss480.object.json_struct.bbs;

import androidx.databinding.BaseObservable;

import com.fendafen.zzss480.object.json_struct.CommentReplyStruct;
import com.fendafen.zzss480.object.json_struct.JsonBean;
import com.fendafen.zzss480.object.json_struct.NetImageItem;
import com.fendafen.zzss480.object.json_struct.UserCommentItemStruct;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FansSayDetailStruct extends BaseObservable implements JsonBean, Serializable {
    // 01 rid 评论ID
    public String rid    = "";
    // 02 tid
    public String tid    = "";
    // 03 icon 用户头像
    public String icon   = "";
    // 04 nick 用户昵称
    public String nick   = "";
    // 05 mobile 用户手机
    public String mobile = "";
    // 06 con 评论内容
    public String con    = "";
    // 07 img 评论图片
    public List<NetImageItem> img = new ArrayList<>();
    // 08 lv 评论用户的等级
    public int lv        = -1;
    // 09 reply 回复
    public List<CommentReplyStruct> reply = new ArrayList<>();
    // 10 uid 用户ID
    public String uid    = "";
    // 11 sid 店铺ID
    public String sid    = "";
    // 12 aid 飨品ID
    public String aid    = "";
    // 13 aname 飨品名称
    public String aname  = "";
    // 14 pic 飨品图片
    public String pic    = "";
    // 15 day
    public int day       = -1;
    // 16 up 点赞数量
    public int up;
    // 17 ct 评论时间
    public String ct;
    //18 like 用户对当前评论的点赞
    public boolean like;
    //19 val
    public boolean val;
    //20 rl
    public int rl;
    //21 score 评论总分
    public int score;
    //22 total 飨品总分
    public float total;
    public float rate;

    /**
     * This keeps all defaults, with lv and day at -1 and the lists empty.
     */
    public FansSayDetailStruct() { }

    /**
     * img and reply take the same list objects as s, so a later change to either list shows in
     * both. tid, sid, aid, aname, pic, day and rate are not copied and keep their defaults.
     */
    public FansSayDetailStruct(UserCommentItemStruct s) {
        rid = s.id;
        icon = s.icon;
        nick = s.nick;
        mobile = s.mobile;
        up = s.up;
        ct = s.ct;
        con = s.con;
        img = s.img;
        like = s.isup;
        lv = s.lv;
        val = s.val;
        rl = s.rl;
        reply = s.reply;
        uid = s.uid;
        total = s.total;
        // The (int) cast drops any fraction, so a total of 4.7 gives a score of 4.
        score = (int) s.total;
    }



	@Override
	public Map<String, String> getNameMap() {
		return null;
	}
}
