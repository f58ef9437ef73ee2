/*
 * Binds one reply of a forum post detail from an ActivityPostsDetailListStruct into
 * activity_posts_detail_bean and handles its taps. The row shows the author, time, content, the
 * quoted reply target, the like state and count, and up to three thumbnails. Tapping the row posts
 * the struct on RxBus, the avatar opens the author's user center, and the thumbnails open a
 * preview of the full pictures. The like toggle calls praise, whose server answer updates
 * listStruct and the views together, or puts the views back on failure. The report icon opens a
 * bottom sheet of report reasons, created once and reused. praise and the sheet both write through
 * the stored binding, that is, the view last bound for this bean.
 */
package com.fendafen.zzss480.view.view_pages.pages.page3_activity.bean.post;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ActivityPostsDetailBeanBinding;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.request.GetSecurity;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.data_util.MatcherUtil;
import com.fendafen.zzss480.utils.dialog_util.DialogUtil;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.utils.time_util.TimeUtil;
import com.fendafen.zzss480.utils.view_util.DimenUtil;
import com.fendafen.zzss480.utils.view_util.ViewUtil;
import com.fendafen.zzss480.view.view_pages.pages.page3_activity.struct.ActivityPostsDetailListStruct;
import com.fendafen.zzss480.widget.dialog.bottomsheet.ItemReportDialog;
import com.fendafen.zzss480.widget.dialog.bottomsheet.ReportBottomSheetDialogFragment;
import com.fendafen.zzss480.widget.dialog.bottomsheet.SheetDialogItem;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import v1.ClickTracker;

public class ActivityForumDetailsListBean extends BaseRecyclerViewBean implements NetKey {
    private final FragmentActivity activity;
    private final ActivityPostsDetailListStruct listStruct;
    /**
     * Created on the first report tap and reused afterwards, so its root-view callback and reason
     * rows are set up only once per bean.
     */
    private ReportBottomSheetDialogFragment reportBottomSheetDialogFragment = null;
    /**
     * Kept so the asynchronous praise response and restoreLikeState can update the views after
     * onViewDataBinding returns.
     */
    private ActivityPostsDetailBeanBinding binding;

    public ActivityForumDetailsListBean(FragmentActivity activity, ActivityPostsDetailListStruct listStruct) {
        this.activity = activity;
        this.listStruct = listStruct;
    }

