/*
 * Lists stations page by page for a city and a search term, and lets the user pick another city
 * from a drop-down. onCreate binds the layout and loads the first page, creates the popup, then
 * requests the city list. Only when the city list arrives are the city label set, the search box
 * enabled and its Enter, clear and city-switch handlers attached. Enter, a city pick and load-more
 * all go through getStationListByCityId. A generation counter keeps late responses for an older
 * query from mixing with the current list. Each row is a SwitchStationItemBean that carries the
 * "from" flow and the chosen city.
 */
package com.fendafen.zzss480.view.unlimited;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ActivitySwitchStationListBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.object.json_struct.City;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.view.view_pages.base.ViewPageActivity;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct.HomePoleStruct;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivitySwitchStationList extends ViewPageActivity implements BaseRecyclerView.OnLoadMoreListener {
    private String cityId;
    private String cityName;
    private String from;
    private ActivitySwitchStationListBinding binding;
    private PopupWindowSwitchStationCity popupWindow;
    /**
     * Offset of the next page; onLoadMore moves it forward by limit, and a new search or city
     * resets it to 0.
     */
    private int start = 0;
    private int limit = 10;
    /**
     * Set true after any accepted station response and cleared by the clear button.
     */
    private boolean isSearching = false;
    /**
     * Changes only when a request starts from offset 0, so all pages of one query share a
     * generation.
     */
    private int listGeneration = 0;

    private void getStationListByCityId(boolean addOnScrollListener) {
        if (addOnScrollListener) {
            binding.fetRecyclerView.setOnLoadMoreListener(this);
        }
        final HashMap<String, Object> params = new HashMap<>();
        params.put("name", binding.evSearch.getText().toString());
        params.put("cid", cityId);
        params.put("start", start);
        params.put("limit", limit);
        // Example: a search runs as generation 1, then Enter starts generation 2. A late reply for
        // generation 1 fails the check below and is dropped, while load-more pages of generation 2
        // still pass.
        if (start == 0) {
            listGeneration++;
        }
        final int reqGeneration = listGeneration;
        final int reqStart = start;
        GetData.getDataPost(false, U.GET_SEARCH_MACHINE_LIST, null, params, new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse response) {
                if (reqGeneration != listGeneration || !response.typeIsJsonObject()) {
                    return;
                }
                isSearching = true;
                JSONObject jObj = response.getJsonObject();
                try {
                    if (jObj.getBoolean("success")) {
                        JSONArray dataArr = jObj.getJSONArray("data");
                        int arrLen = dataArr.length();
                        // The old rows are cleared only when the reply is for a first page,
                        // checked against the offset captured at send time. A later change to
                        // start therefore cannot wipe a list that was being extended.
                        if (reqStart == 0) {
                            binding.fetRecyclerView.clearBeans();
                            binding.fetRecyclerView.notifyDataSetChanged();
                        }
                        // An empty page ends paging by detaching the load-more listener. A city
                        // pick or an Enter search attaches it again.
                        if (arrLen <= 0) {
                            binding.fetRecyclerView.setOnLoadMoreListener(null);
                            return;
                        }
                        for (int i = 0; i < dataArr.length(); i++) {
                            HomePoleStruct homePoleStruct = JCLoader.load(dataArr.getJSONObject(i), HomePoleStruct.class);
                            binding.fetRecyclerView.addBean(new SwitchStationItemBean(ActivitySwitchStationList.this, homePoleStruct, from, cityId, cityName));
                        }
                        binding.fetRecyclerView.notifyDataSetChanged();
                    } else {
                        // A failed request resets the offset, so the next load-more asks for
                        // offset 10 again instead of moving further ahead.
                        start = 0;
                        toast(jObj.getString("msg"));
                    }
                } catch (JSONException e) {
                    // malformed response is ignored
                }
            }
        }, null);
    }

    private void initCityList() {
        ViewGroup parent = null;
        // The parent view is passed to GetData only for the first load; later calls pass null.
        if (start == 0) {
            parent = binding.parentView;
        }
        GetData.getDataPost(false, U.SRP_APPLY_MACHINE_CITY_LIST, parent, null, new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse response) {
                if (!response.typeIsJsonObject()) {
                    return;
                }
                JSONObject jObj = response.getJsonObject();
                try {
                    if (jObj.getBoolean("success")) {
                        initCityListData(jObj.getJSONArray("msg"));
                    } else {
                        toast(jObj.getString("msg"));
                    }
                } catch (JSONException e) {
                    // malformed response is ignored
                }
            }
        }, null);
    }

    private void initCityListData(JSONArray msgArray) throws JSONException {
        String city = G.getCity();
        // Despite its name, the flag is true while no listed city has matched the stored one; it
        // drives the fallback below.
        boolean isCityFound = true;
        for (int i = 0; i < msgArray.length(); i++) {
            City c = new City(msgArray.getJSONObject(i));
            // A match is found by containment either way, e.g. stored "上海" and listed "上海市":
            // "上海市".contains("上海") is true, so the label becomes the full listed name.
            if (isCityFound && city.contains(c.name) || c.name.contains(city)) {
                city = c.name;
                isCityFound = false;
            }
            // Every city is added to the popup whether or not it matched.
            popupWindow.addCity(c);
        }
        // With no match, the label shows 上海市, but cityId is not changed here.
        if (isCityFound) {
            city = "上海市";
        }
        binding.cityName.setText(city);
        binding.changeLayout.setOnClickListener(this);
        binding.evSearch.setEnabled(true);
        binding.evSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    binding.ivClear.setVisibility(View.VISIBLE);
                } else {
                    binding.ivClear.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.evSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Enter restarts from offset 0 and reattaches load-more, so the search term in
                // evSearch starts a new generation.
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    start = 0;
                    getStationListByCityId(true);
                    Util.hideKeyboard(ActivitySwitchStationList.this);
                }
                // Returning false leaves the key event to the view's normal handling.
                return false;
            }
        });
        binding.ivClear.setOnClickListener(this);
    }

    private void initIntent() {
        // from must be read before initView, which uses it to choose the city mode.
        from = getIntent().getStringExtra("from");
        initView();
    }

    private void initPopupWindow() {
        popupWindow = new PopupWindowSwitchStationCity(this);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                binding.changeIcon.setRotation(0);
            }
        });
    }

    private void initView() {
        binding = (ActivitySwitchStationListBinding) DataBindingUtil.setContentView(this, R.layout.activity_switch_station_list);
        binding.cancel.setOnClickListener(this);
        binding.fetRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.fetRecyclerView.setEmptyView(binding.emptyView);
        binding.fetRecyclerView.setOnLoadMoreListener(this);
        if (!TextUtils.isEmpty(from)) {
            // The srp flow hides the city picker and searches with an empty cid. Any other
            // non-empty from uses the stored city's id.
            if ("srp".equals(from)) {
                binding.changeLayout.setVisibility(View.GONE);
                cityId = "";
            } else {
                cityName = G.getCity();
                cityId = G.getCityIdByName(cityName);
                // With no id for the stored city, the activity shows a toast and loads no
                // stations.
                if (TextUtils.isEmpty(cityId)) {
                    toast(cityName + "没有营销机器的业务");
                    return;
                }
            }
        }
        getStationListByCityId(false);
    }

    private void showPopupWindow() {
        popupWindow.showAsDropDown(binding.line);
        binding.changeIcon.setRotation(180);
    }

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * Called by SwitchStationCityBean when a city cell is tapped. It switches to that city, closes
     * the popup and reloads from the first page.
     */
    public void hidePopupWindow(City city) {
        cityId = city.id;
        cityName = city.name;
        binding.cityName.setText(cityName);
        popupWindow.dismiss();
        start = 0;
        binding.fetRecyclerView.setOnLoadMoreListener(this);
        getStationListByCityId(true);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int id = view.getId();
        switch (id) {
            case R.id.cancel:
                finish();
                break;
            case R.id.changeLayout:
                showPopupWindow();
                break;
            // Clearing the text does not reload the list; the current rows stay until the next
            // search.
            case R.id.ivClear:
                binding.evSearch.setText("");
                Util.hideKeyboard(this);
                if (isSearching) {
                    isSearching = false;
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initIntent binds the layout and starts the first station request. The popup must exist
        // before initCityList, because its reply fills the popup with cities.
        initIntent();
        initPopupWindow();
        initCityList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onLoadMore() {
        // Example: with limit 10, the pages start at offsets 0, 10, 20, and so on, and each keeps
        // the current generation.
        start += limit;
        getStationListByCityId(false);
    }
}
