/*
 * Renders an image message from the chat partner: an avatar when one is set, and the image by URL.
 * Tapping the image opens the image preview with a one-item list starting at index 0.
 */
package com.fendafen.zzss480.view.view_lists.page4;

import android.app.Activity;
import android.content.Context;
import androidx.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.View;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewPage4ChatItemFriendImageBinding;
import com.fendafen.zzss480.object.json_struct.user_center.ChatMessageInfo;
import com.fendafen.zzss480.utility.activity.JumpActivity;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import java.util.ArrayList;

public class ChatFriendImageListBean extends BaseRecyclerViewBean {

	Context context;
	ChatMessageInfo info;

	public ChatFriendImageListBean(Context context, ChatMessageInfo info) {
		this.context = context;
		this.info = info;
	}

	@Override
	public int getViewType() {
		return R.layout.view_page_4_chat_item_friend_image;
	}

	@Override
	public void onViewDataBinding(ViewDataBinding dataBinding) {
		if (dataBinding instanceof ViewPage4ChatItemFriendImageBinding) {
			ViewPage4ChatItemFriendImageBinding binding = (ViewPage4ChatItemFriendImageBinding) dataBinding;
			// With an empty head the avatar view is not updated and keeps its current image.
			if (!TextUtils.isEmpty(info.head)) {
				binding.head.setUrl(info.head);
			}
			binding.image.setUrl(info.img);
			binding.image.setOnClickListener(onClickListener);
		}
	}

	View.OnClickListener onClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			ArrayList<String> imgs = new ArrayList<>();
			imgs.add(info.img);
			// context must be an Activity because of the cast. Only this message's image is
			// passed, so the preview cannot page to other images.
			JumpActivity.jumpToPreviewImage((Activity) context, imgs, 0);
		}
	};
}
