/*
 * Carries one code string, set in the constructor, with no checks and no setter.
 */
package com.fendafen.zzss480.rxbus.events.login;

public class EventOnLoginBindWXCallBack {
    private String code;

    public EventOnLoginBindWXCallBack(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
