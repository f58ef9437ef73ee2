// Stand-in for the old Weibo SDK's StatusesAPI (post a status, with a picture or a link). Not served
// here: see WeiboAPI.
package com.weibo.sdk.android.api;

import com.weibo.sdk.android.Oauth2AccessToken;
import com.weibo.sdk.android.net.RequestListener;

public class StatusesAPI extends WeiboAPI {

    public StatusesAPI(Oauth2AccessToken accessToken) {
        super(accessToken);
    }

    public void update(String content, String lat, String lon, RequestListener listener) {
        notAvailable(listener);
    }

    public void upload(String content, String file, String lat, String lon, RequestListener listener) {
        notAvailable(listener);
    }

    public void uploadUrlText(String status, String url, String lat, String lon, RequestListener listener) {
        notAvailable(listener);
    }
}
