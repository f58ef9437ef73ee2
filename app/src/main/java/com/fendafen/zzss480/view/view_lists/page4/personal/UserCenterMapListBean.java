/*
 * Shows one location entry of the user feed: its title, a time stamp, and a static map image
 * centered on the entry's point and marked there. Each bind rebuilds the whole row from the matter
 * given at construction.
 */
package com.fendafen.zzss480.view.view_lists.page4.personal;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewPage4UserCenterListItemMapBinding;
import com.fendafen.zzss480.object.json_struct.user_center.UserCenterMatter;
import com.fendafen.zzss480.utils.time_util.TimeUtil;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

public class UserCenterMapListBean extends BaseRecyclerViewBean {

    private UserCenterMatter matter;

    /**
     * matter must not be null and must carry fields.point, since binding reads both without
     * checks.
     */
    public UserCenterMapListBean(UserCenterMatter matter) {
        this.matter = matter;
    }

    @Override
    public int getViewType() {
        return R.layout.view_page_4_user_center_list_item_map;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        // Bindings of other types are ignored and nothing in the row is touched.
        if (binding instanceof ViewPage4UserCenterListItemMapBinding){
            ViewPage4UserCenterListItemMapBinding b = (ViewPage4UserCenterListItemMapBinding) binding;
            b.type.setText(matter.title);
            // An entry from today shows its time of day; any other entry shows its date.
            if (TimeUtil.isToday(matter.time)){
                b.time.setText(TimeUtil.makeTime(matter.time));
            }
            else {
                b.time.setText(TimeUtil.makeDate(matter.time));
            }
            // The marker comes from the first two entries of fields.point, so point needs at least
            // two values. The map is centered on the marker and the image size is fixed in the URL.
            b.img.setUrl("http://api.map.baidu.com/staticimage/v2?ak=YOUR_BAIDU_AK&mcode=YOUR_SHA1;com.fendafen.zzss480&center="
                    + matter.fields.point.get(0) + "," + matter.fields.point.get(1)
                    + "&width=400&height=300&zoom=16&markers="
                    + matter.fields.point.get(0) + "," + matter.fields.point.get(1)
                    + "&markerStyles=-1,http://api.map.baidu.com/images/marker_red.png");
        }
    }
}
