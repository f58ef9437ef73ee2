/*
 * Shows new-user reward coupons in a recycler list, in one of two modes chosen by the constructor.
 * The list constructor fills rows from a list of coupon fields; the struct constructor sets the
 * home flag and shows up to two rows from a struct's coupon and exchange entries. onCreate calls
 * initView, which wires the buttons, prepares the list, fills it through showCouponList and only
 * then picks the title styling. Both buttons close the dialog, but only the OK button then runs
 * the caller's listener.
 */
package com.fendafen.zzss480.view.alert.coupon;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.object.entity.NewUserCouponField;
import com.fendafen.zzss480.object.entity.NewUserCouponStruct;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.jump_util.JumpAction;
import com.fendafen.zzss480.utils.view_util.DimenUtil;
import com.fendafen.zzss480.view.alert.ZZSSAlertDialog;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.goods_mix.bean.ItemCouponNewUserPrizeBean;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;
import com.fendafen.zzss480.widget.recyclerview.itemdecoration.CustomItemDecoration;

import java.util.List;

import v1.ClickTracker;

public class ZZSSAlertNewUserCouponsDialog extends ZZSSAlertDialog implements JumpAction {

    /**
     * Set only by the struct constructor; null in list mode.
     */
    private final NewUserCouponStruct couponStruct;
    /**
     * Set only by the list constructor; null in home mode.
     */
    private final List<NewUserCouponField> couponList;
    private final ButtonListener listener;

    private String title;
    private final String btnText;
    /**
     * Read only in list mode: 0 shows every coupon as type 2 rows, any other value shows just the
     * first coupon as a type 3 row.
     */
    private int pagePos;//页面位置
    /**
     * Assigned in initView, which must run before showCouponList adds rows to it.
     */
    private BaseRecyclerView rvList;

    private final Context context;
    /**
     * When true, initView turns the card pink, recolours the title and replaces the title text
     * with a fixed string.
     */
    private boolean isBigRed = false;//大额红包

    /**
     * Selects the data source in showCouponList; only the struct constructor sets it to true.
     */
    private boolean home = false;

    public interface ButtonListener {
        void click();
    }

    /**
     * Shared by the close icon and the OK button; dismiss runs before the id check, so either view
     * closes the dialog.
     */
    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @SuppressLint("NonConstantResourceId")
        @Override
        public void onClick(View view) {
            ClickTracker.trackClick(view);
            dismiss();
            switch (view.getId()) {
                case R.id.btnOK:
                    if (listener != null) listener.click();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * List mode: the title defaults to the task-finished string unless isBigRed replaces it in
     * initView.
     */
    public ZZSSAlertNewUserCouponsDialog(Context context, int pagePos, String btnText, List<NewUserCouponField> couponList, boolean isBigRed, ButtonListener listener) {
        super(context, R.layout.view_alert_new_user_coupons);
        this.couponStruct = null;
        this.couponList = couponList;
        this.pagePos = pagePos;
        this.context = context;
        this.listener = listener;
        this.isBigRed = isBigRed;
        this.btnText = btnText;
        this.title = context.getResources().getString(R.string.text_new_user_task_finished);
    }

    /**
     * Home mode: pagePos and isBigRed keep their defaults, so the big-red styling never applies to
     * dialogs built here.
     */
    public ZZSSAlertNewUserCouponsDialog(Context context, String btnText, NewUserCouponStruct couponStruct, ButtonListener listener) {
        super(context, R.layout.view_alert_new_user_coupons);
        this.couponStruct = couponStruct;
        this.couponList = null;
        this.context = context;
        this.listener = listener;
        this.btnText = btnText;
        this.title = context.getResources().getString(R.string.text_new_user_prize_title);
        this.home = true;
    }

    /**
     * In home mode each of the two rows is added only when its display flag is true and its info
     * is non-null, so 0, 1 or 2 rows result. In list mode a null or empty list returns early
     * without notifying. Example: pagePos 0 with three coupons adds three rows; pagePos 1 with
     * three coupons adds one row for the first.
     */
    private void showCouponList() {
        if (home) {
            if (couponStruct == null) return;
            if (couponStruct.couponDisplay) {
                if (couponStruct.couponInfo != null) {
                    rvList.addBean(new ItemCouponNewUserPrizeBean(true, 1, couponStruct.couponInfo));
                }
            }
            if (couponStruct.exchangeDisplay) {
                if (couponStruct.exchangeInfo != null) {
                    rvList.addBean(new ItemCouponNewUserPrizeBean(true, 2, couponStruct.exchangeInfo));
                }
            }
        } else {
            if (!Util.isListNonEmpty(couponList)) return;
            if (pagePos == 0) {
                for (int i = 0; i < couponList.size(); i++) {
                    rvList.addBean(new ItemCouponNewUserPrizeBean(false, 2, couponList.get(i)));
                }
            } else {
                rvList.addBean(new ItemCouponNewUserPrizeBean(false, 3, couponList.get(0)));
            }
        }

        rvList.notifyDataSetChanged();
    }

    @Override
    public void dismiss() {
        if (this.isShowing()) {
            super.dismiss();
        }
    }

    @SuppressLint("SetTextI18n")
    public void initView() {
        ImageView ivClose = findViewById(R.id.ivClose);
        Button btnOK = findViewById(R.id.btnOK);
        TextView tvTitle = findViewById(R.id.tvTitle);
        rvList = findViewById(R.id.rvCouponList);
        LinearLayout llCard = findViewById(R.id.llCard);
        ivClose.setOnClickListener(onClickListener);
        btnOK.setOnClickListener(onClickListener);
        btnOK.setText(btnText);
        rvList.setLayoutManager(new LinearLayoutManager(context));
        rvList.addItemDecoration(new CustomItemDecoration(0, DimenUtil.Dp2Px(12), 0, 0));
        rvList.setHasFixedSize(true);
        setCanceledOnTouchOutside(true);
        showCouponList();

        // Runs after the constructor set the title, so the fixed text here wins before tvTitle is
        // filled below.
        if (isBigRed) {
            llCard.setBackgroundResource(R.drawable.round_corner_12_pink);
            tvTitle.setTextColor(ContextCompat.getColor(context, R.color.color_763b3b));
            title = "欢迎加入蟹粉大家庭\n奖励已发放至您的账户";
        }
        tvTitle.setText(title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called once per creation of the dialog, not on each show, so rows are added only once.
        initView();
    }

    @Override
    public void show() {
        super.show();
    }
}
