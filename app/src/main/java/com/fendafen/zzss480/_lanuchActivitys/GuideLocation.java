/*
 * First-launch screen that picks a pickup machine (Fet) and stores it before opening the main
 * screen. It reads the current location, adjusts the city name and looks up a city id. If the city
 * is known, it asks the server for the nearest Fet and shows it. Otherwise it shows a grid of all
 * cities, tracks one selection, and on start requests that city's default Fet. Both paths run
 * initFet, saveFet and flyToSplash in that order, and the fields carry state between the UI
 * callbacks and the network callbacks.
 */
package com.fendafen.zzss480._lanuchActivitys;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.object.entity.Fet;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.object.json_struct.City;
import com.fendafen.zzss480.utility.Util;
import com.fendafen.zzss480.utility.activity.JumpActivity;
import com.fendafen.zzss480.view.view_pages.ViewPageActivity;
import com.fendafen.zzss480.widget.RoundNetworkImageView;
import com.fendafen.zzss480.widget.recyclelist.zzss_grid_view.ZZSSGridView;

import org.json.JSONException;
import org.json.JSONObject;

public class GuideLocation extends ViewPageActivity {
    /**
     * Built by initFet from a successful response; saveFet and the nearest-Fet display read it, so
     * initFet must run first.
     */
    Fet fet;

    ZZSSGridView zzssGridView;

    /**
     * Set only on the grid branch, in the same order as the grid items, so a grid position indexes
     * straight into it.
     */
    City[] cities;
    /**
     * Starts as the located city name. getCityDefaultFet replaces it with the selected city's
     * name, and saveFet stores whichever value is current.
     */
    String city;
    String cityId;

