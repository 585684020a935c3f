/*
 * Stand-in for com.amap.api.location.AMapLocationListener of the AMap location SDK (not served by
 * Maven Central).
 */
package com.amap.api.location;

public interface AMapLocationListener {

    /**
     * Called on the main thread with each location or failure.
     */
    void onLocationChanged(AMapLocation location);
}
