/*
 * Renders one user comment on an article as a list row: avatar, name, level, grade, time, text, up
 * to three images, like count, replies, labels resolved from a JSON tag catalogue, and a report
 * sheet. onViewDataBinding stores the binding and calls initBindingData, which fills the views and
 * wires the listeners. Liking goes through praise, which calls the server and updates the row only
 * if the static boundStructs map still links that binding to the same struct. Replies are
 * CommentMessage views whose submit callback appends to struct.reply. The report sheet is built
 * lazily once per bean and reused.
 */
package com.fendafen.zzss480.view.view_lists.page1;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ItemNormalCommentLayoutBinding;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.object.json_struct.CommentReplyStruct;
import com.fendafen.zzss480.object.json_struct.NetImageItem;
import com.fendafen.zzss480.object.json_struct.UserCommentItemStruct;
import com.fendafen.zzss480.request.GetQuna;
import com.fendafen.zzss480.request.GetSecurity;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.rxbus.events.comment.OnCommentLikeSuccessEvent;
import com.fendafen.zzss480.rxbus.events.comment.OnCommentSubmitSuccessEvent;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.data_util.MatcherUtil;
import com.fendafen.zzss480.utils.dialog_util.DialogUtil;
import com.fendafen.zzss480.utils.jump_util.JumpAction;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.utils.time_util.TimeUtil;
import com.fendafen.zzss480.utils.view_util.AnimationUtil;
import com.fendafen.zzss480.utils.view_util.DimenUtil;
import com.fendafen.zzss480.utils.view_util.ViewUtil;
import com.fendafen.zzss480.view.adapter.ImageListAdapter;
import com.fendafen.zzss480.widget.commentview.CommentMessage;
import com.fendafen.zzss480.widget.dialog.bottomsheet.ItemReportDialog;
import com.fendafen.zzss480.widget.dialog.bottomsheet.ReportBottomSheetDialogFragment;
import com.fendafen.zzss480.widget.dialog.bottomsheet.SheetDialogItem;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONArray;
import org.json.JSONException;

import v1.ClickTracker;

