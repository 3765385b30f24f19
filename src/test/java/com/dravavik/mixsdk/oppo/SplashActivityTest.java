/*
 * Launches SplashActivity under Robolectric with a chosen position id and permission state, then
 * advances the paused main looper's clock. It checks the content view, how many ads were built and
 * whether the activity is finishing. Ads are counted by log tag, since the SplashAd stub logs once
 * under its class's simple name.
 */
package com.dravavik.mixsdk.oppo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.ViewGroup;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private static final String[] PERMISSIONS = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private SplashActivity start(String posId, boolean granted) {
        // This static outlives each test, so every test sets it.
        Constants.SPLASH_POS_ID = posId;
        if (granted) {
            grant(PERMISSIONS);
        }
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    private void grant(String... permissions) {
        shadowOf(OppoApplication.getInstance()).grantPermissions(permissions);
    }

    private void idle(long ms) {
        // Runs every task that falls due in the window, including the 100 ms polls.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private int ads(String tag) {
        return ShadowLog.getLogsForTag(tag).size();
    }

    @Test
    public void portraitAdShowsThenClosesOnDismissal() {
        SplashActivity activity = start("1234", true);
        // One child: the custom layout set in onCreate.
        assertEquals(1, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount());
        idle(1000);
        assertEquals(1, ads("SplashAd"));
        assertEquals(0, ads("LandSplashAd"));
        // Dismissal is expected between 3900 and 4100 ms after launch, so finishing is false at
        // 3900 and true at 4100.
        idle(2900);
        assertFalse(activity.isFinishing());
        idle(200);
        assertTrue(activity.isFinishing());
    }

    @Test
    @Config(qualifiers = "land")
    public void landscapeMakesLandSplashAd() {
        start("1234", true);
        idle(1000);
        assertEquals(1, ads("LandSplashAd"));
        assertEquals(0, ads("SplashAd"));
    }

    @Test
    public void nullTextEndsSplashWithoutAd() {
        SplashActivity activity = start("null", true);
        // The text "null" should end the splash between 900 and 1100 ms, with no ad built.
        idle(900);
        assertFalse(activity.isFinishing());
        idle(200);
        assertTrue(activity.isFinishing());
        assertEquals(0, ads("SplashAd"));
    }

    @Test
    public void waitsForBothPermissions() {
        SplashActivity activity = start("1234", false);
        assertEquals(PERMISSIONS.length, shadowOf(activity).getLastRequestedPermission().requestedPermissions.length);
        // One permission alone keeps the ad from being built for 5000 ms, while both together let
        // it appear within 2000 ms.
        grant(PERMISSIONS[0]);
        idle(5000);
        assertEquals(0, ads("SplashAd"));
        grant(PERMISSIONS);
        idle(2000);
        assertEquals(1, ads("SplashAd"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void deniedPermissionEndsSplash() {
        SplashActivity activity = start("1234", false);
        // Robolectric does not deliver this callback itself, so the test calls it with the second
        // entry denied.
        activity.onRequestPermissionsResult(0, PERMISSIONS, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        idle(1000);
        assertTrue(activity.isFinishing());
        // Duration.ZERO means nothing is queued, so the poll loop has stopped.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }

    @Test
    public void failedAdEndsSplash() {
        // A blank id makes the stub log and then call onAdFailed, so one ad is counted yet the
        // activity closes within 1100 ms.
        SplashActivity activity = start(" ", true);
        idle(1100);
        assertEquals(1, ads("SplashAd"));
        assertTrue(activity.isFinishing());
    }
}
