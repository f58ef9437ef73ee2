/*
 * Shows a list of Fet stations as markers on a Baidu map, with a detail panel and a follow button
 * for the one selected. The caller must run initView, then one of the setActivityFetList
 * overloads, then initData with the list. Each marker's title stores its index in that list. A
 * marker click looks the entry up, fills the panel, highlights the marker and records it in
 * selectMarker/selectFet. A map click or a new initData clears the selection. The host must
 * forward onResume, onPause and onDestroy to the map view and the orientation sensor.
 */
package com.fendafen.zzss480.view.view_pages.pages.page2_activity.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.object.entity.Fet;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.rxbus.events.main.EventDoUpdateHomeSplashListData;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.view_util.AnimationUtil;
import com.fendafen.zzss480.view.alert.ZZSSAlert;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.unity_map.MyOrientationListener;
import com.fendafen.zzss480.view.view_pages.pages.page2_activity.ActivityFetList;
import com.fendafen.zzss480.widget.button.RoundButton;

import java.util.List;

public class ViewFetListMap extends RelativeLayout {

    //Description: 机器列表地图模式，使用百度地图

    private static final int ANIM_DURATION = 500;
    private FrameLayout flArrowDown;
    private Button centerBtn;
    private RoundButton btn;

    private MapView mMapView;
    private BaiduMap mBaiduMap;
    /**
     * Set together in onMarkerClick and cleared together in resetSelectMarker, so both are either
     * null or non-null.
     */
    private Marker selectMarker;
    private Fet selectFet;

    // 百度地图控制
    private MapStatusUpdate mapStatusUpdate;
    // 是否初始化
    public boolean inited = false;

    // 传感器
    private MyOrientationListener myOrientationListener;
    /**
     * Latest heading from the orientation sensor, 0 until its first callback; fed into the
     * location data by setMineLocation.
     */
    private float mXDirection = 0f;

    private View info;
    private ImageView img;
    private TextView name;
    private TextView distance;
    private ImageView ivMapTime;
    private TextView time;
    private Activity activity;
    private ActivityFetList activityMachineList;
    /**
     * Marker titles are indexes into this list, so it must match the markers drawn by the last
     * initData call.
     */
    private List<Fet> list;

    private ZZSSAlert zzssSetDefaultAlert;
    /**
     * Stays -1 unless the pageFrom overload is used; the value 1 hides the follow button and makes
     * an info tap save the station and close the page.
     */
    private int pageFrom = -1;

