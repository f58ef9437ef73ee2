/*
 * Binds one Fet into a list row inflated from view_guide_location_item. setViewData casts the
 * holder returned by getViewHolder to ViewHolder, writes the name, the number and the formatted
 * distance into its text views behind fixed labels, and makes the choose button open a selection
 * alert for this Fet.
 */
package com.fendafen.zzss480.view.view_lists.page0;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480._lanuchActivitys.GuideLocationActivity;
import com.fendafen.zzss480.object.entity.Fet;
import com.fendafen.zzss480.utility.OnZZSSClickListener;
import com.fendafen.zzss480.utility.Util;
import com.fendafen.zzss480.widget.button.RoundButton;
import com.fendafen.zzss480.widget.recyclelist.ClassBean;
import com.fendafen.zzss480.widget.recyclelist.ZZSSRecycleList;

public class GuideLocationListBean extends ClassBean {
    private Fet fet;

    public GuideLocationListBean(Context context, Fet fet) {
        super(context);
        this.fet = fet;
    }

    @Override
    public View createConvertView() {
        return createViewFromResId(R.layout.view_guide_location_item);
    }

    /**
     * Overwritten on every setViewData call, so it only ever refers to the most recently bound
     * row.
     */
    ViewHolder holder;

    @Override
    public void setViewData(View convertView, ZZSSRecycleList parent) {
        holder = (ViewHolder) getViewHolder(convertView);

        holder.name.setText(fet.name);
        holder.number.setText("编号：" + fet.no);
        holder.distance.setText("距离：" + Util.makeDistance(fet.distance));
        holder.choose.setOnClickListener(new OnZZSSClickListener() {
            @Override
            public void onZZSSClick(View v) {
                // The alert opens only when the context is a GuideLocationActivity; in any other
                // context the click does nothing.
                if (mContext instanceof GuideLocationActivity) {
                    ((GuideLocationActivity) mContext).showSelectFetAlert(fet);
                }
            }
        });
    }

    @Override
    public Class getViewHolderClass() {
        return ViewHolder.class;
    }

    public class ViewHolder {
        public TextView name;
        public TextView number;
        public TextView distance;
        public RoundButton choose;
    }
}
