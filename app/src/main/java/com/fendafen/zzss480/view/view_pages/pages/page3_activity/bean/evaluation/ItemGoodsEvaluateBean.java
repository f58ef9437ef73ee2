/*
 * Builds one comment row in a goods evaluation list from a FansSayDetailStruct: author, essence
 * mark, level, time, review-day tag, star bar, expandable text, image grid, like count and button,
 * comment count and a report button. Taps on the row, text or a still tap on the image grid open
 * the comment detail, but only for a logged-in user, otherwise the login page. A like calls
 * praiseComment and, on success, marks struct liked and adds one to its count, then redraws the
 * like views only if this bean still owns them, checked through a tag set at bind time. The report
 * sheet is built once and reused.
 */
package com.fendafen.zzss480.view.view_pages.pages.page3_activity.bean.evaluation;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.udesk.photoselect.decoration.GridSpacingItemDecoration;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ItemGoodsEvaluateBeanBinding;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.object.json_struct.bbs.FansSayDetailStruct;
import com.fendafen.zzss480.request.GetQuna;
import com.fendafen.zzss480.request.GetSecurity;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.data_util.MatcherUtil;
import com.fendafen.zzss480.utils.dialog_util.DialogUtil;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.utils.view_util.AnimationUtil;
import com.fendafen.zzss480.utils.view_util.DimenUtil;
import com.fendafen.zzss480.utils.view_util.ViewUtil;
import com.fendafen.zzss480.widget.dialog.bottomsheet.ItemReportDialog;
import com.fendafen.zzss480.widget.dialog.bottomsheet.ReportBottomSheetDialogFragment;
import com.fendafen.zzss480.widget.dialog.bottomsheet.SheetDialogItem;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import java.util.List;

import v1.ClickTracker;

/**
 * Holds the struct for the lifetime of the list, so like results written into it survive view
 * recycling.
 */
public class ItemGoodsEvaluateBean extends BaseRecyclerViewBean {


    private final FragmentActivity activity;
    private final FansSayDetailStruct struct;

    public ItemGoodsEvaluateBean(FragmentActivity activity, FansSayDetailStruct struct) {
        this.activity = activity;
        this.struct = struct;
    }

    @Override
    public int getViewType() {
        return R.layout.item_goods_evaluate_bean;
    }

    /**
     * Points at the view last bound to this bean; the same view may later be handed to another
     * bean.
     */
    private ItemGoodsEvaluateBeanBinding binding;

    @Override
    public void onViewDataBinding(ViewDataBinding dataBinding) {
        if (dataBinding instanceof ItemGoodsEvaluateBeanBinding) {
            binding = (ItemGoodsEvaluateBeanBinding) dataBinding;
            // Marks this bean as owner of the recycled view; praise's success callback compares
            // against it before touching the views.
            binding.ivLikeIcon.setTag(R.id.ivLikeIcon, this);
            // The fade-in plays only on the first bind of this bean; both branches then fill the
            // views the same way.
            if (!loadedAnimation) {
                AnimationUtil.setShowAnimation(binding.getRoot(), 300);
                loadedAnimation = true;
                showData();
            } else {
                showData();
            }
        }
    }

    /**
     * 是否加载过入场动画
     */
    private boolean loadedAnimation;


