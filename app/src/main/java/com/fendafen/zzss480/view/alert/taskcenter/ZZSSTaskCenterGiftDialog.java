/*
 * Shows a reward dialog that first plays a gift-box GIF once and only then reveals the prize text,
 * a title chosen by showType, and the next button. onCreate calls initView, which hides the next
 * button, wires the close and next handlers and calls showData to start the GIF through
 * GlideUtils.loadOneTimeGif. All reveal work happens in the GIF completion callback, so the next
 * button stays hidden until that callback fires. Next dismisses the dialog and then notifies
 * OnButtonClickListener.
 */
package com.fendafen.zzss480.view.alert.taskcenter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.utils.jump_util.JumpAction;
import com.fendafen.zzss480.utils.view_util.AnimationUtil;
import com.fendafen.zzss480.view.alert.ZZSSAlertView;

import v1.ClickTracker;

public class ZZSSTaskCenterGiftDialog extends ZZSSAlertView implements NetKey, JumpAction {

    /**
     * These values are compared against showType in showData; any other value falls to the default
     * title.
     */
    public final static int SHOW_TYPE_NORMAL = 0;//普通奖励
    public final static int SHOW_TYPE_NEW_USER_PRIZE = 1;//新手奖励
    public final static int SHOW_TYPE_APP_PRIZE_LEG = 2;//App 专享奖励

    private final Context context;

    private LinearLayout llTopTab;
    private TextView tvTips, tvTabTitle;

    private ImageView btnNext, ivGiftBox;
    private TextView tvPrizeInfo;

    private int gifRid;

    private String prizeText;

    private int showType;

    /**
     * Extra crab legs named in the tip for SHOW_TYPE_APP_PRIZE_LEG; the tip is shown only when
     * this is above 0.
     */
    private int extraLeg;

    private OnButtonClickListener buttonClickListener;

    public ZZSSTaskCenterGiftDialog(Context context, int showType, String prizeText, int extraLeg, int gifRid, OnButtonClickListener buttonClickListener) {
        super(context, R.layout.dialog_gift_task_center);
        this.context = context;
        this.prizeText = prizeText;
        this.showType = showType;
        this.extraLeg = extraLeg;
        this.gifRid = gifRid;
        this.buttonClickListener = buttonClickListener;
    }

    /**
     * Leaves extraLeg at 0, so with SHOW_TYPE_APP_PRIZE_LEG the tip stays hidden.
     */
    public ZZSSTaskCenterGiftDialog(Context context, int showType, String prizeText, int gifRid, OnButtonClickListener buttonClickListener) {
        super(context, R.layout.dialog_gift_task_center);
        this.context = context;
        this.prizeText = prizeText;
        this.showType = showType;
        this.gifRid = gifRid;
        this.buttonClickListener = buttonClickListener;
    }

    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ClickTracker.trackClick(v);
            switch (v.getId()) {
                // Dismisses before notifying, so the listener runs with the dialog already gone;
                // the close icon only dismisses.
                case R.id.btnNext:
                    dismiss();
                    if (buttonClickListener != null) {
                        buttonClickListener.onClick();
                    }
                    break;

                case R.id.ivClose:
                    ZZSSTaskCenterGiftDialog.this.dismiss();
                    break;
            }
        }
    };


    private void showData() {
        // Clears any earlier animation and image before loading, so a repeat call starts the GIF
        // from a blank view.
        ivGiftBox.clearAnimation();
        ivGiftBox.setImageResource(0);
        ivGiftBox.setImageBitmap(null);
        GlideUtils.loadOneTimeGif(context, gifRid, ivGiftBox, new GlideUtils.GifListener() {
            @Override
            public void gifPlayComplete() {
                btnNext.setVisibility(View.VISIBLE);
                llTopTab.setAnimation(AnimationUtil.moveToViewLocation());
                AnimationUtil.moveViewAnimation(llTopTab, 500, 400);

                tvPrizeInfo.setAnimation(AnimationUtil.moveToViewLocation());
                AnimationUtil.moveViewAnimation(tvPrizeInfo, 500, 200);
                tvPrizeInfo.setText(prizeText);
                AnimationUtil.animScaleIn(btnNext);
                // Picks tvTabTitle by type. The three named types set the visibility of tvTips
                // explicitly, while the default case leaves it as the layout had it.
                switch (showType){
                    case SHOW_TYPE_NORMAL:
                        tvTabTitle.setText("恭喜你");
                        tvTips.setVisibility(View.GONE);
                        break;
                    case SHOW_TYPE_NEW_USER_PRIZE:
                        tvTabTitle.setText("新人任务达成奖励");
                        tvTips.setVisibility(View.GONE);
                        break;
                    case SHOW_TYPE_APP_PRIZE_LEG:
                        tvTabTitle.setText("APP专享多倍蟹腿");
                        // With extraLeg 3 the tip reads "APP限时加赠3个蟹腿" and animates in; with 0 or
                        // less it is hidden.
                        if(extraLeg > 0){
                            tvTips.setVisibility(View.VISIBLE);
                            tvTips.setText("APP限时加赠"+extraLeg+"个蟹腿");
                            tvTips.setAnimation(AnimationUtil.moveToViewLocation());
                            AnimationUtil.moveViewAnimation(tvTips, 500, 100);
                        }else{
                            tvTips.setVisibility(View.GONE);
                        }
                        break;
                    default:
                        tvTabTitle.setText("恭喜你");
                        break;
                }
            }
        });
    }


    /**
     * Guarding with isShowing lets the close icon, the next button and an outside tap each dismiss
     * without reaching the base dismiss twice.
     */
    @Override
    public void dismiss() {
        if (isShowing())
            super.dismiss();
    }

    public void initView() {
        ivGiftBox = findViewById(R.id.ivGiftBox);

        ImageView ivClose = findViewById(R.id.ivClose);
        btnNext = findViewById(R.id.btnNext);
        tvPrizeInfo = findViewById(R.id.tvPrizeInfo);
        llTopTab =findViewById(R.id.llTopTab);
        tvTabTitle = findViewById(R.id.tvTabTitle);
        tvTips = findViewById(R.id.tvTips);


        // Stays hidden until the GIF completion callback shows it, so next cannot be tapped before
        // the animation ends.
        btnNext.setVisibility(View.GONE);


        ivClose.setOnClickListener(onClickListener);
        btnNext.setOnClickListener(onClickListener);

        setCanceledOnTouchOutside(true);//默认可以点击外部取消显示

        showData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    public void show() {
        super.show();
    }

    public interface OnButtonClickListener {
        void onClick();
    }
}
