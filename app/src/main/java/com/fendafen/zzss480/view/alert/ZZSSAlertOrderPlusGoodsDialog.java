/*
 * Shows a dialog listing extra goods whose stock changed; touches outside it don't close it. Its
 * title and tip row switch on isNearScan. The view is built once in onCreate, where each Goods
 * becomes one row bean in the recycler. A list longer than three rows gets a fixed container
 * height. The single button dismisses the dialog and then reports confirmation to the listener.
 */
package com.fendafen.zzss480.view.alert;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.object.Goods;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.view_util.DimenUtil;
import com.fendafen.zzss480.view.view_lists.page2.order.common.ShoppingCartOrderExtraGoodsNoStockItemBean;
import com.fendafen.zzss480.widget.button.RoundButton;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;

import java.util.List;

import v1.ClickTracker;

/**
 * 当前类：订单-新增商品
 */
public class ZZSSAlertOrderPlusGoodsDialog extends ZZSSAlertView implements NetKey {
    private final List<Goods> extraGoodsList;
    private final Context context;
    private final OnButtonClickListener clickListener;
    /**
     * Chooses between the near-scan title with its tip row shown and the plain title with the tip
     * row hidden.
     */
    private boolean isNearScan;

    public ZZSSAlertOrderPlusGoodsDialog(Context context, OnButtonClickListener clickListener, List<Goods> extraGoodsList, boolean isNearScan) {
        super(context, R.layout.alert_order_stock_changed_dialog);
        this.context = context;
        this.isNearScan = isNearScan;
        this.clickListener = clickListener;
        this.extraGoodsList = extraGoodsList;
    }

    @Override
    public void dismiss() {
        // Guarding on isShowing turns a dismiss on a dialog that is no longer showing into a
        // no-op.
        if (isShowing()){
            super.dismiss();
        }
    }

    public void initView() {
        setCanceledOnTouchOutside(false);

        BaseRecyclerView plusGoodsList = findViewById(R.id.plusGoodsList);
        RelativeLayout rlPlusList = findViewById(R.id.rlPlusList);
        RoundButton btnAdd = findViewById(R.id.btnAdd);
        TextView tvTitle = findViewById(R.id.tvTitle);
        LinearLayout llNearScanTips = findViewById(R.id.llNearScanTips);

        plusGoodsList.setLayoutManager(new LinearLayoutManager(context));
        btnAdd.setOnClickListener(onClickListener);
        if (isNearScan) {
            tvTitle.setText(mContext.getResources().getString(R.string.text_extra_goods_stock_changed_near_scan));
            llNearScanTips.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setText(mContext.getResources().getString(R.string.text_extra_goods_stock_changed));
            llNearScanTips.setVisibility(View.GONE);
        }


        // A null or empty list leaves the recycler empty and the container at its layout size.
        if (Util.isListNonEmpty(extraGoodsList)) {
            // Only lists of more than three goods fix the container at 240dp. Five goods get the
            // fixed height, while three keep the layout height.
            if (extraGoodsList.size() > 3) {
                ViewGroup.LayoutParams layoutParams = rlPlusList.getLayoutParams();
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = DimenUtil.Dp2Px(240.0F);
                rlPlusList.setLayoutParams(layoutParams);
            }
            for (int i = 0; i < extraGoodsList.size(); i++) {
                plusGoodsList.addBean(new ShoppingCartOrderExtraGoodsNoStockItemBean(context, extraGoodsList.get(i)));
            }
            // Rows are added one by one, and the adapter is refreshed once after the loop.
            plusGoodsList.notifyDataSetChanged();
        }
    }

    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ClickTracker.trackClick(v);
            // Dismissing first means the listener runs with the dialog already closed.
            dismiss();
            if (clickListener != null) {
                clickListener.clickConfirm();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView follows super.onCreate, so the view lookups run after the superclass setup.
        // Because onCreate runs once per dialog instance, the rows are not added twice.
        initView();
    }

    @Override
    public void show() {
        super.show();
    }

    public interface OnButtonClickListener {
        void clickConfirm();
    }
}
