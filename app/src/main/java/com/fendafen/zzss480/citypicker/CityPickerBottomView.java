/*
 * Shows a full-screen bottom popup where the user picks a province, then a city, then an area from
 * three cascading RecyclerViews: a province click builds the city list, and a city click that has
 * areas builds the area list. Picked names collect in selectCityList by level (0 province, 1 city,
 * 2 area), and setSelectCityView redraws the header row from that list after every pick. When an
 * area pick leaves three names, the callback receives them and the popup is dismissed half a
 * second later. Callers obtain an instance through get and then call showBottomPopupWindow, which
 * inflates the views the adapter helpers write to; with no list supplied it parses the bundled
 * ChinaCitys.json asset.
 */
package com.fendafen.zzss480.citypicker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.citypicker.adapter.AreaAdapter;
import com.fendafen.zzss480.citypicker.adapter.CityAdapter;
import com.fendafen.zzss480.citypicker.adapter.ProvincesAdapter;
import com.fendafen.zzss480.citypicker.bean.AddressBean;
import com.fendafen.zzss480.citypicker.face.CitySelectCallBack;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import v1.ClickTracker;

public class CityPickerBottomView {
    /**
     * Instance handed out by get; setting it to null makes the next get build a new picker with an
     * empty selection.
     */
    private static CityPickerBottomView cityPickerBottomView;
    private Context context;
    AreaAdapter areaAdapter;
    CityAdapter cityAdapter;
    PopupWindow popupWindow;
    RecyclerView recyclerViewProvince;
    RecyclerView recyclerViewCity;
    RecyclerView recyclerViewDistrict;
    NestedScrollView nestedScrollView;
    /**
     * Names picked so far by level: index 0 province, 1 city, 2 area; a province pick clears it
     * and the other picks replace their own index.
     */
    private List<String> selectCityList = new ArrayList<>();
    LinearLayout liner_add_text;
    /**
     * Set again on each showBottomPopupWindow call and used once an area pick fills all three
     * levels.
     */
    private CitySelectCallBack citySelectCallBack;
    private ImageView iv_close;

    public CityPickerBottomView(Context context) {
        this.context = context;
    }

    /**
     * Returns a shared instance, rebuilt when a different Context is passed or after the field is
     * set back to null, which only the close button and an area pick do.
     */
    public static CityPickerBottomView get(Context context) {
        // Reference comparison, so a distinct Context object triggers a new instance even if it is
        // equal.
        if (cityPickerBottomView == null || cityPickerBottomView.context != context) {
            cityPickerBottomView = new CityPickerBottomView(context);
        }
        return cityPickerBottomView;
    }

    /**
     * Reads the whole asset into one buffer sized by available(), decodes it as UTF-8 and lets
     * Gson map it to province beans; the anonymous TypeToken subclass keeps the generic
     * List<AddressBean> type at runtime, which List.class alone would lose. On IOException the
     * stack trace is printed and Gson is handed null.
     */
    private List<AddressBean> parseJson(Context context) {
        String json = null;
        try {
            InputStream inputStream = context.getAssets().open("ChinaCitys.json");
            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            inputStream.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
        }
        Type addressType = new TypeToken<List<AddressBean>>() {
        }.getType();
        List<AddressBean> addressList = new Gson().fromJson(json, addressType);
        return addressList;
    }

