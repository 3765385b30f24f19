/*
 * SplashActivity calls these in order: the layout check and name, then fetchSplashAd, then
 * isSplashFinifh every 100 ms.
 */
package com.dravavik.mixsdk.listener;

import android.app.Activity;

/** A channel's splash screen. */
public abstract class ISplash {
    public abstract boolean isCusstomLayout();

    public abstract String cusstomLayoutName(Activity act);

    public abstract boolean isSplashFinifh();

    public abstract void fetchSplashAd(Activity act);
}
