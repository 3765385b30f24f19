/*
 * Writes error-level messages to Logcat under the fixed tag mixsdk.
 */
package com.dravavik.mixsdk.util;

import android.util.Log;

public class SDKLog {
    private static final String TAG = "mixsdk";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
