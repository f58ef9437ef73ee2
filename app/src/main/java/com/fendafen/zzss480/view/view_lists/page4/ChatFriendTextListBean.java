/*
 * Renders a text message from the chat partner, showing the avatar when its URL is non-empty and
 * the message text. The context argument is not kept.
 */
package com.fendafen.zzss480.view.view_lists.page4;

import android.content.Context;
import androidx.databinding.ViewDataBinding;
import android.text.TextUtils;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewPage4ChatItemFriendTextBinding;
import com.fendafen.zzss480.object.json_struct.user_center.ChatMessageInfo;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

public class ChatFriendTextListBean extends BaseRecyclerViewBean {
	ChatMessageInfo info;

	public ChatFriendTextListBean(Context context, ChatMessageInfo info) {
		this.info = info;
	}

	@Override
	public int getViewType() {
		return R.layout.view_page_4_chat_item_friend_text;
	}

	@Override
	public void onViewDataBinding(ViewDataBinding dataBinding) {
		if (dataBinding instanceof ViewPage4ChatItemFriendTextBinding) {
			ViewPage4ChatItemFriendTextBinding binding = (ViewPage4ChatItemFriendTextBinding) dataBinding;
			// With an empty head, setUrl is skipped and the avatar view keeps whatever it showed
			// before.
			if (!TextUtils.isEmpty(info.head)) {
				binding.head.setUrl(info.head);
			}
			binding.text.setText(info.text);
		}
	}
}
