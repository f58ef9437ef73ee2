/*
 * Posts the "text" extra to Weibo through StatusesAPI, attaching the "picurl" image when one is
 * given. The activity itself is the request listener, and each outcome shows a toast and closes
 * the screen.
 */
package com.fendafen.zzss480.weibo;

import android.app.Activity;
import android.os.Bundle;

import com.fendafen.zzss480.utility.Util;
import com.weibo.sdk.android.Oauth2AccessToken;
import com.weibo.sdk.android.WeiboException;
import com.weibo.sdk.android.api.StatusesAPI;
import com.weibo.sdk.android.net.RequestListener;

import java.io.IOException;

/**
 * 微博分享页：由 ShareUtil.sinaShare 打开，extra "text" 为分享内容，"picurl" 为图片地址（可无）。
 * 发布结果用吐司提示，然后关闭页面。
 */
public class WeiboShareActivity extends Activity implements RequestListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String text = getIntent().getStringExtra("text");
        String picUrl = getIntent().getStringExtra("picurl");

        StatusesAPI api = new StatusesAPI(new Oauth2AccessToken());
        // A null or empty picurl falls back to a text-only update.
        if (picUrl != null && picUrl.length() > 0) {
            api.uploadUrlText(text, picUrl, null, null, this);
        } else {
            api.update(text, null, null, this);
        }
    }

    @Override
    public void onComplete(String response) {
        done("分享成功");
    }

    @Override
    public void onIOException(IOException e) {
        done("分享失败");
    }

    @Override
    public void onError(WeiboException e) {
        done("分享失败");
    }

    private void done(final String msg) {
        // runOnUiThread makes the toast and finish run on the UI thread, whichever thread reports
        // the result.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Util.showToast(WeiboShareActivity.this, msg);
                finish();
            }
        });
    }
}
