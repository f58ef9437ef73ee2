/*
 * Converts coordinates in two stages. wgs84_gcj02 adds offsets built from polynomial and sine
 * terms centered on longitude 105 and latitude 35, then turns them into degrees using the
 * ellipsoid's radii of curvature. gcj02_bd09 nudges that point's length and angle in polar form
 * and adds fixed shifts. Every method is stateless and returns a new two-element array with
 * latitude first.
 */
package com.fendafen.zzss480.utils.location_util;

/**
 * 坐标转换：GPS 的 WGS84 坐标 -> 国测局 GCJ02 -> 百度 BD09
 */
public class MyGPSUtil {

    private static final double PI = Math.PI;
    private static final double X_PI = Math.PI * 3000.0 / 180.0;
    // 克拉索夫斯基椭球长半轴
    private static final double A = 6378245.0;
    // 偏心率平方
    private static final double EE = 0.00669342162296594323;

    /**
     * @return {纬度, 经度}（BD09）
     */
    public static double[] wgs84_bd09(double lat, double lon) {
        double[] gcj = wgs84_gcj02(lat, lon);
        return gcj02_bd09(gcj[0], gcj[1]);
    }

    /**
     * 中国境外不偏移
     */
    static double[] wgs84_gcj02(double lat, double lon) {
        // The test is a plain rectangle with strict bounds, so a point exactly on an edge still
        // gets the offsets.
        if (outOfChina(lat, lon)) {
            return new double[]{lat, lon};
        }
        double dLat = transformLat(lon - 105.0, lat - 35.0);
        double dLon = transformLon(lon - 105.0, lat - 35.0);
        double radLat = lat / 180.0 * PI;
        double magic = Math.sin(radLat);
        magic = 1 - EE * magic * magic;
        double sqrtMagic = Math.sqrt(magic);
        // magic is 1 - EE*sin²(lat). The two divisors are the meridian radius and the parallel's
        // radius (prime-vertical radius times cos lat), times PI/180, so each offset becomes
        // degrees.
        dLat = (dLat * 180.0) / ((A * (1 - EE)) / (magic * sqrtMagic) * PI);
        dLon = (dLon * 180.0) / (A / sqrtMagic * Math.cos(radLat) * PI);
        return new double[]{lat + dLat, lon + dLon};
    }

    static double[] gcj02_bd09(double lat, double lon) {
        // The point is taken as a vector (lon, lat). Its length z gets a small sine term and its
        // angle theta a small cosine term. It is then rebuilt and shifted, with index 0 still
        // latitude.
        double z = Math.sqrt(lon * lon + lat * lat) + 0.00002 * Math.sin(lat * X_PI);
        double theta = Math.atan2(lat, lon) + 0.000003 * Math.cos(lon * X_PI);
        return new double[]{z * Math.sin(theta) + 0.006, z * Math.cos(theta) + 0.0065};
    }

    private static boolean outOfChina(double lat, double lon) {
        return lon < 72.004 || lon > 137.8347 || lat < 0.8293 || lat > 55.8271;
    }

    private static double transformLat(double x, double y) {
        double ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * PI) + 20.0 * Math.sin(2.0 * x * PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(y * PI) + 40.0 * Math.sin(y / 3.0 * PI)) * 2.0 / 3.0;
        ret += (160.0 * Math.sin(y / 12.0 * PI) + 320 * Math.sin(y * PI / 30.0)) * 2.0 / 3.0;
        return ret;
    }

    private static double transformLon(double x, double y) {
        double ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * PI) + 20.0 * Math.sin(2.0 * x * PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(x * PI) + 40.0 * Math.sin(x / 3.0 * PI)) * 2.0 / 3.0;
        ret += (150.0 * Math.sin(x / 12.0 * PI) + 300.0 * Math.sin(x / 30.0 * PI)) * 2.0 / 3.0;
        return ret;
    }
}
