/*
 * Draws the new-user task card as a recycler item, showing a free-claim offer, a purchase offer,
 * or both. The booleans art and srp on TaskCenterNewUserStruct choose the layout, which showData
 * stores in showType. The fields artType and srpType then decide whether each offer is active or
 * already done. onClick reads the same showType to route taps from the shared single-offer view,
 * so showData must run before any tap on that view is handled.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.task_center.itembeans.taskcenter;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.TaskCenterItemNewUserTaskBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.task_center.ActivityTaskCenterNew;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.task_center.struct.TaskCenterNewUserStruct;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import v1.ClickTracker;

public class TaskCenterItemNewUserTask extends BaseRecyclerViewBean implements View.OnClickListener {
    private TaskCenterItemNewUserTaskBinding binding;
    private final ActivityTaskCenterNew activity;

    private TaskCenterNewUserStruct struct;
    /**
     * Holds 1 for free only, 2 for purchase only and 3 for both. It starts at -1, and no switch
     * has a case for -1.
     */
    private int showType;

    public TaskCenterItemNewUserTask(ActivityTaskCenterNew activity, TaskCenterNewUserStruct struct) {
        this.showType = -1;
        this.activity = activity;
        this.struct = struct;
    }

    @Override
    public int getViewType() {
        return R.layout.task_center_item_new_user_task;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        if (this.binding == null && binding instanceof TaskCenterItemNewUserTaskBinding) {
            this.binding = (TaskCenterItemNewUserTaskBinding) binding;

            // The rec101 call sits inside the first-bind guard, so it runs once for each bean, not
            // on every updateData.
            S.record.rec101("21071519","", G.getId());
            this.showData();
        }
    }

    public void updateData(TaskCenterNewUserStruct struct) {
        this.struct = struct;
        this.showData();
    }

    private void showData() {
        // A null struct leaves the card as it was drawn last.
        if (this.struct == null) return;

        /*  artType 1可领取  */
        /*  srpType 1可购买  */
        boolean art = this.struct.art,
                srp = this.struct.srp;

        // With art true and srp false the result is 1. When both are false, no branch runs and
        // showType keeps its earlier value, which at first is -1, so nothing is drawn.
        if (art && srp) {
            /*  赠品和购买都显示  */
            this.showType = 3;
        } else if (art) {
            /*  免费  */
            this.showType = 1;
        } else if (srp) {
            /*  只有购买  */
            this.showType = 2;
        }

        showEveryArea(this.showType);
    }

    /**
     * Cases 1 and 2 share singleView and btnSingleBig and differ only in the cover image and the
     * type field they test. Case 3 hides singleView and uses the separate free and pay controls.
     */
    private void showEveryArea(int showType) {
        switch (showType) {
            case 1:
                this.binding.allView.setVisibility(View.GONE);
                this.binding.payView.setVisibility(View.GONE);
                this.binding.singleView.setVisibility(View.VISIBLE);
                this.binding.ivBigCover.setImageResource(R.mipmap.task_bg_free_big);

                // When artType is not 1, the button turns gray and its listeners are cleared, so
                // taps on a finished offer never reach onClick.
                if (this.struct.artType == 1) {
                    this.binding.btnSingleBig.setBackgroundResource(R.drawable.bg_btn_round_corner_red_of_task);
                    this.binding.btnSingleBig.setText("去领取");
                    this.binding.singleView.setOnClickListener(this);
                    this.binding.btnSingleBig.setOnClickListener(this);
                } else {
                    this.binding.btnSingleBig.setText("已领取");
                    this.binding.btnSingleBig.setBackgroundResource(R.drawable.bg_btn_round_corner_gray);
                    this.binding.singleView.setOnClickListener(null);
                    this.binding.btnSingleBig.setOnClickListener(null);
                }
                break;
            case 2:
                this.binding.allView.setVisibility(View.GONE);
                this.binding.payView.setVisibility(View.GONE);
                this.binding.singleView.setVisibility(View.VISIBLE);
                this.binding.ivBigCover.setImageResource(R.mipmap.task_bg_pay_big);

                if (this.struct.srpType == 1) {
                    this.binding.btnSingleBig.setBackgroundResource(R.drawable.bg_btn_round_corner_red_of_task);
                    this.binding.btnSingleBig.setText("去购买");
                    this.binding.singleView.setOnClickListener(this);
                    this.binding.btnSingleBig.setOnClickListener(this);
                } else {
                    this.binding.btnSingleBig.setText("已完成");
                    this.binding.btnSingleBig.setBackgroundResource(R.drawable.bg_btn_round_corner_gray);
                    this.binding.singleView.setOnClickListener(null);
                    this.binding.btnSingleBig.setOnClickListener(null);
                }
                break;
            case 3:
                this.binding.allView.setVisibility(View.VISIBLE);
                this.binding.payView.setVisibility(View.VISIBLE);
                this.binding.singleView.setVisibility(View.GONE);

                // The free and pay halves are decided separately, so one can be active while the
                // other shows as finished.
                if (this.struct.artType == 1) {
                    this.binding.btnFree.setBackgroundResource(R.drawable.bg_btn_round_corner_golden);
                    this.binding.btnFree.setText("去领取");
                    this.binding.freeView.setOnClickListener(this);
                    this.binding.btnFree.setOnClickListener(this);
                } else {
                    this.binding.btnFree.setText("已领取");
                    this.binding.btnFree.setBackgroundResource(R.drawable.bg_btn_round_corner_gray);
                    this.binding.freeView.setOnClickListener(null);
                    this.binding.btnFree.setOnClickListener(null);
                }

                if (this.struct.srpType == 1) {
                    this.binding.btnPay.setBackgroundResource(R.drawable.bg_btn_round_corner_red_of_task);
                    this.binding.btnPay.setText("去购买");
                    this.binding.payView.setOnClickListener(this);
                    this.binding.btnPay.setOnClickListener(this);
                } else {
                    this.binding.btnPay.setText("已完成");
                    this.binding.btnPay.setBackgroundResource(R.drawable.bg_btn_round_corner_gray);
                    this.binding.payView.setOnClickListener(null);
                    this.binding.btnPay.setOnClickListener(null);
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        ClickTracker.trackClick(v);

        // Listeners are attached only to active offers, so each branch here handles only an offer
        // that is still open.
        switch (v.getId()) {
            case R.id.singleView:
            case R.id.btnSingleBig:
                // For the shared views the target depends on showType: 1 goes the free-claim route
                // and 2 the purchase route. Case 3 never attaches listeners to these views.
                switch (this.showType) {
                    case 1:
                        /*  免费领取  */
                        S.record.rec101("21071520","", G.getId());

                        // A non-empty ssid opens that item's detail page with "1" as the third
                        // argument; otherwise the main screen opens with the FRAGMENT1 flag.
                        if (!TextUtils.isEmpty(this.struct.ssid)) {
                            /*  跳转商品详情  */
                            JumpActivity.jumpToDetail(this.activity, this.struct.ssid, "", "1", "");
                        } else {
                            JumpActivity.jumpToZZSSMain(this.activity, "JUMP_FLAG_ZZSSMAIN_FRAGMENT1");
                        }
                        break;
                    case 2:
                        /*  去购买  */
                        S.record.rec101("21071521","", G.getId());
                        JumpActivity.jumpToZZSSMain(this.activity, "JUMP_FLAG_ZZSSMAIN_FRAGMENT2");
                        break;
                }
                break;
            // Repeats the free-claim route of showType 1 for the two-offer layout.
            case R.id.freeView:
            case R.id.btnFree:
                /*  免费领取  */
                S.record.rec101("21071520","", G.getId());
                if (!TextUtils.isEmpty(this.struct.ssid)) {
                    /*  跳转商品详情  */
                    JumpActivity.jumpToDetail(this.activity, this.struct.ssid, "", "1", "");
                } else {
                    JumpActivity.jumpToZZSSMain(this.activity, "JUMP_FLAG_ZZSSMAIN_FRAGMENT1");
                }
                break;
            // Repeats the purchase route of showType 2 for the two-offer layout.
            case R.id.payView:
            case R.id.btnPay:
                /*  去购买  */
                S.record.rec101("21071521","", G.getId());
                JumpActivity.jumpToZZSSMain(this.activity, "JUMP_FLAG_ZZSSMAIN_FRAGMENT2");
                break;
        }
    }
}
