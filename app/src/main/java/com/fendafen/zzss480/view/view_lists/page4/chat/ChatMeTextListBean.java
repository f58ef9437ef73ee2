/*
 * Binds one text message into a chat list row using the me-text layout. The avatar is set from the
 * message's head URL when it is non-empty, and the message text goes into the text view.
 */
package com.fendafen.zzss480.view.view_lists.page4.chat;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewPage4ChatItemMeTextBinding;
import com.fendafen.zzss480.object.json_struct.user_center.ChatMessageInfo;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

public class ChatMeTextListBean extends BaseRecyclerViewBean {

    private ChatMessageInfo info;

    @Override
    public int getViewType() {
        return R.layout.view_page_4_chat_item_me_text;
    }

    public ChatMeTextListBean(Context context, ChatMessageInfo info) {
        this.info = info;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        if (binding instanceof ViewPage4ChatItemMeTextBinding) {
            ViewPage4ChatItemMeTextBinding b = (ViewPage4ChatItemMeTextBinding) binding;
            // Skipping setUrl for an empty head leaves the avatar view untouched by this bind.
            if (!TextUtils.isEmpty(info.head)) {
                b.head.setUrl(info.head);
            }
            b.text.setText(info.text);
        }
    }
}
