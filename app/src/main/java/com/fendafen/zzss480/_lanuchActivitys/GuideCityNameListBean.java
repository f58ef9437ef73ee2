/*
 * Grid item bean that shows one City's name on a RoundButton and colors it by selection state. The
 * item layout is inflated on create, and setViewData casts the row's holder to the inner
 * ViewHolder type that getViewHolderClass reports.
 */
package com.fendafen.zzss480._lanuchActivitys;

import android.content.Context;
import android.view.View;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.object.json_struct.City;
import com.fendafen.zzss480.widget.button.RoundButton;
import com.fendafen.zzss480.widget.recyclelist.ClassBean;
import com.fendafen.zzss480.widget.recyclelist.ZZSSRecycleList;

public class GuideCityNameListBean extends ClassBean {

    Context context;

    City city;

    public GuideCityNameListBean(Context context, City city){
        super(context);
        this.context = context;
        this.city = city;
    }

    @Override
    public View createConvertView() {
        return createViewFromResId(R.layout.view_guide_city_name_item);
    }

    @Override
    public void setViewData(View convertView, ZZSSRecycleList zzssRecycleList) {
        ViewHolder viewHolder = (ViewHolder) getViewHolder(convertView);
        viewHolder.name.setText(city.name);

        // A selected item gets the theme fill with white text, and an unselected one gets the
        // reverse, so only the chosen city appears filled.
        if(getIsSelected()){
            viewHolder.name.setBodyColor(context.getResources().getColor(R.color.theme_color_main));
            viewHolder.name.setTColor(context.getResources().getColor(R.color.white));
        }else{
            viewHolder.name.setBodyColor(context.getResources().getColor(R.color.white));
            viewHolder.name.setTColor(context.getResources().getColor(R.color.theme_color_main));
        }
        viewHolder.name.drawDefault();
        // Selection is handled by the grid's item click listener in GuideLocation, not by the
        // button itself.
        viewHolder.name.setOnClickListener(null);
    }

    @Override
    public Class getViewHolderClass() {
        return ViewHolder.class;
    }

    /**
     * Holder type returned by getViewHolderClass; its name field is the button that setViewData
     * fills.
     */
    public class ViewHolder{
        public RoundButton name;
    }
}
