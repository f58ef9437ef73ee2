/*
 * Draws one step of a logistics timeline in a ZZSSRecycleList. setViewData reads the step's
 * position from the map and decides which connector lines show. It marks the first step with the
 * current icon and the caller-supplied animation, alternates row colours, and shows the content
 * with its time cut to minutes.
 */
package com.fendafen.zzss480.view.view_lists.page4;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.recyclelist.ClassBean;
import com.fendafen.zzss480.widget.recyclelist.ZZSSRecycleList;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

public class ExpressListBean extends ClassBean {

    Context context;
    HashMap<String, Object> map;
    Animation animation;

    public ExpressListBean(Context context, HashMap<String, Object> map, Animation animation) {
        super(context);
        this.context = context;
        this.map = map;
        this.animation = animation;
    }

    public HashMap<String, Object> getMap() {
        return map;
    }

    @Override
    public View createConvertView() {
        return createViewFromResId(R.layout.view_page_4_express_details_item);
    }

    @Override
    public Class getViewHolderClass() {
        return ViewHolder.class;
    }

    @Override
    public void setViewData(View convertView, ZZSSRecycleList list) {
        ViewHolder holder = (ViewHolder) getViewHolder(convertView);

        // The map must hold an Integer under position, and it drives every choice below. Example
        // with list.getCount() of 3: position 0 hides the top line, position 1 shows both lines,
        // and position 2 hides the bottom line. With a count of 1, both lines are hidden.
        int p = (int) map.get("position") ;

        // 顶点
        if (p == 0) {
            // 如果只有一个
            if (p == list.getCount() - 1) {
                holder.topLine.setVisibility(View.INVISIBLE);
                holder.bottomLine.setVisibility(View.INVISIBLE);
            } else {
                holder.topLine.setVisibility(View.INVISIBLE);
                holder.bottomLine.setVisibility(View.VISIBLE);
            }

            holder.below.setVisibility(View.VISIBLE);
            // An animation that has already run to its end is reset before it starts, so it plays
            // again on rebinding.
            if(animation.hasEnded())
                animation.reset();
            holder.below.startAnimation(animation);
            holder.above.setImageResource(R.mipmap.logistics_now);

        } else {
            if (p == list.getCount() - 1) {
                holder.topLine.setVisibility(View.VISIBLE);
                holder.bottomLine.setVisibility(View.INVISIBLE);
            } else {
                holder.topLine.setVisibility(View.VISIBLE);
                holder.bottomLine.setVisibility(View.VISIBLE);
            }

            // Rows at other positions clear any animation left on the below view and hide it.
            holder.below.clearAnimation();
            holder.below.setVisibility(View.GONE);
            holder.above.setImageResource(R.mipmap.logistics_passed);
        }

        // Even positions get the light background and odd ones white, giving alternating stripes.
        if(p % 2 == 0)
            convertView.setBackgroundColor(context.getResources().getColor(R.color.main_bg_light));
        else
            convertView.setBackgroundColor(context.getResources().getColor(R.color.white));

        holder.content.setText(map.get("content").toString().trim());

        // If the time does not match the parse pattern, the stack trace is printed and the time
        // view keeps its previous text.
        try {
            holder.time.setText(makeTimetip(map.get("time").toString().trim()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses with seconds and reformats without them, so only the seconds are dropped. Input
     * lacking the seconds field throws ParseException.
     */
    private String makeTimetip(String time) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss") ;
        Date date = sdf.parse(time) ;
        sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm") ;
        return sdf.format(date) ;
    }

    public class ViewHolder {
        public ImageView above;
        public ImageView below;
        public Animation animation;
        public View topLine;
        public View bottomLine;
        public TextView content;
        public TextView time;
    }
}
