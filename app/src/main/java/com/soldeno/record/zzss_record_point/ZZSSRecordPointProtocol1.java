/*
 * Builds the 25-field record line for protocol 1 events. record stores the caller's operation
 * fields, refreshes cityId, userId and netType, then calls getRecordString, which stamps a new log
 * time, refills the shared list in a fixed order and joins it through the base class. The 10x
 * subclasses only set protocolId and subProtocolId, which lead the line.
 */
package com.soldeno.record.zzss_record_point;

import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;

import java.util.HashMap;

public class ZZSSRecordPointProtocol1 extends ZZSSRecordPoint {
    protected String operateCode; //操作码
    protected String operateResult; //操作结果
    protected String operateObjectId; //操作对象
    protected String relateObjectId; //关联对象
    protected String remark1; //备注
    protected String remark2; //备注
    protected String remark3; //备注
    protected String netType; //网络类型
    /**
     * record leaves entryFrom, remark2 and remark3 untouched; a null in any of them renders as an
     * empty slot.
     */
    protected String entryFrom; //进入条件

    /**
     * Builds a separate key-value map from the account id, the device id and the three arguments;
     * it does not touch the record fields or the list.
     */
    public HashMap<String, String> getCustomParams(String phone, String msg, String cheat) {
        HashMap<String, String> userCenterHashMap = new HashMap<>();
        userCenterHashMap.put("uid", G.getId());//用户账号 ID
        userCenterHashMap.put("eid", G.getDeviceId());//用户设备 ID
        userCenterHashMap.put("code", phone);
        userCenterHashMap.put("target", msg);
        userCenterHashMap.put("relation", cheat);
        return userCenterHashMap;
    }

    @Override
    public String getRecordString() {
        createLogTime();
        // Clearing first keeps the line at exactly 25 fields however many times the object
        // renders.
        recordString.clear();

        recordString.add(protocolId); //协议类型
        recordString.add(subProtocolId); //子协议类型
        recordString.add(phonePlatform); //手机平台类型

        recordString.add(userId); //登录用户 id
        recordString.add(logTime); //日志产生时间
        recordString.add(entryFrom); //入口来自什么操作
        recordString.add(operateCode); //操作码
        recordString.add(operateResult); //操作结果
        recordString.add(operateObjectId); //操作对象
        recordString.add(relateObjectId); //关联对象

        recordString.add(cityId); //城市 id

        recordString.add(distributionChannel); //分发渠道
        recordString.add(versionCode); //版本号
        recordString.add(versionName); //版本名称

        recordString.add(phoneModel); //手机型号
        recordString.add(phoneBrand); //手机制造商
        recordString.add(phoneLanguage); //手机语言
        recordString.add(ISP); //运营商
        recordString.add(netType); //网络类型
        // Position in this list is the only thing that identifies a column in the output, so
        // moving an add shifts every later field.
        recordString.add(phoneSystemVersionString);
        recordString.add(phoneResolution); //手机分辨率
        recordString.add(deviceId); //手机唯一识别码

        recordString.add(remark1); //备注
        recordString.add(remark2); //备注
        recordString.add(remark3); //备注

        return super.getRecordString();
    }

    public String record(String operateCode, String operateResult,
                         String operateObjectId, String relateObjectId,
                         String remark1) {
        this.operateCode = operateCode;
        this.operateResult = operateResult;
        this.operateObjectId = operateObjectId;
        this.relateObjectId = relateObjectId;
        this.remark1 = remark1;
        cityId = G.getCityId();
        userId = G.getId();

        int mobileNetType = S.Network.getNetworkType();
        // Maps types 1 and 2 to their digits and every other value, such as 0 or 3, to -1.
        switch (mobileNetType) {
            case 1://WLAN
                netType = "1";
                break;
            case 2:
                netType = "2";
                break;
            default:
                netType = "-1";
                break;
        }
        return getRecordString();
    }
}
