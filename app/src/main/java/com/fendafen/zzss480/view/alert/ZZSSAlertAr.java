package com.fendafen.zzss480.view.alert;

import android.content.Context;

/**
 * AR 页面的确认框: 标题一句话, "确定" 交给 listener 后关闭, "取消" 关闭
 */
public class ZZSSAlertAr extends ZZSSAlert {

    public interface ButtListener {
        void click(ZZSSAlertAr dialog);
    }

    public ZZSSAlertAr(Context context, String title, ButtListener listener) {
        super(context, title, "", "确定", "取消", listener == null ? null : alert -> listener.click((ZZSSAlertAr) alert), null);
    }
}