public class ArticleCommentBean extends BaseRecyclerViewBean implements
        JumpAction, NetKey {

    /**
     * Label catalogue. Each element has a "k" and a "tags" object keyed by value, and each value
     * object holds a "tags" array of {k, v} entries.
     */
    private final JSONArray items;
    private final UserCommentItemStruct structData;
    /**
     * Picks between the border view (true) and the separator line (false).
     */
    private final boolean isMine;

    /**
     * Created on the first report tap and reused on later taps.
     */
    private ReportBottomSheetDialogFragment reportBottomSheetDialogFragment = null;

    private final FragmentActivity activity;

    /**
     * Replaced on each bind. A recycled binding may later show another bean's comment.
     */
    private ItemNormalCommentLayoutBinding binding;

    // The struct each row binding currently shows.
    private static final Map<ItemNormalCommentLayoutBinding, UserCommentItemStruct> boundStructs = new WeakHashMap<>();

    public ArticleCommentBean(FragmentActivity activity, UserCommentItemStruct structData, JSONArray items, boolean isMine) {
        this.activity = activity;
        this.structData = structData;
        this.items = items;
        this.isMine = isMine;
    }

    /**
     * Builds one reply view. Tapping it opens the comment detail with commentId and replyId. A
     * submitted reply is added to the struct and then to the same binding recursively, so the list
     * grows without a rebind.
     */
    private static void addCommentMessage(Context context, ItemNormalCommentLayoutBinding binding, UserCommentItemStruct struct, CommentReplyStruct reply) {
        CommentMessage commentMessage = new CommentMessage(context, struct.id, reply, U.COMMENT_SUBMIT_REPLY);
        commentMessage.setDisableReply(true);
        commentMessage.setOnClickListener(v -> {
            ClickTracker.trackClick(v);
            S.record.rec101("13110");
            JumpPara para = new JumpPara();
            para.put("commentId", struct.id);
            para.put("replyId", reply.id);
            JumpActivity.jump((Activity) context, "com.fendafen.intent.action.ARTICLECOMMENTDETAIL", para);
        });
        commentMessage.setOnCommentSubmitSuccess(replyStruct -> {
            RxBus.getInstance().post(new OnCommentSubmitSuccessEvent(struct.id));
            // Stored in the struct so that a later rebind recreates this reply from struct.reply.
            struct.reply.add(replyStruct);

            addCommentMessage(context, binding, struct, replyStruct);
        });
        commentMessage.showText();
        binding.replyView.addCommentMessage(commentMessage);
    }

    /**
     * Changes the alpha of the whole activity window, not just this row.
     */
    private void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha; // 0.0f完全透明,1.0f完全不透明
        activity.getWindow().setAttributes(lp);
    }

    /**
     * Each struct item (k, v, t) is matched to the catalogue group with the same "k". Its tags
     * object is looked up by v, and every tag whose "k" appears in the comma-split t becomes a
     * label. Example: item k="a", v="2", t="x,y" with group "a" tags["2"].tags =
     * [{k:"x",v:"Fast"},{k:"z",v:"Slow"}] gives a single label "Fast".
     */
    private static void getCommentItems(Context context, JSONArray itemArrays, UserCommentItemStruct struct, ItemNormalCommentLayoutBinding binding) {
        try {
            // Cleared first because the binding may still hold labels from an earlier bind.
            binding.commentLabels.removeAllViews();
            StringBuilder labelsStringBuilder = new StringBuilder();
            int structCommentSize = struct.items.size();
            // struct.items must be non-null. An empty item list or an empty catalogue hides the
            // label area.
            if (structCommentSize == 0 || itemArrays == null || itemArrays.length() == 0) {
                binding.commentLabels.setVisibility(View.GONE);
                return;
            }
            binding.commentLabels.setVisibility(View.VISIBLE);
            for (int i = 0; i < structCommentSize; i++) {

                for (int j = 0; j < itemArrays.length(); j++) {
                    if (struct.items.get(i).k.equals(itemArrays.getJSONObject(j).getString("k"))) {
                        JSONArray tagsArray = itemArrays.getJSONObject(j).getJSONObject("tags").getJSONObject(struct.items.get(i).v).getJSONArray("tags");
                        String[] commentIds = struct.items.get(i).t.split(",");
                        for (int k = 0; k < tagsArray.length(); k++) {
                            for (String commentId : commentIds) {
                                if (tagsArray.getJSONObject(k).getString("k").equals(commentId)) {
                                    // The builder is reset for each label, so every view gets only
                                    // one tag text.
                                    labelsStringBuilder.delete(0, labelsStringBuilder.length());
                                    labelsStringBuilder.append(tagsArray.getJSONObject(k).getString("v"));
                                    TextView labelView = getLabelsTextView(context, labelsStringBuilder.toString());
                                    binding.commentLabels.addView(labelView);
                                }
                            }
                        }
                    }
                }

            }
        } catch (JSONException e) {
            // A missing "k", "tags" or v key hides the whole label area, including any labels
            // already added.
            binding.commentLabels.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a pill label 24dp tall, with 8dp horizontal padding, centred 12dp text and the
     * comment content background.
     */
    private static TextView getLabelsTextView(Context context, String labelText) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, DimenUtil.Dp2Px(24f));
        TextView textView = new TextView(context);
        textView.setTextColor(ContextCompat.getColor(context, R.color.questionnaire_stat_2));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f);
        textView.setPadding(DimenUtil.Dp2Px(8f), 0, DimenUtil.Dp2Px(8f), 0);
        textView.setLayoutParams(layoutParams);
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundResource(R.drawable.bg_comment_content_view);
        textView.setText(labelText);
        return textView;
    }

    /**
     * A null struct returns before anything is set, so the row keeps whatever an earlier bind
     * left.
     */
    private void initBindingData(Activity activity, ItemNormalCommentLayoutBinding binding, UserCommentItemStruct struct, JSONArray itemArrays) {
        if (struct == null) {
            return;
        }
        // Links the binding to this struct so that praise callbacks can tell whether the row has
        // been recycled.
        boundStructs.put(binding, struct);

        // One listener serves both the avatar and llComment, and it branches on the clicked view's
        // id.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickTracker.trackClick(v);
                int id = v.getId();
                switch (id) {
                    case R.id.ivUserHead:
                        S.record.rec101("13723");
                        JumpPara para = new JumpPara();
                        para.put("uid", struct.uid);
                        JumpActivity.jump(activity, "com.fendafen.intent.action.USERCENTERZZSS", para);
                        break;

                    case R.id.llComment:
                        jumpToCommentDetail(activity, struct, true);
                        break;

                    case R.id.llLike:
                        // A login is required first, and an already-liked comment only shows a
                        // toast.
                        if (!G.isLogging()) {
                            JumpActivity.jumpToLogin(activity);
                            return;
                        }

                        if (struct.isup) {
                            Util.showToast(activity, "已经赞过了哦~");
                            return;
                        }
                        S.record.rec101("12602", "", struct.id);
                        praise(activity, binding, struct);
                        break;

                    default:
                        break;
                }
            }
        };

        binding.tvTime.setText(TimeUtil.fliterDateStr(struct.ct));
        binding.gvGrade.setGrade(struct.total);

        binding.ivUserHead.setOnClickListener(onClickListener);
        GlideUtils.loadCircleImage(activity, struct.icon, binding.ivUserHead, R.mipmap.icon_def_head);

        // Uses the nick, or the mobile number when the nick is empty, and filters the result
        // through MatcherUtil.filterMobile.
        binding.tvUserName.setText(MatcherUtil.filterMobile(Util.isNullString(struct.nick) ? struct.mobile : struct.nick));

        // Shows the higher of the two levels: buylv 3 and lv 5 give 5.
        int userLv = Math.max(struct.buylv, struct.lv);
        ViewUtil.setUserLevel(binding.ivUserLevel, userLv);

        // An empty text still gets the placeholder string, but the view is hidden.
        if (TextUtils.isEmpty(struct.con)) {
            binding.tvComment.setText(activity.getResources().getString(R.string.text_no_comment_word_tips));
            binding.tvComment.setVisibility(View.GONE);
        } else {
            binding.tvComment.setText(struct.con.trim());
            binding.tvComment.setVisibility(View.VISIBLE);
        }

        // Zero or negative counts are shown as "0".
        if (struct.up <= 0) {
            binding.tvLikeNum.setText("0");
        } else {
            String praiseText = struct.up + "";
            binding.tvLikeNum.setText(praiseText);
        }

        binding.ivLikeIcon.setChecked(struct.isup);
        binding.ivDefLikeIcon.setVisibility(struct.isup ? View.GONE : View.VISIBLE);

        // A liked comment disables the toggle. Otherwise the toggle repeats the llLike checks for
        // login and isup before calling praise.
        if (struct.isup) {
            binding.ivLikeIcon.setEnabled(false);
        } else {
            binding.ivLikeIcon.setEnabled(true);
            binding.ivLikeIcon.setOnCheckStateChangeListener((toggleView, isChecked) -> {
                if (!G.isLogging()) {
                    JumpActivity.jumpToLogin(activity);
                    return;
                }

                // The default icon is hidden as soon as the toggle fires, before the isup check.
                binding.ivDefLikeIcon.setVisibility(View.GONE);

                if (struct.isup) {
                    Util.showToast(activity, "已经赞过了哦~");
                    return;
                }
                S.record.rec101("12602", "", struct.id);
                praise(activity, binding, struct);
            });
        }


        // Only the first three images are shown, but a tap sends all URLs to the preview.
        // Positions 0 to 2 are the same in both lists, so index i still points to the tapped
        // image.
        if (Util.isListNonEmpty(struct.img)) {
            binding.hlCommentPics.setVisibility(View.VISIBLE);
            binding.hlCommentPics.setLayoutParams(ViewUtil.getListViewHeightByImageSize(0, binding.hlCommentPics, 65, 5));
            LinkedList<NetImageItem> imgList = new LinkedList<>();
            BaseAdapter imgAdapter;
            if (struct.img.size() > 3) {
                for (int i = 0; i < 3; i++) {
                    imgList.add(struct.img.get(i));
                }
                imgAdapter = new ImageListAdapter(activity, imgList);
            } else {
                imgAdapter = new ImageListAdapter(activity, struct.img);
            }

            binding.hlCommentPics.setAdapter(imgAdapter);
            imgAdapter.notifyDataSetChanged();

            binding.hlCommentPics.setOnItemClickListener((adapterView, view, i, l) -> {
                ClickTracker.trackItemClick(adapterView, view, i, l);
                ArrayList<String> imgUrlList = new ArrayList<>();
                for (NetImageItem picItem : struct.img) {
                    imgUrlList.add(picItem.pic);
                }
                JumpActivity.jumpToPreviewImage(activity, imgUrlList, i);
            });
        } else {
            binding.hlCommentPics.setVisibility(View.GONE);
        }

        binding.llComment.setOnClickListener(onClickListener);


        if (struct.val) {
            binding.ivGoodsFlag.setVisibility(View.VISIBLE);
        } else {
            binding.ivGoodsFlag.setVisibility(View.GONE);
        }

        // The reply box is rebuilt from struct.reply only when replies exist; otherwise it is
        // hidden.
        if (struct.reply.size() > 0) {
            binding.replyView.clearMessageBox();
            for (CommentReplyStruct each : struct.reply) {
                addCommentMessage(activity, binding, struct, each);
            }
            binding.replyView.setVisibility(View.VISIBLE);
        } else {
            binding.replyView.setVisibility(View.GONE);
        }

        // rl is shown as given, with no lower bound.
        binding.tvCommentNum.setText(String.valueOf(struct.rl));
        getCommentItems(activity, itemArrays, struct, binding);

        // A tap on the row opens the detail without the input pop, while llComment opens it with
        // the pop.
        binding.getRoot().setOnClickListener((View view) -> {
            ClickTracker.trackClick(view);
            jumpToCommentDetail(activity, struct, false);
        });

        binding.ivReport.setOnClickListener(view -> {
            ClickTracker.trackClick(view);
            showReportReasonPop();
        });
    }

    /**
     * When isShow is true, the extra "showInputPop" is added so the detail page opens its input.
     */
    private static void jumpToCommentDetail(Activity activity, UserCommentItemStruct struct, boolean isShow) {
        S.record.rec101("13109");
        JumpPara jumpPara = new JumpPara();
        jumpPara.put("commentId", struct.id);
        if (isShow) {
            jumpPara.put("showInputPop", "showInputPop");
        }

        JumpActivity.jump(activity, "com.fendafen.intent.action.ARTICLECOMMENTDETAIL", jumpPara);
    }

    /**
     * 点赞
     */
    private static void praise(final Context mContext, ItemNormalCommentLayoutBinding binding, UserCommentItemStruct structData) {
        // Without a context or binding the server is not called.
        if (binding == null || mContext == null) {
            return;
        }

        GetQuna.praiseComment(structData.id, new GetQuna.GetResultCallback() {
            @Override
            public void onSuccess(String result) {
                // Marked as liked on the struct even when the row has since been rebound
                // elsewhere.
                structData.isup = true;

                // The binding now shows another comment, so only the event is posted and no views
                // change.
                if (boundStructs.get(binding) != structData) {
                    RxBus.getInstance().post(new OnCommentLikeSuccessEvent(structData.id));
                    return;
                }

                // Shows up plus one (7 becomes "8") and leaves structData.up unchanged.
                String countText = (structData.up + 1) + "";
                binding.tvLikeNum.setText(countText);
                binding.ivLikeIcon.setChecked(true);
                binding.ivDefLikeIcon.setVisibility(View.GONE);
                binding.ivLikeIcon.setEnabled(false);

                Animation anim = AnimationUtil.getAnimationSetUpAndDown(mContext);
                anim.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // For a visible row the event waits until the bounce animation ends.
                        RxBus.getInstance().post(new OnCommentLikeSuccessEvent(structData.id));
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                binding.ivLikeIcon.startAnimation(anim);
            }

            @Override
            public void onFailed(String msg) {
                // The server's message is shown as a toast.
                Util.showToast(mContext, msg);
            }
        });
    }

    /**
     * On first use, creates the sheet and sets up its root view: a 270dp list with one item per
     * report reason. Choosing a reason shows a toast, sends a type-3 report with the comment id,
     * the author uid and the reason text without waiting on the result, and closes the sheet.
     */
    private void showReportReasonPop() {
        if (reportBottomSheetDialogFragment == null) {
            reportBottomSheetDialogFragment = ReportBottomSheetDialogFragment.newInstance(1);
            reportBottomSheetDialogFragment.setDismissCallback(() -> {
            });
            reportBottomSheetDialogFragment.setOnGetRootViewCallback(binding -> {
                ViewGroup.LayoutParams layoutParams = binding.baseRecyclerView.getLayoutParams();
                layoutParams.height = DimenUtil.Dp2Px(270);
                binding.baseRecyclerView.setLayoutParams(layoutParams);

                List<SheetDialogItem> dataList = DialogUtil.getReportReasons();
                if (Util.isListNonEmpty(dataList)) {
                    for (int i = 0; i < dataList.size(); i++) {
                        binding.baseRecyclerView.addBean(new ItemReportDialog(dataList.get(i), reportReason -> {
                            Util.showToast(activity, "已收到您的反馈，我们将核实并处理，谢谢！");
                            GetSecurity.reportComment(3,
                                    structData.id,
                                    structData.uid,
                                    "",
                                    reportReason.text,
                                    data -> {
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
        // Shown on every tap, using the fragment's own tag.
        reportBottomSheetDialogFragment.show(activity.getSupportFragmentManager(), reportBottomSheetDialogFragment.getTag());
    }

    /**
     * Only type 2 opens the report sheet; other values do nothing.
     */
    private void showToast(int type) {
        if (type == 2) {
            showReportReasonPop();
        }
    }

    public UserCommentItemStruct getStructData() {
        return structData;
    }

    @Override
    public int getViewType() {
        return R.layout.item_normal_comment_layout;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding viewDataBinding) {
        if (viewDataBinding instanceof ItemNormalCommentLayoutBinding) {
            // Stored so this bean keeps the binding it was last bound to. initBindingData then
            // rebuilds every view, since the binding may be reused.
            binding = (ItemNormalCommentLayoutBinding) viewDataBinding;
            initBindingData(activity, binding, structData, items);

            if (isMine) {
                binding.viewBorder.setVisibility(View.VISIBLE);
                binding.viewLine.setVisibility(View.GONE);
            } else {
                binding.viewBorder.setVisibility(View.GONE);
                binding.viewLine.setVisibility(View.VISIBLE);
            }
        }
    }
}
