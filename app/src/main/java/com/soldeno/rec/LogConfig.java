package com.soldeno.rec;

/**
 * 日志管理器的配置：日志目录、压缩包目录和各项时限（毫秒）
 */
public class LogConfig {

    // 日志文件目录
    public final String logDir;
    // 压缩包目录
    public final String zipDir;

    // 是否上传
    public boolean enableUpload = true;
    // 是否加密
    public boolean encrypt = true;
    // 移动网络下的上传间隔
    public long gprsP;
    // wifi 下的上传间隔
    public long wifiP;
    // 单个日志文件的最大字节数，超过后换新文件
    public long cacheMax = 2 * 1024 * 1024;
    // 压缩包的过期时间
    public long zipLogOutOfDate = 7L * 24 * 60 * 60 * 1000;
    // 日志文件多久后压缩
    public long zipLogFileTimeDiff = 60L * 60 * 1000;

    public LogConfig(String logDir, String zipDir) {
        this.logDir = logDir;
        this.zipDir = zipDir;
    }
}
