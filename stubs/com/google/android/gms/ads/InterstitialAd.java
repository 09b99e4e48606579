// Stand-in for the Google Mobile Ads SDK (not served by any registry): a full-screen ad. loadAd
// answers later on the main thread: "no fill", or after StandInAds.fillNextLoad() loaded; show()
// opens the loaded ad and the user closes it at once.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd {
    private String adUnitId;
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void loadAd(AdRequest request) {
        final boolean fill = StandInAds.takeFill();
        post(new Runnable() {
            @Override
            public void run() {
                if (fill) {
                    loaded = true;
                    if (adListener != null) adListener.onAdLoaded();
                } else if (adListener != null) {
                    adListener.onAdFailedToLoad(StandInAds.noFill(adUnitId));
                }
            }
        });
    }

    public void show() {
        if (!loaded) {
            Log.w("Ads", "The interstitial has not loaded.");
            return;
        }
        loaded = false;
        post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) adListener.onAdOpened();
            }
        });
        post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) adListener.onAdClosed();
            }
        });
    }

    private void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
