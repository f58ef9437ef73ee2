/*
 * Binds one location entry of the user-centre list: the entry's title, a time or date label and a
 * static map image centred on the entry's point.
 */
package com.fendafen.zzss480.view.view_lists.page4;

import android.content.Context;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewPage4UserCenterListItemMapBinding;
import com.fendafen.zzss480.object.json_struct.user_center.UserCenterMatter;
import com.fendafen.zzss480.utility.Util;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

public class UserCenterMapListBean extends BaseRecyclerViewBean {

    Context mContext;
    UserCenterMatter matter;

    /**
     * The matter is kept as given, and its title, time and fields.point are read on every binding,
     * so changes to it show on the next bind.
     */
    public UserCenterMapListBean(Context context, UserCenterMatter matter){
        this.mContext = context;
        this.matter = matter;
    }

    @Override
    public int getViewType() {
        return R.layout.view_page_4_user_center_list_item_map;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding dataBinding) {
        // Other binding types are ignored, and the view stays as it was.
        if(dataBinding instanceof ViewPage4UserCenterListItemMapBinding){
            ViewPage4UserCenterListItemMapBinding binding = (ViewPage4UserCenterListItemMapBinding) dataBinding;

            binding.type.setText(matter.title);

            // Entries from today show the result of makeTime and older ones the result of
            // makeDate, both built from the same time value.
            if(Util.isToday(matter.time))
                binding.time.setText(Util.makeTime(matter.time));
            else
                binding.time.setText(Util.makeDate(matter.time));

            // Size 400x300 and zoom 16 are fixed. The center and the marker come from the entry, so
            // fields.point must hold at least two values, used in the order get(0), get(1).
            String url = "http://api.map.baidu.com/staticimage/v2?" +
                    "ak=YOUR_BAIDU_MAP_AK" +
                    "&mcode=YOUR_BAIDU_MAP_MCODE;com.fendafen.zzss480" +
                    "&center=" + matter.fields.point.get(0) + "," + matter.fields.point.get(1) +
                    "&width=400&height=300" +
                    "&zoom=16" +
                    "&markers=" + matter.fields.point.get(0) + "," + matter.fields.point.get(1) +
                    "&markerStyles=-1,http://api.map.baidu.com/images/marker_red.png";
            // The image view gets the map URL, which is rebuilt from the point on every bind.
            binding.img.setUrl(url);
        }
    }
}
