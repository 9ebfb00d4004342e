/*
 * Shows one power button that starts or stops WifiTestService, and loads a full-screen
 * interstitial ad on creation. A boolean flag records the last toggle. The button image is redrawn
 * from that flag after each tap and in onStart, and the flag is saved and restored through the
 * instance-state bundle.
 */
package com.zennora.autooffon;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends Activity {

    private final String IS_SERVICE = "IS_SERVICE";

    /**
     * Reflects only this activity's own taps; without saved state it begins false.
     */
    private boolean serviceStarted;

    private ImageButton imageButton;

    private InterstitialAd interstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest);

        interstitial.setAdListener(new AdListener() {

            public void onAdLoaded() {
                super.onAdLoaded();
                // Displays the ad the moment loading finishes, with no user action.
                interstitial.show();
            }
        });

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The key check keeps the default false when nothing was saved.
        if (savedInstanceState != null && savedInstanceState.containsKey(IS_SERVICE)) {
            serviceStarted = savedInstanceState.getBoolean(IS_SERVICE);
        }

        imageButton = (ImageButton) findViewById(R.id.imageButton);
        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap calls the opposite of the last call, then flips the flag to match.
                if (serviceStarted) {
                    stopService(new Intent(MainActivity.this, WifiTestService.class));
                    serviceStarted = false;
                } else {
                    startService(new Intent(MainActivity.this, WifiTestService.class));
                    serviceStarted = true;
                }
                setImage();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Also redraws here, after onCreate may have restored the flag.
        setImage();
    }

    private void setImage () {
        if (serviceStarted) {
            imageButton.setBackgroundResource(R.drawable.power_green);
        } else {
            imageButton.setBackgroundResource(R.drawable.power);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Lets recreation, such as rotation, restore both the toggle and the image.
        outState.putBoolean(IS_SERVICE, serviceStarted);
        super.onSaveInstanceState(outState);
    }
}
