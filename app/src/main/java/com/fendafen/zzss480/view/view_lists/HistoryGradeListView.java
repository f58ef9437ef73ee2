/*
 * Hosts a ZZSSListView set up with HistoryGradeListBean rows inside a LinearLayout, so callers can
 * append history records and hook the end-of-list scroll callback. addItem refreshes the list on
 * every call, so each record shows at once. No method removes records, so they only accumulate.
 */
package com.fendafen.zzss480.view.view_lists;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.view.view_lists.page4.HistoryGradeListBean;
import com.fendafen.zzss480.widget.recyclelist.zzss_list_view.ZZSSListView;

import java.util.HashMap;

public class HistoryGradeListView extends LinearLayout {
    private Context mContext;
    private ZZSSListView recordsList = null;

    public HistoryGradeListView(Context context) {
        super(context);
        mContext = context;
        iniView(context);
    }

    public HistoryGradeListView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        mContext = context;
        iniView(context);
    }

    void iniView(Context context){
        View v = LayoutInflater.from(context).inflate(R.layout.view_list_layout, null);
        addView(v);
        recordsList = (ZZSSListView)findViewById(R.id.listView);

        recordsList.createView(HistoryGradeListBean.class);
    }

    /**
     * Forwards straight to the inner list, which exists as soon as either constructor has run
     * iniView.
     */
    public void setOnScrollToBottomItemListener(ZZSSListView.OnScrollToBottomItemListener t){
        recordsList.setOnScrollToBottomItemListener(t);
    }


    public void addItem(String actionName, String createTime, String actionSubject,
                              boolean gradeChange){
        HashMap<String, Object> map = new HashMap<>();
        map.put("actionName", actionName);
        map.put("createTime", createTime);
        map.put("actionSubject", actionSubject);
        // Stored as a boxed Boolean, while the other three values are strings.
        map.put("gradeChange", gradeChange);
        HistoryGradeListBean classBean = new HistoryGradeListBean(mContext, map);

        recordsList.addBeanData(classBean);
        // Refreshing per item means that adding n records triggers n refreshes.
        recordsList.notifyDataSetChanged();
    }
}
