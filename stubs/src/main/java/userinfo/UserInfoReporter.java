// Stand-in for the AppLog analytics SDK's call that attaches user info (uid, did, cid, versionCode)
// to later events. Analytics only: it keeps the last map given and sends nothing.
package userinfo;

import java.util.HashMap;

public final class UserInfoReporter {

    private static HashMap<String, Object> userInfo = new HashMap<>();

    private UserInfoReporter() {
    }

    public static void setUserInfo(HashMap<String, Object> info) {
        userInfo = info == null ? new HashMap<>() : new HashMap<>(info);
    }
}
