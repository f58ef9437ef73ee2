/*
 * Binds one already-posted comment from a CommentsAlreadyJsonBean into a BaseRecyclerView row that
 * uses the view_page_4_comments_already_item layout. onViewDataBinding fills the activity picture
 * and name, the essence badge, up to three thumbnails, the grade, the date, the text and the
 * replies, and it wires the clicks. Tapping the row opens the comment detail screen with the
 * comment id. Tapping a thumbnail opens the preview at that image. Delete asks for confirmation,
 * posts the id and, on success, removes this bean from the list. Replies submitted from a reply
 * widget are added to the bean's reply list and shown as one more widget.
 */
package com.fendafen.zzss480.view.view_lists.page4.my_comment;

import android.app.Activity;
import android.content.Context;
import androidx.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.View;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewPage4CommentsAlreadyItemBinding;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.object.json_struct.CommentReplyStruct;
import com.fendafen.zzss480.utility.Util;
import com.fendafen.zzss480.utility.activity.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.view.alert.ZZSSAlert;
import com.fendafen.zzss480.widget.CommentMessage;
import com.fendafen.zzss480.widget.commentview.CommentPopWindow;
import com.fendafen.zzss480.widget.preview.PreviewData;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CommentsAlreadyListBean extends BaseRecyclerViewBean implements NetKey {

    Context mContext;
    CommentsAlreadyJsonBean commentsAlreadyJsonBean;
    JSONArray items;

    public CommentsAlreadyListBean(Context mContext, CommentsAlreadyJsonBean commentsAlreadyJsonBean, JSONArray items) {
        this.mContext = mContext;
        this.commentsAlreadyJsonBean = commentsAlreadyJsonBean;
        this.items = items;
    }

    @Override
    public int getViewType() {
        return R.layout.view_page_4_comments_already_item;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding viewDataBinding) {
        // Any other binding type is ignored, so this bean only fills rows built from its own
        // layout.
        if (viewDataBinding instanceof ViewPage4CommentsAlreadyItemBinding) {
            final ViewPage4CommentsAlreadyItemBinding binding = (ViewPage4CommentsAlreadyItemBinding) viewDataBinding;

            binding.pic.setUrl(commentsAlreadyJsonBean.apic);
            binding.name.setText(commentsAlreadyJsonBean.aname);

            // Visibility is set in both branches because the same binding can be bound again for a
            // different bean and must not keep an old state.
            if(commentsAlreadyJsonBean.val){
                binding.essence.setVisibility(View.VISIBLE);
            }else{
                binding.essence.setVisibility(View.GONE);
            }
            //删除
            binding.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The first listener closes the dialog and then calls deleteItem for this
                    // bean. The second listener only closes it.
                    new ZZSSAlert(mContext, "应用提示", "确定删除该评论吗？", "确定", "取消", new ZZSSAlert.ButtListener() {
                        @Override
                        public void click(ZZSSAlert alert) {
                            alert.dismiss();
                            deleteItem(CommentsAlreadyListBean.this);
                        }
                    }, new ZZSSAlert.ButtListener() {
                        @Override
                        public void click(ZZSSAlert alert) {
                            alert.dismiss();
                        }
                    }).show();
                }
            });

            // At most three thumbnails are shown, but every image goes to the preview. With 5
            // images, img1 to img3 are filled, and tapping img3 opens index 2 of a 5-image
            // preview.
            final List<CommentsAlreadyJsonBean.Image> imgs = commentsAlreadyJsonBean.img;
            final int imgsSize = imgs.size();
            if(imgsSize == 0){
                binding.picLayout.setVisibility(View.GONE);
            }else{
                binding.picLayout.setVisibility(View.VISIBLE);
                //第一张
                CommentsAlreadyJsonBean.Image firstImage = imgs.get(0);
                binding.img1.setUrl(firstImage.thumb);
                binding.img1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        jumpToBigPhoto(imgs, 0);
                    }
                });
                // With one image, img2 and img3 are hidden. With two, only img3 is hidden. Each
                // slot is made visible again before it is filled.
                if(imgsSize == 1){
                    binding.img2.setVisibility(View.GONE);
                    binding.img3.setVisibility(View.GONE);
                }else{
                    CommentsAlreadyJsonBean.Image secondImage = imgs.get(1);
                    binding.img2.setVisibility(View.VISIBLE);
                    binding.img2.setUrl(secondImage.thumb);
                    binding.img2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            jumpToBigPhoto(imgs, 1);
                        }
                    });
                    if(imgsSize == 2){
                        binding.img3.setVisibility(View.GONE);
                    }else {
                        CommentsAlreadyJsonBean.Image thirdImage = imgs.get(2);
                        binding.img3.setVisibility(View.VISIBLE);
                        binding.img3.setUrl(thirdImage.thumb);
                        binding.img3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                jumpToBigPhoto(imgs, 2);
                            }
                        });
                    }
                }
            }

            binding.gradeView.setGrade(commentsAlreadyJsonBean.total);
            binding.time.setText(Util.fliterDateStr(commentsAlreadyJsonBean.ct));

            // An empty or null text hides the text view instead of showing a blank line.
            if(TextUtils.isEmpty(commentsAlreadyJsonBean.con)){
                binding.con.setVisibility(View.GONE);
            }else{
                binding.con.setVisibility(View.VISIBLE);
                binding.con.setText(commentsAlreadyJsonBean.con);
            }

            // The box is cleared before the replies are added again, so binding twice does not
            // duplicate widgets. With no replies the box is only hidden.
            if(commentsAlreadyJsonBean.reply.size() > 0){
                binding.commentForComment.clearMessageBox();
                for(CommentReplyStruct commentReplyStruct:commentsAlreadyJsonBean.reply){
                    addCommentMessage(binding, commentReplyStruct);
                }
                binding.commentForComment.setVisibility(View.VISIBLE);
            }else{
                binding.commentForComment.setVisibility(View.GONE);
            }

            binding.getRoot().setOnClickListener(onClickListener);
        }
    }

    /**
     * The jump happens only when mContext is an Activity. Otherwise a tap on the row does nothing.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            JumpPara para = new JumpPara();
            para.put("commentId", commentsAlreadyJsonBean.id);
            if(mContext instanceof Activity){
                JumpActivity.jump((Activity)mContext,
                        "com.fendafen.intent.action.ARTICLECOMMENTDETAIL", para);
            }
        }
    };

    public String getId(){
        return commentsAlreadyJsonBean.id;
    }

    /**
     * temp is the index of the tapped image in list. The preview data is built in list order, so
     * index and image stay matched.
     */
    public void jumpToBigPhoto(List<CommentsAlreadyJsonBean.Image> list, int temp){

        ArrayList<PreviewData> previewDatas = new ArrayList<>();
        for(CommentsAlreadyJsonBean.Image image:list){
            previewDatas.add(new PreviewData(image.pic, image.thumb));
        }
        JumpActivity.jumpToPreview((Activity)mContext, previewDatas, temp);
    }

    /**
     * Sends the id of classBean as the "ids" value. The current time in milliseconds is added as a
     * query, so each request URL differs from the one before. A success flag removes the bean
     * through the inherited baseRecyclerView and shows a toast. Otherwise the server's msg is
     * shown. A reply that is not a JSON object is ignored, and a missing key only prints a stack
     * trace.
     */
    public void deleteItem(final CommentsAlreadyListBean classBean){
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("ids", classBean.getId());

        GetData.getDataNormal(false, false,
                U.MY_COMMENTS_DELETE.setAddition("?time=" + System.currentTimeMillis()), null, hashMap,
                new GetData.ResponseListener() {
                    @Override
                    public void onResponse(ResponseParse responseParse) {
                        if(responseParse.typeIsJsonObject()){
                            JSONObject jsonObject = responseParse.getJsonObject();
                            try {
                                if(jsonObject.getBoolean("success")){
                                    baseRecyclerView.removeBean(classBean, true);
                                    Util.showToast(mContext, "删除成功");
                                }else{
                                    Util.showToast(mContext, jsonObject.getString("msg"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }, null);
    }

    /**
     * Each widget gets the same submit callback. That callback adds the new reply to
     * commentsAlreadyJsonBean.reply, so it survives a later rebind that rebuilds the box from that
     * list. It then calls this method again, so a reply to a new reply is handled the same way.
     */
    private void  addCommentMessage(final ViewPage4CommentsAlreadyItemBinding binding, CommentReplyStruct commentReplyStruct){
        CommentMessage commentMessage = new CommentMessage(mContext, commentsAlreadyJsonBean.id, commentReplyStruct, U.COMMENT_SUBMIT_REPLY);
        commentMessage.setOnCommentSubmitSuccess(new CommentPopWindow.OnCommentSubmitSuccess() {
            @Override
            public void callback(CommentReplyStruct commentReplyStruct1) {
                commentsAlreadyJsonBean.reply.add(commentReplyStruct1);
                addCommentMessage(binding, commentReplyStruct1);
            }
        });
        commentMessage.showText();
        binding.commentForComment.addCommentMessage(commentMessage);
    }


}