    private OnClickListener onClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.flArrowDown:
                    // Only the panel is hidden here; the marker stays highlighted because
                    // resetSelectMarker is not called.
                    info.setVisibility(GONE);
                    AnimationUtil.setHideAnimation(info, ANIM_DURATION);
                    break;
                case R.id.btn:
                    // A default station's button is disabled, so only non-default ones toggle; the
                    // button is redrawn later through setBtnViewByActivity, not here.
                    if (!selectFet.def) {
                        if (selectFet.fol) {
                            activityMachineList.removeFollowMachine(selectFet);
                        } else {
                            activityMachineList.addFollowMachine(selectFet);
                        }
                    }
                    break;
                case R.id.info:
                    // The tap event is recorded before either branch runs.
                    S.record.rec101("13709", "", selectFet.id);
                    if (pageFrom == 1) {
                        G.ActionFlag.isSwitchStationOfSrpTop = true;
                        updateFetInfo();
                    } else {
                        // Null check needed because the pageFrom overload of setActivityFetList
                        // never sets activityMachineList.
                        if (activityMachineList != null) activityMachineList.jumpToDetail(selectFet);
                    }
                    break;
            }
        }
    };

    /**
     * Nothing is inflated here; the layout and the map are built only when initView is called.
     */
    public ViewFetListMap(Context context) {
        this(context, null);
    }

    public ViewFetListMap(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 初始化
     */
    public void initView(Context context) {
        // The order matters: views must be found before initMap uses mMapView and centerBtn, and
        // initStatus must build mapStatusUpdate before toCenter can move the camera.
        LayoutInflater.from(context).inflate(R.layout.view_page_2_fet_list_map, this, true);
        findViewByIdAndListener();
        initMap(context);
        initStatus();
        initOrientationListener(context);

        inited = true;
    }

    /**
     * Overload for the list page; it supplies the callbacks that follow and unfollow stations and
     * open the detail page.
     */
    public void setActivityFetList(Activity activity, ActivityFetList activityMachineList) {
        this.activityMachineList = activityMachineList;
        this.activity = activity;
    }

    /**
     * Overload that leaves activityMachineList null, so the follow and detail callbacks are
     * unavailable and info taps take the pageFrom path.
     */
    public void setActivityFetList(Activity activity, int pageFrom) {
        this.activity = activity;
        this.pageFrom = pageFrom;
    }

    private void findViewByIdAndListener() {
        info = findViewById(R.id.info);
        info.setOnClickListener(onClickListener);
        img = (ImageView) findViewById(R.id.img);
        name = (TextView) findViewById(R.id.name);
        distance = (TextView) findViewById(R.id.distance);
        ivMapTime = (ImageView) findViewById(R.id.ivMapTime);
        time = (TextView) findViewById(R.id.time);
        btn = (RoundButton) findViewById(R.id.btn);
        btn.setOnClickListener(onClickListener);
        mMapView = (MapView) findViewById(R.id.mapView);
        centerBtn = (Button) findViewById(R.id.toCenter);
        flArrowDown = (FrameLayout) findViewById(R.id.flArrowDown);
        flArrowDown.setOnClickListener(onClickListener);
    }

    private void initMap(Context context) {
        centerBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toCenter();
            }
        });

        mBaiduMap = mMapView.getMap();
        // Normal mode with direction enabled and no custom icon, so the default location dot turns
        // with mXDirection.
        mBaiduMap.setMyLocationConfiguration(new MyLocationConfiguration(
                MyLocationConfiguration.LocationMode.NORMAL, true, null));

        mBaiduMap.setMyLocationEnabled(true);
        mBaiduMap.setOnMarkerClickListener(new MyOnMarkerClickListener());
        mBaiduMap.setOnMapClickListener(new MyOnMapClickListener());
    }

    /**
     * Called back by the activity after a follow change. It ignores the call when nothing is
     * selected or when fet does not equal the selected one. It then redraws the button. If the
     * station is now followed and not default, it shows a notice, creating that alert on first use
     * and reusing it afterwards.
     */
    public void setBtnViewByActivity(Fet fet) {
        if (selectMarker == null || selectFet == null) {
            return;
        }

        if (!selectFet.equals(fet)) {
            return;
        }

        setBtnView();

        if (!fet.def && fet.fol) {
            if (zzssSetDefaultAlert == null) {
                zzssSetDefaultAlert = new ZZSSAlert(activity, "关注成功",
                        "查看库存时关注体验站会优先展示\n请到“体验站”-“关注体验站”查看或编辑", "好的", new ZZSSAlert.ButtListener() {
                    @Override
                    public void click(ZZSSAlert zzssAlert) {

                    }
                });
            }

            zzssSetDefaultAlert.show();
        }
    }

    /**
     * Needs selectFet and activity set. With pageFrom 1, or with category "s" or "mix", the button
     * is hidden. Otherwise it has three states: default (disabled, main colour), followed
     * (unfollow) and not followed (follow).
     */
    private void setBtnView() {
        if (pageFrom == 1) {
            btn.setVisibility(GONE);
        } else {
            if ("s".equals(selectFet.category) || "mix".equals(selectFet.category)) {
                btn.setVisibility(GONE);
            } else {
                btn.setVisibility(VISIBLE);
                if (selectFet.def) {
                    btn.setEnabled(false);
                    btn.setBodyColor(activity.getResources().getColor(R.color.theme_color_main));
                    btn.setBorderColor(activity.getResources().getColor(R.color.theme_color_main));
                    btn.setTColor(activity.getResources().getColor(R.color.white));
                    btn.setText("已默认");
                } else if (selectFet.fol) {
                    btn.setEnabled(true);
                    btn.setText("取消关注");
                    btn.setBodyColor(activity.getResources().getColor(R.color.follow_bg));
                    btn.setBorderColor(activity.getResources().getColor(R.color.follow_bg));
                    btn.setTColor(activity.getResources().getColor(R.color.white));
                } else {
                    btn.setEnabled(true);
                    btn.setBodyColor(activity.getResources().getColor(R.color.fet_detail_bg));
                    btn.setBorderColor(activity.getResources().getColor(R.color.fet_detail_bg));
                    btn.setTColor(activity.getResources().getColor(R.color.white));
                    btn.setText("添加关注");
                }
                // The colours set above only take effect once drawDefault repaints the button.
                btn.drawDefault();
            }
        }
    }

    /**
     * Builds the recenter target at zoom 14 from the location known at init time. It is not
     * rebuilt later, so toCenter goes back to that first position. With no location it stays null
     * and toCenter does nothing.
     */
    private void initStatus() {
        if (S.Location.getDirectLocation() == null) {
            return;
        }
        LatLng package2 = new LatLng(
                S.Location.getDirectLocation().getLatitude(),
                S.Location.getDirectLocation().getLongitude());
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(package2).zoom(14.0f);
        mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(builder.build());
    }

    /**
     * Pushes the current location and sensor heading to the map's location layer; the radius is
     * used as the accuracy circle.
     */
    private void setMineLocation() {
        if (S.Location.getDirectLocation() == null) {
            return;
        }

        MyLocationData data = new MyLocationData.Builder()
                .accuracy(S.Location.getDirectLocation().getRadius())
                .direction(mXDirection)// 朝向
                .latitude(S.Location.getDirectLocation().getLatitude())
                .longitude(S.Location.getDirectLocation().getLongitude())
                .build();
        mBaiduMap.setMyLocationData(data);
    }

    /**
     * Recenters the map, drops any selection and hides the panel; initData runs it after redrawing
     * the markers.
     */
    public void resetView() {
        toCenter();
        resetSelectMarker();
        info.setVisibility(View.GONE);
    }

    /**
     * Restores the normal icon and z-index 8. The selected marker uses 9, which keeps it above the
     * others.
     */
    private void resetSelectMarker() {
        if (selectMarker != null) {
            selectMarker.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.fet_list_map_normal));
            selectMarker.setZIndex(8);
            selectMarker = null;
            selectFet = null;
        }
    }

    private void toCenter() {
        if (mBaiduMap == null || mapStatusUpdate == null) {
            return;
        }

        mBaiduMap.animateMapStatus(mapStatusUpdate);
    }

    /**
     * Does nothing until initView has created mBaiduMap. clear removes every overlay before
     * markers are added again. Each marker's title is its list position; for example, the third
     * Fet gets title "2", which onMarkerClick parses back to list.get(2).
     */
    public void initData(List<Fet> list) {
        if (mBaiduMap == null) {
            return;
        }

        this.list = list;
        mBaiduMap.clear();
        // 用mBaiduMap添加marker
        for (int i = 0; i < list.size(); i++) {
            Fet fet = list.get(i);
            // 经纬度
            LatLng latLng = new LatLng(fet.latitude, fet.longitude);
            // 图标
            BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.fet_list_map_normal);
            MarkerOptions optionsSuper = new MarkerOptions().position(latLng)
                    .zIndex(8).icon(bitmap).draggable(true);
            Marker marker = (Marker) mBaiduMap.addOverlay(optionsSuper);
            marker.setTitle("" + i);
        }

        // clear has already removed the old selected marker, so resetView drops the stale
        // selection and hides the panel.
        resetView();
    }

    /**
     * 初始化方向传感器
     */
    private void initOrientationListener(Context context) {
        myOrientationListener = new MyOrientationListener(context);
        myOrientationListener.setOnOrientationListener(new MyOrientationListener.OnOrientationListener() {
            @Override
            public void onOrientationChanged(float x) {
                // Heading updates are ignored until a location exists and an activity has been
                // set.
                if (S.Location.getDirectLocation() == null || activity == null) {
                    return;
                }
                mXDirection = x;
                setMineLocation();
            }
        });

        // Started here once; after that, onResume and onPause start and stop it.
        myOrientationListener.start();
    }

    /**
     * Copies the selected station into a new Fet in one common shape. id falls back to mid and
     * name to mname. no fills no, mno and machineNo, and machineDesc fills both machineDesc and
     * desc. Optional fields are copied only when non-empty. The copy is then saved, a home-list
     * refresh is posted, and the activity is closed.
     */
    private void updateFetInfo() {
        Fet fet = new Fet();
        if (TextUtils.isEmpty(selectFet.id)) {
            fet.id = selectFet.mid;
        } else {
            fet.id = selectFet.id;
        }
        if (TextUtils.isEmpty(selectFet.name)) {
            fet.name = selectFet.mname;
        } else {
            fet.name = selectFet.name;
        }
        fet.distance = selectFet.distance;
        fet.longitude = selectFet.longitude;
        fet.latitude = selectFet.latitude;
        fet.category = selectFet.category;

        if (!TextUtils.isEmpty(selectFet.no)) {
            fet.no = selectFet.no;
            fet.mno = selectFet.no;
            fet.machineNo = selectFet.no;
        }

        if (!TextUtils.isEmpty(selectFet.thumb)) {
            fet.thumb = selectFet.thumb;
        }

        if (!TextUtils.isEmpty(selectFet.machineDesc)) {
            fet.machineDesc = selectFet.machineDesc;
            fet.desc = selectFet.machineDesc;
        }

        if (!TextUtils.isEmpty(selectFet.notice)) {
            fet.notice = selectFet.notice;
        }

        G.ActionFlag.isSwitchStationOfSrpTop = true;
        // The normalized copy of the selected Fet is saved before the refresh event is posted. The page then closes.
        G.saveFet(fet);

        RxBus.getInstance().post(new EventDoUpdateHomeSplashListData());

        activity.finish();
    }

    /**
     * Forwards resume to the map view and restarts heading updates; both are null-checked because
     * onDestroy nulls mMapView.
     */
    public void onResume() {
        if (mMapView != null) {
            mMapView.onResume();
        }
        if (myOrientationListener != null) {
            myOrientationListener.start();
        }
    }

    public void onPause() {
        if (mMapView != null) {
            mMapView.onPause();
        }
        if (myOrientationListener != null) {
            myOrientationListener.stop();
        }
    }

    /**
     * Clears markers and the location layer before the map view is destroyed; nulling mMapView
     * makes later onResume and onPause calls skip it.
     */
    public void onDestroy() {
        if (mBaiduMap != null) {
            mBaiduMap.clear();
            mBaiduMap.setMyLocationEnabled(false);
        }
        if (mMapView != null) {
            mMapView.onDestroy();
            mMapView = null;
        }
    }

    /**
     * 点击地图标记
     */
    public class MyOnMarkerClickListener implements BaiduMap.OnMarkerClickListener {
        @Override
        public boolean onMarkerClick(Marker marker) {
            // The previous selection is reset first, so at most one marker carries the selected
            // icon.
            resetSelectMarker();
            marker.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.fet_list_map_selected));
            marker.setZIndex(9);

            // The title is the list index assigned in initData.
            Fet fet = list.get(Integer.parseInt(marker.getTitle()));

            // An empty thumb or the literal text "null" both fall back to the default image.
            if (!TextUtils.isEmpty(fet.thumb)) {
                if ("null".equals(fet.thumb)) {
                    GlideUtils.loadRoundImage(activity, R.mipmap.fet_default_img, img, R.mipmap.fet_default_img, 6);
                } else {
                    GlideUtils.loadRoundImage(activity, fet.thumb, img, 0, 6);
                }
            } else {
                GlideUtils.loadRoundImage(activity, R.mipmap.fet_default_img, img, R.mipmap.fet_default_img, 6);
            }

            name.setText(fet.name);
            distance.setText(Util.makeDistance(fet.distance));

            // desc is preferred over machineDesc, and the text "null" counts as missing; with
            // neither present, the time row is hidden.
            if (!TextUtils.isEmpty(fet.desc) && !"null".equals(fet.desc)) {
                ivMapTime.setVisibility(VISIBLE);
                time.setVisibility(VISIBLE);
                time.setText(fet.desc);
            } else if (!TextUtils.isEmpty(fet.machineDesc) && !"null".equals(fet.machineDesc)) {
                ivMapTime.setVisibility(VISIBLE);
                time.setVisibility(VISIBLE);
                time.setText(fet.machineDesc);
            } else {
                ivMapTime.setVisibility(GONE);
                time.setVisibility(GONE);
                time.setText("");
            }

            info.setVisibility(VISIBLE);
            AnimationUtil.setShowAnimation(info, ANIM_DURATION);

            // Selection is stored before setBtnView, which reads selectFet to pick the button
            // state.
            selectFet = fet;
            selectMarker = marker;

            S.record.rec101("13708", "", selectFet.id);

            setBtnView();

            // Returning true marks the click as handled.
            return true;
        }
    }

    /**
     * A tap on empty map hides the panel and clears the selection; POI taps are ignored.
     */
    public class MyOnMapClickListener implements BaiduMap.OnMapClickListener {
        @Override
        public void onMapClick(LatLng latLng) {
            info.setVisibility(View.GONE);
            resetSelectMarker();
        }

        @Override
        public void onMapPoiClick(MapPoi mapPoi) {

        }
    }
}
