/*
 * Holds one comment message's text with two int codes; the two-argument constructor chains to the
 * full one with userType 0.
 */
package com.fendafen.zzss480.object.struct;

public class CommentMessageStringSuruct {
    public String str;//内容文本
    public int userType;//玩家 0、店小二 1
    public int type;//0是自己的评价，1是回评

    public CommentMessageStringSuruct(String str,int type,int userType){
        this.str = str;
        this.type = type;
        this.userType = userType;
    }

    public CommentMessageStringSuruct(String str,int type){
        this(str,type,0);
    }
}
