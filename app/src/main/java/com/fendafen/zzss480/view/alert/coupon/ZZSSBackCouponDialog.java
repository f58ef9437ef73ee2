/*
 * Shows coupons returned to a new user in a recycler list with a title chosen by page position.
 * onCreate calls initView, which finds the views, wires the close and action buttons, sets a
 * linear layout and then calls showData to set the title and fill the list. The action button
 * closes the dialog and then runs the caller's listener; the close icon only closes it. Unlike the
 * other coupon dialogs here, dismiss is called per case, so a click on any other view does nothing
 * beyond tracking.
 */
package com.fendafen.zzss480.view.alert.coupon;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.object.entity.ShoppingCartCoupon;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.jump_util.JumpAction;
import com.fendafen.zzss480.view.alert.ZZSSAlertView;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.goods_mix.bean.ItemCouponExpiredBean;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;

import java.util.List;

import v1.ClickTracker;

/**
 * @Description The dialog of back coupon.
 */
public class ZZSSBackCouponDialog extends ZZSSAlertView implements NetKey, JumpAction {

    private final Context context;
    /**
     * 0 selects the first-order gift title; any other value selects the task-reward title.
     */
    private final int pagePosition;
    /**
     * May be null; the action button then only closes the dialog.
     */
    private final OnButtonClickListener buttonClickListener;

    private List<ShoppingCartCoupon> couponList;

    /**
     * Assigned in initView before showData adds rows to it.
     */
    private BaseRecyclerView baseRecyclerView;
    private TextView tvTitle;

    public ZZSSBackCouponDialog(Context context, List<ShoppingCartCoupon> couponList, OnButtonClickListener buttonClickListener, int pagePosition) {
        super(context, R.layout.dialog_receive_coupon);
        this.context = context;
        this.couponList = couponList;
        this.pagePosition = pagePosition;
        this.buttonClickListener = buttonClickListener;
    }

    public interface OnButtonClickListener {
        void onClick();
    }

    /**
     * The title is set on every path, while the list is filled and notified only for a non-null,
     * non-empty list, so an empty list leaves the recycler empty. Example: pagePosition 2 with
     * three coupons gets the task title and three rows.
     */
    private void showData() {
        if (pagePosition == 0) {
            tvTitle.setText("新人首单礼");
        } else {
            tvTitle.setText("新人任务达成返券");
        }
        if (Util.isListNonEmpty(couponList)) {
            for (ShoppingCartCoupon coupon : couponList) {
                baseRecyclerView.addBean(new ItemCouponExpiredBean(context, coupon));
            }
            baseRecyclerView.notifyDataSetChanged();
        }
    }

    @Override
    public void dismiss() {
        if (this.isShowing()) {
            super.dismiss();
        }
    }

    @SuppressLint("SetTextI18n")
    public void initView() {
        tvTitle = findViewById(R.id.tvTitle);
        ImageView ivClose = findViewById(R.id.ivClose);
        Button btnDo = findViewById(R.id.btnDo);
        baseRecyclerView = findViewById(R.id.baseRecyclerView);
        ivClose.setOnClickListener(onClickListener);
        btnDo.setOnClickListener(onClickListener);
        // No item decoration is added here, unlike the new-user coupons dialog.
        baseRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        setCanceledOnTouchOutside(true);
        showData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs once per creation of the dialog, so rows are added only the first time, not on
        // every show.
        initView();
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * Tracks every click first; each case then decides on its own whether to dismiss.
     */
    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @SuppressLint("NonConstantResourceId")
        @Override
        public void onClick(View view) {
            ClickTracker.trackClick(view);
            switch (view.getId()) {
                case R.id.btnDo:
                    // Dismiss comes before the callback, so the listener runs with the dialog
                    // closed.
                    dismiss();
                    if (buttonClickListener != null) buttonClickListener.onClick();
                    break;
                case R.id.ivClose:
                    dismiss();
                    break;
                default:
                    break;
            }
        }
    };

}
