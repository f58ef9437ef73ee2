/*
 * Builds a swipe-menu list of Fet rows, with a second tab that hands the same Fets to viewListMap,
 * and lets the user search, page, set a default and follow or unfollow. Loading goes from
 * addFetLayout to addMyFetLayoutWithLocation when G.isLogging() is true; its success fills
 * list_my_fet and the head of the list, then calls addNearbyFetLayout to append pages fetched by
 * longitude and latitude. When G.isLogging() is false, only addNearbyFetLayout runs. list_my_fet
 * is the shared record of followed and default Fets: nearby and search results are checked against
 * it to skip duplicates or to choose the row type. After each server change the Fet flags are
 * updated in place, and resetListViewByListData rebuilds every row from them, sorted unless edit
 * mode is on.
 */
package com.fendafen.zzss480.view.view_pages.pages.page2_activity;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.object.entity.Fet;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.url.UrlC_ZZSS;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.utility.Util;
import com.fendafen.zzss480.utils.log_util.ZZSSLog;
import com.fendafen.zzss480.utility.activity.JumpAction;
import com.fendafen.zzss480.utility.activity.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.view.alert.ZZSSAlert;
import com.fendafen.zzss480.view.view_lists.page2.FetListBaseBean;
import com.fendafen.zzss480.view.view_lists.page2.FetListDefaultBean;
import com.fendafen.zzss480.view.view_lists.page2.FetListEndBean;
import com.fendafen.zzss480.view.view_lists.page2.FetListFollowBean;
import com.fendafen.zzss480.view.view_lists.page2.FetListNearbyBean;
import com.fendafen.zzss480.view.view_pages.ViewPageActivity;
import com.fendafen.zzss480.view.view_pages.pages.page2_activity.view.ViewFetListMap;
import com.fendafen.zzss480.widget.recyclelist.ClassBean;
import com.fendafen.zzss480.widget.swipemenulist.SwipeMenu;
import com.fendafen.zzss480.widget.swipemenulist.SwipeMenuCreator;
import com.fendafen.zzss480.widget.swipemenulist.SwipeMenuItem;
import com.fendafen.zzss480.widget.swipemenulist.SwipeMenuLayout;
import com.fendafen.zzss480.widget.swipemenulist.SwipeMenuListView;
import com.fendafen.zzss480.widget.swipemenulist.SwipeRefreshMenuListViewLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 体验站列表与地图界面
 */