    @Override
    public int getViewType() {
        return R.layout.activity_posts_detail_bean;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        if (binding instanceof ActivityPostsDetailBeanBinding) {
            this.binding = (ActivityPostsDetailBeanBinding) binding;

            // 显示用户信息
            if (listStruct.usr != null) {
                GlideUtils.loadCircleImage(activity, listStruct.usr.icon, this.binding.ivUserHead, R.mipmap.icon_def_head);
                this.binding.ivUserHead.setScaleType(ImageView.ScaleType.CENTER_CROP);
                this.binding.userName.setText(MatcherUtil.filterMobile(listStruct.usr.name));
                ViewUtil.setUserLevel(this.binding.ivLevelCircle, this.binding.ivLevelNo, listStruct.usr.level);
            }

            // 发布时间
            this.binding.releaseTime.setText(TimeUtil.getTimeStr(listStruct.ct));
            this.binding.tvContent.setText(listStruct.con);

            // When rField is set, the quote reads "回复(name)发表的:" followed by the quoted content;
            // without it the quote block is hidden.
            if (listStruct.rField != null) {
                this.binding.bereviewedLayout.setVisibility(View.VISIBLE);
                this.binding.bereviewed.setText("回复(" + listStruct.rField.name + ")发表的:");
                this.binding.bereviewedContent.setText(listStruct.rField.con);
            } else {
                this.binding.bereviewedLayout.setVisibility(View.GONE);
            }

            // Two icons show the like state: ivLikeIcon carries the checked state, and
            // ivDefLikeIcon is visible only while not liked. The count color follows the same
            // flag.
            this.binding.ivLikeIcon.setChecked(listStruct.liked);
            this.binding.ivDefLikeIcon.setVisibility(listStruct.liked ? View.GONE : View.VISIBLE);
            if (listStruct.liked) {
                this.binding.userPraiseNumber.setTextColor(activity.getResources().getColor(R.color.theme_color_main));
            } else {
                this.binding.userPraiseNumber.setTextColor(activity.getResources().getColor(R.color.theme_text_title_2));
            }
            // Zero and negative counts both show "0". For example, like = -1 displays "0".
            if (listStruct.like > 0) {
                this.binding.userPraiseNumber.setText(listStruct.like + "");
            } else {
                this.binding.userPraiseNumber.setText("0");
            }

            // 显示图片
            this.binding.image1.setLayoutParams(ViewUtil.getAdaptableWidthOfRelative(this.binding.image1, 65, 5, 1f));
            this.binding.image2.setLayoutParams(ViewUtil.getAdaptableWidthOfRelative(this.binding.image2, 65, 5, 1f));
            this.binding.image3.setLayoutParams(ViewUtil.getAdaptableWidthOfRelative(this.binding.image3, 65, 5, 1f));
            if (Util.isListNonEmpty(listStruct.img)) {
                // Sizes 1 to 3 show that many thumbnails. A larger list falls to default, which
                // sets no visibility and loads no image.
                switch (listStruct.img.size()) {
                    case 3:
                        this.binding.imageLayout.setVisibility(View.VISIBLE);
                        this.binding.image2.setVisibility(View.VISIBLE);
                        this.binding.image3.setVisibility(View.VISIBLE);
                        ViewUtil.showTopicPic(activity, this.binding.image1, listStruct.img.get(0).thumb);
                        ViewUtil.showTopicPic(activity, this.binding.image2, listStruct.img.get(1).thumb);
                        ViewUtil.showTopicPic(activity, this.binding.image3, listStruct.img.get(2).thumb);
                        break;
                    case 2:
                        this.binding.imageLayout.setVisibility(View.VISIBLE);
                        this.binding.image2.setVisibility(View.VISIBLE);
                        this.binding.image3.setVisibility(View.GONE);
                        ViewUtil.showTopicPic(activity, this.binding.image1, listStruct.img.get(0).thumb);
                        ViewUtil.showTopicPic(activity, this.binding.image2, listStruct.img.get(1).thumb);
                        break;
                    case 1:
                        this.binding.imageLayout.setVisibility(View.VISIBLE);
                        this.binding.image2.setVisibility(View.GONE);
                        this.binding.image3.setVisibility(View.GONE);
                        ViewUtil.showTopicPic(activity, this.binding.image1, listStruct.img.get(0).thumb);
                        break;
                    default:
                        break;
                }
            } else {
                this.binding.imageLayout.setVisibility(View.GONE);
            }

            // The struct itself is the RxBus event, so subscribers receive this exact reply
            // object. It is posted only when G.isLogging() is true; otherwise the login screen
            // opens.
            this.binding.layout.setOnClickListener(view -> {
                ClickTracker.trackClick(view);

                if (!G.isLogging()) {
                    JumpActivity.jumpToLogin(activity);
                    return;
                }

                RxBus.getInstance().post(listStruct);
            });

            this.binding.ivUserHead.setOnClickListener(view -> {
                ClickTracker.trackClick(view);
                if (listStruct.usr == null) return;
                JumpPara jumpPara = new JumpPara();
                jumpPara.put("uid", listStruct.usr.uid);
                JumpActivity.jump(activity, "com.fendafen.intent.action.USERCENTERZZSS", jumpPara);
            });

            // ivDefLikeIcon is hidden at once, before the server answers. praise then sets the
            // real state, or restoreLikeState puts the stored state back.
            this.binding.ivLikeIcon.setOnCheckStateChangeListener((view, isChecked) -> {
                if (!G.isLogging()) {
                    JumpActivity.jumpToLogin(activity);
                    return;
                }

                this.binding.ivDefLikeIcon.setVisibility(View.GONE);
                praise(listStruct.id);
            });

            setImageClick(this.binding.image1, 0);
            setImageClick(this.binding.image2, 1);
            setImageClick(this.binding.image3, 2);

            this.binding.ivReport.setOnClickListener(view -> {
                ClickTracker.trackClick(view);

                showReportReasonPop();
            });
        }
    }

