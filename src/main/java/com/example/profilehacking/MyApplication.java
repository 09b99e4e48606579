package com.example.profilehacking;

import android.app.Application;

import androidx.lifecycle.ProcessLifecycleOwner;

/**
 * Creates the two ad managers at start: help.AppOpenManager, which the splash screen hands over
 * to, and this package's AppOpenManager, which watches every activity on its own.
 */
public class MyApplication extends Application {
    public com.example.profilehacking.help.AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        appOpenManager = new com.example.profilehacking.help.AppOpenManager(this, this);
        registerActivityLifecycleCallbacks(appOpenManager);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(appOpenManager);
        new AppOpenManager(this, this);
    }
}
