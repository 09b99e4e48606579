/*
 * Reports network connectivity changes to a listener while started. onStart samples the current
 * state and registers a broadcast receiver for connectivity actions, onStop unregisters it, and
 * the registered flag makes repeated calls to either harmless. The receiver calls the listener
 * only when a fresh check differs from the stored connected flag.
 */
package app.lifecycle;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.bumptech.glide.manager.ConnectivityMonitor;

public class NetworkConnectivityMonitor implements ConnectivityMonitor {
  public final Context context;
  public final ConnectivityListener listener;
  public boolean connected;
  public boolean registered;
  public final BroadcastReceiver receiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      boolean wasConnected = connected;
      connected = isNetworkConnected(context);
      if (wasConnected != connected) {
        listener.onConnectivityChanged(connected);
      }
    }
  };

  public NetworkConnectivityMonitor(Context context, ConnectivityListener listener) {
    // Holding the application context keeps the receiver registration independent of the lifetime
    // of the context passed in.
    this.context = context.getApplicationContext();
    this.listener = listener;
  }

  public final boolean isNetworkConnected(Context context) {
    final ConnectivityManager connectivityManager
        = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
    // No active network, shown by null info, counts as disconnected.
    return networkInfo != null && networkInfo.isConnected();
  }

  @Override
  public void onStart() {
    if (!registered) {
      // Sampling before registering gives the receiver its baseline, so the first broadcast
      // reports only a real change.
      connected = isNetworkConnected(context);
      context.registerReceiver(receiver,
          new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
      registered = true;
    }
  }

  @Override
  public void onStop() {
    if (registered) {
      context.unregisterReceiver(receiver);
      registered = false;
    }
  }

  @Override
  public void onDestroy() {
    // Do nothing.
  }
}
