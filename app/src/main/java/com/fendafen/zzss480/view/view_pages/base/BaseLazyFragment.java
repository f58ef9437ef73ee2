/*
 * Decides when the fragment counts as visible by combining the user-visible hint with the resumed
 * state. Either onResume or setUserVisibleHint calls lazyLoad, whichever one sees both conditions
 * true.
 */
package com.fendafen.zzss480.view.view_pages.base;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * 懒加载 Fragment: 页面可见时调用 lazyLoad.
 * mIsprepared: 视图已创建; mIsVisible: 页面当前可见 (处于 resumed 且对用户可见);
 * mHasLoadedOnce: 由子类在首次加载后置 true.
 */
public abstract class BaseLazyFragment extends Fragment {

    protected boolean mIsprepared = false;
    protected boolean mIsVisible = false;
    protected boolean mHasLoadedOnce = false;

    /**
     * 页面可见时调用, 可能多次调用, 子类用上面的标志决定是否加载
     */
    protected abstract void lazyLoad();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mIsprepared = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // This catches a hint that was set before the fragment resumed, which setUserVisibleHint
        // could not act on; a hidden fragment is skipped.
        if (getUserVisibleHint() && !isHidden()) {
            mIsVisible = true;
            lazyLoad();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mIsVisible = false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before onResume, isResumed is false, so an early hint only records false here and
        // loading waits for onResume.
        mIsVisible = isVisibleToUser && isResumed();
        if (mIsVisible) {
            lazyLoad();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mIsprepared = false;
    }
}
