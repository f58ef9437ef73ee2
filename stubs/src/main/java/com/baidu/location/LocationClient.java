// Stand-in for the Baidu location SDK's LocationClient. Baidu location is not served here: once started
// it holds a fix at the position the system properties zzss.location.lat / zzss.location.lng give
// (see BDLocation).
package com.baidu.location;

import android.content.Context;

public class LocationClient {

    private LocationClientOption option = new LocationClientOption();
    private BDLocation lastKnownLocation;
    private boolean started;

    public LocationClient(Context context) {
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        started = true;
        lastKnownLocation = new BDLocation();
    }

    public void stop() {
        started = false;
    }

    public BDLocation getLastKnownLocation() {
        return lastKnownLocation;
    }
}
