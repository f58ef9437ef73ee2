/*
 * A GridView calendar that owns a private schedule list shared with its SigninCalendarAdapter.
 * setData copies the given entries into that list and notifies the adapter. Item clicks are
 * forwarded, with the clicked view and position, to the OnItemOnClick callback if one is set.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.user_signin.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

import com.fendafen.zzss480.view.view_pages.pages.page4_activity.user_signin.SigninCalendarAdapter;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.user_signin.struct.ScheduleStruct;

import java.util.ArrayList;
import java.util.List;

/**
 * 签到日历: 每天一格 (SigninCalendarAdapter), 点击一格回调 OnItemOnClick
 */
public class SignView extends GridView {

    public interface OnItemOnClick {
        void OnClick(android.view.View view, int position);
    }

    private final List<ScheduleStruct> schedule = new ArrayList<>();
    private final SigninCalendarAdapter adapter;
    private OnItemOnClick onItemOnClick;

    public SignView(Context context) {
        this(context, null);
    }

    public SignView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Falls back to 7 columns when the layout gives no positive column count or asks for
        // auto-fit.
        if (getNumColumns() <= 0 || getNumColumns() == AUTO_FIT) {
            setNumColumns(7);
        }
        adapter = new SigninCalendarAdapter(context, schedule);
        setAdapter(adapter);
        setOnItemClickListener((parent, view, position, id) -> {
            if (onItemOnClick != null) {
                onItemOnClick.OnClick(view, position);
            }
        });
    }

    public void setData(List<ScheduleStruct> list) {
        // Passing the view's own list skips the clear, which would otherwise empty it before
        // addAll; passing null empties the calendar.
        if (list != schedule) {
            schedule.clear();
            if (list != null) {
                schedule.addAll(list);
            }
        }
        adapter.notifyDataSetChanged();
    }

    public void setOnItemOnClick(OnItemOnClick onItemOnClick) {
        this.onItemOnClick = onItemOnClick;
    }
}
