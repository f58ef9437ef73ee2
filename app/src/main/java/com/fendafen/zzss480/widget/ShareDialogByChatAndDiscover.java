package com.fendafen.zzss480.widget;

import android.content.Context;

import com.fendafen.zzss480.widget.dialog.RefundReasonItemBean;

/**
 * 分享到朋友圈 (dialog_share_0) 与微信好友 (dialog_share_1) 的底部对话框, 布局同 ShareDialog
 */
public class ShareDialogByChatAndDiscover extends RefundReasonItemBean.ShareDialog {

    public ShareDialogByChatAndDiscover(Context context) {
        super(context);
    }
}
