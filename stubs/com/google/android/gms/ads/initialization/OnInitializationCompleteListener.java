// Stand-in for the Google Mobile Ads SDK (not served by any registry): hears that
// MobileAds.initialize is complete.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
