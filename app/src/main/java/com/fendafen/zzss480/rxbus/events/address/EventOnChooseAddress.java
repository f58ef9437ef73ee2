/*
 * Immutable event carrying the chosen address as a JSONObject, set once in the constructor and
 * read through the getter.
 */
package com.fendafen.zzss480.rxbus.events.address;

import org.json.JSONObject;

/**
 * 选中了一个地址
 */
public class EventOnChooseAddress {

    private final JSONObject jsonObject;

    public EventOnChooseAddress(JSONObject jsonObject) {
        this.jsonObject = jsonObject;
    }

    public JSONObject getJsonObject() {
        return jsonObject;
    }
}