    private void showData() {

        GlideUtils.loadCircleImage(activity, struct.icon, binding.userIcon, R.mipmap.icon_def_head);
        // An empty or null nick falls back to the mobile number passed through
        // MatcherUtil.filterMobile.
        if (!TextUtils.isEmpty(struct.nick)) {
            binding.userName.setText(struct.nick);
        } else {
            binding.userName.setText(MatcherUtil.filterMobile(struct.mobile));
        }

        // 精华标记
        binding.essence.setVisibility(struct.val ? View.VISIBLE : View.GONE);

        ViewUtil.setUserLevel(binding.level, struct.lv);

        // ct is shown as the raw string, with no formatting.
        binding.tvPubTime.setText(struct.ct);

        // The day tag shows for day values up to 7 other than -1; day 3 reads 取货3天内点评 ("reviewed
        // within 3 days of pickup"), while -1 and anything above 7 hide it.
        if (struct.day <= 7) {
            if (struct.day == -1) {
                binding.tvDays.setVisibility(View.GONE);
            } else {
                binding.tvDays.setVisibility(View.VISIBLE);
                String days = "取货" + struct.day + "天内点评";
                binding.tvDays.setText(days);
            }
        } else {
            binding.tvDays.setVisibility(View.GONE);
        }

        // total is read on a 5-point scale, so 4 gives 0.8 before Util.convert; if convert throws
        // NumberFormatException the bar stays at 0.
        float progress = 0;
        try {
            progress = Util.convert(struct.total / 5.0F);
        } catch (NumberFormatException ignored) {
        }
        binding.crabStarView.setProgress(progress);

        if (!TextUtils.isEmpty(struct.con)) {
            binding.expandContent.setVisibility(View.VISIBLE);
            binding.expandContent.setText(struct.con.trim());

            // A tap on the text area opens the detail just as a row tap does.
            binding.expandableText.setOnClickListener(v -> {
                ClickTracker.trackClick(v);
                jumpToCommentDetail();
            });

            // Each expand or collapse sets the detail-opening click on the view passed in; only
            // expanding records an event.
            binding.expandContent.setOnExpandStateChangeListener((view, isExpanded) -> {
                view.setOnClickListener(v -> {
                    ClickTracker.trackClick(v);
                    jumpToCommentDetail();
                });
                if (isExpanded) {
                    S.record.rec101("21061024", "", struct.aid, G.getId());
                }
            });
        } else {
            binding.expandContent.setVisibility(View.GONE);
        }

        // Cleared before the branch, so a bind with no images also empties what an earlier bind
        // added.
        binding.picList.clearBeans();

        if (Util.isListNonEmpty(struct.img)) {
            binding.picList.setVisibility(View.VISIBLE);
            int spanCount = 3;
            GridLayoutManager layoutManager = new GridLayoutManager(activity, spanCount);
            binding.picList.setLayoutManager(layoutManager);
            // The decoration is added once, since a reused grid would otherwise stack spacing on
            // each bind.
            if (binding.picList.getItemDecorationCount() == 0) {
                binding.picList.addItemDecoration(new GridSpacingItemDecoration(spanCount, DimenUtil.Dp2Px(10f), false));
            }

            for (int i = 0; i < struct.img.size(); i++) {
                // Each cell gets the full list, its own index and a true flag, which the top-row
                // bean does not pass.
                binding.picList.addBean(new ItemGoodsEvaluateImgBean(activity, struct.img, struct.img.get(i), i, true));
            }
            binding.picList.notifyDataSetChanged();
        } else {
            binding.picList.setVisibility(View.GONE);
        }

        // 点赞功能
        // 点赞数量
        if (struct.up <= 0) {
            // Zero or negative like counts show as 0.
            binding.tvLikeNum.setText("0");
        } else {
            String num = "" + struct.up;
            binding.tvLikeNum.setText(num);
        }

        // 点赞icon
        binding.ivLikeIcon.setChecked(struct.like);
        // The grey default icon shows only while the comment is not yet liked.
        binding.ivDefLikeIcon.setVisibility(struct.like ? View.GONE : View.VISIBLE);
        // A liked comment gets the theme colour and a disabled icon, so it cannot be liked again
        // from this view; an unliked one gets the listener below.
        if (struct.like) {
            binding.tvLikeNum.setTextColor(activity.getResources().getColor(R.color.theme_color_main));
            binding.ivLikeIcon.setEnabled(false);
        } else {
            binding.ivLikeIcon.setEnabled(true);
            binding.tvLikeNum.setTextColor(activity.getResources().getColor(R.color.theme_text_title_1));
            // Any check change records an event, hides the default icon and calls praise, which
            // does its own login check.
            binding.ivLikeIcon.setOnCheckStateChangeListener((view, isChecked) -> {
                S.record.rec101("21061025", "", struct.aid, G.getId());
                binding.ivDefLikeIcon.setVisibility(View.GONE);
                praise();
            });
        }


        // 评论数
        if (struct.rl <= 0) {
            // With no comments the label shows the word 评论 ("comment"); otherwise the count, e.g.
            // 7.
            binding.commentNumber.setText("评论");
        } else {
            String rl = "" + struct.rl;
            binding.commentNumber.setText(rl);
        }

        // 查看详情
        binding.getRoot().setOnClickListener(v -> {
            // The same event code is recorded here and on a still tap in the image grid.
            ClickTracker.trackClick(v);
            S.record.rec101("21061026", "", struct.aid, G.getId());
            jumpToCommentDetail();
        });

        // The grid would take taps meant for the row, so this listener turns a still tap into a
        // detail jump and returns false to let the grid handle the touch as well.
        binding.picList.setOnTouchListener(new View.OnTouchListener() {
            // Kept in the listener object between the down and up events of one gesture.
            private float downX, downY;

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN)  //判断手势按下事件
                {
                    downX = event.getX();
                    downY = event.getY();
                }
                if (event.getAction() == MotionEvent.ACTION_UP)  //判断手势松开事件
                {
                    if (view.getId() != 0) {
                        // A tap counts when the finger moved at most 5 px on each axis: down at
                        // (100,200) and up at (103,198) opens the detail, up at (110,200) does
                        // not.
                        if (Math.abs(downX - event.getX()) <= 5
                                && Math.abs(downY - event.getY()) <= 5) {
                            S.record.rec101("21061026", "", struct.aid, G.getId());
                            jumpToCommentDetail();
                        }
                    }
                }
                return false;
            }
        });

        //  点击举报
        binding.ivReport.setOnClickListener(v -> {
            ClickTracker.trackClick(v);
            showReportReasonPop();
        });
    }

    /**
     * Logged-out users go to login instead; otherwise rid and tid open the comment detail page.
     */
    private void jumpToCommentDetail() {
        //判断是否登录
        if (!G.isLogging()) {
            JumpActivity.jumpToLogin(activity);
            return;
        }
        JumpPara para = new JumpPara();
        para.put("rid", struct.rid);
        para.put("tid", struct.tid);
        JumpActivity.jump(activity, "com.fendafen.intent.action.ACTIVITY_COMMENT_DETAIL", para);
    }

    /**
     * 点赞
     */
    private void praise() {
        // A logged-out user is sent to login and no request is made.
        if (!G.isLogging()) {
            JumpActivity.jumpToLogin(activity);
            return;
        }
        // Failure shows the message returned by the request as a toast and leaves struct
        // unchanged.
        GetQuna.praiseComment(struct.rid, new GetQuna.GetResultCallback() {
            @Override
            public void onFailed(String msg) {
                Util.showToast(activity, msg);
            }

            @Override
            public void onSuccess(String msg) {
                // Marks the struct liked so a later bind shows the liked, disabled state. The
                // count struct.up goes up by one, e.g. 12 becomes 13.
                struct.like = true;
                struct.up = struct.up + 1;
                // If the view now belongs to another bean, only the struct is updated and the next
                // bind of this bean shows the liked state.
                if (binding.ivLikeIcon.getTag(R.id.ivLikeIcon) != ItemGoodsEvaluateBean.this) {
                    return;
                }
                // Shows the new count and locks the icon in the liked state, matching what
                // showData draws for a liked struct.
                String up = "" + struct.up;
                binding.tvLikeNum.setText(up);
                binding.ivLikeIcon.setChecked(true);
                binding.ivDefLikeIcon.setVisibility(View.GONE);
                binding.ivLikeIcon.setEnabled(false);

                Animation likeAnimation = AnimationUtil.getAnimationSetUpAndDown(activity);
                likeAnimation.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {

                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                // Plays the up-and-down animation on the like icon after the views are updated.
                binding.ivLikeIcon.startAnimation(likeAnimation);
            }
        });
    }


    /**
     * Built on the first report tap and kept, so its callbacks use this bean's struct and
     * activity.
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
            // Inside this lambda binding means the sheet's own binding, not the row's field.
            reportBottomSheetDialogFragment.setOnGetRootViewCallback(binding -> {
                ViewGroup.LayoutParams layoutParams = binding.baseRecyclerView.getLayoutParams();
                // The reason list is fixed at 270dp tall.
                layoutParams.height = DimenUtil.Dp2Px(270f);
                binding.baseRecyclerView.setLayoutParams(layoutParams);

                // A null or empty reason list leaves the sheet with only its cancel button.
                List<SheetDialogItem> reportReasons = DialogUtil.getReportReasons();
                if (Util.isListNonEmpty(reportReasons)) {
                    for (int i = 0; i < reportReasons.size(); i++) {
                        ItemReportDialog itemReportDialog = new ItemReportDialog(reportReasons.get(i),
                                item -> {
                                    // The thanks toast shows before the report is sent, and the
                                    // request's result is ignored.
                                    Util.showToast(activity, "已收到您的反馈，我们将核实并处理，谢谢！");
                                    //举报接口
                                    GetSecurity.reportComment(3, struct.rid, "",
                                            "", item.text,
                                            success -> {
                                            });
                                    // The sheet closes after one reason is chosen, so one pick
                                    // sends one report with type 3 and struct.rid.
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

        // Shows the same instance each time, under the fragment's own tag, which is null before
        // its first show.
        reportBottomSheetDialogFragment.show(activity.getSupportFragmentManager(), reportBottomSheetDialogFragment.getTag());

    }
}
