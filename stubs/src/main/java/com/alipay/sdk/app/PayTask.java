// Stand-in for the Alipay SDK's PayTask. Alipay is not served here and no payment can be made: every
// pay request answers as cancelled by the user (resultStatus 6001), so the order stays unpaid.
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {

    /** The answer Alipay gives when the user leaves the payment without paying. */
    static final String CANCELLED = "resultStatus={6001};memo={用户中途取消};result={}";

    public PayTask(Activity activity) {
    }

    public String pay(String orderInfo, boolean showLoading) {
        return CANCELLED;
    }
}
