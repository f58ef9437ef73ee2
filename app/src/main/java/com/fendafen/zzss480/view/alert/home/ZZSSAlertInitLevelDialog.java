/*
 * Shows a level dialog built from a TasteNewGiftStruct. onCreate blocks outside-tap cancelling and
 * calls initView, which binds the layout's views, attaches one shared click listener to four of
 * them and then fills the texts through initData. Either question icon calls S.record.rec101 with
 * a fixed code and G.getId(), then opens the rule H5 page from the host Activity. The main button
 * and the close icon run the caller's callback and then dismiss. showUpgradeData swaps two images
 * to another look and depends on the view fields that initView assigns.
 */
package com.fendafen.zzss480.view.alert.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.utils.jump_util.JumpAction;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.view.alert.ZZSSAlertView;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct.TasteNewGiftStruct;
import com.fendafen.zzss480.widget.button.RoundButton;

import v1.ClickTracker;

/**
 * 尝新等级弹窗
 */
public class ZZSSAlertInitLevelDialog extends ZZSSAlertView implements NetKey,JumpAction {
    private OnClickButtonListener onClickButtonListener;
    /**
     * Read only in initData; its initial flag decides which of its two level-and-reward pairs is
     * shown.
     */
    private TasteNewGiftStruct struct;
    private RoundButton btnDO;
    private TextView tvUser;
    private ImageView ivBg,ivMidIcon,ivClose,ivQues1,ivQues2;
    private TextView tvTime,tvTips1,tvTips2;
    private final Context context;

    /**
     * The context must be an Activity, because the question-icon handler casts it to open the rule
     * page. onClickButtonListener may be null, in which case the button and close icon only
     * dismiss.
     */
    public ZZSSAlertInitLevelDialog(Context context,TasteNewGiftStruct struct,OnClickButtonListener onClickButtonListener) {
        super(context, R.layout.dialog_taste_new_init_level);
        this.context = context;
        this.struct = struct;
        this.onClickButtonListener = onClickButtonListener;
    }

    private void initData(){
        String content = "@" + G.getNickName();
        tvUser.setText(content);

        String text1,text2;
        // When initial is true the current level and judgeReward are shown, otherwise initialLevel
        // and initialReward; for example, level 3 with judgeReward 50 gives "3级尝新官" and "50尝新值".
        if(struct.initial){
            text1 = struct.level + "级尝新官";
            text2 = struct.judgeReward + "尝新值";
        }else{
            text1 = struct.initialLevel + "级尝新官";
            text2 = struct.initialReward + "尝新值";
        }
        tvTips1.setText(text1);
        tvTips2.setText(text2);

        String text = "*尝新等级有效期" + struct.expireTime;
        tvTime.setText(text);
    }

    @Override
    public void dismiss() {
        // Skips dismissing a dialog that is not on screen, so a second tap or a repeated dismiss
        // call does nothing.
        if (isShowing())
            super.dismiss();
    }

    public void initView() {
        tvUser = (TextView) findViewById(R.id.tvUser);
        btnDO = (RoundButton) findViewById(R.id.btnDO);
        ivBg = (ImageView) findViewById(R.id.ivBg);
        ivMidIcon = (ImageView) findViewById(R.id.ivMidIcon);
        ivClose = (ImageView) findViewById(R.id.ivClose);
        ivQues1 = (ImageView) findViewById(R.id.ivQues1);
        ivQues2 = (ImageView) findViewById(R.id.ivQues2);
        tvTime = (TextView) findViewById(R.id.tvTime);
        tvTips1 = (TextView) findViewById(R.id.tvTips1);
        tvTips2 = (TextView) findViewById(R.id.tvTips2);

        btnDO.setOnClickListener(onClickListener);
        ivClose.setOnClickListener(onClickListener);
        ivQues1.setOnClickListener(onClickListener);
        ivQues2.setOnClickListener(onClickListener);
        // Runs last so the TextViews it writes to are already assigned.
        initData();
    }

    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ClickTracker.trackClick(v);
            switch (v.getId()) {
                case R.id.ivQues1:
                case R.id.ivQues2:
                    S.record.rec101("22042504", "", G.getId());
                    JumpActivity.jumpToUrl((Activity) context, U.AppH5Page.H5_TASTE_GIFT_RULE.toString());
                    break;
                case R.id.btnDO:
                case R.id.ivClose:
                    // The callback runs before dismiss, so it still sees the dialog showing.
                    if(onClickButtonListener != null)
                        onClickButtonListener.onClick();
                    dismiss();
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Outside taps do not close this dialog; the button and close icon do that through the
        // shared listener.
        setCanceledOnTouchOutside(false);
        initView();
    }

    /**
     * Call only after show() has triggered onCreate, because ivMidIcon and ivBg stay null until
     * initView assigns them.
     */
    public void showUpgradeData(){
        ivMidIcon.setImageResource(R.mipmap.taste_new_hi_2);
        ivBg.setImageResource(R.mipmap.taste_new_level_dialog_bg_upgrade);
    }

    @Override
    public void show() {
        super.show();

    }

    public interface OnClickButtonListener {
        void onClick();
    }
}
