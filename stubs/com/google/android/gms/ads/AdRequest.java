// Stand-in for the Google Mobile Ads SDK (not served by any registry): the request handed to
// loads. The stand-in serves no real ads, so a test device needs no marking.
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
