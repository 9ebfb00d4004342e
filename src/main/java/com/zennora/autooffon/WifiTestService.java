/*
 * Makes Wi-Fi follow the screen state. onCreate registers a receiver for screen-off and screen-on
 * broadcasts, and each broadcast sets Wi-Fi enabled only for screen-on. onDestroy unregisters that
 * receiver. The service is started, not bound.
 */
package com.zennora.autooffon;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;
import android.os.IBinder;

/**
 * Runs in the background and turns Wi-Fi off while the screen is off and back on when it comes on.
 */
public class WifiTestService extends Service {

    private final BroadcastReceiver screenReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            WifiManager wifi = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
            // With this filter, any action other than ACTION_SCREEN_ON is screen-off, so it gives
            // false and disables Wi-Fi.
            wifi.setWifiEnabled(Intent.ACTION_SCREEN_ON.equals(intent.getAction()));
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        // Android delivers screen on and off broadcasts only to receivers registered at runtime
        // like this, not through the manifest.
        registerReceiver(screenReceiver, filter);
    }

    @Override
    public void onDestroy() {
        // This must run before super, or the receiver registered in onCreate leaks.
        unregisterReceiver(screenReceiver);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind, so the service runs only when started.
        return null;
    }
}
