/*
 * Lets the user pick a different machine (Fet entry) for a goods or package application, or for an
 * order, from a list built around the device location. onCreate reads the intent extras, builds
 * the view, starts the config request for the tips text, loads the city list into a popup and then
 * loads the nearby list for the entry mode in "from". The list loaders split the server results
 * into the current machine (matched against mid) and the others, and initNearbyListData renders
 * both. search swaps in keyword results and sets isSearching, which the clear button and the late
 * config reply both check. Picking an entry arrives as an RxBus event that runs changeFet; on
 * success it posts a refresh event and closes the page.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity.fet_list;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ActivityRetailFetChangeBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.object.KV;
import com.fendafen.zzss480.object.entity.Fet;
import com.fendafen.zzss480.object.json_struct.City;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.rxbus.events.fet.EventChangeQrCodeDetailFet;
import com.fendafen.zzss480.rxbus.events.quna_request.EventRefreshMachineChangeView;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.location_util.LocationUtil;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.view.alert.ZZSSAlert;
import com.fendafen.zzss480.view.alert.ZZSSAlertNormalDialog;
import com.fendafen.zzss480.view.view_lists.page2.fet.OtherTipsTitleBean;
import com.fendafen.zzss480.view.view_lists.page3.RetailFetChangeBean;
import com.fendafen.zzss480.view.view_lists.page3.RetailFetChangeCityPopupWindow;
import com.fendafen.zzss480.view.view_lists.page3.RetailFetChangeTitleBean;
import com.fendafen.zzss480.view.view_lists.page3.RetailFetTopSpaceBean;
import com.fendafen.zzss480.view.view_pages.base.ViewPageActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;

import v1.ClickTracker;

public class ActivityRetailFetChange extends ViewPageActivity {
    /**
     * Values of the "from" extra; initView, initNearbyList and getConfigData branch on them.
     */
    public static final String PAGE_FROM_GOODS_CODE_DETAIL = "0";
    public static final String PAGE_FROM_GOODS_DETAIL = "1";
    public static final String PAGE_FROM_GOODS_MIX_DETAIL = "2";
    /**
     * initNearbyList loads the same list for this value as for PAGE_FROM_GOODS_DETAIL.
     */
    public static final String PAGE_FROM_GOODS_DETAIL_SELECT_MACHINE = "3";
    private ActivityRetailFetChangeBinding binding;
    /**
     * aid is sent as "aid" by the detail and search loaders, as "id" by changeFet and as "mixid"
     * by the package loader. mid is compared against both fet.mid and fet.id to find the current
     * machine.
     */
    private String aid, apid, mid;
    private String from;
    /**
     * A non-empty orderId selects the order path in changeFet and initNearbyListData. For
     * PAGE_FROM_GOODS_CODE_DETAIL it also selects the order list in initNearbyList.
     */
    private String orderId;
    private RetailFetChangeCityPopupWindow popupWindow;
    /**
     * Set to true when a search reply arrives and reset by the list loaders and the clear button.
     * While true, the config reply does not redraw the nearby list over the search results.
     */
    private boolean isSearching = false;
    /**
     * Stays null until getConfigData's reply fills it; it is shown in the trailing tips row.
     */
    private String tipsText;
    /**
     * Last input to initNearbyListData, kept so the config reply can rebuild the list with the new
     * tips text.
     */
    private Fet lastMyFet;
    private List<Fet> lastFetArr;

    /**
     * Kept so onDestroy can unsubscribe it.
     */
    Subscription eventChangeHomePoleStruct;


    /**
     * Two request paths, chosen by orderId. The order path sends mid, oid, uid, show and the
     * coordinates. On success it loads a new Fet from the reply's "data" and posts that. The
     * application path sends mid, id and apid and, on success, posts the Fet that was passed in.
     * Either success finishes the page. A reply that is not a JSON object, or lacks a field read
     * here, does nothing, because the JSONException is swallowed.
     */
    private void changeFet(Fet fet) {
        HashMap<String, String> map = new HashMap<>();
        map.put("mid", fet.id);
        LocationUtil.BDLocation bdLocation = LocationUtil.getInstance().getBdLocation();

        if (!TextUtils.isEmpty(orderId)) {
            // 二维码详情页
            map.put("oid", orderId);
            map.put("uid", G.getId());
            map.put("show", "zs");
            map.put("longitude", String.valueOf(bdLocation.getLongitude()));
            map.put("latitude", String.valueOf(bdLocation.getLatitude()));
            // The order endpoint goes through getDataJson, while every other request in this class
            // uses getDataPost.
            GetData.getDataJson(false, U.SRP_ORDER_SWITCH_MACHINE, null, map, parse -> {
                if (!parse.typeIsJsonObject()) return;

                JSONObject object = parse.getJsonObject();
                try {
                    boolean success = object.getBoolean("success");
                    if (success) {
                        Fet newFet = JCLoader.load(object.getJSONObject("data"), Fet.class);
                        RxBus.getInstance().post(new EventRefreshMachineChangeView(newFet));
                        // The refresh event is posted before finishing so that its subscribers
                        // receive the chosen machine.
                        finish();
                    } else {
                        if (object.has("code")) {
                            String code = object.getString("code");
                            // Only the code string "1001" opens the switch-fail dialog. Any other
                            // code, or no code at all, shows the server's msg as a toast.
                            if (!TextUtils.isEmpty(code) && "1001".equals(code)) {
                                showSwitchFailDialog();
                            } else {
                                toast(object.getString("msg"));
                            }
                        } else {
                            toast(object.getString("msg"));
                        }

                    }
                } catch (JSONException ignored) {
                }
            }, null);
        } else {
            map.put("id", aid);
            map.put("apid", apid);
            GetData.getDataPost(false, U.SRP_APPLY_MACHINE_CHANGE, null, map, parse -> {
                if (!parse.typeIsJsonObject()) return;

                JSONObject object = parse.getJsonObject();
                try {
                    boolean success = object.getBoolean("success");
                    if (success) {
                        // The reply's data is not read here, so the posted machine is the one the
                        // user picked.
                        RxBus.getInstance().post(new EventRefreshMachineChangeView(fet));
                        finish();
                    } else {
                        toast(object.getString("msg"));
                    }
                } catch (JSONException ignored) {
                }
            }, null);
        }

    }

    /**
     * On success the reply's "msg" holds the city array; on failure it holds the error text shown
     * as a toast.
     */
    private void initCityList() {
        GetData.getDataPost(false, U.SRP_APPLY_MACHINE_CITY_LIST, null, null, parse -> {
            if (!parse.typeIsJsonObject()) return;

            JSONObject object = parse.getJsonObject();
            try {
                boolean success = object.getBoolean("success");
                if (success) {
                    initCityListData(object.getJSONArray("msg"));
                } else {
                    toast(object.getString("msg"));
                }
            } catch (JSONException ignored) {
            }
        }, null);
    }

    /**
     * Every city is added to the popup, but the label comes from the first city whose name
     * contains the current city or is contained by it. Example: with current city "Abc" and a
     * listed "Abc City", the second test matches and the label becomes "Abc City". The search box
     * and its listeners are wired only here, so searching stays disabled until the city list reply
     * arrives.
     */
    private void initCityListData(JSONArray cityArray) throws JSONException {
        boolean isMatInBiger = true;
        String currentCity = G.getCity();
        for (int i = 0; i < cityArray.length(); i++) {
            City bean = new City(cityArray.getJSONObject(i));
            // Only the first listed name that matches the current city, in either direction, sets
            // the label.
            if (isMatInBiger && (currentCity.contains(bean.name) || bean.name.contains(currentCity))) {
                currentCity = bean.name;
                isMatInBiger = false;
            }
            popupWindow.addCity(bean);
        }
        // Fall back to a default city when no listed city matches
        if (isMatInBiger) {
            currentCity = "上海市";
        }
        binding.cityName.setText(currentCity);
        binding.changeLayout.setOnClickListener(this);

        // The box is enabled only after the city reply, so a failed city request leaves search
        // disabled.
        binding.evSearch.setEnabled(true);
        binding.evSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon shows only while the box has text. The clear button's setText("")
                // hides it again through this callback.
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
        // Enter with text runs a keyword search, and Enter on an empty box reloads the nearby
        // list. Returning false leaves the key event to the default handling.
        binding.evSearch.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                String word = binding.evSearch.getText().toString();
                if (!TextUtils.isEmpty(word)) {
                    search(word);
                } else {
                    initNearbyList();
                }
            }
            return false;
        });
        binding.ivClear.setOnClickListener(this);
    }

    /**
     * initView and getConfigData call from.equals, so these extras must be read first and "from"
     * must be present.
     */
    private void initIntent() {
        Intent intent = getIntent();
        aid = intent.getStringExtra("aid");
        apid = intent.getStringExtra("apid");
        mid = intent.getStringExtra("mid");
        from = intent.getStringExtra("from");
        orderId = intent.getStringExtra("orderId");
    }

    /**
     * Without a location fix, an alert is shown and confirming it closes the page. With a fix, the
     * loader is chosen by "from", and an unknown value loads nothing.
     */
    private void initNearbyList() {
        LocationUtil.BDLocation bdLocation = LocationUtil.getInstance().getBdLocation();
        if (bdLocation != null) {

            switch (from) {
                case PAGE_FROM_GOODS_CODE_DETAIL:
                    // With an order id the order machine list is used; otherwise this mode falls
                    // back to the application list.
                    if (!TextUtils.isEmpty(orderId)) {
                        loadSrpOrderFetList(bdLocation);
                    } else {
                        // 商品详情申请售货机
                        loadSrpDetailFetList(bdLocation);
                    }
                    break;
                case PAGE_FROM_GOODS_DETAIL:
                case PAGE_FROM_GOODS_DETAIL_SELECT_MACHINE:
                    // 商品详情申请售货机
                    loadSrpDetailFetList(bdLocation);
                    break;
                case PAGE_FROM_GOODS_MIX_DETAIL:
                    // 商品组合详情申请售货机
                    loadPackageSrpFetList(bdLocation);
                    break;
                default:
                    break;
            }

        } else {
            new ZZSSAlert(this, "趣拿提示",
                    getResources().getString(R.string.text_get_location_info_failed_tips),
                    "确定", alert -> {
                finish();
            }).show();
        }
    }

    /**
     * Used when the current machine is missing from the loaded list. It fetches that machine's
     * info by aid and mid, then renders it together with the list passed in. A failure reply shows
     * a toast and closes the page, and network errors are ignored.
     */
    private void initNearbyList2(LocationUtil.BDLocation bdLocation, List<Fet> arr) {
        HashMap<String, String> map = new HashMap<>();
        map.put("longitude", String.valueOf(bdLocation.getLongitude()));
        map.put("latitude", String.valueOf(bdLocation.getLatitude()));
        map.put("aid", aid);
        map.put("mid", mid);
        GetData.getDataPost(false, U.SRP_APPLY_MACHINE_INFO, null, map, parse -> {
            if (!parse.typeIsJsonObject()) {
                return;
            }

            JSONObject object = (JSONObject) parse.getResponseObject();
            try {
                boolean success = object.getBoolean("success");
                if (success) {
                    JSONObject json = object.getJSONObject("msg");
                    Fet fet = JCLoader.load(json, Fet.class);
                    initNearbyListData(fet, arr);
                } else {
                    toast(object.getString("msg"));
                    finish();
                }
            } catch (JSONException ignored) {
            }
        }, exception -> {
        });
    }

    /**
     * Order mode adds the current machine only when it is non-null, then the others. Each of the
     * others gets its list index, and firstItem is true only for index 0 when no current machine
     * was added. Example: myFet null and three others gives indices 0, 1 and 2, with only index 0
     * marked first. The other mode adds a title row and the current machine, then a second title
     * and the others when there are any. Both modes end with the tips row.
     */
    private void initNearbyListData(Fet myFet, List<Fet> arr) {
        lastMyFet = myFet;
        lastFetArr = arr;
        // Clearing first lets the config reply call this again without duplicating rows.
        binding.fetRecyclerView.clearBeans();

        if (!TextUtils.isEmpty(orderId)) {
            boolean b = myFet != null;
            if (b) {
                binding.fetRecyclerView.addBean(new RetailFetChangeBean(this, myFet, aid, true, from));
            }

            if (Util.isListNonEmpty(arr)) {
                for (int i = 0; i < arr.size(); i++) {
                    Fet fet = arr.get(i);
                    fet.index = i;
                    if (!b) {
                        fet.firstItem = i == 0;
                    } else {
                        fet.firstItem = false;
                    }
                    binding.fetRecyclerView.addBean(new RetailFetChangeBean(this, arr.get(i), aid, false, from));
                }
            }
        } else {

            binding.fetRecyclerView.addBean(new RetailFetChangeTitleBean("当前定位趣拿站"));
            binding.fetRecyclerView.addBean(new RetailFetChangeBean(this, myFet, aid, true, from));

            if (Util.isListNonEmpty(arr)) {
                // Only the package mode gets a different heading for the other machines.
                if (PAGE_FROM_GOODS_MIX_DETAIL.equals(from)) {
                    binding.fetRecyclerView.addBean(new RetailFetChangeTitleBean("其他有该组合趣拿站"));
                } else {
                    binding.fetRecyclerView.addBean(new RetailFetChangeTitleBean("其他有库存趣拿站"));
                }

                for (Fet fet : arr) {
                    binding.fetRecyclerView.addBean(new RetailFetChangeBean(this, fet, aid, false, from));
                }
            }
        }

        // getConfigData fills tipsText asynchronously. If its reply comes after this point, the
        // list is rebuilt with the new value.
        binding.fetRecyclerView.addBean(new OtherTipsTitleBean(tipsText));
        binding.fetRecyclerView.notifyDataSetChanged();
    }

    /**
     * Dismissing resets the arrow that showPopupWindow turns by 180 degrees.
     */
    private void initPopupWindow() {
        popupWindow = new RetailFetChangeCityPopupWindow(this);
        popupWindow.setOnDismissListener(() -> binding.changeIcon.setRotation(0));
    }

    private void initView() {
        // The binding is created here, and every later step in onCreate and every reply handler
        // uses it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_retail_fet_change);
        binding.cancel.setOnClickListener(this);

        binding.fetRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Only the order/code-detail mode changes the header title.
        if (from.equals(PAGE_FROM_GOODS_CODE_DETAIL)) {
            binding.header.setTitleText("其他趣拿站");
        }

        // The config request starts before any list request, so either reply may come back first.
        getConfigData();
    }

    /**
     * Loads the machines for a package, sending aid as "mixid". An entry whose mid or id equals
     * this.mid becomes the current machine; if several match, the last one wins. When none
     * matches, initNearbyList2 fetches the current machine separately.
     */
    private void loadPackageSrpFetList(LocationUtil.BDLocation bdLocation) {
        HashMap<String, String> map = new HashMap<>();
        map.put("longitude", String.valueOf(bdLocation.getLongitude()));
        map.put("latitude", String.valueOf(bdLocation.getLatitude()));
        map.put("mixid", aid);
        GetData.getDataPost(false, U.OPEN_CHECK_FETS_BY_MIX_ID, null, map, parse -> {
            if (!parse.typeIsJsonObject()) return;

            // isSearching is reset only when a JSON object reply arrives.
            isSearching = false;
            JSONObject object = parse.getJsonObject();
            try {
                boolean success = object.getBoolean("success");
                if (success) {
                    JSONArray arr = object.getJSONArray("msg");
                    List<Fet> fetArr = new ArrayList<>();
                    Fet myFet = null;
                    for (int i = 0; i < arr.length(); i++) {
                        Fet fet = JCLoader.load(arr.getJSONObject(i), Fet.class);
                        if (fet.mid.equals(mid) || fet.id.equals(mid)) {
                            myFet = fet;
                        } else {
                            fetArr.add(fet);
                        }
                    }
                    if (myFet == null) {
                        initNearbyList2(bdLocation, fetArr);
                    } else {
                        initNearbyListData(myFet, fetArr);
                    }
                } else {
                    toast(object.getString("msg"));
                }
            } catch (JSONException ignored) {
            }
        }, null);
    }

    /**
     * Same split as the package loader, but sends aid as "aid" to the application nearby endpoint.
     */
    private void loadSrpDetailFetList(LocationUtil.BDLocation bdLocation) {
        // 申请售货机
        HashMap<String, String> map = new HashMap<>();
        map.put("longitude", String.valueOf(bdLocation.getLongitude()));
        map.put("latitude", String.valueOf(bdLocation.getLatitude()));
        map.put("aid", aid);
        GetData.getDataPost(false, U.SRP_APPLY_MACHINE_NEARBY_LIST, null, map, parse -> {
            if (!parse.typeIsJsonObject()) return;

            isSearching = false;
            JSONObject object = parse.getJsonObject();
            try {
                boolean success = object.getBoolean("success");
                if (success) {
                    JSONArray arr = object.getJSONArray("msg");
                    List<Fet> fetArr = new ArrayList<>();
                    Fet myFet = null;
                    for (int i = 0; i < arr.length(); i++) {
                        Fet fet = JCLoader.load(arr.getJSONObject(i), Fet.class);
                        if (fet.mid.equals(mid) || fet.id.equals(mid)) {
                            myFet = fet;
                        } else {
                            fetArr.add(fet);
                        }
                    }
                    if (myFet == null) {
                        initNearbyList2(bdLocation, fetArr);
                    } else {
                        initNearbyListData(myFet, fetArr);
                    }
                } else {
                    toast(object.getString("msg"));
                }
            } catch (JSONException ignored) {
            }
        }, null);
    }

    /**
     * Loads machines for an order using city id, order id, user id and the coordinates, and reads
     * the list from "data". A missing current machine is not fetched separately: myFet stays null
     * and initNearbyListData skips that row.
     */
    private void loadSrpOrderFetList(LocationUtil.BDLocation bdLocation) {
        HashMap<String, String> map = new HashMap<>();
        map.put("cid", G.getCityId());
        map.put("oid", orderId);
        map.put("uid", G.getId());
        map.put("show", "zs");
        map.put("longitude", String.valueOf(bdLocation.getLongitude()));
        map.put("latitude", String.valueOf(bdLocation.getLatitude()));

        GetData.getDataJson(false, U.SRP_ORDER_LOOK_MACHINE, null, map, parse -> {
            if (!parse.typeIsJsonObject()) return;

            isSearching = false;
            JSONObject object = parse.getJsonObject();
            try {
                boolean success = object.getBoolean("success");
                if (success) {
                    JSONArray arr = object.getJSONArray("data");
                    List<Fet> fetArr = new ArrayList<>();
                    Fet myFet = null;
                    for (int i = 0; i < arr.length(); i++) {
                        Fet fet = JCLoader.load(arr.getJSONObject(i), Fet.class);
                        if (fet.mid.equals(mid) || fet.id.equals(mid)) {
                            myFet = fet;
                        } else {
                            fetArr.add(fet);
                        }
                    }
                    initNearbyListData(myFet, fetArr);
                } else {
                    toast(object.getString("msg"));
                }
            } catch (JSONException ignored) {
            }
        }, null);
    }

    /**
     * Any EventChangeQrCodeDetailFet posted while this page is alive starts changeFet with the
     * event's machine.
     */
    private void register() {
        eventChangeHomePoleStruct = RxBus.getInstance().register(EventChangeQrCodeDetailFet.class, event -> changeFet(event.getFet()));

    }

    /**
     * Keyword search around the current location. It sends aid and the text, and replaces the list
     * with a top spacer plus one row per result, without the tips row. A result counts as the
     * current machine only when its id equals mid; its mid field is not checked here.
     */
    private void search(String string) {
        LocationUtil.BDLocation bdLocation = LocationUtil.getInstance().getBdLocation();
        if (bdLocation == null) {
            new ZZSSAlert(this, "趣拿提示",
                    getResources().getString(R.string.text_get_location_info_failed_tips),
                    "确定", alert -> {
                finish();
            }).show();
            return;
        }

        HashMap<String, String> map = new HashMap<>();
        map.put("longitude", String.valueOf(bdLocation.getLongitude()));
        map.put("latitude", String.valueOf(bdLocation.getLatitude()));
        map.put("aid", aid);
        map.put("text", string);
        GetData.getDataPost(false, U.SRP_APPLY_MACHINE_SEARCH, null, map, parse -> {
            if (!parse.typeIsJsonObject()) {
                return;
            }

            // Set before checking success, so a failure reply also counts as searching, and the
            // clear button will then reload the nearby list.
            isSearching = true;
            JSONObject object = parse.getJsonObject();
            try {
                boolean success = object.getBoolean("success");
                if (success) {
                    binding.fetRecyclerView.clearBeans();
                    JSONArray arr = object.getJSONArray("msg");
                    binding.fetRecyclerView.addBean(new RetailFetTopSpaceBean());
                    for (int i = 0; i < arr.length(); i++) {
                        Fet fet = JCLoader.load(arr.getJSONObject(i), Fet.class);
                        binding.fetRecyclerView.addBean(new RetailFetChangeBean(this, fet, aid, fet.id.equals(mid), from));
                    }
                    binding.fetRecyclerView.notifyDataSetChanged();
                } else {
                    toast(object.getString("msg"));
                }
                // The keyboard is hidden after both success and failure replies.
                Util.hideKeyboard(this);
            } catch (JSONException ignored) {
            }
        }, null);
    }

    private void showPopupWindow() {
        // Shown below the divider line, with the arrow flipped until the popup is dismissed.
        popupWindow.showAsDropDown(binding.line);
        binding.changeIcon.setRotation(180);
    }

    private void showSwitchFailDialog() {
        // Opened only for code "1001" in changeFet. Its callback does nothing, so the page stays
        // open after the user dismisses it.
        ZZSSAlertNormalDialog dialog = new ZZSSAlertNormalDialog(this,
                "切换领取站点失败",
                "此站点部分商品缺货，暂不支持切换",
                "", "", "知道了",
                true, false, false, R.mipmap.icon_dialog_warning, null, alert -> {
        });
        dialog.show();
    }

    /**
     * The caught NullPointerException covers a subscription that was never created.
     */
    private void unRegister() {
        try {
            eventChangeHomePoleStruct.unsubscribe();
        } catch (NullPointerException ignored) {
        }
    }

    /**
     * The setting type and key depend on "from": PAGE_FROM_GOODS_CODE_DETAIL reads key
     * "order_apply_machine_nearby_max_distance" from type "order_apply", and every other mode
     * reads "distance" from "near_machine". If several entries share the key, the last one wins. A
     * null or empty list and an error both leave tipsText unchanged.
     */
    public void getConfigData() {
        String type;
        final String finalValueKey;

        if (from.equals(PAGE_FROM_GOODS_CODE_DETAIL)) {
            // 二维码详情
            type = "order_apply";
            finalValueKey = "order_apply_machine_nearby_max_distance";
        } else {
            type = "near_machine";
            finalValueKey = "distance";

        }
        S.getCommonSetting(type, new S.KVArrayCallback() {
            @Override
            public void callback(List<KV> keyValueList) {
                if (keyValueList == null || keyValueList.isEmpty()) {
                    return;
                }

                for (KV kv :
                        keyValueList) {
                    if (kv.k.equals(finalValueKey)) {
                        tipsText = kv.v;
                    }
                }
                // Rebuilds only when a nearby list has already been rendered and no search results
                // are showing. Otherwise the next initNearbyListData call picks up the new text.
                if (lastFetArr != null && !isSearching) {
                    initNearbyListData(lastMyFet, lastFetArr);
                }

            }

            @Override
            public void error(String msg) {
            }
        });
    }

    /**
     * Only the label changes here; the list is not reloaded for the chosen city.
     */
    public void hidePopupWindow(City city) {
        binding.cityName.setText(city.name);
        popupWindow.dismiss();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        ClickTracker.trackClick(view);
        super.onClick(view);
        // The cancel button closes the page, and the city row opens the popup.
        switch (view.getId()) {
            case R.id.cancel:
                finish();
                break;
            case R.id.changeLayout:
                showPopupWindow();
                break;
            case R.id.ivClear:
                // Clearing always empties the box and hides the keyboard, but reloads the nearby
                // list only when search results are showing.
                binding.evSearch.setText("");
                Util.hideKeyboard(this);

                if (isSearching) {
                    initNearbyList();
                    // Reset right away, not just when the reload reply arrives, so a second clear
                    // does not reload again.
                    isSearching = false;
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initIntent();
        initView();
        initPopupWindow();
        initCityList();
        initNearbyList();
        register();
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing here stops later events from calling changeFet on a destroyed page.
        unRegister();
        super.onDestroy();
    }
}
