/*
 * A RelativeLayout that hosts a Baidu MapView with a recenter button and a fixed centre pin. It
 * shows the user's location with compass heading and loads map elements from the server as
 * markers. Construction reads visualDist and opDist from a local dict.txt, builds the views, then
 * asks S.Location for a fix. The first fix sets both mineLatLng and centerLatLng, recenters at
 * zoom 18 and loads elements. After that, a pan that ends at least visualDist from the last load
 * centre reloads elements around the new centre. The host must forward onResume, onPause,
 * onDestroy and onSave.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity.unity_map;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BaiduMapOptions;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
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
import com.baidu.mapapi.utils.DistanceUtil;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.file_util.FileUtil;
import com.fendafen.zzss480.utils.view_util.DimenUtil;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.ActivityUnity;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.unity_alert.UnityAlertMapElementInfo;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.unity_alert.UnityAlertTooFar;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.unity_entity.MapElement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MapLayout extends RelativeLayout implements NetKey {

    /**
     * Built once, on the first location fix. toCenter reuses it, so the button always returns to
     * that first position even after centerLatLng moves with pans.
     */
    private MapStatusUpdate centerStatusUpdate;
    private InfoWindow infoWindow;
    /**
     * Elements from the latest successful load. Each marker's title holds its element's index
     * here, so the list is cleared and refilled together with the overlays.
     */
    private List<MapElement> list = new ArrayList<>();

    private ActivityUnity activity;
    private MapView mMapView;
    private BaiduMap mBaiduMap;

    /**
     * 方向传感器的X方向值
     */
    private float mXDirection = 0.0f;
    /**
     * 可视距离(超出者显示为过远图标)
     */
    private int visualDist = 1000;
    /**
     * 可操作距离
     */
    private int opDist = 100;
    /**
     * 地图中心位置与我的位置
     */
    private LatLng centerLatLng, mineLatLng;

    /**
     * 方向传感监听
     */
    private MyOrientationListener myOrientationListener;
    public MapLayout(ActivityUnity a) {
        this(a, null);
    }
    /**
     * activity must be assigned before initSetting and initView, because both use it for file
     * paths and for creating views.
     */
    public MapLayout(ActivityUnity a, AttributeSet attrs) {
        super(a, attrs);
        activity = a;
        initSetting();
        initView();
    }

    private void initSetting() {
        // Reads dict.txt from the app's external files directory. If the text is not valid JSON or
        // lacks a key, the JSONException is caught and the remaining defaults (1000 and 100) stay.
        // A value read before the failure is kept.
        String config = FileUtil.readTxt(activity.getExternalFilesDir(null).getAbsolutePath() + "/QXBLite/Assets/dict.txt");
        try {
            JSONObject object = new JSONObject(config);
            visualDist = object.getInt("visualDist");
            opDist = object.getInt("opDist");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    private void initView() {
        // 百度地图设置
        BaiduMapOptions bdmo = new BaiduMapOptions();
        bdmo.zoomControlsEnabled(false);
        mMapView = new MapView(activity, bdmo);
        // The map fills the whole layout.
        LayoutParams mapViewLp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // The map is added first, so the button and pin added after it are drawn on top of it.
        addView(mMapView, mapViewLp);

        // 定位我按钮
        ImageView toCenterBtn = new ImageView(activity);
        toCenterBtn.setImageResource(R.mipmap.to_center);
        // A 46dp square button placed 10dp from the left edge and 50dp from the bottom.
        LayoutParams toCenterBtnLp = new LayoutParams(DimenUtil.Dp2Px(activity, 46), DimenUtil.Dp2Px(activity, 46));
        toCenterBtnLp.leftMargin = DimenUtil.Dp2Px(activity, 10);
        toCenterBtnLp.bottomMargin = DimenUtil.Dp2Px(activity, 50);
        toCenterBtnLp.addRule(ALIGN_PARENT_LEFT);
        toCenterBtnLp.addRule(ALIGN_PARENT_BOTTOM);
        addView(toCenterBtn, toCenterBtnLp);
        toCenterBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toCenter();
            }
        });

        // 中心位置气球
        ImageView centerIcon = new ImageView(activity);
        centerIcon.setImageResource(R.mipmap.purple_location);
        LayoutParams centerIconLp = new LayoutParams(DimenUtil.Dp2Px(activity, 30), DimenUtil.Dp2Px(activity, 55));
        // The pin stays at the layout centre, which marks the map target that
        // onMapStatusChangeFinish measures against the last load centre.
        centerIconLp.addRule(CENTER_IN_PARENT);
        addView(centerIcon, centerIconLp);

        mBaiduMap = mMapView.getMap();
        //设置显示
        mBaiduMap.setMyLocationConfigeration(new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, true, null));
        //开启定位图层
        mBaiduMap.setMyLocationEnabled(true);

        // 地图改变监听
        mBaiduMap.setOnMapStatusChangeListener(new MyOnMapStatusChangeListener());
        // 覆盖物点击监听
        mBaiduMap.setOnMarkerClickListener(new MyOnMarkerClickListener());
        // 地图点击监听
        mBaiduMap.setOnMapClickListener(new MyOnMapClickListener());

        // sls is a field initializer, so it already exists when the constructor body calls
        // initView, even though it appears later in the class.
        S.Location.getLocation(sls, null);
        // 初始化方向传感
        initOrientationListener();

    }
    /**
     * Every fix refreshes the location dot. Only the first fix, while centerLatLng is still null,
     * sets mineLatLng. Distances in this class are therefore measured from that first fix.
     */
    S.Location.LocationSuccessListener sls = new S.Location.LocationSuccessListener() {
        @Override
        public void callback(BDLocation location) {
            // mMapView is set to null in onDestroy, so fixes that arrive after destruction are
            // ignored.
            if(location == null || mMapView == null) {
                return;
            }
            setMineLocation();
            if(centerLatLng == null){
                mineLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                centerLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(centerLatLng).zoom(18.0f);
                centerStatusUpdate = MapStatusUpdateFactory.newMapStatus(builder.build());

                toCenter();
                getMapElements();
            }
        }
    };

    /**
     * 初始化方向传感
     */
    private void initOrientationListener() {
        myOrientationListener = new MyOrientationListener(activity);
        myOrientationListener.setOnOrientationListener(new MyOrientationListener.OnOrientationListener() {
            @Override
            public void onOrientationChanged(float x) {
                // Heading updates are dropped until a fix exists, because setMineLocation needs a
                // position to go with the direction.
                if(S.Location.getDirectLocation() == null) return;
                mXDirection = x;

                setMineLocation();
            }
        });
    }
    private void setMineLocation(){
        // Position and accuracy come from the latest fix in S.Location, not from the callback's
        // argument. Direction comes from the last sensor value.
        if(S.Location.getDirectLocation() == null) return;
        // 构造定位数据
        MyLocationData locData = new MyLocationData.Builder()
                .accuracy(S.Location.getDirectLocation().getRadius())
                // 此处设置开发者获取到的方向信息，顺时针0-360
                .direction(mXDirection).latitude(S.Location.getDirectLocation().getLatitude())
                .longitude(S.Location.getDirectLocation().getLongitude()).build();
        // 设置定位数据
        mBaiduMap.setMyLocationData(locData);
    }
    /*
     * 回到中心位置
     */
    private void toCenter() {
        // Animates to the first-fix position at zoom 18.
        mBaiduMap.animateMapStatus(centerStatusUpdate);
    }
    private void addCenterMarker() {

    }
    public void onResume() {
        mMapView.onResume();
        // The orientation sensor runs only between onResume and onPause, which saves battery while
        // the page is hidden.
        myOrientationListener.start();
    }
    public void onPause() {
        mMapView.onPause();

        myOrientationListener.stop();
    }
    public void onDestroy() {
        // Overlays are cleared and the location layer is turned off before the view is destroyed.
        // Nulling mMapView then makes late location callbacks return early.
        mBaiduMap.clear();
        //关闭定位图层
        mBaiduMap.setMyLocationEnabled(false);
        mMapView.onDestroy();
        mMapView = null;
    }

    public void onSave(Bundle outState) {
        mMapView.onSaveInstanceState(outState);
    }
    /**
     * 地图状态监听
     */
    public class MyOnMapStatusChangeListener implements BaiduMap.OnMapStatusChangeListener {
        @Override
        public void onMapStatusChangeStart(MapStatus status) {

        }
        @Override
        public void onMapStatusChangeStart(MapStatus status, int reason) {

        }
        @Override
        public void onMapStatusChange(MapStatus status) {

        }
        // 地图状态改变完成时回调的接口
        @Override
        public void onMapStatusChangeFinish(MapStatus object) {
            // Pans before the first fix do not trigger a load, because marker icons depend on
            // mineLatLng.
            if(mineLatLng == null) return;
            if(centerLatLng != null) {
                // With visualDist 1000, a pan ending 600 m from the last load centre returns
                // without reloading. A pan ending 1500 m away moves centerLatLng to the new target
                // and reloads.
                double dist = DistanceUtil.getDistance(centerLatLng, object.target);
                if (dist < visualDist){
                    return;
                }
            }
            centerLatLng = object.target;
            getMapElements();
        }
    }
    /**
     * 加载某个中心位置的所有覆盖物
     */
    private void getMapElements() {
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> loc = new HashMap<>();
        // The request body is {"loc": {"longitude": ..., "latitude": ...}} using the current load
        // centre.
        loc.put("longitude", centerLatLng.longitude);
        loc.put("latitude", centerLatLng.latitude);
        JSONObject loc_object = new JSONObject(loc);
        params.put("loc", loc_object);

        // The response is expected as {"success": boolean, "msg": ...}. On success msg is an array
        // of elements, otherwise it is a message string shown in a toast.
        GetData.getDataJson(false, U.Unity.MAP_ELEMENT, null, params, new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse response) {
                if(!response.typeIsJsonObject()){
                    return;
                }
                JSONObject jsonObject = response.getJsonObject();
                try {
                    if(jsonObject.getBoolean("success")){
                        // Old markers and list entries are removed only on success. A failed load
                        // leaves the previous markers on the map.
                        mBaiduMap.clear();
                        list.clear();
                        addCenterMarker();

                        JSONArray array = jsonObject.getJSONArray("msg");
                        for (int i = 0; i < array.length(); i++) {
                            MapElement element = new MapElement(array.getJSONObject(i));
                            LatLng ll = new LatLng(element.gps.latitude, element.gps.longitude);
                            BitmapDescriptor bitmap;
                            // The distance is measured from the user, not from the load centre.
                            // For example, an element 1200 m away with visualDist 1000 gets the
                            // too-far icon instead of its thumbnail.
                            double dist = DistanceUtil.getDistance(ll, mineLatLng);
                            if(dist > visualDist){
                                bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.unity_too_far);
                            }else{
                                // The thumbnail is the element's mould.thumb name plus ".png"
                                // under the Assets folder that dict.txt also lives in.
                                bitmap = BitmapDescriptorFactory.fromPath(activity.getExternalFilesDir(null).getAbsolutePath() + "/QXBLite/Assets/" + element.mould.thumb + ".png");
                            }

                            // An element with no usable bitmap is skipped and never added to list,
                            // so the remaining titles still match their list indexes.
                            if(bitmap == null) {
                                Util.showToast(activity, element.mould.thumb + " error");
                                continue;
                            }

                            // A z-index of 9 draws the element markers above other overlays with
                            // lower z-index.
                            MarkerOptions option = new MarkerOptions().position(ll).zIndex(9).icon(bitmap).draggable(true);
                            Marker marker = (Marker) mBaiduMap.addOverlay(option);
                            // The title holds the element's position in list as text; onMarkerClick
                            // parses it back to pick the element from list.
                            marker.setTitle(list.size() + "");

                            // The element is added right after the title is set to list.size(), so
                            // the title equals the element's index.
                            list.add(element);
                        }
                    }else{
                        Util.showToast(activity, jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, null);
    }
    public LatLng getMyLocation() {
        return mineLatLng;
    }

    /**
     * 覆盖物点击监听
     */
    public class MyOnMarkerClickListener implements BaiduMap.OnMarkerClickListener {

        @Override
        public boolean onMarkerClick(final Marker marker) {
            if (infoWindow != null){
                mBaiduMap.hideInfoWindow();
            }

            // Recovers the element from the index stored in the marker's title when the markers
            // were loaded.
            int index = Integer.parseInt(marker.getTitle());
            MapElement element = list.get(index);
            S.record.rec101("13608", "", element.id);
            View contentView = LayoutInflater.from(activity).inflate(R.layout.unity_map_window, null);
            ImageView thumb = (ImageView) contentView.findViewById(R.id.img);
            Bitmap bmp = BitmapFactory.decodeFile(activity.getExternalFilesDir(null).getAbsolutePath() + "/QXBLite/Assets/" + element.mould.thumb + ".png");
            thumb.setImageBitmap(bmp);
            TextView name = (TextView) contentView.findViewById(R.id.name);
            name.setText(element.mould.name);

            // Measured from the first fix to the marker. For example, at 1500 m with visualDist
            // 1000 the too-far alert opens. At 80 m the info alert opens and receives 80 and
            // opDist to decide on its own what can be done.
            double dist = DistanceUtil.getDistance(mineLatLng, marker.getPosition());
            if (dist > visualDist){
                UnityAlertTooFar alertTooFar = new UnityAlertTooFar(activity);
                alertTooFar.show();
            }else {
                UnityAlertMapElementInfo alertMapElementInfo = new UnityAlertMapElementInfo(activity, element, dist, opDist);
                alertMapElementInfo.show();
            }

            // Returning true marks the click as handled.
            return true;
        }
    }
    /**
     * 地图点击监听
     */
    public class MyOnMapClickListener implements BaiduMap.OnMapClickListener {
        @Override
        public void onMapClick(LatLng latLng) {
            // Tapping empty map hides any shown info window.
            mBaiduMap.hideInfoWindow();
        }
        @Override
        public void onMapPoiClick(MapPoi mapPoi) {

        }
    }
    /**
     * Sends an apply request for one element with the user id, device id, element id and the
     * user's first-fix location.
     */
    private void getApply(MapElement element){
        Map<String, Object> params = new HashMap<>();
        params.put("userId", G.getId());
        params.put("deviceId", G.getDeviceId());
        params.put("articleId", element.id);
        params.put("gid", "1");
        Map<String, Object> loc = new HashMap<>();
        loc.put("longitude", mineLatLng.longitude);
        loc.put("latitude", mineLatLng.latitude);
        params.put("location", loc);
        params.put("liteTy", 3 + "");

        // User id, device id and element id are joined with no separator. The result is passed as
        // the last argument to the secure request.
        String secury_source = G.getId() + G.getDeviceId() + element.id;
        GetData.getDataSecuryJsonRefresh(U.Unity.MAP_GET_APPLY_LITE, null, params, new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse response) {
                if(!response.typeIsJsonObject()){
                    return;
                }
                JSONObject jsonObject = response.getJsonObject();
                try {
                    // Only a failure is reported, with the server's msg shown in a toast. A
                    // success gives no feedback here.
                    if(!jsonObject.getBoolean("success")){
                        Util.showToast(activity, jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, null, secury_source);
    }
}
