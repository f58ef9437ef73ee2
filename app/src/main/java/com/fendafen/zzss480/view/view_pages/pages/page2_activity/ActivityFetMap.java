/*
 * Shows one machine location from the launching intent on a Baidu map, with its name and address
 * above it. onCreate reads the location from the serialized "_map" extra, then binds the layout,
 * builds the coordinate, sets up the map with a marker, and finally moves the camera there. The
 * map status update built in that last step is kept so the recenter button can replay it. The
 * open-maps button hands the same location to a dialog of map apps. Lifecycle callbacks are
 * forwarded to the MapView.
 */
package com.fendafen.zzss480.view.view_pages.pages.page2_activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewPage2FetMapBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.object.entity.Fet;
import com.fendafen.zzss480.view.view_pages.pages.page2_activity.struct.FetInfoJsonBean;
import com.fendafen.zzss480.view.view_pages.base.ViewPageActivity;
import com.fendafen.zzss480.widget.dialog.MapAppsDialogFragment;

import java.util.HashMap;

//展示内容：定位图标
public class ActivityFetMap extends ViewPageActivity implements View.OnClickListener {
    private ViewPage2FetMapBinding mBinding;

    private BaiduMap mBaiduMap;
    private LatLng llConvert;
    private MapStatusUpdate mapStatusUpdate;

    private MapAppsDialogFragment dialogFragment;

    private Fet fet;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        HashMap<String, Object> map = (HashMap<String, Object>) getIntent().getSerializableExtra("_map");
        // the station detail and the nearby-machines row send a FetInfoJsonBean, the machine list a Fet
        Object given = map.get("fet");
        // fet stays null when the map has no "fet" entry, and every later step checks it before
        // use.
        fet = given instanceof FetInfoJsonBean ? Fet.toFetByJsonBean((FetInfoJsonBean) given) : (Fet) given;

        // The order matters: initView creates mBinding, which the map methods use, and setLatLng
        // must run before initBaiduMap because the marker needs llConvert.
        initView();
        setLatLng();
        initBaiduMap();
        initBaiduMapData();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.toCenter:
                // mapStatusUpdate is set only when coordinates existed, so without them the
                // recenter button does nothing.
                if (mapStatusUpdate != null) {
                    mBaiduMap.animateMapStatus(mapStatusUpdate);
                }
                break;
            case R.id.btnOpenMaps:
                // This event is recorded with the user id on every tap; the second record and the
                // dialog need a location.
                S.record.rec101("20112404", "", G.getId());

                if (fet != null) {
                    S.record.rec101("11301", "", fet.no);
                    showMapApps();
                }
                break;
        }
    }

    //显示地图应用选择对话框
    private void showMapApps() {
        // The dialog is created once and reused; its location is bound only at creation, which
        // holds because fet is not reassigned after onCreate.
        if (dialogFragment == null) {
            dialogFragment = new MapAppsDialogFragment();
            dialogFragment.setLocation(fet);
        }
        dialogFragment.show(getSupportFragmentManager(), "");
    }

    private void initView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.view_page_2_fet_map);
        if (fet != null) {
            mBinding.name.setText(fet.name);
            mBinding.address.setText(fet.address);
        }
        mBinding.toCenter.setOnClickListener(this);
        mBinding.btnOpenMaps.setOnClickListener(this);
    }

    private void setLatLng() {
        if (fet != null) {
            // The fet coordinates are used as given, with no coordinate-system conversion.
            llConvert = new LatLng(fet.latitude, fet.longitude);
        }
    }

    private void initBaiduMap() {
        mBinding.mapView.showZoomControls(false);

        // The zoom is fixed here before initBaiduMapData moves the camera; for example, a maximum
        // level of 21 gives level 17.
        mBaiduMap = mBinding.mapView.getMap();
        mBaiduMap.setMyLocationEnabled(false);
        // 地图级别设为比最大级别低4级
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(mBaiduMap.getMaxZoomLevel() - 4));
        if (llConvert != null) {
            setMark();
        }
    }

    private void initBaiduMapData() {
        if (llConvert == null) {
            return;
        }
        // The accuracy is a fixed 100 rather than a measured value, since the point is the
        // machine's position, not the device's.
        MyLocationData locData = new MyLocationData.Builder()
                .accuracy(100)
                .latitude(llConvert.latitude)
                .longitude(llConvert.longitude)
                .build();
        mBaiduMap.setMyLocationData(locData);

        // This update is kept in a field so that the toCenter button can animate back to the same
        // point.
        mapStatusUpdate = MapStatusUpdateFactory.newLatLng(llConvert);
        mBaiduMap.animateMapStatus(mapStatusUpdate);

        // This runs only when coordinates exist; otherwise the map view keeps the visibility from
        // the layout.
        mBinding.mapView.setVisibility(View.VISIBLE);
    }

    private void setMark() {
        //构建Marker图标
        BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromResource(R.mipmap.fet_list_map_normal);
        //构建MarkerOption，用于在地图上添加Marker
        OverlayOptions option = new MarkerOptions()
                .position(llConvert)
                .icon(bitmap);
        //在地图上添加Marker，并显示
        Marker marker = (Marker) mBaiduMap.addOverlay(option);
        if (fet != null) {
            marker.setTitle(fet.name);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // MapView needs the activity's resume, pause and destroy calls forwarded to it.
        mBinding.mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mBinding.mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mBinding.mapView.onDestroy();
    }
}
