/*
 * Builds the signed-in user's profile from a JSONObject: identity and invite fields, nickname,
 * avatar, sex, flags, points, creation time and an address list. Each object in the "addrs" array
 * becomes an AddrInfo.
 */
package com.fendafen.zzss480.object.json_struct;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginInfo extends JsonStruct {
    public LoginInfo(JSONObject jsonObject) {
        super(jsonObject);
        // Returns with every field at its initial value and addrs empty.
        if (jsonObject == null) {
            return;
        }

        id = getString("id");
        userName = getString("userName");
        userMobile = getString("userMobile");
        deviceId = getString("deviceId");
        inviteCode = getString("inviteCode");
        inviter = getString("inviter");
        type = getString("type");
        nickName = getString("nickName");
        head = getString("head");
        sex = getString("sex");
        newUser = getBoolean("newUser", newUser);
        comp = getBoolean("comp",comp);
        // Read as long with the current 0 as default.
        grade = getLong("grade",grade);
        createTime = getLong("createTime",createTime);

        //地址
        JSONArray addrArray = getJSONArray("addrs");
        // A missing "addrs" key gives null, so the list stays empty.
        if (addrArray != null) {
            int length = addrArray.length();
            for (int i = 0; i < length; i++) {
                // An entry that is not a JSON object throws and is skipped, so addrs can be
                // shorter than the array.
                try {// 容错数据
                    addrs.add(new AddrInfo(addrArray.getJSONObject(i)));
                } catch (JSONException e) {
                }
            }
        }
    }

    public String id = "";
    public String userName = "";
    public String userMobile = "";
    public String deviceId = "";
    public String inviteCode = "";
    public String inviter = "";
    public String type = "";
    public String nickName = "";
    public String head = "";
    public String sex = "";
    public boolean newUser = false;
    public boolean comp = false;//是否完善
    public long grade = 0;//积分
    public long createTime = 0;
    public ArrayList<AddrInfo> addrs = new ArrayList<AddrInfo>();
}
