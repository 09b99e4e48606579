// Stand-in for the Google Mobile Ads SDK (not served by any registry): initialization, which the
// stand-in needs none of; it answers later on the main thread that it is complete.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, final OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onInitializationComplete(new InitializationStatus() {
                });
            }
        });
    }
}
