/*
 * Shows the result of a red packet purchase with its price, and routes three controls back through
 * the buying activity. Depending on pageSource, the look button either opens the coupon list or
 * finishes the activity, storing in G which red packet tab to position at; the know and close
 * controls finish the activity. Each of the three dismisses the dialog first.
 */
package com.fendafen.zzss480.view.alert;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.view.view_pages.pages.page2_activity.order.ActivityBuyRedPacket;
import com.fendafen.zzss480.widget.textview.PriceTextView;

import v1.ClickTracker;

public class ZZSSAlertBuyRedPacketSuccess extends ZZSSAlertView implements NetKey {

    private ActivityBuyRedPacket activity;
    private String redPacketPrice;
    private String pageSource;

    /**
     * pageSource is switched on as a String, so it must be non-null by the time the look or know
     * button is tapped.
     */
    public ZZSSAlertBuyRedPacketSuccess(ActivityBuyRedPacket activity, String redPacketPrice, String
            pageSource) {
        super(activity, R.layout.alert_view_red_packet_buy_success);
        this.activity = activity;
        this.redPacketPrice = redPacketPrice;
        this.pageSource = pageSource;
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

    @Override
    public void dismiss() {
        if (isShowing()) {
            super.dismiss();
        }
    }

    /**
     * One listener serves all three controls and branches on the tapped view's id.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ClickTracker.trackClick(v);

            switch (v.getId()) {
                case R.id.btnLook:
                    dismiss();
                    // Sources 1, 4 and 5 store "1" and open the coupon list through an intent
                    // action; source 3 stores "2" and returns by finishing the activity; any other
                    // source only closes the dialog.
                    switch (pageSource) {
                        case "1":
                        case "4":
                        case "5":
                            G.setS("position_to_red_packet_page","1");
                            JumpActivity.jump(activity, "com.fendafen.intent.action.JUMP_ACTIVITY_MY_COUPON_LIST",
                                    true);
                            break;
                        case "3":
                            G.setS("position_to_red_packet_page","2");
                            if (activity != null) {
                                activity.finish();
                            }
                            break;
                    }
                    break;

                case R.id.btnKnow:
                    dismiss();
                    // Only source 3 stores a position here; every source then finishes the
                    // activity.
                    switch (pageSource) {
                        case "3":
                            G.setS("position_to_red_packet_page","2");
                            break;
                    }
                    if (activity != null) {
                        activity.finish();
                    }
                    break;

                case R.id.ivClose:
                    dismiss();
                    if (activity != null) {
                        activity.finish();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    public void initView() {
        PriceTextView priceTextView = findViewById(R.id.priceRedPacket);
        Button btnLook = findViewById(R.id.btnLook);
        Button btnKnow = findViewById(R.id.btnKnow);
        ImageView mIvClose = findViewById(R.id.ivClose);

        btnLook.setOnClickListener(onClickListener);
        btnKnow.setOnClickListener(onClickListener);
        mIvClose.setOnClickListener(onClickListener);

        // The price string is handed to PriceTextView as given, with no formatting here.
        priceTextView.setPrice(redPacketPrice);

        // Touching outside closes the dialog without finishing the activity, unlike the close
        // icon.
        setCanceledOnTouchOutside(true);
    }
}
