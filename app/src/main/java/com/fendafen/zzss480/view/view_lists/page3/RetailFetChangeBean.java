/*
 * Fills one recycled card in a list of stations to switch to, from a Fet record, and handles taps
 * on it. onViewDataBinding first makes the id/mid and name/mname fields agree, then fills name,
 * stock, description, number, distance and address. It routes taps on the card, the address and
 * the help icon to one listener. The card tap's result depends on self and on the from code:
 * closing the screen, a confirm-then-post flow, saving and closing, or opening an article page.
 * The help popup is kept in mPop so a second tap can dismiss it.
 */
package com.fendafen.zzss480.view.view_lists.page3;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ItemNormalFetBeanForQrcodeBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.object.entity.Fet;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.rxbus.events.fet.EventChangeQrCodeDetailFet;
import com.fendafen.zzss480.rxbus.events.viewpage1.EventDoUpdateDetailFetInfo;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.data_util.MatcherUtil;
import com.fendafen.zzss480.utils.dialog_util.DialogUtil;
import com.fendafen.zzss480.utils.jump_util.JumpAction;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.view_util.DimenUtil;
import com.fendafen.zzss480.view.alert.ZZSSAlert;
import com.fendafen.zzss480.view.view_pages.base.ViewPageActivity;
import com.fendafen.zzss480.widget.popupwindow.MachineWorkTimeTipsPop;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;
import com.fendafen.zzss480.widget.textview.CenterImageSpan;

import v1.ClickTracker;

/**
 * 【换个锅列表】卡片
 *
 */

public class RetailFetChangeBean extends BaseRecyclerViewBean implements JumpAction {

    /**
     * Cast in the constructor, so the Activity passed in must be a ViewPageActivity or
     * construction throws ClassCastException.
     */
    private final ViewPageActivity activity;

    /**
     * When true, the card gets the labelled name line and a tap just finishes the activity.
     */
    private boolean self;
    private String aid;
    private final Fet fet;
    /**
     * Code chosen by the caller: "0" shows stock and labels and asks before switching, "1" and "2"
     * save and close, "3" opens an article page; any other value makes the card tap do nothing
     * unless self is set.
     */
    private final String from;

    /**
     * Kept from the latest bind so the name helpers and the popup can reach the views.
     */
    private ItemNormalFetBeanForQrcodeBinding binding;

    public RetailFetChangeBean(Activity activity, Fet fet, String aid, boolean self, String from) {
        this.activity = (ViewPageActivity) activity;
        this.fet = fet;
        this.self = self;
        this.aid = aid;
        this.from = from;
    }

    /**
     * Help popup, null until the first help tap; it stays referenced after dismissal so the next
     * tap can check isShowing.
     */
    private MachineWorkTimeTipsPop mPop;

    private void hideFilterPop() {
        if (mPop != null && mPop.isShowing()) {
            mPop.dismiss();
        }
    }

