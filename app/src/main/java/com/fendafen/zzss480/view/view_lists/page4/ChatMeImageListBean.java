/*
 * Binds one chat message from the current user that carries an image. getViewType names the row
 * layout, and onViewDataBinding fills the avatar and the picture from the stored ChatMessageInfo.
 * Tapping the picture opens a preview of that single image.
 */
package com.fendafen.zzss480.view.view_lists.page4;

import android.app.Activity;
import android.content.Context;
import androidx.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.View;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewPage4ChatItemMeImageBinding;
import com.fendafen.zzss480.object.json_struct.user_center.ChatMessageInfo;
import com.fendafen.zzss480.utility.activity.JumpActivity;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import java.util.ArrayList;

public class ChatMeImageListBean extends BaseRecyclerViewBean {

    /**
     * Cast to Activity when the image is tapped, so the caller must pass an Activity context.
     */
    Context context;
    ChatMessageInfo info;

    public ChatMeImageListBean(Context context, ChatMessageInfo info) {
        this.context = context;
        this.info = info;
    }

    @Override
    public int getViewType() {
        return R.layout.view_page_4_chat_item_me_image;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        if(binding instanceof ViewPage4ChatItemMeImageBinding) {
            ViewPage4ChatItemMeImageBinding b = (ViewPage4ChatItemMeImageBinding) binding;

            // An empty avatar URL skips setUrl and leaves the avatar view as it is.
            if(!TextUtils.isEmpty(info.head))
                b.head.setUrl(info.head);

            b.image.setUrl(info.img);
            b.image.setOnClickListener(onClickListener);
        }
    }

    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The preview gets a one-element list, so index 0 opens this message's image.
            ArrayList<String> images = new ArrayList<>();
            images.add(info.img);
            JumpActivity.jumpToPreviewImage((Activity) context, images, 0);
        }
    };
}
