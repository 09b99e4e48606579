package com.example.profilehacking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.example.profilehacking.help.AppOpenManager;
import com.example.profilehacking.help.Constants;
import com.example.profilehacking.host.AppHost;
import com.example.profilehacking.liedetector.LieDetectorActivity;

import com.google.android.gms.ads.StandInAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class HomePageTest {

    /** The launcher hands over to help.AppOpenManager, which opens HomePage when no ad loads. */
    @Test
    public void launcherReachesHomePageThroughTheAppOpenManager() throws Exception {
        AppHost host = new AppHost().boot();

        assertEquals(2, host.stack.size());
        assertTrue(host.stack.get(0).get() instanceof SplashScreen);
        Activity home = host.top();
        assertTrue(home instanceof HomePage);
        // Opened by the manager from the application context, as its no-ad branch does.
        assertTrue((home.getIntent().getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        AppOpenManager manager = ((MyApplication) host.app).appOpenManager;
        assertEquals(1, AppOpenManager.no);
        assertSame(home, manager.currentActivity);
        // The process lifecycle reached the manager's onStart through its generated adapter.
        assertTrue(ShadowLog.getLogsForTag("TAG").stream().anyMatch(log -> log.msg.equals("onStart")));
    }

    /** An app-open ad shows on a later start again; both managers keep the activity on show. */
    @Test
    public void appOpenAdsShowAgainOverTheActivityOnShow() throws Exception {
        AppHost host = new AppHost().boot();
        for (int ad = 0; ad < 2; ad++) {
            StandInAds.fillNextLoad();
            host.tap("Trending apps"); // no ad yet: one loads
            host.back(); // HomePage starts again, and the ad shows over it
        }
        assertEquals(2, ShadowLog.getLogsForTag("AppOpenManager").stream()
                .filter(log -> log.msg.equals("Will show ad.")).count());
        // "Yes" opens HomePage, then the lie detector behind it is destroyed.
        host.tap("Lie detector");
        host.back();
        host.tap("Yes");
        assertSame(host.top(), ((MyApplication) host.app).appOpenManager.currentActivity);
    }

    /** Each HomePage button opens its screen, and each screen opens cleanly. */
    @Test
    public void eachButtonOpensItsScreen() throws Exception {
        AppHost host = new AppHost().boot();
        Object[][] buttons = {
                {"Facebook", ProfileHackingActivity.class, 1},
                {"Twitter", ProfileHackingActivity.class, 2},
                {"Instagram", ProfileHackingActivity.class, 3},
                {"Celebrity profiles", MainActivity.class, null},
                {"Hacking typer", SelectFontActivity.class, null},
                {"Lie detector", LieDetectorActivity.class, null},
                {"Language", ChangeLanguage.class, null},
                {"Trending apps", TrendingApps.class, null},
        };
        for (Object[] button : buttons) {
            host.tap((String) button[0]);
            assertSame(button[0] + " opens", button[1], host.top().getClass());
            if (button[2] != null) {
                assertEquals(button[2], Constants.whichpro);
            }
            host.top().finish();
            host.settle();
            assertTrue(host.top() instanceof HomePage);
        }
    }
}
