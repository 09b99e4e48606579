/*
 * Connects AppOpenManager to the lifecycle library through GeneratedAdapter and forwards ON_START
 * events to its onStart.
 */
package com.example.profilehacking.help;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {
    public final AppOpenManager manager;

    public AppOpenManager_LifecycleAdapter(AppOpenManager manager) {
        this.manager = manager;
    }

     /**
      * Ignores the ON_ANY pass. When a logger is present, approveCall refuses a name it has
      * already approved, so onStart runs at most once per dispatch.
      */
     @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
             MethodCallsLogger logger) {

        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }

        if (event == Lifecycle.Event.ON_START) {
            if (!hasLogger || logger.approveCall("onStart", 1)) {
                manager.onStart();
            }
        }
    }
}
