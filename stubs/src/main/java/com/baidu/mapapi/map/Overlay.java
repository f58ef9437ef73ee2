// Stand-in for the Baidu map SDK's Overlay (base of what is added to a map).
package com.baidu.mapapi.map;

public abstract class Overlay {

    int zIndex;

    public void setZIndex(int zIndex) {
        this.zIndex = zIndex;
    }
}
