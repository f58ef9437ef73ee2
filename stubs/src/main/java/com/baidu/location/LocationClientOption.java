// Stand-in for the Baidu location SDK's LocationClientOption (settings of a LocationClient).
package com.baidu.location;

public class LocationClientOption {

    boolean openGps;
    String addrType;
    int scanSpan;

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public void setAddrType(String addrType) {
        this.addrType = addrType;
    }

    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }
}
