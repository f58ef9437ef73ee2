/*
 * Shows one already-posted comment as a recycler row and handles the actions on it.
 * onViewDataBinding fills the row from the wrapped CommentsAlreadyJsonBean: cover, name, a badge
 * driven by val, up to three thumbnails, grade, date, text and the reply thread. Tapping the row
 * opens the comment detail screen with the comment id, and tapping a thumbnail opens a preview of
 * all images at that position. Delete asks for confirmation, then posts a request and removes this
 * bean from baseRecyclerView on success. Replies submitted from the thread are appended to the
 * bean's reply list, so a later bind draws them again.
 */
package com.fendafen.zzss480.view.view_lists.page4.comment;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewPage4CommentsAlreadyItemBinding;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.object.json_struct.CommentReplyStruct;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.utils.time_util.TimeUtil;
import com.fendafen.zzss480.view.alert.ZZSSAlert;
import com.fendafen.zzss480.widget.commentview.CommentMessage;
import com.fendafen.zzss480.widget.commentview.CommentPopWindow;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import v1.ClickTracker;

public class CommentsAlreadyListBean extends BaseRecyclerViewBean implements NetKey {
    private Context mContext;
    private CommentsAlreadyJsonBean commentsAlreadyJsonBean;

    public CommentsAlreadyListBean(Context context, CommentsAlreadyJsonBean commentsAlreadyJsonBean) {
        mContext = context;
        this.commentsAlreadyJsonBean = commentsAlreadyJsonBean;
    }

    public String getId() {
        return commentsAlreadyJsonBean.id;
    }

