/*
 * Shows a station's cover image, name, hours and address from a Fet, with confirm and switch
 * buttons. It matches ZZSSAlertSwitchStationNewView but adds the cover image and uses RoundButton.
 * onCreate calls initView, which fills the views and binds the buttons. Each button closes the
 * dialog and then calls its listener, if one was set.
 */
package com.fendafen.zzss480.view.alert;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.object.entity.Fet;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.widget.button.RoundButton;

import v1.ClickTracker;

public class ZZSSAlertSwitchStationView extends ZZSSAlertView {

    private final Fet fet;
    /**
     * Listeners are read when a button is tapped, so they can be set after show().
     */
    private OnClickConfirmListener onClickConfirmListener;
    private OnClickSwitchListener onClickSwitchListener;

    public ZZSSAlertSwitchStationView(Context context, Fet fet) {
        super(context, R.layout.alert_view_switch_station);
        this.fet = fet;
    }

    @Override
    public void dismiss() {
        if (isShowing()) super.dismiss();
    }

    public void initView() {

        ImageView ivFetCover = findViewById(R.id.ivFetCover);
        TextView tvFetName = findViewById(R.id.tvFetName);
        TextView tvFetDesc = findViewById(R.id.tvFetDesc);
        TextView tvFetAddress = findViewById(R.id.tvFetAddress);
        RoundButton btnConfirm = findViewById(R.id.btnConfirm);
        RoundButton btnSwitch = findViewById(R.id.btnSwitch);


        // When Util.isNullString says a thumb is present, the image loads from it with
        // fet_default_img as placeholder. Otherwise fet_default_img itself is loaded through the
        // same call, so both paths pass the same placeholder and the same last argument 6.
        if (!Util.isNullString(fet.thumb)) {
            // mContext comes from the superclass, not from a field of this class.
            GlideUtils.loadRoundImage(mContext, fet.thumb, ivFetCover, R.mipmap.fet_default_img, 6);
        } else {
            GlideUtils.loadRoundImage(mContext, R.mipmap.fet_default_img, ivFetCover, R.mipmap.fet_default_img, 6);
        }

        tvFetName.setText(fet.name);
        tvFetDesc.setText("营业时间：" + fet.machineDesc);
        tvFetAddress.setText(fet.address);

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ClickTracker.trackClick(v);

                // Close first and then call back, as the switch button below does; a missing
                // listener leaves the tap as a plain close.
                dismiss();
                if (onClickConfirmListener != null) {
                    onClickConfirmListener.onClick();
                }
            }
        });

        btnSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ClickTracker.trackClick(v);

                dismiss();
                if (onClickSwitchListener != null) {
                    onClickSwitchListener.onSwitch();
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    public void setOnClickConfirmListener(OnClickConfirmListener onClickConfirmListener) {
        this.onClickConfirmListener = onClickConfirmListener;
    }

    public void setOnClickSwitchListener(OnClickSwitchListener onClickSwitchListener) {
        this.onClickSwitchListener = onClickSwitchListener;
    }

    @Override
    public void show() {
        super.show();
    }

    public interface OnClickSwitchListener {
        void onSwitch();
    }

    public interface OnClickConfirmListener {
        void onClick();
    }
}
