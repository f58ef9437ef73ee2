// Stand-in for the Baidu map SDK's BitmapDescriptor (a marker image: a resource id or a file path).
package com.baidu.mapapi.map;

public final class BitmapDescriptor {

    final int resourceId;
    final String path;

    BitmapDescriptor(int resourceId, String path) {
        this.resourceId = resourceId;
        this.path = path;
    }
}
