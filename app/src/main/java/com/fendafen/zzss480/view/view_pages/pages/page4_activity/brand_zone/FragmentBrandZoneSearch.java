/*
 * Search screen for the brand zone: an input box above a list of past search terms. Pressing
 * Enter, or tapping a history entry, posts EventOnHideSearchView and then EventDoSearch on RxBus
 * with the text. Enter also moves the term to the top of the history. The history is passed to
 * G.setS as a JSON string array under SEARCH_TEMP, and showHistory reads it back through G.getS.
 * The whole view is inflated once in onCreate, so onCreateView only returns mView, and the focus
 * subscription made there lasts until onDestroy.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.brand_zone;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.rxbus.events.brand_zone.list.EventDoSearch;
import com.fendafen.zzss480.rxbus.events.brand_zone.list.EventOnGetData;
import com.fendafen.zzss480.rxbus.events.brand_zone.list.EventOnHideSearchView;
import com.fendafen.zzss480.rxbus.events.brand_zone.list.EventOnSetFocusForEditText;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.brand_zone.menu.BrandZoneMenuType;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.brand_zone.struct.BrandZoneSearchHeaderBean;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.brand_zone.struct.BrandZoneSearchItemBean;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import rx.Subscription;
import rx.functions.Action1;

import v1.ClickTracker;

/**
 * 品牌区搜索
 */
