/*
 * Shows what the chosen flow currently uses and starts a switch. In "market" mode it shows the
 * city, the station and the located coordinates; in any other mode it shows only the station. The
 * switch button opens the station list with the same "from" value. An
 * EventSwitchStationNextFinishPage on RxBus closes this page, which lets a later screen dismiss it
 * once a choice is made. The subscription is released in onDestroy.
 */
package com.fendafen.zzss480.view.unlimited;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.rxbus.events.fet.EventSwitchStationNextFinishPage;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.utils.location_util.LocationUtil;
import com.fendafen.zzss480.view.view_pages.base.ViewPageActivity;

import rx.Subscription;
import rx.functions.Action1;

import v1.ClickTracker;

/**
 * 用于展示当前的城市、机器、定位
 * 以及跳转切换页面。
 */

public class ActivitySwitchStationPage extends ViewPageActivity {
    Subscription eventSwitchStationNextFinishPage;
    private String from;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_switch_station_page);
        initView();
        register();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (eventSwitchStationNextFinishPage != null) {
            eventSwitchStationNextFinishPage.unsubscribe();
        }
    }

    private void initView() {
        // The mode comes from the "from" extra that ActivitySetDefaultMachine supplies.
        from = getIntent().getStringExtra("from");
        LinearLayout llCity = (LinearLayout) findViewById(R.id.llCity);
        LinearLayout llMachine = (LinearLayout) findViewById(R.id.llMachine);
        LinearLayout llLocation = (LinearLayout) findViewById(R.id.llLocation);
        TextView tvCityName = (TextView) findViewById(R.id.tvCityName);
        TextView tvMachineName = (TextView) findViewById(R.id.tvMachineName);
        TextView tvLocation = (TextView) findViewById(R.id.tvLocation);
        LinearLayout llBtnSwitch = (LinearLayout) findViewById(R.id.llBtnSwitch);
        TextView tvSwitch = (TextView) findViewById(R.id.tvSwitch);
        // With no "from" value, the rows keep their layout visibility and the switch button does
        // nothing.
        if (!TextUtils.isEmpty(from)) {
            if ("market".equals(from)) {
                llCity.setVisibility(View.VISIBLE);
                llMachine.setVisibility(View.VISIBLE);
                llLocation.setVisibility(View.VISIBLE);
                tvSwitch.setText("切换坐标");
                tvCityName.setText(G.getCity());
                tvMachineName.setText(G.getFet().name);
                // The coordinates are shown as longitude first, then latitude, separated by a
                // semicolon.
                tvLocation.setText(LocationUtil.getInstance().getBdLocation().getLongitude() + ";  " + LocationUtil.getInstance().getBdLocation().getLatitude());
            } else {
                llCity.setVisibility(View.GONE);
                llMachine.setVisibility(View.VISIBLE);
                llLocation.setVisibility(View.GONE);
                tvSwitch.setText("切换趣拿站");
                tvMachineName.setText(G.getFet().name);
            }
        }
        llBtnSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClickTracker.trackClick(view);
                if (!TextUtils.isEmpty(from)) {
                    if ("market".equals(from)) {
                        jumpToSwitchPage("market");
                    } else {
                        // Any non-empty value other than "market" is treated as the srp flow.
                        jumpToSwitchPage("srp");
                    }
                }
            }
        });
    }

    private void jumpToSwitchPage(String from) {
        JumpPara jumpPara = new JumpPara();
        jumpPara.put("from", from);
        JumpActivity.jump(this, "com.fendafen.intent.action.ACTIVITY_SWITCH_STATION_LIST", jumpPara);
    }

    private void register() {
        // The handler finishes this page on any event of this type; the event's contents are not
        // read.
        eventSwitchStationNextFinishPage = RxBus.getInstance().register(EventSwitchStationNextFinishPage.class, new Action1<EventSwitchStationNextFinishPage>() {
            @Override
            public void call(EventSwitchStationNextFinishPage o) {
                finish();
            }
        });
    }
}
