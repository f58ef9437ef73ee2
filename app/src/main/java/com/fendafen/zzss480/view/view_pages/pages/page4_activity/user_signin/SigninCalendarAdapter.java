/*
 * Builds the cells of a sign-in schedule grid, one per ScheduleStruct in the caller's list. Each
 * cell's image is the entry's remote icon when it has one, otherwise a built-in image picked from
 * its lv and signed state. setData stores an order number, and on the next redraw the cell whose
 * order matches it is marked signed and shows its pion view. The adapter reads and writes the
 * caller's list directly, so that mark stays in the list after the cell is drawn.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.user_signin;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.user_signin.struct.ScheduleStruct;

import java.util.List;

public class SigninCalendarAdapter extends BaseAdapter {

    private Context context;
    private List<ScheduleStruct> schedule;
    private LayoutInflater inflater = null;

    /**
     * 0 means no cell is highlighted, since getView only acts on positive values.
     */
    private int order = 0;


    public SigninCalendarAdapter(Context context, List<ScheduleStruct> schedule) {
        this.schedule = schedule;
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
    }

    @Override
    public int getCount() {
        return this.schedule.size();
    }

    @Override
    public Object getItem(int position) {
        return this.schedule.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A recycled view without a holder tag is treated like a new one and inflated again.
        if (convertView == null || convertView.getTag() == null) {
            convertView = inflater.inflate(R.layout.activity_signin_gridview_item, null);
            holder = new ViewHolder();
            holder.pion = convertView.findViewById(R.id.pion);
            holder.roundNetworkImageView =  (ImageView)convertView.findViewById(R.id.item);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder)convertView.getTag();
        }

        // Reset first because a recycled cell may still show the mark from the position it held
        // before.
        holder.pion.setVisibility(View.INVISIBLE);
        if (order > 0 && order == this.schedule.get(position).order){
            holder.pion.setVisibility(View.VISIBLE);
            // This writes into the shared list, so the entry stays signed even after order changes
            // later. Example: after setData(3) and a redraw, the entry whose order is 3 shows pion
            // and from then on uses the signed images.
            this.schedule.get(position).signed = true;
        }


        // icon takes precedence over lv. lv 1 gives gold when signed and silver otherwise, while
        // lv 2 and 3 use the same gift box images in both states. Any other lv sets no image, so a
        // recycled cell keeps the image it already had.
        if (this.schedule.get(position).signed){   /** 签到成功显示 */
            if (!TextUtils.isEmpty(this.schedule.get(position).icon)){
                GlideUtils.showImage(context, this.schedule.get(position).icon,holder.roundNetworkImageView,null,0,0);
            }else {
                if (this.schedule.get(position).lv == 1){
                    holder.roundNetworkImageView.setImageResource(R.mipmap.signin_gold);

                }else if (this.schedule.get(position).lv == 2){
                    holder.roundNetworkImageView.setImageResource(R.mipmap.giftbox2);

                }else if (this.schedule.get(position).lv == 3){
                    holder.roundNetworkImageView.setImageResource(R.mipmap.giftbox3);
                }
            }

        }else {                                         /** 其他情况银币显示 */
            if (!TextUtils.isEmpty(this.schedule.get(position).icon)){
                GlideUtils.showImage(context, this.schedule.get(position).icon,holder.roundNetworkImageView,null,0,0);

            }else {
                if (this.schedule.get(position).lv == 1){
                    holder.roundNetworkImageView.setImageResource(R.mipmap.signin_silver);

                }else if (this.schedule.get(position).lv == 2){
                    holder.roundNetworkImageView.setImageResource(R.mipmap.giftbox2);

                }else if (this.schedule.get(position).lv == 3){
                    holder.roundNetworkImageView.setImageResource(R.mipmap.giftbox3);
                }


            }

        }


        return convertView;
    }

    /**
     * Nothing is redrawn here; the value only takes effect when getView next runs for the cells.
     */
    public void setData(int order) {
        this.order = order;
    }

    class ViewHolder {

        View pion;
        ImageView roundNetworkImageView;


    }
}
