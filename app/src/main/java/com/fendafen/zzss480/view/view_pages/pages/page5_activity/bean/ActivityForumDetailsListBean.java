/*
 * Binds one reply to a forum post into a recycler row: avatar, masked name, level badge, like
 * count, time, text, an optional quoted reply target and up to three thumbnails. onViewDataBinding
 * fills the view and attaches click handlers. The like handler calls Praise, which posts to the
 * server and then edits both the shared struct and the held binding directly, so the row changes
 * without a rebind. A row tap by a logged-in user posts the struct itself on RxBus, and a
 * thumbnail tap opens a preview of the visible images.
 */
package com.fendafen.zzss480.view.view_pages.pages.page5_activity.bean;

import android.app.Activity;
import android.content.Context;
import androidx.databinding.ViewDataBinding;
import android.view.View;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ActivityPostsDetailBeanBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.utils.data_util.MatcherUtil;
import com.fendafen.zzss480.utility.Util;
import com.fendafen.zzss480.utility.activity.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.view.view_pages.pages.page5_activity.struct.ActivityPostsDetailListStruct;
import com.fendafen.zzss480.widget.imageview.NetImageView;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityForumDetailsListBean extends BaseRecyclerViewBean {
    private Context mContext;
    private ActivityPostsDetailListStruct listStructs;
    /**
     * Set by onViewDataBinding and read later by Praise and the image click handlers, so those
     * only work after a bind; it holds the view this bean was most recently bound to.
     */
    private ActivityPostsDetailBeanBinding binding;


    public ActivityForumDetailsListBean(Context mContext, ActivityPostsDetailListStruct listStructs) {
        this.mContext = mContext;
        this.listStructs = listStructs;
    }

    @Override
    public int getViewType() {
        return R.layout.activity_posts_detail_bean;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        // Any other binding type is ignored and the row is left untouched.
        if(binding instanceof ActivityPostsDetailBeanBinding){
            this.binding = (ActivityPostsDetailBeanBinding) binding;

            this.binding.userIcon.setUrl(listStructs.usr.icon);
            this.binding.userName.setText(MatcherUtil.filterMobile(listStructs.usr.name));
            // Levels 1 to 4 map to a badge image; any other value, such as 0 or 5, clears the
            // image so a reused view does not keep a previous row's badge.
            switch (listStructs.usr.level){
                case 1:
                    this.binding.level.setImageResource(R.mipmap.lv1_big);
                    break;
                case 2:
                    this.binding.level.setImageResource(R.mipmap.lv2_big);
                    break;
                case 3:
                    this.binding.level.setImageResource(R.mipmap.lv3_big);
                    break;
                case 4:
                    this.binding.level.setImageResource(R.mipmap.lv4_big);
                    break;
                default:
                    this.binding.level.setImageBitmap(null);
                    break;
            }
            this.binding.userPraiseNumber.setText("" + listStructs.like);
            this.binding.userCreateTime.setText(Util.getTimeStr(listStructs.ct));
            this.binding.contene.setText(listStructs.con);
            // rField is the comment being replied to; when present its author's name goes into the
            // header text and its content below it, otherwise the whole quote block is hidden.
            if(listStructs.rField != null){
                this.binding.bereviewedLayout.setVisibility(View.VISIBLE);
                this.binding.bereviewed.setText("回复(" + listStructs.rField.name + ")发表的:");
                this.binding.bereviewedContent.setText(listStructs.rField.con);
            }else {
                this.binding.bereviewedLayout.setVisibility(View.GONE);
            }
            if(listStructs.liked){
                this.binding.userPraise.setImageResource(R.mipmap.like_yesnoe);
            }else {
                this.binding.userPraise.setImageResource(R.mipmap.like_no);
            }
            // A positive count is shown as a number; zero or a negative value shows the "赞" label
            // in place of a count.
            if(listStructs.like > 0){
                this.binding.userPraiseNumber.setText("" + listStructs.like);
            }else {
                this.binding.userPraiseNumber.setText("赞");
            }
            // Only the first three entries of img are shown. Unused slots are set INVISIBLE rather
            // than GONE, so they still take up their space; e.g. size 2 shows image1 and image2
            // and hides image3. img must not be null.
            int size = listStructs.img.size();
            if (size<= 0) {
                this.binding.imageLayout.setVisibility(View.GONE);
            } else if (size == 1) {
                this.binding.imageLayout.setVisibility(View.VISIBLE);
                this.binding.image1.setVisibility(View.VISIBLE);
                this.binding.image1.setUrl(listStructs.img.get(0).thumb);
                this.binding.image2.setVisibility(View.INVISIBLE);
                this.binding.image3.setVisibility(View.INVISIBLE);
            } else if (size == 2) {
                this.binding.imageLayout.setVisibility(View.VISIBLE);
                this.binding.image1.setVisibility(View.VISIBLE);
                this.binding.image1.setUrl(listStructs.img.get(0).thumb);
                this.binding.image2.setVisibility(View.VISIBLE);
                this.binding.image2.setUrl(listStructs.img.get(1).thumb);
                this.binding.image3.setVisibility(View.INVISIBLE);
            } else {
                this.binding.imageLayout.setVisibility(View.VISIBLE);
                this.binding.image1.setVisibility(View.VISIBLE);
                this.binding.image1.setUrl(listStructs.img.get(0).thumb);
                this.binding.image2.setVisibility(View.VISIBLE);
                this.binding.image2.setUrl(listStructs.img.get(1).thumb);
                this.binding.image3.setVisibility(View.VISIBLE);
                this.binding.image3.setUrl(listStructs.img.get(2).thumb);
            }

            // When G.isLogging() is true, a row tap posts the whole struct on RxBus; otherwise it
            // opens login. mContext must be an Activity because of the cast.
            this.binding.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(G.isLogging()){
                        RxBus.getInstance().post(listStructs);
                    }else {
                        JumpActivity.jumpToLogin((Activity) mContext);
                    }
                }
            });

            // The avatar opens the user center by intent action, passing the author's uid; unlike
            // the row and like area, it does no login check.
            this.binding.userIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    JumpPara para =new JumpPara();
                    para.put("uid",listStructs.usr.uid);
                    JumpActivity.jump((Activity) mContext,"com.fendafen.intent.action.USERCENTERZZSS",para);
                }
            });

            // The like area calls Praise only when G.isLogging() is true and opens login
            // otherwise.
            this.binding.praiseNumberLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(G.isLogging()){
                        Praise(listStructs.id);
                    }else {
                        JumpActivity.jumpToLogin((Activity) mContext);
                    }

                }
            });

            // Indexes 0 to 2 follow the slot order, which setImageClick relies on when it builds
            // the preview list.
            setImageClick(this.binding.image1,0);
            setImageClick(this.binding.image2,1);
            setImageClick(this.binding.image3,2);

        }
    }

    /**
     * Sends a like toggle for this reply, using U.BBS_TOPIC_REWARD_LIKE with the id and G.getId()
     * appended. The response's boolean "msg" gives the new state: true means now liked, false
     * means unliked. A response that is not a JSON object, or that is missing "msg", leaves the
     * struct and the view unchanged.
     */
    public void Praise(String id){
        GetData.getDataPost(false, U.BBS_TOPIC_REWARD_LIKE.append(id).append(G.getId()), null, null,
                new GetData.ResponseListener() {
                    @Override
                    public void onResponse(ResponseParse responseParse) {
                        if (responseParse.typeIsJsonObject()){
                            JSONObject jsonObject = (JSONObject)responseParse.getResponseObject();
                            try {
                                // Example: like 3 with msg true gives 4 and the filled icon; like
                                // 1 with msg false gives 0, which shows "赞".
                                if (jsonObject.getBoolean("msg")){
                                    //点赞
                                    listStructs.like++;
                                    listStructs.liked = true;
                                    binding.userPraise.setImageResource(R.mipmap.like_yesnoe);
                                    binding.userPraiseNumber.setText("" + listStructs.like);
                                    Util.showToast(mContext,"点赞成功");
                                }else {
                                    //取消点赞
                                    listStructs.liked = false;
                                    listStructs.like--;
                                    binding.userPraise.setImageResource(R.mipmap.like_no);
                                    if(listStructs.like > 0){
                                        binding.userPraiseNumber.setText("" + listStructs.like);
                                    }else {
                                        binding.userPraiseNumber.setText("赞");
                                    }

                                    Util.showToast(mContext,"取消点赞");
                                }
                                // The icon animation runs after either outcome.
                                binding.userPraise.startAnimation(Util.getAnimationSetUpAndDown(mContext));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }, new GetData.ErrResponseListener() {
                    @Override
                    public void onErrResponse(Exception e) {

                    }
                });
    }

    /**
     * A tap collects the URLs of the VISIBLE children of imageLayout in order and opens the
     * preview at this view's index. Because hidden slots always come last, the index matches the
     * list: with two images, tapping image2 opens item 1 of a two-item list. Every child of
     * imageLayout must be a NetImageView, or the cast fails.
     */
    public void setImageClick(View view,final int index){
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArrayList<String> list = new ArrayList<String>();
                int childCount = binding.imageLayout.getChildCount();
                for (int i = 0; i< childCount ; i++){
                    NetImageView image = (NetImageView) binding.imageLayout.getChildAt(i);
                    if(image.getVisibility() == View.VISIBLE){
                        list.add(image.getUrl());
                    }
                }
                JumpActivity.jumpToPreviewImage((Activity) mContext,list,index);
            }
        });
    }
}
