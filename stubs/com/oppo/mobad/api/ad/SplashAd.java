// Stand-in for the Oppo ad SDK's splash ad, an ad service: it reaches no network.
package com.oppo.mobad.api.ad;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import com.oppo.mobad.api.listener.ISplashAdListener;
import com.oppo.mobad.api.params.SplashAdParams;

public class SplashAd {
    public SplashAd(Activity activity, String posId, final ISplashAdListener listener, SplashAdParams params) {
        Log.i(getClass().getSimpleName(), "posId=" + posId);
        if (posId.trim().isEmpty()) {
            listener.onAdFailed("blank position id");
            return;
        }
        // Here fetchTimeout times the dismissal, while the Oppo SDK uses it to bound the ad fetch.
        listener.onAdShow();
        new Handler().postDelayed(new Runnable() {
            public void run() {
                listener.onAdDismissed();
            }
        }, params.fetchTimeout);
    }
}