    /**
     * 设置区的适配器
     */
    private void setAreaAdapter(AddressBean.CitysDTO item, Context context) {
        // A fresh adapter replaces the previous one on each city click; its listener writes into
        // index 2 of selectCityList.
        areaAdapter = new AreaAdapter(new AreaAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(AddressBean.CitysDTO.AreasDTO item1, String item) {
                // A row with an empty area name is ignored: no header change, no callback, no
                // dismissal.
                if (TextUtils.isEmpty(item)) {
                    return;
                }
                // Replaces index 2 instead of appending, e.g. [P, C, A1] with A2 picked becomes
                // [P, C, A2]; add at index 2 needs indexes 0 and 1 filled, which the earlier
                // province and city picks supply.
                if (selectCityList.size() > 2) {
                    selectCityList.remove(2);
                }
                selectCityList.add(2, item);
                setSelectCityView(context);
                // Guards the callback so it fires only with three names present.
                if (citySelectCallBack != null && selectCityList.size() == 3) {
                    citySelectCallBack.onCitySelect(selectCityList.get(0), selectCityList.get(1), selectCityList.get(2));
                }

                // new Handler() binds to the looper of the clicking thread; the 500 ms delay keeps
                // the highlighted area and updated header on screen before the popup closes.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (popupWindow != null) {
                            // Clearing the shared instance makes the next get start over with an
                            // empty selection.
                            cityPickerBottomView = null;
                            popupWindow.dismiss();

                        }
                    }
                }, 500);
            }
        });
        // setData resets every area's isSelect flag before the list is attached, so returning to a
        // city shows no highlighted area.
        areaAdapter.setData(item.areas);
        recyclerViewDistrict.setAdapter(areaAdapter);
        recyclerViewDistrict.setVisibility(View.VISIBLE);
    }

    /**
     * 设置城市的适配器
     */
    private void setCityAdapter(AddressBean item, Context context) {
        // CityAdapter's constructor clears the isSelect flags of this province's cities, so a new
        // province starts with no highlighted city.
        cityAdapter = new CityAdapter(item.citys, new CityAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(AddressBean.CitysDTO item1, String item) {
                if (!TextUtils.isEmpty(item)) {
                    // Index 1 is replaced, not appended: after a province pick the list is [P] and
                    // becomes [P, C1]; picking C2 next gives [P, C2].
                    if (selectCityList.size() > 1) {
                        selectCityList.remove(1);
                    }
                    selectCityList.add(1, item);
                    setSelectCityView(context);
                }
                // The area list is rebuilt only when the city has areas; otherwise it is hidden.
                if (item1 != null) {
                    List<AddressBean.CitysDTO.AreasDTO> areas = item1.areas;
                    if (areas != null && !areas.isEmpty()) {
                        setAreaAdapter(item1, context);
                    } else {
                        // INVISIBLE hides the area column but, unlike GONE, keeps its space in the
                        // layout.
                        recyclerViewDistrict.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
        recyclerViewCity.setAdapter(cityAdapter);
    }

    /**
     * Rebuilds the header row from selectCityList on every pick, which also removes the red
     * placeholder added in showBottomPopupWindow; setPadding values are pixels.
     */
    private void setSelectCityView(Context context) {
        if (selectCityList != null) {
            liner_add_text.removeAllViews();
            for (int i = 0; i < selectCityList.size(); i++) {
                TextView textView = new TextView(context);
                textView.setText(selectCityList.get(i));
                textView.setTextColor(0xFF000000); // 设置文本颜色为黑色
                textView.setTypeface(null, Typeface.BOLD); // 设置文本加粗
                textView.setTextSize(15f); // 设置文本大小，单位为sp
                textView.setPadding(10, 0, 10, 0); // 设置文本内边距
                liner_add_text.addView(textView);
            }
        }
    }

    /**
     * Ignores the call while this instance's popup is showing; otherwise it inflates a fresh view
     * tree and repoints the RecyclerView fields at it.
     */
    public void showBottomPopupWindow(List<AddressBean> addressBeanList,
                                      CitySelectCallBack citySelectCallBack) {
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        this.citySelectCallBack = citySelectCallBack;
        // A null or empty list falls back to the bundled asset.
        if (addressBeanList == null || addressBeanList.isEmpty()) {
            addressBeanList = parseJson(context);
        }
        if (addressBeanList.isEmpty()) {
            Toast.makeText(context, "城市数据不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        // Inflating with a null parent drops the root's layout params; the PopupWindow constructor
        // supplies the size instead.
        View cityView = LayoutInflater.from(context).inflate(R.layout.adress_view, null);
        recyclerViewProvince = cityView.findViewById(R.id.recyclerViewProvince);
        recyclerViewCity = cityView.findViewById(R.id.recyclerViewCity);
        recyclerViewDistrict = cityView.findViewById(R.id.recyclerViewDistrict);
        nestedScrollView = cityView.findViewById(R.id.view);
        liner_add_text = cityView.findViewById(R.id.liner_add_text);
        iv_close = cityView.findViewById(R.id.iv_close);
        recyclerViewProvince.setLayoutManager(new LinearLayoutManager(context));
        recyclerViewCity.setLayoutManager(new LinearLayoutManager(context));
        recyclerViewDistrict.setLayoutManager(new LinearLayoutManager(context));

        // Placeholder header shown until the first pick, when setSelectCityView clears the row.
        TextView textView = new TextView(context);
        textView.setText("请选择");
        textView.setTextColor(0xFFFF0000); // 设置文本颜色为红色
        textView.setTypeface(null, Typeface.BOLD); // 设置文本加粗
        textView.setTextSize(15f); // 设置文本大小，单位为sp
        textView.setPadding(10, 0, 10, 0); // 设置文本内边距
        liner_add_text.addView(textView);


        // Closing clears the shared instance, as a completed area pick does.
        iv_close.setOnClickListener(v -> {
            ClickTracker.trackClick(v);
            if (popupWindow != null) {
                cityPickerBottomView = null;
                popupWindow.dismiss();
            }
        });



        // Full-screen and focusable, so the popup receives key input such as the back key.
        popupWindow = new PopupWindow(cityView, RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.MATCH_PARENT, true);
        // 设置背景和动画
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);

        // The adapter constructor resets every province's isSelect flag.
        ProvincesAdapter provincesAdapter = new ProvincesAdapter(addressBeanList, new ProvincesAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(AddressBean item, String item1) {
                if (!TextUtils.isEmpty(item1)) {
                    item.isSelect = true;
                    // Each province pick starts a new path: [P1, C, A] becomes [P2].
                    selectCityList.clear();
                    selectCityList.add(0, item1);
                    setSelectCityView(context);
                }
                if (item != null) {
                    List<AddressBean.CitysDTO> citys = item.citys;
                    // The city list is replaced only when the province has cities, while the area
                    // column is hidden on every click with a non-null item.
                    if (citys != null && !citys.isEmpty()) {
                        setCityAdapter(item, context);
                    }
                    recyclerViewDistrict.setVisibility(View.INVISIBLE);
                }
            }
        });
        recyclerViewProvince.setAdapter(provincesAdapter);

        popupWindow.showAtLocation(cityView, Gravity.BOTTOM, 0, 0);
    }
}
