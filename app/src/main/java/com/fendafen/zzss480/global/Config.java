package com.fendafen.zzss480.global;

/**
 * 编译配置
 */
public class Config {

    // 测试环境
    public static boolean isTest = false;
    // 开发环境
    public static boolean isDev = false;
    // 预发布品牌环境
    public static boolean isPreBrand = false;
    // 不限机器（作为请求参数 unlimited 发送）
    public static boolean isUnlimited = false;
    // 关闭日志记录
    public static boolean isDisableRecord = false;
}
