/*
 * Shows a city list sorted by pinyin initial, with a hot-city row and a located-city header, and
 * turns a pick into either a result for the caller or a default machine choice. onCreate builds
 * the adapter from G's cities (initData), wires the list and the side letter bar (initView), then
 * asks for location and fetches hot cities from the server. A tapped or located city goes through
 * backWithData. If the activity was opened with isFromHome, the name goes back through setResult.
 * Otherwise getCityDefaultFet posts the city id, saves the returned machine or an error machine,
 * and flyToHomePage waits for StaticIni before jumping to the main action.
 */
package com.fendafen.zzss480._lanuchActivitys.cityselect;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480._lanuchActivitys.cityselect.adapter.CityListAdapter;
import com.fendafen.zzss480._lanuchActivitys.cityselect.view.SideLetterBar;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.global.network.StaticIni;
import com.fendafen.zzss480.object.entity.Fet;
import com.fendafen.zzss480.object.json_struct.City;
import com.fendafen.zzss480.request.GetQuna;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.data_util.PinyinUtils;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.location_util.LocationUtil;
import com.fendafen.zzss480.utils.permisson_util.PermissionHelper;
import com.fendafen.zzss480.utils.view_util.DimenUtil;
import com.fendafen.zzss480.view.view_pages.base.ViewPageActivity;
import com.fendafen.zzss480.widget.loadingview.LoadingView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CityPickerActivity extends ViewPageActivity implements CheckPermissionsListener {

    /**
     * Extra key under which backWithData returns the picked city name to the caller.
     */
    public final static String                  KEY_PICKED_CITY         = "picked_city";
    public final static Boolean HIDE_ALL_CITY = false;
    /**
     * Final, so initData refills it with clear and addAll instead of replacing it; filled, sorted
     * and then handed to the adapter.
     */
    private final List<City>                    mAllCities              = new ArrayList<>();

    private CityListAdapter mCityAdapter;
    private ListView mListView;
    /**
     * Set from the isFromHome extra; true means a pick is returned with setResult, false means the
     * city's default machine is loaded.
     */
    private boolean intentPageFrom = false;
    /**
     * Starts empty; getAllCities replaces its contents only when the server returns at least one
     * city.
     */
    public List<String> mHotCities = new ArrayList<>();
    /**
     * Created in initProgress at the end of onCreate; until then showProgress and dismissProgress
     * do nothing.
     */
    private LoadingView loadingView;
    private int initLocationCount = 0;

    /**
     * Normalizes the name to end in 市 before use, e.g. 上海 becomes 上海市 while 北京市 is left as it is.
     */
    private void backWithData(String city) {
        if (!city.endsWith("市")) {
            city = city + "市";
        }
        if(intentPageFrom){
            Intent data = new Intent();
            data.putExtra(KEY_PICKED_CITY, city);
            setResult(RESULT_OK, data);
            finish();
        }else{
            getCityDefaultFet(city);
        }
    }

    private void dismissProgress() {
        if (loadingView != null && loadingView.isShow()) {
            loadingView.dismiss();
        }
    }

    /**
     * Synchronized on the activity; hides the loading view, then leaves only once StaticIni.start
     * calls back.
     */
    private synchronized void flyToHomePage() {
        dismissProgress();

        StaticIni.start(new StaticIni.BooleanCallBack() {
            @Override
            public void callBack(boolean isSuccess) {
                // Posts the navigation to the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // On a StaticIni timeout it goes straight to the main screen, skipping the
                        // init service and the nearest-machine lookup.
                        if (StaticIni.INIT_TIME_OUT) {
                            JumpActivity.jump(CityPickerActivity.this,
                                    "com.fendafen.intent.action.ZZSS_MAIN", android.R.anim.fade_in, android.R.anim.fade_out, true);
                        } else {
                            Util.startSysInitService(CityPickerActivity.this);
                            // The nearest machine is requested only when location is already
                            // started; its result is just logged and does not hold back the jump
                            // below.
                            if (PermissionHelper.isStartedLocation(CityPickerActivity.this)) {
                                synchronized (this) {
                                    GetQuna.getNearestMachine(new GetQuna.GetNearestMachineCallback() {
                                        @Override
                                        public void onFailure(JSONObject data) {

                                        }

                                        @Override
                                        public void onSuccess(Fet fet) {
                                            Log.e("QUNAMID", "营销机器==" + fet.name);
                                        }
                                    });
                                }
                            }
                            synchronized (this) {
                                // Runs whether or not the lookup above was started, since that
                                // request completes asynchronously.
                                JumpActivity.jump(CityPickerActivity.this,
                                        "com.fendafen.intent.action.ZZSS_MAIN", android.R.anim.fade_in, android.R.anim.fade_out, true);
                            }
                        }
                    }
                });
            }
        }, 10000);
    }

    //根据城市名称获取该城市默认的机器
    private void getCityDefaultFet(final String city){
        // Shows the loading view first; each path below either dismisses it or reaches
        // flyToHomePage, which dismisses it.
        showProgress();
        String cityId = G.getCityIdByName(city);
        // The flag is set before the request, so it stays true even when the request fails.
        G.setB("fet_choose_flag", true);
        HashMap<String, String> params = new HashMap<>();
        params.put("cid", cityId);
        GetData.getDataPost(	false, U.CITY_MACHINE, null, params, (ResponseParse data) -> {
                // A response that is not a JSON object only hides the loading view and returns,
                // leaving the user on the picker to choose again.
                if(!data.typeIsJsonObject()) {
                    dismissProgress();
                    return;
                }
                JSONObject res = data.getJsonObject();
                try {
                    boolean success = res.getBoolean("success");
                    if(success){
                        // machineNo fills both no and machineNo; a missing key makes org.json
                        // throw JSONException, which lands in the catch below.
                        JSONObject arr = res.getJSONObject("data");
                        Fet fet = new Fet();
                        fet.name = arr.getString("name");
                        fet.id = arr.getString("id");
                        fet.no = arr.getString("machineNo");
                        fet.machineNo = arr.getString("machineNo");
                        fet.latitude = arr.getDouble("latitude");
                        fet.longitude = arr.getDouble("longitude");
                        fet.distance = arr.getLong("distance");
                        fet.status = arr.getInt("status");
                        fet.thumb = arr.getString("thumb");
                        // The chosen city and the machine are saved only on success; the failure
                        // branch stores the error machine instead, and both branches then go to
                        // the main screen.
                        G.setS("city_choose", city);
                        G.saveFet(fet);
                        G.ActionFlag.isShowedLocationServiceByCityPicker = true;
                    }else {
                        G.saveFetWithNetError();
                    }
                    flyToHomePage();
                }catch (JSONException e) {
                    // A parse failure records the error machine and still continues to the main
                    // screen.
                    G.saveFetWithNetError();
                    Log.e(getClass().getName() + "error message:", e.getMessage(), e);
                    flyToHomePage();
                }
        }, error -> {
                // A network error is handled the same way as a false success flag.
                G.saveFetWithNetError();
                flyToHomePage();
        });
    }

    private List<String> getHotCities(){
        List<String> hotCities = new ArrayList<>();
        hotCities.add("上海");
        hotCities.add("北京");
        hotCities.add("南京");
        hotCities.add("西安");
        hotCities.add("深圳");
        hotCities.add("广州");
        return hotCities;
    }

    /**
     * Must run before initView, which sets mCityAdapter on the list.
     */
    private void initData() {
        Intent intent = getIntent();
        intentPageFrom = intent.getBooleanExtra("isFromHome", false);
        mAllCities.clear();
        mAllCities.addAll(G.getCities());
        // Gives each city its pinyin first letter and viewType 2, so the list can be sorted and
        // indexed by letter.
        for (int i=0; i<mAllCities.size(); i++) {
            String spellName = PinyinUtils.getSpells(mAllCities.get(i).name);
            mAllCities.get(i).viewType = 2;
            mAllCities.get(i).initials = PinyinUtils.getFirstLetter(spellName);
        }
        // Collections.sort is stable, so cities that share an initial keep the order G.getCities
        // returned.
        Collections.sort(mAllCities, (lhs, rhs) -> lhs.initials.compareTo(rhs.initials));
        // In onCreate mHotCities is still empty here because getAllCities runs afterwards, so the
        // adapter first shows the fixed list from getHotCities.
        if (!Util.isListNonEmpty(mHotCities)) {
            mCityAdapter = new CityListAdapter(this, getHotCities(), mAllCities);
        } else {
            mCityAdapter = new CityListAdapter(this, mHotCities, mAllCities);
        }
        mCityAdapter.setOnCityClickListener(new CityListAdapter.OnCityClickListener() {
            @Override
            public void onCityClick(String name) {
                backWithData(name);
            }

            @Override
            public void onLocateClick() {
                // Tapping the locate header opens the system app details page for this app.
                JumpActivity.jumpToAppDetails(CityPickerActivity.this);
            }
        });
    }

    private void initHotCities() {
        // Needs mCityAdapter from initData; pushes the current mHotCities into it.
        mCityAdapter.updateHotCities(mHotCities);
    }

    //定位失败
    private void initLocationFailed() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Reports the failed locate state to the adapter as code 666 with no city name.
                mCityAdapter.updateLocateState(666, null);
            }
        });
    }

    //定位成功
    private void initLocationSuccess() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Reads the cached location; if it is null, the failure state is shown instead,
                // posted through runOnUiThread, which runs at once because this already runs on
                // the UI thread.
                LocationUtil.BDLocation location = LocationUtil.getInstance().getBdLocation();
                if (location == null) {
                    initLocationFailed();
                    return;
                }
                // Code 888 together with the located city name marks the success state.
                mCityAdapter.updateLocateState(888, location.getCity());
            }
        });
    }

    private void initProgress() {
        if (loadingView == null) {
            loadingView = new LoadingView(this, "", true, true);
        }
    }

    private void initView() {
        mListView = (ListView) findViewById(R.id.listview_all_city);
        mListView.setAdapter(mCityAdapter);

        TextView overlay = (TextView) findViewById(R.id.tv_letter_overlay);
        SideLetterBar letterBar = (SideLetterBar) findViewById(R.id.side_letter_bar);
        letterBar.setOverlay(overlay);
        letterBar.setOnLetterChangedListener(letter -> {
                // A result of -1 means no city starts with that letter, so the list scrolls to the
                // top; otherwise the position is shifted by two rows before selecting.
                int position = mCityAdapter.getLetterPosition(letter);
                if (position == -1) {
                    mListView.setSelection(0);
                } else {
                    mListView.setSelection(position + 2);
                }
        });

        RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) letterBar.getLayoutParams();
        // One 20dp slot per letter plus one extra slot, e.g. 10 letters give 11 × 20dp.
        p.height = SideLetterBar.letters.length * DimenUtil.Dp2Px(20) + DimenUtil.Dp2Px(20);
        p.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
        p.addRule(RelativeLayout.CENTER_IN_PARENT);
        letterBar.setLayoutParams(p);
    }


    private void requestPermission(boolean initial) {
        // Shows the located city only if location has already been started; it requests nothing
        // itself.
        if (PermissionHelper.isStartedLocation(CityPickerActivity.this)) {
            initLocationSuccess();
        }
    }

    private void showProgress() {
        if (loadingView != null && !loadingView.isShow()) {
            loadingView.show();
        }
    }

    //开启定位服务
    private void startLocation() {
        // A located city fills the header and is also picked at once through backWithData, which
        // returns a result or loads the default machine without any tap.
        LocationUtil.getInstance().initLocation(this, new LocationUtil.LocationCallback() {
            @Override
            public void onSuccess(LocationUtil.BDLocation bdLocation) {
                initLocationSuccess();
                backWithData(bdLocation.getCity());
            }

            @Override
            public void onFailed() {
                initLocationFailed();
            }

            @Override
            public void onPermission() {

            }
        });
    }

    /**
     * Fetches the hot cities and refreshes the adapter's hot row; the callback uses mCityAdapter,
     * so initData must already have run.
     */
    public void getAllCities() {
        final List<String> allCities = new ArrayList<String>();
        GetData.getDataGet(false, U.GET_HOT_CITIES, null, null, (ResponseParse data) -> {
                if(!data.typeIsJsonObject()) return;
                JSONObject res = data.getJsonObject();
                try {
                    boolean success = res.getBoolean("success");
                    if (success) {
                        JSONArray array = res.getJSONArray("data");
                        for(int i = 0; i < array.length(); i++){
                            JSONObject obj = array.getJSONObject(i);
                            String name = obj.getString("cityName");
                            allCities.add(name);
                        }
                        // An empty server list keeps the previous hot cities, yet initHotCities
                        // still refreshes the adapter.
                        if(allCities.size() > 0) {
                            mHotCities.clear();
                            mHotCities.addAll(allCities);
                        }
                        initHotCities();
                    }
                } catch (JSONException err) {
                    Log.e(getClass().getName() + "error message:", err.getMessage(), err);
                }
        }, error -> {

        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.cp_activity_city_list);

        initData();
        initView();
        // Below Android M, location is started directly unless a location is already cached; from
        // M on, requestPermission only shows a location that is already running.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            if (LocationUtil.getInstance().getBdLocation() == null) {
                startLocation();
            }
        } else {
            requestPermission(true);
        }
        // Runs after initData, so the adapter exists when initHotCities is called.
        getAllCities();
        // The loading view is created last; it only has to exist by the time a city is picked.
        initProgress();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /*CheckPermissionsListener 定位权限监听器*/
    @Override
    public void onGranted() {
        // Location permission was granted through CheckPermissionsListener, so locating starts.
        startLocation();
    }

    /**
     * The header switches to the failure state.
     */
    @Override
    public void onDenied(List<String> deniedPermissions) {
        //定位权限没有的话
        initLocationFailed();
    }
}
