/*
 * Shows an OPPO splash ad in a custom layout and reports through isSplashFinifh when the host may
 * leave the splash screen. fetchSplashAd stores the activity, then checkPermission polls until
 * both required permissions are granted. It then builds SplashAdParams and creates a landscape or
 * portrait ad on the shared Handler. Dismissal, load failure, a setup exception or a position id
 * of "null" all call next, which turns mCanJump from false to true and never back.
 */
package com.dravavik.mixsdk.oppo;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;

import com.oppo.mobad.api.ad.LandSplashAd;
import com.oppo.mobad.api.ad.SplashAd;
import com.oppo.mobad.api.listener.ISplashAdListener;
import com.oppo.mobad.api.params.SplashAdParams;
import com.dravavik.mixsdk.ProxySDK;
import com.dravavik.mixsdk.bean.ScreenOrientation;
import com.dravavik.mixsdk.listener.ISplash;
import com.dravavik.mixsdk.util.SDKLog;

public class OppoSplash extends ISplash {
    private static final String TAG = "SplashActivity";
    /**
     * Only one of these two fields is assigned per fetch, chosen by the orientation check in
     * checkPermission.
     */
    private SplashAd mSplashAd;
    private LandSplashAd mLandSplashAd;

    /**
     * 是否可以跳转
     */
    private boolean mCanJump = false;
    /**
     * Passed to setFetchTimeout when the ad parameters are built.
     */
    private static final int FETCH_TIME_OUT = 3000;

    /**
     * Static, so every instance posts to one Handler, which binds to the Looper of the thread that
     * initializes the class.
     */
    static Handler handler = new Handler();

    private Activity scontext;

    @Override
    public boolean isCusstomLayout() {
        // Returning true makes the host use the layout named by cusstomLayoutName instead of its
        // own.
        return true;
    }

    @Override
    public String cusstomLayoutName(Activity act) {
        return "activity_splash_oppo";
    }

    /**
     * The activity passed here is ignored; scontext is only set by fetchSplashAd.
     */
    public OppoSplash(Activity act) {
    }


    @Override
    public boolean isSplashFinifh() {
        // Read by the host to decide when to move on; stays false until next has run once.
        return mCanJump;
    }


    @Override
    public void fetchSplashAd(Activity act) {
        scontext = act;
        // scontext must be set before this call because the delayed runnables read scontext, not
        // act. If both permissions are already granted, ad creation starts 1000 ms later. If they
        // are granted 2.5 s in, the checks at 1 s and 2 s fail, the 3 s check passes, and the ad
        // is requested at 4 s.
        checkPermission(act);
    }

    /**
     * 下一步
     */
    private void next() {
        // Safe to call more than once, so several callbacks firing does not matter.
        if (!mCanJump) {
            mCanJump = true;
        }
    }

    private void checkPermission(Activity act) {
        if (hasNecessaryPMSGranted()) {
            handler.postDelayed(new Runnable() {
                public void run() {
                    // Compares with the four-letter string "null", which marks that no splash
                    // position is configured, and skips the ad at once.
                    if (Constants.SPLASH_POS_ID.equals("null")) {
                        next();
                        return;
                    }
                    try {
                        // Title and description both reuse the app name, and the preload page is
                        // turned off.
                        SplashAdParams splashAdParams = new SplashAdParams.Builder().setFetchTimeout(FETCH_TIME_OUT).setTitle(Constants.appName).setDesc(Constants.appName).setShowPreLoadPage(false).build();

                        SDKLog.e("code SPLASH_POS_ID" + Constants.SPLASH_POS_ID);

                        // Only LANDSCAPE selects LandSplashAd; every other orientation uses
                        // SplashAd.
                        if (ProxySDK.getInstance().getOrientation() == ScreenOrientation.LANDSCAPE) {
                            mLandSplashAd = new LandSplashAd(scontext, Constants.SPLASH_POS_ID, new ISplashAdListener() {
                                /**
                                 * 开屏广告关闭
                                 */
                                @Override
                                public void onAdDismissed() {
                                    // Dismissal and failure both end the splash; click and show
                                    // leave the flag untouched.
                                    next();
                                }

                                /**
                                 * 开屏广告加载失败
                                 */
                                @Override
                                public void onAdFailed(String errorMsg) {
                                    next();
                                }

                                /**
                                 * 开屏广告点击后的回调
                                 */
                                @Override
                                public void onAdClick() {
                                }

                                /**
                                 * 开屏广告展示成功
                                 */
                                @Override
                                public void onAdShow() {
                                }
                            }, splashAdParams);
                        } else {
                            mSplashAd = new SplashAd(scontext, Constants.SPLASH_POS_ID, new ISplashAdListener() {
                                /**
                                 * 开屏广告关闭
                                 */
                                @Override
                                public void onAdDismissed() {
                                    next();
                                }

                                /**
                                 * 开屏广告加载失败
                                 */
                                @Override
                                public void onAdFailed(String errorMsg) {
                                    next();
                                }

                                /**
                                 * 开屏广告点击后的回调
                                 */
                                @Override
                                public void onAdClick() {
                                }

                                /**
                                 * 开屏广告展示成功
                                 */
                                @Override
                                public void onAdShow() {
                                }
                            }, splashAdParams);
                        }

                    } catch (Exception e) {
                        // Any exception while building the ad still calls next, so the host is
                        // never left waiting.
                        e.printStackTrace();
                        SDKLog.e("Exception=" + e.getMessage());
                        next();
                    }
                }
            }, 1000);
        } else {

            // Without both permissions this re-checks every 1000 ms until both are granted or the
            // activity closes.
            handler.postDelayed(new Runnable() {
                public void run() {
                    // The retry runnable re-posts itself only while the activity is not finishing,
                    // so polling stops when the splash closes.
                    if (!scontext.isFinishing()) {
                        checkPermission(scontext);
                    }
                }
            }, 1000);

        }
    }

    /**
     * 判断是否已授予所需的全部权限
     */
    private boolean hasNecessaryPMSGranted() {
        // Both READ_PHONE_STATE and WRITE_EXTERNAL_STORAGE must be granted, checked against the
        // application context. If either one is missing, false keeps checkPermission on its 1000
        // ms retry loop.
        if (ActivityCompat.checkSelfPermission(
                OppoApplication.getInstance().getApplicationContext(), Manifest.permission.READ_PHONE_STATE)
                == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(OppoApplication.getInstance().getApplicationContext(), Manifest
                .permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        return false;
    }


}
