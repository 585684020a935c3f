/*
 * Stand-in for com.amap.api.location.AMapLocation of the AMap location SDK (not served by Maven
 * Central).
 */
package com.amap.api.location;

import android.location.Location;

/**
 * A located address. getErrorCode() is 0 on success; otherwise getErrorInfo() says why.
 */
public class AMapLocation extends Location {

    /** No location could be had (here: the amap.location property is not set or malformed). */
    public static final int ERROR_CODE_FAILURE_LOCATION = 6;

    private int errorCode;
    private String errorInfo = "success";
    private String province = "";
    private String city = "";
    private String district = "";

    public AMapLocation(String provider) {
        super(provider);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }
}
