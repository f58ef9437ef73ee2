/*
 * Shows a dialog telling the user how many points they still lack for a redemption, with up to
 * three goods pictures and a distance line beside a test entry. The constructor only stores its
 * arguments. Views are found and filled in initView, which onCreate calls, and initView hands the
 * stored distance and list to showInfo. Each of the three clickable areas records an event through
 * S.record.rec101, passes the stored link to the matching caller-supplied listener if there is
 * one, and then closes the dialog through the guarded dismiss.
 */
package com.fendafen.zzss480.view.alert.home;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.jump_util.JumpAction;
import com.fendafen.zzss480.view.alert.ZZSSAlertView;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct.GiftGoods;

import java.util.List;

import v1.ClickTracker;

public class ZZSSAlertTastePointTipsDialog extends ZZSSAlertView implements NetKey, JumpAction {

    private final Context context;
    private ImageView ivPic1, ivPic2, ivPic3;
    private RelativeLayout rlPic1, rlPic2, rlPic3;
    private LinearLayout llGoods;
    private TextView tvDistance;

    private final List<GiftGoods> goodsList;
    private final float distance;
    private final int point;
    private final String link;

    /**
     * Either listener may be null, since the click handler checks before calling them; both
     * receive the same link field.
     */
    private final OnClickButtonListener onClickGoodsListener;
    private final OnClickButtonListener onClickTestListener;

    public interface OnClickButtonListener {
        void onClick(String link);
    }

    public ZZSSAlertTastePointTipsDialog(
            Context context,
            int point,
            String link,
            float distance,
            List<GiftGoods> goodsList,
            OnClickButtonListener onClickGoodsListener,
            OnClickButtonListener onClickTestListener
    ) {
        super(context, R.layout.dialog_taste_new_test);
        this.context = context;
        this.point = point;
        this.link = link;
        this.distance = distance;
        this.goodsList = goodsList;
        this.onClickGoodsListener = onClickGoodsListener;
        this.onClickTestListener = onClickTestListener;
    }

    @Override
    public void dismiss() {
        // Only a showing dialog is dismissed, so a second call, for example from a click handler
        // after the dialog has already closed, does nothing.
        if (isShowing()) {
            super.dismiss();
        }
    }

    /**
     * Picture slots are filled left to right from the start of the list. For a list of two, slots
     * 1 and 2 show images and slot 3 is INVISIBLE, which keeps its space so the row does not
     * shift; a list of five shows only its first three items. When Util.isListNonEmpty reports
     * false, the whole goods row is GONE and the distance text is left unset.
     */
    private void showInfo(float distance, List<GiftGoods> goodsList) {
        if (Util.isListNonEmpty(goodsList)) {
            tvDistance.setText(Util.makeDistance(distance));
            llGoods.setVisibility(View.VISIBLE);
            if (goodsList.size() == 1) {
                rlPic1.setVisibility(View.VISIBLE);
                rlPic2.setVisibility(View.INVISIBLE);
                rlPic3.setVisibility(View.INVISIBLE);
                // Every slot loads through GlideUtils.loadRoundImage with the same last two
                // arguments, so all pictures get the same rounding.
                GlideUtils.loadRoundImage(context, goodsList.get(0).pic, ivPic1, 0, 8);
            } else if (goodsList.size() == 2) {
                rlPic1.setVisibility(View.VISIBLE);
                rlPic2.setVisibility(View.VISIBLE);
                rlPic3.setVisibility(View.INVISIBLE);
                GlideUtils.loadRoundImage(context, goodsList.get(0).pic, ivPic1, 0, 8);
                GlideUtils.loadRoundImage(context, goodsList.get(1).pic, ivPic2, 0, 8);
            } else if (goodsList.size() >= 3) {
                rlPic1.setVisibility(View.VISIBLE);
                rlPic2.setVisibility(View.VISIBLE);
                rlPic3.setVisibility(View.VISIBLE);
                GlideUtils.loadRoundImage(context, goodsList.get(0).pic, ivPic1, 0, 8);
                GlideUtils.loadRoundImage(context, goodsList.get(1).pic, ivPic2, 0, 8);
                GlideUtils.loadRoundImage(context, goodsList.get(2).pic, ivPic3, 0, 8);
            }
        } else {
            llGoods.setVisibility(View.GONE);
        }
    }

    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ClickTracker.track(v);
            // Each case records its own event code before acting. The listener runs before
            // dismiss, so it is called while the dialog is still showing.
            switch (v.getId()) {
                case R.id.llGoods:
                    S.record.rec101("22042515", "", G.getId());
                    if (onClickGoodsListener != null) {
                        onClickGoodsListener.onClick(link);
                    }
                    dismiss();
                    break;
                case R.id.llCardTest:
                    S.record.rec101("22042514", "", G.getId());
                    if (onClickTestListener != null) {
                        onClickTestListener.onClick(link);
                    }
                    dismiss();
                    break;
                // The close button only records and dismisses; neither listener is called.
                case R.id.ivClose:
                    S.record.rec101("22042513", "", G.getId());
                    dismiss();
                    break;
            }
        }
    };

    public void initView() {
        rlPic1 = findViewById(R.id.rlPic1);
        rlPic2 = findViewById(R.id.rlPic2);
        rlPic3 = findViewById(R.id.rlPic3);
        llGoods = findViewById(R.id.llGoods);
        TextView tvPointTips = findViewById(R.id.tvPointTips);
        tvDistance = findViewById(R.id.tvDistance);
        TextView tvTips = findViewById(R.id.tvTips);
        ivPic1 = findViewById(R.id.ivPic1);
        ivPic2 = findViewById(R.id.ivPic2);
        ivPic3 = findViewById(R.id.ivPic3);
        LinearLayout llCardTest = findViewById(R.id.llCardTest);
        ImageView ivClose = findViewById(R.id.ivClose);

        llGoods.setOnClickListener(onClickListener);
        llCardTest.setOnClickListener(onClickListener);
        ivClose.setOnClickListener(onClickListener);
        // Tapping outside closes the dialog without recording an event or calling any listener.
        setCanceledOnTouchOutside(true);

        // The remaining point count from the constructor is inserted into the fixed tip text.
        tvPointTips.setText("还差 " + point + " 即可兑换");
        tvTips.setText(context.getResources().getString(R.string.test_center_entry_tips1));
        showInfo(distance, goodsList);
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
}
