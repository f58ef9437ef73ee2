/*
 * Inflates a layout holding a single time label into this view. It shows a countdown from a number
 * of seconds as whole days followed by zero-padded hours, minutes and seconds.
 */
package com.fendafen.zzss480.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fendafen.zzss480.R;

public class CountDownArticleDetailView extends RelativeLayout {


    private TextView time;

    public CountDownArticleDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_count_down_article_detail, this, true);

        time = (TextView) findViewById(R.id.time);
    }

    public void setLeftSecs(long leftSecs) {
        // 计算时间
        long day  = leftSecs / (60 * 60 * 24);
        // Days are taken out first, so hours stay below 24. For example, 90061 seconds give 1 day
        // and 01:01:01, shown as 还有1天 01:01:01 结束. When there is no whole day, the day part is
        // left out.
        long hour = (leftSecs % (60 * 60 * 24)) / (60 * 60);
        long min  = (leftSecs % (60 * 60)) / 60;
        long sec  = (leftSecs % 60);

        StringBuilder builder = new StringBuilder();

        if(day > 0){
            builder.append("还有").append(day).append("天 ");
        }else{
            builder.append("还有 ");
        }

        builder.append(hour < 10 ? "0" + hour : "" + hour)
                .append(":")
                .append(min < 10 ? "0" + min : "" + min)
                .append(":")
                .append(sec < 10 ? "0" + sec : "" + sec)
                .append(" 结束");


        time.setText(builder.toString());
    }


}
