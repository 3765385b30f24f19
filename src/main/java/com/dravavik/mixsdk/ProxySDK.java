/*
 * Eagerly built singleton that reports whether the screen is landscape, read from the system-wide
 * resource configuration.
 */
package com.dravavik.mixsdk;

import android.content.res.Configuration;
import android.content.res.Resources;

import com.dravavik.mixsdk.bean.ScreenOrientation;

public class ProxySDK {
    private static final ProxySDK instance = new ProxySDK();

    public static ProxySDK getInstance() {
        return instance;
    }

    public ScreenOrientation getOrientation() {
        // Only ORIENTATION_LANDSCAPE maps to LANDSCAPE, so portrait, square or undefined all give
        // PORTRAIT.
        if (Resources.getSystem().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            return ScreenOrientation.LANDSCAPE;
        }
        return ScreenOrientation.PORTRAIT;
    }
}
