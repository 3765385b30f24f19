/*
 * Creates an OppoSplash and applies its layout if it wants one, then requests two permissions and
 * starts the ad fetch. It then polls every 100 ms until the splash is done or the activity is
 * finishing.
 */
package com.dravavik.mixsdk.oppo;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;

import com.dravavik.mixsdk.listener.ISplash;

/**
 * The launcher: shows the channel's splash and closes once it is finished.
 */
public class SplashActivity extends Activity {
    /**
     * Built on the main thread, so the polling runnable runs there.
     */
    private final Handler handler = new Handler();
    private ISplash splash;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        splash = new OppoSplash(this);
        if (splash.isCusstomLayout()) {
            setContentView(getResources().getIdentifier(splash.cusstomLayoutName(this), "layout", getPackageName()));
        }
        // The answer comes later through onRequestPermissionsResult, so the fetch below does not
        // wait for it.
        requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
        splash.fetchSplashAd(this);
        handler.post(new Runnable() {
            public void run() {
                // Checking isFinishing stops the loop once a denied permission has already closed
                // the activity.
                if (splash.isSplashFinifh() || isFinishing()) {
                    finish();
                } else {
                    handler.postDelayed(this, 100);
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Any denied entry finishes the activity, while an empty result array finishes nothing.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                finish();
            }
        }
    }
}
