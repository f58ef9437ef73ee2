/*
 * Fills the top row of a comment-detail list from one FansSayDetailStruct: author, post time,
 * text, a three-column image grid, a card for the goods the comment belongs to with its rating
 * summary, the all-replies tab label and a report button. onViewDataBinding keeps the binding it
 * is handed and calls showData, which reads struct and writes into that binding. The report sheet
 * is built on first use, kept in a field and shown again on later clicks. Choosing a reason sends
 * a report for struct.rid and closes the sheet.
 */
package com.fendafen.zzss480.view.view_pages.pages.page3_activity.bean.evaluation;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.udesk.photoselect.decoration.GridSpacingItemDecoration;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ItemCommentDetailTopBeanBinding;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.object.json_struct.bbs.FansSayDetailStruct;
import com.fendafen.zzss480.request.GetSecurity;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.data_util.MatcherUtil;
import com.fendafen.zzss480.utils.dialog_util.DialogUtil;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.utils.time_util.TimeUtil;
import com.fendafen.zzss480.utils.view_util.DimenUtil;
import com.fendafen.zzss480.utils.view_util.ViewUtil;
import com.fendafen.zzss480.widget.dialog.bottomsheet.ItemReportDialog;
import com.fendafen.zzss480.widget.dialog.bottomsheet.ReportBottomSheetDialogFragment;
import com.fendafen.zzss480.widget.dialog.bottomsheet.SheetDialogItem;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import java.util.List;

import v1.ClickTracker;

public class ItemCommentDetailTopBean extends BaseRecyclerViewBean {

    /**
     * Used for image loading, the login and goods-list jumps, toasts and the fragment manager that
     * shows the report sheet.
     */
    private final FragmentActivity activity;
    /**
     * Source of every value shown; showData reads it and does not change it.
     */
    private final FansSayDetailStruct struct;


    public ItemCommentDetailTopBean(FragmentActivity activity, FansSayDetailStruct struct) {
        this.activity = activity;
        this.struct = struct;
    }

    @Override
    public int getViewType() {
        // The layout id doubles as the view type, so each layout maps to one row kind.
        return R.layout.item_comment_detail_top_bean;
    }

    /**
     * Holds the binding last filled by showData; showData must not run before onViewDataBinding
     * has set it.
     */
    private ItemCommentDetailTopBeanBinding binding;

    @Override
    public void onViewDataBinding(ViewDataBinding dataBinding) {
        // A view already filled is left as it is. A new view (the row scrolled off and made again)
        // is filled anew.
        if (binding == dataBinding) {
            return;
        }
        // Bindings of any other type are ignored and leave the field unchanged.
        if (dataBinding instanceof ItemCommentDetailTopBeanBinding) {
            binding = (ItemCommentDetailTopBeanBinding) dataBinding;
            showData();
        }
    }

