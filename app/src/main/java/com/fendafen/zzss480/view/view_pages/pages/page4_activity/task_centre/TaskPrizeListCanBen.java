/*
 * Builds one row of the task prize list and gives it an action link that depends on the prize
 * type. setViewData fills the image, name and formatted time from a TaskCenterPrizeListStruct. It
 * then sets the link's label and visibility from the type code, and for type "3" also from whether
 * a post address exists. The shared click listener reads the same type code at click time and
 * opens the matching screen, or asks the owning ActivityTaskPrizeList to open its address list.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.task_centre;

import android.view.View;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.utility.Util;
import com.fendafen.zzss480.utility.activity.JumpAction;
import com.fendafen.zzss480.utility.activity.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.task_centre.struct.TaskCenterPrizeListStruct;
import com.fendafen.zzss480.widget.RoundNetworkImageView;
import com.fendafen.zzss480.widget.recyclelist.ClassBean;
import com.fendafen.zzss480.widget.recyclelist.ZZSSRecycleList;

public class TaskPrizeListCanBen extends ClassBean implements JumpAction {
    private ActivityTaskPrizeList context;
    private TaskCenterPrizeListStruct taskCenterPrizeListStruct;

    public TaskPrizeListCanBen(ActivityTaskPrizeList context, TaskCenterPrizeListStruct taskCenterPrizeListStruct){
        super(context);
        this.context = context;
        this.taskCenterPrizeListStruct = taskCenterPrizeListStruct;
    }

    @Override
    public View createConvertView() {

        // The row layout is inflated by the base class helper.
        return createViewFromResId(R.layout.activity_task_prize_list_item);
    }

    @Override
    public Class getViewHolderClass() {
        // setViewData casts getViewHolder's result to this class, so the class returned here must
        // be ViewHolder.
        return ViewHolder.class;
    }

    public class ViewHolder{
        public RoundNetworkImageView prize_image;
        public TextView prize_name;
        public TextView prize_exchange_data;
        public TextView jump_type;
    }

    @Override
    public void setViewData(View convertView, ZZSSRecycleList parent) {
        ViewHolder viewHolder = (ViewHolder) getViewHolder(convertView);

        viewHolder.prize_image.setUrl(taskCenterPrizeListStruct.thumb);
        viewHolder.prize_name.setText(taskCenterPrizeListStruct.name);
        viewHolder.prize_exchange_data.setText(Util.getTimeStr(taskCenterPrizeListStruct.ct));

        // The link is reset to visible first, because types "8" and unknown hide it and a recycled
        // row would otherwise stay hidden.
        viewHolder.jump_type.setVisibility(View.VISIBLE);
        if(taskCenterPrizeListStruct.type.equals("1")) viewHolder.jump_type.setText("查看优惠券 >");
        else if(taskCenterPrizeListStruct.type.equals("2")) viewHolder.jump_type.setText("到趣宝盒中查看 >");
        else if(taskCenterPrizeListStruct.type.equals("3")){
            // A null post, or one that reports isNull, gets the "fill in address" label. Otherwise
            // the link offers to view the stored address.
            if(taskCenterPrizeListStruct.post == null || taskCenterPrizeListStruct.post.isNull())
                viewHolder.jump_type.setText("填写收货地址 >");
            else viewHolder.jump_type.setText("查看收货地址 >");
        }
        else if(taskCenterPrizeListStruct.type.equals("5")) viewHolder.jump_type.setText("查看蟹腿明细 >");
        else if(taskCenterPrizeListStruct.type.equals("6")) viewHolder.jump_type.setText("查看余额明细 >");
        else if(taskCenterPrizeListStruct.type.equals("7")) viewHolder.jump_type.setText("");
        else if(taskCenterPrizeListStruct.type.equals("8")) viewHolder.jump_type.setVisibility(View.GONE);
        else viewHolder.jump_type.setVisibility(View.GONE);

        // The listener is attached for every type. A type "7" row shows an empty link whose click
        // does nothing.
        viewHolder.jump_type.setOnClickListener(onClickListener);
    }

    /**
     * One listener per bean; it reads the struct when clicked, so a changed type or post is picked
     * up without rebinding. Types "7", "8" and unknown codes fall through with no action.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            if(taskCenterPrizeListStruct.type.equals("1")){  //优惠券
                JumpActivity.jump(context, "com.fendafen.intent.action.COUPONLIST");
            }else if(taskCenterPrizeListStruct.type.equals("2")){
                JumpActivity.jumpToZZSSMain(context,"JUMP_FLAG_ZZSSMAIN_FRAGMENT3_PAGE0");
            }else if(taskCenterPrizeListStruct.type.equals("3")){
                if(taskCenterPrizeListStruct.post == null || taskCenterPrizeListStruct.post.isNull()){
                    // The owning activity receives the whole struct, so it can attach the chosen
                    // address to this prize.
                    context.openAddressList(taskCenterPrizeListStruct);
                }else{
                    // The detail screen gets the stored address plus the prize's thumb, name and
                    // formatted time, so it can render them directly.
                    JumpPara jumpPara = new JumpPara();
                    jumpPara.put("thumb", taskCenterPrizeListStruct.thumb);
                    jumpPara.put("name", taskCenterPrizeListStruct.name);
                    jumpPara.put("time", Util.getTimeStr(taskCenterPrizeListStruct.ct));
                    jumpPara.put("usr", taskCenterPrizeListStruct.post.usr);
                    jumpPara.put("mb", taskCenterPrizeListStruct.post.mb);
                    jumpPara.put("addr", taskCenterPrizeListStruct.post.addr);
                    JumpActivity.jump(context, "com.fendafen.intent.action.ACTIVITYUSERSIGNINPOSTDETAIL", jumpPara);
                }
            }else if(taskCenterPrizeListStruct.type.equals("5")){
                JumpActivity.jumpToUrl(context, U.H5_CRAG_LEGS_MALL.toString());
            }else if(taskCenterPrizeListStruct.type.equals("6")){
                // Type "6" sends a logged-out user to login instead of the purse page.
                if(!G.isLogging()) JumpActivity.jumpToLogin(context);
                else JumpActivity.jumpToUrl(context, U.AppH5Page.H5_PURSE.toString());
            }
        }
    };
}
