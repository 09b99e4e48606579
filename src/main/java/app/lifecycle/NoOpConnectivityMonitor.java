/*
 * Connectivity monitor whose start, stop and destroy callbacks do nothing, so it never reports
 * connectivity changes.
 */
package app.lifecycle;

import com.bumptech.glide.manager.ConnectivityMonitor;

public class NoOpConnectivityMonitor implements ConnectivityMonitor {

    @Override
    public void onStart() {
        // Do nothing.
    }

    @Override
    public void onStop() {
        // Do nothing.
    }

    @Override
    public void onDestroy() {
        // Do nothing.
    }
}
