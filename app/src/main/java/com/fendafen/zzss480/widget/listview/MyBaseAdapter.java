/*
 * Base adapter holding a data list and a context. The count and item lookup come from the list,
 * the id is the position, and each row view comes from the subclass's initView.
 */
package com.fendafen.zzss480.widget.listview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * 列表适配器基类: 持有数据与上下文, 每项的 view 由 initView 创建并绑定
 */
public abstract class MyBaseAdapter<T> extends BaseAdapter {

    protected List<T> dataList;
    protected Context context;

    public MyBaseAdapter(List<T> dataList, Context context) {
        this.dataList = dataList;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return initView(position, convertView, parent);
    }

    /**
     * Gets getView's arguments unchanged, so convertView may be an earlier row view that can be
     * reused.
     */
    public abstract View initView(int position, View convertView, ViewGroup parent);
}
