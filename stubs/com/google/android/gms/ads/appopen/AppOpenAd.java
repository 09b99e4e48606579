// Stand-in for the Google Mobile Ads SDK (not served by any registry): the app-open ad. load
// answers later on the main thread: "no fill", or after StandInAds.fillNextLoad() an ad whose
// show() is seen and then dismissed at once by the user.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.StandInAds;

public class AppOpenAd {
    public static final int APP_OPEN_AD_ORIENTATION_PORTRAIT = 1;

    private AppOpenAd() {
    }

    public static void load(Context context, final String adUnitId, AdRequest request, int orientation,
                            final AppOpenAdLoadCallback callback) {
        // The request and orientation are not used here, unlike in the real SDK.
        final boolean fill = StandInAds.takeFill();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (fill) {
                    callback.onAppOpenAdLoaded(new AppOpenAd());
                } else {
                    callback.onAppOpenAdFailedToLoad(StandInAds.noFill(adUnitId));
                }
            }
        });
    }

    public void show(Activity activity, final FullScreenContentCallback callback) {
        Handler handler = new Handler(Looper.getMainLooper());
        if (activity == null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onAdFailedToShowFullScreenContent(new AdError(0, "No activity to show the ad on."));
                }
            });
            return;
        }
        // Nothing is drawn on the activity. The showed and dismissed callbacks are posted back to
        // back, where the real SDK shows a full-screen ad until the user closes it.
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onAdShowedFullScreenContent();
            }
        });
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onAdDismissedFullScreenContent();
            }
        });
    }

    public abstract static class AppOpenAdLoadCallback {
        public void onAppOpenAdLoaded(AppOpenAd ad) {
        }

        public void onAppOpenAdFailedToLoad(int errorCode) {
        }

        public void onAppOpenAdFailedToLoad(LoadAdError error) {
            onAppOpenAdFailedToLoad(error.getCode());
        }
    }
}
