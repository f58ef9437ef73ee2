/*
 * Binds one friend image message into a chat list row using the friend-image layout. Binding fills
 * the avatar and the picture from the message, and tapping the picture opens a preview of just
 * that image. The context from the constructor is kept for the tap, where it is cast to Activity.
 */
package com.fendafen.zzss480.view.view_lists.page4.chat;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewPage4ChatItemFriendImageBinding;
import com.fendafen.zzss480.object.json_struct.user_center.ChatMessageInfo;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import java.util.ArrayList;

import v1.ClickTracker;

public class ChatFriendImageListBean extends BaseRecyclerViewBean {

    Context context;
    private ChatMessageInfo info;

    @Override
    public int getViewType() {
        return R.layout.view_page_4_chat_item_friend_image;
    }

    public ChatFriendImageListBean(Context context, ChatMessageInfo info) {
        this.context=context;
        this.info=info;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        if(binding instanceof ViewPage4ChatItemFriendImageBinding){
            ViewPage4ChatItemFriendImageBinding b = (ViewPage4ChatItemFriendImageBinding) binding;
            // The avatar is set only for a non-empty head URL, but the picture URL is always
            // passed through, even when empty.
            if(!TextUtils.isEmpty(info.head)) {
                b.head.setUrl(info.head);
            }
            b.image.setUrl(info.img);
            b.image.setOnClickListener(onClickListener);
        }
    }

    View.OnClickListener onClickListener=new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            ClickTracker.track(view);
            // The preview gets a one-element list with start index 0, so it shows only this
            // message's picture.
            ArrayList<String> imageLists = new ArrayList<>();
            imageLists.add(info.img);
            JumpActivity.jumpToPreviewImage((Activity) context, imageLists, 0);
        }
    };
}
