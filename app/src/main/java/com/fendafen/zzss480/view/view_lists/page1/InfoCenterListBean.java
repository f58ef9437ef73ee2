/*
 * Binds one info-center entry to a list row. getViewType picks the row layout, and
 * onViewDataBinding fills the title, text and icon from the held item and shows or hides the read
 * marker. It also sets a row click that records an event and opens a group screen for the entry's
 * type. The item and context are given at construction and read at each bind and click.
 */
package com.fendafen.zzss480.view.view_lists.page1;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewInfoCenterItemBinding;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.utility.OnZZSSClickListener;
import com.fendafen.zzss480.object.json_struct.info_center.InfoCenterItem;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

public class InfoCenterListBean extends BaseRecyclerViewBean {

  private InfoCenterItem infoCenterItem;
  private Context context;

  public InfoCenterListBean(InfoCenterItem infoCenterItem,Context context) {
    this.context = context;
    this.infoCenterItem = infoCenterItem;
  }

  @Override
  public int getViewType() {
    return R.layout.view_info_center_item;
  }

  @Override
  public void onViewDataBinding(ViewDataBinding viewDataBinding) {
    // A binding of any other class is ignored, so nothing is set or wired when the layout and
    // binding class disagree.
    if (viewDataBinding instanceof ViewInfoCenterItemBinding){
      ViewInfoCenterItemBinding binding = (ViewInfoCenterItemBinding) viewDataBinding;
      binding.infoTitle.setText(infoCenterItem.typeName);
      binding.infoText.setText(infoCenterItem.content);
      binding.infoIcon.setUrl(infoCenterItem.typeIcon);
      // Both branches set the visibility explicitly, so the marker always matches the current
      // item's read flag; GONE also removes the marker from layout.
      if (infoCenterItem.read){
        binding.readTip.setVisibility(View.VISIBLE);
      }else{
        binding.readTip.setVisibility(View.GONE);
      }
      binding.getRoot().setOnClickListener(new OnZZSSClickListener() {
        @Override
        public void onZZSSClick(View v) {
          // Concatenating with "" turns the type into a string, so a type of 3 is recorded as "3".
          S.record.rec101("13402","",infoCenterItem.type+"");
          JumpPara jumpPara = new JumpPara();
          jumpPara.put("type",infoCenterItem.type);
          // The stored context is cast to Activity, so a bean built with a non-Activity context
          // throws ClassCastException when tapped.
          JumpActivity.jump((Activity) context , "com.fendafen.intent.action.INFOCENTERGROUP" , jumpPara);
        }
      });
    }
  }
}