    /**
     * A value of -1 means nothing is selected; the grid's start button does nothing until an item
     * is tapped.
     */
    int selectItemPosition = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_guide_location);
        initCity();
    }

    void initCity(){
        BDLocation location = S.Location.getDirectLocation();
        city = location.getCity();

        /**
         * 定位在苏州且区县为昆山时，城市按昆山市处理
         */
        if(!TextUtils.isEmpty(city) && city.contains("苏州")){
            String district = location.getDistrict();
            if(!TextUtils.isEmpty(district) && district.contains("昆山")){
                city = "昆山市";
            }
        }

        // An empty or null id means the located city is not in G's list, which sends the user to
        // the manual city grid.
        cityId = G.getCityIdByName(city);

        if(TextUtils.isEmpty(cityId)){
            initViewByCityHasNotQuna();
        }else{
            initViewByCityHasQuna();
        }
    }

    void initViewByCityHasQuna(){
        ((TextView)findViewById(R.id.text)).setText("为您推荐最近的取货体验站");
        ((TextView)findViewById(R.id.cityName)).setText(city);
        // Only this branch shows topLayout1; the grid branch shows topLayout2 instead.
        findViewById(R.id.topLayout1).setVisibility(View.VISIBLE);

        getLocNearestFet();
    }

    void initViewByCityHasNotQuna(){
        ((TextView)findViewById(R.id.text)).setText("选择任意一个城市开启乐取之旅");
        findViewById(R.id.topLayout2).setVisibility(View.VISIBLE);

        zzssGridView = (ZZSSGridView) findViewById(R.id.zzssGridView);
        zzssGridView.setVisibility(View.VISIBLE);
        zzssGridView.createView(GuideCityNameListBean.class);

        cities = G.getCityArray();

        // One bean per city, in array order, so grid position p always refers to cities[p].
        for (City city : cities) {
            zzssGridView.addBeanData(new GuideCityNameListBean(this, city));
        }
        zzssGridView.notifyDataSetChanged();

        zzssGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The previous selection is cleared so at most one bean is selected. For example,
                // tapping item 2 and then item 5 sets bean 2 false and bean 5 true, leaving
                // selectItemPosition at 5.
                if (selectItemPosition >= 0) {
                    zzssGridView.getBeanData(selectItemPosition).setIsSelected(false);
                }
                zzssGridView.getBeanData(position).setIsSelected(true);
                selectItemPosition = position;
                // The refresh re-runs setViewData on each item, so the colors follow the new
                // selection.
                zzssGridView.notifyDataSetChanged();
            }
        });

        findViewById(R.id.start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectItemPosition >= 0) {
                    getCityDefaultFet();
                }
            }
        });
    }

    void getLocNearestFet(){
        BDLocation location = S.Location.getDirectLocation();
        // Longitude, latitude and cityId are appended to the endpoint in that order.
        GetData.getDataPost(false, U.GUIDE_LOC_NEAREST_FET.append(location.getLongitude() + "")
                        .append(location.getLatitude() + "").append(cityId),
                null, null, new GetData.ResponseListener() {
                    @Override
                    public void onResponse(ResponseParse responseParse) {
                        // A non-object response, success false, or a JSON error leaves the Fet
                        // layout hidden and the start button unwired on this branch.
                        if (responseParse.typeIsJsonObject()) {
                            JSONObject jsonObject = responseParse.getJsonObject();

                            try {
                                if (jsonObject.getBoolean("success")) {
                                    JSONObject msg = jsonObject.getJSONObject("msg");

                                    // This must run before fet.name is read below and before
                                    // saveFet.
                                    initFet(msg);

                                    ((RoundNetworkImageView) findViewById(R.id.fetImg)).setUrl(msg.getString("thumb"));
                                    ((TextView) findViewById(R.id.fetName)).setText(fet.name);
                                    ((TextView) findViewById(R.id.time)).setText(msg.getString("machineDesc"));
                                    // The distance is read as a long and formatted for display by
                                    // Util.makeDistance.
                                    long distance = msg.getLong("distance");
                                    ((TextView) findViewById(R.id.distance)).setText(Util.makeDistance(distance));
                                    findViewById(R.id.fetLayout).setVisibility(View.VISIBLE);

                                    // The Fet is saved as soon as it is shown, before the user
                                    // taps start.
                                    saveFet();

                                    // The start button is wired only after a successful lookup, so
                                    // tapping it earlier does nothing.
                                    findViewById(R.id.start).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            flyToSplash();
                                        }
                                    });
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }, null
        );
    }

    void getCityDefaultFet(){
        // The selected city's name replaces the located one, so saveFet stores the city the user
        // picked.
        city = cities[selectItemPosition].name;
        GetData.getDataPost(false, U.GUIDE_CITY_DEFAULT_FET.append(cities[selectItemPosition].id),
                null, null, new GetData.ResponseListener() {
                    @Override
                    public void onResponse(ResponseParse responseParse) {
                        if(responseParse.typeIsJsonObject()){
                            JSONObject jsonObject = responseParse.getJsonObject();

                            try {
                                if(jsonObject.getBoolean("success")){
                                    JSONObject msg = jsonObject.getJSONObject("msg");

                                    // The jump to the main screen happens only after the Fet has
                                    // been saved.
                                    initFet(msg);
                                    saveFet();
                                    flyToSplash();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }, null
        );
    }

    /**
     * Throws JSONException if name, id or machineNo is missing. By then fet already holds a new,
     * partly filled object, and both callers catch the exception and stop.
     */
    void initFet(JSONObject object) throws JSONException{
        fet = new Fet();
        fet.name = object.getString("name");
        fet.id = object.getString("id");
        fet.no = object.getString("machineNo");
    }

    void saveFet() {
        // Arguments are passed in the order id, machine number, name, then city name.
        G.saveFet(fet.id, fet.no, fet.name, city);
        // Records that a Fet has been chosen, alongside the saved Fet data.
        G.setB("fet_choose_flag",true);
    }

    void flyToSplash(){
        cities = null;
        zzssGridView = null;
        JumpActivity.jump(this, "com.fendafen.intent.action.ZZSS_MAIN",
                android.R.anim.fade_in, android.R.anim.fade_out, true);
    }
}
