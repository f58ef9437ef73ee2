/*
 * Lets the user pick a station (Fet) and confirm it, in one of two modes chosen by the Boolean
 * "auto_find" in the intent's "_map" extra. In auto mode a ZZSSListView pages through stations
 * requested with the current longitude and latitude, and a search box swaps in a single unpaged
 * result list. In manual mode the user taps a city, then one of its areas, which are fetched once
 * per city and kept on that City object; the area's stations are then appended to a LinearLayout
 * each time the scroll view reaches its bottom. Both modes share start_position, end_position and
 * limit for paging, and each turns its bottom trigger off while a page is loading. Manual rows
 * open showSelectFetAlert, whose confirm button hands the station to selectFet.
 */
package com.fendafen.zzss480._lanuchActivitys;

import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.object.entity.Area;
import com.fendafen.zzss480.object.entity.Fet;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.object.json_struct.City;
import com.fendafen.zzss480.utility.OnZZSSClickListener;
import com.fendafen.zzss480.utility.Util;
import com.fendafen.zzss480.utils.log_util.ZZSSLog;
import com.fendafen.zzss480.utility.activity.JumpActivity;
import com.fendafen.zzss480.view.BorderScrollView;
import com.fendafen.zzss480.widget.button.RoundButton;
import com.fendafen.zzss480.view.alert.ZZSSAlert;
import com.fendafen.zzss480.view.view_lists.page0.GuideLocationListBean;
import com.fendafen.zzss480.view.view_pages.ViewPageActivity;
import com.fendafen.zzss480.widget.recyclelist.zzss_list_view.ZZSSListView;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GuideLocationActivity extends ViewPageActivity {
    /**
     * Static reference to the most recently created instance, set in onCreate and passed to
     * Util.hideKeyboard from inside the anonymous listeners.
     */
    public static GuideLocationActivity guideLocationActivity;

    private BorderScrollView scrollView;
    private LinearLayout ll;

    /**
     * Offset of the next page to request. It grows by the number of rows received and goes back to
     * 0 whenever the visible list is cleared (new search, cleared box, new city or new area); both
     * modes share it.
     */
    private int start_position = 0;
    /**
     * Index of the last row on the server, totalCount minus one. Paging stops once start_position
     * passes it: with totalCount 25 and limit 10, start goes 10, 20, 25, and 25 > 24 ends paging.
     */
    private int end_position = 0;
    private int limit = 10;

    private EditText etSearch;
    private ImageView ivDeleteText;
    /**
     * Query last submitted from the search box; the empty string means the nearby list is shown
     * instead of search results.
     */
    private String text = "";
    private TextView error;
    private ZZSSListView listView;

    private LinearLayout cities_layout;
    private LinearLayout areas_layout;
    private City[] cities;
    /**
     * Index into cities of the highlighted city, -1 until one is tapped; areas_position indexes
     * that city's areas the same way and is reset to -1 on every city change.
     */
    private int cities_position = -1;
    private int areas_position = -1;

    /**
     * Buttons currently highlighted in the city and area grids, kept so that the next tap can
     * unhighlight them.
     */
    private RoundButton old_city_choose;
    private RoundButton old_area_choose;

    /**
     * Buttons per grid row. The row code fills the fixed ids t0 to t3 of
     * view_guide_location_area_item, so this value has to match that layout.
     */
    private int column_count = 4;

    private boolean isAuto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        guideLocationActivity = this;

        @SuppressWarnings("unchecked")
        HashMap<String, Object> params = (HashMap<String, Object>) getIntent().getSerializableExtra("_map");
        // The launching intent must carry a HashMap under "_map" holding a Boolean "auto_find";
        // without them the cast or the unboxing here throws before any layout is set.
        isAuto = (boolean) params.get("auto_find");

        if (isAuto) {
            setContentView(LayoutInflater.from(this).inflate(R.layout.view_guide_location_auto, null));
        } else {
            setContentView(LayoutInflater.from(this).inflate(R.layout.view_guide_location_normal, null));
        }

        // Loaded before initView because, in manual mode, setCity reads cities straight away.
        cities = G.getCityArray();

        initView();
    }

    private void initView() {
        // Each branch only looks up the views of its own layout, so the fields used by the other
        // mode stay null and its methods must not be called.
        if (isAuto) {
            listView = findViewById(R.id.listView);
            listView.createView(GuideLocationListBean.class);
            // Reaching the last item loads the next page through addAutoFetLayout; the same
            // listener object is detached and reattached throughout the file.
            listView.setOnScrollToBottomItemListener(onScrollToBottomItemListener);

            ivDeleteText = findViewById(R.id.ivDeleteText);
            ivDeleteText.setOnClickListener(new OnZZSSClickListener() {
                @Override
                public void onZZSSClick(View view) {
                    Util.hideKeyboard(guideLocationActivity);
                    switch (view.getId()) {
                        case R.id.ivDeleteText:
                            // Clearing the box acts like an empty search: drop all rows, rewind
                            // the offset and reload from offset 0.
                            etSearch.setText("");
                            text = "";
                            listView.clearBeanData();
                            start_position = 0;
                            listView.notifyDataSetChanged();
                            addAutoFetLayout();
                            break;
                    }
                }
            });
            error = findViewById(R.id.error);
            etSearch = findViewById(R.id.etSearch);
            etSearch.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The delete icon is shown only while the box holds text.
                    if (s.length() == 0) {
                        ivDeleteText.setVisibility(View.GONE);
                    } else {
                        ivDeleteText.setVisibility(View.VISIBLE);
                    }
                }
            });
            etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Only the keyboard's search action is handled. Returning false leaves the
                    // event to default handling in every case.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        Util.hideKeyboard(guideLocationActivity);
                        text = etSearch.getText().toString();
                        // Both branches empty the list and rewind the offset first so new rows
                        // never mix with old ones; an empty query falls back to the nearby list.
                        if ("".equals(text)) {
                            listView.clearBeanData();
                            start_position = 0;
                            listView.notifyDataSetChanged();
                            addAutoFetLayout();
                        } else {
                            listView.clearBeanData();
                            start_position = 0;
                            listView.notifyDataSetChanged();
                            search();
                        }
                    }
                    return false;
                }
            });
            etSearch.clearFocus();

            addAutoFetLayout();
        } else {
            cities_layout = findViewById(R.id.cities_layout);
            // Both round layouts stay hidden until their grid has content; setCity reveals the
            // city one and setArea the district one.
            findViewById(R.id.cities_round_layout).setVisibility(View.INVISIBLE);
            areas_layout = findViewById(R.id.districts_layout);
            findViewById(R.id.districts_round_layout).setVisibility(View.INVISIBLE);

            ll = findViewById(R.id.ll);
            scrollView = findViewById(R.id.scollView);
            // Bottom loading stays off until an area is chosen and its first page shows that more
            // rows remain.
            scrollView.setCanBottom(false);
            scrollView.setOnBorderListener(new BorderScrollView.OnBorderListener() {

                @Override
                public void onTop() {

                }

                @Override
                public void onBottom() {
                    addNormalFetLayout();
                }
            });

            setCity();
        }
    }

    /**
     * Linear scan of cities by id. When no city matches it returns the empty string, so the name
     * handed to G.saveFet is blank rather than null.
     */
    private String getCityName(String id) {
        for (City city : cities) {
            if (id.equals(city.id)) {
                return city.name;
            }
        }
        return "";
    }

    /**
     * Appends the next page of stations for the selected area to ll. It indexes
     * cities[cities_position].areas[areas_position], so both indexes must already be set, which
     * setAreaChoose does before calling it.
     */
    private void addNormalFetLayout() {
        // Turned off first so another onBottom cannot request the same offset while this request
        // runs. It is turned back on only when more rows remain or when the request fails, which
        // lets the user retry by scrolling.
        scrollView.setCanBottom(false);

        BDLocation location = S.Location.getDirectLocationAndStartPos(); // 百度的定位工具类

        HashMap<String, Object> map = new HashMap<>();
        map.put("longitude", location.getLongitude()); // 经度
        map.put("latitude", location.getLatitude()); // 纬度
        map.put("count", false);
        map.put("start", start_position);
        map.put("limit", limit);

        // The area id is appended to the path, and the current time is added as a query parameter
        // so every request URL differs.
        GetData.getDataJson(false, U.GUIDE_MACHINE_LIST.append(cities[cities_position].areas[areas_position].id).setAddition("?time=" + System.currentTimeMillis()), null, map, new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse responseParse) {
                if (responseParse.typeIsJsonObject()) {
                    ZZSSLog.e("fet", responseParse.toString());
                    JSONArray data;
                    JSONObject obj;
                    try {
                        obj = (JSONObject) responseParse.getResponseObject();
                        end_position = obj.getInt("totalCount") - 1;
                        data = obj.getJSONArray("data");
                        int length = data.length();
                        // An empty page leaves bottom loading off, so no further pages are
                        // requested for this area.
                        if (length == 0) {
                            scrollView.setCanBottom(false);
                        } else {
                            for (int i = 0; i < length; i++) {
                                JSONObject fetObj = data.getJSONObject(i);
                                ll.addView(setFetLayout(new Fet(fetObj)));
                            }
                            // Advance by the rows actually received, not by limit, so a short last
                            // page still ends paging correctly.
                            start_position += length;
                            if (start_position > end_position)
                                scrollView.setCanBottom(false);
                            else
                                scrollView.setCanBottom(true);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, new GetData.ErrResponseListener() {
            @Override
            public void onErrResponse(Exception e) {
                scrollView.setCanBottom(true);
            }
        });
    }

    /**
     * Runs after the user confirms. It passes the station's id, number and name, plus the city
     * name looked up from its cityId, to G.saveFet, sets the "fet_choose_flag" flag to true, then
     * jumps to the main action with a fade.
     */
    private void selectFet(Fet fet) {
        G.saveFet(fet.id, fet.no, fet.name, getCityName(fet.cityId));
        G.setB("fet_choose_flag", true);
        JumpActivity.jump(this, "com.fendafen.intent.action.ZZSS_MAIN", android.R.anim.fade_in, android.R.anim.fade_out, true);
    }

    /**
     * Search results arrive as one unpaged batch, so bottom loading is detached up front. The
     * direct location is used when present; otherwise the query waits for the location callback.
     */
    private void search() {
        listView.setOnScrollToBottomItemListener(null);

        BDLocation location = S.Location.getDirectLocation();
        if (location != null) {
            locate(location);
        } else {
            S.Location.getLocation(new S.Location.LocationSuccessListener() {
                @Override
                public void callback(BDLocation location) {
                    locate(location);
                }
            }, null);
        }
    }

    /**
     * Posts the coordinates and the query text to the search endpoint and adds the hits to a list
     * the caller has already cleared. When success is false, the server's msg string is shown in
     * the error view. After a successful search the bottom listener stays detached; a network
     * error reattaches it, so scrolling then loads nearby pages from the current start_position.
     */
    private void locate(BDLocation location) {
        error.setText("");
        error.setVisibility(View.GONE);
        Map<String, Object> params = new HashMap<>();
        params.put("longitude", location.getLongitude()); // 经度
        params.put("latitude", location.getLatitude()); // 纬度
        params.put("count", false);
        params.put("text", text);

        GetData.getDataJson(false, U.GUIDE_SEARCH.setAddition("?time=" + System.currentTimeMillis()), null, params, new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse responseParse) {
                if (responseParse.typeIsJsonObject()) {
                    try {
                        int length;
                        JSONArray data;
                        JSONObject tmpObj, obj = responseParse.getJsonObject();
                        if (obj.getBoolean("success")) {
                            data = obj.getJSONArray("msg");
                            length = data.length();
                            // No hits: the list stays empty and no message is shown.
                            if (length == 0) {

                            } else {
                                for (int i = 0; i < length; i++) {
                                    tmpObj = data.getJSONObject(i);
                                    listView.addBeanData(new GuideLocationListBean(GuideLocationActivity.this, new Fet(tmpObj)));
                                }
                                listView.setOnScrollToBottomItemListener(null);
                                listView.notifyDataSetChanged();
                            }
                        } else {
                            error.setText(obj.getString("msg"));
                            error.setVisibility(View.VISIBLE);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, new GetData.ErrResponseListener() {
            @Override
            public void onErrResponse(Exception e) {
                listView.setOnScrollToBottomItemListener(onScrollToBottomItemListener);
                toast("网络异常！");
            }
        });
    }

    /**
     * Kept as a field so the code can detach it with null and later reattach this same instance.
     */
    ZZSSListView.OnScrollToBottomItemListener onScrollToBottomItemListener = new ZZSSListView.OnScrollToBottomItemListener() {
        @Override
        public void onBottomItem() {
            addAutoFetLayout();
        }
    };

    /**
     * Loads one page of stations into listView from start_position, using the location returned by
     * S.Location.getDirectLocationAndStartPos. Callers rewind start_position to 0 and clear the
     * list before a fresh load; the scroll listener calls it without rewinding, to append.
     */
    private void addAutoFetLayout() {
        error.setText("");
        error.setVisibility(View.GONE);
        // Detached while the request is in flight so the bottom item can't trigger the same page
        // twice. The response re-attaches it only if more rows remain; an error re-attaches it.
        listView.setOnScrollToBottomItemListener(null);

        BDLocation location = S.Location.getDirectLocationAndStartPos(); // 百度的定位工具类
        HashMap<String, Object> map = new HashMap<>();
        map.put("longitude", location.getLongitude()); // 经度
        map.put("latitude", location.getLatitude()); // 纬度
        map.put("count", false);
        map.put("start", start_position);
        map.put("limit", limit);
        ZZSSLog.e("mm", new JSONObject(map).toString());

        /** 只有第一次请求（start为0）时才把列表的父容器传给请求。*/
        ViewGroup viewGroup = null;
        if (start_position == 0) {
            viewGroup = (ViewGroup) listView.getParent();
        }

        // The request handle is passed to requestAddToCancelList.
        requestAddToCancelList(GetData.getDataJson(false, U.MACHINE_NEARBY, viewGroup, map, new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse responseParse) {
                if (responseParse.typeIsJsonObject()) {
                    int length;
                    JSONArray data;
                    JSONObject tmpObj, obj = responseParse.getJsonObject();
                    ZZSSLog.e("fet", obj.toString());
                    try {
                        end_position = obj.getInt("totalCount") - 1; // 获得总长度参数
                        data = obj.getJSONArray("data");// 获得数据集合
                        length = data.length();// 该条集合的长度
                        // Empty page: the bottom listener stays detached from the start of the
                        // request, so paging ends here.
                        if (length == 0) {
                        } else {
                            for (int i = 0; i < length; i++) {
                                tmpObj = data.getJSONObject(i);
                                listView.addBeanData(new GuideLocationListBean(GuideLocationActivity.this, new Fet(tmpObj)));
                            }

                            start_position += length;
                            // Reattach only while rows remain past the offset; with totalCount 12
                            // and limit 10, the second page of 2 rows makes start 12 > 11 and
                            // leaves it detached.
                            if (start_position > end_position) {
                                listView.setOnScrollToBottomItemListener(null);
                            } else {
                                listView.setOnScrollToBottomItemListener(onScrollToBottomItemListener);
                            }

                            listView.notifyDataSetChanged();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, new GetData.ErrResponseListener() {
            @Override
            public void onErrResponse(Exception e) {
                listView.setOnScrollToBottomItemListener(onScrollToBottomItemListener);
                toast("网络异常！");
            }
        }));
    }

    /**
     * Builds the confirmation dialog for a station. Confirm dismisses it and calls selectFet;
     * Cancel only dismisses it.
     */
    public void showSelectFetAlert(final Fet fet) {
        String text = "当前选择了" + fet.name + "体验站";
        SpannableStringBuilder ssb = new SpannableStringBuilder(text);
        // The fixed prefix before the name is five characters long, so the red span starts at
        // index 5 and covers exactly the station name; a 3-character name gives the span 5 to 8.
        ssb.setSpan(new ForegroundColorSpan(0xFFFF0000), 5, 5 + fet.name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        new ZZSSAlert(this, "乐取提示", ssb, "确认", "取消", new ZZSSAlert.ButtListener() {
            @Override
            public void click(ZZSSAlert dialog) {
                dialog.dismiss();
                selectFet(fet);
            }
        }, new ZZSSAlert.ButtListener() {
            @Override
            public void click(ZZSSAlert dialog) {
                dialog.dismiss();
            }
        }).show();
    }

    /**
     * Inflates one manual-mode row showing the name, the machine number and the distance formatted
     * by Util.makeDistance; its choose button opens the confirmation dialog for that station.
     */
    private RelativeLayout setFetLayout(final Fet fet) {
        RelativeLayout rl = (RelativeLayout) getLayoutInflater().inflate(R.layout.view_guide_location_item, null);
        TextView name = rl.findViewById(R.id.name);
        TextView number = rl.findViewById(R.id.number);
        TextView distance = rl.findViewById(R.id.distance);
        RoundButton choose = rl.findViewById(R.id.choose);

        name.setText(fet.name);
        number.setText("机器编号：" + fet.no);
        distance.setText("距离：" + Util.makeDistance(fet.distance));

        choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSelectFetAlert(fet);
            }
        });

        return rl;
    }

    /**
     * Builds the city grid four buttons per row and leaves bottom loading off until an area is
     * picked. With no cities it returns after revealing an empty panel.
     */
    private void setCity() {
        ZZSSLog.e("setCity", "setCity");
        scrollView.setCanBottom(false);
        findViewById(R.id.cities_round_layout).setVisibility(View.VISIBLE);
        cities_layout.removeAllViews();
        LinearLayout rl_layout;
        int tmpStart = 0;
        int length = cities.length;
        if (length == 0)
            return;

        // Row count is a ceiling division. For 10 cities, tmpLoop = 9 / 4 + 1 = 3 and
        // last_loop_count = 10 - 4 * 2 = 2, so the last row fills only t0 and t1; 8 cities give 2
        // rows with a full last row of 4.
        int tmpLoop = (length - 1) / column_count + 1;
        int last_loop_count = length - column_count * (tmpLoop - 1);

        for (int line = 0; line < tmpLoop; line++) {
            tmpStart = line * column_count;
            ZZSSLog.e("cities", tmpStart + "," + tmpLoop + "," + last_loop_count);
            rl_layout = (LinearLayout) getLayoutInflater().inflate(R.layout.view_guide_location_area_item, null);
            // Full rows bind all four ids. In the last row only the first last_loop_count buttons
            // are bound, and since setCityChoose is what makes a button visible, the rest keep the
            // layout's own visibility.
            if (line < tmpLoop - 1) {
                setCityChoose(rl_layout, R.id.t0, tmpStart);
                setCityChoose(rl_layout, R.id.t1, tmpStart + 1);
                setCityChoose(rl_layout, R.id.t2, tmpStart + 2);
                setCityChoose(rl_layout, R.id.t3, tmpStart + 3);

            } else {
                setCityChoose(rl_layout, R.id.t0, tmpStart);
                if (last_loop_count > 1) {
                    setCityChoose(rl_layout, R.id.t1, tmpStart + 1);
                }

                if (last_loop_count > 2) {
                    setCityChoose(rl_layout, R.id.t2, tmpStart + 2);
                }

                if (last_loop_count > 3) {
                    setCityChoose(rl_layout, R.id.t3, tmpStart + 3);
                }
            }
            cities_layout.addView(rl_layout);
        }
    }

    /**
     * Binds one grid button to the city at position. Tapping the city that is already selected
     * does nothing; otherwise the old button is unhighlighted and this one is highlighted, with
     * its touch effect disabled while it stays selected.
     */
    private void setCityChoose(LinearLayout rl_layout, int number, final int position) {
        final RoundButton choose = rl_layout.findViewById(number);
        choose.setText(cities[position].name);
        choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cities_position != -1) {
                    if (position == cities_position)
                        return;
                    else {
                        old_city_choose.setSelect(false);
                        old_city_choose.setDisableTouchEffect(false);
                    }
                }
                choose.setDisableTouchEffect(true);
                choose.setSelect(true);
                old_city_choose = choose;

                cities_position = position;
                // A new city invalidates the area and the station list: reset the area index,
                // clear the rows, rewind the offset, then build the area grid.
                areas_position = -1;

                ll.removeAllViews();
                start_position = 0;
                setArea();
            }
        });
        choose.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the selected city's area grid. Areas are fetched once per city and stored in that
     * City's areas, so later taps rebuild the grid from memory in the else branch.
     */
    private void setArea() {
        scrollView.setCanBottom(false);
        if (cities[cities_position].areas == null) {
            // The city index is captured so that a response arriving after the user has tapped
            // another city is dropped, not drawn under the wrong city.
            final int requested_position = cities_position;
            GetData.getDataGet(false,
                    U.GUIDE_AREA_LIST.append(cities[cities_position].id).setAddition("?time=" + System.currentTimeMillis()),
                    null, null, new GetData.ResponseListener() {
                @Override
                public void onResponse(ResponseParse responseParse) {
                    if (requested_position != cities_position)
                        return;
                    if (responseParse.typeIsJsonArray()) {
                        int length, tmpLoop, last_loop_count, tmpStart = 0;
                        LinearLayout rl_layout;
                        JSONArray data;
                        try {
                            areas_layout.removeAllViews();
                            findViewById(R.id.districts_round_layout).setVisibility(View.VISIBLE);

                            data = responseParse.getJsonArrayObject();
                            length = data.length();
                            // An empty response leaves the district panel visible but empty and
                            // areas still null, so the next tap on this city requests again.
                            if (length == 0)
                                return;

                            // Each row's loop parses the entries it is about to show, so indices
                            // tmpStart to tmpStart + count - 1 are filled before setAreaChoose
                            // reads them.
                            cities[cities_position].areas = new Area[length];
                            tmpLoop = (length - 1) / column_count + 1;
                            last_loop_count = length - column_count * (tmpLoop - 1);
                            for (int line = 0; line < tmpLoop; line++) {
                                tmpStart = line * column_count;
                                rl_layout = (LinearLayout) getLayoutInflater().inflate(R.layout.view_guide_location_area_item, null);
                                if (line < tmpLoop - 1) {
                                    for (int i = tmpStart; i < tmpStart + column_count; i++) {
                                        cities[cities_position].areas[i] = new Area(data.getJSONObject(i).getString("id"), data.getJSONObject(i).getString("name"), data.getJSONObject(i).getString("code"), data.getJSONObject(i).getString("postCode"));
                                    }
                                    setAreaChoose(rl_layout, R.id.t0, tmpStart);
                                    setAreaChoose(rl_layout, R.id.t1, tmpStart + 1);
                                    setAreaChoose(rl_layout, R.id.t2, tmpStart + 2);
                                    setAreaChoose(rl_layout, R.id.t3, tmpStart + 3);

                                } else {
                                    // The last row parses only last_loop_count entries; with 6
                                    // areas it fills indices 4 and 5.
                                    for (int i = tmpStart; i < tmpStart + last_loop_count; i++) {
                                        cities[cities_position].areas[i] = new Area(data.getJSONObject(i).getString("id"), data.getJSONObject(i).getString("name"), data.getJSONObject(i).getString("code"), data.getJSONObject(i).getString("postCode"));
                                    }
                                    setAreaChoose(rl_layout, R.id.t0, tmpStart);

                                    if (last_loop_count > 1) {
                                        setAreaChoose(rl_layout, R.id.t1, tmpStart + 1);
                                    }

                                    if (last_loop_count > 2) {
                                        setAreaChoose(rl_layout, R.id.t2, tmpStart + 2);
                                    }

                                    if (last_loop_count > 3) {
                                        setAreaChoose(rl_layout, R.id.t3, tmpStart + 3);
                                    }
                                }

                                areas_layout.addView(rl_layout);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }, new GetData.ErrResponseListener() {
                @Override
                public void onErrResponse(Exception e) {
                    toast("网络异常！");
                }
            });
        } else {
            // Cached path: same row arithmetic as setCity, reading names straight from the stored
            // Area array.
            areas_layout.removeAllViews();
            findViewById(R.id.districts_round_layout).setVisibility(View.VISIBLE);
            LinearLayout rl_layout;
            int tmpStart = 0;
            int length = cities[cities_position].areas.length;
            if (length == 0)
                return;

            int tmpLoop = (length - 1) / column_count + 1;
            int last_loop_count = length - column_count * (tmpLoop - 1);
            for (int line = 0; line < tmpLoop; line++) {
                tmpStart = line * column_count;
                rl_layout = (LinearLayout) getLayoutInflater().inflate(R.layout.view_guide_location_area_item, null);
                if (line < tmpLoop - 1) {
                    setAreaChoose(rl_layout, R.id.t0, tmpStart);
                    setAreaChoose(rl_layout, R.id.t1, tmpStart + 1);
                    setAreaChoose(rl_layout, R.id.t2, tmpStart + 2);
                    setAreaChoose(rl_layout, R.id.t3, tmpStart + 3);

                } else {
                    setAreaChoose(rl_layout, R.id.t0, tmpStart);
                    if (last_loop_count > 1) {
                        setAreaChoose(rl_layout, R.id.t1, tmpStart + 1);
                    }

                    if (last_loop_count > 2) {
                        setAreaChoose(rl_layout, R.id.t2, tmpStart + 2);
                    }

                    if (last_loop_count > 3) {
                        setAreaChoose(rl_layout, R.id.t3, tmpStart + 3);
                    }
                }
                areas_layout.addView(rl_layout);
            }
        }
    }

    /**
     * Same selection pattern as setCityChoose, for the areas of the selected city. A new area
     * clears the station rows, rewinds the offset and loads that area's first page through
     * addNormalFetLayout.
     */
    private void setAreaChoose(LinearLayout rl_layout, int number, final int position) {
        final RoundButton choose = rl_layout.findViewById(number);
        choose.setText(cities[cities_position].areas[position].name);
        choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (areas_position != -1) {
                    if (position == areas_position)
                        return;
                    else {
                        old_area_choose.setSelect(false);
                        old_area_choose.setDisableTouchEffect(false);
                    }
                }
                choose.setDisableTouchEffect(true);
                choose.setSelect(true);
                old_area_choose = choose;

                areas_position = position;
                ll.removeAllViews();
                start_position = 0;
                addNormalFetLayout();

            }
        });
        choose.setVisibility(View.VISIBLE);
    }
}