    @Override
    public int getViewType() {
        return R.layout.item_normal_fet_bean_for_qrcode;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding viewDataBinding) {
        if (viewDataBinding instanceof ItemNormalFetBeanForQrcodeBinding) {
            binding = (ItemNormalFetBeanForQrcodeBinding) viewDataBinding;

            /* 将id和mid统一 */
            if (!TextUtils.isEmpty(fet.id)) {
                fet.mid = fet.id;
            }
            if (!TextUtils.isEmpty(fet.mid)) {
                fet.id = fet.mid;
            }

            /* 将收藏icon强制设置为消失 */
            binding.favourButton.setVisibility(View.GONE);

            /* 将name和mname统一 */
            if (!TextUtils.isEmpty(fet.mname)) {
                fet.name = fet.mname;
            } else if (!TextUtils.isEmpty(fet.name)) {
                fet.mname = fet.name;
            }

            // Stock and labels are only shown for from "0"; every other code hides the stock row
            // and shows the plain name.
            if (!TextUtils.isEmpty(from) && "0".equals(from)) {

                /* 区分第一条 */
                if (fet.firstItem || self) {   // 自己 或 第一个item（最优店铺）
                    showFirstTvWithLabels();
                } else {
                    showNormalFetName();
                }

                // 库存个数
                if (fet.count > 0) {
                    binding.llStock.setVisibility(View.VISIBLE);
                    String count = "" + fet.count;
                    binding.tvStock.setText(count);
                } else {
                    binding.llStock.setVisibility(View.GONE);
                }

            } else {
                binding.llStock.setVisibility(View.GONE);
                showNormalFetName();
            }

            // 详情简介
            String desc = "";
            // machineDesc overrides desc when both are set; with neither, the view is INVISIBLE
            // rather than GONE, so it still keeps its space.
            if (!Util.isNullString(fet.desc)) {
                desc = "" + fet.desc;
            }
            if (!Util.isNullString(fet.machineDesc)) {
                desc = "" + fet.machineDesc;
            }
            if (!TextUtils.isEmpty(desc)) {
                binding.tvDesc.setText(desc);
                binding.tvDesc.setVisibility(View.VISIBLE);
            } else {
                binding.tvDesc.setVisibility(View.INVISIBLE);
            }

            // fet 编号
            if (!TextUtils.isEmpty(fet.no)) {
                binding.tvFetNo.setText(fet.no);
            } else if (!TextUtils.isEmpty(fet.machineNo)) {
                binding.tvFetNo.setText(fet.machineNo);
            }

            // 距离
            binding.tvDistance.setText(Util.makeDistance(fet.distance));

            // address
            String address = MatcherUtil.replaceBlank(fet.address);
            binding.tvDetailAddress.setText(address);
            binding.tvDetailAddress.setOnClickListener(onClickListener);

            // 卡片点击
            binding.llFetTop.setOnClickListener(onClickListener);

            // 问号icon
            binding.ivHelp.setOnClickListener(onClickListener);
        }
    }

    /**
     * 显示普通的店铺名称
     */
    private void showNormalFetName() {
        // A resting station gets the rest label drawn after its name via setTagImageEnd; the other
        // branch sets the plain name.
        if (fet.resting) {
            binding.tvFetName.setTagImageEnd(activity, R.mipmap.label_fet_rest_small, fet.name, 43, 15);
        } else {
            binding.tvFetName.setText(fet.name);
        }
    }

