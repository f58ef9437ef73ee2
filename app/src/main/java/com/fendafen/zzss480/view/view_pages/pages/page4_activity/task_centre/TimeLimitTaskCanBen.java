/*
 * Binds one time-limited task to a row of the task list. The row shows the task's icon, name,
 * subtitle and prize names, plus one of two buttons picked by the task's status. The "to complete"
 * button opens a screen chosen by the task's target code. The "get prize" button starts a removal
 * animation, shows a prize toast at once, and drops this bean from the list only when the
 * animation ends. Each instance keeps one TimeLimitTaskStruct, read at bind time and again on
 * every click.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.task_centre;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.utility.Util;
import com.fendafen.zzss480.utility.activity.JumpActivity;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.task_centre.struct.TimeLimitTaskStruct;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.task_centre.view.TaskGetPrizeToast;
import com.fendafen.zzss480.widget.RoundNetworkImageView;
import com.fendafen.zzss480.widget.recyclelist.ClassBean;
import com.fendafen.zzss480.widget.recyclelist.ZZSSRecycleList;

public class TimeLimitTaskCanBen extends ClassBean {

    /**
     * Source of every shown value and of the status and target codes; set once by the constructor.
     */
    private TimeLimitTaskStruct timeLimitTaskStruct;

    public TimeLimitTaskCanBen(Context mContext, TimeLimitTaskStruct timeLimitTaskStruct){
        super(mContext);
        this.timeLimitTaskStruct = timeLimitTaskStruct;
    }

    /**
     * Row views, returned as a type by getViewHolderClass and cast back from getViewHolder in
     * setViewData.
     */
    public class ViewHolder{
        public RoundNetworkImageView task_image;
        public TextView task_name;
        public TextView task_sub;
        public TextView task_prize;
        public TextView to_complete;
        public TextView get_prize;
    }

    @Override
    public View createConvertView() {
        return createViewFromResId(R.layout.activity_time_limit_task_item);
    }

    @Override
    public void setViewData(final View bindView, final ZZSSRecycleList listView) {
        ViewHolder viewHolder = (ViewHolder) getViewHolder(bindView);
        viewHolder.task_image.setUrl(timeLimitTaskStruct.icon);
        viewHolder.task_name.setText(timeLimitTaskStruct.name);
        viewHolder.task_sub.setText(timeLimitTaskStruct.sub);
        viewHolder.task_prize.setText(Util.StringDeal(timeLimitTaskStruct.gnames));
        // Status "1" shows only the complete button and "2" only the prize button; any other value
        // leaves both visibilities as they were.
        if (timeLimitTaskStruct.status.equals("1")){//去完成
            viewHolder.to_complete.setVisibility(View.VISIBLE);
            viewHolder.get_prize.setVisibility(View.GONE);
        }else if (timeLimitTaskStruct.status.equals("2")){//领取奖励
            viewHolder.to_complete.setVisibility(View.GONE);
            viewHolder.get_prize.setVisibility(View.VISIBLE);
        }
        // Listeners are set on every bind and replace any listener left on the same view by an
        // earlier bind.
        viewHolder.get_prize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeListItem(bindView, listView);
                TaskGetPrizeToast.showToast(mContext);
            }
        });
        viewHolder.to_complete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Targets "1" and "6" open the main screen with the FRAGMENT5 flag; "2", "3" and
                // "5" open it with FRAGMENT1; "7" starts the comments action. Any other target,
                // such as "4", does nothing. Each branch casts mContext, so it must be an
                // Activity.
                if (timeLimitTaskStruct.target.equals("1") || timeLimitTaskStruct.target.equals("6"))
                    JumpActivity.jumpToZZSSMain((Activity) mContext, "JUMP_FLAG_ZZSSMAIN_FRAGMENT5");
                else if (timeLimitTaskStruct.target.equals("2") || timeLimitTaskStruct.target.equals("3") || timeLimitTaskStruct.target.equals("5"))
                    JumpActivity.jumpToZZSSMain((Activity) mContext, "JUMP_FLAG_ZZSSMAIN_FRAGMENT1");
                else if (timeLimitTaskStruct.target.equals("7"))
                    JumpActivity.jump((Activity) mContext, "com.fendafen.intent.action.COMMENTSZZSS");
            }
        });
    }

    @Override
    public Class getViewHolderClass() {
        return ViewHolder.class;
    }

    /**
     * The data is removed only in onAnimationEnd, so the row plays the whole animation before the
     * list is refreshed without it.
     */
    private void removeListItem(final View bindView, final ZZSSRecycleList listView){
        Animation ani = AnimationUtils.loadAnimation(bindView.getContext(), R.anim.task_cener_list);
        ani.setAnimationListener(new Animation.AnimationListener(){
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Removes by bean rather than by position, then refreshes the whole list.
                listView.removeBeanData(TimeLimitTaskCanBen.this);
                listView.notifyDataSetChanged();
                animation.cancel();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        bindView.startAnimation(ani);
    }
}
