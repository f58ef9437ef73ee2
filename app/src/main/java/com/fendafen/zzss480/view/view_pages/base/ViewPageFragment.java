/*
 * Base class for the pages the tab controller switches between. The isShow flag is set only
 * through showView and hideView, which ViewPageController calls on tab changes, so it is separate
 * from the Fragment lifecycle. Clicks, pause, resume, hidden changes and visibility hints are each
 * reported to ClickTracker before the framework method runs.
 */
package com.fendafen.zzss480.view.view_pages.base;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.utils.Util;

import v1.ClickTracker;

public class ViewPageFragment extends Fragment implements View.OnClickListener, NetKey {
    private boolean isShow = false;

    public boolean getIsShow() {
        return isShow;
    }
    public String getUserId() {
        return G.getId();
    }
    public String getUserName() {
        return G.getName();
    }

    public void hideView() {
        this.isShow = false;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.trackViewClick(v);
    }

    /**
     * Called when the user taps the bottom-bar tab of a page that is already shown; does nothing
     * here.
     */
    public void onClickTab() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        ClickTracker.trackHiddenChanged(this,hidden);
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
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        ClickTracker.trackUserVisibleHint(this, isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
        // 设置Fragment 可见
        // isVisibleToUser ==false 不可见,  true 可见
    }

    public void showView() {
        this.isShow = true;
    }
    public void toast(String msg) {
        Util.showToast(this.getActivity(), msg);
    }
}
