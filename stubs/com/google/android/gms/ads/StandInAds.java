// Stand-in for the Google Mobile Ads SDK (not served by any registry): not part of the SDK. It
// decides how the stand-in's loads answer: "no fill", unless a test called fillNextLoad() first.
package com.google.android.gms.ads;

public final class StandInAds {
    public static final int ERROR_CODE_NO_FILL = 3;

    // The texts of the plain ad that a filled load delivers (it has no icon and no media).
    public static final String HEADLINE = "Stand-in ad";
    public static final String BODY = "A text-only ad made by the stand-in.";
    public static final String CALL_TO_ACTION = "Open";
    public static final String ADVERTISER = "Stand-in advertiser";

    private static boolean fillNext;

    private StandInAds() {
    }

    /** Makes the next load (only that one, whichever ad type) fill with the plain ad. */
    public static void fillNextLoad() {
        fillNext = true;
    }

    /** Called by each load of the stand-in: true once after fillNextLoad(), else false. */
    public static boolean takeFill() {
        boolean fill = fillNext;
        fillNext = false;
        return fill;
    }

    /** The error every load answers with when it does not fill. */
    public static LoadAdError noFill(String adUnitId) {
        return new LoadAdError(ERROR_CODE_NO_FILL, "No fill for ad unit " + adUnitId + ".");
    }
}
