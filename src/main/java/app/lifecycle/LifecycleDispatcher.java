package app.lifecycle;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.util.Util;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * A {@link com.bumptech.glide.manager.Lifecycle} whose start, stop and destroy events
 * are dispatched by hand to weakly held listeners.
 */
public class LifecycleDispatcher implements Lifecycle {
  /**
   * Listeners are held by weak keys, so they drop out when collected, and nothing here removes
   * them.
   */
  public final Set<LifecycleListener> listeners =
      Collections.newSetFromMap(new WeakHashMap<LifecycleListener, Boolean>());
  public boolean started = false;
  public boolean destroyed = false;

  /**
   * Marks the lifecycle as started and notifies all listeners.
   */
  public void dispatchStart() {
    started = true;
    // Notifying from a snapshot lets listeners register or be collected during dispatch without
    // breaking the loop.
    for (LifecycleListener listener : Util.getSnapshot(listeners)) {
      listener.onStart();
    }
  }

  /**
   * Marks the lifecycle as stopped and notifies all listeners.
   */
  public void dispatchStop() {
    started = false;
    for (LifecycleListener listener : Util.getSnapshot(listeners)) {
      listener.onStop();
    }
  }

  /**
   * Marks the lifecycle as destroyed and notifies all listeners.
   */
  public void dispatchDestroy() {
    destroyed = true;
    for (LifecycleListener listener : Util.getSnapshot(listeners)) {
      listener.onDestroy();
    }
  }

  @Override
  public void addListener(LifecycleListener listener) {
    // A listener added late is told the current state at once. Destroyed wins over started, and
    // otherwise it gets onStop.
    listeners.add(listener);
    if (destroyed) {
      listener.onDestroy();
    } else if (started) {
      listener.onStart();
    } else {
      listener.onStop();
    }
  }
}
