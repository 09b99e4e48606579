/*
 * These tests drive the celebrity screens end to end through AppHost taps, typing, scrolling and
 * simulated waiting, with TMDB requests going to the address in the tmdb.url system property. They
 * cover paging, search and clear, share and rate, the timed scan that leads to a profile, profile
 * details and buttons, wallpaper and saving, empty-query and no-match toasts, server failures and
 * offline behaviour. The static helpers are shared by the tests: until polls while the app
 * settles, openCelebrities waits for the first page, and scrollToNextPage scrolls and waits. The
 * two grid tests repeat their checks for both MainActivity and ProfileHackingActivity.
 */
package com.example.profilehacking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.example.profilehacking.help.Constants;
import com.example.profilehacking.help.SharedPrefHelper;
import com.example.profilehacking.host.AppHost;
import com.example.profilehacking.retrofit.ApiUtils;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.util.HashSet;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/** The celebrity screens against the TMDB stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CelebrityProfilesTest {

    /** Lets the app run until the condition holds (network answers and photos come in real time). */
    static void until(AppHost host, BooleanSupplier condition) throws Exception {
        // The condition is checked before each settle round, with up to 40 rounds. The assertion
        // after the loop turns a timeout into a failure instead of a silent pass.
        for (int i = 0; i < 40 && !condition.getAsBoolean(); i++) {
            host.settle();
        }
        assertTrue("the app did not get there", condition.getAsBoolean());
    }

    static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * The screen counts as open only once the first page of 20 people has arrived.
     */
    static MainActivity openCelebrities(AppHost host) throws Exception {
        host.tap("Celebrity profiles");
        MainActivity main = (MainActivity) host.top();
        until(host, () -> main.popularResults.size() == 20);
        return main;
    }

    /**
     * Scrolling reccountry to its end fires the load-more listener, which posts its load 3000 ms
     * later. The 4-second wait covers that delay plus the request.
     */
    static void scrollToNextPage(AppHost host) throws Exception {
        host.scroll("reccountry");
        host.waitSeconds(4);
    }

    /** Scrolls to the next page while TMDB answers every request with a server error (no body). */
    static void scrollToNextPageWhileTmdbFails(AppHost host) throws Exception {
        // Port 0 lets the system pick a free port. A length of -1 sends the 500 status with no
        // body.
        HttpServer failing = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        failing.createContext("/", exchange -> {
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        failing.start();
        String tmdb = System.getProperty("tmdb.url");
        // The test relies on a cleared ApiUtils.service being built again from tmdb.url, so it is
        // cleared after each change of the property.
        System.setProperty("tmdb.url", "http://127.0.0.1:" + failing.getAddress().getPort());
        ApiUtils.service = null;
        try {
            scrollToNextPage(host);
        } finally {
            // The original address and a fresh service are restored in finally, even on failure,
            // so the next loop iteration and later tests reach the normal server again.
            System.setProperty("tmdb.url", tmdb);
            ApiUtils.service = null;
            failing.stop(0);
        }
    }

    /** Page 1 at start, pages 2 and 3 when scrolled to the end, then "No more data". */
    @Test
    public void popularGridPagesToTheEnd() throws Exception {
        AppHost host = new AppHost().boot();
        MainActivity main = openCelebrities(host);
        assertEquals("Marian Tolvane", main.popularResults.get(0).getName());
        // Paging goes 20, then 40, then 47: three pages, the last holding 7 people.
        scrollToNextPage(host);
        until(host, () -> main.popularResults.size() == 40);
        scrollToNextPage(host);
        until(host, () -> main.popularResults.size() == 47);
        assertEquals("Zephyr Lindquarrow", main.popularResults.get(46).getName());
        assertEquals(47, main.combinedResults.size()); // each page saved once
        assertEquals(0, ShadowToast.shownToastCount());
        // A fourth scroll moves pageNo past the page limit, so only the no-more-data toast appears
        // and the list stays at 47.
        scrollToNextPage(host);
        assertEquals("No more data", lastToast());
        assertEquals(47, main.popularResults.size());
    }

    /** Keyboard search pages, clear goes back to popular (which still pages), button search. */
    @Test
    public void searchPagesAndClearGoesBackToPopular() throws Exception {
        AppHost host = new AppHost().boot();
        MainActivity main = openCelebrities(host);
        // Typing starts a search without the button, and the grid switches to searchAdapter.
        host.type("et_search", "an");
        until(host, () -> main.searchResults.size() == 20);
        assertSame(main.searchAdapter, main.reccountry.getAdapter());
        assertTrue(AppHost.texts(main.reccountry).contains("Ana Kestrova"));
        scrollToNextPage(host);
        until(host, () -> main.searchResults.size() == 23);
        // Equal sizes of the list and its HashSet mean no person was added twice while paging
        // search.
        assertEquals(main.combinedResults.size(), new HashSet<>(main.combinedResults).size());
        // Only the list on show pages: no toast, no popular page fetched behind it.
        assertEquals(0, ShadowToast.shownToastCount());
        // Popular results still at 20 show that the scroll paged only the search list on show.
        assertEquals(20, main.popularResults.size());

        // Clear restores popularAdapter. Paging popular then appends page 2 at index 20, and the
        // earlier 23 search results stay as they were.
        host.tap("bt_clear");
        assertSame(main.popularAdapter, main.reccountry.getAdapter());
        scrollToNextPage(host);
        until(host, () -> main.popularResults.size() == 40);
        assertEquals("Sabine Larkmoor", main.popularResults.get(20).getName());
        assertEquals(23, main.searchResults.size());

        ((EditText) host.find("et_search")).setText("mar");
        host.tap("btnsearch");
        until(host, () -> main.searchResults.size() == 5);
        assertEquals("Marian Tolvane", main.searchResults.get(0).getName());
    }

    /** Share sends a chooser over a text with the store link; rate opens the store page. */
    @Test
    public void shareAndRateLeaveTheApp() throws Exception {
        AppHost host = new AppHost().boot();
        openCelebrities(host);
        String store = "https://play.google.com/store/apps/details?id=" + host.app.getPackageName();
        host.tap("Share");
        Intent chooser = host.leftApp.get(host.leftApp.size() - 1);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared text ends with the store link written with http instead of https, while the
        // rate intent at the end uses the https link.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(store.replace("https", "http")));
        host.tap("Rate us");
        Intent rate = host.leftApp.get(host.leftApp.size() - 1);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(store, rate.getDataString());
    }

    /** A tap stores the person and scans; at 9.5 s ProfileActivity replaces the scan. */
    @Test
    public void tapScansThenOpensTheProfile() throws Exception {
        AppHost host = new AppHost().boot();
        openCelebrities(host);
        host.tap("Delphine Arcourt");
        // The tap first opens ScanningProfile and stores the chosen id in preferences.
        ScanningProfile scan = (ScanningProfile) host.top();
        assertEquals("Delphine Arcourt", scan.txtname.getText().toString());
        assertEquals(80175, new SharedPrefHelper(host.app).getintValue("celeb_id"));
        // At 9 seconds the scan is still on top with its result text. One more second finishes it
        // and ProfileActivity takes over with the same id.
        host.waitSeconds(9);
        assertSame(scan, host.top());
        assertTrue(scan.resultText.getText().toString().startsWith("Congratulations"));
        host.waitSeconds(1);
        assertTrue(scan.isDestroyed());
        assertTrue(host.top() instanceof ProfileActivity);
        assertEquals(80175, ProfileActivity.celebid);
    }

    /** A scan recreated on the way (e.g. rotated) opens its next screen once. */
    @Test
    public void recreatedScansOpenTheirScreenOnce() throws Exception {
        AppHost host = new AppHost().boot();
        openCelebrities(host);
        host.tap("Delphine Arcourt");
        // Recreating the scan at 5 seconds, then waiting well past the handoff, must still leave
        // exactly one ProfileActivity in the stack. The same check follows for the twitter flow
        // and ProfileFoundPage.
        host.waitSeconds(5);
        host.stack.get(host.stack.size() - 1).recreate();
        host.waitSeconds(11);
        assertEquals(1, host.stack.stream().filter(screen -> screen.get() instanceof ProfileActivity).count());
        host.tap("btntwitter");
        host.waitSeconds(5);
        host.stack.get(host.stack.size() - 1).recreate();
        host.waitSeconds(11);
        assertEquals(1, host.stack.stream().filter(screen -> screen.get() instanceof ProfileFoundPage).count());
    }

    /**
     * Ten seconds covers the scan handoff. The profile then counts as ready once the progress
     * dialog is hidden and detailStatus is set.
     */
    static ProfileActivity openProfile(AppHost host, String name) throws Exception {
        host.tap(name);
        host.waitSeconds(10);
        ProfileActivity profile = (ProfileActivity) host.top();
        until(host, () -> !profile.progressDialog.isShowing() && profile.detailStatus != null);
        return profile;
    }

    /** Details, photo, strip and ids; each social button opens FindingProfile; back asks to exit. */
    @Test
    public void profileShowsThePersonAndItsButtons() throws Exception {
        AppHost host = new AppHost().boot();
        openCelebrities(host);
        ProfileActivity profile = openProfile(host, "Marian Tolvane");
        // Name and birthday are shown with a leading space.
        assertEquals(" Marian Tolvane", profile.txtname.getText().toString());
        assertEquals(" 1950-01-01", profile.txtbirthday.getText().toString());
        assertEquals("Birthplace:Lisbon, Portugal", profile.lblplaceofb.getText().toString());
        until(host, () -> profile.imgprof.getDrawable() != null && profile.actorImagesRec.getChildCount() == 2);
        assertEquals("/8oOOL8dKLzdocJ2isAjIhKtJ0Rl.jpg", profile.profiles.get(1).getFilePath());
        // Index 0 is blank so that each button's position equals the Constants.whichpro value it
        // sets, 1 to 3.
        String[] buttons = {"", "btnfacebook", "btntwitter", "btninstagram"};
        for (int network = 1; network <= 3; network++) {
            host.tap(buttons[network]);
            assertTrue(host.top() instanceof FindingProfile);
            assertEquals(network, Constants.whichpro);
            host.back();
            assertSame(profile, host.top());
        }
        assertEquals("mariantolvaneofficial marian_tolvan mariantolvane",
                Constants.fbid + " " + Constants.twitterid + " " + Constants.instaid);
        // Back on the profile opens an exit dialog. Rate us leaves for the store, Cancel dismisses
        // the dialog with no screen change, and Exit returns to MainActivity.
        host.back();
        assertEquals("[Do you want to exit?, Rate us, Cancel, Exit]",
                AppHost.texts(host.dialog().getWindow().getDecorView()).toString());
        host.tap("Rate us");
        assertTrue(host.leftApp.get(host.leftApp.size() - 1).getDataString().startsWith("https://play.google.com/"));
        host.back();
        host.tap("Cancel");
        assertNull(host.dialog());
        host.back();
        host.tap("Exit");
        assertTrue(host.top() instanceof MainActivity);
    }

    /** A tap in the strip shows that image; it becomes the wallpaper and is saved to Pictures. */
    @Test
    public void stripImageSetsTheWallpaperAndIsSaved() throws Exception {
        AppHost host = new AppHost().boot();
        openCelebrities(host);
        ProfileActivity profile = openProfile(host, "Marian Tolvane");
        until(host, () -> profile.actorImagesRec.getChildCount() == 2);
        // Child 1 of the strip is the second image. Its path reaches ImageDisplayActivity.
        profile.actorImagesRec.getChildAt(1).performClick();
        host.settle();
        ImageDisplayActivity display = (ImageDisplayActivity) host.top();
        assertEquals("/8oOOL8dKLzdocJ2isAjIhKtJ0Rl.jpg", display.imgpath);
        until(host, () -> display.image != null);
        assertNotNull(display.dispimg.getDrawable());
        host.tap("btnset");
        assertEquals("Wallpaper set", lastToast());
        assertSame(display.image, shadowOf(WallpaperManager.getInstance(host.app)).getBitmap(WallpaperManager.FLAG_SYSTEM));
        host.tap("btnsave");
        // The saved file sits in the public Pictures folder, named after the image path without
        // its leading slash.
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                "8oOOL8dKLzdocJ2isAjIhKtJ0Rl.jpg");
        assertTrue(saved.length() > 0);
        assertEquals("Image saved to " + saved.getPath(), lastToast());
    }

    /** Both grids: an empty query only toasts; a name nobody has gives "Not found" and an empty grid. */
    @Test
    public void emptyQueryAndNoMatchShowTheirToasts() throws Exception {
        AppHost host = new AppHost().boot();
        // Both screens are checked in turn. Each is finished and the toast count reset so the
        // second screen's counts start from zero.
        for (String screen : new String[] {"Celebrity profiles", "Facebook"}) {
            host.tap(screen);
            RecyclerView grid = (RecyclerView) host.find("reccountry");
            until(host, () -> grid.getAdapter().getItemCount() == 20);
            Object popular = grid.getAdapter();
            host.tap("btnsearch");
            assertEquals(screen, "Search for a Celebrity", lastToast());
            // A query of only spaces also just toasts (the second toast) and keeps the popular
            // adapter.
            host.type("et_search", "   ");
            assertEquals(2, ShadowToast.shownToastCount());
            assertSame(popular, grid.getAdapter());
            host.type("et_search", "zzz");
            // A query with no match gives the third toast and leaves the grid with zero items.
            until(host, () -> ShadowToast.shownToastCount() == 3);
            assertEquals("Not found", lastToast());
            assertEquals(0, grid.getAdapter().getItemCount());
            host.top().finish();
            host.settle();
            ShadowToast.reset();
        }
    }

    /** Both grids: a page that TMDB answers with a server error leaves the grid as it was. */
    @Test
    public void aFailedPageLeavesTheGridAsItWas() throws Exception {
        AppHost host = new AppHost().boot();
        for (String screen : new String[] {"Celebrity profiles", "Facebook"}) {
            host.tap(screen);
            RecyclerView grid = (RecyclerView) host.find("reccountry");
            until(host, () -> grid.getAdapter().getItemCount() == 20);
            scrollToNextPageWhileTmdbFails(host);
            // After the failed page the grid still holds its 20 items, with no placeholder left
            // and nothing added.
            assertEquals(screen, 20, grid.getAdapter().getItemCount());
            host.type("et_search", "an");
            // The grid must have laid out children before the scroll, or no load-more would fire.
            until(host, () -> grid.getAdapter().getItemCount() == 20 && grid.getChildCount() > 0);
            scrollToNextPageWhileTmdbFails(host);
            assertEquals(screen, 20, grid.getAdapter().getItemCount());
            host.top().finish();
            host.settle();
        }
    }

    /** A Wi-Fi-only device on Wi-Fi is online; offline, both grids are hidden and nothing is requested. */
    @Test
    public void offlineHidesTheGrids() throws Exception {
        AppHost host = new AppHost().boot();
        ConnectivityManager network = (ConnectivityManager) host.app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no mobile network and Wi-Fi connected, the app must still count as online and show
        // the grid.
        shadowOf(network).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        shadowOf(network).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        host.tap("Celebrity profiles");
        assertEquals(View.VISIBLE, ((MainActivity) host.top()).reccountry.getVisibility());
        host.back();
        // Once both types are disconnected, each screen hides reccountry and leaves apiUrl null,
        // meaning no request was built.
        for (int type : new int[] {ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI}) {
            shadowOf(network).setNetworkInfo(type, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                    type, 0, true, NetworkInfo.State.DISCONNECTED));
        }
        host.tap("Celebrity profiles");
        MainActivity main = (MainActivity) host.top();
        assertEquals(View.GONE, main.reccountry.getVisibility());
        assertNull(main.apiUrl);
        host.back();
        host.tap("Facebook");
        ProfileHackingActivity hacking = (ProfileHackingActivity) host.top();
        assertEquals(View.GONE, hacking.reccountry.getVisibility());
        assertNull(hacking.apiUrl);
    }

    /** No birthday, birthplace or photo; and an id TMDB does not know (every callback gets no body). */
    @Test
    public void profileShowsWhatThePersonLacks() throws Exception {
        AppHost host = new AppHost().boot();
        MainActivity main = openCelebrities(host);
        ProfileActivity profile = openProfile(host, "Ana Kestrova");
        // A person without a birthday gets an empty field. A missing birthplace reads "Not found".
        assertEquals("", profile.txtbirthday.getText().toString());
        host.back();
        host.tap("Exit");
        profile = openProfile(host, "Imogen Straythan");
        assertEquals("Birthplace:Not found", profile.lblplaceofb.getText().toString());
        host.back();
        host.tap("Exit");
        ProfileActivity rafael = openProfile(host, "Rafael Dunmarrow");
        until(host, () -> rafael.profiles.size() == 3);
        // This person has three images in the strip but no profile photo, so imgprof stays empty.
        assertNull(rafael.imgprof.getDrawable());
        host.back();
        host.tap("Exit");

        // The static fbid is preset, and id 1 is one TMDB does not know, so the check at the end
        // proves the field is cleared and not left from the previous person.
        ProfileActivity.fbid = "earlier";
        new SharedPrefHelper(host.app).setintValue("celeb_id", 1);
        main.startActivity(new Intent(main, ProfileActivity.class));
        host.settle();
        ProfileActivity unknown = (ProfileActivity) host.top();
        until(host, () -> unknown.detailStatus != null && !unknown.progressDialog.isShowing());
        // An extra settle lets the ids and images answers, which arrive along with the details,
        // run before the assertions.
        host.settle(); // the ids and images answers come with the details one
        assertEquals("", unknown.txtname.getText().toString());
        assertEquals("Birthplace:", unknown.lblplaceofb.getText().toString());
        assertTrue(unknown.profiles.isEmpty());
        assertEquals("", ProfileActivity.fbid); // not the previous person's
    }
}
