/*
 * Loads and shows an AdMob app-open ad, and in every outcome sends the user to HomePage. The
 * constructor calls fetchAd at once, and the loaded ad is cached in appOpenAd. showAdIfAvailable
 * either shows that ad or goes straight to HomePage. The activity lifecycle callbacks keep track
 * of currentActivity, the activity the ad is shown on. The static flags isShowingAd and no are
 * shared across all instances, and no decides whether a failed load opens HomePage.
 */
package com.example.profilehacking.help;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.example.profilehacking.HomePage;
import com.example.profilehacking.MyApplication;
import com.example.profilehacking.R;
import com.example.profilehacking.SplashScreen;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
public AppOpenAd appOpenAd = null;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public final MyApplication application;
    /**
     * Set when the ad appears and cleared on dismissal; while true, showAdIfAvailable skips the
     * ad.
     */
    public static boolean isShowingAd = false;
    public Context context;
    public Activity currentActivity;
    /**
     * Starts at 1, so a load failure before any showAdIfAvailable call opens HomePage.
     * showAdIfAvailable overwrites it with its third argument.
     */
    public static int no=1;



    public AppOpenManager(MyApplication myApplication, Context context) {
        this.application=myApplication;

        this.context=context;

        fetchAd();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        Log.d("TAG", "onStart");
    }

    public  void fetchAd() {
        Log.d("TAG", "fetch");
        // A cached ad makes this a no-op, so repeated calls do not stack requests.
        if (isAdAvailable()) {
            return;
        }
        loadCallback =new AppOpenAd.AppOpenAdLoadCallback(){
            @Override
            public void onAppOpenAdLoaded(AppOpenAd ad) {
                appOpenAd = ad;
            }

            @Override
            public void onAppOpenAdFailedToLoad(int errorCode) {
                super.onAppOpenAdFailedToLoad(errorCode);
                Log.e("TAG", "failed to load" + errorCode);
                // Reads no when the failure arrives, not when the load began, so a later
                // showAdIfAvailable call changes this outcome.
                if (no==1) {

                    Intent intent = new Intent(application.getApplicationContext(), HomePage.class);
                    // NEW_TASK is required because the activity is started from the application
                    // context, not from an activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    application.getApplicationContext().startActivity(intent);



                }
            }
        };

        AdRequest request = new AdRequest.Builder().build();
        // The ad unit id comes from the appopenad string resource, and the ad is requested in
        // portrait.
        AppOpenAd.load(
                application,  context.getResources().getString(R.string.appopenad), request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }


    public boolean isAdAvailable() {
        return appOpenAd != null;
    }



    public void showAdIfAvailable(final Activity activity, final Context context, int i) {
        // Stored before any check, so it also governs load failures that arrive later.
        no=i;
        Log.d("TAG", "isShowingAd" + isShowingAd + "isAdAvailable" + isAdAvailable());
        // With no ad, or one already on screen, the user goes straight to HomePage and nothing
        // else runs.
        if (isShowingAd || !isAdAvailable()) {
            Log.d("TAG", "Can not show ad.");

            Intent intent = new Intent(application.getApplicationContext(), HomePage.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            application.getApplicationContext().startActivity(intent);



            return;
        }

        Log.d("TAG", "Will show ad.");

        FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // Called when fullscreen content is dismissed.
                appOpenAd = null;
                isShowingAd = false;

                Intent intent = new Intent(activity, HomePage.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);


                    // Finishing only a SplashScreen that is still alive, so back from HomePage
                    // does not return to it.
                    if (activity instanceof SplashScreen) {
                        if (!activity.isFinishing()) {
                            activity.finish();
                        }
                    }
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                Intent intent = new Intent(activity, HomePage.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);


                if (activity instanceof SplashScreen) {
                    if (!activity.isFinishing()) {
                        activity.finish();
                    }
                }
                Log.e("TAG","failed to onAdFailedToShowFullScreenContent"+ adError.getMessage() );

            }

            @Override
            public void onAdShowedFullScreenContent() {

                // Raised only once the ad is actually on screen, not when show is called.
                isShowingAd = true;
            }
        };
        // Shows on currentActivity, not the activity argument. That is the last started or resumed
        // activity, or null once that one is destroyed.
        appOpenAd.show(currentActivity, fullScreenContentCallback);

    }



    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Start and resume both record the activity, so currentActivity follows whichever came to
        // the front last.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {

        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared only when the current activity goes; another one's destroy leaves it.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
