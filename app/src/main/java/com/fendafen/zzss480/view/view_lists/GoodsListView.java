/*
 * Wraps a ZZSSListView, set up with GoodsListBean as its item class, inside a LinearLayout and
 * fills it one goods entry at a time. Callers set the grade-change listener, call addItem for each
 * entry, and then call notifyDataSetChanged, because addItem does not refresh the list itself.
 * clearData empties the list and also needs a later notifyDataSetChanged to show the change.
 */
package com.fendafen.zzss480.view.view_lists;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.view.view_lists.page4.GoodsListBean;
import com.fendafen.zzss480.widget.recyclelist.zzss_list_view.ZZSSListView;

import java.util.HashMap;

public class GoodsListView extends LinearLayout implements C {
    Context mContext = null;
    private ZZSSListView goodsList = null;
    private ChangeGradeSuccessListener changeGradeSuccessListener;

    /**
     * The field is read when each bean is built in addItem, so set the listener before adding
     * items; beans created earlier keep the reference that was current then, which may be null.
     */
    public void setChangeGradeSuccessListener(ChangeGradeSuccessListener listener) {
        changeGradeSuccessListener = listener;
    }

    public GoodsListView(Context context) {
        super(context);
        mContext = context;
        iniView(context);
    }

    public GoodsListView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        mContext = context;
        iniView(context);
    }

    void iniView(Context context){
        View v = LayoutInflater.from(context).inflate(R.layout.view_list_layout, null);
        addView(v);
        goodsList = (ZZSSListView)findViewById(R.id.listView);
        goodsList.createView(GoodsListBean.class);
    }

    public void clearData(){
        goodsList.clearBeanData();
    }

    /**
     * Each call appends one new bean with no duplicate check, and the visible list only changes
     * after notifyDataSetChanged.
     */
    public void addItem(String name, String info, String grade, String price,
                              String img, String bigImg,String goodsId){
        HashMap<String, Object> map = new HashMap<>();
        map.put("name", name);
        map.put("info", info);
        map.put("grade", grade);
        map.put("img", img);
        map.put("bigImg", bigImg);
        map.put("goodsId", goodsId);
        map.put("price", price);

        GoodsListBean goodsListBean = new GoodsListBean(mContext, map, changeGradeSuccessListener);

        goodsList.addBeanData(goodsListBean);
    }

    public void notifyDataSetChanged() {
        goodsList.notifyDataSetChanged();
    }

    public interface ChangeGradeSuccessListener {
        void changeGradeSuccess();
    }
}
