/*
 * Single-method callback with onHide, so a lambda can implement it.
 */
package com.fendafen.zzss480.object._interface.listener;

public interface OnHideListener {
    void onHide();
}
