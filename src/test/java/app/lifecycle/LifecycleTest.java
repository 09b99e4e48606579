/*
 * These tests check two pieces against recorded callbacks. First, LifecycleDispatcher must send
 * start, stop and destroy to each listener and replay the current state to any listener added
 * later, while StartedLifecycle reports start at once. Second, NetworkConnectivityMonitor must
 * hold one broadcast receiver from start to stop and report only real connection changes. Events
 * turns every callback into a word in one string, so each assertion checks both the calls made and
 * their order.
 */
package app.lifecycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.bumptech.glide.manager.ConnectivityMonitor;
import com.bumptech.glide.manager.LifecycleListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class LifecycleTest {
    /**
     * One recorder serves both listener interfaces. Each callback appends a word and a space, so
     * "start stop " means onStart and then onStop.
     */
    static class Events implements LifecycleListener, ConnectivityMonitor.ConnectivityListener {
        final StringBuilder seen = new StringBuilder();

        @Override
        public void onStart() {
            seen.append("start ");
        }

        @Override
        public void onStop() {
            seen.append("stop ");
        }

        @Override
        public void onDestroy() {
            seen.append("destroy ");
        }

        @Override
        public void onConnectivityChanged(boolean isConnected) {
            seen.append(isConnected ? "online " : "offline ");
        }
    }

    /** Dispatch reaches every listener; a late one hears the current state at once. */
    @Test
    public void dispatcherTellsLateListenersTheCurrentState() {
        LifecycleDispatcher lifecycle = new LifecycleDispatcher();
        Events early = new Events();
        lifecycle.addListener(early);
        lifecycle.dispatchStart();
        Events afterStart = new Events();
        lifecycle.addListener(afterStart);
        lifecycle.dispatchStop();
        lifecycle.dispatchDestroy();
        Events afterDestroy = new Events();
        lifecycle.addListener(afterDestroy);

        // The early listener was added before any dispatch and first heard "stop", the
        // dispatcher's initial state. It then heard the three dispatches in order.
        assertEquals("stop start stop destroy ", early.seen.toString());
        // Added after dispatchStart, this listener is told "start" at once and then hears the
        // later stop and destroy.
        assertEquals("start stop destroy ", afterStart.seen.toString());
        // After destroy, a new listener gets only "destroy" and no replay of the earlier states.
        assertEquals("destroy ", afterDestroy.seen.toString());

        Events always = new Events();
        new StartedLifecycle().addListener(always);
        assertEquals("start ", always.seen.toString());
    }

    /** Only real changes of the connection are reported, and only between start and stop. */
    @Test
    public void monitorReportsRealChangesUntilStopped() {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        ShadowConnectivityManager network = shadowOf(connectivity);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        NetworkInfo offline = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED);
        Events events = new Events();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NetworkConnectivityMonitor monitor = new NetworkConnectivityMonitor(activity, events);
        // The monitor keeps the application context, not the activity passed in, so its receiver
        // is not tied to that activity.
        assertSame(app, monitor.context);
        ShadowApplication shadowApp = shadowOf(app);
        int receivers = shadowApp.getRegisteredReceivers().size();

        // The second onStart must not register again: the receiver count grows by exactly one.
        monitor.onStart();
        monitor.onStart();
        assertEquals(receivers + 1, shadowApp.getRegisteredReceivers().size());
        // The monitor starts out connected, so this first "online" broadcast is no change and is
        // not reported. Across the four broadcasts, only the first offline and the final online
        // count, giving "offline online ".
        changeTo(app, network, online);
        changeTo(app, network, offline);
        changeTo(app, network, offline);
        changeTo(app, network, online);
        assertEquals("offline online ", events.seen.toString());

        // A repeated onStop must not try to unregister twice. The count returns to its value from
        // before start.
        monitor.onStop();
        monitor.onStop();
        assertEquals(receivers, shadowApp.getRegisteredReceivers().size());
        changeTo(app, network, offline);
        assertEquals("offline online ", events.seen.toString());
        // Once stopped, the offline broadcast is not heard, so connected keeps the last value the
        // monitor saw.
        assertTrue(monitor.connected);
        assertFalse(monitor.registered);
    }

    /**
     * The broadcast is delivered on the main looper. Idling it runs the receiver before the caller
     * asserts anything.
     */
    private static void changeTo(Context context, ShadowConnectivityManager network, NetworkInfo info) {
        network.setActiveNetworkInfo(info);
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