    /**
     * 显示第一行的内容
     */
    private void showFirstTvWithLabels() {
        // The asterisk pairs are placeholders that the image spans below cover. For mname "AB"
        // resting, the text is "** AB ** **" (length 11): 0–2 takes the best-station label, 6–8
        // (length-5 to length-3) the stock label and 9–11 (length-2 to length) the rest label.
        String firstTv;
        if (fet.resting) {
            firstTv = "** " + fet.mname + " ** **";
        } else {
            firstTv = "** " + fet.mname + " **";
        }

        // Overwritten by the spanned text at the end of this method.
        binding.tvFetName.setText(firstTv);

        StringBuffer buffer = new StringBuffer(firstTv);
        SpannableString msp = new SpannableString(buffer);

        // 最优店铺标识
        Drawable standard = activity.getResources().getDrawable(R.mipmap.label_fet_selected);
        // Bounds must be set before the drawable goes into a span, or it has no size to draw;
        // 30×15 dp here.
        standard.setBounds(
                0, 0,
                DimenUtil.Dp2Px(30),
                DimenUtil.Dp2Px(15));
        msp.setSpan(new CenterImageSpan(standard), 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        if (fet.resting) {
            // 有库存
            Drawable current_sat = activity.getResources().getDrawable(R.mipmap.label_has_stock);
            current_sat.setBounds(
                    0, 0,
                    DimenUtil.Dp2Px(50),
                    DimenUtil.Dp2Px(15));
            // The last five characters are "** **", so this covers the first of the two trailing
            // pairs.
            msp.setSpan(new CenterImageSpan(current_sat),
                    msp.length() - 5, msp.length() - 3,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            // 当前繁忙
            current_sat = activity.getResources().getDrawable(R.mipmap.label_fet_rest_small);
            current_sat.setBounds(
                    0, 0,
                    DimenUtil.Dp2Px(43),
                    DimenUtil.Dp2Px(15));
            msp.setSpan(new CenterImageSpan(current_sat), msp.length() - 2, msp.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        } else {
            // 有库存
            Drawable current_sat = activity.getResources().getDrawable(R.mipmap.label_has_stock);
            current_sat.setBounds(
                    0, 0,
                    DimenUtil.Dp2Px(50),
                    DimenUtil.Dp2Px(15));
            // Without the rest label there is only one trailing pair, so the stock label takes the
            // last two characters.
            msp.setSpan(new CenterImageSpan(current_sat), msp.length() - 2, msp.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        }

        // 富文本加载
        binding.tvFetName.setText(msp);
        binding.tvFetName.setGravity(Gravity.CENTER_VERTICAL);
    }

    // ==============================================================以下是ONCLICK事件=========================================================================================================================
    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // One listener serves all three views, so the view id decides the action.
            ClickTracker.track(v);
            int id = v.getId();
            if (id == R.id.ivHelp) {
                showTipsPop();

            } else if (id == R.id.llFetTop) {
                // self returns before the switch, so from is not read for the station the user
                // already has.
                if (self) {
                    activity.finish();
                    return;
                }

                // from must not be null here, since switching on a null String throws
                // NullPointerException.
                switch (from) {
                    case "0":
                        new ZZSSAlert(activity, "趣拿提示", "更换趣拿站后，库存保留将更改至新的趣拿站，是否继续切换？",
                                "确定", "取消", new ZZSSAlert.ButtListener() {
                            @Override
                            public void click(ZZSSAlert alert) {
                                // A second confirmation appears only when distance exceeds 10 *
                                // 1000 in fet.distance's own units; otherwise the first OK posts
                                // the change event straight away.
                                if (fet.distance > 10 * 1000L) {
                                    new ZZSSAlert(activity, "趣拿提示",
                                            "您选择的趣拿站距您位置较远，确定要切换并查看吗？",
                                            "确定", "取消", new ZZSSAlert.ButtListener() {
                                        @Override
                                        public void click(ZZSSAlert alert) {
                                            // Posting the event is the only action either OK
                                            // button takes; this listener neither closes the
                                            // screen nor saves the station.
                                            RxBus.getInstance().post(new EventChangeQrCodeDetailFet(fet));
                                        }
                                    }, null).show();
                                } else {
                                    RxBus.getInstance().post(new EventChangeQrCodeDetailFet(fet));
                                }
                            }
                        }, null).show();
                        break;
                    case "1":
                    case "2":
                        S.record.rec101("15004");

                        saveFetInfo();
                        break;

                    case "3":
                        JumpActivity.jumpToArticleDetailSrp(
                                activity,
                                aid, fet.id,
                                true, "13");
                        break;

                    default:
                        break;
                }

            } else if (id == R.id.tvDetailAddress) {
                S.record.rec101("12816");

                DialogUtil.showMapApps(activity, fet);
            }
        }
    };

    /**
     * The order is save, post the update event, then finish, so the event goes out while this
     * screen still exists.
     */
    private void saveFetInfo() {
        if (fet != null) {
            G.saveFet(fet);
            RxBus.getInstance().post(new EventDoUpdateDetailFetInfo(fet));
            activity.finish();
        }
    }

    private void showTipsPop() {
        // Tapping the help icon toggles: an open popup is dismissed, otherwise a fresh one is
        // built and shown.
        if (mPop != null && mPop.isShowing()) {
            hideFilterPop();
        } else {
            mPop = new MachineWorkTimeTipsPop(activity);
            View popup_content = mPop.getContentView();
            // The content is measured by hand because it has not been laid out yet, and its width
            // is needed to place it.
            popup_content.measure(
                    mPop.makeDropDownMeasureSpec(mPop.getWidth()),
                    mPop.makeDropDownMeasureSpec(mPop.getHeight())
            );
            int width = popup_content.getMeasuredWidth();
            int reference_width = binding.ivHelp.getWidth();
            // Centres the popup under the icon: a 200 px popup over a 40 px icon gives offX 80, so
            // its left edge sits 80 px left of the icon's.
            int offX = Math.abs(width - reference_width) / 2;
            int[] xy = new int[2];
            binding.ivHelp.getLocationOnScreen(xy);
            // y is the icon's bottom edge on screen, so the popup opens just below it.
            mPop.showAtLocation(binding.ivHelp, Gravity.NO_GRAVITY,
                    xy[0] - offX,
                    xy[1] + binding.ivHelp.getHeight());
        }
    }
}
