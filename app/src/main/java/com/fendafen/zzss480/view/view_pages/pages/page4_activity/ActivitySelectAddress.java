/*
 * A screen for entering an address: the user picks a region from a bottom city picker and types
 * the detailed address. When both fields are filled, the finish button saves the two texts joined
 * together into global storage under a fixed key and closes the screen. onCreate fetches the city
 * data once with Volley and parses it with Gson, and the picker gets that data, or null if it has
 * not arrived. A static list of open instances lets finishSelect close every one of them at once:
 * each instance adds itself in onCreate and removes itself in onDestroy.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.databinding.DataBindingUtil;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.citypicker.CityPickerBottomView;
import com.fendafen.zzss480.citypicker.bean.ChinaCitysBean;
import com.fendafen.zzss480.citypicker.face.CitySelectCallBack;
import com.fendafen.zzss480.databinding.ViewPage4SelectAddressBinding;
import com.fendafen.zzss480.global.Config;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.network.url.Url;
import com.fendafen.zzss480.utils.jump_util.JumpAction;
import com.fendafen.zzss480.view.view_pages.base.ViewPageActivity;

import java.util.ArrayList;
import java.util.List;

public class ActivitySelectAddress extends ViewPageActivity implements JumpAction {

    /**
     * Shared by all instances; it holds each open screen from onCreate until onDestroy or
     * finishSelect.
     */
    private static final ArrayList<ActivitySelectAddress> activitySelectAddressArrayList = new ArrayList<>();
    private ViewPage4SelectAddressBinding binding;
    private ChinaCitysBean chinaCitysBean;
    private String title = "";
    private RequestQueue requestQueue;

    /**
     * Finishes every open instance, then empties the list so the references are released.
     */
    public static void finishSelect() {
        for (ActivitySelectAddress activitySelectAddress : activitySelectAddressArrayList) {
            activitySelectAddress.finish();
        }
        activitySelectAddressArrayList.clear();
    }

    private void getCityData() {
        // The source file depends on the Config test and dev flags: either flag picks one file,
        // and otherwise the other file is used.
        String url = new Url(Config.isTest || Config.isDev ? "https://oss.staging.example/resources/tmp/china_citys.json" : "https://pic.cdn.example/static/data/china_citys.json").getFullUrl();

        // The queue is kept in a field so that onDestroy can stop it.
        requestQueue = Volley.newRequestQueue(this);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                if (!TextUtils.isEmpty(response)) {
                    chinaCitysBean = new Gson().fromJson(response, ChinaCitysBean.class);
                } else {
                    // An empty body leaves no city data, so the picker then receives a null list.
                    chinaCitysBean = null;
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A failure is only logged, and chinaCitysBean keeps its previous value.
                Log.d(String.valueOf(ActivitySelectAddress.class), "===>" + error.getMessage());
            }
        });
        requestQueue.add(stringRequest);
    }

    private void initData() {
        title = getIntent().getStringExtra("title");
    }

    private void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.view_page_4_select_address);

        if (!TextUtils.isEmpty(title)) {
            binding.header.setTitleText(title);
        }

        binding.header.setOnClickFinishBtn(() -> {
            // Both checks must pass before anything is saved; if either field is empty, a toast is
            // shown and the screen stays open.
            if (TextUtils.isEmpty(binding.tvSelectedAddress.getText().toString())) {
                toast("请选择地区");
                return;
            }

            if (TextUtils.isEmpty(binding.etDetailAddress.getText().toString())) {
                toast("请输入详细地址信息");
                return;
            }

            // The two texts are joined with no separator: a region text "XY" and a detail text
            // "12" are stored as "XY12".
            G.set("INPUT_DETAIL_ADDRESS", binding.tvSelectedAddress.getText().toString() + binding.etDetailAddress.getText().toString());
            finish();
        });

        binding.llSelectAddress.setOnClickListener(v -> {
            v1.ClickTracker.onViewClicked(v);
            showAddressPickerPop();
        });
    }

    @SuppressLint("InflateParams")
    private void showAddressPickerPop() {
        // A popup cannot be shown on a screen that is closing, so the request is ignored in that
        // case.
        if (isFinishing() || isDestroyed()) {
            return;
        }

        List cityList = null;
        if (chinaCitysBean != null) {
            cityList = chinaCitysBean.data;
        }

        CityPickerBottomView.get(this)
                .showBottomPopupWindow(cityList, new CitySelectCallBack() {
                    @Override
                    public void onCitySelect(String province, String city, String area) {
                        // Province, city and area are joined directly, and the result replaces any
                        // earlier choice shown in the field.
                        String address = province + city + area;
                        binding.tvSelectedAddress.setText(address);
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activitySelectAddressArrayList.add(this);

        initData();
        initView();
        getCityData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        activitySelectAddressArrayList.remove(this);
        // The queue is stopped only if getCityData created it.
        if (requestQueue != null) {
            requestQueue.stop();
        }
    }
}
