/*
 * Shows a help tip in a card with optional title and close icon. Each constructor sets only some
 * fields, and the rest keep their defaults: no title, close icon shown. When the close icon is
 * hidden, the card switches to a grey background with white text. The boolean constructor picks
 * one of two string resources and delegates to the text-only constructor.
 */
package com.fendafen.zzss480.view.alert;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fendafen.zzss480.R;

import v1.ClickTracker;

public class ZZSSAlertMarketGoodsHelpTips extends ZZSSAlertView {

    private final String tips;

    /**
     * Defaults apply to every constructor that does not set the field, so the text-only and
     * express constructors show the close icon and hide the title.
     */
    private boolean showTitle = false;
    private boolean isShowClose = true;
    private String title;

    /**
     * Leaves isShowClose at true, so a titled tip always has the close icon and the white card.
     */
    public ZZSSAlertMarketGoodsHelpTips(Context context, String tips, boolean showTitle,String title) {
        super(context, R.layout.alert_view_market_goods_detail_help_tips);
        this.tips = tips;
        this.showTitle = showTitle;
        this.title = title;
    }

    /**
     * Leaves showTitle false, so this form never shows a title.
     */
    public ZZSSAlertMarketGoodsHelpTips(Context context, String tips, boolean isShowClose) {
        super(context, R.layout.alert_view_market_goods_detail_help_tips);
        this.tips = tips;
        this.isShowClose = isShowClose;
    }

    /**
     * Tips of a goods detail: express goods show the delivery area tip, the others the pick-up at a station.
     */
    public ZZSSAlertMarketGoodsHelpTips(Context context, boolean isExpress) {
        // true picks the express-area text, false the pick-up-at-station text.
        this(context, context.getString(isExpress ? R.string.text_express_area_tips : R.string.tips_pick_up_at_station));
    }

    public ZZSSAlertMarketGoodsHelpTips(Context context, String tips) {
        super(context, R.layout.alert_view_market_goods_detail_help_tips);
        this.tips = tips;
    }

    @Override
    public void dismiss() {
        if (isShowing()) {
            super.dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    /**
     * Context.getDrawable is used directly, and the lint warnings for that and for colour
     * resources are suppressed.
     */
    @SuppressLint({"UseCompatLoadingForDrawables", "ResourceAsColor"})
    public void initView() {
        TextView tvTitle = findViewById(R.id.tvTitle);
        TextView tvContent = findViewById(R.id.tvContent);
        ImageView ivClose = findViewById(R.id.ivClose);

        LinearLayout llCard = findViewById(R.id.llCard);
        if (isShowClose) {
            ivClose.setVisibility(View.VISIBLE);
            llCard.setBackground(getContext().getDrawable(R.drawable.alert_round_tips_layout));
        } else {
            ivClose.setVisibility(View.GONE);
            tvContent.setTextColor(Color.WHITE);
            llCard.setBackground(getContext().getDrawable(R.drawable.alert_round_tips_grey_layout));
        }
        // With showTitle true and a null title, the title view is still shown and just displays no
        // text.
        if (showTitle) {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        } else {
            tvTitle.setVisibility(View.GONE);
        }

        tvContent.setText(tips);


        // Attached even when the icon is GONE; a hidden view receives no taps, so this only
        // matters when it is visible.
        ivClose.setOnClickListener(v -> {
            ClickTracker.trackClick(v);
            dismiss();
        });
    }

    @Override
    public void show() {
        super.show();
    }
}
