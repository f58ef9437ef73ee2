package com.fendafen.zzss480.view.view_lists.page1;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewInfoCenterItemChatBinding;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.utility.OnZZSSClickListener;
import com.fendafen.zzss480.object.json_struct.info_center.InfoCenterItemChat;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

/**
 * Row for one chat conversation: shows nick, last message, avatar and a badge, and opens the chat
 * when tapped.
 */
public class InfoCenterListBeanChat extends BaseRecyclerViewBean {

  private InfoCenterItemChat chat;
  private Context context;

  public InfoCenterListBeanChat(InfoCenterItemChat infoCenterItem, Context context) {
    this.context = context;
    this.chat = infoCenterItem;
  }

  @Override
  public int getViewType() {
    return R.layout.view_info_center_item_chat;
  }

  @Override
  public void onViewDataBinding(ViewDataBinding viewDataBinding) {
    if (viewDataBinding instanceof ViewInfoCenterItemChatBinding){
      ViewInfoCenterItemChatBinding binding = (ViewInfoCenterItemChatBinding) viewDataBinding;
      binding.infoTitle.setText(chat.nick);
      // Only type "1" shows the text and "2" a picture placeholder; any other type leaves infoText
      // unchanged.
      if ("1".equals(chat.type)){
        binding.infoText.setText(chat.text);
      }else if ("2".equals(chat.type)){
        binding.infoText.setText("[图片]");
      }
      GlideUtils.loadCircleImage(context, chat.head, binding.infoIcon, R.mipmap.icon_def_head);
      // When am is 0 the badge is hidden; otherwise it shows am, capped at "9+", e.g. 5 shows "5"
      // and 12 shows "9+".
      if (chat.am == 0){
        binding.readTip.setVisibility(View.GONE);
      }else{
        binding.readTip.setVisibility(View.VISIBLE);
        binding.readTip.setText(chat.am > 9 ? "9+" : ""+chat.am);
      }
      binding.getRoot().setOnClickListener(new OnZZSSClickListener() {
        @Override
        public void onZZSSClick(View v) {
          JumpPara jumpPara = new JumpPara();
          jumpPara.put("uid",chat.fid);
          // The chat is opened by the item's fid under the "uid" key; the context must be an
          // Activity.
          JumpActivity.jump((Activity) context , "com.fendafen.intent.action.CHATZZSS" , jumpPara);
        }
      });
    }
  }
}
