/*
 * Displays one reply to a comment as a list item: avatar, name, content, time, a report button, an
 * optional like area, and a "reply to" name. The constructor chosen sets pageFrom: the
 * three-argument one gives 1 and shows the like area, while the one taking a listener gives 0,
 * hides the like area and forwards taps on the content to that listener. The report button opens a
 * bottom sheet of reasons that is created once and reused, and picking a reason sends
 * GetSecurity.reportComment. A successful like updates the reply struct and the views in place.
 */
package com.fendafen.zzss480.view.view_pages.pages.page3_activity.bean.evaluation;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.sackcentury.shinebuttonlib.ShineButton;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ItemCommentDetailReplayBeanBinding;
import com.fendafen.zzss480.databinding.ReportReasonSheetDialogBinding;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.object.json_struct.CommentReplyStruct;
import com.fendafen.zzss480.request.GetQuna;
import com.fendafen.zzss480.request.GetSecurity;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.dialog_util.DialogUtil;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.time_util.TimeUtil;
import com.fendafen.zzss480.utils.view_util.AnimationUtil;
import com.fendafen.zzss480.utils.view_util.DimenUtil;
import com.fendafen.zzss480.widget.dialog.bottomsheet.ItemReportDialog;
import com.fendafen.zzss480.widget.dialog.bottomsheet.ReportBottomSheetDialogFragment;
import com.fendafen.zzss480.widget.dialog.bottomsheet.SheetDialogItem;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import java.util.List;

import v1.ClickTracker;

public class ItemCommentDetailReplayBean extends BaseRecyclerViewBean {
    // 回复 的 点击监听
    public interface OnClickReplyListener {
        void onReply(CommentReplyStruct reply);
    }

    /**
     * Changed in place after a successful like (isup and up), so a later rebind shows the liked
     * state.
     */
    private final CommentReplyStruct reply;
    private final boolean isLastItem;
    /**
     * Replaced on each onViewDataBinding; the like callback writes to whichever binding is current
     * when the response arrives.
     */
    private ItemCommentDetailReplayBeanBinding binding;
    private final FragmentActivity activity;
    /**
     * 1 from the three-argument constructor, 0 from the listener constructor; only 1 shows the
     * like area.
     */
    private final int pageFrom;
    /**
     * Built on the first report tap and reused for later ones.
     */
    private ReportBottomSheetDialogFragment reportBottomSheetDialogFragment = null;
    /**
     * Stays null with the three-argument constructor, so content taps then do nothing.
     */
    private OnClickReplyListener clickReplyListener;

    public ItemCommentDetailReplayBean(FragmentActivity activity, CommentReplyStruct reply, boolean isLastItem) {
        this.activity = activity;
        this.reply = reply;
        this.isLastItem = isLastItem;
        this.pageFrom = 1;
    }

    public ItemCommentDetailReplayBean(FragmentActivity activity, CommentReplyStruct reply, boolean isLastItem, OnClickReplyListener clickReplyListener) {
        this.activity = activity;
        this.reply = reply;
        this.isLastItem = isLastItem;
        this.clickReplyListener = clickReplyListener;
        this.pageFrom = 0;
    }

    @Override
    public int getViewType() {
        return R.layout.item_comment_detail_replay_bean;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        // Any other binding type is ignored and nothing is shown.
        if (binding instanceof ItemCommentDetailReplayBeanBinding) {
            this.binding = (ItemCommentDetailReplayBeanBinding) binding;
            showData();
        }
    }

