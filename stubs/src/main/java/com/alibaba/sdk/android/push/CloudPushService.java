// Stand-in for the Alibaba Cloud push SDK's CloudPushService. Push is not served here (see PushServiceFactory).
package com.alibaba.sdk.android.push;

import android.content.Context;

public interface CloudPushService {

    void register(Context context, CommonCallback callback);

    String getDeviceId();

    void bindAccount(String account, CommonCallback callback);

    void unbindAccount(CommonCallback callback);
}
