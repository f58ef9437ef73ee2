/*
 * Shows the currently chosen station in two rows and lets the user change either one. The "market"
 * row shows the city in 【】 brackets before the station name, and the "srp" row shows only the
 * name. Tapping a row opens the switch-station page with a matching "from" extra. onCreate builds
 * the views before registering two RxBus subscriptions, because both handlers write into the
 * TextViews that initView looks up. Each handler checks the HomePoleStruct it receives, refreshes
 * its row and passes the station to G.saveFet, and onDestroy releases both subscriptions.
 */
package com.fendafen.zzss480.view.unlimited;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.object.json_struct.CityStruct;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.rxbus.events.fet.EventSwitchStationOfMarket;
import com.fendafen.zzss480.rxbus.events.fet.EventSwitchStationOfSrp;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.view.view_pages.base.ViewPageActivity;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct.HomePoleStruct;

import rx.Subscription;
import rx.functions.Action1;

import v1.ClickTracker;

public class ActivitySetDefaultMachine extends ViewPageActivity {
    /**
     * Handle for the market-event subscription, kept so that onDestroy can unsubscribe it.
     */
    Subscription eventSwitchStationMarket;
    Subscription eventSwitchStationOfSrp;
    /**
     * Assigned in initView and updated later by the RxBus handlers, so initView must run before
     * registerRxBus.
     */
    private TextView tvMachineInfo;
    private TextView tvMachineInfoForSrp;

    private void initView() {
        LinearLayout llMachineLocation = (LinearLayout) findViewById(R.id.llMachineLocation);
        LinearLayout llMachineOfSrp = (LinearLayout) findViewById(R.id.llMachineOfSrp);
        tvMachineInfo = (TextView) findViewById(R.id.tvMachineInfo);
        tvMachineInfoForSrp = (TextView) findViewById(R.id.tvMachineInfoForSrp);
        TextView tvTips = (TextView) findViewById(R.id.tvTips);
        // HTML-styled tips that explain what each of the two switch rows affects; grey and pink
        // font tags colour the runs of text.
        tvTips.setText(Html.fromHtml("<font color='#666666'>——切换</font><font color='#FA2467'>“定位坐标点位”</font> <font color='#666666'><br />可使客户端</font><font color='#FA2467'>首页</font><font color='#666666'>展示信息与选择点位同步 <br /><br />——切换</font><font color='#FA2467'>“趣拿站点” </font><font color='#666666'><br />可使客户端</font><font color='#FA2467'>趣拿站</font><font color='#666666'>模块展示信息与选择站点同步</font>"));
        // Both rows start from the same G.getFet() station; only the market row adds the city,
        // e.g. city 上海市 and station A give "【上海市】A>".
        String machine = "【" +  G.getCity() + "】" + G.getFet().name + ">";
        tvMachineInfo.setText(machine);
        String val = G.getFet().name + ">";
        tvMachineInfoForSrp.setText(val);
        llMachineLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClickTracker.trackClick(view);
                jumpToSwitchPage("market");
            }
        });
        llMachineOfSrp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClickTracker.trackClick(view);
                jumpToSwitchPage("srp");
            }
        });
    }

    /**
     * The "from" value tells the next page which flow started it ("market" or "srp"); that page
     * uses it to pick its layout and its target list.
     */
    private void jumpToSwitchPage(String from) {
        JumpPara jumpPara = new JumpPara();
        jumpPara.put("from", from);
        JumpActivity.jump(this, "com.fendafen.intent.action.ACTIVITY_SWITCH_STATION_PAGE", jumpPara);
    }

    private void registerRxBus() {
        eventSwitchStationMarket = RxBus.getInstance().register(EventSwitchStationOfMarket.class, new Action1<EventSwitchStationOfMarket>() {
            @Override
            public void call(EventSwitchStationOfMarket event) {
                HomePoleStruct struct = event.getStruct();
                // The event is ignored without a struct, a city name and a station name, so the
                // row never shows an empty bracket pair such as "【】>".
                if (struct == null || TextUtils.isEmpty(struct.city.name) || TextUtils.isEmpty(struct.name)) {
                    return;
                }
                String machine = "【" +  struct.city.name + "】" + struct.name + ">";
                tvMachineInfo.setText(machine);
                // An event may carry a city with a name but no id; the id is filled in from the
                // name before saving, so saveFet gets the lookup result, which may itself be
                // empty.
                if (TextUtils.isEmpty(struct.city.id)) {
                    CityStruct city = struct.city;
                    city.id = G.getCityIdByName(city.name);
                }
                G.saveFet(struct.id, struct.machineNo, struct.name, struct.city.id);
            }
        });
        eventSwitchStationOfSrp = RxBus.getInstance().register(EventSwitchStationOfSrp.class, new Action1<EventSwitchStationOfSrp>() {
            @Override
            public void call(EventSwitchStationOfSrp event) {
                HomePoleStruct struct = event.getStruct();
                if (struct == null || TextUtils.isEmpty(struct.name)) {
                    return;
                }
                String val = struct.name + ">";
                tvMachineInfoForSrp.setText(val);
                // The srp flow saves through the struct's own toFet conversion instead of passing
                // individual fields.
                G.saveFet(struct.toFet());
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_default_machine);
        initView();
        registerRxBus();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null checks cover an onDestroy that runs before registerRxBus has assigned the
        // handles.
        if (eventSwitchStationMarket != null) {
            eventSwitchStationMarket.unsubscribe();
        }
        if (eventSwitchStationOfSrp != null) {
            eventSwitchStationOfSrp.unsubscribe();
        }
    }
}
