/*
 * Binds one Fet into a list row carrying the default label. setViewData fills the holder with the
 * thumbnail, name, address, a formatted distance, a status badge and a category badge, and sets
 * visibility in every branch so nothing from an earlier bind of the row carries over.
 */
package com.fendafen.zzss480.view.view_lists.page2;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.object.entity.Fet;
import com.fendafen.zzss480.widget.imageview.NetImageView;
import com.fendafen.zzss480.widget.recyclelist.ZZSSRecycleList;

public class FetListDefaultBean extends FetListBaseBean {


    private Context context;

    public class ViewHolder {
        public TextView def;
        public NetImageView pic;
        public TextView name;
        public TextView address;
        public TextView status;
        public TextView distance;
        public TextView category;
        public View layout;
    }

    public FetListDefaultBean(Context context, Fet fet) {
        super(context, fet);
        this.context = context;
    }

    @Override
    public Class getViewHolderClass() {
        return ViewHolder.class;
    }

    @Override
    public View createConvertView() {
        return createViewFromResId(R.layout.view_page_2_fet_list_default_item);
    }


    @Override
    public void setViewData(View rowView, ZZSSRecycleList recycleList) {

        // The cast holds because getViewHolderClass reports this ViewHolder type for the row
        // layout.
        final ViewHolder holder = (ViewHolder) getViewHolder(rowView);

        holder.def.setText("默认");
        holder.pic.setUrl(fet.thumb);
        holder.name.setText(fet.name);
        holder.address.setText(fet.address);
        // Below 1000 the value prints as-is with "m"; otherwise it becomes km rounded to one
        // decimal, e.g. 1234 → 12.34 → 12 → "1.2km", and 1950 → 19.5 → 20 → "2.0km".
        holder.distance.setText("" + (fet.distance < 1000? (fet.distance + "m"):((Math.round(fet.distance /100.0) / 10.0) + "km")));

        // Status 1 gives a white row with the badge hidden; 2 shows the first label and any other
        // value the second, both over the message_bg colour.
        if(fet.status == 1){
            holder.layout.setBackgroundColor(context.getResources().getColor(R.color.white));

            holder.status.setVisibility(View.GONE);
        }else{
            holder.layout.setBackgroundColor(context.getResources().getColor(R.color.message_bg));

            holder.status.setVisibility(View.VISIBLE);
            if(fet.status ==2){
                holder.status.setText("维护中");
            }else{
                holder.status.setText("已下线");
            }
        }
        // "m", null or an unknown code hides the category badge; only "c" and "a" show it, each
        // with its own text, and null reaches the last branch because equals is called on the
        // literal.
        if ("m".equals(fet.category)) {

            holder.category.setVisibility(View.GONE);
        }else if ("c".equals(fet.category)) {

            holder.category.setVisibility(View.VISIBLE);
            holder.category.setText("合作");
        }else if ("a".equals(fet.category)) {

            holder.category.setVisibility(View.VISIBLE);
            holder.category.setText("活动");
        }else{
            holder.category.setVisibility(View.GONE);
        }

    }


}
