/*
 * Binds one friend text message into a chat list row using the friend-text layout. The avatar is
 * set from the message's head URL when it is non-empty, and the message text goes into the text
 * view.
 */
package com.fendafen.zzss480.view.view_lists.page4.chat;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewPage4ChatItemFriendTextBinding;
import com.fendafen.zzss480.object.json_struct.user_center.ChatMessageInfo;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

public class ChatFriendTextListBean extends BaseRecyclerViewBean {

    private ChatMessageInfo info;

    @Override
    public int getViewType() {
        return R.layout.view_page_4_chat_item_friend_text;
    }

    public ChatFriendTextListBean(Context context, ChatMessageInfo info) {
        this.info = info;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        if(binding instanceof ViewPage4ChatItemFriendTextBinding){
            ViewPage4ChatItemFriendTextBinding b = (ViewPage4ChatItemFriendTextBinding) binding;
            // An empty head skips the setUrl call, so this bind does not touch the avatar view.
            if(!TextUtils.isEmpty(info.head)) {
                b.head.setUrl(info.head);
            }
            b.text.setText(info.text);
        }
    }
}
