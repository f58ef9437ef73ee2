/*
 * Shows a level-up dialog from a TasteNewGiftStruct. initView, run from onCreate, binds the views
 * and the close icon. showData then writes the level, point-multiple and discount texts and picks
 * a styling set by level. showCommonData applies one such set of background, text colour and
 * images, so each level from 2 to 5 has its own case passing six matching resources. The close
 * icon calls S.record.rec101 with a fixed code and G.getId() before dismissing; outside taps also
 * close the dialog.
 */
package com.fendafen.zzss480.view.alert.home;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.utils.jump_util.JumpAction;
import com.fendafen.zzss480.view.alert.ZZSSAlertView;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct.TasteNewGiftStruct;

import v1.ClickTracker;

public class ZZSSAlertTasteLevelUpgradeDialog extends ZZSSAlertView implements NetKey,JumpAction {
    /**
     * Read only in showData. level selects the styling, while currentPoint and currentDiscount
     * fill the two side texts.
     */
    private final TasteNewGiftStruct struct;
    private ImageView ivLevel,ivLevelArrow,ivLeft,ivRight;
    private TextView tvLevel,tvLeft,tvRight;
    private final Context context;
    private View ivTopBg;
    private TextView tvForeText;

    public ZZSSAlertTasteLevelUpgradeDialog(Context context,TasteNewGiftStruct struct) {
        super(context, R.layout.dialog_taste_new_upgrade);
        this.context = context;
        this.struct = struct;
    }

    /**
     * idColor is a colour resource, resolved through ContextCompat and applied to both tvForeText
     * and tvLevel. idBg is set as a background; the other four ids are image resources.
     */
    private void showCommonData(int idBg, int idColor, int idArrow, int idLevel, int idLeft, int idRight){
        ivTopBg.setBackgroundResource(idBg);
        tvForeText.setTextColor(ContextCompat.getColor(context,idColor));
        tvLevel.setTextColor(ContextCompat.getColor(context,idColor));
        ivLevelArrow.setImageResource(idArrow);
        ivLevel.setImageResource(idLevel);
        ivLeft.setImageResource(idLeft);
        ivRight.setImageResource(idRight);
    }

    private void showData(){
        String str = struct.level + "级尝新官";
        tvLevel.setText(str);
        // For example, currentPoint 2 and currentDiscount 9 give the side texts "x2倍尝新值" and "9折".
        String strLeft =  "x" + struct.currentPoint + "倍尝新值";
        tvLeft.setText(strLeft);
        String strRight =  struct.currentDiscount + "折";
        tvRight.setText(strRight);

        // A level outside 2 to 5 matches no case, so it keeps the layout's default styling while
        // still showing the texts set above.
        switch (struct.level) {
            case 2: {
                showCommonData(R.drawable.round_bg_level2,R.color.color_2f2e67,R.mipmap.taste_new_arrow_lv2
                        ,R.mipmap.taste_new_upgrade_lv2,R.mipmap.taste_new_test_lv2,R.mipmap.taste_new_gift_lv2);
                break;
            }
            case 3:
                showCommonData(R.drawable.round_bg_level3,R.color.color_4b2e67,R.mipmap.taste_new_arrow_lv3
                        ,R.mipmap.taste_new_upgrade_lv3,R.mipmap.taste_new_test_lv3,R.mipmap.taste_new_gift_lv3);
                break;
            case 4:
                showCommonData(R.drawable.round_bg_level4,R.color.color_611d1d,R.mipmap.taste_new_arrow_lv4
                        ,R.mipmap.taste_new_upgrade_lv4,R.mipmap.taste_new_test_lv4,R.mipmap.taste_new_gift_lv4);
                break;
            case 5: {
                showCommonData(R.drawable.round_bg_level5,R.color.color_61311d,R.mipmap.taste_new_arrow_lv5
                        ,R.mipmap.taste_new_upgrade_lv5,R.mipmap.taste_new_test_lv5,R.mipmap.taste_new_gift_lv5);
                break;
            }
        }
    }

    @Override
    public void dismiss() {
        if (isShowing())
            super.dismiss();
    }

    public void initView() {
        ivTopBg = findViewById(R.id.ivTopBg);
        tvForeText = (TextView) findViewById(R.id.tvForeText);
        tvLevel = (TextView) findViewById(R.id.tvLevel);
        tvLeft = (TextView) findViewById(R.id.tvLeft);
        tvRight = (TextView) findViewById(R.id.tvRight);

        ivLevelArrow = (ImageView) findViewById(R.id.ivLevelArrow);
        ivLevel = (ImageView) findViewById(R.id.ivLevel);
        ivLeft = (ImageView) findViewById(R.id.ivLeft);
        ivRight = (ImageView) findViewById(R.id.ivRight);

        ImageView ivClose = (ImageView) findViewById(R.id.ivClose);
        ivClose.setOnClickListener(onClickListener);

        // Runs after every view field is assigned, because showData and showCommonData write to
        // them.
        showData();
    }

    private final View.OnClickListener onClickListener = v -> {
        ClickTracker.trackClick(v);
        S.record.rec101("22042517", "", G.getId());
        dismiss();
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Outside taps close the dialog without going through the click listener, so the fixed
        // code is recorded only when the close icon is tapped.
        setCanceledOnTouchOutside(true);
        initView();
    }

    @Override
    public void show() {
        super.show();
    }

    public interface OnClickButtonListener {
        void onClick();
    }
}
