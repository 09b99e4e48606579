// Stand-in for the Google Mobile Ads SDK (not served by any registry): the error a failed load
// answers with (code 3, no fill, see StandInAds.noFill).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
