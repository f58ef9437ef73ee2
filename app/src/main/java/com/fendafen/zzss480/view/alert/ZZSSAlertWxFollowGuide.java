/*
 * Guides the user to follow or subscribe on WeChat in one of two variants chosen by type.
 * DIALOG_TYPE_FIRST shows the first title, tip text and image, and any other value shows the
 * second set. The from value names the page that opened the dialog. On the open button, the first
 * variant passes that value to G.setS as a source string and then opens the subscribe message. The
 * second variant sets a flag, opens WeChat and, for the task-center source, forwards the click to
 * an optional listener. onCreate calls iniView, and both controls route to onClick.
 */
package com.fendafen.zzss480.view.alert;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.utils.share_util.ShareUtil;
import com.fendafen.zzss480.utils.view_util.DimenUtil;
import com.fendafen.zzss480.widget.button.RoundButton;

import v1.ClickTracker;

public class ZZSSAlertWxFollowGuide extends ZZSSAlertView implements View.OnClickListener {

    //订阅微信消息引导的弹窗跳转来源（pageType）
    public static final int PAGE_TYPE_MINE = 1;

    public static final int PAGE_TYPE_OUT_GOODS_SRP = 2;

    public static final int PAGE_TYPE_OUT_GOODS_MARKET = 3;

    public static final int PAGE_TYPE_PAY_SUCCESS_SRP = 4;

    public static final int PAGE_TYPE_PAY_SUCCESS_EXPRESS = 5;

    public static final int PAGE_TYPE_TASK_CENTER_LIMIT = 6;

    public static final int PAGE_TYPE_QRCODE_DETAIL = 7;

    /**
     * Any type other than DIALOG_TYPE_FIRST selects the second variant, not only this value.
     */
    public static final int DIALOG_TYPE_SECOND = 2;

    public static final int DIALOG_TYPE_FIRST = 1;

    private final Activity activity;
    private final int type;
    private final int from;

    /**
     * Null unless the four-argument constructor is used. When set, onClick calls it only for the
     * second variant opened from PAGE_TYPE_TASK_CENTER_LIMIT.
     */
    private View.OnClickListener btnClickListener;

    public ZZSSAlertWxFollowGuide(Activity activity, int type, int from) {
        super(activity, R.layout.alert_view_wx_follow_guide);
        this.activity = activity;
        this.type = type;
        this.from = from;
    }

    public ZZSSAlertWxFollowGuide(Activity activity, int type, int from, View.OnClickListener clickListener) {
        super(activity, R.layout.alert_view_wx_follow_guide);
        this.activity = activity;
        this.type = type;
        this.from = from;
        this.btnClickListener = clickListener;
    }

    private void iniView() {
        final TextView tvTopTitle = (TextView) findViewById(R.id.tvTopTitle);
        final TextView tvTopDesc = (TextView) findViewById(R.id.tvTopDesc);
        ImageView ivGuideContent = (ImageView) findViewById(R.id.ivGuideContent);
        final ImageView ivClose = (ImageView) findViewById(R.id.ivClose);
        final RoundButton btnOpenWx = (RoundButton) findViewById(R.id.btnOpenWx);
        final LinearLayout parentView = (LinearLayout) findViewById(R.id.parentView);
        ivClose.setOnClickListener(this);
        btnOpenWx.setOnClickListener(this);

        // Title, description and image are switched together so the three always belong to the
        // same variant.
        if (type == DIALOG_TYPE_FIRST) {
            tvTopTitle.setText(activity.getResources().getString(R.string.text_follow_wx));
            tvTopDesc.setText(activity.getResources().getString(R.string.text_follow_wx_tips));
            ivGuideContent.setImageResource(R.mipmap.bg_wx_follow_guide_1);
        } else {
            tvTopTitle.setText(activity.getResources().getString(R.string.text_follow_wx_2));
            tvTopDesc.setText(activity.getResources().getString(R.string.text_follow_wx_tips_2));
            ivGuideContent.setImageResource(R.mipmap.bg_wx_follow_guide_2);
        }
        // These sizes are set in code after inflation, so they override the layout file. The
        // dialog becomes 300dp wide and the image a 200dp square, converted to pixels by
        // DimenUtil.Dp2Px.
        ViewGroup.LayoutParams layoutParams = parentView.getLayoutParams();
        layoutParams.width = DimenUtil.Dp2Px(300);
        parentView.setLayoutParams(layoutParams);

        ViewGroup.LayoutParams contentParams = ivGuideContent.getLayoutParams();
        contentParams.height = DimenUtil.Dp2Px(200);
        contentParams.width = DimenUtil.Dp2Px(200);
        ivGuideContent.setLayoutParams(contentParams);
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void dismiss() {
        if (isShowing()) {
            super.dismiss();
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        ClickTracker.track(v);
        switch (v.getId()) {
            case R.id.ivClose:
                dismiss();
                break;
            case R.id.btnOpenWx:
                if (type == DIALOG_TYPE_FIRST) {
                    // A from value outside 1 to 7 matches no case, so G.setS is not called, yet
                    // the subscribe message still opens.
                    switch (from) {
                        case PAGE_TYPE_MINE:
                            G.setS("wx_follow_page_source", "1");
                            break;
                        case PAGE_TYPE_OUT_GOODS_SRP:
                            G.setS("wx_follow_page_source", "2");
                            break;
                        case PAGE_TYPE_OUT_GOODS_MARKET:
                            G.setS("wx_follow_page_source", "3");
                            break;
                        case PAGE_TYPE_PAY_SUCCESS_SRP:
                            G.setS("wx_follow_page_source", "4");
                            break;
                        case PAGE_TYPE_PAY_SUCCESS_EXPRESS:
                            G.setS("wx_follow_page_source", "5");
                            break;
                        case PAGE_TYPE_TASK_CENTER_LIMIT:
                            G.setS("wx_follow_page_source", "6");
                            break;
                        case PAGE_TYPE_QRCODE_DETAIL:
                            G.setS("wx_follow_page_source", "7");
                            break;
                    }
                    ShareUtil.openWxSubscribeMessage(activity);
                    // Called with a fixed code string and G.getId(). The second variant passes a
                    // different code string.
                    S.record.rec101("20121808", "", G.getId());
                } else {
                    // The flag is set before leaving for WeChat, so it is already true when the
                    // user returns.
                    G.ActionFlag.isClosedWxFollowBar = true;
                    ShareUtil.goWeChatApi(activity);
                    S.record.rec101("20121809", "", G.getId());

                    // The view forwarded to the caller is the open button itself.
                    if (from == PAGE_TYPE_TASK_CENTER_LIMIT && btnClickListener != null) {
                        btnClickListener.onClick(v);
                    }
                }
                // Both variants end here, so the dialog closes after its action in every case.
                dismiss();
                break;
            default:
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        iniView();
    }

    @Override
    public void show() {
        super.show();
    }


}
