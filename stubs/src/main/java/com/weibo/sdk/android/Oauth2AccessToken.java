// Stand-in for the old Weibo SDK's Oauth2AccessToken (the signed-in user's token).
package com.weibo.sdk.android;

public class Oauth2AccessToken {

    private String token = "";

    public Oauth2AccessToken() {
    }

    public Oauth2AccessToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
