// Stand-in for the AppLog analytics SDK (its event, user-id and profile calls). Analytics only:
// events go nowhere; the user id given last is kept.
package analytics;

import org.json.JSONObject;

public final class Analytics {

    private static String userUniqueId;

    private Analytics() {
    }

    public static void onEventV3(String event) {
    }

    public static void onEvent(String event, JSONObject params) {
    }

    public static void setUserUniqueId(String id) {
        userUniqueId = id;
    }

    public static void track(JSONObject properties) {
    }
}
