/*
 * Single-method callback with onShow, so a lambda can implement it.
 */
package com.fendafen.zzss480.object._interface.listener;

/**
 * 显示监听
 */
public interface OnShowListener {
    void onShow();
}
