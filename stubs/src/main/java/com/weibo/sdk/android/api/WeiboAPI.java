// Stand-in for the old Weibo SDK's WeiboAPI (base of the API classes). Weibo is not served here: every
// call answers its listener with an IOException, as when the network cannot be reached.
package com.weibo.sdk.android.api;

import com.weibo.sdk.android.Oauth2AccessToken;
import com.weibo.sdk.android.net.RequestListener;

import java.io.IOException;

public abstract class WeiboAPI {

    protected final Oauth2AccessToken accessToken;

    protected WeiboAPI(Oauth2AccessToken accessToken) {
        this.accessToken = accessToken;
    }

    protected void notAvailable(RequestListener listener) {
        if (listener != null) {
            listener.onIOException(new IOException("Weibo API not available"));
        }
    }
}
