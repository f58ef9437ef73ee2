/*
 * Single-method listener interface that takes three String arguments and returns nothing.
 */
package com.fendafen.zzss480.citypicker.face;

public interface CitySelectCallBack {
    void onCitySelect(String p, String c, String a);
}