    /**
     * Posts to U.BBS_TOPIC_REWARD_LIKE with append(id).append(G.getId()) and no parameters. The
     * "data" boolean in the reply gives the resulting state: true adds one like, false removes
     * one. Both listStruct and the views are updated, so a later rebind shows the same state.
     */
    private void praise(String id) {
        GetData.getDataPost(
                false,
                U.BBS_TOPIC_REWARD_LIKE.append(id).append(G.getId()),
                null,
                null,
                response -> {
                    // Non-object responses, a missing or non-boolean "data" (the JSONException)
                    // and network errors all put the view back to the stored like state.
                    if (!response.typeIsJsonObject()) {
                        restoreLikeState();
                        return;
                    }

                    JSONObject jsonObject = (JSONObject) response.getResponseObject();
                    try {
                        boolean isLiked = jsonObject.getBoolean("data");
                        // For example, like = 4 becomes 5, and the count turns the main theme
                        // color.
                        if (isLiked) {
                            listStruct.like = listStruct.like + 1;
                            listStruct.liked = true;
                            this.binding.ivLikeIcon.setChecked(true);
                            this.binding.ivDefLikeIcon.setVisibility(View.GONE);

                            this.binding.userPraiseNumber.setTextColor(activity.getResources().getColor(R.color.theme_color_main));
                            this.binding.userPraiseNumber.setText(listStruct.like + "");

                        } else {
                            listStruct.liked = false;
                            // For example, like = 1 becomes 0 and shows "0". A like of 0 goes to
                            // -1 but still shows "0" through the check below.
                            listStruct.like = listStruct.like - 1;
                            this.binding.ivLikeIcon.setChecked(false);
                            this.binding.ivDefLikeIcon.setVisibility(View.VISIBLE);
                            this.binding.userPraiseNumber.setTextColor(activity.getResources().getColor(R.color.theme_text_title_2));
                            if (listStruct.like > 0) {
                                this.binding.userPraiseNumber.setText(listStruct.like + "");
                            } else {
                                this.binding.userPraiseNumber.setText("0");
                            }
                        }
                    } catch (JSONException ignored) {
                        restoreLikeState();
                    }
                },
                e -> {
                    restoreLikeState();
                }
        );
    }

    /**
     * Only the checked state and ivDefLikeIcon are reset from listStruct.liked. The count text and
     * its color are left as they were.
     */
    private void restoreLikeState() {
        this.binding.ivLikeIcon.setChecked(listStruct.liked);
        this.binding.ivDefLikeIcon.setVisibility(listStruct.liked ? View.GONE : View.VISIBLE);
    }

    /**
     * The list is built at tap time from each image's full pic, not its thumb. position is the
     * index the preview opens at (0 to 2), and an empty img gives an empty list.
     */
    private void setImageClick(View image, int position) {
        image.setOnClickListener(v -> {
            ClickTracker.trackClick(v);

            ArrayList<String> list = new ArrayList<>();

            if (Util.isListNonEmpty(listStruct.img)) {
                for (ActivityPostsDetailListStruct.Image img : listStruct.img) {
                    list.add(img.pic);
                }
            }
            JumpActivity.jumpToPreviewImage(activity, list, position);
        });
    }

    /**
     * The sheet is built with ReportBottomSheetDialogFragment.newInstance(1). When its root view
     * is ready, the recycler is set to 270dp and one ItemReportDialog row is added per reason from
     * DialogUtil.getReportReasons().
     */
    private void showReportReasonPop() {
        if (reportBottomSheetDialogFragment == null) {
            reportBottomSheetDialogFragment = ReportBottomSheetDialogFragment.newInstance(1);
            reportBottomSheetDialogFragment.setDismissCallback(() -> {
            });
            reportBottomSheetDialogFragment.setOnGetRootViewCallback(reportDialogBinding -> {
                ViewGroup.LayoutParams lp = reportDialogBinding.baseRecyclerView.getLayoutParams();
                lp.height = DimenUtil.Dp2Px(270);
                reportDialogBinding.baseRecyclerView.setLayoutParams(lp);

                List<SheetDialogItem> reportReasonList = DialogUtil.getReportReasons();
                if (Util.isListNonEmpty(reportReasonList)) {
                    for (int i = 0; i < reportReasonList.size(); i++) {
                        reportDialogBinding.baseRecyclerView.addBean(new ItemReportDialog(reportReasonList.get(i), item -> {
                            // The thank-you toast appears before reportTopic runs. Its result
                            // callback is empty, so the user sees the same message whatever the
                            // request returns.
                            Util.showToast(activity, "已收到您的反馈，我们将核实并处理，谢谢！");
                            // The arguments are 3, the post's tid, this reply's id, an empty
                            // string and the chosen reason's text.
                            GetSecurity.reportTopic(3, listStruct.tid, listStruct.id, "",
                                    item.text, isSuccess -> {
                                    });

                            reportBottomSheetDialogFragment.dismiss();
                        }));
                    }
                }
                // Called once after all rows are added, including when the reason list is empty.
                reportDialogBinding.baseRecyclerView.notifyDataSetChanged();

                reportDialogBinding.btnCancel.setOnClickListener(v -> {
                    ClickTracker.trackClick(v);
                    reportBottomSheetDialogFragment.dismiss();
                });
            });
        }

        // Every tap shows the same fragment instance, passing the fragment's own current tag.
        reportBottomSheetDialogFragment.show(activity.getSupportFragmentManager(), reportBottomSheetDialogFragment.getTag());
    }
}
