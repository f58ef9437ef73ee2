/*
 * Shows the parent share dialog with its dialog_share_2 view hidden. The layout and all other
 * behaviour come from the parent class.
 */
package com.fendafen.zzss480.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.dialog.RefundReasonItemBean;

/**
 * 分享到朋友圈 (dialog_share_0) 与微信好友 (dialog_share_1) 的底部对话框, 布局同 ShareDialog, 不显示微博 (dialog_share_2)
 */
public class ShareDialogByChatAndDiscover extends RefundReasonItemBean.ShareDialog {

    public ShareDialogByChatAndDiscover(Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs after super.onCreate so the lookup sees the content the parent has set up.
        // GONE also gives up the view's space in the layout.
        findViewById(R.id.dialog_share_2).setVisibility(View.GONE);
    }
}
