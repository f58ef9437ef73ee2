/*
 * Shows a dialog that lets the user tick extra goods to add to an order, with an optional savings
 * line; touches outside it don't close it. Each Goods becomes a selectable row. Its select and
 * unselect events set the select flag on matching Goods in the list passed in, recolor the confirm
 * button and log an event through the activity. Confirming does nothing until at least one item is
 * selected; then the listener receives every item, selected ones first, and the dialog closes. The
 * close icon reports close() and dismisses.
 */
package com.fendafen.zzss480.view.alert;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.object.Goods;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.applog_util.AppLogStaticEvents;
import com.fendafen.zzss480.utils.view_util.DimenUtil;
import com.fendafen.zzss480.view.view_lists.page2.order.plus.NormalNullItem;
import com.fendafen.zzss480.view.view_lists.page2.order.plus.ShoppingCartOrderPlusGoodsItemBean;
import com.fendafen.zzss480.view.view_pages.pages.page2_activity.order.ActivityConfirmOrderOfSrp;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;
import com.yc.roundcorner.view.RoundButton;

import java.util.ArrayList;
import java.util.List;

import v1.ClickTracker;

/**
 * 当前类：订单-新增商品
 */
public class ZZSSAlertPlusGoodsListDialog extends ZZSSAlertView implements NetKey, AppLogStaticEvents {

    /**
     * Serves as the context for rows and colors, and logs the selection events through recordLog.
     */
    private final ActivityConfirmOrderOfSrp activity;
    private final boolean show;//是否显示减了多少金额
    private final float total;//金额多少
    /**
     * The list is held by reference, so select flags changed here are set on the caller's Goods
     * objects.
     */
    private final List<Goods> extraGoodsList;
    private RoundButton btnAdd;
    private final OnButtonClickListener clickListener;

    public ZZSSAlertPlusGoodsListDialog(ActivityConfirmOrderOfSrp activity, OnButtonClickListener clickListener, List<Goods> extraGoodsList,
                                        boolean show, float total) {
        super(activity, R.layout.alert_plus_goods_dialog);
        this.activity = activity;
        this.total = total;
        this.show = show;
        this.clickListener = clickListener;
        this.extraGoodsList = extraGoodsList;
    }

    @Override
    public void dismiss() {
        if (isShowing()){
            super.dismiss();
        }
    }

    public void initView() {
        setCanceledOnTouchOutside(false);

        BaseRecyclerView plusList = findViewById(R.id.plusList);
        LinearLayout llPriceTip = findViewById(R.id.llPriceTip);
        LinearLayout llList = findViewById(R.id.llList);
        btnAdd = findViewById(R.id.btnOk);
        ImageView ivClose = findViewById(R.id.ivClose);
        TextView tvReducePrice = findViewById(R.id.tvReducePrice);

        btnAdd.setOnClickListener(onClickListener);

        // The savings line appears only when show is true and total is positive, so a total of 0
        // hides it even with show set.
        if (show && total > 0) {
            llPriceTip.setVisibility(View.VISIBLE);
            tvReducePrice.setText("省¥" + Util.setFormatPriceValue(total));
        } else {
            llPriceTip.setVisibility(View.GONE);
        }

        plusList.setLayoutManager(new LinearLayoutManager(activity));

        if (Util.isListNonEmpty(extraGoodsList)) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llList.getLayoutParams();
            // One or two goods give a 250dp list area, and three or more give 330dp.
            if (extraGoodsList.size() < 3) {
                layoutParams.height = DimenUtil.Dp2Px(250.0F);
            } else {
                layoutParams.height = DimenUtil.Dp2Px(330.0F);

            }
            llList.setLayoutParams(layoutParams);
            for (int i = 0; i < extraGoodsList.size(); i++) {
                plusList.addBean(new ShoppingCartOrderPlusGoodsItemBean(activity, extraGoodsList.get(i),
                        new ShoppingCartOrderPlusGoodsItemBean.ISelectListener() {
                            @Override
                            public void select(String aid) {
                                // The flag is updated before the button is recolored, since
                                // updateBtnStatus counts the flags.
                                updateSelectStatus(aid, true);
                                updateBtnStatus();
                                activity.recordLog("2022120504", "plus_goods_select", aid);
                            }

                            @Override
                            public void unSelect(String aid) {
                                updateSelectStatus(aid, false);
                                updateBtnStatus();
                                activity.recordLog("2022120505", "plus_goods_unselect", aid);
                            }
                        }
                ));
            }
            // A NormalNullItem row follows the goods rows, and the adapter is refreshed once after
            // all rows are added.
            plusList.addBean(new NormalNullItem());
            plusList.notifyDataSetChanged();
        }

        ivClose.setOnClickListener(v -> {
            ClickTracker.trackClick(v);
            if (clickListener != null) {
                clickListener.close();
            }
            dismiss();
        });
    }

    /**
     * Returns all goods, selected ones first and then unselected ones, each group in list order.
     * With A unselected, B selected and C unselected, it yields B, A, C. A null or empty list
     * yields an empty list.
     */
    private List<Goods> sortGoods() {
        List<Goods> sortedGoodsList = new ArrayList<>();
        if (Util.isListNonEmpty(extraGoodsList)) {
            // 上面显示选中的，下面是未选中的
            for (Goods goods : extraGoodsList) {
                if (goods.select) {
                    sortedGoodsList.add(goods);
                }
            }
            for (Goods goods : extraGoodsList) {
                if (!goods.select) {
                    sortedGoodsList.add(goods);
                }
            }
        }
        return sortedGoodsList;
    }

    /**
     * Counts the selected goods and colors the button: full theme color when any are selected, the
     * alpha50 variant when none are. It returns whether any are selected, which the confirm
     * handler relies on.
     */
    private boolean updateBtnStatus() {
        int count = 0;
        if (Util.isListNonEmpty(extraGoodsList)) {
            for (Goods v : extraGoodsList) {
                if (v.select) {
                    count++;
                }
            }
        }
        if (count == 0) {
            btnAdd.setBackgroundColor(ContextCompat.getColor(activity, R.color.theme_color_main_alpha50));
        } else {
            btnAdd.setBackgroundColor(ContextCompat.getColor(activity, R.color.theme_color_main));
        }
        return count > 0;
    }

    private void updateSelectStatus(String aid, boolean select) {
        // Every Goods with a matching aid is updated, not just the first, and aid must not be
        // null. The list is non-empty here because only row listeners call this method.
        for (Goods v : extraGoodsList) {
            if (aid.equals(v.aid)) {
                v.select = select;
            }
        }
    }

    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ClickTracker.trackClick(v);
            // With nothing selected, the tap only refreshes the button color and the dialog stays
            // open.
            if (!updateBtnStatus()) {
                return;
            }
            if (clickListener != null) {
                // The listener gets the full reordered list, so it must read each Goods.select to
                // know which were chosen.
                clickListener.clickConfirm(sortGoods());
            }
            // The listener runs before dismiss(), while the dialog is still showing.
            dismiss();
        }
    };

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
        void clickConfirm(List<Goods> goodsList);

        void close();
    }
}
