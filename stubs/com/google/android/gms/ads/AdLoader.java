// Stand-in for the Google Mobile Ads SDK (not served by any registry): loads native ads. loadAd
// answers later on the main thread: "no fill", or after StandInAds.fillNextLoad() the plain
// text-only UnifiedNativeAd.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class AdLoader {
    private final String adUnitId;
    private final UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeAdListener;
    private final AdListener adListener;

    private AdLoader(Builder builder) {
        adUnitId = builder.adUnitId;
        nativeAdListener = builder.nativeAdListener;
        adListener = builder.adListener;
    }

    public void loadAd(AdRequest request) {
        // The fill is taken here, when loadAd is called, and no request goes out, so a
        // fillNextLoad() made after this call does not change the answer; the real SDK fetches the
        // ad over the network.
        final boolean fill = StandInAds.takeFill();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (fill) {
                    UnifiedNativeAd ad = new UnifiedNativeAd(StandInAds.HEADLINE, StandInAds.BODY,
                            StandInAds.CALL_TO_ACTION, StandInAds.ADVERTISER);
                    if (nativeAdListener != null) nativeAdListener.onUnifiedNativeAdLoaded(ad);
                    if (adListener != null) adListener.onAdLoaded();
                } else if (adListener != null) {
                    adListener.onAdFailedToLoad(StandInAds.noFill(adUnitId));
                }
            }
        });
    }

    public static class Builder {
        private final String adUnitId;
        private UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeAdListener;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
            nativeAdListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
