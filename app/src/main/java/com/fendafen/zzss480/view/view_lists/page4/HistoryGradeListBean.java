/*
 * Binds one row of grade history from a map holding actionName, createTime, actionSubject and
 * gradeChange, and colours the subject text by whether gradeChange is true.
 */
package com.fendafen.zzss480.view.view_lists.page4;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.recyclelist.ClassBean;
import com.fendafen.zzss480.widget.recyclelist.ZZSSRecycleList;

import java.util.HashMap;

public class HistoryGradeListBean extends ClassBean {
    HashMap<String,Object> dataMap;
    public class ViewHolder{
        public TextView createTime;
        public TextView actionSubject;
        public TextView actionName;
    }
    public HistoryGradeListBean(Context context, HashMap<String,Object> dataMap){
        super(context);
        this.dataMap = dataMap;
    }

    /**
     * Returns the same map the row was built from, not a copy.
     */
    public HashMap<String, Object> getDataMap() {
        return dataMap;
    }

    @Override
    public View createConvertView() {
        return createViewFromResId(R.layout.view_history_grade_item);
    }
    @Override
    public Class getViewHolderClass() {
        return ViewHolder.class;
    }
    @Override
    public void setViewData(View convertView, ZZSSRecycleList belong) {
        ViewHolder viewHolder = (ViewHolder) getViewHolder(convertView);
        viewHolder.actionName.setText(dataMap.get("actionName").toString());
        viewHolder.createTime.setText(dataMap.get("createTime").toString());
        viewHolder.actionSubject.setText(dataMap.get("actionSubject").toString());
        // Both colours are read on each bind and a colour is set in every case, so a reused row
        // never keeps the other state's colour.
        int cyanColor = mContext.getResources().getColor(R.color.theme_color_cyan);
        int redColor = mContext.getResources().getColor(R.color.theme_color_main);
        int color =  cyanColor;
        // The value is unboxed directly, so the map must hold a Boolean under gradeChange; a
        // missing key throws and a value of another type fails the cast.
        boolean gradeChange = (Boolean)dataMap.get("gradeChange");
        if(gradeChange){
            color = redColor;
        }
        viewHolder.actionSubject.setTextColor(color);
    }
}
