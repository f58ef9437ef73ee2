/*
 * Shows one station from a HomePoleStruct as a list row (thumbnail, city-prefixed name,
 * coordinates and a flag for category "s") and switches the app's current station when it is
 * tapped. onViewDataBinding fills the row and attaches one shared click listener to both the
 * button and the whole row. On click, `from` picks the path: "market" always uses
 * switchMarketMachine, while "srp" saves a Fet for category "s" stations and otherwise falls back
 * to the market path. Both paths post RxBus events and finish the list activity, and the cityId
 * and cityName given to the constructor travel with the market refresh event.
 */
package com.fendafen.zzss480.view.unlimited;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.SwitchStationItemBeanBinding;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.object.entity.Fet;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.rxbus.events.fet.EventSwitchStationNextFinishPage;
import com.fendafen.zzss480.rxbus.events.fet.EventSwitchStationOfMarket;
import com.fendafen.zzss480.rxbus.events.fet.EventSwitchStationOfSrp;
import com.fendafen.zzss480.rxbus.events.fet.EventSwitchStationRefreshHomeGoods;
import com.fendafen.zzss480.rxbus.events.main.EventDoUpdateHomeSplashListData;
import com.fendafen.zzss480.rxbus.events.main.EventDoUpdateHomeStoreListData;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.location_util.LocationUtil;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct.HomePoleStruct;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import v1.ClickTracker;

public class SwitchStationItemBean extends BaseRecyclerViewBean {

    /**
     * Used for image loading and toasts, and finished after every successful switch.
     */
    private final ActivitySwitchStationList activity;

    private final HomePoleStruct struct;

    /**
     * Must not be null, because the String switch in onClick throws NullPointerException on a null
     * value.
     */
    private final String from;

    /**
     * Overwrites struct.city.id during a market switch and is passed on in the refresh event.
     */
    private String cityId = "";
    private String cityName = "";

    public SwitchStationItemBean(ActivitySwitchStationList activity, HomePoleStruct struct, String from, String cityId, String cityName) {
        this.activity = activity;
        this.struct = struct;
        this.from = from;
        this.cityId = cityId;
        this.cityName = cityName;
    }

    @Override
    public int getViewType() {
        return R.layout.switch_station_item_bean;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding viewDataBinding) {
        if (viewDataBinding instanceof SwitchStationItemBeanBinding) {
            SwitchStationItemBeanBinding binding = (SwitchStationItemBeanBinding) viewDataBinding;
            // With a null struct the row keeps its layout defaults and gets no click listeners.
            if (struct == null) {
                return;
            }
            // The same category "s" test decides the srp branch on click.
            if (TextUtils.equals(struct.category, "s")) {
                binding.ivSrpFlag.setVisibility(View.VISIBLE);
            } else {
                binding.ivSrpFlag.setVisibility(View.GONE);
            }
            GlideUtils.showImage(activity, struct.thumb, binding.thumb, R.mipmap.fet_default_img, R.mipmap.fet_default_img);
            // The city is prefixed in brackets: city "A" and name "B" give "【A】B". Without a city
            // the text is not set.
            if (struct.city != null) {
                String name = "【" + struct.city.name + "】" + struct.name;
                binding.name.setText(name);
            }

            // Shows index 0 and then index 1 (stored as longitude and latitude elsewhere): [120.1,
            // 30.2] gives "120.1;  30.2".
            if (struct.gps != null && Util.isListNonEmpty(struct.gps.coordinates)) {
                String coordinates = struct.gps.coordinates.get(0) + ";  " + struct.gps.coordinates.get(1);
                binding.tvCoordinates.setText(coordinates);
            }
            binding.btnSwitch.setOnClickListener(onClickListener);
            binding.getRoot().setOnClickListener(onClickListener);
        }
    }


    private final View.OnClickListener onClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            ClickTracker.trackClick(view);
            // Posted before the null check, so this event goes out on every tap.
            RxBus.getInstance().post(new EventSwitchStationNextFinishPage());
            if (struct == null) {
                return;
            }
            switch (from) {
                case "market":
                    switchMarketMachine();
                    break;

                case "srp":
                    if (TextUtils.equals(struct.category, "s")) {
                        RxBus.getInstance().post(new EventSwitchStationOfSrp(struct));
                        Fet fet = new Fet();
                        fet.id = struct.id;
                        fet.name = struct.name;
                        // Coordinates are copied only when at least two exist; otherwise the Fet
                        // keeps its default values.
                        if (struct.gps != null && Util.isListNonEmpty(struct.gps.coordinates)
                                && struct.gps.coordinates.size() > 1) {
                            fet.longitude = struct.gps.coordinates.get(0);
                            fet.latitude = struct.gps.coordinates.get(1);
                        }
                        fet.category = struct.category;
                        // Saved before the home-refresh events below are posted.
                        G.saveFet(fet);
                        activity.finish();
                        activity.toast("趣拿站切换成功");
                        RxBus.getInstance().post(new EventDoUpdateHomeStoreListData());
                        RxBus.getInstance().post(new EventDoUpdateHomeSplashListData());
                    } else {
                        switchMarketMachine();
                    }
                    break;

                default:
                    break;
            }
        }
    };

    private void switchMarketMachine() {
        RxBus.getInstance().post(new EventSwitchStationOfMarket(struct));
        Util.showToast(activity, "切换成功");

        G.remove("HAS_ALERT_CHECK_CITY");
        // A [0, 0] pair counts as no location, so station info is not saved. [0, 30.2] does get
        // saved. The list needs at least two elements here.
        if (struct.gps != null && Util.isListNonEmpty(struct.gps.coordinates)
                && (struct.gps.coordinates.get(0) != 0 || struct.gps.coordinates.get(1) != 0)) {
            if (Util.isListNonEmpty(struct.gps.coordinates)) {
                LocationUtil.BDLocation newLocation = new LocationUtil.BDLocation();
                newLocation.setLongitude(struct.gps.coordinates.get(0));
                newLocation.setLatitude(struct.gps.coordinates.get(1));
            }

            // The station's city id is replaced by the list's cityId before saving.
            if (struct.city != null) {
                struct.city.id = cityId;
            }

            G.saveActStationInfo(struct);
        }
        // Posted whether or not station info was saved above.
        RxBus.getInstance().post(new EventSwitchStationRefreshHomeGoods(struct.id, struct.name, struct.distance, cityId, cityName));
        activity.finish();
    }
}
