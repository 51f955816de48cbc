/*
 * Robolectric tests for MainActivity's options menu and navigation drawer: theme switching, share,
 * rate, more apps, about, home, privacy policy, and Back while the drawer is open. Helpers fire a
 * menu item and return the intent the activity recorded as started, since nothing is really
 * launched. Drawer helpers open the drawer without animation and drive its closing slide to the
 * end. The store tests first expect market: URIs, then register only a web handler for the store
 * host and expect the http fallback.
 */
package com.solvinia.paheliinhindi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.webkit.WebView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    /**
     * Each test gets a fresh activity, and drawer is looked up in it once.
     */
    private final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final DrawerLayout drawer = (DrawerLayout) main.findViewById(R.id.drawer_layout);

    @After
    public void followSystem() {
        // Resets the process-wide default night mode that switchTheme changes, so a later test
        // does not start in night mode.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    private static Menu optionsMenu(MainActivity activity) {
        // Runs pending main-looper work first so the toolbar's options menu is populated before it
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        return ((Toolbar) activity.findViewById(R.id.appbar)).getMenu();
    }

    private Intent fromOptions(int item) {
        optionsMenu(main).performIdentifierAction(item, 0);
        return shadowOf(main).getNextStartedActivity();
    }

    /** Ends the drawer's slide, which Robolectric, drawing no frames, leaves to this computeScroll. */
    private void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        drawer.computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Chooses an item from the open drawer, checks that the drawer closes, and returns what started. */
    private Intent fromDrawer(int item) {
        // Opened without animation so the drawer is already open when the item is chosen.
        drawer.openDrawer(GravityCompat.START, false);
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
        settle();
        // Choosing any drawer item is expected to close the drawer.
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        return shadowOf(main).getNextStartedActivity();
    }

    /** Lets no app handle market: URIs, and one app the web store's URLs. */
    private void onlyTheWebStoreIsInstalled() throws Exception {
        // With activity checking on, starting an intent that no registered activity resolves
        // fails, so market: URIs find no handler.
        shadowOf(main.getApplication()).checkActivities(true);
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        shadowOf(main.getPackageManager()).addActivityIfNotPresent(browser);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("http");
        // Matches http URIs for play.google.com on any port, the form of the web store fallback.
        filter.addDataAuthority("play.google.com", null);
        shadowOf(main.getPackageManager()).addIntentFilterForActivity(browser, filter);
    }

    private MainActivity switchTheme(MainActivity activity, int item, String toast, int uiMode) {
        Menu menu = optionsMenu(activity);
        assertTrue(menu.findItem(item).isVisible());
        // Exactly one of the two theme items is visible: the one for the theme not in use.
        assertFalse(menu.findItem(item == R.id.enableDNTheame ? R.id.disableDNTheame : R.id.enableDNTheame).isVisible());
        menu.performIdentifierAction(item, 0);
        // Choosing a theme finishes this activity, shows a toast and starts a new one, which is
        // built here from the recorded intent.
        assertTrue(activity.isFinishing());
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        MainActivity fresh = Robolectric.buildActivity(MainActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        // UI_MODE_NIGHT_MASK keeps only the night bits of uiMode, so the result is compared with
        // NIGHT_YES or NIGHT_NO.
        assertEquals(uiMode, fresh.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
        return fresh;
    }

    @Test
    public void nightAndDayThemesSwitchFromTheOptionsMenu() {
        // disableDNTheame applies the night theme and enableDNTheame the day theme, and each
        // switch hands on the new activity.
        MainActivity night = switchTheme(main, R.id.disableDNTheame, "Night Theame applied", Configuration.UI_MODE_NIGHT_YES);
        switchTheme(night, R.id.enableDNTheame, "Day Theame applied", Configuration.UI_MODE_NIGHT_NO);
    }

    @Test
    public void shareSendsTheMessageWithThePackageName() {
        // The options item and the drawer item must both build the same share intent.
        for (Intent share : new Intent[] {fromOptions(R.id.share), fromDrawer(R.id.nav_share)}) {
            assertEquals(Intent.ACTION_SEND, share.getAction());
            assertEquals("text/plain", share.getType());
            // The shared text is share_msg followed directly by the package name, with no
            // separator.
            assertEquals(main.getString(R.string.share_msg) + main.getPackageName(), share.getStringExtra(Intent.EXTRA_TEXT));
        }
    }

    @Test
    public void rateOpensTheStoreOrElseItsWebPage() throws Exception {
        String id = main.getPackageName();
        assertEquals("market://details?id=" + id, fromOptions(R.id.rateus).getDataString());
        assertEquals("market://details?id=" + id, fromDrawer(R.id.nav_rate).getDataString());
        // Once only the web store resolves, the market: intent cannot start and the activity falls
        // back to the http address.
        onlyTheWebStoreIsInstalled();
        assertEquals("http://play.google.com/store/apps/details?id=" + id, fromDrawer(R.id.nav_rate).getDataString());
    }

    @Test
    public void moreAppsSearchesThePublisherOrElseItsWebPage() throws Exception {
        // The publisher name in the search is fixed, not derived from the package.
        assertEquals("market://search?q=pub:SampleDeveloper", fromDrawer(R.id.moreApp).getDataString());
        onlyTheWebStoreIsInstalled();
        assertEquals("http://play.google.com/store/search?q=pub:SampleDeveloper", fromDrawer(R.id.moreApp).getDataString());
    }

    @Test
    public void aboutUsShowsTheDisclaimer() {
        fromDrawer(R.id.nav_AboutUs);
        assertEquals(main.getString(R.string.disclaimer_text), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void homeClosesTheDrawerWithItsEmptyToast() {
        fromDrawer(R.id.nav_home);
        assertEquals("", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void privacyPolicyShowsItsText() {
        PrivanceyPoliceyActivity policy = Robolectric.buildActivity(PrivanceyPoliceyActivity.class,
                fromDrawer(R.id.nav_privancyPolicy)).setup().get();
        WebView page = (WebView) policy.findViewById(R.id.webview);
        // The policy is loaded into the WebView as data with a base URL, and the test reads the
        // data of the last such load.
        assertEquals(main.getString(R.string.ppText), shadowOf(page).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void backClosesTheOpenDrawerBeforeTheScreen() {
        drawer.openDrawer(GravityCompat.START, false);
        // The first Back only closes the drawer; settle finishes the slide before the drawer is
        // checked.
        main.onBackPressed();
        settle();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(main.isFinishing());
        // With the drawer closed, the second Back finishes the activity.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
