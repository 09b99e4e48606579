// Stand-in for the Google Mobile Ads SDK (not served by any registry): a banner view. loadAd
// answers later on the main thread: "no fill", or after StandInAds.fillNextLoad() the plain ad's
// headline in a TextView (sized by setAdSize when one was set).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        final boolean fill = StandInAds.takeFill();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (fill) {
                    showAd();
                    if (adListener != null) adListener.onAdLoaded();
                } else if (adListener != null) {
                    adListener.onAdFailedToLoad(StandInAds.noFill(adUnitId));
                }
            }
        });
    }

    private void showAd() {
        TextView headline = new TextView(getContext());
        headline.setText(StandInAds.HEADLINE);
        float density = getResources().getDisplayMetrics().density;
        int width = adSize == null ? ViewGroup.LayoutParams.MATCH_PARENT : Math.round(adSize.width * density);
        int height = adSize == null ? ViewGroup.LayoutParams.WRAP_CONTENT : Math.round(adSize.height * density);
        removeAllViews();
        addView(headline, new FrameLayout.LayoutParams(width, height));
    }
}