public class ActivityFetList extends ViewPageActivity implements JumpAction, C, View.OnClickListener, SwipeMenuListView.OnScrollToBottomItemListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * viewList and viewListMap are the two tab panes. changeTab hides one and shows the other, and
     * onClick checks their visibility so that a tap on the tab already shown is ignored.
     */
    private View viewList;
    private ViewFetListMap viewListMap;
    /**
     * finish_btn toggles edit mode and is hidden on the viewListMap tab. editExplain takes the
     * place of etSearch while editing, and error shows a failed search message.
     */
    private TextView tab1, tab2, editExplain, error, finish_btn;
    private EditText etSearch;
    private SwipeMenuListView listView;
    private SwipeRefreshMenuListViewLayout swipeRefreshLayout;

    /**
     * Becomes true only when the last nearby response showed that more pages remain; onBottomItem
     * requests nothing while it is false.
     */
    private boolean canLoad = false;
    /**
     * Followed Fets returned for the user, with the default one at index 0 after a full load.
     * Nearby and search results are matched against it with equals, and the follow, unfollow and
     * set-default callbacks keep it in step.
     */
    private List<Fet> list_my_fet;
    /**
     * Paging for the nearby request: start_position is the offset sent as start and grows by each
     * page's length, and end_position is totalCount minus one from the last response. clearData
     * resets start_position to 0.
     */
    private int start_position = 0,end_position = 0;
    /**
     * Page size sent as limit with every nearby request.
     */
    private int limit = 10;
    /**
     * Search text captured when the keyboard search action fires; search() sends it, and
     * refreshList resets it to empty.
     */
    private String text = "";
    /**
     * isLogging holds the login state from onCreate or the last reload in onResume, for
     * comparison in onResume.
     */
    private boolean isSearch = false, isLogging = false;
    /**
     * True while in edit mode. The server callbacks skip re-sorting in this mode, and
     * setEditingStatus applies the sort when editing ends.
     */
    boolean isEditing = false;

    /**
     * Bound to the thread that creates the activity; used only to stop the refresh indicator 200
     * ms after a nearby response.
     */
    Handler handler = new Handler();
    /**
     * Kept so that onDestroy can remove the same listener instance that onCreate registered.
     */
    private S.Network.NetworkChange networkChange;

    /**
     * list_my_fet is created before refreshList runs, because its loading path reads and clears
     * that list. initView must also come first, since refreshList uses listView and etSearch.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.view_page_2_fet_list);
        list_my_fet = new ArrayList<>();

        isLogging = G.isLogging();

        initView();

        // Reloads on every network state except -1; the instance is stored in networkChange so it
        // can be removed later.
        S.Network.addNetworkChangeListener(networkChange = new S.Network.NetworkChange() {
            @Override
            public void change(int networkState, String networkName) {
                if (networkState != -1) refreshList();
            }
        });
        refreshList();
    }

    /**
     * The back key first leaves edit mode, then leaves search results by reloading the normal
     * list, and only after that falls through to the default handling. Returning true consumes the
     * key in the first two cases.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isEditing) {
                setEditingStatus(!isEditing);
                return true;
            }

            if (isSearch) {
                refreshList();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // viewListMap gets onResume, onPause and onDestroy from this activity's matching
        // callbacks.
        viewListMap.onResume();

        S.record.rec101("13239", "", G.getId());

        // Compares with the login state captured in onCreate or at the last reload. The flag is
        // cleared before reloading, so one request causes one reload.
        if (isLogging != G.isLogging() || G.ActionFlag.needRefreshFetList) { //切换账号或者flag==true时才走一遍刷新列表
            G.ActionFlag.needRefreshFetList = false;
            isLogging = G.isLogging();

            // Emptying the list first also means addMyFetLayoutWithLocation sees an empty list and
            // passes the list's parent view to GetData, just as on the first load.
            clearData();
            refreshList();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        viewListMap.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewListMap.onDestroy();
        // Removes, directly from S.Network.networkChangeArrayList, the same listener instance that
        // was added in onCreate.
        S.Network.networkChangeArrayList.remove(networkChange);
    }

    /**
     * back_btn follows the same order as the back key, but finishes the activity when neither edit
     * mode nor search is active.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.back_btn: {
                if (isEditing) {
                    setEditingStatus(!isEditing);
                    return;
                }

                if (isSearch) {
                    refreshList();
                    return;
                }

                finish();
                break;
            }
            case R.id.finish_btn: {
                setEditingStatus(!isEditing);
                break;
            }
            case R.id.tab1: {
                if (viewList.getVisibility() != View.VISIBLE) {
                    // Going back to the list tab shows finish_btn again.
                    changeTab(tab1, viewList, tab2, viewListMap, View.VISIBLE);
                }
                break;
            }
            case R.id.tab2: {
                S.record.rec101("13707");
                if (viewListMap.getVisibility() != View.VISIBLE) {
                    // The map tab hides finish_btn and receives every Fet now in the list through
                    // getFetList before resetView is called.
                    changeTab(tab2, viewListMap, tab1, viewList, View.GONE);
                    viewListMap.initData(getFetList());
                    viewListMap.resetView();
                }
                break;
            }
        }

    }

    /**
     * Swaps the highlight colours between the two tabs, hides hideView, shows showView and applies
     * visible to finish_btn: VISIBLE from the list tab, GONE from the map tab.
     */
    private void changeTab(TextView showTab, View showView, TextView hideTab, View hideView, int visible) {
        hideTab.setBackgroundColor(getResources().getColor(R.color.white));
        hideTab.setTextColor(getResources().getColor(R.color.theme_color_main));
        hideView.setVisibility(View.GONE);
        showTab.setBackgroundColor(getResources().getColor(R.color.theme_color_main));
        showTab.setTextColor(getResources().getColor(R.color.white));
        showView.setVisibility(View.VISIBLE);
        finish_btn.setVisibility(visible);
    }

    /**
     * Callers pass !isEditing to toggle. When G.isLogging() is false, it jumps to the LOGINZZSS
     * action and returns with isEditing unchanged. As a result, edit mode is entered only while
     * that call returns true.
     */
    private void setEditingStatus(boolean isEditing) {
            Util.hideKeyboard(this);
            if (!G.isLogging()) {
                JumpActivity.jump(this, "com.fendafen.intent.action.LOGINZZSS", false);
                return;
            }

            this.isEditing = isEditing;
            if (isEditing) {
                finish_btn.setText("完成");

                etSearch.setVisibility(View.GONE);
                editExplain.setVisibility(View.VISIBLE);
            } else {
                finish_btn.setText("编辑");

                editExplain.setVisibility(View.GONE);
                etSearch.setVisibility(View.VISIBLE);

                //编辑完毕后对列表进行重新排序定位
                sortFetListBaseBeansByDef(listView.getDatas());
                // The def sort runs first and the fol sort second. Because Collections.sort is
                // stable, the second pass keeps the default ahead of the other rows in the
                // followed group. Example: [Nearby C, Follow A, Default B] becomes [B, C, A] after
                // the def pass and [B, A, C] after the fol pass.
                sortFetListBaseBeansByFol(listView.getDatas());
                // Rebuilding gives each Fet the row type that matches its flags as changed during
                // editing, and with it the matching swipe menu.
                resetListViewByListData();
            }

            listView.smoothOpenOrCloseAllMenu(isEditing);
    }

    /**
     * Binds the views and click listeners, then sets up the list through initListView.
     */
    private void initView() {
        findViewById(R.id.back_btn).setOnClickListener(this);
        finish_btn = (TextView) findViewById(R.id.finish_btn);
        finish_btn.setOnClickListener(this);
        tab1 = (TextView) findViewById(R.id.tab1);
        tab1.setOnClickListener(this);
        tab2 = (TextView) findViewById(R.id.tab2);
        tab2.setOnClickListener(this);
        viewList = findViewById(R.id.viewList);
        viewListMap = (ViewFetListMap) findViewById(R.id.viewListMap);

        editExplain = (TextView) findViewById(R.id.editExplain);
        error = (TextView) findViewById(R.id.error);
        etSearch = (EditText) findViewById(R.id.etSearch);
        etSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus)  S.record.rec101("11304");
            }
        });
        // The watcher only logs the change count. Searching starts from the keyboard search action
        // below, not while typing.
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ZZSSLog.e("count", count + "");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    Util.hideKeyboard(ActivityFetList.this);

                    text = etSearch.getText().toString();
                    // An empty box ends an active search by calling addFetLayout directly. When
                    // search mode is not active, an empty submit does nothing.
                    if ("".equals(text)) {
                        if (isSearch) {
                            isSearch = false;
                            addFetLayout();
                        }
                    } else {
                        // isSearch is set even when no location is available. In that case no
                        // request is sent and the current rows stay on screen.
                        isSearch = true;
                        //搜索文本不为空 下一步 先判断是否已定位到周围体验站
                        BDLocation bdLocation = S.Location.getDirectLocation();
                        if (bdLocation != null) {
                            if (listView.getDataSize() > 0) { //定位到后再清空数据!
                                // start_position is reset along with the rows, so a later nearby
                                // load starts from offset 0.
                                start_position = 0;
                                listView.clearBeanData();
                                listView.notifyDataSetChanged();
                            }
                            search();
                        }
                    }
                }
                // Returning false leaves the action unconsumed, so the EditText's default handling
                // still runs.
                return false;
            }
        });
        etSearch.clearFocus();

        initListView();
    }

    /**
     * createView registers four bean classes. The menu creator and the menu click handler below
     * branch on view types 0 to 3.
     */
    private void initListView() {
        listView = (SwipeMenuListView) findViewById(R.id.listView);
        listView.setDivider(new ColorDrawable(getResources().getColor(R.color.border)));
        listView.setDividerHeight(1);
        listView.createView(
                FetListDefaultBean.class,
                FetListFollowBean.class,
                FetListNearbyBean.class,
                FetListEndBean.class
                );

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Clicks act only on SwipeMenuLayout rows and only when listView.getListState()
                // returns 0. Rows whose bean is not a FetListBaseBean are ignored.
                if (view instanceof SwipeMenuLayout) {
                    if (listView.getListState() == 0) {
                        ClassBean classBean = listView.getBeanData(position);
                        if (classBean instanceof FetListBaseBean) {
                            Fet fet = ((FetListBaseBean) classBean).fet;
                            S.record.rec101("12815", "", fet.id);
                            Util.hideKeyboard(ActivityFetList.this);
                            jumpToDetail(fet);
                        }
                    }
                }
            }
        });

        SwipeMenuCreator creator = new SwipeMenuCreator() {

            @Override
            public void create(SwipeMenu menu) {
                // No menu items are created when G.isLogging() is false, so the rows then have no
                // swipe actions. Type 0 gets 已默认 (already default), coloured
                // fet_list_can_not_click, plus unfollow. Type 1 gets set-default plus unfollow,
                // type 2 gets set-default plus follow-only, and type 3 gets nothing.
                if (G.isLogging()) {
                    switch (menu.getViewType()) {
                        case 0: {
                            createMenu1(menu);
                            break;
                        }
                        case 1: {
                            createMenu2(menu);
                            break;
                        }
                        case 2: {
                            createMenu3(menu);
                            break;
                        }
                        case 3: {
                            createMenu4(menu);
                            break;
                        }
                    }
                }
            }

            private void createMenu1(SwipeMenu menu) {
                SwipeMenuItem item1 = new SwipeMenuItem(getApplicationContext());
                item1.setBackground(R.color.fet_list_can_not_click);
                item1.setWidth(Util.Dp2Px(70));
                item1.setTitle("已默认");
                item1.setTitleColor(getResources().getColor(R.color.white));
                item1.setTitleSize(12);
                menu.addMenuItem(item1);
                SwipeMenuItem item2 = new SwipeMenuItem(getApplicationContext());
                item2.setBackground(R.color.fet_list_remove);
                item2.setWidth(Util.Dp2Px(70));
                item2.setTitle("取消关注");
                item2.setTitleColor(getResources().getColor(R.color.theme_text_color_darker));
                item2.setTitleSize(12);
                menu.addMenuItem(item2);
            }

            private void createMenu2(SwipeMenu menu) {
                SwipeMenuItem item1 = new SwipeMenuItem(getApplicationContext());
                item1.setBackground(R.color.fet_list_default);
                item1.setWidth(Util.Dp2Px(70));
                item1.setTitle("设为默认");
                item1.setTitleColor(getResources().getColor(R.color.white));
                item1.setTitleSize(12);
                menu.addMenuItem(item1);
                SwipeMenuItem item2 = new SwipeMenuItem(getApplicationContext());
                item2.setBackground(R.color.fet_list_remove);
                item2.setWidth(Util.Dp2Px(70));
                item2.setTitle("取消关注");
                item2.setTitleColor(getResources().getColor(R.color.theme_text_color_darker));
                item2.setTitleSize(12);
                menu.addMenuItem(item2);
            }

            private void createMenu3(SwipeMenu menu) {
                SwipeMenuItem item1 = new SwipeMenuItem(getApplicationContext());
                item1.setBackground(R.color.fet_list_default);
                item1.setWidth(Util.Dp2Px(70));
                item1.setTitle("设为默认");
                item1.setTitleColor(getResources().getColor(R.color.white));
                item1.setTitleSize(12);
                menu.addMenuItem(item1);
                SwipeMenuItem item2 = new SwipeMenuItem(getApplicationContext());
                item2.setBackground(R.color.fet_list_add);
                item2.setWidth(Util.Dp2Px(70));
                item2.setTitle("仅关注");
                item2.setTitleColor(getResources().getColor(R.color.theme_text_color_darker));
                item2.setTitleSize(12);
                menu.addMenuItem(item2);
            }

            private void createMenu4(SwipeMenu menu) {
                //没有添加菜单项目
            }
        };
        listView.setMenuCreator(creator);
        listView.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public void onMenuItemClick(int position, SwipeMenu menu, int index) {
                // index is the tapped item's position in the order the createMenu methods added
                // the items, so 0 is the first item and 1 the second.
                switch (index) {
                    case 0: {
                        // The 已默认 item on type 0 does nothing when tapped.
                        if (menu.getViewType() == 0) {
                        } else if (menu.getViewType() == 1) { //取消原默认
                            setDefaultMachine(((FetListBaseBean) listView.getDatas().get(position)).fet);

                        } else if (menu.getViewType() == 2) {
                            setDefaultMachine(((FetListBaseBean) listView.getDatas().get(position)).fet);
                        }
                        break;
                    }
                    case 1: {
                        if (menu.getViewType() == 0) {
                            // The current default cannot be unfollowed here. The alert tells the
                            // user to make another Fet the default first.
                            ZZSSAlert alert = new ZZSSAlert(ActivityFetList.this, "趣拿提示", "你需要先设置其他体验站为默认才可替换当前默认体验站", "确定", null);
                            alert.show();
                        } else if (menu.getViewType() == 1) {
                            removeFollowMachine(((FetListBaseBean) listView.getDatas().get(position)).fet);
                        } else if (menu.getViewType() == 2) {
                            S.record.rec101("13228");
                            addFollowMachine(((FetListBaseBean) listView.getDatas().get(position)).fet);
                        }
                        break;
                    }
                }
            }
        });

        // swipeRefreshLayout is linked to listView, and this activity's onRefresh handles the pull
        // gesture.
        swipeRefreshLayout = (SwipeRefreshMenuListViewLayout) findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.theme_color_main);
        swipeRefreshLayout.setSwipeMenuListView(listView);
    }

    /**
     * Passes the Fet's id as mid, together with its distance and its def and fol flags, to the
     * FETDETAILZZSS action.
     */
    public void jumpToDetail(Fet fet) {
        JumpPara jumpPara = new JumpPara();
        jumpPara.put("mid", fet.id);
        jumpPara.put("distance", fet.distance);
        jumpPara.put("def", fet.def);
        jumpPara.put("fol", fet.fol);
        JumpActivity.jump(this, "com.fendafen.intent.action.FETDETAILZZSS", jumpPara);
    }

    /**
     * Scrolls to the top, ends search mode and empties both the search box and text, then reloads
     * through addFetLayout. Existing rows stay until the load path clears them: either in
     * addMyFetLayoutWithLocation's success branch or just before the nearby-only load.
     */
    private void refreshList() {
        if (listView.getDataSize() > 0) {
            listView.setSelection(0);
        }

        isSearch = false;
        etSearch.setText("");
        text = "";

        addFetLayout();
    }

    /**
     * 添加"我的体验站列表"和"周围体验站列表"
     */
    private void addFetLayout() {
        // Hides any earlier search error before loading.
        error.setText("");
        error.setVisibility(View.GONE);

        // With no location from S.Location.getDirectLocation, it calls S.Location.getLocation and
        // continues in the success callback. On failure only an alert is shown, and the list is
        // left as it was.
        BDLocation location = S.Location.getDirectLocation();
        if (location == null) {
            S.Location.getLocation(new S.Location.LocationSuccessListener() {
                @Override
                public void callback(BDLocation bdLocation) {
                    if (G.isLogging()) {
                        addMyFetLayoutWithLocation(bdLocation); //addMyFetLayout后会在成功回调中调用周围体验站方法
                    } else {
                        clearData();
                        addNearbyFetLayout();
                    }
                }
            }, new S.Location.LocationFailListener() {
                @Override
                public void onLocationFail(int failCode) {
                    ZZSSAlert alert = new ZZSSAlert(ActivityFetList.this, "趣拿提示", "没有获取到你的位置信息，无法展示列表。", "确定", null);
                    alert.show();
                }
            });
        } else {
            // Same split as in the callback above: with G.isLogging() true, the followed list
            // loads first and then chains to nearby; otherwise the list is cleared and only nearby
            // Fets load.
            if (G.isLogging()) {
                addMyFetLayoutWithLocation(location); //addMyFetLayout后会在成功回调中调用周围体验站方法
            } else {
                clearData();
                addNearbyFetLayout();
            }
        }
    }

    /**
     * 设置默认
     */
    public void setDefaultMachine(final Fet fet) {
        S.record.rec101("11302");
        S.uploadUserDefaultMachine(fet.id, new S.JSONObjectCallBack() {
            @Override
            public void callBack(JSONObject jObject) {
                try {
                        // On success the Fet is marked def and fol, and it is added to list_my_fet
                        // only if no equal entry is already there. G.saveFet receives its id, no,
                        // name and the city name looked up from cityId.
                        if (jObject.getBoolean("success")) {
                            G.ActionFlag.needRefreshFragment2 = true;
                            fet.def = true;
                            fet.fol = true;
                            if (!checkNearbyFetInMyFet(fet)) list_my_fet.add(fet);
                            Util.showToast(ActivityFetList.this, fet.name + "已设置为默认体验站");
                            G.saveFet(fet.id, fet.no, fet.name, G.getCityNameById(fet.cityId));
                            G.ActionFlag.needRefreshFragment1 = true;

                            List<ClassBean> list = listView.getDatas();
                            for (int i = 0; i < list.size(); i++) {
                                ClassBean classBean = list.get(i);
                                if (classBean instanceof FetListBaseBean) {
                                    FetListBaseBean baseBean = ((FetListBaseBean) classBean);
                                    // Only rows whose Fet equals fet keep def; every other row
                                    // loses def while keeping fol. Example: with rows [Default A
                                    // with fol true, Nearby B], setting B clears A's def and sets
                                    // B's def and fol. The def sort then gives [B, A], and the
                                    // rebuild gives [Default B, Follow A].
                                    baseBean.fet.def = fet.equals(baseBean.fet);
                                    if (baseBean.fet.def) baseBean.fet.fol = true;
                                }
                            }
                            // Sorting is skipped in edit mode, and setEditingStatus sorts when
                            // editing ends. The rebuild runs in both cases, so row types always
                            // follow the new flags.
                            if (!isEditing) sortFetListBaseBeansByDef(list);
                            resetListViewByListData();

                            // The map buttons are updated only while the map tab is showing.
                            // Otherwise the map receives fresh data when tab2 is next selected.
                            if (viewListMap.getVisibility() == View.VISIBLE) viewListMap.setBtnViewByActivity(fet);
                        } else {
                            Util.showToast(ActivityFetList.this, jObject.getString("msg"));
                        }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 添加关注
     */
    public void addFollowMachine(final Fet fet) {
        S.addFollowMachine(fet.id, new S.JSONObjectCallBack() {
            @Override
            public void callBack(JSONObject jObject) {
                try {
                        // On success the id is added to G.followCityIds and the Fet to
                        // list_my_fet, and fol is set so that the rebuild turns the row into a
                        // follow row. Unless editing, the fol sort moves it into the followed
                        // group.
                        if (jObject.getBoolean("success")) {
                            G.ActionFlag.needRefreshFragment2 = true;

                            G.followCityIds.add(fet.id);
                            list_my_fet.add(fet);

                            fet.fol = true;
                            if (!isEditing) sortFetListBaseBeansByFol(listView.getDatas());
                            resetListViewByListData();

                            if (viewListMap.getVisibility() == View.VISIBLE) viewListMap.setBtnViewByActivity(fet);
                        } else {
                            Util.showToast(ActivityFetList.this, jObject.getString("msg"));
                        }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 取消关注
     */
    public void removeFollowMachine(final Fet fet) {
        S.record.rec101("12814");
        // S.removeFollowMachine is called only from the listener passed to this alert, that is,
        // after the user confirms.
        ZZSSAlert zzssAlert = new ZZSSAlert(this, "趣拿提示", "是否取消关注" + fet.name, "取消关注", "我再想想", new ZZSSAlert.ButtListener() {
            @Override
            public void click(ZZSSAlert code) {
                S.removeFollowMachine(fet.id, new S.JSONObjectCallBack() {
                    @Override
                    public void callBack(JSONObject jObject) {
                        try {
                                if (jObject.getBoolean("success")) {
                                    G.ActionFlag.needRefreshFragment2 = true;

                                    // Only fol is cleared here; def is left as it was.
                                    fet.fol = false;
                                    for (Fet fet1 : list_my_fet) {
                                        if (fet.equals(fet1)) {
                                            // The loop breaks right after the removal, because
                                            // continuing a for-each over a list that was just
                                            // changed could throw ConcurrentModificationException.
                                            // Only the first equal entry is removed.
                                            list_my_fet.remove(fet1);

                                            G.followCityIds.remove(fet1.id);
                                            break;
                                        }
                                    }
                                    // Unless editing, the fol sort moves the row after the
                                    // followed group, and the rebuild turns it into a nearby row
                                    // when def is false.
                                    if (!isEditing) sortFetListBaseBeansByFol(listView.getDatas());
                                    resetListViewByListData();

                                    if (viewListMap.getVisibility() == View.VISIBLE) viewListMap.setBtnViewByActivity(fet);
                                } else {
                                    Util.showToast(ActivityFetList.this, jObject.getString("msg"));
                                }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }, null);
        zzssAlert.show();
    }

    /**
     * 删除了某体验站后区分开已关注和未关注列表重新进行排序，并根据def值添加
     * 现默认->关注->未关注
     * 最后添加上“没有更多的数据了”
     *
     */
    private void resetListViewByListData() {
        // Rebuilds the rows in their current order. def gives FetListDefaultBean, otherwise fol
        // gives FetListFollowBean, otherwise FetListNearbyBean. An end bean is dropped from
        // wherever it was, and one new FetListEndBean is appended after all Fet rows, but only if
        // one existed before. Recreating the beans changes each row's view type, and with it the
        // swipe menu built for that type.
        List<ClassBean> list = listView.getBeansDatasClone();
        listView.clearBeanData();
        FetListEndBean endBean = null;
        for (ClassBean classBean : list) {
            if (classBean instanceof FetListBaseBean) {
                Fet fet = ((FetListBaseBean) classBean).fet;
                if (fet.def) {
                    listView.addBeanData(new FetListDefaultBean(this, fet));
                } else if (fet.fol) {
                    listView.addBeanData(new FetListFollowBean(this, fet));
                } else {
                    listView.addBeanData(new FetListNearbyBean(this, fet));
                }
            } else if (classBean instanceof FetListEndBean) {
                endBean = (FetListEndBean) classBean;
            }
        }
        if (endBean != null) listView.addBeanData(new FetListEndBean(this));
        list.clear();
        listView.notifyDataSetChanged();
    }

    /**
     * Collects the Fet of every FetListBaseBean row, in list order, for viewListMap; other rows
     * are skipped.
     */
    private List<Fet> getFetList() {
        List<Fet> li = new ArrayList<>();
        List<ClassBean> list = listView.getBeansDatasClone();
        for (ClassBean classBean : list) {
            if (classBean instanceof FetListBaseBean) {
                Fet fet = ((FetListBaseBean) classBean).fet;
                li.add(fet);
            }
        }
        return li;
    }

    /**
     * Does nothing when both the rows and list_my_fet are empty. Otherwise it empties both and
     * resets start_position, so the next nearby request starts at offset 0.
     */
    private void clearData() {
        if (listView.getDataSize() > 0 || list_my_fet.size() > 0) {
            start_position = 0;
            listView.clearBeanData();
            list_my_fet.clear();
            listView.notifyDataSetChanged();
        }
    }

    /**
     * 添加"我的体验站列表"
     */
    private void addMyFetLayoutWithLocation(BDLocation bdLocation) {
        // Sends longitude, latitude, uid from G.getId() and count false to U.MACHINE_USER_FOLLOW.
        // The current time in milliseconds is appended as a time query value, so every request URL
        // differs.
        Map<String, Object> map = new HashMap<>();
        map.put("longitude", bdLocation.getLongitude());
        map.put("latitude", bdLocation.getLatitude());
        map.put("uid", G.getId());
        map.put("count", false);
        // The list's parent view is passed to GetData only when both the rows and list_my_fet are
        // empty, as on a first load; in every other case null is passed.
        GetData.getDataJson(false,
                U.MACHINE_USER_FOLLOW.setAddition("?time=" + new Date().getTime()),
                listView.getDataSize() <= 0 && list_my_fet.size() <= 0 ? (ViewGroup) listView.getParent() : null,
                map,
                new GetData.ResponseListener() {
                    @Override
                    public void onResponse(ResponseParse responseParse) {
                        // A response that is not a JSON object only stops the refresh indicator
                        // and leaves the current rows.
                        if (!responseParse.typeIsJsonObject()) {
                            ZZSSLog.e("parseErr", responseParse.toString());
                            swipeRefreshLayout.setRefreshing(false);
                        } else {
                            JSONObject jObject = responseParse.getJsonObject();
                            try {
                                if (jObject.getBoolean("success")) {
                                    // Old rows and list_my_fet are cleared only after a successful
                                    // response, so a failed reload keeps the previous list on
                                    // screen. G.followCityIds is rebuilt from the ids in this
                                    // response.
                                    clearData();

                                    G.followCityIds.clear();

                                    JSONArray array = jObject.getJSONArray("msg");
                                    ZZSSLog.e("fet0", array.toString());
                                    int length = array.length();
                                    if (length == 0) {
                                        // When no followed Fets come back, the list goes straight
                                        // to the nearby load.
                                        addNearbyFetLayout();
                                    } else {
                                        List<ClassBean> fetListNormalBeans = new ArrayList<>();

                                        for (int i = 0; i < length; i++) {
                                            JSONObject o = array.getJSONObject(i);
                                            boolean def = o.getBoolean("def");
                                            Fet fet = new Fet(o, true);

                                            G.followCityIds.add(fet.id);

                                            // The def entry is inserted at index 0 of both
                                            // list_my_fet and the new rows; the others are
                                            // appended. Example: [A, B with def, C] gives
                                            // list_my_fet [B, A, C] and the rows Default B, Follow
                                            // A, Follow C.
                                            if (def) {
                                                fet.def = true;
                                                list_my_fet.add(0, fet);
                                                fetListNormalBeans.add(0, new FetListDefaultBean(ActivityFetList.this, fet));
                                                if (fet.status == 3) {}
                                            } else {
                                                list_my_fet.add(fet);
                                                fetListNormalBeans.add(new FetListFollowBean(ActivityFetList.this, fet));
                                            }
                                        }
                                        listView.addBeanDatas(fetListNormalBeans);
                                        listView.notifyDataSetChanged();

                                        // Nearby Fets are appended after the followed rows.
                                        // addNearbyFetLayout skips any Fet already in list_my_fet
                                        // and stops the refresh indicator.
                                        addNearbyFetLayout();
                                    }
                                } else {
                                    // On a false success flag the message is shown and the
                                    // indicator is stopped, with the rows left unchanged.
                                    toast(jObject.getString("msg"));
                                    swipeRefreshLayout.setRefreshing(false);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                },
                new GetData.ErrResponseListener() {
                    @Override
                    public void onErrResponse(Exception volleyError) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                });
    }

    /**
     * 对获取的所有 “我的体验站列表” 包装成基类bean后进行排序
     * 默认的在最前
     */
    private void sortFetListBaseBeansByDef(List<ClassBean> list) {
        // Sorts the given list in place so that beans whose Fet has def come before the rest.
        // Pairs that are not both FetListBaseBean compare equal, and since Collections.sort is
        // stable, the other beans keep their relative order.
        Collections.sort(list, new Comparator<ClassBean>() {
            @Override
            public int compare(ClassBean lhs, ClassBean rhs) {
                if (lhs instanceof FetListBaseBean && rhs instanceof FetListBaseBean) {
                    if (((FetListBaseBean) lhs).fet.def) {
                        return -1;
                    } else if (((FetListBaseBean) rhs).fet.def) {
                        return 1;
                    }
                }
                return 0;
            }
        });
    }

    /**
     * Sorts in place so that beans with def or fol set come before beans with neither. Order
     * within each group is kept because the sort is stable, and pairs that are not both
     * FetListBaseBean compare equal.
     */
    private void sortFetListBaseBeansByFol(List<ClassBean> list) {
        Collections.sort(list, new Comparator<ClassBean>() {
            @Override
            public int compare(ClassBean lhs, ClassBean rhs) {
                if (lhs instanceof FetListBaseBean && rhs instanceof FetListBaseBean) {
                    if (((FetListBaseBean) lhs).fet.def || ((FetListBaseBean) lhs).fet.fol) {
                        if (((FetListBaseBean) rhs).fet.def || ((FetListBaseBean) rhs).fet.fol) {
                            return 0;
                        } else {
                            return -1;
                        }
                    } else if (((FetListBaseBean) rhs).fet.def || ((FetListBaseBean) rhs).fet.fol) {
                        return 1;
                    }
                }
                return 0;
            }
        });
    }

    /**
     * 判断"附近体验站"的Fet是否存在于 myFetList中
     *
     * @return true:myFetList中存在; false:myFetList中不存在
     */
    private boolean checkNearbyFetInMyFet(Fet nearbyFet) {
        // A linear scan with Fet.equals: it returns true at the first match and false when
        // list_my_fet is empty or holds no equal entry.
        for (Fet fet : list_my_fet) {
            if (fet.equals(nearbyFet)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 添加"周围体验站列表"
     */
    private void addNearbyFetLayout() {
        // Sends no request and changes nothing when S.Location.getDirectLocation returns null.
        BDLocation bdLocation = S.Location.getDirectLocation();
        if (bdLocation != null) {

            // canLoad is cleared before sending, so onBottomItem cannot start another page while
            // this one is pending.
            canLoad = false;
            Map<String, Object> map = new HashMap<>();
            map.put("longitude", bdLocation.getLongitude());
            map.put("latitude", bdLocation.getLatitude());
            map.put("count", false);
            map.put("start", start_position);
            map.put("limit", limit);
            // uid is sent only when G.isLogging() is true.
            if (G.isLogging()) map.put("uid", G.getId());

            UrlC_ZZSS url = U.MACHINE_NEARBY;
            GetData.getDataJson(false,
                    url,
                    null,
                    map,
                    new GetData.ResponseListener() {
                        @Override
                        public void onResponse(ResponseParse responseParse) {
                            // The refresh indicator is stopped 200 ms after every response,
                            // including ones that fail to parse; the error listener stops it at
                            // once.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    swipeRefreshLayout.setRefreshing(false);
                                }
                            }, 200);

                            if (responseParse.typeIsJsonObject()) {
                                try {
                                    JSONObject response = responseParse.getJsonObject();

                                    // Paging example with totalCount 25 and limit 10: end_position
                                    // is 24, and start_position goes 0, 10, 20, 25. canLoad is
                                    // true after the first two pages and false after the third,
                                    // and the third also appends the end bean.
                                    end_position = response.getInt("totalCount") - 1;
                                    JSONArray array = response.getJSONArray("data");
                                    int length = array.length();
                                    // An empty page returns before start_position changes, leaving
                                    // canLoad false and adding no end bean.
                                    if (length == 0) return;
                                    for (int i=0; i<length; i++) {
                                        JSONObject o = array.getJSONObject(i);
                                        Fet fet = new Fet(o);
                                        // Fets already in list_my_fet are skipped but still
                                        // counted in start_position, since the offset follows the
                                        // server's paging rather than the rows added.
                                        if (!checkNearbyFetInMyFet(fet))
                                            listView.addBeanData(new FetListNearbyBean(ActivityFetList.this, fet));
                                    }
                                    start_position += length;
                                    canLoad = start_position <= end_position; //判断是否需要加载分页
                                    if (!canLoad) {
                                        //没有更多数据了
                                        listView.addBeanData(new FetListEndBean(ActivityFetList.this));
                                    }
                                    listView.notifyDataSetChanged();

                                    //初始化一下已添加的
                                    viewListMap.initData(getFetList());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                        }
                    },
                    new GetData.ErrResponseListener() {
                        @Override
                        public void onErrResponse(Exception e) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                    });

        }
    }

    /**
     * 搜索
     */
    private void search() {
        // Sends the search text and the position from S.Location.getDirectLocationAndStartPos to
        // U.GUIDE_SEARCH, with a time query value so every URL differs. The results are appended
        // to whatever rows the list already holds.
        error.setText("");
        error.setVisibility(View.GONE);

        BDLocation bdLocation = S.Location.getDirectLocationAndStartPos();

        Map<String, Object> map = new HashMap<>();
        map.put("longitude", bdLocation.getLongitude());
        map.put("latitude", bdLocation.getLatitude());
        map.put("count", false);
        map.put("text", text);
        ZZSSLog.e("map", map.toString());
        GetData.getDataJson(false,
                U.GUIDE_SEARCH.setAddition("?time=" + new Date().getTime()),
                (ViewGroup) listView.getParent(),
                map,
                new GetData.ResponseListener() {
                    @Override
                    public void onResponse(ResponseParse responseParse) {
                        int responseType = responseParse.getResponseType();
                        Object responseObject = responseParse.getResponseObject();
                        switch (responseType) {
                            // Response type 1 is handled as a JSONObject; every other type is only
                            // logged.
                            case 1: {
                                JSONObject jObject = (JSONObject) responseObject;
                                try {
                                    if (jObject.getBoolean("success")) {
                                        JSONArray array = jObject.getJSONArray("msg");

                                        int length = array.length();
                                        // A search with no results adds no rows.
                                        if (length == 0) {
                                            S.record.rec101("11305", "0");
                                        } else {
                                            S.record.rec101("11305", "1");

                                            List<ClassBean> fetListFollowBeans = new ArrayList<>();
                                            List<ClassBean> fetListNearbyBeans = new ArrayList<>();
                                            for (int i = 0; i < length; i++) {
                                                JSONObject o = array.getJSONObject(i);
                                                Fet fet = new Fet(o);
                                                // A result equal to an entry in list_my_fet uses
                                                // that entry, so its flags decide the row: def gives
                                                // a default row, otherwise a follow row. Results not
                                                // found in list_my_fet become nearby rows. Example:
                                                // results [X, B], where B is the default in
                                                // list_my_fet, give the rows Default B and Nearby X.
                                                if (checkNearbyFetInMyFet(fet) && getFetHasFolAndDefFlag(fet).def) {
                                                    fetListFollowBeans.add(new FetListDefaultBean(ActivityFetList.this, getFetHasFolAndDefFlag(fet)));
                                                } else if (checkNearbyFetInMyFet(fet)) {
                                                    fetListFollowBeans.add(new FetListFollowBean(ActivityFetList.this, getFetHasFolAndDefFlag(fet)));
                                                } else {
                                                    fetListNearbyBeans.add(new FetListNearbyBean(ActivityFetList.this, getFetHasFolAndDefFlag(fet)));
                                                }
                                            }

                                            // The followed group is sorted so that a default row
                                            // comes first, and it is added before the nearby
                                            // group.
                                            sortFetListBaseBeansByDef(fetListFollowBeans);
                                            if (fetListFollowBeans.size() > 0) {
                                                listView.addBeanDatas(fetListFollowBeans);
                                            }
                                            if (fetListNearbyBeans.size() > 0) {
                                                listView.addBeanDatas(fetListNearbyBeans);
                                            }

                                            // canLoad is cleared, so reaching the bottom of
                                            // non-empty search results does not run the search
                                            // again.
                                            canLoad = false;
                                            listView.notifyDataSetChanged();
                                        }
                                    } else {
                                        // A false success flag puts msg into the error view
                                        // instead of a toast.
                                        error.setText(jObject.getString("msg"));
                                        error.setVisibility(View.VISIBLE);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                break;
                            }
                            default: {
                                ZZSSLog.e("parseErr", responseObject == null ? "" : responseObject.toString());
                                break;
                            }
                        }
                    }
                },
                new GetData.ErrResponseListener() {
                    @Override
                    public void onErrResponse(Exception volleyError) {

                    }
                });
    }

    /**
     * 返回我的体验站列表中对应的Fet（带有关注和默认标记），没有则返回原Fet
     */
    private Fet getFetHasFolAndDefFlag(Fet fetByLocation) {
        // Returns the list_my_fet entry equal to the given Fet, so follow and default state come
        // from the loaded list. When nothing matches, the argument itself is returned.
        for (Fet fetByUserFollow : list_my_fet) {
            if (fetByUserFollow.equals(fetByLocation)) {
                return fetByUserFollow;
            }
        }
        return fetByLocation;
    }


    /**
     * Loads the next nearby page, or runs search again in search mode, only while canLoad is true.
     */
    @Override
    public void onBottomItem() {
        if (canLoad) {
            if (!isSearch) {
                addNearbyFetLayout();
            } else {
                search();
            }
        }
    }

    /**
     * While listView.getListState() returns 1, the pull is ignored and the indicator is stopped at
     * once. Otherwise the whole list reloads through refreshList, which also ends search mode.
     */
    @Override
    public void onRefresh() {
        if (listView.getListState() == 1) {
            swipeRefreshLayout.setRefreshing(false);
        } else {
            refreshList();
        }
    }
}
