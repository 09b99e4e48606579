// Stand-in for the Google Mobile Ads SDK (not served by any registry): the status handed to
// OnInitializationCompleteListener; nothing in the app reads it.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
