// Stand-in for the old Weibo SDK's Weibo entry class. Weibo sharing is not served here; only the
// "on Wi-Fi" flag the app sets is kept.
package com.weibo.sdk.android;

public class Weibo {

    public static boolean isWifi = false;
}
