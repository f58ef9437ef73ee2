/*
 * Lists coupons that are about to expire and offers a button that opens the user's coupon list
 * screen. onCreate calls initView, which wires both buttons, finds the list container and
 * recycler, and fills the recycler via showCouponList. With more than two coupons the container's
 * height is fixed at 208 dp; otherwise the layout's own height stays. Every click closes the
 * dialog first, and only the use button then records an event and jumps. Exceptions from show are
 * swallowed.
 */
package com.fendafen.zzss480.view.alert.coupon;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.object.entity.ShoppingCartCoupon;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.jump_util.JumpAction;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.view_util.DimenUtil;
import com.fendafen.zzss480.view.alert.ZZSSAlertView;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.goods_mix.bean.ItemCouponExpiredBean;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;

import java.util.List;

import v1.ClickTracker;

public class ZZSSCouponExpiredTips extends ZZSSAlertView implements NetKey, JumpAction {

    private final Context context;

    /**
     * Null or empty makes showCouponList return before adding rows or touching the container
     * height.
     */
    private final List<ShoppingCartCoupon> couponList;
    private BaseRecyclerView rvList;
    /**
     * The container around the recycler; its layout params are cast to LinearLayout.LayoutParams,
     * so it must sit inside a LinearLayout.
     */
    private RelativeLayout rlList;

    public ZZSSCouponExpiredTips(Context context, List<ShoppingCartCoupon> couponList) {
        super(context, R.layout.dialog_coupon_expired_tips_layout);
        this.couponList = couponList;
        this.context = context;
    }

    private void showCouponList() {
        if (!Util.isListNonEmpty(couponList)) return;
        // Example: three coupons fix the height at 208 dp, while two keep the layout's height; the
        // height change happens before any row is added.
        if (couponList.size() > 2) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rlList.getLayoutParams();
            params.height = DimenUtil.Dp2Px(208);
            rlList.setLayoutParams(params);
        }
        for (ShoppingCartCoupon coupon : couponList) {
            rvList.addBean(new ItemCouponExpiredBean(context, coupon));
        }
        // Reached only for a non-empty list, after every coupon has been added as an
        // ItemCouponExpiredBean.
        rvList.notifyDataSetChanged();
    }

    @Override
    public void dismiss() {
        // Makes dismiss a no-op when not showing, since every click calls it first.
        if (this.isShowing()) {
            super.dismiss();
        }
    }

    public void initView() {
        setCanceledOnTouchOutside(true);
        ImageView ivClose = findViewById(R.id.ivClose);
        Button btnUse = findViewById(R.id.btnUse);
        ivClose.setOnClickListener(onClickListener);
        btnUse.setOnClickListener(onClickListener);

        // Both views must be assigned here before showCouponList uses them.
        rlList = findViewById(R.id.rlCouponList);
        rvList = findViewById(R.id.rvCouponList);
        rvList.setLayoutManager(new LinearLayoutManager(context));

        showCouponList();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs once per creation of the dialog, so rows are not added again on a later show.
        initView();
    }

    @Override
    public void show() {
        try {
            // Any exception from showing is dropped, and the dialog simply stays hidden.
            super.show();
        } catch (Exception e) {
        }
    }

    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @SuppressLint("NonConstantResourceId")
        @Override
        public void onClick(View view) {
            ClickTracker.trackClick(view);
            // Runs before the id check, so the close icon and the use button both close the
            // dialog.
            dismiss();
            switch (view.getId()) {
                case R.id.btnUse:
                    S.record.rec101("21071523", "", G.getId());//埋点用
                    // The cast requires the dialog's context to be an Activity; the target screen
                    // is named by an intent action string.
                    JumpActivity.jump((Activity) context, "com.fendafen.intent.action.JUMP_ACTIVITY_MY_COUPON_LIST");
                    break;
                default:
                    break;
            }
        }
    };
}
