package com.fendafen.zzss480.entity;

/**
 * 晒晒 bean
 */
public class Shai {
    /**
     * Plain holder with no parsing. Callers set every field directly.
     */
    public String userName; //用户昵称
    public String picurl;   //晒晒大图
    public String picpath;  //晒晒缩略图
    public String content;  //晒晒文字说明
    public long createTime; //晒晒时间戳
    public String fromWhere;    //来自取件点
}