    @Override
    public int getViewType() {
        return R.layout.view_page_4_comments_already_item;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding dataBinding) {
        // Any other binding type is ignored and the row is left as it was.
        if (dataBinding instanceof ViewPage4CommentsAlreadyItemBinding) {
            ViewPage4CommentsAlreadyItemBinding binding = (ViewPage4CommentsAlreadyItemBinding) dataBinding;
            GlideUtils.loadRoundImage(mContext, commentsAlreadyJsonBean.apic, binding.ivGoodsCover, 0, 6);
            binding.name.setText(commentsAlreadyJsonBean.aname);
            if (commentsAlreadyJsonBean.val) {
                binding.essence.setVisibility(View.VISIBLE);
            } else {
                binding.essence.setVisibility(View.GONE);
            }
            // Only the confirm button calls deleteItem. Cancel just closes the dialog.
            binding.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ClickTracker.trackClick(view);
                    new ZZSSAlert(mContext, "橙果提示",
                            "确定删除该评论吗？", "确定", "取消",
                            new ZZSSAlert.ButtListener() {
                                @Override
                                public void click(ZZSSAlert view) {
                                    view.dismiss();
                                    deleteItem(CommentsAlreadyListBean.this);
                                }
                            }, new ZZSSAlert.ButtListener() {
                        @Override
                        public void click(ZZSSAlert view) {
                            view.dismiss();
                        }
                    }).show();
                }
            });
            // The size picks the layout. Zero hides picLayout and one shows rlImg1 only. Two shows
            // rlImg2 and hides rlImg3, and three or more shows rlImg3 as well. imgs is final so
            // that the click listeners can capture it.
            final List<CommentsAlreadyJsonBean.Image> imgs = commentsAlreadyJsonBean.img;
            final int size = imgs.size();
            if (size == 0) {
                binding.picLayout.setVisibility(View.GONE);
            } else {
                binding.picLayout.setVisibility(View.VISIBLE);
                CommentsAlreadyJsonBean.Image image = imgs.get(0);
                GlideUtils.loadRoundImage(mContext, image.thumb, binding.img1, 0, 6);
                binding.img1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ClickTracker.trackClick(view);
                        // The index passed matches the tapped thumbnail's position in imgs, and
                        // the same full list is passed for every thumbnail.
                        JumpActivity.jumpToPreviewImage((Activity) mContext, getImagesList(imgs), 0);
                    }
                });
                if (size == 1) {
                    binding.rlImg1.setVisibility(View.VISIBLE);
                    binding.rlImg2.setVisibility(View.GONE);
                    binding.rlImg3.setVisibility(View.GONE);
                } else {
                    CommentsAlreadyJsonBean.Image image2 = imgs.get(1);
                    binding.rlImg2.setVisibility(View.VISIBLE);
                    GlideUtils.loadRoundImage(mContext, image2.thumb, binding.img2, 0, 6);
                    binding.img2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ClickTracker.trackClick(view);
                            JumpActivity.jumpToPreviewImage((Activity) mContext, getImagesList(imgs), 1);
                        }
                    });
                    if (size == 2) {
                        binding.rlImg3.setVisibility(View.GONE);
                    } else {
                        binding.rlImg3.setVisibility(View.VISIBLE);
                        CommentsAlreadyJsonBean.Image image3 = imgs.get(2);
                        GlideUtils.loadRoundImage(mContext, image3.thumb, binding.img3, 0, 6);
                        binding.img3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ClickTracker.trackClick(view);
                                JumpActivity.jumpToPreviewImage((Activity) mContext, getImagesList(imgs), 2);
                            }
                        });
                    }
                }
            }
            binding.gradeView.setGrade(commentsAlreadyJsonBean.total);
            binding.time.setText(TimeUtil.fliterDateStr(commentsAlreadyJsonBean.ct));
            if (TextUtils.isEmpty(commentsAlreadyJsonBean.con)) {
                binding.con.setVisibility(View.GONE);
            } else {
                binding.con.setVisibility(View.VISIBLE);
                binding.con.setText(commentsAlreadyJsonBean.con);
            }
            // The box is cleared before replies are added, so a recycled view does not keep
            // replies from an earlier bind. With no replies, the box is just hidden.
            if (commentsAlreadyJsonBean.reply.size() > 0) {
                binding.commentForComment.clearMessageBox();
                for (CommentReplyStruct reply : commentsAlreadyJsonBean.reply) {
                    addCommentMessage(binding, reply);
                }
                binding.commentForComment.setVisibility(View.VISIBLE);
            } else {
                binding.commentForComment.setVisibility(View.GONE);
            }
            // The same listener instance is reused on every bind, and it reads the bean's id when
            // it is clicked.
            binding.getRoot().setOnClickListener(onClickListener);
        }
    }

    /**
     * Nothing happens when mContext is not an Activity.
     */
    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            ClickTracker.trackClick(view);
            JumpPara jumpPara = new JumpPara();
            jumpPara.put("commentId", commentsAlreadyJsonBean.id);
            if (mContext instanceof Activity) {
                JumpActivity.jump((Activity) mContext, "com.fendafen.intent.action.ARTICLECOMMENTDETAIL", jumpPara);
            }
        }
    };

    /**
     * Builds one entry per image, in order, using pic and falling back to thumb when pic is empty.
     * For example, images (pic "a", thumb "at") and (pic "", thumb "bt") give [a, bt].
     */
    private ArrayList<String> getImagesList(List<CommentsAlreadyJsonBean.Image> imgs) {
        ArrayList<String> imagesList = new ArrayList<>();
        for (int i = 0; i < imgs.size(); i++) {
            if (!TextUtils.isEmpty(imgs.get(i).pic)) {
                imagesList.add(imgs.get(i).pic);
            } else {
                imagesList.add(imgs.get(i).thumb);
            }
        }
        return imagesList;
    }

    /**
     * The submit callback stores the new reply in the bean and then calls this method again for
     * it. That gives the new view its own callback, so further replies keep chaining onto the same
     * thread.
     */
    private void addCommentMessage(final ViewPage4CommentsAlreadyItemBinding binding, CommentReplyStruct commentResult) {
        CommentMessage message = new CommentMessage(mContext, commentsAlreadyJsonBean.id, commentResult, U.COMMENT_SUBMIT_REPLY);
        message.setOnCommentSubmitSuccess(new CommentPopWindow.OnCommentSubmitSuccess() {
            @Override
            public void callback(CommentReplyStruct commentResult) {
                commentsAlreadyJsonBean.reply.add(commentResult);
                addCommentMessage(binding, commentResult);
            }
        });
        message.showText();
        binding.commentForComment.addCommentMessage(message);
    }

    /**
     * classBean's id is sent as rid, together with G.getId() as uid. A response that is not a JSON
     * object is ignored. A true success flag removes the row and shows a toast, and otherwise the
     * server's msg is shown. A missing key throws JSONException, which is swallowed, so nothing is
     * shown.
     */
    private void deleteItem(final CommentsAlreadyListBean classBean) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("rid", classBean.getId());
        data.put("uid", G.getId());
        data.put("show", "zs");
        GetData.getDataNormal(false, false, U.MY_COMMENTS_DELETE, null, data, new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse response) {
                if (!response.typeIsJsonObject()) return;
                JSONObject jsonObject = response.getJsonObject();
                try {
                    if (jsonObject.getBoolean("success")) {
                        baseRecyclerView.removeBean(classBean, true);
                        Util.showToast(mContext, "删除成功");
                    } else {
                        Util.showToast(mContext, jsonObject.getString("msg"));
                    }
                } catch (JSONException ignored) {
                }
            }
        }, null);
    }
}
