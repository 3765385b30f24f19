/*
 * Plain mutable statics with no synchronisation; the tests assign SPLASH_POS_ID before each
 * launch.
 */
package com.dravavik.mixsdk.oppo;

/**
 * The game's settings for this channel.
 */
public class Constants {
    public static String appName = "";
    /**
     * The text "null" until the game sets its own id: no splash ad is shown.
     */
    public static String SPLASH_POS_ID = "null";
}
