package com.example.profilehacking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.recyclerview.widget.RecyclerView;

import com.example.profilehacking.help.Constants;
import com.example.profilehacking.host.AppHost;
import com.google.android.gms.ads.StandInAds;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FunScreensTest {

    private static String language(Activity screen) {
        return screen.getResources().getConfiguration().getLocales().get(0).getLanguage();
    }

    private static SharedPreferences moviePrefs(AppHost host) {
        return host.app.getSharedPreferences("movie_pref", 0);
    }

    /** Each font button stores its name and opens the typer; back leads to the exit dialog. */
    @Test
    public void fontButtonsStoreTheFontAndBackOffersExitRateAndCancel() throws Exception {
        AppHost host = new AppHost().boot();
        StandInAds.fillNextLoad();
        host.tap("Hacking typer");
        SelectFontActivity fonts = (SelectFontActivity) host.top();
        assertTrue(fonts.mInterestialad.isLoaded());
        for (String font : new String[] {"Kredit", "Ubuntu Mono", "Terminus", "Windows Command Prompt"}) {
            host.tap(font);
            assertTrue(font, host.top() instanceof HackingTyper);
            assertEquals(font, moviePrefs(host).getString("classictypeface", null));
            host.back();
            assertTrue(host.top() instanceof SelectFontActivity);
        }
        // The interstitial loaded at start is shown first; the dialog comes when it closes.
        host.back();
        assertFalse(fonts.mInterestialad.isLoaded());
        assertNotNull(host.dialog());
        host.tap("Rate us");
        assertNull(host.dialog());
        Intent store = host.leftApp.get(host.leftApp.size() - 1);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + host.app.getPackageName(),
                store.getDataString());
        host.back();
        host.tap("Cancel");
        assertNull(host.dialog());
        assertTrue(host.top() instanceof SelectFontActivity);
        host.back();
        host.tap("Exit");
        assertTrue(host.top() instanceof HomePage);
    }

    /** The chosen font is applied and each key adds the next characters of the code. */
    @Test
    public void typerShowsTheCodeInTheChosenFontAndWrapsAtItsEnd() throws Exception {
        AppHost host = new AppHost().boot();
        host.tap("Hacking typer");
        host.tap("Terminus");
        HackingTyper typer = (HackingTyper) host.top();
        assertEquals("fonts/Terminus.ttf",
                shadowOf(typer.typerText.getTypeface()).getFontDescription().getFamilyName());

        String code = new String(Files.readAllBytes(Paths.get("src/main/assets/code.txt")), StandardCharsets.UTF_8);
        int step = HackingTyper.CHARS_PER_KEY;
        host.type("typer_input", "abc");
        assertEquals(code.substring(0, 3 * step), typer.typerText.getText().toString());
        // Past its end the code starts over.
        typer.typerText.setText("");
        typer.codeIndex = code.length() - 1;
        host.type("typer_input", "d");
        assertEquals(code.substring(code.length() - 1) + code.substring(0, step - 1),
                typer.typerText.getText().toString());
    }

    /** A picked language is stored and the screen restarts in it; Done opens HomePage. */
    @Test
    public void pickedLanguageIsStoredAndTheScreenRestartsInIt() throws Exception {
        AppHost host = new AppHost().boot();
        host.tap("Language");
        Activity before = host.top();
        host.pick("spinnerlanguage", "Hindi");
        assertEquals("hi", moviePrefs(host).getString("lang", null));
        assertTrue(before.isDestroyed());
        assertTrue(host.top() instanceof ChangeLanguage);
        assertNotSame(before, host.top());
        assertEquals("hi", language(host.top()));
        // The restarted screen shows the prompt and picks nothing by itself (no restart loop).
        assertEquals(0, ((ChangeLanguage) host.top()).spinnerlanguage.getSelectedItemPosition());
        assertEquals(3, host.stack.size());
        host.tap("Done");
        assertTrue(host.top() instanceof HomePage);
        assertEquals("hi", language(host.top()));
    }

    /**
     * Every screen applies the stored language when it opens. Stored before the start, as a
     * later run of the app finds it (picking in ChangeLanguage also changes the process's shared
     * resources and default locale, which would hide a screen that ignores "lang").
     */
    @Test
    public void storedLanguageAppliesToEveryScreen() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("movie_pref", 0).edit().putString("lang", "fr").commit();
        AppHost host = new AppHost().boot();
        assertEquals("fr", language(host.top()));
        String[] buttons = {"home_facebook", "home_celebrity", "home_typer", "home_liedetector",
                "home_language", "home_trending"};
        for (String button : buttons) {
            host.tap(button);
            assertEquals(button, "fr", language(host.top()));
            String next = button.equals("home_typer") ? "Kredit"
                    : button.equals("home_liedetector") ? "settingsimg" : null;
            if (next != null) {
                Activity screen = host.top();
                host.tap(next);
                assertNotSame(next, screen, host.top());
                assertEquals(next, "fr", language(host.top()));
            }
            while (!(host.top() instanceof HomePage)) {
                host.top().finish();
                host.settle();
            }
        }
    }

    /** The seven apps show with their icon and name, and a tap opens the app's link. */
    @Test
    public void trendingAppsShowEachAppAndOpenItsLink() throws Exception {
        AppHost host = new AppHost().boot();
        host.tap("Trending apps");
        TrendingApps screen = (TrendingApps) host.top();
        assertEquals(7, screen.recapps.getAdapter().getItemCount());
        for (int i = 0; i < 7; i++) {
            TrendingApps.TrendingAdapter.PhotoView item = (TrendingApps.TrendingAdapter.PhotoView)
                    screen.recapps.findViewHolderForAdapterPosition(i);
            assertEquals(Constants.appnames[i], item.txtname.getText().toString());
            assertEquals(Constants.appicons[i], shadowOf(item.imgapp.getDrawable()).getCreatedFromResId());
            host.tap(Constants.appnames[i]);
            Intent link = host.leftApp.get(host.leftApp.size() - 1);
            assertEquals(Intent.ACTION_VIEW, link.getAction());
            assertEquals(Constants.applinks[i], link.getDataString());
            assertSame(screen, host.top());
        }
        assertEquals(7, host.leftApp.size());
    }
}
