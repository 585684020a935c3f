/*
 * Stand-in for cn.jpush.android.service.JCommonService of the JPush SDK (not served by Maven
 * Central).
 */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The service the push SDK runs in; the app only subclasses it. No push connection here.
 */
public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
