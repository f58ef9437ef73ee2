/*
 * Tells the user that cart stock has changed and offers to refresh. Each button first records a
 * tracking event through S.record with the current id from G, then closes the dialog; refresh also
 * calls the listener passed at construction. Tapping outside closes it with no record and no
 * callback.
 */
package com.fendafen.zzss480.view.alert;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.network.NetKey;

import v1.ClickTracker;

/**
 * 购物车刷新库存
 */
public class ZZSSAlertCartRefreshStockDialog extends ZZSSAlertView implements NetKey {

    private OnButtonClickListener clickListener;
    /**
     * Message for the goods text; null or empty keeps the layout's text, since TextUtils.isEmpty
     * treats both as empty.
     */
    private String showTips = "";
    private Context context;

    public ZZSSAlertCartRefreshStockDialog(Context context, String showTips, OnButtonClickListener clickListener) {
        super(context, R.layout.alert_cart_refresh_stock_dialog);
        this.context = context;
        this.showTips = showTips;
        this.clickListener = clickListener;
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

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ClickTracker.trackClick(v);

            switch (v.getId()) {
                case R.id.btnCancel:
                    //取消按钮
                    S.record.rec101("20062910", "", G.getId());
                    dismiss();
                    break;

                case R.id.btnRefresh:
                    //刷新按钮
                    S.record.rec101("20062909", "", G.getId());
                    // Dismiss runs before onRefresh; with a null listener, refresh only records
                    // the event and closes.
                    dismiss();
                    if (clickListener != null) {
                        clickListener.onRefresh();
                    }

                    break;
            }
        }
    };

    public void initView() {
        setCanceledOnTouchOutside(true);
        Button btnCancel = findViewById(R.id.btnCancel);
        Button btnRefresh = findViewById(R.id.btnRefresh);
        TextView tvContent = findViewById(R.id.tvGoodsInfo);

        btnCancel.setOnClickListener(onClickListener);
        btnRefresh.setOnClickListener(onClickListener);
        if (!TextUtils.isEmpty(showTips)){
            tvContent.setText(showTips);
        }
    }

    public interface OnButtonClickListener {
        void onRefresh();
    }
}
