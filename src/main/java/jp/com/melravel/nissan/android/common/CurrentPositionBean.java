/*
 * Holds a latitude and a longitude as doubles; both read 0.0 until set, so an unset position is
 * the point 0,0 rather than empty.
 */
package jp.com.melravel.nissan.android.common;

/**
 * 現在位置（緯度・経度）
 */
public class CurrentPositionBean {

    /** 緯度 */
    private double latitude;

    /** 経度 */
    private double longitude;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
