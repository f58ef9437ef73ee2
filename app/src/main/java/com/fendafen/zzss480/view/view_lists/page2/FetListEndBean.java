/*
 * List row with no data of its own: it inflates a fixed layout and binds nothing.
 */
package com.fendafen.zzss480.view.view_lists.page2;

import android.content.Context;
import android.view.View;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.recyclelist.ClassBean;
import com.fendafen.zzss480.widget.recyclelist.ZZSSRecycleList;

public class FetListEndBean extends ClassBean {
    public class ViewHolder {

    }


    public FetListEndBean(Context context) {
        super(context);

    }

    @Override
    public Class getViewHolderClass() {
        return ViewHolder.class;
    }

    @Override
    public View createConvertView() {
        return createViewFromResId(R.layout.view_page_2_fet_list_end_item);
    }


    /**
     * Left empty on purpose in effect: ViewHolder has no fields, so the inflated layout is shown
     * unchanged.
     */
    @Override
    public void setViewData(View rowView, ZZSSRecycleList recycleList) {

    }


}
