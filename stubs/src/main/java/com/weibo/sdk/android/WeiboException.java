// Stand-in for the old Weibo SDK's WeiboException (an error answered by the Weibo API).
package com.weibo.sdk.android;

public class WeiboException extends Exception {

    private final int statusCode;

    public WeiboException(String message, int statusCode) {
        super(message);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
