// Stand-in for the Alibaba Cloud push SDK's PushServiceFactory. Push is not served here: the service it
// gives has no device id, and registering or binding answers "failed" (no push channel), so no push
// message ever arrives.
package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;

public final class PushServiceFactory {

    private static final String NOT_AVAILABLE = "push service not available";

    private static final CloudPushService SERVICE = new CloudPushService() {
        @Override
        public void register(Context context, CommonCallback callback) {
            fail(callback);
        }

        @Override
        public String getDeviceId() {
            return null;
        }

        @Override
        public void bindAccount(String account, CommonCallback callback) {
            fail(callback);
        }

        @Override
        public void unbindAccount(CommonCallback callback) {
            if (callback != null) {
                callback.onSuccess("");
            }
        }
    };

    private PushServiceFactory() {
    }

    public static CloudPushService getCloudPushService() {
        return SERVICE;
    }

    private static void fail(CommonCallback callback) {
        if (callback != null) {
            callback.onFailed("-1", NOT_AVAILABLE);
        }
    }
}
