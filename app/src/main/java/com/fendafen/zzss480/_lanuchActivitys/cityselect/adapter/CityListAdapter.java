/*
 * Supplies a list in which the first two positions are fixed rows and each later position shows
 * one element of cities, offset by two. Each row's clicks go to a single OnCityClickListener,
 * which receives either a city name or, only in the failed state, a locate request.
 * updateHotCities and updateLocateState replace the state the rows read and then refresh the list.
 * getLetterPosition lets a letter index find the first city of a section.
 */
package com.fendafen.zzss480._lanuchActivitys.cityselect.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fendafen.zzss480.object.json_struct.City;
import com.fendafen.zzss480.widget.layout.FlowGapLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 城市选择列表: 第 0 行定位城市, 第 1 行热门城市, 之后为按首字母排序的全部城市 (每个字母的第一个城市上方显示字母).
 * 定位状态: 111 定位中, 666 定位失败 (点击去开启定位权限), 888 定位成功 (点击选择定位城市).
 */
public class CityListAdapter extends BaseAdapter {

    /**
     * These are the values updateLocateState expects. Any other value is shown like LOCATING, and
     * its click does nothing.
     */
    public static final int LOCATING = 111;
    public static final int FAILED = 666;
    public static final int SUCCESS = 888;

    private static final int TYPE_LOCATE = 0;
    private static final int TYPE_HOT = 1;
    private static final int TYPE_CITY = 2;

    public interface OnCityClickListener {
        void onCityClick(String name);

        void onLocateClick();
    }

    private final Context context;
    /**
     * Filled from a copy of the caller's list, so later changes to that list are not seen until
     * updateHotCities is called.
     */
    private final List<String> hotCities = new ArrayList<>();
    private final List<City> cities;
    private int locateState = LOCATING;
    private String locatedCity;
    private OnCityClickListener onCityClickListener;

    public CityListAdapter(Context context, List<String> hotCities, List<City> cities) {
        this.context = context;
        if (hotCities != null) {
            this.hotCities.addAll(hotCities);
        }
        // Kept by reference, not copied. A null argument becomes an empty list, so getCount is
        // then 2.
        this.cities = cities == null ? new ArrayList<>() : cities;
    }

    public void setOnCityClickListener(OnCityClickListener onCityClickListener) {
        this.onCityClickListener = onCityClickListener;
    }

    public void updateHotCities(List<String> hotCities) {
        this.hotCities.clear();
        if (hotCities != null) {
            this.hotCities.addAll(hotCities);
        }
        notifyDataSetChanged();
    }

    /**
     * The city is shown and clickable only when the state is SUCCESS and the city is non-empty.
     */
    public void updateLocateState(int state, String city) {
        this.locateState = state;
        this.locatedCity = city;
        notifyDataSetChanged();
    }

    /**
     * @return 该字母第一个城市在城市列表中的位置 (不含前两行), 没有则 -1
     */
    public int getLetterPosition(String letter) {
        // Linear scan in list order with an exact, case-sensitive match. The result is the start
        // of a section only if cities is grouped by initials.
        for (int i = 0; i < cities.size(); i++) {
            if (TextUtils.equals(letter, cities.get(i).initials)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getCount() {
        // There are always at least the two fixed rows; for example, 100 cities give 102 rows.
        return 2 + cities.size();
    }

    @Override
    public Object getItem(int position) {
        // The fixed rows have no item. Position p from 2 upward maps to cities index p - 2.
        return position < 2 ? null : cities.get(position - 2);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // getItemViewType returns 0 to 2, which must stay below this count.
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_LOCATE : position == 1 ? TYPE_HOT : TYPE_CITY;
    }

    private int dp(float value) {
        // Converts dp to pixels and truncates; for example, 15 dp at density 2.75 gives 41 px.
        return (int) (value * context.getResources().getDisplayMetrics().density);
    }

    private TextView text(String s, float sp, int color) {
        TextView textView = new TextView(context);
        textView.setText(s);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        textView.setTextColor(color);
        textView.setPadding(dp(15), dp(10), dp(15), dp(10));
        return textView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int type = getItemViewType(position);
        // A new row is built on every call and convertView is not reused, so each click lambda
        // captures the state as it is now.
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        if (type == TYPE_LOCATE) {
            row.addView(text("定位城市", 12, Color.GRAY));
            // SUCCESS with a non-empty city shows the city and FAILED shows the failure prompt.
            // Anything else, including SUCCESS with an empty city, shows the locating text.
            String label = locateState == SUCCESS && !TextUtils.isEmpty(locatedCity) ? locatedCity
                    : locateState == FAILED ? "定位失败，点击开启定位权限" : "正在定位...";
            TextView locate = text(label, 15, Color.BLACK);
            locate.setOnClickListener(v -> {
                if (onCityClickListener == null) {
                    return;
                }
                // The state is read at click time, not when the row was built. While locating, the
                // click does nothing.
                if (locateState == SUCCESS && !TextUtils.isEmpty(locatedCity)) {
                    onCityClickListener.onCityClick(locatedCity);
                } else if (locateState == FAILED) {
                    onCityClickListener.onLocateClick();
                }
            });
            row.addView(locate);
        } else if (type == TYPE_HOT) {
            row.addView(text("热门城市", 12, Color.GRAY));
            FlowGapLayout flow = new FlowGapLayout(context);
            flow.setPadding(dp(15), 0, dp(15), dp(10));
            // One chip per hot city, wrapped by FlowGapLayout. An empty list leaves only the
            // title.
            for (String name : hotCities) {
                TextView hot = text(name, 14, Color.BLACK);
                hot.setBackgroundColor(0xfff5f5f5);
                hot.setOnClickListener(v -> {
                    if (onCityClickListener != null) {
                        onCityClickListener.onCityClick(name);
                    }
                });
                flow.addView(hot);
            }
            row.addView(flow);
        } else {
            City city = cities.get(position - 2);
            // Null initials give an empty header text.
            String letter = city.initials == null ? "" : city.initials;
            // The first city row has no previous city, so preLetter is null and it always gets a
            // header. A later row gets one only when its initials differ from the row above; for
            // example, Anqing then Beijing puts B above Beijing.
            String preLetter = position > 2 ? cities.get(position - 3).initials : null;
            if (!TextUtils.equals(letter, preLetter)) {
                TextView header = text(letter, 12, Color.GRAY);
                header.setBackgroundColor(0xfff5f5f5);
                row.addView(header);
            }
            TextView name = text(city.name, 15, Color.BLACK);
            name.setOnClickListener(v -> {
                if (onCityClickListener != null) {
                    onCityClickListener.onCityClick(city.name);
                }
            });
            row.addView(name);
        }
        return row;
    }
}
