/*
 * Binds one topic row in the home search results from an ActivityPostListBeanStruct. The row shows
 * an optional cover taken from the first image's thumb, the content passed through
 * MatcherUtil.replaceBlank, the author's avatar and filtered name, and the like count. Clicking
 * opens ActivityForumDetails with an explicit Intent. The Intent carries the topic id, the first
 * image's full URL and height, and the whole image list serialized in a Bundle.
 */
package com.fendafen.zzss480.view.view_lists.page1;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ItemSearchResultTopicBeanBinding;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.data_util.MatcherUtil;
import com.fendafen.zzss480.utils.view_util.ViewUtil;
import com.fendafen.zzss480.view.view_pages.pages.page3_activity.ActivityForumDetails;
import com.fendafen.zzss480.view.view_pages.pages.page3_activity.struct.ActivityPostListBeanStruct;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import java.io.Serializable;

import v1.ClickTracker;

public class HomeSearchResultTopicItemBean extends BaseRecyclerViewBean implements NetKey {
    private Context context;

    private ActivityPostListBeanStruct topic;

    public HomeSearchResultTopicItemBean(Context context, ActivityPostListBeanStruct topic) {
        this.context = context;
        this.topic = topic;
    }

    @Override
    public int getViewType() {
        return R.layout.item_search_result_topic_bean;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding viewDataBinding) {
        if (viewDataBinding instanceof ItemSearchResultTopicBeanBinding){
            ItemSearchResultTopicBeanBinding viewBinding = (ItemSearchResultTopicBeanBinding) viewDataBinding;
            //帖子有图片时，用第一张图作封面
            if (Util.isListNonEmpty(topic.img)){
                viewBinding.ivTopicCover.setVisibility(View.VISIBLE);
                ViewUtil.showTopicPicNoDef(context,viewBinding.ivTopicCover,topic.img.get(0).thumb);
            }else {
                viewBinding.ivTopicCover.setVisibility(View.GONE);
            }
            viewBinding.tvContent.setText(MatcherUtil.replaceBlank(topic.con));

            // When usr is null, the avatar and nickname views are left as they are rather than
            // cleared.
            if (topic.usr != null){
                GlideUtils.loadCircleImage(context,topic.usr.icon,viewBinding.ivUserHead,R.mipmap.icon_def_head);
                viewBinding.tvUserNickName.setText(MatcherUtil.filterMobile(topic.usr.name));
            }

            // A like count of 0 or below hides the label; for example, 12 is shown as "12".
            if (topic.like<=0) {
                viewBinding.tvLikeNum.setVisibility(View.GONE);
            }else {
                viewBinding.tvLikeNum.setVisibility(View.VISIBLE);
                String likeStr = topic.like+"";
                viewBinding.tvLikeNum.setText(likeStr);
            }

            viewBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClickTracker.track(v);
                    jumpToPostDetail();
                }
            });

        }
    }

    /**
     * 跳转到帖子详情
     */
    private void jumpToPostDetail() {
        // A null topic opens nothing.
        if (topic !=null){
            Intent intent = new Intent();
            intent.setClass(context, ActivityForumDetails.class);
            intent.putExtra("topicId", topic.id);
            intent.putExtra("clickPosition", "click_item");
            Bundle b = new Bundle();
            if (Util.isListNonEmpty(topic.img)){
                // The full-size pic and its height go to the detail screen, so it can size the
                // first image before loading.
                intent.putExtra("topicPic0", topic.img.get(0).pic);
                intent.putExtra("firstPicHeight", topic.img.get(0).ph);
                // The cast requires the list's runtime class to implement Serializable, or it
                // throws ClassCastException.
                b.putSerializable("topicPics", (Serializable) topic.img);
            }else {
                // Placeholder values keep topicPic0 and firstPicHeight always present; topicPics
                // is simply absent.
                intent.putExtra("topicPic0", "");
                intent.putExtra("firstPicHeight", 0);
            }
            // The Bundle is attached even when empty.
            intent.putExtras(b);
            context.startActivity(intent);
        }

    }
}
