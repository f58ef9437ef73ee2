/*
 * Shows an invite dialog with one button and tells the caller how it closed. A button tap sets
 * clickBtn, calls the button callback and dismisses. Any other dismissal calls the exit callback
 * instead. initView, run from onCreate, fills the greeting from G.getNickName(), formats the tips
 * string through TextWatcherUtil and installs the dismiss listener that makes this choice.
 */
package com.fendafen.zzss480.view.alert.home;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.utils.jump_util.JumpAction;
import com.fendafen.zzss480.utils.view_util.TextWatcherUtil;
import com.fendafen.zzss480.view.alert.ZZSSAlertView;

import v1.ClickTracker;

/**
 * 尝新邀请弹窗
 */
public class ZZSSAlertInviteDialog extends ZZSSAlertView implements NetKey,JumpAction {
    private OnClickButtonListener onClickButtonListener;
    private OnExitPageListener onExitPageListener;
    /**
     * Set only by the button. Once true it stays true for this instance, so later dismissals never
     * reach onExitPageListener.
     */
    private boolean clickBtn = false;
    private final Context context;

    public ZZSSAlertInviteDialog(Context context,OnClickButtonListener onClickButtonListener,OnExitPageListener onExitPageListener) {
        super(context, R.layout.dialog_taste_new_invite);
        this.context = context;
        this.onClickButtonListener = onClickButtonListener;
        this.onExitPageListener = onExitPageListener;
    }

    @Override
    public void dismiss() {
        if (isShowing())
            super.dismiss();
    }

    public void initView() {
        ImageView btnInvite = (ImageView) findViewById(R.id.btnInvite);
        TextView tvUser = (TextView) findViewById(R.id.tvUser);
        TextView tvContent = (TextView) findViewById(R.id.tvContent);
        String content = "@" + G.getNickName() + "，您好";
        tvUser.setText(content);
        String tips = context.getResources().getString(R.string.tips_taste_new_tips);
        TextWatcherUtil.showBoldText(context,tips,R.color.color_370000,14,9,14,tvContent);

        btnInvite.setOnClickListener(onClickListener);

        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Any dismissal that did not come from the button reports an exit, for example a
                // dismiss() call made from outside this class.
                if(!clickBtn && onExitPageListener != null)
                    onExitPageListener.onExit();
            }
        });

        setCanceledOnTouchOutside(false);
    }

    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ClickTracker.trackClick(v);
            // Set before dismiss() so the dismiss listener sees that the button was used and skips
            // the exit callback.
            clickBtn = true;
            if(onClickButtonListener != null)
                onClickButtonListener.onClick();
            dismiss();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    public void show() {
        super.show();
    }

    public interface OnClickButtonListener {
        void onClick();
    }

    public interface OnExitPageListener {
        void onExit();
    }
}
