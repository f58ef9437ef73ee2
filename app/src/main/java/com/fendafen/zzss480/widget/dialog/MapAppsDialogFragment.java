/*
 * Shows a bottom dialog that lists ways to navigate to one destination, held in a Fet set through
 * setLocation. onCreateView inflates the layout once and keeps the binding for later views.
 * showMapInfo checks three app packages, shows only the rows for the installed ones, and wires
 * each row to dismiss the dialog and launch its app. Each launch uses a URI built from the
 * destination and, when available, the current location from LocationUtil. The browser row is
 * never hidden here and goes to JumpActivity.jumpToNavigation; setLocation should run before any
 * row is tapped, since the launchers read fet.
 */
package com.fendafen.zzss480.widget.dialog;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.OpenMapAppsDialogBinding;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.object.entity.Fet;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.location_util.LocationUtil;

import java.util.Objects;

import v1.ClickTracker;

public class MapAppsDialogFragment extends DialogFragment {
    private OpenMapAppsDialogBinding binding;
    /**
     * Each flag is set true by showMapInfo only when its package is found, and nothing resets it
     * to false.
     */
    private boolean bMapInstalled = false;
    private boolean aMapInstalled = false;
    private boolean tMapInstalled = false;

    /**
     * Destination supplied by setLocation; its latitude, longitude and mname feed the launch URIs.
     */
    private Fet fet;

    private void initView() {
        // Inflated with a null parent because the dialog window hosts the root that onCreateView
        // returns.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.open_map_apps_dialog, null, false);
        showMapInfo();
    }

    private void showMapInfo() {
        // Each check sets a flag, and the flag decides below whether that row is shown and given a
        // click listener.
        if (Util.isApplicationAvailable(getContext(), "com.baidu.BaiduMap")) {
            bMapInstalled = true;
        }
        if (Util.isApplicationAvailable(getContext(), "com.autonavi.minimap")) {
            aMapInstalled = true;
        }
        if (Util.isApplicationAvailable(getContext(), "com.tencent.map")) {
            tMapInstalled = true;
        }
        // Each listener dismisses first and then starts the next screen, so the dialog is gone
        // before the other app or activity comes up.
        binding.tvBrowser.setOnClickListener(view -> {
            ClickTracker.trackClick(view);
            dismiss();
            JumpActivity.jumpToNavigation(getActivity(), fet);
        });
        if (bMapInstalled) {
            binding.tvBaiDuMap.setVisibility(View.VISIBLE);
            binding.tvBaiDuMap.setOnClickListener(view -> {
                ClickTracker.trackClick(view);
                dismiss();
                startBaiduMap();
            });
        } else {
            // A row for a missing app is GONE and gets no listener, so no launch can target a
            // package that was not found.
            binding.tvBaiDuMap.setVisibility(View.GONE);
        }
        if (aMapInstalled) {
            binding.tvAMap.setVisibility(View.VISIBLE);
            binding.tvAMap.setOnClickListener(view -> {
                ClickTracker.trackClick(view);
                dismiss();
                startAMapApp();
            });
        } else {
            binding.tvAMap.setVisibility(View.GONE);
        }
        if (tMapInstalled) {
            binding.tvTMap.setVisibility(View.VISIBLE);
            binding.tvTMap.setOnClickListener(view -> {
                ClickTracker.trackClick(view);
                dismiss();
                startTMapApp();
            });
        } else {
            binding.tvTMap.setVisibility(View.GONE);
        }
    }

