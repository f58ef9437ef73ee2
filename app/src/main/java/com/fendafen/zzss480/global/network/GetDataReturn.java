/*
 * Carries the outcome of one GetData call: setInfo records the status, key, Volley request and
 * container, and setFinishType later marks it finished and notifies the listener. A cache hit
 * (status 2) finishes inside setInfo, before any listener can be attached, so a caller that
 * attaches one afterwards must check isFinish first. cancelRequest undoes an unfinished call
 * through GetData's shared maps, which are keyed by the container.
 */
package com.fendafen.zzss480.global.network;

import android.view.ViewGroup;

import com.android.volley.Request;
import com.fendafen.zzss480.global.network.display_view.NetDisplayView;

/**
 * GetData 一次调用的结果：状态（0 已发出，1 正在请求中，2 取自缓存，-1 未知类型）、
 * 请求键、Volley 请求和显示加载界面的容器；请求结束后记录结束类型（1 成功，2、3 出错）。
 */
public class GetDataReturn {

    public interface OnFinishListener {
        void onFinish(int finishType);
    }

    private int status;
    private String key;
    private Request request;
    private ViewGroup loadingView;
    private int finishType;
    public boolean isFinish;
    private OnFinishListener onFinishListener;

    public void setInfo(int status, String key, Request request, ViewGroup loadingView) {
        this.status = status;
        this.key = key;
        this.request = request;
        this.loadingView = loadingView;
        // 取自缓存即已结束
        if (status == 2) {
            setFinishType(1);
        }
    }

    public int getStatus() {
        return status;
    }

    public String getKey() {
        return key;
    }

    /**
     * isFinish is set before the listener runs, so the listener sees a finished object; every call
     * notifies again, because there is no once-only guard.
     */
    public void setFinishType(int finishType) {
        this.finishType = finishType;
        this.isFinish = true;
        if (onFinishListener != null) {
            onFinishListener.onFinish(finishType);
        }
    }

    public int getFinishType() {
        return finishType;
    }

    public void setOnFinishListener(OnFinishListener onFinishListener) {
        this.onFinishListener = onFinishListener;
    }

    /**
     * 隐藏本次请求在容器上显示的加载界面
     */
    public void cancleNetDisplayView() {
        if (loadingView == null) {
            return;
        }
        // The loading overlay is looked up by container, so only the overlay registered for this
        // exact ViewGroup is hidden.
        NetDisplayView loading = GetData.loadingHashMap.get(loadingView);
        if (loading != null) {
            loading.hideView();
        }
    }

    /**
     * 取消未完成的请求
     *
     * @param showErr 是否在容器上显示网络错误界面
     */
    public void cancelRequest(boolean showErr) {
        // A finished request is not cancelled again, but the key and the loading view are cleared
        // either way.
        if (request != null && !isFinish) {
            request.cancel();
        }
        if (key != null) {
            GetData.isRequestingList.remove(key);
        }
        cancleNetDisplayView();
        if (showErr && loadingView != null) {
            NetDisplayView err = GetData.errHashMap.get(loadingView);
            if (err != null) {
                err.displayView();
            }
        }
    }
}
