/*
 * Bundles a Fet id, name and distance with a city id and name. All five values are set once in the
 * constructor and read back through getters, with no setters.
 */
package com.fendafen.zzss480.rxbus.events.fet;

public class EventSwitchStationRefreshHomeGoods {
    private String fetId;
    private String fetName;
    private long fetDistance;
    private String cityId;
    private String cityName;

    /**
     * Parameters run fet id, fet name, distance, city id, then city name, and callers must keep
     * this positional order.
     */
    public EventSwitchStationRefreshHomeGoods(String fetId, String fetName, long fetDistance, String cityId, String cityName) {
        this.cityId = cityId;
        this.cityName = cityName;
        this.fetId = fetId;
        this.fetName = fetName;
        this.fetDistance = fetDistance;
    }

    public String getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public long getFetDistance() {
        return fetDistance;
    }

    public String getFetId() {
        return fetId;
    }

    public String getFetName() {
        return fetName;
    }
}