    private void startAMapApp() {
        Intent intent = new Intent();
        intent.setPackage("com.autonavi.minimap");
        intent.setAction("android.intent.action.VIEW");
        intent.addCategory("android.intent.category.DEFAULT");

        // The start point comes from two LocationUtil values: bdLocation gives the start
        // coordinates and getDirectLocation gives an address line for the start name.
        LocationUtil.BDLocation bdLocation = LocationUtil.getInstance().getBdLocation();
        double latitude = fet.latitude;
        double longitude = fet.longitude;
        String mName = fet.mname;
        // With a direct location the URI fills slat, slon and sname; without one it leaves the
        // start fields empty and carries only the destination. Only the destination name goes
        // through Uri.encode, and dev=0 and t=1 are sent as fixed values.
        intent.setData(Uri.parse(LocationUtil.getInstance().getDirectLocation() != null
                ? "amapuri://route/plan/?sid=&slat=" + bdLocation.getLatitude() + "&slon=" + bdLocation.getLongitude() + "&sname=" + LocationUtil.getInstance().getDirectLocation().getAddressLine(0) + "&did=&dlat=" + fet.latitude + "&dlon=" + fet.longitude + "&dname=" + Uri.encode(fet.mname) + "&dev=0&t=1"
                : "amapuri://route/plan/?sid=&slat=&slon=&sname=&did=&dlat=" + fet.latitude + "&dlon=" + fet.longitude + "&dname=" + Uri.encode(fet.mname) + "&dev=0&t=1"));
        startActivity(intent);
    }

    private void startBaiduMap() {
        if (fet != null) {
            Intent intent = new Intent();
            // Passes only the encoded destination name to the geocoder path, with no coordinates;
            // nothing happens when fet is null.
            intent.setData(Uri.parse("baidumap://map/geocoder?src=andr.baidu.openAPIdemo&address=" + Uri.encode(fet.mname)));
            startActivity(intent);
        }

    }

    private void startTMapApp() {
        Intent intent = new Intent();

        // The start coordinates always come from bdLocation, while the address from
        // getDirectLocation is added as the from name only when it is not null; both branches ask
        // for a walking route.
        LocationUtil.BDLocation bdLocation = LocationUtil.getInstance().getBdLocation();
        double oldLatitude = bdLocation.getLatitude();
        double oldLongitude = bdLocation.getLongitude();
        intent.setData(Uri.parse(LocationUtil.getInstance().getDirectLocation() != null
                ? "qqmap://map/routeplan?type=walk&from=" + LocationUtil.getInstance().getDirectLocation().getAddressLine(0) + "&fromcoord=" + oldLatitude + "," + oldLongitude + "&to=" + Uri.encode(fet.mname) + "&tocoord=" + fet.latitude + "," + fet.longitude + "&policy=1&referer=DemoApp"
                : "qqmap://map/routeplan?type=walk&from=" + "&fromcoord=" + oldLatitude + "," + oldLongitude + "&to=" + Uri.encode(fet.mname) + "&tocoord=" + fet.latitude + "," + fet.longitude + "&policy=1&referer=DemoApp"));
        startActivity(intent);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // requireNonNull throws if the fragment has no dialog; otherwise a tap outside the window
        // cancels it.
        Objects.requireNonNull(this.getDialog()).setCanceledOnTouchOutside(true);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding outlives the fragment's view. It is built on the first call and reused
        // afterwards. A reused root may still sit in its old parent, and a View that has a parent
        // cannot be added again, so it is detached first.
        if (binding == null) {
            initView();
        } else {
            ViewGroup parent = (ViewGroup) binding.getRoot().getParent();
            if (parent != null) {
                parent.removeView(binding.getRoot());
            }
        }
        return binding.getRoot();
    }

    //每次开启窗体时都会调用该方法
    @Override
    public void onStart() {
        super.onStart();
        Window window = Objects.requireNonNull(getDialog()).getWindow();
        if (window != null) {
            // setLayout uses the screen width and the window's current height; the width is then
            // replaced by MATCH_PARENT below.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(S.Hardware.screenWidth, Objects.requireNonNull(getDialog().getWindow()).getAttributes().height);
            window.setLayout(params.width, params.height);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setWindowAnimations(R.style.mypopwindow_anim_style); // 添加动画
            window.getDecorView().setPadding(0, 0, 0, 0);

            // The window dims what lies behind it by 0.75, spans the full width and is anchored to
            // the bottom edge.
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.dimAmount = 0.75f;   // 背景灰度
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.gravity = Gravity.BOTTOM;    // 添加底部属性
            window.setAttributes(lp);
        }
    }

    /**
     * Only stores the destination; the rows do not change, because they depend only on which apps
     * are installed.
     */
    public void setLocation(Fet fet) {
        this.fet = fet;
    }

}
