// Stand-in for the Baidu location SDK's BDLocation (a position fix). Baidu location is not served here:
// a new fix stands at the position the Java system properties zzss.location.lat / zzss.location.lng
// give (default: central Shanghai), with the city and district of zzss.location.city /
// zzss.location.district when set.
package com.baidu.location;

public class BDLocation {

    static final double DEFAULT_LATITUDE = 31.2304;
    static final double DEFAULT_LONGITUDE = 121.4737;

    private double latitude = setting("zzss.location.lat", DEFAULT_LATITUDE);
    private double longitude = setting("zzss.location.lng", DEFAULT_LONGITUDE);
    private float radius = 30f;
    private String city = System.getProperty("zzss.location.city");
    private String district = System.getProperty("zzss.location.district");

    public BDLocation() {
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getRadius() {
        return radius;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setCity(String city) {
        this.city = city;
    }

    private static double setting(String key, double fallback) {
        String value = System.getProperty(key);
        if (value == null || value.trim().isEmpty()) {
            return fallback;
        }
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