    private void showData() {

        GlideUtils.loadCircleImage(activity, struct.icon, binding.userIcon, R.mipmap.icon_def_head);
        // An empty or null nick falls back to the mobile number passed through
        // MatcherUtil.filterMobile.
        if (!TextUtils.isEmpty(struct.nick)) {
            binding.userName.setText(struct.nick);
        } else {
            binding.userName.setText(MatcherUtil.filterMobile(struct.mobile));
        }
        ViewUtil.setUserLevel(binding.level, struct.lv);

        // ct must hold a decimal integer string, because Long.parseLong throws
        // NumberFormatException on anything else, null and empty included.
        String time = TimeUtil.getTimeStr(Long.parseLong(struct.ct));
        binding.tvPubTime.setText(time);

        if (!TextUtils.isEmpty(struct.con)) {
            binding.tvContent.setVisibility(View.VISIBLE);
            binding.tvContent.setText(struct.con.trim());
        } else {
            binding.tvContent.setVisibility(View.GONE);
        }

        // With images the middle divider is hidden and the grid shown; with no images it is the
        // other way round.
        if (Util.isListNonEmpty(struct.img)) {
            binding.viewMidLine.setVisibility(View.GONE);
            binding.picList.setVisibility(View.VISIBLE);
            int spanCount = 3;
            GridLayoutManager layoutManager = new GridLayoutManager(activity, spanCount);
            binding.picList.setLayoutManager(layoutManager);
            // The RecyclerView can be bound more than once, so the spacing decoration is added
            // only when none exists; without the check the gaps would grow on each bind.
            if (binding.picList.getItemDecorationCount() == 0) {
                binding.picList.addItemDecoration(new GridSpacingItemDecoration(spanCount, DimenUtil.Dp2Px(10f), false));
            }

            // Old beans are cleared first so a rebind does not append the images a second time.
            binding.picList.clearBeans();
            for (int i = 0; i < struct.img.size(); i++) {
                // Each cell gets the whole list plus its own index, so with 4 images the grid has
                // two rows of 3 and 1 cell, indexed 0 to 3.
                binding.picList.addBean(new ItemGoodsEvaluateImgBean(activity, struct.img, struct.img.get(i), i));
            }
            binding.picList.notifyDataSetChanged();
        } else {
            binding.viewMidLine.setVisibility(View.VISIBLE);
            binding.picList.setVisibility(View.GONE);
        }

        // 评论所属入口
        GlideUtils.showImage(activity, struct.pic, binding.ivGoodsCover, 0, 0);
        binding.tvGoodsName.setText(struct.aname);
        // The text is the converted rate plus a percent sign and the word for positive reviews; if
        // Util.convert gives 98.5 it reads 98.5%好评.
        String percent = Util.convert(struct.rate) + "%";
        percent += "好评";
        binding.tvRate.setText(percent);
        // The cast drops any fraction of total, so 120.0 shows as 120人评价 ("120 people rated").
        String count = (int) struct.total + "人评价";
        binding.tvCount.setText(count);
        // score drives both the star graphic and the star word beside it.
        binding.starView.setGrade(struct.score);
        ViewUtil.showStarText(binding.tvStarWord, struct.score);
        // rate is a percentage, so dividing by 100 gives the bar fraction: rate 98 gives 0.98
        // before Util.convert.
        float startPercent = Util.convert(struct.rate / 100f);
        binding.crabStarView.setProgress(startPercent);

        binding.goodsCard.setOnClickListener(v -> {
            ClickTracker.trackClick(v);
            // The click is recorded before the login check, so taps by logged-out users are
            // counted too.
            S.record.rec101("202107150027", "", struct.aid);
            if (!G.isLogging()) {
                JumpActivity.jumpToLogin(activity);
                return;
            }
            // aid and tid go to the goods evaluation list; the final true is passed through to
            // JumpActivity.jump as given.
            JumpPara para = new JumpPara();
            para.put("aid", struct.aid);
            para.put("tid", struct.tid);
            JumpActivity.jump(activity, "com.fendafen.intent.action.ACTIVITY_GOODS_EVALUATE_LIST", para, true);
        });


        // 全部回复tab
        if (struct.rl <= 0) {
            // A count of zero or below shows the bare label; a count of 5 shows 全部回复5 ("all
            // replies 5").
            binding.tvAllReplyTab.setText("全部回复");
        } else {
            String replyCount = "全部回复" + struct.rl;
            binding.tvAllReplyTab.setText(replyCount);
        }

        //  点击举报
        binding.ivReport.setOnClickListener(v -> {
            ClickTracker.trackClick(v);
            showReportReasonPop();
        });
    }


    /**
     * Created lazily by showReportReasonPop and reused, so its callbacks keep the struct of this
     * bean.
     */
    private ReportBottomSheetDialogFragment reportBottomSheetDialogFragment = null;

    /**
     * 举报原因对话框
     */
    private void showReportReasonPop() {
        if (reportBottomSheetDialogFragment == null) {
            reportBottomSheetDialogFragment = ReportBottomSheetDialogFragment.newInstance(1);
            reportBottomSheetDialogFragment.setDismissCallback(() -> {
            });
            // The lambda's binding is the sheet's own binding and hides the row binding field
            // inside this block.
            reportBottomSheetDialogFragment.setOnGetRootViewCallback(binding -> {
                ViewGroup.LayoutParams layoutParams = binding.baseRecyclerView.getLayoutParams();
                // Fixes the reason list at 270dp whatever the number of reasons.
                layoutParams.height = DimenUtil.Dp2Px(270f);
                binding.baseRecyclerView.setLayoutParams(layoutParams);

                // One row per reason; a null or empty list leaves only the cancel button working.
                List<SheetDialogItem> reportReasons = DialogUtil.getReportReasons();
                if (Util.isListNonEmpty(reportReasons)) {
                    for (int i = 0; i < reportReasons.size(); i++) {
                        ItemReportDialog itemReportDialog = new ItemReportDialog(reportReasons.get(i),
                                item -> {
                                    // The thanks toast appears at once, before the report request;
                                    // the request's result callback does nothing.
                                    Util.showToast(activity, "已收到您的反馈，我们将核实并处理，谢谢！");
                                    //举报接口
                                    GetSecurity.reportComment(3, struct.rid, "",
                                            "", item.text,
                                            success -> {
                                            });
                                    // Closes the sheet after one reason is picked, so each pick
                                    // sends one report.
                                    reportBottomSheetDialogFragment.dismiss();
                                });
                        binding.baseRecyclerView.addBean(itemReportDialog);
                    }
                }
                binding.baseRecyclerView.notifyDataSetChanged();
                binding.btnCancel.setOnClickListener(v -> {
                    ClickTracker.trackClick(v);
                    reportBottomSheetDialogFragment.dismiss();
                });
            });
        }

        // Uses the fragment's own tag, which is null until it has been shown once.
        reportBottomSheetDialogFragment.show(activity.getSupportFragmentManager(), reportBottomSheetDialogFragment.getTag());

    }
}
