/*
 * Shows a countdown as a day label and two-digit hour, minute and second fields in an inflated
 * layout, filled by setLeftSecs from a total number of seconds.
 */
package com.fendafen.zzss480.widget.countdownview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fendafen.zzss480.R;

public class CountDownArticleDetailView extends RelativeLayout {

    private TextView time_day;
    private TextView time_hour;
    private TextView time_minute;
    private TextView time_second;

    public CountDownArticleDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_count_down_article_detail, this, true);

        time_day = findViewById(R.id.time_day);
        time_hour = findViewById(R.id.time_hour);
        time_minute = findViewById(R.id.time_minute);
        time_second = findViewById(R.id.time_second);
    }

    /**
     * Splits the total by 86400, 3600 and 60. For example, 90061 seconds gives 1 day, 1 hour, 1
     * minute and 1 second, shown as "还有1天", "01", "01" and "01".
     */
    public void setLeftSecs(long seconds) {
        long left_days = seconds / 86400;           //计算剩余天数
        long left_hours = (seconds % 86400) / 3600;
        long left_minutes = ((seconds % 86400) % 3600) / 60;
        long left_seconds = ((seconds % 86400) % 3600) % 60;

        // With zero days the label reads only "还有", and the day count is left out.
        time_day.setText(left_days > 0 ? "还有" + left_days + "天" : "还有");
        time_hour.setText(left_hours < 10 ? "0" + left_hours : left_hours + "");
        time_minute.setText(left_minutes < 10 ? "0" + left_minutes : left_minutes + "");
        time_second.setText(left_seconds < 10 ? "0" + left_seconds : left_seconds + "");
    }
}
