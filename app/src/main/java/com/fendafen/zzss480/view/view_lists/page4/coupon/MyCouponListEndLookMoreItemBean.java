/*
 * Renders the footer row at the end of a coupon list with a "查看历史记录" entry that opens the coupon
 * history screen. pageType, fixed at construction, chooses the behaviour: ALL, RED_PACKET and
 * COUPON attach a MyOnClickListener that calls clickHistory with that same type, while HISTORY
 * shows "没有更多啦" and hides the divider and the entry. clickHistory is static and public, so other
 * code can open the history screen with the same parameters without a row.
 */
package com.fendafen.zzss480.view.view_lists.page4.coupon;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ItemMyCouponListEndLookMoreBinding;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import v1.ClickTracker;

public class MyCouponListEndLookMoreItemBean extends BaseRecyclerViewBean {

    private final Context context;

    /**
     * Expected to be one of the LOAD_END constants; any other value sets the label but attaches no
     * listener and leaves the entry visible.
     */
    private final int pageType;

    public static final int LOAD_END_ALL = 0;//0=全部
    public static final int LOAD_END_RED_PACKET = 1;//1=用户红包
    public static final int LOAD_END_HISTORY = 2;//2=历史（触底）
    public static final int LOAD_END_COUPON = 3;//3=用户优惠券

    public MyCouponListEndLookMoreItemBean(Context context, int pageType) {

        this.context = context;

        this.pageType = pageType;

    }

    @Override
    public int getViewType() {

        return R.layout.item_my_coupon_list_end_look_more;

    }

    @Override
    public void onViewDataBinding(ViewDataBinding viewDataBinding) {

        if (viewDataBinding instanceof ItemMyCouponListEndLookMoreBinding) {

            ItemMyCouponListEndLookMoreBinding binding = (ItemMyCouponListEndLookMoreBinding) viewDataBinding;

            binding.tvLookMore.setText("查看历史记录");

            switch (pageType) {

                case LOAD_END_ALL:

                    binding.llLookMore.setOnClickListener(new MyOnClickListener(context, LOAD_END_ALL));

                    break;

                case LOAD_END_RED_PACKET:

                    binding.llLookMore.setOnClickListener(new MyOnClickListener(context, LOAD_END_RED_PACKET));

                    break;

                case LOAD_END_HISTORY:

                    binding.tvTips1.setText("没有更多啦");

                    // The history list is already the end, so the divider and the look-more entry
                    // are hidden instead of wired.
                    binding.viewLine.setVisibility(View.GONE);

                    binding.llLookMore.setVisibility(View.GONE);

                    break;

                case LOAD_END_COUPON:

                    binding.llLookMore.setOnClickListener(new MyOnClickListener(context, LOAD_END_COUPON));

                    break;

            }

        }

    }

    /**
     * A static nested listener holding its own context and type, so it keeps no reference to the
     * row bean.
     */
    public static class MyOnClickListener implements View.OnClickListener {

        private final Context context;

        private final int type;

        public MyOnClickListener(Context context, int type) {

            this.type = type;

            this.context = context;

        }

        @Override
        public void onClick(View v) {

            ClickTracker.track(v);

            clickHistory(context, type);

        }

    }

    /**
     * ALL sends "from_all", RED_PACKET and COUPON both send "from_red_packet", and HISTORY or any
     * other value jumps with no extra parameter; context is cast to Activity, so it must be one.
     */
    public static void clickHistory(Context context, int pageType) {

        JumpPara para = new JumpPara();

        switch (pageType) {

            case LOAD_END_ALL:

                para.put("go_into_coupon_history_from", "from_all");

                break;

            case LOAD_END_RED_PACKET:

            case LOAD_END_COUPON:

                para.put("go_into_coupon_history_from", "from_red_packet");

                break;

            case LOAD_END_HISTORY:

                break;

        }

        JumpActivity.jump((Activity) context, "com.fendafen.intent.action.JUMP_ACTIVITY_COUPON_LIST_HISTORY", para);

    }

}
