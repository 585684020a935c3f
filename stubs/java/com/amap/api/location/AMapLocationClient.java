/*
 * Stand-in for com.amap.api.location.AMapLocationClient of the AMap location SDK (not served by
 * Maven Central). There is no positioning here: the location is the Java system property
 * "amap.location" ("province,city,district"); without it every report is a failure
 * (getErrorCode() != 0), so callers take their manual path.
 */
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {

    public static final String PROPERTY_LOCATION = "amap.location";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            if (option.isOnceLocation()) {
                started = false;
            } else {
                mainHandler.postDelayed(this, option.getInterval());
            }
            if (listener != null) {
                listener.onLocationChanged(locate());
            }
        }
    };

    public AMapLocationClient(Context context) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /**
     * Reports on the main thread: once, or every interval until stopLocation.
     */
    public void startLocation() {
        mainHandler.removeCallbacks(report);
        started = true;
        mainHandler.post(report);
    }

    public void stopLocation() {
        started = false;
        mainHandler.removeCallbacks(report);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private static AMapLocation locate() {
        AMapLocation location = new AMapLocation("lbs");
        String value = System.getProperty(PROPERTY_LOCATION);
        String[] parts = value == null ? new String[0] : value.split(",", -1);
        if (parts.length != 3 || parts[0].trim().isEmpty()) {
            location.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION);
            location.setErrorInfo("no location: system property " + PROPERTY_LOCATION + " is not \"province,city,district\"");
            return location;
        }
        location.setProvince(parts[0].trim());
        location.setCity(parts[1].trim());
        location.setDistrict(parts[2].trim());
        return location;
    }
}
