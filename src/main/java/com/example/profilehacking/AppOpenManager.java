/*
 * Shows an app open ad each time an activity of the application starts, and loads one in the
 * background when none is ready. The constructor registers the object for lifecycle callbacks, so
 * onActivityStarted drives the flow: it records the started activity and calls showAdIfAvailable,
 * which either shows the cached ad on that activity or falls back to fetchAd. The loaded ad and
 * its load time sit in fields that isAdAvailable reads. The static isShowingAd flag is set and
 * cleared by the show callbacks and blocks a second show while one is on screen.
 */
package com.example.profilehacking;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public class AppOpenManager implements Application.ActivityLifecycleCallbacks {
    public static boolean isShowingAd = false;
    public AppOpenAd appOpenAd = null;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public final MyApplication application;
    public Context context;
    public Activity currentActivity;
    /**
     * Milliseconds since the epoch when the cached ad finished loading; 0 until the first
     * successful load.
     */
    public long loadTime = 0;

    public AppOpenManager(MyApplication application, Context context) {
        this.application = application;
        this.context=context;
        this.application.registerActivityLifecycleCallbacks(this);
    }
    /**
     * Returns early while a fresh ad is cached, so a ready ad is never replaced. The load runs
     * asynchronously, and only the success callback stores the ad and stamps loadTime.
     */
    public void fetchAd() {
        if (isAdAvailable()) {
            return;
        }

        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAppOpenAdLoaded(AppOpenAd ad) {
                        appOpenAd = ad;
                        loadTime = (new Date()).getTime();
                    }

                    @Override
                    public void onAppOpenAdFailedToLoad(LoadAdError loadAdError) {}
                };
        AdRequest request = new AdRequest.Builder().build();
        AppOpenAd.load(
                application, context.getResources().getString(R.string.appopenad), request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }

    // An ad counts as available only if it was loaded less than four hours ago.
    public boolean isAdAvailable() {
        // 14400000 ms is 4 × 3600 × 1000. An ad loaded at t=0 still counts at t=14399999 and no
        // longer counts at t=14400000.
        return appOpenAd != null && (new Date()).getTime() - this.loadTime < 14400000L;
    }
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {}

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;

        showAdIfAvailable();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity=activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {}

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Clears the reference only when the destroyed activity is the recorded one, so destroying
        // some other activity keeps the current one.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    public void showAdIfAvailable() {
        if (!isShowingAd && isAdAvailable()) {
            Log.d("AppOpenManager", "Will show ad.");
            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Clearing the ad makes isAdAvailable false, so the next start loads a
                            // fresh ad instead of reusing this one, which it may show again.
                            appOpenAd = null;
                            isShowingAd = false;
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {}

                        @Override
                        public void onAdShowedFullScreenContent() {
                            isShowingAd = true;
                        }
                    };
            // Shows on the activity that onActivityStarted recorded just before this call.
            appOpenAd.show(currentActivity, fullScreenContentCallback);

        } else {
            Log.d("AppOpenManager", "Can not show ad.");
            // Reached both while an ad is on screen and when no fresh ad is cached; fetchAd
            // returns at once in the first case whenever the cached ad is still fresh.
            fetchAd();
        }
    }
}
