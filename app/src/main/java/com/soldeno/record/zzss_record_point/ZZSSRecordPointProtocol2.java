package com.soldeno.record.zzss_record_point;

import com.fendafen.zzss480.global.G;

/**
 * The add order defines an 18-field line. Compared with protocol 1, it has no entryFrom, model,
 * brand, language, ISP, netType or remark3.
 */
public class ZZSSRecordPointProtocol2 extends ZZSSRecordPoint {
    protected String operateCode; //操作码
    protected String operateResult; //操作结果
    protected String operateObjectId; //操作对象
    protected String relateObjectId; //关联对象
    protected String remark1; //备注
    protected String remark2; //备注

    @Override
    public String getRecordString() {
        // The time is refreshed and the list cleared before each build, so calls never accumulate
        // fields.
        createLogTime();
        recordString.clear();

        recordString.add(protocolId); //协议类型
        recordString.add(subProtocolId); //子协议类型
        recordString.add(phonePlatform); //手机平台类型

        recordString.add(userId); //登录用户 id
        recordString.add(logTime); //日志产生时间
        recordString.add(operateCode); //操作码
        recordString.add(operateResult); //操作结果
        recordString.add(operateObjectId); //操作对象
        recordString.add(relateObjectId); //关联对象

        recordString.add(cityId); //城市 id

        recordString.add(distributionChannel); //分发渠道
        recordString.add(versionCode); //版本号
        recordString.add(versionName); //版本名称

        recordString.add(phoneSystemVersionString);
        recordString.add(phoneResolution); //手机分辨率
        recordString.add(deviceId); //手机唯一识别码

        recordString.add(remark1); //备注
        recordString.add(remark2); //备注

        return super.getRecordString();
    }

    /**
     * Only code and result are set. Object ids and remarks keep earlier values or null, and null
     * is written as an empty field.
     */
    public String record(String operateCode, String operateResult) {
        this.operateCode = operateCode;
        this.operateResult = operateResult;
        userId = G.getId();
        cityId = G.getCityId();
        return getRecordString();
    }

    /**
     * As record(operateCode, operateResult), with the object the result is about and a related object.
     */
    public String record(String operateCode, String operateResult, String operateObjectId, String relateObjectId) {
        this.operateObjectId = operateObjectId;
        this.relateObjectId = relateObjectId;
        return record(operateCode, operateResult);
    }
}
