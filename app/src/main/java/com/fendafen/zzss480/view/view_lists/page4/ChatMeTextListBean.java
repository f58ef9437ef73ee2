/*
 * Binds one text chat message from the current user to its row layout, filling the avatar and the
 * message text from the stored ChatMessageInfo.
 */
package com.fendafen.zzss480.view.view_lists.page4;

import android.content.Context;
import androidx.databinding.ViewDataBinding;
import android.text.TextUtils;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewPage4ChatItemMeTextBinding;
import com.fendafen.zzss480.object.json_struct.user_center.ChatMessageInfo;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

public class ChatMeTextListBean extends BaseRecyclerViewBean {

    ChatMessageInfo info;
    public ChatMeTextListBean(Context context, ChatMessageInfo info) {
        this.info = info;
    }

    @Override
    public int getViewType() {
        return R.layout.view_page_4_chat_item_me_text;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        // Bindings of any other layout type are ignored, so the row fills only when the adapter
        // hands over this layout's binding.
        if(binding instanceof ViewPage4ChatItemMeTextBinding) {
            ViewPage4ChatItemMeTextBinding b = (ViewPage4ChatItemMeTextBinding) binding;

            // An empty head URL skips setUrl and leaves the avatar unchanged.
            if(!TextUtils.isEmpty(info.head))
                b.head.setUrl(info.head);

            b.text.setText(info.text);
        }
    }
}
