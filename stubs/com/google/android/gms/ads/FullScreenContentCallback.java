// Stand-in for the Google Mobile Ads SDK (not served by any registry): the callbacks of showing
// an app-open ad (see AppOpenAd.show).
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdDismissedFullScreenContent() {
    }
}
