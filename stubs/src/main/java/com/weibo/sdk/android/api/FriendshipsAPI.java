// Stand-in for the old Weibo SDK's FriendshipsAPI (follow a user, list friends). Not served here: see
// WeiboAPI.
package com.weibo.sdk.android.api;

import com.weibo.sdk.android.Oauth2AccessToken;
import com.weibo.sdk.android.net.RequestListener;

public class FriendshipsAPI extends WeiboAPI {

    public FriendshipsAPI(Oauth2AccessToken accessToken) {
        super(accessToken);
    }

    public void create(String screenName, RequestListener listener) {
        notAvailable(listener);
    }

    public void friends(long uid, int count, int cursor, boolean trimStatus, RequestListener listener) {
        notAvailable(listener);
    }
}
