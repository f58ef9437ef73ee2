/*
 * Shows a dialog listing SecurityQuestionInfo items and reports the tapped one through
 * OnClickQuestionListener. The list is filled in show() rather than onCreate, with one
 * SecurityQuestionListBean per item added to a ZZSSListView. A tap closes the dialog first and
 * then passes the matching item to the listener, if one is set.
 */
package com.fendafen.zzss480.view.alert;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.entity.SecurityQuestionInfo;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.view.view_lists.page4.SecurityQuestionListBean;
import com.fendafen.zzss480.widget.recyclelist.zzss_list_view.ZZSSListView;

import java.util.List;

public class ZZSSAlertQuestionList extends ZZSSAlertView implements C {

    private OnClickQuestionListener onClickQuestionListener;

    public interface OnClickQuestionListener {
        void onClick(SecurityQuestionInfo questionInfo);
    }

    Context context;
    List<SecurityQuestionInfo> list;
    ZZSSListView listView;

    public ZZSSAlertQuestionList(Context context, List<SecurityQuestionInfo> list) {
        super(context, R.layout.alert_view_question_list);
        this.context = context;
        this.list = list;
    }

    public void setOnClickQuestionListener(OnClickQuestionListener onClickQuestionListener) {
        this.onClickQuestionListener = onClickQuestionListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void dismiss() {
        // The guard makes a second dismiss() call a no-op, including the one made from the
        // item-click handler.
        if (isShowing()) super.dismiss();
    }

    @Override
    public void show() {
        super.show();
        // Runs after super.show() so the layout is in place for findViewById. Each further show()
        // runs createView and addBeanData for every item again.
        initList();
    }

    private void initList() {
        listView = (ZZSSListView) findViewById(R.id.listView);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                dismiss();
                if (onClickQuestionListener != null)
                    onClickQuestionListener.onClick(list.get(position));
            }
        });
        listView.createView(SecurityQuestionListBean.class);
        for (SecurityQuestionInfo info : list) {
            listView.addBeanData(new SecurityQuestionListBean(context, info));
        }
        listView.notifyDataSetChanged();
    }
}
