/*
 * Sends one edit of a profile field, chosen by a type code, to U.USER_INFO_MODIFY and reports the
 * values the server returns through UserInfoModifyCallback. The three-argument overload delegates
 * with null children. The four-argument method builds a RequestMap whose extra key depends on the
 * type and then calls GetData.getDataJson.
 */
package com.fendafen.zzss480.request;

import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.object.json_struct.user_center.UserCenterInfo;
import com.fendafen.zzss480.object.struct.RequestMap;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 关于用户特征的接口
 */
public class GetUser implements NetKey {

    /**
     * perfectLeg is null, and both flags are false, when the server leaves them out of "data".
     */
    public interface UserInfoModifyCallback {
        void onSuccess(
                String perfectLeg,
                boolean allFinish,
                boolean singFlag
        );

        void onFailed(String msg);
    }

    public static void modifyUserInfo(
            String type,
            String value,
            UserInfoModifyCallback callback
    ) {
        // children is null here, so this overload must not be used with type "4", whose branch
        // iterates the list.
        modifyUserInfo(type, value, null, callback);
    }

    /**
     * 修改用户特征信息
     *
     * @param type     要修改的内容类型。1为生日，2为婚姻状况，3为孩子状况，4为孩子年龄，5为性别
     * @param value    值
     * @param children 孩子信息
     */
    public static void modifyUserInfo(
            String type,
            String value,
            List<UserCenterInfo.UserChild> children,
            UserInfoModifyCallback callback
    ) {
        RequestMap tempMap = new RequestMap();
        tempMap.put("uid", G.getId());

        tempMap.put("type", type);

        // A type outside "1" to "5" adds no field, so only "uid" and "type" are sent; types 1, 2,
        // 3 and 5 send value under their own key and ignore children, while type 4 ignores value.
        switch (type) {
            case "1":
                // 生日
                tempMap.put("birth", value);
                break;
            case "2":
                // 婚姻状况
                tempMap.put("marriage", value);
                break;
            case "3":
                // 孩子状况
                tempMap.put("childStatus", value);
                break;
            case "4":
                // 孩子年龄
                JSONArray children_json_array = new JSONArray();
                for (int i = 0; i < children.size(); i++) {
                    JSONObject child_json_object = new JSONObject();
                    // Each put is guarded separately, so a child whose "index" fails to store
                    // still gets its "age", and the object is appended either way.
                    try {
                        child_json_object.put("index", children.get(i).index);
                    } catch (JSONException ignored) {
                    }
                    try {
                        child_json_object.put("age", children.get(i).age);
                    } catch (JSONException ignored) {
                    }

                    children_json_array.put(child_json_object);
                }
                // The JSONArray itself goes into the map, not its string form.
                tempMap.put("childFields", children_json_array);
                break;
            case "5":
                // 性别
                tempMap.put("sex", value);
                break;
        }

        GetData.getDataJson(
                false,
                U.USER_INFO_MODIFY,
                null,
                tempMap,
                response -> {
                    // A non-object body, a network error and a success false reply without "msg"
                    // all end without any callback.
                    if (!response.typeIsJsonObject()) {
                        return;
                    }

                    JSONObject object = response.getJsonObject();
                    try {
                        boolean success = object.getBoolean("success");
                        if (success) {
                            JSONObject dataObject = object.getJSONObject("data");

                            String perfectLeg = null;
                            // Each data field is read in its own try, so one missing or mistyped
                            // field does not stop the others or the onSuccess call; a missing
                            // "data" object on success true, however, throws to the outer catch
                            // and no callback runs.
                            try {
                                perfectLeg = dataObject.getString("perfectLeg");
                            } catch (JSONException ignored) {
                            }

                            boolean allFinish = false;
                            try {
                                allFinish = dataObject.getBoolean("allFinish");
                            } catch (JSONException ignored) {
                            }

                            boolean singFlag = false;
                            try {
                                singFlag = dataObject.getBoolean("singFlag");
                            } catch (JSONException ignored) {
                            }

                            if (callback != null) {
                                callback.onSuccess(perfectLeg, allFinish, singFlag);
                            }
                        } else {
                            if (callback != null) {
                                callback.onFailed(object.getString("msg"));
                            }
                        }
                    } catch (JSONException ignored) {
                    }
                },
                error -> {
                }
        );
    }

}
