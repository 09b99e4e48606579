package com.example.profilehacking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.view.View;

import java.util.Collections;

import com.example.profilehacking.host.AppHost;
import com.example.profilehacking.liedetector.LieDetectorActivity;
import com.example.profilehacking.liedetector.LieDetectorSettings;
import com.google.android.gms.ads.StandInAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LieDetectorTest {
    /** A full scan cycle is 63 ticks of 100 ms; a hold this long completes one. */
    private static final double FULL_SCAN = 7;

    private final SharedPreferences funPrefs =
            RuntimeEnvironment.getApplication().getSharedPreferences("fun_pref", 0);
    private AppHost host;

    /** Starts the app with no attempt made yet and opens the lie detector from HomePage. */
    private LieDetectorActivity openDetector() throws Exception {
        LieDetectorActivity.tryf = 0;
        LieDetectorActivity.k = 0;
        host = new AppHost().boot();
        host.tap("Lie detector");
        return (LieDetectorActivity) host.top();
    }

    /** Which result the screen shows: "truth", "lie" or "none". */
    private static String result(LieDetectorActivity detector) {
        boolean truth = detector.animviewtruth.getVisibility() == View.VISIBLE;
        boolean lie = detector.animviewlie.getVisibility() == View.VISIBLE;
        assertFalse(truth && lie);
        return truth ? "truth" : lie ? "lie" : "none";
    }

    private static void resetSettingsStatics() {
        LieDetectorSettings.f1 = LieDetectorSettings.f2 = LieDetectorSettings.f3 = true;
        LieDetectorSettings.f4 = LieDetectorSettings.f5 = true;
        LieDetectorSettings.myf1 = LieDetectorSettings.myf2 = LieDetectorSettings.myf3 = false;
        LieDetectorSettings.myf4 = LieDetectorSettings.myf5 = false;
    }

    /** A full scan shows truth or lie; settings icon; back icon and back lead through the ad home. */
    @Test
    public void fullScanShowsAResultAndBackLeadsThroughTheAdToHomePage() throws Exception {
        LieDetectorActivity detector = openDetector();
        assertEquals("none", result(detector));
        host.hold("imgfinger", FULL_SCAN);
        assertTrue(result(detector).equals("truth") || result(detector).equals("lie"));
        assertEquals(1, LieDetectorActivity.tryf);
        assertEquals(0, LieDetectorActivity.k);

        host.tap("settingsimg");
        assertTrue(host.top() instanceof LieDetectorSettings);
        host.back();
        detector = (LieDetectorActivity) host.top();

        // The back icon with an ad: the exit dialog comes when the ad closes.
        StandInAds.fillNextLoad();
        host.tap("backimg");
        assertFalse(detector.progressDialog.isAdded());
        assertNotNull(host.dialog());
        host.tap("No");
        assertNull(host.dialog());
        assertSame(detector, host.top());
        // The back key with no ad: the exit dialog comes when the load fails.
        host.back();
        assertFalse(detector.progressDialog.isAdded());
        host.tap("Yes");
        assertTrue(host.top() instanceof HomePage);
        assertTrue(detector.isDestroyed());
    }

    /** Settings force attempts 1-5; a short hold fails and the next press reuses its attempt. */
    @Test
    public void storedSettingsForceTheOutcomeAndAFailedScanGivesItsAttemptBack() throws Exception {
        funPrefs.edit().putBoolean("f1", false).putBoolean("f2", true).putBoolean("f3", false).commit();
        LieDetectorActivity detector = openDetector();

        host.hold("imgfinger", 2);
        assertEquals(0, LieDetectorActivity.tryf); // the first attempt, given back
        host.hold("imgfinger", FULL_SCAN);
        assertEquals("lie", result(detector));
        assertEquals(1, LieDetectorActivity.tryf);

        host.hold("imgfinger", 2);
        assertEquals("none", result(detector));
        assertEquals("Detection failed", detector.txtlbl.getText().toString());
        assertEquals("Detection failed", ShadowToast.getTextOfLatestToast());
        assertEquals(1, LieDetectorActivity.tryf);

        // Attempt 2 again (f2 = true); had the failure kept its number this would be attempt 3 (lie).
        host.hold("imgfinger", FULL_SCAN);
        assertEquals("truth", result(detector));
        assertEquals(2, LieDetectorActivity.tryf);
    }

    /** Save stores only the toggled rows, a stored row shows on the next visit; close and back. */
    @Test
    public void settingsSaveOnlyToggledRowsAndShowThemOnTheNextVisit() throws Exception {
        resetSettingsStatics();
        openDetector();
        host.tap("settingsimg");
        host.tap("btnsl1");
        host.tap("btnsl3");
        host.tap("btnsl3");
        host.tap("saveimg");
        assertEquals("Settings saved", ShadowToast.getTextOfLatestToast());
        assertTrue(host.top() instanceof LieDetectorActivity);
        assertFalse(funPrefs.getBoolean("f1", true));
        assertTrue(funPrefs.getBoolean("f3", false));
        for (String untouched : new String[] {"f2", "f4", "f5"}) {
            assertFalse(untouched, funPrefs.contains(untouched));
        }

        host.tap("settingsimg");
        LieDetectorSettings settings = (LieDetectorSettings) host.top();
        assertEquals(View.VISIBLE, settings.animviewlie1.getVisibility());
        assertEquals(View.GONE, settings.animviewtruth1.getVisibility());
        assertEquals(View.VISIBLE, settings.animviewtruth3.getVisibility());
        host.tap("closeimg");
        assertTrue(host.top() instanceof LieDetectorActivity);
        assertTrue(settings.isDestroyed());
        host.tap("settingsimg");
        host.back();
        assertTrue(host.top() instanceof LieDetectorActivity);

        // In a new process, a save after toggling another row keeps the stored rows.
        resetSettingsStatics();
        host.tap("settingsimg");
        host.tap("btnsl2");
        host.tap("saveimg");
        assertFalse(funPrefs.getBoolean("f1", true));
        assertFalse(funPrefs.getBoolean("f2", true));
        assertTrue(funPrefs.getBoolean("f3", false));
    }

    /** Reset removes the stored rows, and a save after it stores none, even a row toggled before. */
    @Test
    public void resetThenSaveRemovesTheStoredRows() throws Exception {
        resetSettingsStatics();
        funPrefs.edit().putBoolean("f1", false).putBoolean("f2", true).commit();
        openDetector();
        host.tap("settingsimg");
        LieDetectorSettings settings = (LieDetectorSettings) host.top();
        assertEquals(View.VISIBLE, settings.animviewlie1.getVisibility());
        host.tap("btnsl4");
        host.tap("imgreset");
        assertEquals("Settings reset", ShadowToast.getTextOfLatestToast());
        assertTrue(funPrefs.getAll().isEmpty());
        host.tap("saveimg");
        assertTrue(host.top() instanceof LieDetectorActivity);
        assertTrue(funPrefs.getAll().isEmpty());

        // The row toggled before the reset is not stored by a later visit's save either.
        host.tap("settingsimg");
        host.tap("btnsl2");
        host.tap("saveimg");
        assertEquals(Collections.singleton("f2"), funPrefs.getAll().keySet());
    }
}