public class FragmentBrandZoneSearch extends Fragment implements
        BrandZoneMenuType {
    View mView;

    private EditText searchEditText;
    private TextView tv_cancel;
    private ImageView iv_clear;
    BaseRecyclerView baseRecyclerView;

    /**
     * Moves item to the front of the list, first removing an earlier copy so each term appears
     * once, then rebuilds SEARCH_TEMP from the whole list. For example, history [a, b, c] with
     * item b gives [b, a, c], and item d gives [d, a, b, c]. Empty or null text returns at once,
     * so no blank entry is stored.
     */
    private void addToSearchHistory(String item) {
        if (TextUtils.isEmpty(item)) return;

        List<BaseRecyclerViewBean> baseRecyclerViewBeans = baseRecyclerView.getBeans();
        int length = baseRecyclerViewBeans.size();

        int index = -1;
        for(int i = 0; i < length; i++) {
            // Each bean from getBeans is cast to BrandZoneSearchItemBean, so that list must hold
            // only such entries. The match is exact, so terms that differ in case or spacing stay
            // separate.
            if (((BrandZoneSearchItemBean) baseRecyclerViewBeans.get(i)).getText().equals(item)) {
                index = i;
                break;
            }
        }

        if (index > -1) {
            baseRecyclerViewBeans.remove(index);
        }

        baseRecyclerViewBeans.add(0, new BrandZoneSearchItemBean(item));
        baseRecyclerView.notifyDataSetChanged();

        // The array follows list order, newest first, so showHistory restores the same order.
        JSONArray jsonArray = new JSONArray();
        for(BaseRecyclerViewBean baseRecyclerViewBean : baseRecyclerViewBeans) {
            jsonArray.put(((BrandZoneSearchItemBean) baseRecyclerViewBean).getText());
        }
        G.setS("SEARCH_TEMP", jsonArray.toString());
    }

    /**
     * Must run after mView is inflated, because every lookup goes through it. The clear icon and
     * cancel text are found before the watcher is attached, because onTextChanged touches both.
     */
    private void initView() {
        iv_clear = mView.findViewById(R.id.iv_clear);
        tv_cancel = mView.findViewById(R.id.tv_cancel);
        searchEditText = mView.findViewById(R.id.searchEditText);
        baseRecyclerView = mView.findViewById(R.id.baseRecyclerView);
        baseRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        baseRecyclerView.addHeader(new BrandZoneSearchHeaderBean(getActivity()));

        searchEditText.setFocusable(true);
        searchEditText.setFocusableInTouchMode(true);
        searchEditText.requestFocus();

        searchEditText.addTextChangedListener(watcher);
        searchEditText.setCursorVisible(true);

        searchEditText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only ACTION_DOWN of Enter is handled, so one press does not also search on key
                // up. Returning true consumes the key. The history is updated before the two
                // events are posted.
                if (keyCode == KeyEvent.KEYCODE_ENTER
                        && event.getAction() == KeyEvent.ACTION_DOWN) {

                    String tx = searchEditText.getText().toString();
                    addToSearchHistory(tx);
                    RxBus.getInstance().post(
                            new EventOnHideSearchView(tx));
                    RxBus.getInstance().post(
                            new EventDoSearch(tx));
                    return true;
                }

                return false;
            }
        });

        iv_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClickTracker.trackClick(view);
                // Setting empty text fires the watcher, which hides this icon and greys the cancel
                // text.
                searchEditText.setText("");
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClickTracker.trackClick(view);
                // Cancel only posts EventOnGetData, and the typed text stays in the box.
                RxBus.getInstance().post(new EventOnGetData());

            }
        });

    }

    Subscription eventOnSetFocusForEditText;

    private void register() {    /* 注册 */
        // On each EventOnSetFocusForEditText, repeats the focus steps from initView so the cursor
        // comes back to the box. The callback uses searchEditText, which initView sets.
        eventOnSetFocusForEditText = RxBus.getInstance().register(EventOnSetFocusForEditText.class, new Action1<EventOnSetFocusForEditText>() {
            @Override
            public void call(EventOnSetFocusForEditText event) {
                searchEditText.setFocusable(true);
                searchEditText.setFocusableInTouchMode(true);
                searchEditText.requestFocus();
                searchEditText.setCursorVisible(true);
            }
        });
    }

    private void showHistory() {
        String json = G.getS("SEARCH_TEMP");
        // If nothing is stored, no history is added. After the header clears the list, "[]" is
        // stored, which parses to zero entries. A JSONException is ignored: entries added before
        // it stay, and notifyDataSetChanged is not called.
        if(TextUtils.isEmpty(json)) return;
        try {
            JSONArray jsonArray = new JSONArray(json);
            int count = jsonArray.length();
            for(int i = 0; i < count; i++) {
                baseRecyclerView.addBean(new BrandZoneSearchItemBean(jsonArray.getString(i)));
            }
            baseRecyclerView.notifyDataSetChanged();

        } catch (JSONException e) {
        }
    }

    private void unRegister() {  /* 解注册 */
        // Ends the focus subscription so that later events no longer touch this fragment's views.
        if(eventOnSetFocusForEditText != null)
            eventOnSetFocusForEditText.unsubscribe();
    }

    @SuppressLint("InflateParams")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated with a null parent, which is why the lint warning is suppressed, so the view
        // already exists before onCreateView.
        mView = LayoutInflater.from(getActivity()).inflate(R.layout.
                view_page_4_brand_zone_search, null);

        // The order matters: initView needs mView, and showHistory adds beans to the
        // baseRecyclerView that initView looks up.
        register();
        initView();
        showHistory();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return mView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unRegister();  /* 解注册！ */
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        ClickTracker.trackHiddenChanged(this, hidden);
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onPause() {
        ClickTracker.trackPause(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        ClickTracker.trackResume(this);
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        ClickTracker.trackUserVisibleHint(this, isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
    }


// 输入监听
    TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // A non-empty box shows the clear icon and turns cancel black. An empty box hides the
            // icon with GONE, which frees its space, and uses the order_border colour.
            // getResources needs the fragment to be attached.
            if (s.length() > 0) {
                iv_clear.setVisibility(View.VISIBLE);
                tv_cancel.setTextColor(getResources().getColor(R.color.black));

            } else {
                iv_clear.setVisibility(View.GONE);
                tv_cancel.setTextColor(getResources().getColor(R.color.order_border));
            }

        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

}
