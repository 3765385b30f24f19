// Stand-in for the Oppo ad SDK's splash listener: the callbacks this project implements.
package com.oppo.mobad.api.listener;

public interface ISplashAdListener {
    void onAdDismissed();

    void onAdFailed(String errorMsg);

    void onAdClick();

    void onAdShow();
}
