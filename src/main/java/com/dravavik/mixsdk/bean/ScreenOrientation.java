/*
 * Two-way result of ProxySDK.getOrientation, which reports undefined orientations as PORTRAIT.
 */
package com.dravavik.mixsdk.bean;

public enum ScreenOrientation {
    PORTRAIT, LANDSCAPE
}
