/*
 * Checks that the button in MainActivity asks for a service start, then runs WifiTestService and
 * sends screen-off to confirm that Wi-Fi ends up disabled.
 */
package com.zennora.autooffon;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void buttonStartsServiceThatTurnsWifiOffWithScreen() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.findViewById(R.id.imageButton).performClick();
        assertNotNull(shadowOf(activity).getNextStartedService());
        // Robolectric only records the start request, so this creates the service directly so that
        // onCreate registers the receiver.
        Robolectric.setupService(WifiTestService.class);
        activity.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        // The broadcast is queued, so the main looper must go idle before the assertion.
        shadowOf(Looper.getMainLooper()).idle();
        WifiManager wifi = activity.getApplicationContext().getSystemService(WifiManager.class);
        assertFalse(wifi.isWifiEnabled());
    }
}
