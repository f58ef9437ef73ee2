/*
 * Shows a gift goods popup with a name and a rounded cover image, filled in each time show is
 * called. Views are looked up after super.show so the layout is in place. An empty name or picture
 * leaves the layout's defaults, and the close icon records the click and dismisses.
 */
package com.fendafen.zzss480.view.alert.taste_new;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.view.alert.ZZSSAlertDialog;

import v1.ClickTracker;

public class ZZSSAlertTasteNewGiftGoodsDialog extends ZZSSAlertDialog {

    //上下文
    private final Context mContext;
    private final String goodsName;
    private final String goodsPic;

    public ZZSSAlertTasteNewGiftGoodsDialog(Context context, String goodsName, String goodsPic) {
        super(context, R.layout.view_alert_taste_gift_goods_dialog);
        this.mContext = context;
        this.goodsName = goodsName;
        this.goodsPic = goodsPic;
    }

    @Override
    public void show() {
        super.show();

        // These lookups follow super.show because the dialog's content view exists once it has
        // been shown.
        TextView tvGoodsName = findViewById(R.id.tvGoodsName);
        ImageView ivCover = findViewById(R.id.ivCover);
        ImageView ivClose = findViewById(R.id.ivClose);

        if (!TextUtils.isEmpty(goodsName)) {
            tvGoodsName.setText(goodsName);
        }

        if (!TextUtils.isEmpty(goodsPic)) {
            GlideUtils.loadRoundImage(mContext, goodsPic, ivCover, 0, 8);
        }

        ivClose.setOnClickListener(v -> {
            ClickTracker.trackClick(v);
            dismiss();
        });
    }
}
