/*
 * Lets the user choose one of two gid values for an item described by the "_map" intent extra. The
 * map supplies the title and picture. The free and buy buttons open the detail page with gid "1"
 * or "2", passing the map's ssid, aid, mid, mno and mname, and cancel finishes. initData must run
 * before initView and before any tap, since both read hashMap.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.view.view_pages.base.ActivityHeader;
import com.fendafen.zzss480.view.view_pages.base.ViewPageActivity;
import com.fendafen.zzss480.widget.imageview.NetImageView;

import java.util.HashMap;

import v1.ClickTracker;

public class ActivityChooseGid extends ViewPageActivity {
    HashMap<String,Object> hashMap;

    private void initData(){
        Intent intent = getIntent();
        // Every key read later has toString called on its value, so all of name, pic, ssid, aid,
        // mid, mno and mname must be present in the map.
        hashMap = (HashMap<String,Object>)intent.getSerializableExtra("_map");
    }

    private void initView(){
        setContentView(R.layout.view_page_1_choose_gid);

        ActivityHeader header = findViewById(R.id.header);
        header.setTitleText(hashMap.get("name").toString());

        NetImageView picImageView = findViewById(R.id.pic);
        picImageView.setUrl(hashMap.get("pic").toString());

        findViewById(R.id.free).setOnClickListener(this);
        findViewById(R.id.buy).setOnClickListener(this);
        findViewById(R.id.cancle).setOnClickListener(this);
    }

    private void jumpToDetail(String gid){
        JumpActivity.jumpToDetail(this,
                hashMap.get("ssid").toString(),
                null,
                hashMap.get("aid").toString(),
                gid,
                hashMap.get("mid").toString(),
                hashMap.get("mno").toString(),
                hashMap.get("mname").toString());
    }

    @Override
    public void onClick(View v) {
        ClickTracker.trackClick(v);
        super.onClick(v);

        // Free maps to gid "1" and buy maps to gid "2". The cancle id is used exactly as spelled
        // in the layout.
        switch (v.getId()){
            case R.id.free:
                jumpToDetail("1");
                break;
            case R.id.buy:
                jumpToDetail("2");
                break;
            case R.id.cancle:
                finish();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        initView();
    }
}