    private void showData() {
        GlideUtils.loadCircleImage(activity, reply.icon, binding.ivUserHead, R.mipmap.icon_def_head);
        // Without a name, the name view is cleared.
        if (!TextUtils.isEmpty(reply.name)) {
            binding.tvUserName.setText(reply.name);
        } else {
            binding.tvUserName.setText("");
        }
        binding.tvContent.setText(reply.con.trim());
        // The divider is hidden under the last item of the list.
        binding.viewLineBottom.setVisibility(isLastItem ? View.GONE : View.VISIBLE);
        String time = TimeUtil.getTimeStr(reply.ct);
        binding.tvPubTime.setText(time);
        binding.ivReport.setVisibility(View.VISIBLE);
        binding.ivReport.setOnClickListener(view -> {
            ClickTracker.trackClick(view);
            showReportReasonPop();
        });
        if (pageFrom == 0) {
            binding.praiseNumberLayout.setVisibility(View.GONE);
        } else {

            binding.praiseNumberLayout.setVisibility(View.VISIBLE);
            // A count of zero or below is shown as "0"; for example up = -1 displays "0".
            if (reply.up <= 0) {
                binding.tvLikeNum.setText("0");
            } else {
                binding.tvLikeNum.setText("" + reply.up);
            }
            binding.ivLikeIcon.setChecked(reply.isup);
            binding.ivDefLikeIcon.setVisibility(reply.isup ? View.GONE : View.VISIBLE);
            // An already-liked reply is shown checked and disabled so it cannot be liked twice;
            // only an unliked reply gets the check listener.
            if (reply.isup) {
                binding.ivLikeIcon.setEnabled(false);
            } else {
                binding.ivLikeIcon.setEnabled(true);
                binding.ivLikeIcon.setOnCheckStateChangeListener(new ShineButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(View view, boolean checked) {
                        // Not-logged-in users are sent to login and nothing else happens.
                        if (!G.isLogging()) {
                            JumpActivity.jumpToLogin(activity);
                            return;
                        }
                        binding.ivDefLikeIcon.setVisibility(View.GONE);
                        praise();
                    }
                });
            }
        }
        binding.tvContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickTracker.trackClick(v);
                if(clickReplyListener != null){
                    clickReplyListener.onReply(reply);
                }
            }
        });
        // Only rt == 2 shows the "reply" label and the replied-to name from sname; any other rt
        // value hides both.
        if (reply.rt == 2) {
            binding.tvReply.setVisibility(View.VISIBLE);
            binding.tvUserNameOfReply.setVisibility(View.VISIBLE);
            binding.tvUserNameOfReply.setText(reply.sname);
        } else {
            binding.tvReply.setVisibility(View.GONE);
            binding.tvUserNameOfReply.setVisibility(View.GONE);
        }
    }

    private void showReportReasonPop() {
        if (reportBottomSheetDialogFragment == null) {
            // The listener and callbacks below are set only here, at creation, so they are not
            // added again on later shows.
            reportBottomSheetDialogFragment = ReportBottomSheetDialogFragment.newInstance(1);
            reportBottomSheetDialogFragment.setDismissCallback(() -> {

            });
            reportBottomSheetDialogFragment.setOnGetRootViewCallback((ReportReasonSheetDialogBinding binding) -> {
                ViewGroup.LayoutParams layoutParams = binding.baseRecyclerView.getLayoutParams();
                // The list of reasons gets a fixed height of 270 dp.
                layoutParams.height = DimenUtil.Dp2Px(270);
                binding.baseRecyclerView.setLayoutParams(layoutParams);
                List<SheetDialogItem> list = DialogUtil.getReportReasons();
                // With no reasons, the sheet shows only its cancel button.
                if (Util.isListNonEmpty(list)) {
                    for (int i = 0; i < list.size(); i++) {
                        binding.baseRecyclerView.addBean(new ItemReportDialog(list.get(i), item -> {
                            // The thanks toast is shown when a reason is picked, before the report
                            // request has finished.
                            Util.showToast(activity, "已收到您的反馈，我们将核实并处理，谢谢！");
                            // 执行网络请求，举报评论
                            GetSecurity.reportComment(3, reply.sid, reply.id, reply.uid,
                                item.text, success -> {
                                });
                            reportBottomSheetDialogFragment.dismiss();
                        }));
                    }
                }
                binding.baseRecyclerView.notifyDataSetChanged();
                binding.btnCancel.setOnClickListener(view -> {
                    ClickTracker.trackClick(view);
                    reportBottomSheetDialogFragment.dismiss();
                });
            });
        }
        // The same fragment instance is shown again on each report tap.
        reportBottomSheetDialogFragment.show(activity.getSupportFragmentManager(), reportBottomSheetDialogFragment.getTag());
    }

    /*** 点赞 ***/
    private void praise() {
        // Checked again here so praise is safe to call from places other than the like listener.
        if (!G.isLogging()) {
            JumpActivity.jumpToLogin(activity);
            return;
        }
        // Sends the like for this reply using the reply's sid and id and the
        // U.GOODS_COMMENT_REPLY_LIKE address.
        GetQuna.praiseComment(reply.sid, reply.id, U.GOODS_COMMENT_REPLY_LIKE, new GetQuna.GetResultCallback() {
            @Override
            public void onFailed(String errMsg) {
                // On failure only the server message is shown.
                Util.showToast(activity, errMsg);
            }

            @Override
            public void onSuccess(String result) {
                // The liked state and count are updated locally after success. reply.up itself is
                // incremented; for example, up 4 becomes and displays 5.
                reply.isup = true;
                reply.up += 1;
                String upCount = "" + reply.up;
                binding.tvLikeNum.setText(upCount);
                binding.ivLikeIcon.setChecked(true);
                binding.ivDefLikeIcon.setVisibility(View.GONE);
                binding.ivLikeIcon.setEnabled(false);
                Animation animationSetUpAndDown = AnimationUtil.getAnimationSetUpAndDown(activity);
                animationSetUpAndDown.setAnimationListener(new Animation.AnimationListener() {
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
                // Plays an up-and-down animation on the like icon once it is set to the liked
                // state.
                binding.ivLikeIcon.startAnimation(animationSetUpAndDown);
            }
        });
    }


}
