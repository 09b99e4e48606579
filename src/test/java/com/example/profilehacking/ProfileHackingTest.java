/*
 * Drives the network profile screens through AppHost, from a HomePage button to the found page and
 * its profile link. openNetwork taps a network and waits for the first popular page of 20 results.
 * findProfile taps a person, lets the ten-second scan run, and waits until the found page's
 * progress dialog closes. Results arrive asynchronously, so each check waits with until or
 * scrollToNextPage from CelebrityProfilesTest on a list size or a dialog state, and never reads a
 * result right after a tap.
 */
package com.example.profilehacking;

import static com.example.profilehacking.CelebrityProfilesTest.scrollToNextPage;
import static com.example.profilehacking.CelebrityProfilesTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.example.profilehacking.help.Constants;
import com.example.profilehacking.help.SharedPrefHelper;
import com.example.profilehacking.host.AppHost;
import com.example.profilehacking.pojo.Result;
import com.google.android.gms.ads.StandInAds;

import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The hacking screens against the TMDB stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ProfileHackingTest {

    static ProfileHackingActivity openNetwork(AppHost host, String network) throws Exception {
        host.tap(network);
        ProfileHackingActivity hacking = (ProfileHackingActivity) host.top();
        // Results come in pages of 20, so a later page raises this count by up to 20.
        until(host, () -> hacking.popularResults.size() == 20);
        return hacking;
    }

    static ProfileFoundPage findProfile(AppHost host, String name) throws Exception {
        host.tap(name);
        // FindingProfile opens the found page at 9.5 s, so waiting ten seconds passes that point.
        host.waitSeconds(10);
        ProfileFoundPage page = (ProfileFoundPage) host.top();
        // The page fetches the person's ids while its progress dialog shows, and the callers read
        // those ids, so they must wait until it closes.
        until(host, () -> !page.progressDialog.isShowing());
        return page;
    }

    /** Popular pages to the end, search pages, clear goes back to popular, a tap starts the scan. */
    @Test
    public void gridPagesSearchesAndClears() throws Exception {
        AppHost host = new AppHost().boot();
        ProfileHackingActivity hacking = openNetwork(host, "Facebook");
        scrollToNextPage(host);
        until(host, () -> hacking.popularResults.size() == 40);
        scrollToNextPage(host);
        // The pages hold 20, 20 and 7 results, which gives 47. The short last page means the next
        // scroll has nothing left to load.
        until(host, () -> hacking.popularResults.size() == 47);
        // allResults matches the popular count, so no page was added to it twice.
        assertEquals(47, hacking.allResults.size()); // each page saved once
        scrollToNextPage(host);
        assertEquals("No more data", ShadowToast.getTextOfLatestToast());

        host.type("et_search", "an");
        until(host, () -> hacking.searchResults.size() == 20);
        // Typing a query moves the grid onto the search adapter. For "an" the first page holds 20
        // of the 23 matches.
        assertSame(hacking.searchAdapter, hacking.reccountry.getAdapter());
        scrollToNextPage(host);
        until(host, () -> hacking.searchResults.size() == 23);
        // Search matches can repeat popular results, and this set check shows allResults still
        // holds each result only once.
        assertEquals(hacking.allResults.size(), new HashSet<>(hacking.allResults).size());
        // The only toast shown is the earlier "No more data", so search paging raised none.
        assertEquals(1, ShadowToast.shownToastCount());

        host.tap("bt_clear");
        // Clear puts the popular adapter back and loads again from page one, while searchResults
        // keeps its 23 entries.
        assertSame(hacking.popularAdapter, hacking.reccountry.getAdapter());
        until(host, () -> hacking.popularResults.size() == 20);
        scrollToNextPage(host);
        until(host, () -> hacking.popularResults.size() == 40);
        // Position 20 is the first result of page two, so the reload paged through again in the
        // same order.
        assertEquals("Sabine Larkmoor", hacking.popularResults.get(20).getName());
        assertEquals(23, hacking.searchResults.size());

        ((EditText) host.find("et_search")).setText("mar");
        host.tap("btnsearch");
        until(host, () -> hacking.searchResults.size() == 5);
        host.tap("Rafael Dunmarrow");
        assertTrue(host.top() instanceof FindingProfile);
        // A tap on a result stores its id under "celeb_id" and sets Constants.result before
        // FindingProfile opens.
        assertEquals(80360, new SharedPrefHelper(host.app).getintValue("celeb_id"));
        assertEquals("Rafael Dunmarrow", Constants.result.getName());
    }

    /** Back finishes the screen when no ad loads; after a loaded ad is closed it asks first. */
    @Test
    public void backFinishesOrAsksAfterAnAd() throws Exception {
        AppHost host = new AppHost().boot();
        ProfileHackingActivity hacking = openNetwork(host, "Twitter");
        // The next ad load succeeds, so back shows the ad first. When the ad closes, the exit
        // dialog asks, and the screen stays on top.
        StandInAds.fillNextLoad();
        host.back();
        assertSame(hacking, host.top());
        assertEquals("[Do you want to exit?, No, Yes]",
                AppHost.texts(host.dialog().getWindow().getDecorView()).toString());
        host.tap("No");
        assertNull(host.dialog());
        assertSame(hacking, host.top());
        // With no ad loaded, this second back finishes the screen at once.
        host.back();
        assertTrue(hacking.isDestroyed());
        assertTrue(host.top() instanceof HomePage);
    }

    /** The scan names the network, runs its console text and opens ProfileFoundPage at 9.5 s. */
    @Test
    public void findingScansThenOpensTheFoundPage() throws Exception {
        AppHost host = new AppHost().boot();
        openNetwork(host, "Instagram");
        host.tap("Marian Tolvane");
        FindingProfile finding = (FindingProfile) host.top();
        assertEquals("Scanning Instagram…", finding.txt.getText().toString());
        assertEquals(View.VISIBLE, finding.animi.getVisibility());
        assertEquals("Marian Tolvane", finding.txtname.getText().toString());
        // The congratulation text is set by 9 s, and by 10 s the scan screen has been replaced.
        host.waitSeconds(9);
        assertTrue(finding.resultText.getText().toString().startsWith("Congratulations"));
        host.waitSeconds(1);
        assertTrue(finding.isDestroyed());
        Intent opened = host.top().getIntent();
        assertTrue(host.top() instanceof ProfileFoundPage);
        // Instagram is network 3, as the HomePage buttons count Facebook, Twitter and Instagram
        // from 1.
        assertEquals(3, opened.getIntExtra("whichpro", 0));
        assertTrue(opened.hasExtra("insta"));
    }

    /** The page fetches the ids, keeps the network's one, and its button opens that profile. */
    @Test
    public void foundPageOpensTheNetworksProfile() throws Exception {
        AppHost host = new AppHost().boot();
        openNetwork(host, "Twitter");
        ProfileFoundPage page = findProfile(host, "Marian Tolvane");
        assertEquals(2, page.whichPro);
        // For Twitter, whichPro 2, the page keeps the Twitter id as profileId, while the static
        // fbid still holds the Facebook id.
        assertEquals("marian_tolvan", page.profileId);
        assertEquals("mariantolvaneofficial", ProfileFoundPage.fbid);
        assertEquals(View.VISIBLE, page.btnprofile.getVisibility());
        assertEquals(View.GONE, page.animview.getVisibility());
        host.tap("btnprofile");
        Intent view = host.leftApp.get(host.leftApp.size() - 1);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The link is the Twitter profile address followed by profileId.
        assertEquals("https://twitter.com/marian_tolvan", view.getDataString());
    }

    /** A person without the network's id: the animation shows and the button hides; an unknown person changes nothing. */
    @Test
    public void foundPageWithoutTheId() throws Exception {
        AppHost host = new AppHost().boot();
        String[][] missing = {{"Facebook", "Oskar Brevland"}, {"Instagram", "Delphine Arcourt"},
                {"Twitter", "Tobias Wrenfield"}};
        for (String[] person : missing) {
            openNetwork(host, person[0]);
            ProfileFoundPage page = findProfile(host, person[1]);
            assertEquals(person[1], View.VISIBLE, page.animview.getVisibility());
            assertEquals(person[1], View.GONE, page.btnprofile.getVisibility());
            // Two backs close the found page and then the network screen, so each pass starts
            // again from HomePage.
            host.back();
            host.back();
            assertTrue(host.top() instanceof HomePage);
        }

        ProfileHackingActivity hacking = openNetwork(host, "Facebook");
        // Id 1 belongs to none of the known people, so the lookup finds no ids for it.
        Result nobody = new Result();
        nobody.id = 1;
        nobody.name = "Nobody";
        Constants.result = nobody;
        new SharedPrefHelper(host.app).setintValue("celeb_id", 1);
        hacking.startActivity(new Intent(hacking, FindingProfile.class));
        host.waitSeconds(10);
        ProfileFoundPage page = (ProfileFoundPage) host.top();
        until(host, () -> !page.progressDialog.isShowing());
        // celebid follows the new id, but fbid keeps the value from the last lookup, Tobias
        // Wrenfield. The new page then shows its button and hides the animation.
        assertEquals(1, ProfileFoundPage.celebid);
        assertEquals("tobiaswrenfieldofficial", ProfileFoundPage.fbid);
        assertEquals(View.GONE, page.animview.getVisibility());
        assertEquals(View.VISIBLE, page.btnprofile.getVisibility());
    }
}
