/*
 * Shows the stations near the user, with the station named by the caller (or, failing that, the
 * global current one) first, then the other nearby stations, then a tips row. onCreate reads the
 * caller's extras, binds the layout and subscribes to a bus event that closes the page once a
 * station switch finishes. Each onResume checks location service and permission. Without them it
 * shows a hint view and loads at most once; with them it clears earlier rows and reloads.
 * loadNearbyMachineList picks an endpoint by source, showListData parses the reply into
 * machineList, and displayListData turns that list into rows.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity.fet_list;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import v1.ClickTracker;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ActivityOtherFetListBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.object.KV;
import com.fendafen.zzss480.object.entity.Fet;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.rxbus.events.viewpage1.EventNotifyFinishSwitchFetList;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.jump_util.JumpAction;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.utils.location_util.LocationUtil;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.utils.permisson_util.PermissionHelper;
import com.fendafen.zzss480.view.view_lists.page2.fet.OtherFetListBean;
import com.fendafen.zzss480.view.view_lists.page2.fet.OtherFetListTitleBean;
import com.fendafen.zzss480.view.view_lists.page2.fet.OtherTipsTitleBean;
import com.fendafen.zzss480.view.view_pages.base.ViewPageActivity;
import com.fendafen.zzss480.widget.loadingview.LoadingView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;

public class ActivityOtherFetList extends ViewPageActivity implements JumpAction, C {
    /**
     * Values of the "source" extra; loadNearbyMachineList switches on them to choose the endpoint,
     * and any other value sends no request.
     */
    public static final String JUMP_SOURCE_FROM_SRP_HOME = "1";
    public static final String JUMP_SOURCE_FROM_SWITCH_OF_DIALOG = "4";

    private Activity mActivity;

    /**
     * Sent to the server only when source is the switch-dialog value "4".
     */
    private String aid = "";

    /**
     * Passed to every row bean; the values "1" and "2" also make showListData set each station's
     * status to 1.
     */
    private String from;
    private String source = "";//1: from the SRP home page; 4: from the switch dialog.

    private String name;
    private Long distance;
    private String desc;
    private String address;
    private String machineDesc;
    private String no;
    private Boolean resting;

    /**
     * Taken from the "machineID" extra and compared with Fet.id, to put that station first and
     * keep it out of the nearby section.
     */
    private String mGetDefaultFetId;
    private LoadingView loadingView;
    private ActivityOtherFetListBinding binding;
    /**
     * Kept so onDestroy can cancel the bus subscription made in register().
     */
    Subscription eventNotifyFinishSwitchFetList;

    @SuppressLint("NonConstantResourceId")
    private final View.OnClickListener onClickListener = view -> {
        // The click is tracked before it is dispatched, so both buttons are counted.
        ClickTracker.trackClick(view);
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.ivSearch:
                JumpPara jumpPara = new JumpPara();
                jumpPara.put("pageFrom",1);
                // The search page is opened by intent action with pageFrom 1 and fade animations.
                JumpActivity.jump(ActivityOtherFetList.this,"com.fendafen.intent.action.ACTIVITYFETSEARCH",jumpPara,android.R.anim.fade_in, android.R.anim.fade_out,false);
                break;

        }
    };

    /**
     * Refilled by showListData on each successful reply and read by displayListData, getDefFet and
     * isContainsDefFet.
     */
    private final List<Fet> machineList = new ArrayList<>();

    /**
     * Filled by getConfigData; shown as the last row of the list.
     */
    public String tipsText;

    /**
     * Initialize the progress dialog box
     */
    private void initProgress() {
        // Created only once, so later show and dismiss calls reuse the same dialog.
        if (loadingView == null)
            loadingView = new LoadingView(this, "", true, true);
    }

    /**
     * Display the progress dialog
     */
    private void showProgress() {
        if (loadingView != null) {
            // The isShow check keeps repeated loads from showing the dialog twice.
            if (!loadingView.isShow()) {
                loadingView.show();
            }
        }
    }

    /**
     * Close the progress dialog box.
     */
    private void dismissProgress() {
        if (loadingView != null) {
            if (loadingView.isShow()) {
                loadingView.dismiss();
            }
        }
    }

    /**
     * Appends rows and never clears them, so callers clear the view first. Example: default id
     * "7", list ids "3","7","9" gives: current title, 7, nearby title, 3, 9, tips.
     */
    private void displayListData() {
        boolean isContainsDefFet = isContainsDefFet();
        Fet defFet = null;
        if (isContainsDefFet) {
            defFet = getDefFet();
            binding.fetRecycleView.addBean(new OtherFetListTitleBean("当前定位趣拿站"));
            binding.fetRecycleView.addBean(new OtherFetListBean(mActivity, defFet, from));
        } else {
             // The caller's station is not in the reply, so the global current station is shown
             // instead.
             defFet = G.getFet();
            // Currently, there is no located station.
            if (TextUtils.isEmpty(defFet.name)) {
                // No current station: the method returns before adding nearby rows or the tips row
                // and before notifying the adapter.
                return;
            } else {
                binding.fetRecycleView.addBean(new OtherFetListTitleBean("当前定位趣拿站"));
                binding.fetRecycleView.addBean(new OtherFetListBean(mActivity, defFet, from));
            }
        }


        // There are nearby stations.
        if (Util.isListNonEmpty(machineList)) {
            binding.fetRecycleView.addBean(new OtherFetListTitleBean("附近的趣拿站"));
            for (int i = 0; i < machineList.size(); i++) {
                if (!isContainsDefFet) {
                    binding.fetRecycleView.addBean(new OtherFetListBean(mActivity, machineList.get(i), from));
                } else {
                    // The default station is already shown at the top, so it is skipped here to
                    // avoid a duplicate row.
                    if (!TextUtils.equals(machineList.get(i).id, mGetDefaultFetId)) {
                        binding.fetRecycleView.addBean(new OtherFetListBean(mActivity, machineList.get(i), from));
                    }
                }


            }
        }
        binding.fetRecycleView.addBean(new OtherTipsTitleBean(tipsText));
        binding.fetRecycleView.notifyDataSetChanged();
    }

    /**
     * Returns the first station whose id matches, or null. It is called only after
     * isContainsDefFet returned true, so there it is never null.
     */
    private Fet getDefFet(){
        if(TextUtils.isEmpty(mGetDefaultFetId)){
            return null;
        }
        // There are nearby stations.
        if (Util.isListNonEmpty(machineList)) {
            for (int i = 0; i < machineList.size(); i++) {
                if(TextUtils.equals(mGetDefaultFetId, machineList.get(i).id)){
                    return machineList.get(i);
                }
            }
        }
        return null;
    }

    /**
     * Same scan as getDefFet. An empty or null default id gives false without looking at the list.
     */
    private boolean isContainsDefFet(){
        if(TextUtils.isEmpty(mGetDefaultFetId)){
            return false;
        }
         // There are nearby stations.
        if (Util.isListNonEmpty(machineList)) {
            for (int i = 0; i < machineList.size(); i++) {
                if(TextUtils.equals(mGetDefaultFetId, machineList.get(i).id)){
                    return true;
                }
            }
        }
        return false;
    }

    private void initView() {
        mGetDefaultFetId = getIntent().getStringExtra("machineID");
        source = getIntent().getStringExtra("source");
        from = getIntent().getStringExtra("from");
        aid = getIntent().getStringExtra("aid");
        name = getIntent().getStringExtra("name");
        // When the extras are absent, distance defaults to 0 and resting to false.
        distance = getIntent().getLongExtra("distance", 0);
        desc = getIntent().getStringExtra("desc");
        address = getIntent().getStringExtra("address");
        machineDesc = getIntent().getStringExtra("machineDesc");
        no = getIntent().getStringExtra("no");
        resting = getIntent().getBooleanExtra("resting", false);
        // Every later view access goes through binding, so initView must run before any load or
        // click.
        binding = DataBindingUtil.setContentView(mActivity, R.layout.activity_other_fet_list);
        binding.fetRecycleView.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.ivSearch.setOnClickListener(onClickListener);
        binding.ivBack.setOnClickListener(onClickListener);
    }

    public void loadNearbyMachineList() {

        showProgress();

        // Counts requests started; startLocationAndLoadData and onResume read it to know whether a
        // load has already happened.
        loadCount++;

        HashMap<String, Object> params = new HashMap<>();
        // The coordinates come from LocationUtil's stored location, and this holds even on the
        // path where location is off.
        params.put("longitude", LocationUtil.getInstance().getBdLocation().getLongitude());
        params.put("latitude", LocationUtil.getInstance().getBdLocation().getLatitude());
        params.put("cid", G.getCityId());

        switch (source) {
            case JUMP_SOURCE_FROM_SRP_HOME:
                GetData.getDataJson(false, U.NEARBY_MACHINE_OF_MERGE,
                        binding.parentView,
                        params, data -> {
                            // A reply that is not a JSON object only hides the progress and keeps
                            // the current rows.
                            if (!data.typeIsJsonObject()) {
                                dismissProgress();
                                return;
                            }
                            showListData(data.getJsonObject());
                        }, null);
                break;
            case JUMP_SOURCE_FROM_SWITCH_OF_DIALOG:
                // aid and showPrice=false are sent only to the switch-dialog endpoint.
                params.put("aid", aid);
                params.put("showPrice", false);

                GetData.getDataJson(false, U.MACHINE_NEARBY_WITH_GOODS,
                        binding.parentView,
                        params, data -> {
                            if (!data.typeIsJsonObject()) {
                                dismissProgress();
                                return;
                            }
                            showListData(data.getJsonObject());

                        }, null);
                break;
        }
    }

    /**
     * Reads the "fuse" settings and keeps the value under "fuse_machine_nearby_max_distance" as
     * tipsText. A null or empty array and any error leave tipsText unchanged.
     */
    public void getConfigData(){
        S.getCommonSetting("fuse", new S.KVArrayCallback() {
            @Override
            public void callback(List<KV> kvArray) {
                if( kvArray == null || kvArray.isEmpty())
                    return;
                for(KV kv : kvArray){
                    if(kv.k.equals("fuse_machine_nearby_max_distance")){
                        tipsText = kv.v;
                    }
                }
            }

            @Override
            public void error(String errMsg) {

            }
        });
    }

    private void showListData(JSONObject jsonObject) {
        try {
            // A reply with success false returns before the list is cleared, so old rows stay.
            if (!jsonObject.getBoolean("success")) {
                dismissProgress();
                return;
            }

            // Cleared before refilling so successive replies don't pile up.
            if (Util.isListNonEmpty(machineList)) {
                machineList.clear();
            }
            JSONArray list = jsonObject.getJSONArray("data");

            JSONObject object;
            for (int i = 0; i < list.length(); i++) {
                object = list.getJSONObject(i);
                Fet fet = JCLoader.load(object, Fet.class);
                if(fet != null) {
                    // Every parsed station gets status 1 when from is "1" or "2".
                    if (from.equals("2") || from.equals("1"))
                        fet.status = 1;

                    // id wins over mid. Example: id "8", mid "5" gives mid "8" and id stays "8";
                    // id "" and mid "5" gives id "5". The name/mname pair below follows the same
                    // rule.
                    if (!TextUtils.isEmpty(fet.id))
                        fet.mid = fet.id;
                    if (!TextUtils.isEmpty(fet.mid))
                        fet.id = fet.mid;

                    if (!TextUtils.isEmpty(fet.name))
                        fet.mname = fet.name;
                    if (!TextUtils.isEmpty(fet.mname))
                        fet.name = fet.mname;
                }
                machineList.add(fet);
            }

            // Rows are built before the progress is hidden.
            displayListData();
            dismissProgress();
        } catch (JSONException e) {
            dismissProgress();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setOverridePendingTransition(R.anim.push_down_in, R.anim.push_down_out);

        // Set before initView, which passes it to setContentView and the layout manager.
        mActivity = this;

        initView();
        initProgress();
        // Registered after the view exists; the page closes on the event, whichever way it was
        // opened.
        register();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the subscription so the bus no longer calls finish on this destroyed activity.
        if(eventNotifyFinishSwitchFetList != null)
            eventNotifyFinishSwitchFetList.unsubscribe();
    }

    private int loadCount = 0;
    /**
     * type 0 means the location service is off, 1 means the permission is missing; the hint text
     * and the button's target follow it.
     */
    private void startLocationAndLoadData(int type){
        // Without location, the list is loaded only once.
        if(loadCount >= 1)
            return ;

        // Removes rows left from an earlier showing before the hint view appears.
        binding.fetRecycleView.clearBeans();
        binding.rlLocationView.setVisibility(View.VISIBLE);
        binding.rlTips.setVisibility(View.GONE);

        if(type == 0){
            binding.locationView.tvTips.setText(getResources().getString(R.string.tips_location_no_opened_0));
        }else{
            binding.locationView.tvTips.setText(getResources().getString(R.string.tips_location_no_opened_1));
        }
        // The button leads to system location settings for type 0 and to this app's details page
        // for type 1.
        binding.locationView.btnGoLocation.setOnClickListener(v->{
            ClickTracker.trackClick(v);

            if(type == 0){
                JumpActivity.jumpToMobileLocationService(this);
            }else{
                JumpActivity.jumpToAppDetails(this);
            }
        });

        // The list is still loaded with whatever location LocationUtil holds, and this raises
        // loadCount, so later resumes without location do nothing.
        loadNearbyMachineList();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The service is checked before the permission, so type 0 wins when both are missing.
        if(!PermissionHelper.isLocServiceEnable(this)){
            startLocationAndLoadData(0);
        }else if(!PermissionHelper.checkLocationPermission(this)){
            startLocationAndLoadData(1);
        }else{
            
            binding.rlTips.setVisibility(View.VISIBLE);
            binding.rlLocationView.setVisibility(View.GONE);

            // displayListData only appends, so rows and headers from a previous load are removed
            // before reloading.
            if(loadCount >= 1){
                binding.fetRecycleView.clearBeans();
                binding.fetRecycleView.clearHeaders();
            }
            // Settings are requested on each resume; the tips row uses whatever tipsText holds
            // when the rows are built.
            getConfigData();
            loadNearbyMachineList();
        }
    }

    private void register() {
        // Any EventNotifyFinishSwitchFetList on the bus closes this page.
        eventNotifyFinishSwitchFetList = RxBus.getInstance().register(EventNotifyFinishSwitchFetList.class, object -> {
            // The station switch is finished, so close this page.
            finish();
        });
    }
}
